/*
 * Binds the phone registration layout to a RegisterPhoneActivityViewModel. The protocol TextView
 * shows the SpannableString that the view model builds from the register_protocol string, and the
 * next button forwards clicks to nextClick. Five more views, the two info texts, the phone
 * EditText, the protocol row and the checkbox, are only exposed as fields and are found by id.
 * There are no observable slots, so the protocol text is rebuilt only when setViewmode or
 * invalidateAll mark the binding dirty, never when state inside the view model changes.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.branedex.yuetudriver.BR;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.login.register.RegisterPhoneActivityViewModel;

/**
 * Binds activity_register_phone to RegisterPhoneActivityViewModel. The protocol text is
 * viewmode.setText(@string/register_protocol), which makes its link; the next button calls nextClick.
 */
public class ActivityRegisterPhoneBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots 3 to 7, after the three tagged views at 0 to 2, so that
        // mapBindings also puts these id-only views into the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.register_phone_info, 3);
        sViewsWithIds.put(R.id.register_phone_info2, 4);
        sViewsWithIds.put(R.id.login_phone, 5);
        sViewsWithIds.put(R.id.ll_protocol, 6);
        sViewsWithIds.put(R.id.checkbox, 7);
    }
    // views
    @NonNull
    public final Button btnNext;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final LinearLayout llProtocol;
    @NonNull
    public final EditText loginPhone;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView protocol;
    @NonNull
    public final TextView registerPhoneInfo;
    @NonNull
    public final TextView registerPhoneInfo2;
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    // variables
    @Nullable
    private RegisterPhoneActivityViewModel mViewmode;

    public ActivityRegisterPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are zero observable slots, so onFieldChange never has a field to handle.
        super(bindingComponent, root, 0);
        // Eight slots: 0 to 2 are found by binding tag and 3 to 7 by id through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnNext = (Button) bindings[2];
        this.btnNext.setTag(null);
        // Views found by id carry no binding tag, so unlike btnNext and protocol their tags are
        // left as they are.
        this.checkbox = (CheckBox) bindings[7];
        this.llProtocol = (LinearLayout) bindings[6];
        this.loginPhone = (EditText) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // bindings[0] is the root, so clearing its tag stops the same view from passing the tag
        // check in bind again.
        this.mboundView0.setTag(null);
        this.protocol = (TextView) bindings[1];
        this.protocol.setTag(null);
        this.registerPhoneInfo = (TextView) bindings[3];
        this.registerPhoneInfo2 = (TextView) bindings[4];
        setRootTag(root);
        // listeners
        mCallback114 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, but the 0x3 mask also catches it, so one full pass builds
                // the protocol text and attaches the listener.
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
        // Only BR.viewmode is accepted, and any other id changes nothing and returns false.
        if (BR.viewmode == variableId) {
            setViewmode((RegisterPhoneActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmode(@Nullable RegisterPhoneActivityViewModel Viewmode) {
        this.mViewmode = Viewmode;
        synchronized(this) {
            // Bit 0x1 matches only the 0x3 mask, so a new view model rebuilds the protocol text
            // but leaves the listener alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmode);
        super.requestRebind();
    }
    @Nullable
    public RegisterPhoneActivityViewModel getViewmode() {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableString viewmodeSetTextProtocolAndroidStringRegisterProtocol = null;
        RegisterPhoneActivityViewModel viewmode = mViewmode;
        // Example: after only setViewmode, the flags are 0x1. Then 0x1 & 0x3 is nonzero, so the
        // text is rebuilt, while 0x1 & 0x2 is zero, so the listener is not reattached. A null view
        // model leaves the text null.
        if ((dirtyFlags & 0x3L) != 0) {
                // The protocol string comes from the protocol view's own resources, so it follows
                // that view's configuration.
                if (viewmode != null) {
                    // read viewmode.setText(@string/register_protocol)
                    viewmodeSetTextProtocolAndroidStringRegisterProtocol = viewmode.setText(protocol.getResources().getString(R.string.register_protocol));
                }
        }
        // The listener is attached only on a full pass, because clicks read mViewmode when they
        // happen.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnNext.setOnClickListener(mCallback114);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.protocol, viewmodeSetTextProtocolAndroidStringRegisterProtocol);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        RegisterPhoneActivityViewModel viewmode = mViewmode;
        // viewmode != null
        boolean viewmodeJavaLangObjectNull = (viewmode) != (null);
        // Id 1 is the only source, given to the next button's listener. With no view model set,
        // the click is ignored.
        switch(sourceId) {
            case 1: {
                if (viewmodeJavaLangObjectNull) {
                    viewmode.nextClick();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRegisterPhoneBinding>inflate(inflater, com.branedex.yuetudriver.R.layout.activity_register_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the root tag in bind.
        return bind(inflater.inflate(com.branedex.yuetudriver.R.layout.activity_register_phone, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRegisterPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted, and the constructor clears that tag, so
        // the same view cannot be bound twice.
        if (!"layout/activity_register_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterPhoneBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmode
        flag 1 (0x2L): null
    flag mapping end*/
}
