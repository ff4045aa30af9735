/*
 * Links the pay-way popup in pop_arrive_pay to an OrderArriveActivityViewModel, so that taps on
 * the cancel and confirm texts become calls on whichever view model is set when the tap happens.
 * The constructor maps the views, builds two click listeners that target this binding, and
 * schedules a first rebind that attaches them. setViewModel only stores the model and marks its
 * flag. Because the listeners read the field at click time, swapping the model needs no new
 * listeners. The title and the wheel are reached by id and left for the caller to fill.
 */
package com.branedex.yuetudriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import com.branedex.yuetudriver.order.arrive.OrderArriveActivityViewModel;
import com.contrarywind.view.WheelView;

/**
 * Binds pop_arrive_pay, the payment-way picker, to OrderArriveActivityViewModel: cancel and confirm call
 * popCancelClick and popSureClick; the wheel is filled by the activity.
 */
public class PopArrivePayBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title and the wheel are listed by id; cancel and confirm carry binding tags
        // because they have click bindings, and they fill slots 1 and 2.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.arrive_wheelview, 4);
    }
    // views
    @NonNull
    public final WheelView arriveWheelview;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final TextView tvTitle;
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    // variables
    @Nullable
    private OrderArriveActivityViewModel mViewModel;

    public PopArrivePayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.arriveWheelview = (WheelView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel = (TextView) bindings[1];
        // The tag is cleared after mapping, as for the root, so the view's tag is free again.
        this.tvCancel.setTag(null);
        this.tvSure = (TextView) bindings[2];
        this.tvSure.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback121 = new OnClickListener(this, 1);
        mCallback122 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the layout bit, not the view-model bit; executeBindings acts on 0x2
                // alone, so this is enough to attach both listeners, for example on the call from
                // the constructor.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the value passed for this id has another type.
            setViewModel((OrderArriveActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OrderArriveActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the view-model bit, so executeBindings sees 0x1 & 0x2 == 0 and leaves the
            // listeners as they are; the next click still reaches the new model because the
            // listeners read mViewModel when called.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public OrderArriveActivityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on a layout-wide pass; the view model itself is not needed for
        // this step.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvCancel.setOnClickListener(mCallback121);
            this.tvSure.setOnClickListener(mCallback122);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        OrderArriveActivityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // One read of mViewModel serves both the null check and the call, so the two always see
        // the same object even if setViewModel runs meanwhile; with no model set, or for any other
        // source id, a tap does nothing.
        switch(sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.popCancelClick();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.popSureClick();
                }
                break;
            }
        }
    }
    @NonNull
    public static PopArrivePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopArrivePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PopArrivePayBinding>inflate(inflater, com.branedex.yuetudriver.R.layout.pop_arrive_pay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopArrivePayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopArrivePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.branedex.yuetudriver.R.layout.pop_arrive_pay, null, false), bindingComponent);
    }
    @NonNull
    public static PopArrivePayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopArrivePayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated as this layout's root, for example one whose tag is null, throws
        // here.
        if (!"layout/pop_arrive_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopArrivePayBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
