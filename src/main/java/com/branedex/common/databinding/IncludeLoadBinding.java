/*
 * Maps the include_load tree into typed fields: the root FrameLayout plus llLoading, tvError and
 * tvEmpty, all three found by id. There are no variables or observed fields, so its rebind pass
 * only clears the dirty flag. The binding is created on its own through inflate or bind, or nested
 * in BaseContentListMoreBinding. That parent invalidates it, asks it for pending work and runs its
 * bindings as part of its own pass.
 */
package com.branedex.common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.branedex.common.R;

/**
 * Binding for include_load, the loading/error/empty states over a list. Views are found by id.
 */
public class IncludeLoadBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are filled by id; the count of 4 passed to mapBindings covers these plus
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_loading, 1);
        sViewsWithIds.put(R.id.tv_error, 2);
        // tvEmpty sits in slot 3 and tvError in slot 2, so the constructor's assignment order
        // differs from the slot order.
        sViewsWithIds.put(R.id.tv_empty, 3);
    }
    // views
    @NonNull
    public final LinearLayout llLoading;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView tvError;
    private long mDirtyFlags = -1L;

    public IncludeLoadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields: onFieldChange has nothing to route and returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llLoading = (LinearLayout) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Only the root's marker tag is cleared; the id-found views keep theirs.
        this.mboundView0.setTag(null);
        this.tvEmpty = (TextView) bindings[3];
        this.tvError = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag, 0x1, for a full refresh; a parent's invalidateAll also lands here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Nonzero flags mean a pass is pending, and a parent uses this answer for its own.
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
            // Cleared under the lock, so after a parent's executeBindingsOn nothing is left
            // pending here.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static IncludeLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<IncludeLoadBinding>inflate(inflater, R.layout.include_load, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeLoadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_load, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeLoadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeLoadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws on a null or foreign tag, so a mismatched view fails here rather than in a cast.
        if (!"layout/include_load_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeLoadBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
