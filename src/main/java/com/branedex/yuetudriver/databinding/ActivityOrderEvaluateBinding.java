/*
 * Binds a layout's views to an OrderEvaluateViewModel. Its only binding is a click listener on
 * btnCommit that calls the view model's commitEvaluateClick. No view-model fields are observed, so
 * mDirtyFlags carries just two bits: 1 from setViewModel and 2 from invalidateAll. executeBindings
 * attaches the listener only on a full refresh, and the listener reads mViewModel at click time,
 * so a later setViewModel takes effect without rebinding. The other views are public fields that
 * this class finds but never updates.
 */
package com.branedex.yuetudriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatRatingBar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.common.ui.widget.xrecyclerview.XRecyclerView;
import com.branedex.yuetudriver.BR;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.order.evaluate.OrderEvaluateViewModel;

public class ActivityOrderEvaluateBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnCommit;
    @NonNull
    public final EditText evaluateContent;
    @NonNull
    public final ImageView evaluateMemberIcon;
    @NonNull
    public final TextView evaluateMemberName;
    @NonNull
    public final AppCompatRatingBar evaluateRatingBar;
    @NonNull
    public final TextView evaluateScore;
    @NonNull
    public final LinearLayout llBlack;
    /**
     * Bit 1 is set by setViewModel and bit 2 by invalidateAll; any nonzero value means a rebind is
     * pending.
     */
    private long mDirtyFlags;
    @Nullable
    private final View.OnClickListener mCallback78;
    @Nullable
    private OrderEvaluateViewModel mViewModel;
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    public final TextView tvInputBlack;
    @NonNull
    public final XRecyclerView xrvAppraise;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.evaluate_member_icon, 2);
        sViewsWithIds.put(R.id.evaluate_member_name, 3);
        sViewsWithIds.put(R.id.evaluate_ratingBar, 4);
        sViewsWithIds.put(R.id.evaluate_score, 5);
        sViewsWithIds.put(R.id.xrv_appraise, 6);
        sViewsWithIds.put(R.id.evaluate_content, 7);
        sViewsWithIds.put(R.id.ll_black, 8);
        sViewsWithIds.put(R.id.tv_input_black, 9);
    }

    public ActivityOrderEvaluateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable slots are used, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 10 is the number of view slots, 0 through 9.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnCommit = (Button) bindings[1];
        this.btnCommit.setTag(null);
        this.evaluateContent = (EditText) bindings[7];
        this.evaluateMemberIcon = (ImageView) bindings[2];
        this.evaluateMemberName = (TextView) bindings[3];
        this.evaluateRatingBar = (AppCompatRatingBar) bindings[4];
        this.evaluateScore = (TextView) bindings[5];
        this.llBlack = (LinearLayout) bindings[8];
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInputBlack = (TextView) bindings[9];
        this.xrvAppraise = (XRecyclerView) bindings[6];
        setRootTag(root);
        // Built before invalidateAll so that the first executeBindings has a listener to attach.
        this.mCallback78 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit executeBindings checks, so this is what gets the click
            // listener attached.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((OrderEvaluateViewModel) variable);
        return true;
    }

    public void setViewModel(@Nullable OrderEvaluateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 makes hasPendingBindings true and causes a pass, but executeBindings does
            // nothing for it, since the click path reads mViewModel directly.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public OrderEvaluateViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OrderEvaluateViewModel viewModel = this.mViewModel;
        // Example: right after construction dirtyFlags is 2, and 2 & 2 = 2, so the listener is
        // attached. After only setViewModel it is 1, and 1 & 2 = 0, so nothing is changed.
        if ((dirtyFlags & 2) != 0) {
            this.btnCommit.setOnClickListener(this.mCallback78);
        }
    }

    /**
     * sourceId is not checked because only one callback, id 1, exists. A click while no view model
     * is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        OrderEvaluateViewModel viewModel = this.mViewModel;
        boolean onClickListenerNotNull = (viewModel != null ? 1 : 0) != 0;
        if (onClickListenerNotNull) {
            viewModel.commitEvaluateClick();
        }
    }

    @NonNull
    public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOrderEvaluateBinding) DataBindingUtil.inflate(inflater, R.layout.activity_order_evaluate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false; bind then checks the root's tag.
        return bind(inflater.inflate(R.layout.activity_order_evaluate, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOrderEvaluateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderEvaluateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag is accepted. Any other view, including one
        // with no tag, causes a RuntimeException naming the tag it had.
        if ("layout/activity_order_evaluate_0".equals(view.getTag())) {
            return new ActivityOrderEvaluateBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
