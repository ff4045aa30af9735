/*
 * Shows an order's reservation address and destination address in two text views, listening to the
 * OrderBean so that each text refreshes on its own. Bits in mDirtyFlags record what changed: the
 * bean itself, either address property, or a full invalidate. executeBindings calls only the
 * getters whose masks match and writes only those views. time and textStatus are found by id and
 * exposed without any expression.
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
import com.branedex.yuetudriver.order.bean.OrderBean;

/**
 * Binds item_history_order to an OrderBean: start and end addresses come from the bean; the time and
 * the status label (time, textStatus) are set by HistoryOrderAdapter.
 */
public class ItemHistoryOrderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for time (slot 3) and text_status (slot 4), placed after the two bound text views in
     * slots 1 and 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.text_status, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView textStatus;
    @NonNull
    public final TextView time;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // variables
    @Nullable
    private OrderBean mBean;

    public ItemHistoryOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field, the bean.
        super(bindingComponent, root, 1);
        // Five slots: root 0, start address 1, end address 2, time 3 and status 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textStatus = (TextView) bindings[4];
        this.time = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes both masks, 0xb and 0xd, so both address texts are rewritten.
                mDirtyFlags = 0x8L;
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
        // Only BR.bean is accepted; any other id leaves the state untouched and returns false.
        if (BR.bean == variableId) {
            setBean((OrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable OrderBean Bean) {
        // Switches the change listener to the new bean before the field is replaced.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 is in both masks, so a new bean refreshes both addresses.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public OrderBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 is the bean registered in setBean.
                return onChangeBean((OrderBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(OrderBean Bean, int fieldId) {
        // A whole-object change is treated like a new bean and refreshes both texts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.reservationAddress) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.destinationAddress) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property change is ignored and asks for no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps any change that arrives while the
            // views are being written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanReservationAddress = null;
        java.lang.String beanDestinationAddress = null;
        OrderBean bean = mBean;
        // 0xf covers every known bit; when none is set, no getter runs.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb = bean 0x1 | start 0x2 | invalidate 0x8. Example: if only destinationAddress
            // changed, the bits are 0x4; 0x4 & 0xb = 0 skips this read, while 0x4 & 0xd = 0x4
            // reads and writes the end address.
            if ((dirtyFlags & 0xbL) != 0) {
                if (bean != null) {
                    // read bean.reservationAddress
                    beanReservationAddress = bean.getReservationAddress();
                }
            }
            // 0xd = bean 0x1 | end 0x4 | invalidate 0x8.
            if ((dirtyFlags & 0xdL) != 0) {
                if (bean != null) {
                    // read bean.destinationAddress
                    beanDestinationAddress = bean.getDestinationAddress();
                }
            }
        }
        // The same mask as the read is used, so a skipped getter never writes its null default
        // over an address already shown.
        if ((dirtyFlags & 0xbL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanReservationAddress);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanDestinationAddress);
        }
    }
    @NonNull
    public static ItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a parent lets that parent's layout params apply to the row.
        return DataBindingUtil.<ItemHistoryOrderBinding>inflate(inflater, com.branedex.yuetudriver.R.layout.item_history_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.branedex.yuetudriver.R.layout.item_history_order, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHistoryOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHistoryOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this exact string, or a RuntimeException is thrown.
        if (!"layout/item_history_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHistoryOrderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.reservationAddress
        flag 2 (0x4L): bean.destinationAddress
        flag 3 (0x8L): null
    flag mapping end*/
}
