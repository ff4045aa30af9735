/*
 * Gives typed access to the root LinearLayout, the cancel and confirm texts and the WheelView of
 * pop_car_color. Each static factory ends in the constructor, which finds the three views by id in
 * one pass and schedules a first rebind. No data is bound, so wiring the clicks and filling the
 * wheel are left to the code holding the binding.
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
 * Binds pop_car_color: its root and the views the screen looks up by id; no variables or bound expressions.
 */
public class PopCarColorBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The numbers are slots in the array from mapBindings and must match the casts in the
        // constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_sure, 2);
        sViewsWithIds.put(R.id.wheelview, 3);
    }
    // views
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final WheelView wheelview;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit starts set, so a pending rebind is reported from the start.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PopCarColorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields, so the base class registers no listeners that could call
        // onFieldChange.
        super(bindingComponent, root, 0);
        // Four slots: index 0 for the root and 1 to 3 for the ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.tvCancel = (TextView) bindings[1];
        this.tvSure = (TextView) bindings[2];
        this.wheelview = (WheelView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the binding tag the root carried, leaving its tag for other uses.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit stands for the whole layout, and requestRebind schedules the
                // pass.
                mDirtyFlags = 0x1L;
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
            // The flags are read and cleared together under the lock, so an invalidation cannot be
            // lost between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static PopCarColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopCarColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and builds this binding.
        return DataBindingUtil.<PopCarColorBinding>inflate(inflater, com.branedex.yuetudriver.R.layout.pop_car_color, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopCarColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopCarColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.branedex.yuetudriver.R.layout.pop_car_color, null, false), bindingComponent);
    }
    @NonNull
    public static PopCarColorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopCarColorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards against a view from another layout, or one inflated without data binding.
        if (!"layout/pop_car_color_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopCarColorBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
