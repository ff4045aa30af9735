/*
 * Binds the batch add-client screen to a BatchAddClientActivityViewMode. The view model's
 * mSeatState flag shows or hides the two inner LinearLayouts, and the confirm button forwards
 * clicks to addsureClick. setViewmodel, an mSeatState notification and invalidateAll each OR a bit
 * into mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under
 * the same lock and applies only the affected updates.
 */
package com.branedex.yuetudriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.branedex.common.ui.widget.xrecyclerview.XRecyclerView;
import com.branedex.yuetudriver.BR;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.main.cjzx.addclient.batch.BatchAddClientActivityViewMode;

public class ActivityCjzxAddClientBatchBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button addSure;
    private final NestedScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    public final XRecyclerView rvClient;
    @NonNull
    public final RecyclerView xrvSeat;
    /**
     * Pending-change bits: 1 means mSeatState reported a change, 2 means a new view model was set,
     * and 4 means a full rebind. Every write to these bits happens inside synchronized(this).
     */
    private long mDirtyFlags;
    @Nullable
    private BatchAddClientActivityViewMode mViewmodel;
    /**
     * One click listener for the confirm button. Its source id 1 comes back to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback41;

    public ActivityCjzxAddClientBatchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, which executeBindings uses as slot 0 for mSeatState.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Six views are collected. Indices 4 and 5 are found by id through sViewsWithIds; the rest
        // are tagged views, whose tags are cleared below after lookup.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.addSure = (Button) bindings[3];
        this.addSure.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rvClient = (XRecyclerView) bindings[4];
        this.xrvSeat = (RecyclerView) bindings[5];
        setRootTag(root);
        this.mCallback41 = new OnClickListener(this, 1);
        // Marks everything dirty so the first pass attaches the click listener and computes
        // visibility even before any view model is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because bit 4 already makes executeBindings apply
            // every update.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewmodel variable is known. Any other id leaves state unchanged and returns
        // false.
        if (BR.viewmodel == variableId) {
            setViewmodel((BatchAddClientActivityViewMode) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable BatchAddClientActivityViewMode Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Nullable
    public BatchAddClientActivityViewMode getViewmodel() {
        return this.mViewmodel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the mSeatState registration made in executeBindings; any other slot
                // reports no change.
                return onChangeViewmodelMSeatState((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewmodelMSeatState(ObservableBoolean ViewmodelMSeatState, int fieldId) {
        // Only whole-object notifications mark bit 1. Any other field id returns false and
        // requests no rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        int visibility = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a change that arrives while
            // bindings run sets fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BatchAddClientActivityViewMode viewmodel = this.mViewmodel;
        // Any of the three bits can alter visibility. For example, setViewmodel alone leaves flags
        // 2, and 7 & 2 is non-zero.
        if ((7 & dirtyFlags) != 0) {
            ObservableBoolean MSeatState = viewmodel != null ? viewmodel.mSeatState : null;
            // Points slot 0 at the current mSeatState and stops observing any previous one. A null
            // view model or field leaves nothing observed.
            updateRegistration(0, MSeatState);
            // A missing view model or mSeatState counts as false, so both sections get hidden.
            boolean MViewmodelMSeatState = MSeatState != null ? MSeatState.get() : false;
            if (dirtyFlags != 0) {
                if (MViewmodelMSeatState) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if (!MViewmodelMSeatState) {
                // 8 is View.GONE; when mSeatState is true, visibility stays 0, which is
                // View.VISIBLE.
                visibility = 8;
            }
        }
        // The listener is set only on a full rebind, such as the constructor's first pass. Because
        // it reads the view model at click time, a swapped view model needs no new listener.
        if ((dirtyFlags & 4) != 0) {
            this.addSure.setOnClickListener(this.mCallback41);
        }
        if ((dirtyFlags & 7) != 0) {
            this.mboundView1.setVisibility(visibility);
            this.mboundView2.setVisibility(visibility);
        }
    }

    /**
     * The view model is looked up when the click happens, and with none set the click does
     * nothing. sourceId is not checked because the confirm button is the only callback source.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean viewmodelJavaLangObjectNull;
        BatchAddClientActivityViewMode viewmodel = this.mViewmodel;
        if (viewmodel != null) {
            viewmodelJavaLangObjectNull = true;
        } else {
            viewmodelJavaLangObjectNull = false;
        }
        if (viewmodelJavaLangObjectNull) {
            viewmodel.addsureClick();
        }
    }

    @NonNull
    public static ActivityCjzxAddClientBatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCjzxAddClientBatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCjzxAddClientBatchBinding) DataBindingUtil.inflate(inflater, R.layout.activity_cjzx_add_client_batch, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCjzxAddClientBatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCjzxAddClientBatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout params are not resolved against any
        // container, then binds the result.
        return bind(inflater.inflate(R.layout.activity_cjzx_add_client_batch, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCjzxAddClientBatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCjzxAddClientBatchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view throws instead of being bound to
        // the wrong children.
        if ("layout/activity_cjzx_add_client_batch_0".equals(view.getTag())) {
            return new ActivityCjzxAddClientBatchBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // These two views are located by id at the indices the constructor casts from.
        sViewsWithIds.put(R.id.rv_client, 4);
        sViewsWithIds.put(R.id.xrv_seat, 5);
    }
}
