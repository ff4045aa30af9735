/*
 * Ties the wallet balance layout to a BalanceActivityViewMode. The static inflate and bind methods
 * build the binding, and the constructor resolves seven views. Five SuperTextView rows get click
 * listeners, each carrying a source id from 1 to 5. _internalCallbackOnClick maps those ids to
 * recharge, withdraw, detail, bail and myucar handlers on the view model current at click time.
 * mDirtyFlags, read and written under a lock on this, holds 0x1 after a new view model is set and
 * 0x2 after a full invalidation.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.branedex.common.ui.widget.text.SuperTextView;
import com.branedex.yuetudriver.BR;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.menu.wallet.balance.BalanceActivityViewMode;

public class ActivityBalanceBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tvBalance is the one view found by id and takes slot 6; this class sets no listener or
        // value on it.
        sViewsWithIds.put(R.id.tv_balance, 6);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    public final SuperTextView tvBail;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final SuperTextView tvMingxi;
    @NonNull
    public final SuperTextView tvMyUcar;
    @NonNull
    public final SuperTextView tvRecharge;
    @NonNull
    public final SuperTextView tvWithdraw;
    // variables
    @Nullable
    private BalanceActivityViewMode mViewmode;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public ActivityBalanceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: slot 0 is the root ScrollView, and slots 1 to 5 hold the tagged rows
        // tvRecharge, tvWithdraw, tvMingxi, tvBail and tvMyUcar in that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (ScrollView) bindings[0];
        // Clearing the tag drops the binding marker once the view is resolved into its field.
        this.mboundView0.setTag(null);
        this.tvBail = (SuperTextView) bindings[4];
        this.tvBail.setTag(null);
        this.tvBalance = (TextView) bindings[6];
        this.tvMingxi = (SuperTextView) bindings[3];
        this.tvMingxi.setTag(null);
        this.tvMyUcar = (SuperTextView) bindings[5];
        this.tvMyUcar.setTag(null);
        this.tvRecharge = (SuperTextView) bindings[1];
        this.tvRecharge.setTag(null);
        this.tvWithdraw = (SuperTextView) bindings[2];
        this.tvWithdraw.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 1);
        mCallback44 = new OnClickListener(this, 2);
        mCallback47 = new OnClickListener(this, 5);
        mCallback45 = new OnClickListener(this, 3);
        mCallback46 = new OnClickListener(this, 4);
        // Resets the flags from -1 to 0x2 and requests the first pass, which attaches all five
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is lost; executeBindings never tests
                // that bit.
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
        if (BR.viewmode == variableId) {
            setViewmode((BalanceActivityViewMode) variable);
        }
        else {
            // Ids other than BR.viewmode are not accepted and yield false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmode(@Nullable BalanceActivityViewMode Viewmode) {
        this.mViewmode = Viewmode;
        synchronized(this) {
            // Requests a rebind that changes no view. Later clicks reach the new model because
            // each one reads mViewmode when it arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmode);
        super.requestRebind();
    }
    @Nullable
    public BalanceActivityViewMode getViewmode() {
        return mViewmode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable fields passed to the super constructor, there is nothing to observe,
        // so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy and reset happen under the lock, so a setViewmode call that races this pass
            // sets new bits and triggers another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        BalanceActivityViewMode viewmode = mViewmode;

        // Listeners are set only when 0x2 is present. Flags 0x2 after construction attach all
        // five: tvRecharge gets id 1, tvWithdraw id 2, tvMingxi id 3, tvBail id 4 and tvMyUcar id
        // 5. Flags of 0x1 alone skip the block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvBail.setOnClickListener(mCallback46);
            this.tvMingxi.setOnClickListener(mCallback45);
            this.tvMyUcar.setOnClickListener(mCallback47);
            this.tvRecharge.setOnClickListener(mCallback43);
            this.tvWithdraw.setOnClickListener(mCallback44);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // A click made before a view model is set is ignored; every case below repeats
                // this guard.
                BalanceActivityViewMode viewmode = mViewmode;
                // viewmode != null
                boolean viewmodeJavaLangObjectNull6 = false;

                viewmodeJavaLangObjectNull6 = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull6) {
                    viewmode.rechargeClick();
                }
                break;
            }
            case 2: {
                BalanceActivityViewMode viewmode = mViewmode;
                // viewmode != null
                boolean viewmodeJavaLangObjectNull7 = false;

                viewmodeJavaLangObjectNull7 = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull7) {
                    viewmode.withdrawClick();
                }
                break;
            }
            case 3: {
                BalanceActivityViewMode viewmode = mViewmode;
                // viewmode != null
                boolean viewmodeJavaLangObjectNull4 = false;

                viewmodeJavaLangObjectNull4 = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull4) {
                    viewmode.detailClick();
                }
                break;
            }
            case 4: {
                BalanceActivityViewMode viewmode = mViewmode;
                // viewmode != null
                boolean viewmodeJavaLangObjectNull5 = false;

                viewmodeJavaLangObjectNull5 = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull5) {
                    viewmode.bailClick();
                }
                break;
            }
            case 5: {
                BalanceActivityViewMode viewmode = mViewmode;
                // viewmode != null
                boolean viewmodeJavaLangObjectNull8 = false;

                viewmodeJavaLangObjectNull8 = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull8) {
                    viewmode.myucarClick();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with the activity_balance layout, honoring root and
        // attachToRoot.
        return DataBindingUtil.<ActivityBalanceBinding>inflate(inflater, R.layout.activity_balance, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds through the tag check below.
        return bind(inflater.inflate(R.layout.activity_balance, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBalanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBalanceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must bear this layout's marker tag; otherwise a RuntimeException reports the
        // tag actually present.
        if (!"layout/activity_balance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBalanceBinding(bindingComponent, view);
    }
}
