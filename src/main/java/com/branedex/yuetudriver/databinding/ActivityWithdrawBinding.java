/*
 * Binds the withdraw layout to a WithdrawActivityViewMode through one click handler: tapping the
 * bank TextView calls addbankClick on the current view model. No text or other property is bound
 * and there are no observable slots. setViewmode therefore only records the object and sets bit
 * 0x1, which no view update depends on.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.branedex.yuetudriver.BR;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.menu.wallet.withdraw.WithdrawActivityViewMode;

/**
 * Binds activity_withdraw to WithdrawActivityViewMode: the bank card row calls addbankClick.
 */
public class ActivityWithdrawBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no id-only views, and both mapped views are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvSelectBank;
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    // variables
    @Nullable
    private WithdrawActivityViewMode mViewmode;

    public ActivityWithdrawBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are zero observable slots, so onFieldChange has nothing to handle and returns
        // false.
        super(bindingComponent, root, 0);
        // Two tagged views: the root at index 0 and the bank TextView at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag makes a second bind on the same view fail the tag check.
        this.mboundView0.setTag(null);
        this.tvSelectBank = (TextView) bindings[1];
        this.tvSelectBank.setTag(null);
        setRootTag(root);
        // listeners
        mCallback115 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so only a full pass attaches the
                // listener.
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
            setViewmode((WithdrawActivityViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmode(@Nullable WithdrawActivityViewMode Viewmode) {
        this.mViewmode = Viewmode;
        synchronized(this) {
            // Sets 0x1, which executeBindings never tests, so the requested pass just clears it.
            // Example: with flags 0x1, 0x1 & 0x2 is 0, so the listener stays as it was. The new
            // view model is reached when the next click reads mViewmode.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmode);
        super.requestRebind();
    }
    @Nullable
    public WithdrawActivityViewMode getViewmode() {
        return mViewmode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed together under the lock, so a bit set during the pass
        // waits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvSelectBank.setOnClickListener(mCallback115);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        WithdrawActivityViewMode viewmode = mViewmode;
        // viewmode != null
        boolean viewmodeJavaLangObjectNull = (viewmode) != (null);
        // Id 1 belongs to the bank TextView's listener. With no view model set, the click does
        // nothing.
        switch(sourceId) {
            case 1: {
                if (viewmodeJavaLangObjectNull) {
                    viewmode.addbankClick();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityWithdrawBinding>inflate(inflater, com.branedex.yuetudriver.R.layout.activity_withdraw, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind for the tag check.
        return bind(inflater.inflate(com.branedex.yuetudriver.R.layout.activity_withdraw, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWithdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout passes. The constructor clears that tag, so the same
        // view fails if bound again.
        if (!"layout/activity_withdraw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWithdrawBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmode
        flag 1 (0x2L): null
    flag mapping end*/
}
