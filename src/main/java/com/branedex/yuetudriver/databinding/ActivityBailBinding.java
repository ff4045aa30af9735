/*
 * Ties the bail screen's layout to a BailActivityViewMode. The static inflate and bind methods
 * produce the binding, and the constructor resolves eight views into fields. Two of these views,
 * the protocol text and the recharge button, receive click listeners whose source ids route back
 * through _internalCallbackOnClick to the view model current at click time. mDirtyFlags, guarded
 * by synchronizing on this, records pending work: 0x1 for a new view model and 0x2 for a full
 * invalidation.
 */
package com.branedex.yuetudriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branedex.yuetudriver.BR;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.menu.wallet.balance.bail.BailActivityViewMode;

public class ActivityBailBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The five views here are found by id and fill slots 3 to 7 of the bindings array; they
        // get no listener or bound value in this class.
        sViewsWithIds.put(R.id.rl_bail_amount, 3);
        sViewsWithIds.put(R.id.tv_bail, 4);
        sViewsWithIds.put(R.id.tv_bail_amount, 5);
        sViewsWithIds.put(R.id.ll_select_amount, 6);
        sViewsWithIds.put(R.id.rv_amount, 7);
    }
    // views
    @NonNull
    public final Button btnRecharge;
    @NonNull
    public final LinearLayout llSelectAmount;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout rlBailAmount;
    @NonNull
    public final RecyclerView rvAmount;
    @NonNull
    public final TextView tvBail;
    @NonNull
    public final TextView tvBailAmount;
    @NonNull
    public final TextView tvProtocol;
    // variables
    @Nullable
    private BailActivityViewMode mViewmode;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    public ActivityBailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots in all: slot 0 is the root RelativeLayout, slot 1 the protocol text and slot
        // 2 the recharge button, and those three are matched by tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnRecharge = (Button) bindings[2];
        this.btnRecharge.setTag(null);
        this.llSelectAmount = (LinearLayout) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBailAmount = (RelativeLayout) bindings[3];
        this.rvAmount = (RecyclerView) bindings[7];
        this.tvBail = (TextView) bindings[4];
        this.tvBailAmount = (TextView) bindings[5];
        this.tvProtocol = (TextView) bindings[1];
        this.tvProtocol.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new OnClickListener(this, 2);
        mCallback93 = new OnClickListener(this, 1);
        // Turns the initial -1 into 0x2 and schedules the first pass, which attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment discards a pending 0x1; no binding step reads that bit.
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
            setViewmode((BailActivityViewMode) variable);
        }
        else {
            // Any id other than BR.viewmode is left unhandled and reported as false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmode(@Nullable BailActivityViewMode Viewmode) {
        this.mViewmode = Viewmode;
        synchronized(this) {
            // Marks the model change and requests a rebind. executeBindings ignores bit 0x1, and
            // clicks pick up the new model because they read mViewmode when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmode);
        super.requestRebind();
    }
    @Nullable
    public BailActivityViewMode getViewmode() {
        return mViewmode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with 0 observable fields, so no field change is ever delivered
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping the flags out under the lock lets changes made during this pass schedule a
            // new pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        BailActivityViewMode viewmode = mViewmode;

        // Only a full invalidation attaches the listeners. For example, flags 0x2 after
        // construction set both, while 0x1 from setViewmode leaves them as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnRecharge.setOnClickListener(mCallback94);
            this.tvProtocol.setOnClickListener(mCallback93);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // A null view model turns the click into a no-op; case 2 guards the same way.
                BailActivityViewMode viewmode = mViewmode;
                // viewmode != null
                boolean viewmodeJavaLangObjectNull4 = false;

                viewmodeJavaLangObjectNull4 = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull4) {
                    viewmode.protocolClick();
                }
                break;
            }
            case 2: {
                BailActivityViewMode viewmode = mViewmode;
                // viewmode != null
                boolean viewmodeJavaLangObjectNull3 = false;

                viewmodeJavaLangObjectNull3 = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull3) {
                    viewmode.rechargeClick();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityBailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Parent and attach handling follow DataBindingUtil.inflate for the activity_bail layout.
        return DataBindingUtil.<ActivityBailBinding>inflate(inflater, R.layout.activity_bail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.activity_bail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view whose tag is not this layout's marker makes binding fail with a
        // RuntimeException that shows the tag found.
        if (!"layout/activity_bail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBailBinding(bindingComponent, view);
    }
}
