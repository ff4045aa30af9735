/*
 * Binds the header_choose_address layout to a ChooseAddressViewModel and an observable
 * ChooseAddressBean. The bean's city fills tvCity and its queryWord fills the edit text. Taps on
 * tvCity and tvCancel, and each text change in the edit text, are forwarded to the view model.
 * setAddressBean registers the bean so that its property notifications reach onFieldChange, which
 * sets dirty bits. executeBindings consumes those bits and updates only the views whose inputs
 * changed. The callbacks read mViewModel when they fire, so replacing the view model needs no view
 * update.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.yuetudriver.BR;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.main.addrselector.address.ChooseAddressViewModel;
import com.branedex.yuetudriver.main.bean.ChooseAddressBean;

public class HeaderChooseAddressBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener, android.databinding.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ivDown is the only view with an id but no expression, and it takes slot 4 after the four
        // bound views.
        sViewsWithIds.put(R.id.iv_down, 4);
    }
    // views
    @NonNull
    public final android.support.v7.widget.AppCompatEditText edtBankName;
    @NonNull
    public final ImageView ivDown;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvCity;
    // variables
    @Nullable
    private ChooseAddressViewModel mViewModel;
    @Nullable
    private ChooseAddressBean mAddressBean;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    /**
     * Bit layout, per the mapping at the end: 0x1 is the whole bean, 0x2 the view model, 0x4 city,
     * 0x8 queryWord and 0x10 the listener setup.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HeaderChooseAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, which setAddressBean uses at index 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.edtBankName = (android.support.v7.widget.AppCompatEditText) bindings[3];
        this.edtBankName.setTag(null);
        this.ivDown = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel = (TextView) bindings[2];
        this.tvCancel.setTag(null);
        this.tvCity = (TextView) bindings[1];
        this.tvCity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback107 = new android.databinding.generated.callback.AfterTextChanged(this, 3);
        mCallback105 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, yet it still reaches every update, because both text masks
                // include it. The masks are 0x19 = 0x10|0x8|0x1 and 0x15 = 0x10|0x4|0x1.
                mDirtyFlags = 0x10L;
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
        // Accepts BR.viewModel and BR.addressBean, and returns false for any other id. A
        // mismatched non-null type makes the cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((ChooseAddressViewModel) variable);
        }
        else if (BR.addressBean == variableId) {
            setAddressBean((ChooseAddressBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ChooseAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in none of the masks executeBindings tests (0x1d, 0x19, 0x15, 0x10), so a new
            // view model changes no view. It is only read when a callback fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public ChooseAddressViewModel getViewModel() {
        return mViewModel;
    }
    public void setAddressBean(@Nullable ChooseAddressBean AddressBean) {
        // Moves the change listener in slot 0 from any previous bean to this one, so the new
        // bean's city and queryWord notifications reach onFieldChange. Passing null just removes
        // the registration.
        updateRegistration(0, AddressBean);
        this.mAddressBean = AddressBean;
        synchronized(this) {
            // 0x1 falls in both 0x19 and 0x15, so a new bean refreshes both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addressBean);
        super.requestRebind();
    }
    @Nullable
    public ChooseAddressBean getAddressBean() {
        return mAddressBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the address bean, is the only registered observable. Any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeAddressBean((ChooseAddressBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressBean(ChooseAddressBean AddressBean, int fieldId) {
        // A whole-bean change (BR._all) sets 0x1, while a city or queryWord change sets only its
        // own bit. For example, a queryWord change gives 0x8, which matches 0x19 but not 0x15, so
        // only the edit text is refreshed. Any other field returns false, which means no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.city) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.queryWord) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a bean change flagged during this pass sets fresh bits
            // and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String addressBeanQueryWord = null;
        java.lang.String addressBeanCity = null;
        com.branedex.yuetudriver.main.addrselector.address.ChooseAddressViewModel viewModel = mViewModel;
        com.branedex.yuetudriver.main.bean.ChooseAddressBean addressBean = mAddressBean;
        // 0x1d is the union of the two read masks, so getters run only when one of the two texts
        // needs refreshing. A null bean leaves both strings null, which clears the views.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (addressBean != null) {
                    // read addressBean.queryWord
                    addressBeanQueryWord = addressBean.getQueryWord();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (addressBean != null) {
                    // read addressBean.city
                    addressBeanCity = addressBean.getCity();
                }
            }
        }
        // Set New Value to View Properties
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtBankName, addressBeanQueryWord);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Installed only on the initial pass (0x10), with just the after-text-changed hook.
            // The before and on-change hooks and the inverse listener are null, so edits are
            // reported to the view model but are not written back into the bean.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtBankName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback107, (android.databinding.InverseBindingListener)null);
            this.tvCancel.setOnClickListener(mCallback106);
            this.tvCity.setOnClickListener(mCallback105);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Runs for 0x15, which is bean, city or the initial pass. A queryWord-only change does
            // not touch tvCity.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, addressBeanCity);
        }

    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ChooseAddressViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Both click cases need a non-null view model. With null, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        switch(sourceId) {
            // Id 1 is tvCity, which calls cityClick, and id 2 is tvCancel, which calls
            // cancelClick. Other ids fall through.
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.cityClick();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.cancelClick();
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        ChooseAddressViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The Editable is not passed on; the view model is only told that the text changed, and
        // only if one is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.textChanged();
        }
    }
    @NonNull
    public static HeaderChooseAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderChooseAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated root is added to the optional parent.
        return DataBindingUtil.<HeaderChooseAddressBinding>inflate(inflater, com.branedex.yuetudriver.R.layout.header_choose_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeaderChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderChooseAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag.
        return bind(inflater.inflate(com.branedex.yuetudriver.R.layout.header_choose_address, null, false), bindingComponent);
    }
    @NonNull
    public static HeaderChooseAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderChooseAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal "layout/header_choose_address_0". Any other value, or no tag,
        // throws a RuntimeException.
        if (!"layout/header_choose_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderChooseAddressBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): addressBean
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): addressBean.city
        flag 3 (0x8L): addressBean.queryWord
        flag 4 (0x10L): null
    flag mapping end*/
}
