/*
 * Drives the head of the main screen from a MainActivityViewModel. Six text views show the model's
 * observable string fields, a boolean field controls whether the online service text is shown, and
 * four text views send taps back to the model. A field change, a new model or a full pass sets a
 * dirty bit and requests a rebind. executeBindings then rereads every field together, registers
 * all seven listeners again and rewrites every text, while the four click listeners are attached
 * only on a full pass. The notice container is exposed by id, and nothing is bound to it.
 */
package com.branedex.yuetudriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.yuetudriver.BR;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.main.MainActivityViewModel;

/**
 * Binds layout_main_head, the head of the main screen's list: today's orders and income, the
 * score, the total order count, the online time and service, and the four entry buttons. Bits 0x1
 * to 0x40 are the seven observable fields (local ids 0 to 6), 0x80 the view model, 0x100 a full
 * pass.
 */
public class LayoutMainHeadBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the notice container is found by id, in slot 11. Every other view reaches its slot
        // through a binding tag, which is why this one alone skips setTag(null) in the
        // constructor.
        sViewsWithIds.put(R.id.layout_notice, 11);
    }
    // views
    @NonNull
    public final TextView cjzxPublish;
    @NonNull
    public final TextView createOrder;
    @NonNull
    public final LinearLayout layoutNotice;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView onlineService;
    @NonNull
    public final TextView onlineTime;
    @NonNull
    public final TextView orderCount;
    @NonNull
    public final TextView reservationOrder;
    @NonNull
    public final TextView serviceScore;
    @NonNull
    public final TextView todayIncome;
    @NonNull
    public final TextView todayOrderCount;
    @NonNull
    public final TextView tuijian;
    // variables
    @Nullable
    private MainActivityViewModel mViewModel;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Every bit is set until invalidateAll narrows it to the full-pass bit 0x100.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutMainHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Up to seven observable fields can be watched at once, with local ids 0 to 6, one for
        // each updateRegistration call in executeBindings.
        super(bindingComponent, root, 7);
        // Twelve slots: the root in 0, the ten tagged views in 1 to 10, and layoutNotice in 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.todayOrderCount = (TextView) bindings[1];
        this.todayOrderCount.setTag(null);
        this.todayIncome = (TextView) bindings[2];
        this.todayIncome.setTag(null);
        this.serviceScore = (TextView) bindings[3];
        this.serviceScore.setTag(null);
        this.orderCount = (TextView) bindings[4];
        this.orderCount.setTag(null);
        this.onlineTime = (TextView) bindings[5];
        this.onlineTime.setTag(null);
        this.onlineService = (TextView) bindings[6];
        this.onlineService.setTag(null);
        this.createOrder = (TextView) bindings[7];
        this.createOrder.setTag(null);
        this.reservationOrder = (TextView) bindings[8];
        this.reservationOrder.setTag(null);
        this.tuijian = (TextView) bindings[9];
        this.tuijian.setTag(null);
        this.cjzxPublish = (TextView) bindings[10];
        this.cjzxPublish.setTag(null);
        this.layoutNotice = (LinearLayout) bindings[11];
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Source ids 1 to 4 match the cases in _internalCallbackOnClick: createOrderClick,
        // reservationOrderClick, tuijianClick and cjzxPublishClick.
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone triggers both blocks of executeBindings, because it lies inside the
                // 0x1ff mask and is also the bit the listener block tests.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the model unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MainActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 lies inside 0x1ff, so the next pass reads all seven fields from the new model.
            // With a null model every text becomes null, the online service line is hidden and all
            // seven registrations are dropped.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public MainActivityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every field is watched as a whole: local id n sets bit 1 << n.
        if (localFieldId >= 0 && localFieldId <= 6 && fieldId == BR._all) {
            synchronized(this) {
                    // Example: local id 4, mOnlineTime, sets 1 << 4 = 0x10.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Returning false tells the base class that this change needs no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. A change that arrives after this sets its
            // bit again and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainActivityViewModel viewModel = mViewModel;
        ObservableField<String> todayOrderCount = null;
        ObservableField<String> todayInCome = null;
        ObservableField<String> serviceScore = null;
        ObservableField<String> orderCount = null;
        ObservableField<String> onlineTime = null;
        ObservableField<String> onlineService = null;
        ObservableBoolean isOnline = null;
        // Any of the nine bits reruns the whole block. A change to mOnlineTime sets 0x10, and 0x10
        // & 0x1ff is nonzero, so all seven fields are read and every text is rewritten; 0x10 &
        // 0x100 is zero, so the click listeners stay as they are.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Without a model all seven locals stay null. The registrations then drop their
            // listeners, every text is set to null, and a null isOnline counts as offline, so the
            // online service line is hidden.
            if (viewModel != null) {
                todayOrderCount = viewModel.mTodayOrderCount;
                todayInCome = viewModel.mTodayInCome;
                serviceScore = viewModel.mServiceScore;
                orderCount = viewModel.mOrderCount;
                onlineTime = viewModel.mOnlineTime;
                onlineService = viewModel.mOnlineService;
                isOnline = viewModel.mIsOnline;
            }
            // Registered again on every pass, so a new view model drops the old fields' listeners.
            updateRegistration(0, todayOrderCount);
            updateRegistration(1, todayInCome);
            updateRegistration(2, serviceScore);
            updateRegistration(3, orderCount);
            updateRegistration(4, onlineTime);
            updateRegistration(5, onlineService);
            updateRegistration(6, isOnline);
            // Each text reads its field's current value; a null field gives a null text rather
            // than an exception.
            TextViewBindingAdapter.setText(this.todayOrderCount, todayOrderCount == null ? null : todayOrderCount.get());
            TextViewBindingAdapter.setText(this.todayIncome, todayInCome == null ? null : todayInCome.get());
            TextViewBindingAdapter.setText(this.serviceScore, serviceScore == null ? null : serviceScore.get());
            TextViewBindingAdapter.setText(this.orderCount, orderCount == null ? null : orderCount.get());
            TextViewBindingAdapter.setText(this.onlineTime, onlineTime == null ? null : onlineTime.get());
            TextViewBindingAdapter.setText(this.onlineService, onlineService == null ? null : onlineService.get());
            // The online service line shows only while online.
            this.onlineService.setVisibility(isOnline != null && isOnline.get() ? View.VISIBLE : View.GONE);
        }
        // Runs only on a full pass. The listeners look up the model on each tap, so a model change
        // needs no new listeners.
        if ((dirtyFlags & 0x100L) != 0) {
            this.createOrder.setOnClickListener(mCallback1);
            this.reservationOrder.setOnClickListener(mCallback2);
            this.tuijian.setOnClickListener(mCallback3);
            this.cjzxPublish.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Read once, so the null check and the call use the same model. With no model set, every
        // tap is ignored.
        MainActivityViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // An id outside 1 to 4 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                viewModel.createOrderClick();
                break;
            }
            case 2: {
                viewModel.reservationOrderClick();
                break;
            }
            case 3: {
                viewModel.tuijianClick();
                break;
            }
            case 4: {
                viewModel.cjzxPublishClick();
                break;
            }
        }
    }

    @NonNull
    public static LayoutMainHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutMainHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate adds the view to root when attachToRoot is true, and it returns
        // the binding for the inflated root.
        return DataBindingUtil.<LayoutMainHeadBinding>inflate(inflater, R.layout.layout_main_head, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutMainHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutMainHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, and then applies the
        // same tag check as bind.
        return bind(inflater.inflate(R.layout.layout_main_head, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutMainHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutMainHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views from other layouts; the message shows the tag that was found, such as
        // null.
        if (!"layout/layout_main_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutMainHeadBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0-6 (0x1L-0x40L): viewModel.mTodayOrderCount, mTodayInCome, mServiceScore, mOrderCount, mOnlineTime, mOnlineService, mIsOnline
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
