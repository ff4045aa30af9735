/*
 * Binds a layout that holds a SlideView and a Button inside a RelativeLayout, exposing the two as
 * public fields for the host to handle. It declares no variables and attaches no listeners. Its
 * single dirty bit only records whether a pass is pending, and executeBindings just clears it.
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
import android.widget.RelativeLayout;

import com.branedex.common.ui.widget.SlideView;
import com.branedex.yuetudriver.R;

public class ActivityToStartFootBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.arrive_slide_sure, 1);
        sViewsWithIds.put(R.id.no_pay_btn, 2);
    }

    @NonNull
    public final SlideView arriveSlideSure;
    @NonNull
    public final Button noPayBtn;
    @NonNull
    private final RelativeLayout rootRelativeLayout;
    /**
     * Only bit 0x1 is defined. The initial -1 is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;

    public ActivityToStartFootBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 root, 1 slide view, 2 button.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.arriveSlideSure = (SlideView) bindings[1];
        this.rootRelativeLayout = (RelativeLayout) bindings[0];
        // Clears the root's lookup tag now that the private field holds it.
        this.rootRelativeLayout.setTag(null);
        this.noPayBtn = (Button) bindings[2];
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With one flag, invalidateAll is the only source of pending work, and the pass it
            // requests does nothing but clear it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, so setting a variable here leaves the views
        // unchanged.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and zeros the flag under the lock; the copy is not used afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityToStartFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityToStartFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and, when attachToRoot is true, adds it to root.
        return DataBindingUtil.<ActivityToStartFootBinding>inflate(inflater, R.layout.activity_to_start_foot, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityToStartFootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityToStartFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_to_start_foot, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityToStartFootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityToStartFootBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_to_start_foot carries this tag. Any other view,
        // including one with a null tag, throws.
        if (!"layout/activity_to_start_foot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityToStartFootBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
