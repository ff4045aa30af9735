/*
 * Binds the register-password layout to a RegisterPswActivityViewModel. It looks up the layout's
 * views once, keeps them in public fields, and forwards taps on the registerNext button to the
 * view model's nextClick. Pending work is tracked in mDirtyFlags under a lock on this binding:
 * invalidateAll and setViewmode set bits and request a rebind, and executeBindings later takes and
 * clears them. The click listener is attached only when the invalidate-all bit is set. It reads
 * the current view model at tap time, so replacing the view model needs no re-attachment.
 */
package com.branedex.yuetudriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.yuetudriver.BR;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.login.register.RegisterPswActivityViewModel;

public class ActivityRegisterPswBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the array slot for each view that has no binding expression. Slot 0 (the root) and
     * slot 1 (the button) are not listed; they are found through their layout tags, which the
     * constructor then clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_login_title, 2);
        sViewsWithIds.put(R.id.tv_login_info, 3);
        sViewsWithIds.put(R.id.login_psw, 4);
        sViewsWithIds.put(R.id.login_psw_confirm, 5);
    }

    @NonNull
    public final LinearLayout loginLinear;
    @NonNull
    public final EditText loginPsw;
    @NonNull
    public final EditText loginPswConfirm;
    @NonNull
    public final Button registerNext;
    @NonNull
    public final TextView tvLoginInfo;
    @NonNull
    public final TextView tvLoginTitle;
    @Nullable
    private RegisterPswActivityViewModel mViewmode;
    /**
     * Starts at -1 with all bits set, but the constructor's invalidateAll overwrites it with 0x2
     * before any pass runs.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private final View.OnClickListener registerNextClickListener;

    public ActivityRegisterPswBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills six slots, one per numbered view. Each cast below
        // depends on its slot number matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.loginLinear = (LinearLayout) bindings[0];
        // Clears the tag that located this view, now that the field holds it.
        this.loginLinear.setTag(null);
        this.loginPsw = (EditText) bindings[4];
        this.loginPswConfirm = (EditText) bindings[5];
        this.registerNext = (Button) bindings[1];
        this.registerNext.setTag(null);
        this.tvLoginInfo = (TextView) bindings[3];
        this.tvLoginTitle = (TextView) bindings[2];
        // Stores this binding on the root so it can be looked up later from the view.
        setRootTag(root);
        // listeners
        registerNextClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. 0x2 alone still makes
                // executeBindings re-attach the listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewmode is accepted; any other id returns false and changes nothing. A value of
        // another type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.viewmode == variableId) {
            setViewmode((RegisterPswActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmode(@Nullable RegisterPswActivityViewModel Viewmode) {
        this.mViewmode = Viewmode;
        synchronized(this) {
            // No step in executeBindings is keyed on 0x1, so this bit mainly keeps
            // hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmode);
        super.requestRebind();
    }

    @Nullable
    public RegisterPswActivityViewModel getViewmode() {
        return mViewmode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeros the flags under the lock, so bits set by another thread after this
            // point are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterPswActivityViewModel viewmode = mViewmode;
        // Flags 0x2 or 0x3 enter this branch; 0x1 alone, from setViewmode, skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.registerNext.setOnClickListener(registerNextClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewmode != null
        boolean viewmodeJavaLangObjectNull = false;
        // viewmode
        RegisterPswActivityViewModel viewmode = mViewmode;



        // The view model was read once into a local above, so this test and the call below see the
        // same object even if setViewmode runs meanwhile. With no view model set, a tap does
        // nothing.
        viewmodeJavaLangObjectNull = (viewmode) != (null);
        if (viewmodeJavaLangObjectNull) {




            viewmode.nextClick();
        }
    }
    @NonNull
    public static ActivityRegisterPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and, when attachToRoot is true, adds it to root.
        return DataBindingUtil.<ActivityRegisterPswBinding>inflate(inflater, R.layout.activity_register_psw, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRegisterPswBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then validates the root in
        // bind.
        return bind(inflater.inflate(R.layout.activity_register_psw, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRegisterPswBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterPswBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of an inflated activity_register_psw carries exactly this tag. A view from any
        // other layout, or with no tag, is rejected.
        if (!"layout/activity_register_psw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterPswBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmode
        flag 1 (0x2L): null
    flag mapping end*/
}
