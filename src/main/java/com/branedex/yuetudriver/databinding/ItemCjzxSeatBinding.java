/*
 * Gives typed access to a seat cell's three views: the root llSeat and the message and price text
 * views. They are found once when the binding is built, the two text views by id. No data variable
 * or expression exists, so a rebind has nothing to write and only clears the pending bit; callers
 * fill the views directly.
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
import com.branedex.yuetudriver.R;

/**
 * Binds item_cjzx_seat: one seat of the seat grid; the root llSeat is padded and aligned by the adapter.
 */
public class ItemCjzxSeatBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two id-only text views to slots 1 and 2; the root takes slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message, 1);
        sViewsWithIds.put(R.id.price, 2);
    }
    // views
    @NonNull
    public final LinearLayout llSeat;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView price;
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCjzxSeatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observed fields, so nothing here listens to a data object.
        super(bindingComponent, root, 0);
        // Three slots, the root plus the two ids; the count must stay one past the highest index
        // in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llSeat = (LinearLayout) bindings[0];
        // Only the root's marker is cleared; message and price are found by id, so their tags are
        // not touched.
        this.llSeat.setTag(null);
        this.message = (TextView) bindings[1];
        this.price = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag; it keeps hasPendingBindings true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        // No field is observed, so this never asks for a rebind.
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
    public static ItemCjzxSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCjzxSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a parent lets that parent's layout params apply to llSeat.
        return DataBindingUtil.<ItemCjzxSeatBinding>inflate(inflater, com.branedex.yuetudriver.R.layout.item_cjzx_seat, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCjzxSeatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCjzxSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not set by one.
        return bind(inflater.inflate(com.branedex.yuetudriver.R.layout.item_cjzx_seat, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCjzxSeatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCjzxSeatBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not exactly this string, including a null tag, causes a
        // RuntimeException.
        if (!"layout/item_cjzx_seat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCjzxSeatBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
