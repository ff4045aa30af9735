/*
 * Binds the register-verify layout, exposing its phone text, code input and countdown views as
 * public fields and holding a RegisterVerifyActivityViewModel reference. The layout has no bound
 * expressions or listeners, so executeBindings only clears mDirtyFlags. The flags still let
 * hasPendingBindings report work after construction or invalidateAll, until a pass runs. Callers
 * reach the views through the fields after inflate or bind.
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

import com.branedex.common.ui.widget.vefify.CountDownTextView;
import com.branedex.common.ui.widget.vefify.VerificationCodeView;
import com.branedex.yuetudriver.BR;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.login.register.verify.RegisterVerifyActivityViewModel;

public class ActivityRegisterVerifyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.verify_phone, 1);
        sViewsWithIds.put(R.id.verify_code, 2);
        sViewsWithIds.put(R.id.count_down, 3);
    }

    @NonNull
    public final CountDownTextView countDown;
    @NonNull
    public final LinearLayout loginLinear;
    @NonNull
    public final VerificationCodeView verifyCode;
    @NonNull
    public final TextView verifyPhone;
    @Nullable
    private RegisterVerifyActivityViewModel mViewmode;
    /**
     * Starts at -1, but invalidateAll in the constructor overwrites it with 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityRegisterVerifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 root, 1 phone text, 2 code view, 3 countdown. The casts below rely on this
        // order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.countDown = (CountDownTextView) bindings[3];
        this.loginLinear = (LinearLayout) bindings[0];
        // Clears the root's lookup tag once the field holds the view.
        this.loginLinear.setTag(null);
        this.verifyCode = (VerificationCodeView) bindings[2];
        this.verifyPhone = (TextView) bindings[1];
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the invalidate-all bit. No step in executeBindings depends on it here, but it
            // keeps hasPendingBindings true until the next pass.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.viewmode is accepted; other ids return false. A value of another type fails the
        // cast.
        if (BR.viewmode == variableId) {
            setViewmode((RegisterVerifyActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmode(@Nullable RegisterVerifyActivityViewModel Viewmode) {
        // Only stores the reference: it sets no flag, requests no rebind, and no view reads
        // mViewmode, so the value is simply held for getViewmode.
        this.mViewmode = Viewmode;
    }

    @Nullable
    public RegisterVerifyActivityViewModel getViewmode() {
        return mViewmode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeros the flags under the lock. The copy is not used afterwards, so a pass
        // only marks the binding clean.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityRegisterVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and, when attachToRoot is true, adds it to root.
        return DataBindingUtil.<ActivityRegisterVerifyBinding>inflate(inflater, R.layout.activity_register_verify, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegisterVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_register_verify, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRegisterVerifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterVerifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_register_verify carries this tag. Any other view,
        // including one with a null tag, throws.
        if (!"layout/activity_register_verify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterVerifyBinding(bindingComponent, view);
    }
}
