/*
 * Binds the single add-client form to an AddClientActivityViewMode, with the confirm button
 * forwarding clicks to addsureClick on the view model. No view property depends on view model
 * data, so executeBindings only attaches the click listener on a full rebind. The name and phone
 * fields and their rows are exposed for the screen to read directly. setViewmodel and
 * invalidateAll record bits in mDirtyFlags under the instance lock and request a rebind.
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

import com.branedex.yuetudriver.BR;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.main.cjzx.addclient.AddClientActivityViewMode;

public class ActivityCjzxAddClientBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button addSure;
    @NonNull
    public final EditText edtName;
    @NonNull
    public final EditText edtPhone;
    @NonNull
    public final LinearLayout llName;
    @NonNull
    public final LinearLayout llPhone;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Pending-change bits: 1 means a view model was set, and 2 means a full rebind was requested.
     */
    private long mDirtyFlags;
    @Nullable
    private AddClientActivityViewMode mViewmodel;
    @Nullable
    private final View.OnClickListener mCallback101;

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone triggers the listener setup in executeBindings.
            this.mDirtyFlags = 2;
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
        // Any id other than viewmodel returns false and changes nothing.
        if (BR.viewmodel == variableId) {
            setViewmodel((AddClientActivityViewMode) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable AddClientActivityViewMode Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // No view update in executeBindings depends on bit 1, so a new view model changes
            // nothing on screen. Clicks still reach it because the callback reads mViewmodel when
            // fired.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Nullable
    public AddClientActivityViewMode getViewmodel() {
        return this.mViewmodel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the superclass was given 0 slots, so there is
        // never a field change to handle.
        return false;
    }

    public ActivityCjzxAddClientBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Six views are collected. Indices 2 to 5 are the name and phone rows and fields, found by
        // id through sViewsWithIds; 0 and 1 are the tagged root and button, whose tags are cleared
        // after lookup.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.addSure = (Button) bindings[1];
        this.addSure.setTag(null);
        this.edtName = (EditText) bindings[3];
        this.edtPhone = (EditText) bindings[5];
        this.llName = (LinearLayout) bindings[2];
        this.llPhone = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        this.mCallback101 = new OnClickListener(this, 1);
        // Sets bit 2 so the first pass attaches the click listener.
        invalidateAll();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and zeroing under the lock means a setViewmodel call arriving meanwhile
            // leaves a bit for the next pass.
            this.mDirtyFlags = 0;
        }
        AddClientActivityViewMode viewmodel = this.mViewmodel;
        if ((2 & dirtyFlags) != 0) {
            this.addSure.setOnClickListener(this.mCallback101);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean viewmodelJavaLangObjectNull;
        AddClientActivityViewMode viewmodel = this.mViewmodel;
        if (viewmodel != null) {
            viewmodelJavaLangObjectNull = true;
        } else {
            viewmodelJavaLangObjectNull = false;
        }
        // With no view model set, the click is dropped without any effect.
        if (viewmodelJavaLangObjectNull) {
            viewmodel.addsureClick();
        }
    }

    @NonNull
    public static ActivityCjzxAddClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCjzxAddClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which builds this binding for the inflated layout and can
        // attach it to root.
        return (ActivityCjzxAddClientBinding) DataBindingUtil.inflate(inflater, R.layout.activity_cjzx_add_client, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCjzxAddClientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCjzxAddClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the root directly; bind rejects it if the tag does not
        // match.
        return bind(inflater.inflate(R.layout.activity_cjzx_add_client, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCjzxAddClientBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCjzxAddClientBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Anything else throws, with the actual
        // tag in the message.
        if ("layout/activity_cjzx_add_client_0".equals(view.getTag())) {
            return new ActivityCjzxAddClientBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // The indices here must match the casts in the constructor, or the fields would receive
        // the wrong views.
        sViewsWithIds.put(R.id.ll_name, 2);
        sViewsWithIds.put(R.id.edt_name, 3);
        sViewsWithIds.put(R.id.ll_phone, 4);
        sViewsWithIds.put(R.id.edt_phone, 5);
    }
}
