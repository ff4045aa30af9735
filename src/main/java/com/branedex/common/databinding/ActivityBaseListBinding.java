/*
 * Binds the activity_base_list layout, which has a CoordinatorLayout root holding a LinearLayout
 * into which a toolbar and a list content layout are included. It has no variables of its own. It
 * keeps dirty bits for the two included bindings and relays invalidation, pending-binding checks,
 * the lifecycle owner and execution to them. Callers get it through inflate or bind, and bind
 * accepts only a root tagged for this layout.
 */
package com.branedex.common.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.branedex.common.BR;
import com.branedex.common.R;

public class ActivityBaseListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root, 1 the LinearLayout holding the includes, 2 the
        // toolbar and 3 the list content. No view is found by id, so the id map stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[] {"base_toolbar", "base_content_list"}, new int[] {2, 3}, new int[] {R.layout.base_toolbar, R.layout.base_content_list});
        sViewsWithIds = null;
    }
    /**
     * The value -1 sets all bits, so the first pass runs. After that, 0x1 marks the toolbar, 0x2
     * the content and 0x4 everything.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final CoordinatorLayout clRoot;
    @Nullable
    public final BaseContentListBinding includeContent;
    @Nullable
    public final BaseToolbarBinding includeToolbar;
    @NonNull
    private final LinearLayout mboundView1;
    public ActivityBaseListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two observed local fields, the includes, numbered 0 and 1 to match
        // onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.clRoot = ((CoordinatorLayout) bindings[0]);
        // Mapping is done, so the tags on the root and on the LinearLayout in slot 1 are cleared.
        this.clRoot.setTag(null);
        this.includeContent = ((BaseContentListBinding) bindings[3]);
        setContainedBinding(this.includeContent);
        this.includeToolbar = ((BaseToolbarBinding) bindings[2]);
        setContainedBinding(this.includeToolbar);
        this.mboundView1 = ((LinearLayout) bindings[1]);
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 outright instead of OR-ing; the includes are invalidated separately
                // just below.
                mDirtyFlags = 0x4L;
        }
        includeToolbar.invalidateAll();
        includeContent.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while this binding or either include still has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables; the call stores nothing and returns true for any ID.
        boolean variableSet = true;
            return variableSet;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to both includes, so their observers share this lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        includeContent.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the toolbar and 1 the list content; any other value falls
                // through to false.
                return onChangeIncludeToolbar((BaseToolbarBinding) object, fieldId);
            case 1 :
                return onChangeIncludeContent((BaseContentListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(BaseToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeContent(BaseContentListBinding IncludeContent, int fieldId) {
        // Only BR._all sets bit 0x2. Other field IDs leave the flags unchanged and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags while holding the lock, so bits set during execution
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar first, then the list content.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeContent);
    }

    @NonNull
    public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityBaseListBinding>inflate(inflater, com.branedex.yuetudriver.R.layout.activity_base_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then hands the view to bind.
        return bind(inflater.inflate(com.branedex.yuetudriver.R.layout.activity_base_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBaseListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBaseListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any tag other than this exact string, null included, throws a RuntimeException before a
        // binding is built.
        if (!"layout/activity_base_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBaseListBinding(bindingComponent, view);
    }
}
