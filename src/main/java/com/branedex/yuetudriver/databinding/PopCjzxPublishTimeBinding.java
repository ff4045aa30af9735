/*
 * Binds a layout made of a root LinearLayout, three TextViews and a WheelView, finding each view
 * by id through mapBindings. All the inflate and bind factories end in the constructor, which
 * fills the view fields and marks the binding dirty. The class declares no variables, so
 * executeBindings only clears that dirty flag and writes nothing to the views.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.branedex.yuetudriver.R;

public class PopCjzxPublishTimeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for
        // the root, so four ids plus the root account for the size 5 passed in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_sure, 3);
        sViewsWithIds.put(R.id.wheelview, 4);
    }

    /**
     * Starts at -1, with all bits set. invalidateAll sets it to 1 and executeBindings sets it to
     * 0, and hasPendingBindings reports true for any nonzero value. Every read and write happens
     * under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final WheelView wheelview;

    public PopCjzxPublishTimeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Slots follow sViewsWithIds: R.id.tv_sure maps to 3, so tvSure takes bindings[3] even
        // though it is declared before tvTitle, which takes slot 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        mboundView0 = (LinearLayout) bindings[0];

        // Clears the root's plain tag, which is the tag that bind checks, so passing this same
        // root to bind again would throw.
        mboundView0.setTag(null);

        this.tvCancel = (TextView) bindings[1];

        this.tvSure = (TextView) bindings[3];

        this.tvTitle = (TextView) bindings[2];

        this.wheelview = (WheelView) bindings[4];

        setRootTag(root);

        // Sets the dirty flag and schedules a rebind, so executeBindings runs once for the new
        // binding.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 1L;

        }

        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0)
                return true;

        }

        return false;

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything, since the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }

    @Override
    protected void executeBindings() {

        synchronized (this) {

            // The snapshot goes unused because there is nothing to bind. Clearing the flag is what
            // makes hasPendingBindings return false afterwards.
            final long _flags = mDirtyFlags;
            mDirtyFlags = 0L;

        }

    }

    @NonNull
    public static PopCjzxPublishTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @NonNull
    public static PopCjzxPublishTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {

        return (PopCjzxPublishTimeBinding) DataBindingUtil.<PopCjzxPublishTimeBinding>inflate(inflater, R.layout.pop_cjzx_publish_time, root, attachToRoot, component);

    }

    @NonNull
    public static PopCjzxPublishTimeBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @NonNull
    public static PopCjzxPublishTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {

        // Inflates with no parent and then goes through bind, so the tag check applies to this
        // path as well.
        return bind(inflater.inflate(R.layout.pop_cjzx_publish_time, null, false), component);

    }

    @NonNull
    public static PopCjzxPublishTimeBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @NonNull
    public static PopCjzxPublishTimeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {

        // Rejects any view not inflated from this layout variant. A null tag also fails, because
        // equals on a non-null string with a null argument returns false.
        if (!"layout/pop_cjzx_publish_time_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

        }

        return new PopCjzxPublishTimeBinding(component, view);

    }

}
