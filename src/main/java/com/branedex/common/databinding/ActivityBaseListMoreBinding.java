/*
 * Binds the activity_base_list_more layout, in which a CoordinatorLayout root wraps a LinearLayout
 * holding an included toolbar and an included list-more content layout. It defines no variables.
 * It records which include reported a whole-object change and forwards invalidation, pending
 * checks, the lifecycle owner and binding execution to both includes. The static inflate methods
 * create the view and bind wraps it, but only after checking that the root's tag names this
 * layout.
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

public class ActivityBaseListMoreBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run 0 to 3: the root, the LinearLayout that contains the includes, the toolbar and
        // the list-more content. Nothing is looked up by id, so the id map is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[] {"base_toolbar", "base_content_list_more"}, new int[] {2, 3}, new int[] {R.layout.base_toolbar, R.layout.base_content_list_more});
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set so the first pass counts as dirty. After that, 0x1 is the toolbar,
     * 0x2 the content and 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final CoordinatorLayout clRoot;
    @Nullable
    public final BaseContentListMoreBinding includeContent;
    @Nullable
    public final BaseToolbarBinding includeToolbar;
    @NonNull
    private final LinearLayout mboundView1;
    public ActivityBaseListMoreBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 covers the two includes, which onFieldChange sees as localFieldId 0 and 1.
        super(bindingComponent, root, 2);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.clRoot = ((CoordinatorLayout) bindings[0]);
        // Clears the tags used during mapping on the root and on the slot-1 LinearLayout.
        this.clRoot.setTag(null);
        this.includeContent = ((BaseContentListMoreBinding) bindings[3]);
        setContainedBinding(this.includeContent);
        this.includeToolbar = ((BaseToolbarBinding) bindings[2]);
        setContainedBinding(this.includeToolbar);
        this.mboundView1 = ((LinearLayout) bindings[1]);
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit and requests the first rebind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x4, since that single bit already stands for
                // everything.
                mDirtyFlags = 0x4L;
        }
        includeToolbar.invalidateAll();
        includeContent.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if its own flags are non-zero or if either include still has
            // bindings to run.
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
        // No variable IDs belong to this layout; each call stores nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the includes the same owner so their observers follow this binding's lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        includeContent.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 routes to the toolbar handler and 1 to the content handler; anything else returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((BaseToolbarBinding) object, fieldId);
            case 1 :
                return onChangeIncludeContent((BaseContentListMoreBinding) object, fieldId);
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
    private boolean onChangeIncludeContent(BaseContentListMoreBinding IncludeContent, int fieldId) {
        // Bit 0x2 is set only for BR._all. Any other field ID returns false and the flags are left
        // unchanged.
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
            // Takes and resets the flags under the lock, so a change arriving mid-pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar's bindings run before the content's.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeContent);
    }

    @NonNull
    public static ActivityBaseListMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBaseListMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityBaseListMoreBinding>inflate(inflater, com.branedex.yuetudriver.R.layout.activity_base_list_more, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBaseListMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBaseListMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then bind checks the tag and creates the
        // binding.
        return bind(inflater.inflate(com.branedex.yuetudriver.R.layout.activity_base_list_more, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBaseListMoreBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBaseListMoreBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the exact string "layout/activity_base_list_more_0" passes. A null tag or one from
        // another layout, such as layout/activity_base_list_0, throws.
        if (!"layout/activity_base_list_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBaseListMoreBinding(bindingComponent, view);
    }
}
