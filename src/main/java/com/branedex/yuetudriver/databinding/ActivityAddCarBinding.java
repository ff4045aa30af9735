/*
 * Gives the add-car screen typed references to its six text and input views and its save button.
 * The constructor runs mapBindings over the inflated tree once, placing each view in the slot
 * sViewsWithIds assigns and the root LinearLayout in slot 0, then casts the slots into final
 * fields. Since nothing in the layout is bound to data, invalidateAll, hasPendingBindings and
 * executeBindings only raise and clear one dirty flag. Static inflate and bind methods create the
 * binding, and bind first checks the root's layout tag.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.branedex.yuetudriver.R;

/**
 * Binds activity_add_car: its root and the views the screen looks up by id; no variables or bound expressions.
 */
public class ActivityAddCarBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot assignments 1 to 7 for the views with ids; slot 0 is taken by the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_brand, 1);
        sViewsWithIds.put(R.id.tv_color, 2);
        sViewsWithIds.put(R.id.tv_plate_type, 3);
        sViewsWithIds.put(R.id.edt_plate_no, 4);
        sViewsWithIds.put(R.id.tv_service_type, 5);
        sViewsWithIds.put(R.id.tv_small_service_type, 6);
        sViewsWithIds.put(R.id.btn_save, 7);
    }
    // views
    @NonNull
    public final TextView tvBrand;
    @NonNull
    public final TextView tvColor;
    @NonNull
    public final TextView tvPlateType;
    @NonNull
    public final EditText edtPlateNo;
    @NonNull
    public final TextView tvServiceType;
    @NonNull
    public final TextView tvSmallServiceType;
    @NonNull
    public final Button btnSave;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, narrowed to flag 0 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAddCarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 is the root plus seven views with ids and must stay one more than the highest slot in
        // sViewsWithIds; adding a view at slot 8 would need 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.tvBrand = (TextView) bindings[1];
        this.tvColor = (TextView) bindings[2];
        this.tvPlateType = (TextView) bindings[3];
        this.edtPlateNo = (EditText) bindings[4];
        this.tvServiceType = (TextView) bindings[5];
        this.tvSmallServiceType = (TextView) bindings[6];
        this.btnSave = (Button) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root, after which setRootTag links the root view to this
        // binding instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag; requestRebind then schedules executeBindings, which
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // true from construction until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so every id is reported as handled and the value is
        // dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset happen together under the lock so a concurrent invalidateAll is not
            // lost between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which adds the inflated view to root when attachToRoot is
        // true.
        return DataBindingUtil.<ActivityAddCarBinding>inflate(inflater, com.branedex.yuetudriver.R.layout.activity_add_car, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root is inflated with no parent, then handed to bind so the tag check runs.
        return bind(inflater.inflate(com.branedex.yuetudriver.R.layout.activity_add_car, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddCarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expected tag is "layout/activity_add_car_0"; any other tag, null included, throws a
        // RuntimeException that names the tag found.
        if (!"layout/activity_add_car_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddCarBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
