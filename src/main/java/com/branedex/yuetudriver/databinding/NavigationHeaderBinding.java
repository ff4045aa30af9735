/*
 * Gives typed access to the drawer header in navigation_header: an ImageView and four TextViews
 * under a root LinearLayout. The static inflate and bind methods end in the constructor, which
 * looks the views up once by id and keeps them in final fields. Nothing is bound from data, so the
 * texts and the image are set by the code holding the binding. The dirty flag only marks that a
 * rebind is pending.
 */
package com.branedex.yuetudriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.yuetudriver.R;

/**
 * Binds navigation_header, the head of the main screen's drawer: the driver's picture, name,
 * phone, score and order count. It has no variables; MainActivity fills the texts.
 */
public class NavigationHeaderBinding extends ViewDataBinding {

    /**
     * Null because the layout contains no included layouts that need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the layout's id order, not the field order below; navOrderCount is
        // declared second but lives in slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nav_head, 1);
        sViewsWithIds.put(R.id.nav_name, 2);
        sViewsWithIds.put(R.id.nav_phone, 3);
        sViewsWithIds.put(R.id.nav_score, 4);
        sViewsWithIds.put(R.id.nav_order_count, 5);
    }
    // views
    @NonNull
    public final ImageView navHead;
    @NonNull
    public final TextView navName;
    @NonNull
    public final TextView navOrderCount;
    @NonNull
    public final TextView navPhone;
    @NonNull
    public final TextView navScore;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NavigationHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are watched, so onFieldChange can always return false.
        super(bindingComponent, root, 0);
        // Six slots: the root at index 0 and the five ids from sViewsWithIds at 1 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.navHead = (ImageView) bindings[1];
        this.navName = (TextView) bindings[2];
        this.navPhone = (TextView) bindings[3];
        this.navScore = (TextView) bindings[4];
        this.navOrderCount = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the one flag that stands for the whole layout; requestRebind then runs
                // executeBindings on a later pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value that stays until
            // invalidateAll in the constructor replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The variableId is ignored, and callers always get true even though nothing is kept.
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
    public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the parent and the attach choice to DataBindingUtil, which inflates the layout
        // and builds this binding through its mapper.
        return DataBindingUtil.<NavigationHeaderBinding>inflate(inflater, R.layout.navigation_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the root's layout parameters are not applied until the caller adds
        // the view to a parent.
        return bind(inflater.inflate(R.layout.navigation_header, null, false), bindingComponent);
    }
    @NonNull
    public static NavigationHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NavigationHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view that was not inflated as this layout's data-binding root, and puts the
        // tag it found in the message.
        if (!"layout/navigation_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NavigationHeaderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
