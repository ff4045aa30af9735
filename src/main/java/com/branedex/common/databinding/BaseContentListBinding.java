/*
 * Binding for a layout whose root FrameLayout holds an XRecyclerView, exposed as xrv, and an
 * included include_load layout exposed as its own IncludeLoadBinding. The outer binding has no
 * variables, so most of its work is keeping the nested binding in step. Invalidation, pending
 * checks, the lifecycle owner and execution are all passed on to includeLoad. The nested binding
 * reports its changes back through onFieldChange as local field 0.
 */
package com.branedex.common.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import com.branedex.common.BR;
import com.branedex.common.R;
import com.branedex.common.ui.widget.xrecyclerview.XRecyclerView;

/**
 * Binding for base_content_list: the list of BaseListActivity/BaseListFragment with its state include over it. Bit 0x1 tracks the include, 0x2 a full invalidate.
 */
public class BaseContentListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 3 matches the bindings array. setIncludes says that under slot 0, the root, the
        // include_load layout fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"include_load"}, new int[] {1}, new int[] {R.layout.include_load});
        sViewsWithIds = new SparseIntArray();
        // The recycler view takes the remaining slot, 2.
        sViewsWithIds.put(R.id.xrv, 2);
    }
    // views
    @Nullable
    public final IncludeLoadBinding includeLoad;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final XRecyclerView xrv;
    private long mDirtyFlags = -1L;

    public BaseContentListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 means one local field is observed: the included binding, which has local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.includeLoad = (IncludeLoadBinding) bindings[1];
        // Registers includeLoad as a child, so its changes come back here through onFieldChange
        // with local id 0.
        setContainedBinding(this.includeLoad);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.xrv = (XRecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind refreshes both layouts, not only this
        // one.
        includeLoad.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the child has any, even if this binding's own flags are clear.
        if (includeLoad.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the child, so its lifecycle-aware observers follow the same
        // screen.
        includeLoad.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding. Any other id is not observed and returns
                // false.
                return onChangeIncludeLoad((IncludeLoadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLoad(IncludeLoadBinding IncludeLoad, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit and asks for a rebind. Property-level
        // notifications from the child return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings right after this binding clears its own flags, so both
        // update in the same pass.
        executeBindingsOn(includeLoad);
    }

    @NonNull
    public static BaseContentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaseContentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Same inflate path as the other bindings, resolved against this layout.
        return DataBindingUtil.<BaseContentListBinding>inflate(inflater, R.layout.base_content_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BaseContentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaseContentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.base_content_list, null, false), bindingComponent);
    }
    @NonNull
    public static BaseContentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaseContentListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag passes. Any other view throws before the
        // constructor casts its slots to FrameLayout, IncludeLoadBinding and XRecyclerView.
        if (!"layout/base_content_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BaseContentListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): includeLoad
        flag 1 (0x2L): null
    flag mapping end*/
}
