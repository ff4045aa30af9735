/*
 * Wraps an inflated activity_bank_bind view tree and exposes the card list container, bank name
 * label, three input fields and bind button as public fields. The static inflate and bind
 * overloads all lead to the constructor, either directly or through DataBindingUtil. The
 * constructor maps the views into fields and requests a rebind. Since the layout binds no
 * expressions, the later executeBindings only resets the dirty flags, and this class never reads
 * the inputs or sets listeners.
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
import android.widget.LinearLayout;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.branedex.yuetudriver.R;

/**
 * Binds activity_bank_bind: the bound cards, and the form that binds a new one (bank, card number, holder, pay password).
 */
public class ActivityBankBindBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each id its slot in the mapBindings result: six views at slots 1 to 6, with slot 0
        // kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bank_list, 1);
        sViewsWithIds.put(R.id.tv_bank_name, 2);
        sViewsWithIds.put(R.id.edt_card_no, 3);
        sViewsWithIds.put(R.id.edt_cardholder, 4);
        sViewsWithIds.put(R.id.edt_pay_psw, 5);
        sViewsWithIds.put(R.id.btn_bind, 6);
    }
    // views
    @NonNull
    public final LinearLayout llBankList;
    @NonNull
    public final TextView tvBankName;
    @NonNull
    public final EditText edtCardNo;
    @NonNull
    public final EditText edtCardholder;
    @NonNull
    public final EditText edtPayPsw;
    @NonNull
    public final Button btnBind;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBankBindBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Requests 7 slots, the six ids above plus the root; each cast below expects the view type
        // the layout declares at that id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.llBankList = (LinearLayout) bindings[1];
        this.tvBankName = (TextView) bindings[2];
        this.edtCardNo = (EditText) bindings[3];
        this.edtCardholder = (EditText) bindings[4];
        this.edtPayPsw = (EditText) bindings[5];
        this.btnBind = (Button) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Dropping the root's layout tag means bind rejects this root afterwards; setRootTag links
        // the binding to it instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag this binding has, so it marks all state dirty;
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, since the constructor registered 0 observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to 0 under the lock, so a concurrent invalidateAll either lands before
        // the swap or leaves the flags set again; no views are updated afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityBankBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBankBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses the parent for layout params, attaching to it only when attachToRoot is true.
        return DataBindingUtil.<ActivityBankBindBinding>inflate(inflater, com.branedex.yuetudriver.R.layout.activity_bank_bind, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBankBindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBankBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.branedex.yuetudriver.R.layout.activity_bank_bind, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBankBindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBankBindBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The check passes only for a root still tagged layout/activity_bank_bind_0, so a view
        // from another layout throws a RuntimeException naming its tag.
        if (!"layout/activity_bank_bind_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBankBindBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
