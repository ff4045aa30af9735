/*
 * Gives typed access to the nine views of the item_cjzx_line layout and carries no data variables.
 * The constructor maps the tree into a nine-slot array: the root llInfo is slot 0, and the eight
 * id'd views take slots 1–8. The inflate overloads all funnel into bind(View, component), which
 * rejects views whose tag is not this layout's. setVariable stores nothing and reports true for
 * any id.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.yuetudriver.R;

public class ItemCjzxLineBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slots here must line up with the casts in the constructor. For example, R.id.info
        // maps to slot 8, which the constructor casts to the TextView info.
        sViewsWithIds.put(R.id.layout_fee, 1);
        sViewsWithIds.put(R.id.fee, 2);
        sViewsWithIds.put(R.id.img_open, 3);
        sViewsWithIds.put(R.id.pickup_type, 4);
        sViewsWithIds.put(R.id.start, 5);
        sViewsWithIds.put(R.id.end, 6);
        sViewsWithIds.put(R.id.layout_tag, 7);
        sViewsWithIds.put(R.id.info, 8);
    }
    // views
    @NonNull
    public final TextView end;
    @NonNull
    public final TextView fee;
    @NonNull
    public final ImageView imgOpen;
    @NonNull
    public final TextView info;
    @NonNull
    public final LinearLayout layoutFee;
    @NonNull
    public final LinearLayout layoutTag;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final TextView pickupType;
    @NonNull
    public final TextView start;

    public ItemCjzxLineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots are needed: one for the root plus the eight ids above. No included layouts
        // are tracked.
        final Object[] bindings = mapBindings(bindingComponent, root, 9
                , sIncludes, sViewsWithIds);
        this.end = (TextView) bindings[6];
        this.fee = (TextView) bindings[2];
        this.imgOpen = (ImageView) bindings[3];
        this.info = (TextView) bindings[8];
        this.layoutFee = (LinearLayout) bindings[1];
        this.layoutTag = (LinearLayout) bindings[7];
        // llInfo is slot 0, the layout root, so it has no entry in the id table. Its tag is
        // cleared before setRootTag attaches this binding to the root.
        this.llInfo = (LinearLayout) bindings[0];
        this.llInfo.setTag(null);
        this.pickupType = (TextView) bindings[4];
        this.start = (TextView) bindings[5];
        setRootTag(root);
        // Queues the first rebind pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the single invalidate bit used by this binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag value means a rebind pass is still owed.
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
        // No observable fields are registered (super gets 0), so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset together under the lock, so a concurrent invalidateAll sets
        // a new bit rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemCjzxLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered globally with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCjzxLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, the parent only provides layout parameters.
        return (ItemCjzxLineBinding)DataBindingUtil.<ItemCjzxLineBinding>inflate(inflater, com.branedex.yuetudriver.R.layout.item_cjzx_line, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCjzxLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCjzxLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the tag in bind.
        return bind(inflater.inflate(com.branedex.yuetudriver.R.layout.item_cjzx_line, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCjzxLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCjzxLineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that is not the root of item_cjzx_line, or one with no tag, fails here with a
        // RuntimeException.
        if (!"layout/item_cjzx_line_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCjzxLineBinding(bindingComponent, view);
    }
}
