/*
 * Gives typed access to the line-picker popup in pop_cjzx_driver_line: a root LinearLayout, the
 * cancel, title and confirm texts, and a WheelView. Static factories end in the constructor, which
 * finds the four views by id, keeps them in final fields and schedules a first rebind. No
 * variables exist, so each rebind only clears the pending flag. The wheel's data and the click
 * handling are left to the code holding the binding.
 */
package com.branedex.yuetudriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.branedex.yuetudriver.R;
import com.contrarywind.view.WheelView;

/**
 * Binds pop_cjzx_driver_line, the line picker popup: cancel, title, confirm and the wheel. No variables.
 */
public class PopCjzxDriverLineBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The title is slot 2 and confirm is slot 3, following the layout, so the constructor's
        // casts read the indexes out of field order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_sure, 3);
        sViewsWithIds.put(R.id.wheelview, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final WheelView wheelview;
    /**
     * Set to all ones so a rebind counts as pending from the start.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PopCjzxDriverLineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are passed, so no field change ever reaches onFieldChange.
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 and the four ids from sViewsWithIds at 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's binding tag once it has served mapBindings.
        this.mboundView0.setTag(null);
        this.tvCancel = (TextView) bindings[1];
        this.tvSure = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[2];
        this.wheelview = (WheelView) bindings[4];
        // Ties this binding to the root so DataBindingUtil.getBinding can look it up later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit for the whole layout; no other flags exist here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
            // Clearing under the lock keeps hasPendingBindings from reporting a pass that has
            // already happened.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static PopCjzxDriverLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopCjzxDriverLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PopCjzxDriverLineBinding>inflate(inflater, com.branedex.yuetudriver.R.layout.pop_cjzx_driver_line, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopCjzxDriverLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopCjzxDriverLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.branedex.yuetudriver.R.layout.pop_cjzx_driver_line, null, false), bindingComponent);
    }
    @NonNull
    public static PopCjzxDriverLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopCjzxDriverLineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For example, a view inflated without data binding has a null tag and throws here, with
        // "view:null" in the message.
        if (!"layout/pop_cjzx_driver_line_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopCjzxDriverLineBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
