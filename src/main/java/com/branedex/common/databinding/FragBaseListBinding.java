/*
 * Binds frag_base_list, whose root FrameLayout holds a base_content_list include exposed as
 * includeContent. Construction maps the two slots, registers the include as a child field and
 * calls invalidateAll, which marks this binding and the include dirty and schedules a rebind. When
 * the include reports a whole-object change, onFieldChange sets its bit and asks for another pass.
 * executeBindings clears this binding's flags and then runs the include's pending work. Lifecycle
 * owner and pending checks are passed down the same way, so the pair acts as one unit to callers.
 */
package com.branedex.common.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.branedex.common.BR;
import com.branedex.common.R;

/**
 * Binding for frag_base_list: the list content of BaseListFragment included into the root. Bit 0x1 tracks the include, 0x2 a full invalidate.
 */
public class FragBaseListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root 0 and the included binding 1; setIncludes names the root (index 0)
        // as the parent of base_content_list.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"base_content_list"}, new int[] {1}, new int[] {R.layout.base_content_list});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final BaseContentListBinding includeContent;
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragBaseListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field, the include at local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // mapBindings put the include's binding, not its view, into slot 1, hence the cast to
        // BaseContentListBinding.
        this.includeContent = (BaseContentListBinding) bindings[1];
        // Makes includeContent a child field so its changes reach onFieldChange with local id 0.
        setContainedBinding(this.includeContent);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1 because 0x2 already covers a full pass.
                mDirtyFlags = 0x2L;
        }
        // The include tracks its own flags and must be invalidated on its own.
        includeContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include counts as pending work for this binding too.
        if (includeContent.hasPendingBindings()) {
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
        // Keeps the include on the same lifecycle as this binding.
        includeContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeContent((BaseContentListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeContent(BaseContentListBinding IncludeContent, int fieldId) {
        // Only whole-object changes are tracked; other field ids return false and request nothing.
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
            // Copy and clear in one locked step, so bits set by a change during the pass stay for
            // the next one.
            mDirtyFlags = 0;
        }
        // Runs the include's bindings inside this pass, so they are done when this call returns.
        executeBindingsOn(includeContent);
    }

    @NonNull
    public static FragBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragBaseListBinding>inflate(inflater, com.branedex.yuetudriver.R.layout.frag_base_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragBaseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.branedex.yuetudriver.R.layout.frag_base_list, null, false), bindingComponent);
    }
    @NonNull
    public static FragBaseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragBaseListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or foreign tag throws before any view lookup.
        if (!"layout/frag_base_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragBaseListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): includeContent
        flag 1 (0x2L): null
    flag mapping end*/
}
