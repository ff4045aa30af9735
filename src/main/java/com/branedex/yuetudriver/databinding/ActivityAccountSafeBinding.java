/*
 * Holds direct references to the views of the account-safety layout so the screen can use them
 * without looking each one up. Construction walks the inflated tree once through mapBindings,
 * filling an array whose slots come from sViewsWithIds, with slot 0 for the root. The layout has
 * no variables or expressions, so the dirty-flag cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears one flag. The static inflate and bind methods are the entry
 * points, and bind refuses a view not inflated from this layout.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.branedex.yuetudriver.R;

/**
 * Binds activity_account_safe: the login-password row and the pay-password form (old, new, confirm).
 */
public class ActivityAccountSafeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, slots 1 to 6 here; slot 0 belongs
        // to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_login_psw, 1);
        sViewsWithIds.put(R.id.tv_pay_psw_title, 2);
        sViewsWithIds.put(R.id.edt_old_pay_psw, 3);
        sViewsWithIds.put(R.id.edt_new_pay_psw, 4);
        sViewsWithIds.put(R.id.edt_confirm_pay_psw, 5);
        sViewsWithIds.put(R.id.btn_pay_psw, 6);
    }
    // views
    @NonNull
    public final TextView tvLoginPsw;
    @NonNull
    public final TextView tvPayPswTitle;
    @NonNull
    public final EditText edtOldPayPsw;
    @NonNull
    public final EditText edtNewPayPsw;
    @NonNull
    public final EditText edtConfirmPayPsw;
    @NonNull
    public final Button btnPayPsw;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to flag 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAccountSafeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 slots: the root at 0 plus the six views with ids; the count has to grow whenever a
        // view is added to sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.tvLoginPsw = (TextView) bindings[1];
        this.tvPayPswTitle = (TextView) bindings[2];
        this.edtOldPayPsw = (EditText) bindings[3];
        this.edtNewPayPsw = (EditText) bindings[4];
        this.edtConfirmPayPsw = (EditText) bindings[5];
        this.btnPayPsw = (Button) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag ties this binding to the root view so it
        // can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag; setting it marks the binding pending until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the lock pairs with executeBindings, which reads and zeroes the flags
        // under the same lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables in this layout, any id is reported as set and the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed together under the lock; nothing follows because no view
            // depends on a variable.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAccountSafeBinding>inflate(inflater, com.branedex.yuetudriver.R.layout.activity_account_safe, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind, so the tag check there still
        // applies.
        return bind(inflater.inflate(com.branedex.yuetudriver.R.layout.activity_account_safe, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAccountSafeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccountSafeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag marks a root inflated from this layout; a view from another layout, or with its
        // tag changed, throws here instead of a cast failing later.
        if (!"layout/activity_account_safe_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccountSafeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
