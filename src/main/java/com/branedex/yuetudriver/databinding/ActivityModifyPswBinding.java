/*
 * Binds the password-change screen's layout to a ModifyPswActivityViewModel, handling only clicks
 * and no displayed data. The constructor looks up seven views from the inflated root and creates
 * two click callbacks with source ids 1 and 2. A full invalidation sets dirty bit 0x2, and when
 * executeBindings sees that bit it attaches the callbacks to forgetpass and registerNext. Clicks
 * come back through _internalCallbackOnClick, which reads whichever view model is current at that
 * moment and calls forgetpswClick or ordersureClick. Instances are made through inflate or bind,
 * and bind refuses a view whose tag is not this layout's tag.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.yuetudriver.BR;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.login.modify.ModifyPswActivityViewModel;

public class ActivityModifyPswBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 3 to 6 are found by id, while slots 0 to
     * 2 are located by their tags, which is why the constructor clears those three tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_modify_title, 3);
        sViewsWithIds.put(R.id.tv_modify_info, 4);
        sViewsWithIds.put(R.id.login_old_psw, 5);
        sViewsWithIds.put(R.id.login_new_psw, 6);
    }
    // views
    @NonNull
    public final TextView forgetpass;
    @NonNull
    public final LinearLayout loginLinear;
    @NonNull
    public final EditText loginNewPsw;
    @NonNull
    public final EditText loginOldPsw;
    @NonNull
    public final Button registerNext;
    @NonNull
    public final TextView tvModifyInfo;
    @NonNull
    public final TextView tvModifyTitle;
    // variables
    @Nullable
    private ModifyPswActivityViewModel mViewmode;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    /**
     * Bit 0x1 means the view model was replaced and bit 0x2 means a full invalidation. The
     * starting value -1 has every bit set until the constructor's invalidateAll replaces it with
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityModifyPswBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are registered, so onFieldChange has nothing to handle
        // and always returns false.
        super(bindingComponent, root, 0);
        // Seven slots, numbered 0 to 6, which matches the highest index used below and in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.forgetpass = (TextView) bindings[1];
        this.forgetpass.setTag(null);
        this.loginLinear = (LinearLayout) bindings[0];
        this.loginLinear.setTag(null);
        this.loginNewPsw = (EditText) bindings[6];
        this.loginOldPsw = (EditText) bindings[5];
        this.registerNext = (Button) bindings[2];
        this.registerNext.setTag(null);
        this.tvModifyInfo = (TextView) bindings[4];
        this.tvModifyTitle = (TextView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback52 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback51 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Without this first invalidation, bit 0x2 would never be set and the click listeners
        // would never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value instead of OR-ing it, so any pending 0x1 bit is dropped; 0x2
                // already covers that case.
                mDirtyFlags = 0x2L;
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
        // Only BR.viewmode is accepted and any other id returns false. A value that is not a
        // ModifyPswActivityViewModel fails the cast with ClassCastException.
        if (BR.viewmode == variableId) {
            setViewmode((ModifyPswActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmode(@Nullable ModifyPswActivityViewModel Viewmode) {
        this.mViewmode = Viewmode;
        synchronized(this) {
            // executeBindings acts only on bit 0x2, so this bit causes no view work. The click
            // callbacks still pick up the new model because they read mViewmode when the click
            // happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmode);
        super.requestRebind();
    }
    @Nullable
    public ModifyPswActivityViewModel getViewmode() {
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
            // Copying and clearing the mask under the lock means any change that arrives while
            // binding is running sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branedex.yuetudriver.login.modify.ModifyPswActivityViewModel viewmode = mViewmode;
        // The listeners are attached once, on a full invalidation. They do not need reattaching
        // when the model changes, because each callback looks up the model at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.forgetpass.setOnClickListener(mCallback51);
            this.registerNext.setOnClickListener(mCallback52);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each callback in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.branedex.yuetudriver.login.modify.ModifyPswActivityViewModel viewmode = mViewmode;
                // viewmode != null
                boolean viewmodeJavaLangObjectNull = false;

                viewmodeJavaLangObjectNull = (viewmode) != (null);
                // With no view model set, the click is ignored.
                if (viewmodeJavaLangObjectNull) {
                    viewmode.forgetpswClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.branedex.yuetudriver.login.modify.ModifyPswActivityViewModel viewmode = mViewmode;
                // viewmode != null
                boolean viewmodeJavaLangObjectNull = false;

                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {
                    viewmode.ordersureClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityModifyPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which returns this binding for the activity_modify_psw
        // layout.
        return (ActivityModifyPswBinding)DataBindingUtil.inflate(inflater, R.layout.activity_modify_psw, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityModifyPswBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the tag check in bind runs on the new root.
        return bind(inflater.inflate(R.layout.activity_modify_psw, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityModifyPswBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyPswBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one with no tag, throws
        // here before the constructor runs.
        if (!"layout/activity_modify_psw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyPswBinding(bindingComponent, view);
    }
}
