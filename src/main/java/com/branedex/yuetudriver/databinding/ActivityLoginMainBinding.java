/*
 * Exposes the login form's views as typed fields so calling code can reach them without lookups.
 * The static id table tells mapBindings which view ids go to slots 1 to 5, and the constructor
 * casts each slot to its field, with slot 0 the root. Nothing is bound from data: the dirty word
 * only tracks whether the single pending pass has run, and executeBindings just clears it under
 * the lock.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.yuetudriver.R;

/**
 * Binds activity_login_main: the phone and password fields, the login button and the register
 * and forgot-password entries. No variables; the view model sets the click listeners.
 */
public class ActivityLoginMainBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; changing a slot here
     * requires the same index in the constructor's casts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because slot 0 is the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_phone, 1);
        sViewsWithIds.put(R.id.login_psw, 2);
        sViewsWithIds.put(R.id.login_btn, 3);
        sViewsWithIds.put(R.id.tv_register, 4);
        sViewsWithIds.put(R.id.tv_forget_psw, 5);
    }
    @NonNull
    public final EditText loginPhone;
    @NonNull
    public final EditText loginPsw;
    @NonNull
    public final Button loginBtn;
    @NonNull
    public final TextView tvRegister;
    @NonNull
    public final TextView tvForgetPsw;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits set until invalidateAll stores 0x1; any nonzero value reports a pending pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 plus the five ids from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Each cast must match the widget type of that id in the layout, or construction fails
        // with a ClassCastException.
        this.loginPhone = (EditText) bindings[1];
        this.loginPsw = (EditText) bindings[2];
        this.loginBtn = (Button) bindings[3];
        this.tvRegister = (TextView) bindings[4];
        this.tvForgetPsw = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the five id-mapped views keep whatever tags they have.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag; assignment drops any other bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero until executeBindings resets it.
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
        // No observed fields were registered (super got 0), so this is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset in one locked step; a flag set during the pass stays for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_login_main through DataBindingUtil and returns the binding, attached
        // to root only when attachToRoot is true.
        return DataBindingUtil.<ActivityLoginMainBinding>inflate(inflater, com.branedex.yuetudriver.R.layout.activity_login_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails with a RuntimeException unless the root still has this layout's tag, so a view of
        // another layout, or one already bound, is rejected.
        if (!"layout/activity_login_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginMainBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
