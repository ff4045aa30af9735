/*
 * Gives typed access to the root LinearLayout, the cancel text and the RecyclerView of
 * pop_car_plate. All static factories end in the constructor, which maps both views by id in one
 * pass and schedules a first rebind. Nothing is bound from data, so the list's adapter and the
 * cancel handling are left to the code holding the binding.
 */
package com.branedex.yuetudriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.branedex.yuetudriver.R;

/**
 * Binds pop_car_plate: its root and the views the screen looks up by id; no variables or bound expressions.
 */
public class PopCarPlateBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the cancel text and slot 2 the list; slot 0 stays for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.rv_plate, 2);
    }
    // views
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final RecyclerView rvPlate;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Stays all ones until invalidateAll sets it to the single layout bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PopCarPlateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots; a view missing from the layout leaves its slot null, and so its field is
        // null too.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.tvCancel = (TextView) bindings[1];
        this.rvPlate = (RecyclerView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Frees the root's tag once mapping no longer needs it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Any variableId gets true, though the layout declares no variables.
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
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static PopCarPlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopCarPlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, attaching to root only when attachToRoot is true.
        return DataBindingUtil.<PopCarPlateBinding>inflate(inflater, com.branedex.yuetudriver.R.layout.pop_car_plate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopCarPlateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopCarPlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means the root's layout parameters are not applied at inflation.
        return bind(inflater.inflate(com.branedex.yuetudriver.R.layout.pop_car_plate, null, false), bindingComponent);
    }
    @NonNull
    public static PopCarPlateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopCarPlateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views whose tag doesn't mark them as this layout's data-binding root.
        if (!"layout/pop_car_plate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopCarPlateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
