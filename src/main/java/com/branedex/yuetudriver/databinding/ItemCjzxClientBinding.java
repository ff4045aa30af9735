/*
 * Gives typed access to the views of the item_cjzx_client layout and holds an optional view model.
 * The constructor maps the inflated tree into a five-slot array and casts each slot to its field.
 * Slot 0 is the root, and slots 1–4 are the id'd views listed in sViewsWithIds. Every inflate
 * overload ends in bind(View, component), which checks the root's layout tag before constructing.
 * Dirty flags are only read and written under the instance lock.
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
import android.widget.EditText;
import android.widget.LinearLayout;

import com.branedex.yuetudriver.BR;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.main.cjzx.addclient.AddClientActivityViewMode;

public class ItemCjzxClientBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the bindings array, and the numbers must match
        // the casts in the constructor: R.id.edt_num goes to slot 4, and the constructor casts
        // slot 4 to edtNum.
        sViewsWithIds.put(R.id.ll_phone, 1);
        sViewsWithIds.put(R.id.edt_phone, 2);
        sViewsWithIds.put(R.id.ll_num, 3);
        sViewsWithIds.put(R.id.edt_num, 4);
    }
    // views
    @NonNull
    public final EditText edtNum;
    @NonNull
    public final EditText edtPhone;
    @NonNull
    public final LinearLayout llNum;
    @NonNull
    public final LinearLayout llPhone;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private AddClientActivityViewMode mViewmodel;

    public ItemCjzxClientBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size of 5 covers slot 0 for the root plus the four registered ids. A null
        // sIncludes means no included layouts are tracked.
        final Object[] bindings = mapBindings(bindingComponent, root, 5
                , sIncludes, sViewsWithIds);
        this.edtNum = (EditText) bindings[4];
        this.edtPhone = (EditText) bindings[2];
        this.llNum = (LinearLayout) bindings[3];
        this.llPhone = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then attaches this binding to the root view so
        // the binding can be looked up from it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the views get their first
        // executeBindings pass after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the only invalidate bit here, and it replaces the all-ones starting value
                // of the field.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.viewmodel, and other ids report false. A value of the wrong type
     * throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((AddClientActivityViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable AddClientActivityViewMode viewmodel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mViewmodel = viewmodel;
    }

    @Nullable
    public AddClientActivityViewMode getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields to super, so no field change notifications
        // arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during the pass
        // sets fresh bits instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemCjzxClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the component set globally through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCjzxClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_cjzx_client and returns its binding. With attachToRoot
        // false, root only supplies layout parameters.
        return (ItemCjzxClientBinding)DataBindingUtil.<ItemCjzxClientBinding>inflate(inflater, com.branedex.yuetudriver.R.layout.item_cjzx_client, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCjzxClientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCjzxClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view gets no layout parameters from a container, and
        // then binds it.
        return bind(inflater.inflate(com.branedex.yuetudriver.R.layout.item_cjzx_client, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCjzxClientBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCjzxClientBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_cjzx_client carries this tag. Any other view, including one with
        // no tag, makes bind throw a RuntimeException.
        if (!"layout/item_cjzx_client_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCjzxClientBinding(bindingComponent, view);
    }
}
