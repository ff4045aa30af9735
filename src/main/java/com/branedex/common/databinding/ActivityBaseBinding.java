/*
 * Binds the activity_base layout, which has a DrawerLayout root holding a LinearLayout with an
 * included toolbar and content layout, plus a NavigationView. The class declares no variables of
 * its own. It tracks whether either included binding has changed and passes invalidation, pending
 * checks, the lifecycle owner and execution on to both. Instances come from the static inflate and
 * bind methods, and bind rejects any view whose tag does not name this layout.
 */
package com.branedex.common.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.branedex.common.BR;
import com.branedex.common.R;

public class ActivityBaseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots. Slot 0 is the root and slot 1 is the LinearLayout that
        // holds the includes. The includes land in slot 2 (toolbar) and slot 3 (content).
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[] {"base_toolbar", "base_content"}, new int[] {2, 3}, new int[] {R.layout.base_toolbar, R.layout.base_content});
        sViewsWithIds = new SparseIntArray();
        // The NavigationView is found by its id rather than by a binding tag, and it goes to slot
        // 4.
        sViewsWithIds.put(R.id.navigation, 4);
    }
    /**
     * Bit 0x1 marks a toolbar change, 0x2 a content change and 0x4 a full invalidation. Starting
     * at -1 sets every bit, so the first pass counts as dirty.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final DrawerLayout drawer;
    @Nullable
    public final BaseContentBinding includeContent;
    @Nullable
    public final BaseToolbarBinding includeToolbar;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final NavigationView navigation;
    public ActivityBaseBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed local fields. It matches localFieldId 0 (toolbar) and 1
        // (content) in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.drawer = ((DrawerLayout) bindings[0]);
        this.drawer.setTag(null);
        this.includeContent = ((BaseContentBinding) bindings[3]);
        setContainedBinding(this.includeContent);
        this.includeToolbar = ((BaseToolbarBinding) bindings[2]);
        setContainedBinding(this.includeToolbar);
        this.llRoot = ((LinearLayout) bindings[1]);
        this.llRoot.setTag(null);
        this.navigation = ((NavigationView) bindings[4]);
        // Attaches this binding to its root view; invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags instead of OR-ing into them, because 0x4 alone marks the whole
                // binding dirty.
                mDirtyFlags = 0x4L;
        }
        includeToolbar.invalidateAll();
        includeContent.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, then each include. Any non-zero state means a pass is
            // still due.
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
        // The layout has no variables, so nothing is stored, yet the result is true for every ID.
        boolean variableSet = true;
            return variableSet;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so their observers follow one lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        includeContent.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the toolbar and slot 1 the content; any other value returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((BaseToolbarBinding) object, fieldId);
            case 1 :
                return onChangeIncludeContent((BaseContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(BaseToolbarBinding IncludeToolbar, int fieldId) {
        // Only the _all signal sets bit 0x1. For any other field ID the method returns false and
        // the flags stay as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeContent(BaseContentBinding IncludeContent, int fieldId) {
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
            // Reads and clears the flags under the lock, so a change arriving after this point
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeContent);
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityBaseBinding>inflate(inflater, com.branedex.yuetudriver.R.layout.activity_base, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then bind checks the tag and builds the
        // binding.
        return bind(inflater.inflate(com.branedex.yuetudriver.R.layout.activity_base, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBaseBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBaseBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The literal is on the left, so a view with no tag also fails. A view tagged for another
        // layout, such as layout/activity_base_list_0, throws as well.
        if (!"layout/activity_base_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBaseBinding(bindingComponent, view);
    }
}
