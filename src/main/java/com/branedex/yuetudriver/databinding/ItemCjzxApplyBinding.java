/*
 * Holds references to the views of a row that contains a relative layout, two text views and a
 * checkbox, with no variable bound to it. The constructor maps the view tree into the public
 * fields and marks the binding dirty. executeBindings only resets that flag and writes nothing, so
 * callers fill start, end and checkbox through the public fields themselves. The static inflate
 * and bind methods create it, and bind accepts only a root tagged for this layout.
 */
package com.branedex.yuetudriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branedex.yuetudriver.R;

public class ItemCjzxApplyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppCompatCheckBox checkbox;
    @NonNull
    public final TextView end;
    @NonNull
    public final RelativeLayout layoutItem;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView start;

    public ItemCjzxApplyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed slots, since the layout binds no variable; onFieldChange accordingly
        // returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Five slots: the root is the only tagged view, at 0, and the other four views are placed
        // at 1 to 4 by sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.checkbox = (AppCompatCheckBox) bindings[4];
        this.end = (TextView) bindings[3];
        this.layoutItem = (RelativeLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root carried a binding tag, so it is the only view whose tag is cleared here.
        this.mboundView0.setTag(null);
        this.start = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The single dirty bit lets hasPendingBindings report true until the next pass runs.
            this.mDirtyFlags = 1;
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
        // With no variables declared, every id is reported as accepted and the value is dropped.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // A pass changes no view; it only clears the flag, after which hasPendingBindings returns
        // false until invalidateAll runs again.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemCjzxApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCjzxApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCjzxApplyBinding) DataBindingUtil.inflate(inflater, R.layout.item_cjzx_apply, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCjzxApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCjzxApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_cjzx_apply, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCjzxApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCjzxApplyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws with the found tag when the view was not inflated from this layout.
        if ("layout/item_cjzx_apply_0".equals(view.getTag())) {
            return new ItemCjzxApplyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fix each view's slot in the mapBindings array and must match the casts in the
        // constructor.
        sViewsWithIds.put(R.id.layout_item, 1);
        sViewsWithIds.put(R.id.start, 2);
        sViewsWithIds.put(R.id.end, 3);
        sViewsWithIds.put(R.id.checkbox, 4);
    }
}
