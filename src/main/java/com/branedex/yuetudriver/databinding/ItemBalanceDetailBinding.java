/*
 * Shows one balance detail record by binding the first text view to the bean's log type name; the
 * time and amount views are only exposed as fields. setBean registers the bean as observed field
 * 0, stores it and raises bit 0x1. A later notification from that bean for all properties raises
 * the same bit through onFieldChange. executeBindings reads getLogTypeName when the bean bit or
 * the full-refresh bit 0x2 is set, and writes it with TextViewBindingAdapter.setText. With a null
 * bean the text is written as null, so the previous record's type does not linger in a reused row.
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
import android.widget.TextView;
import com.branedex.yuetudriver.BR;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.menu.wallet.balance.detail.bean.BalanceDetailBean;

/**
 * Binds item_balance_detail to a BalanceDetailBean: the record type comes from the bean; the signed
 * amount (tvUseMoney) and the date (tvCreateTime) are set by BalanceDetailAdapter.
 */
public class ItemBalanceDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Time and amount views have ids but no expressions, so they take slots 2 and 3, after the
        // root (0) and the bound type text (1).
        sViewsWithIds.put(R.id.tv_create_time, 2);
        sViewsWithIds.put(R.id.tv_use_money, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvUseMoney;
    /**
     * Every bit is set until invalidateAll narrows it to 0x2; 0x1 tracks bean changes, and
     * executeBindings tests both bits with the mask 0x3.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // variables
    @Nullable
    private BalanceDetailBean mBean;

    public ItemBalanceDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the count of observable fields: one, the bean in slot 0, used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // The type text was matched by its marker tag and is written in executeBindings, so its
        // tag is cleared here.
        this.mboundView1.setTag(null);
        this.tvCreateTime = (TextView) bindings[2];
        this.tvUseMoney = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces the type text to be rewritten on the next bind, even if no bean was
                // set.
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
        // Any id other than bean returns false and leaves the current bean in place.
        if (BR.bean == variableId) {
            setBean((BalanceDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable BalanceDetailBean Bean) {
        // Registers the new bean in observer slot 0, replacing any listener on a previous bean, so
        // changes on the old record stop marking this row dirty.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public BalanceDetailBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other id returns false, meaning no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((BalanceDetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(BalanceDetailBean Bean, int fieldId) {
        // Only a notification for all properties (BR._all) marks the bean dirty; a single property
        // id returns false here, so the row does not rebind for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        java.lang.String beanLogTypeName = null;
        BalanceDetailBean bean = mBean;
        // Mask 0x3 covers both bits. Right after construction the flags are 0x2, and 0x2 & 0x3 =
        // 2, so the text is written even before any bean arrives.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read bean.logTypeName
                    beanLogTypeName = bean.getLogTypeName();
                }
        }
        // Uses the same test as the read above, so the value written is always the one just
        // computed, or null if no bean is set.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanLogTypeName);
        }
    }
    @NonNull
    public static ItemBalanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBalanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemBalanceDetailBinding>inflate(inflater, com.branedex.yuetudriver.R.layout.item_balance_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBalanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and still passes through the tag check in bind.
        return bind(inflater.inflate(com.branedex.yuetudriver.R.layout.item_balance_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBalanceDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBalanceDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views from any other layout and reports the tag it found.
        if (!"layout/item_balance_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBalanceDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
