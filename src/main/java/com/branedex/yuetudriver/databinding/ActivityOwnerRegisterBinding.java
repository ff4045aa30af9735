/*
 * Binds the owner-registration layout to a single view model. The constructor finds the views by
 * index, creates two click listeners and marks the layout for a full rebind. The protocol text is
 * built by passing a string resource through the view model's setText and showing the
 * SpannableString it returns. It is recomputed only when the view model is replaced or a full
 * rebind runs, because no field of the view model is observed. Clicks on the driver-license row
 * and the certificate button are forwarded to whatever view model is set at click time.
 */
package com.branedex.yuetudriver.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.branedex.yuetudriver.BR;
import com.branedex.yuetudriver.R;

/**
 * Bits in mDirtyFlags: 0x1 means the view model was replaced, and 0x2 means a full rebind. Both
 * masks in executeBindings include 0x2.
 */
public class ActivityOwnerRegisterBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 14 are views that have an id but no binding expression. Slots 0 to 3 are the
        // views whose tags the constructor clears, so mapBindings fills 15 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_city, 4);
        sViewsWithIds.put(R.id.edt_city, 5);
        sViewsWithIds.put(R.id.rl_owner_name, 6);
        sViewsWithIds.put(R.id.edt_owner_name, 7);
        sViewsWithIds.put(R.id.rl_id_card, 8);
        sViewsWithIds.put(R.id.edt_id_card, 9);
        sViewsWithIds.put(R.id.rl_phone, 10);
        sViewsWithIds.put(R.id.edt_phone, 11);
        sViewsWithIds.put(R.id.edt_driver_license, 12);
        sViewsWithIds.put(R.id.rv_certificate, 13);
        sViewsWithIds.put(R.id.checkbox, 14);
    }
    // views
    @NonNull
    public final android.widget.Button btnCertificate;
    @NonNull
    public final android.widget.CheckBox checkbox;
    @NonNull
    public final android.widget.EditText edtCity;
    @NonNull
    public final android.widget.TextView edtDriverLicense;
    @NonNull
    public final android.widget.EditText edtIdCard;
    @NonNull
    public final android.widget.EditText edtOwnerName;
    @NonNull
    public final android.widget.EditText edtPhone;
    @NonNull
    private final android.support.v4.widget.NestedScrollView layoutRoot;
    @NonNull
    public final android.widget.TextView protocol;
    @NonNull
    public final android.widget.LinearLayout rlCity;
    @NonNull
    public final android.widget.LinearLayout rlDriverLicense;
    @NonNull
    public final android.widget.LinearLayout rlIdCard;
    @NonNull
    public final android.widget.LinearLayout rlOwnerName;
    @NonNull
    public final android.widget.LinearLayout rlPhone;
    @NonNull
    public final com.branedex.common.ui.widget.xrecyclerview.XRecyclerView rvCertificate;
    // variables
    @Nullable
    private com.branedex.yuetudriver.menu.person.ownerregister.OwnerRegisterActivityViewMode mViewmode;
    /**
     * Every bit stays set until the constructor's invalidateAll replaces the mask with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCertificateListener;
    @Nullable
    private final android.view.View.OnClickListener mLicenseDateListener;

    public ActivityOwnerRegisterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable slots are reserved, which matches onFieldChange's empty switch.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnCertificate = (android.widget.Button) bindings[3];
        this.btnCertificate.setTag(null);
        this.checkbox = (android.widget.CheckBox) bindings[14];
        this.edtCity = (android.widget.EditText) bindings[5];
        this.edtDriverLicense = (android.widget.TextView) bindings[12];
        this.edtIdCard = (android.widget.EditText) bindings[9];
        this.edtOwnerName = (android.widget.EditText) bindings[7];
        this.edtPhone = (android.widget.EditText) bindings[11];
        this.layoutRoot = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.layoutRoot.setTag(null);
        this.protocol = (android.widget.TextView) bindings[2];
        this.protocol.setTag(null);
        this.rlCity = (android.widget.LinearLayout) bindings[4];
        this.rlDriverLicense = (android.widget.LinearLayout) bindings[1];
        this.rlDriverLicense.setTag(null);
        this.rlIdCard = (android.widget.LinearLayout) bindings[8];
        this.rlOwnerName = (android.widget.LinearLayout) bindings[6];
        this.rlPhone = (android.widget.LinearLayout) bindings[10];
        this.rvCertificate = (com.branedex.common.ui.widget.xrecyclerview.XRecyclerView) bindings[13];
        setRootTag(root);
        // listeners
        mCertificateListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        mLicenseDateListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit alone both rebuilds the protocol text and attaches the two
                // listeners.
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
        // Only the viewmode variable belongs to this layout. Any other id returns false without a
        // change.
        if (BR.viewmode == variableId) {
            setViewmode((com.branedex.yuetudriver.menu.person.ownerregister.OwnerRegisterActivityViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmode(@Nullable com.branedex.yuetudriver.menu.person.ownerregister.OwnerRegisterActivityViewMode Viewmode) {
        // The view model is stored without observation, so later changes inside it do not refresh
        // the protocol text.
        this.mViewmode = Viewmode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmode);
        super.requestRebind();
    }
    @Nullable
    public com.branedex.yuetudriver.menu.person.ownerregister.OwnerRegisterActivityViewMode getViewmode() {
        return mViewmode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so every field notification reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so bits set during binding trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branedex.yuetudriver.menu.person.ownerregister.OwnerRegisterActivityViewMode viewmode = mViewmode;
        android.text.SpannableString viewmodeSetTextProtocolResourcesGetStringRStringTipOwnerProtocol = null;
        java.lang.String protocolResourcesGetStringRStringTipOwnerProtocol = null;
        android.content.res.Resources protocolResources = null;

        // 0x3 covers either a replaced view model or a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model the text stays null, and the protocol view is cleared
                // below.
                if (viewmode != null) {
                    // read protocol.getResources()
                    protocolResources = protocol.getResources();
                    // read protocol.getResources().getString(R.string.tip_owner_protocol)
                    protocolResourcesGetStringRStringTipOwnerProtocol = protocolResources.getString(R.string.tip_owner_protocol);

                    // read viewmode.setText(protocol.getResources().getString(R.string.tip_owner_protocol))
                    viewmodeSetTextProtocolResourcesGetStringRStringTipOwnerProtocol = viewmode.setText(protocolResourcesGetStringRStringTipOwnerProtocol);
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnCertificate.setOnClickListener(mCertificateListener);
            this.rlDriverLicense.setOnClickListener(mLicenseDateListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Shows the SpannableString returned by the view model, or null when no view model is
            // set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.protocol, viewmodeSetTextProtocolResourcesGetStringRStringTipOwnerProtocol);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmode != null
        boolean viewmodeJavaLangObjectNull;
        // viewmode
        com.branedex.yuetudriver.menu.person.ownerregister.OwnerRegisterActivityViewMode viewmode = mViewmode;
        switch(sourceId) {
            case 1: {

                // Both cases reuse the same flag variable and recompute it before use.
                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {

                    viewmode.licenseDateClick();
                }
                break;
            }
            case 2: {

                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {

                    viewmode.certificateClick();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityOwnerRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOwnerRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityOwnerRegisterBinding>inflate(inflater, com.branedex.yuetudriver.R.layout.activity_owner_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOwnerRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOwnerRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result straight away, which requires the root tag
        // checked in bind.
        return bind(inflater.inflate(com.branedex.yuetudriver.R.layout.activity_owner_register, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOwnerRegisterBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOwnerRegisterBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws for a view that did not come from this layout or whose root tag was already
        // cleared by an earlier binding.
        if (!"layout/activity_owner_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOwnerRegisterBinding(bindingComponent, view);
    }
}
