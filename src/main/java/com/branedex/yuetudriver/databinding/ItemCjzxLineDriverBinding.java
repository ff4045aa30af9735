/*
 * Drives one order row of item_cjzx_line_driver. An observed order bean supplies the member name,
 * both addresses, a formatted amount and people count, and a remark. Four clickable views forward
 * to view-model methods with the current bean. Bean property changes reach onFieldChange and each
 * sets its own dirty bit. executeBindings then refreshes only the views whose masks overlap those
 * bits, while setting a new bean or calling invalidateAll refreshes them all. Dirty flags are only
 * touched under the instance lock.
 */
package com.branedex.yuetudriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.yuetudriver.BR;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.main.bean.CJZXOrderBean;
import com.branedex.yuetudriver.main.cjzx.tostart.ToStartViewModel;

import java.math.BigDecimal;

public class ItemCjzxLineDriverBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids cover views with no binding expression, in slots 11–15. Slots 0–10, the root
        // and the views whose tags are cleared in the constructor, are placed by mapBindings from
        // the layout itself.
        sViewsWithIds.put(R.id.score, 11);
        sViewsWithIds.put(R.id.pay_status, 12);
        sViewsWithIds.put(R.id.tv_add_amount, 13);
        sViewsWithIds.put(R.id.layout_cancel, 14);
        sViewsWithIds.put(R.id.cancel_order, 15);
    }
    // views
    @NonNull
    public final TextView cancelOrder;
    @NonNull
    public final TextView end;
    @NonNull
    public final LinearLayout layoutCancel;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private CJZXOrderBean mOrderbean;
    @Nullable
    private ToStartViewModel mViewmodel;

    @NonNull
    public final TextView memberName;
    @NonNull
    public final TextView navi;
    @NonNull
    public final ImageView orderMessage;
    @NonNull
    public final ImageView orderPhone;
    @NonNull
    public final TextView payOrder;

    @NonNull
    public final TextView payStatus;
    @NonNull
    public final TextView people;
    @NonNull
    public final TextView remark;
    @NonNull
    public final TextView reservation;
    @NonNull
    public final TextView score;
    @NonNull
    public final TextView tvAddAmount;
    @NonNull
    public final TextView tvTotalAmount;
    /**
     * Each callback carries a source id from 1 to 4, and _internalCallbackOnClick uses it to pick
     * the view-model method.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemCjzxLineDriverBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable fields, and field 0 is the order bean registered in
        // setOrderbean.
        super(bindingComponent, root, 1);
        // The 16 slots cover indices 0–15: the root, ten bound views and the five id'd views.
        final Object[] bindings = mapBindings(bindingComponent, root, 16
                , sIncludes, sViewsWithIds);
        this.cancelOrder = (TextView) bindings[15];
        this.end = (TextView) bindings[5];
        this.end.setTag(null);
        this.layoutCancel = (LinearLayout) bindings[14];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.memberName = (TextView) bindings[1];
        this.memberName.setTag(null);
        this.navi = (TextView) bindings[9];
        this.navi.setTag(null);
        this.orderMessage = (ImageView) bindings[2];
        this.orderMessage.setTag(null);
        this.orderPhone = (ImageView) bindings[3];
        this.orderPhone.setTag(null);
        this.payOrder = (TextView) bindings[10];
        this.payOrder.setTag(null);
        this.payStatus = (TextView) bindings[12];
        this.people = (TextView) bindings[7];
        this.people.setTag(null);
        this.remark = (TextView) bindings[8];
        this.remark.setTag(null);
        this.reservation = (TextView) bindings[4];
        this.reservation.setTag(null);
        this.score = (TextView) bindings[11];
        this.tvAddAmount = (TextView) bindings[13];
        this.tvTotalAmount = (TextView) bindings[6];
        this.tvTotalAmount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x100 is the invalidate bit. Every mask in executeBindings includes it, so a
                // full pass refreshes all six text views and attaches the four listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than orderbean and viewmodel. A value of the wrong type
        // throws ClassCastException.
        if (BR.orderbean == variableId) {
            setOrderbean((CJZXOrderBean) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((ToStartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderbean(@Nullable CJZXOrderBean orderbean) {
        // Stops observing the previous bean and starts observing this one as field 0, so its
        // property changes reach onFieldChange case 0. Passing null only drops the old
        // registration.
        updateRegistration(0, orderbean);
        this.mOrderbean = orderbean;
        synchronized(this) {
            // 0x1 is part of every bean mask, so a new bean refreshes all six bean-driven views on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderbean);
        super.requestRebind();
    }
    @Nullable
    public CJZXOrderBean getOrderbean() {
        return mOrderbean;
    }
    public void setViewmodel(@Nullable ToStartViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized(this) {
            // No mask in executeBindings contains 0x2, so a new view model changes no text. The
            // click handler reads mViewmodel at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Nullable
    public ToStartViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only observed field; other ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderbean((CJZXOrderBean) object, fieldId);
        }
        return false;
    }
    // maps property ids of the order bean to dirty flags
    private boolean onChangeOrderbean(CJZXOrderBean Orderbean, int fieldId) {
        // Each bean property has its own bit: memberName 0x4, reservationAddress 0x8,
        // destinationAddress 0x10, estimateAmount 0x20, orderMembers 0x40 and orderRemark 0x80.
        // BR._all counts as a whole new bean (0x1). A true return asks for a rebind, and an
        // unknown property returns false, so nothing is redrawn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.memberName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.reservationAddress) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.destinationAddress) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.estimateAmount) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.orderMembers) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.orderRemark) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a property change arriving mid-pass sets fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mOrderbeanReservationAddress = null;
        java.lang.String mOrderbeanDestinationAddress = null;
        java.lang.String mOrderbeanMemberName = null;
        java.lang.String javaLangStringFormatEstimateAmount = null;
        java.lang.Object mOrderbeanOrderMembers = null;
        BigDecimal mOrderbeanEstimateAmount = null;
        java.lang.String javaLangStringFormatOrderMembers = null;
        java.lang.String mOrderbeanOrderRemark = null;
        // Local copies make the whole pass use one bean and view model even if a setter runs
        // meanwhile.
        com.branedex.yuetudriver.main.bean.CJZXOrderBean orderbean = mOrderbean;
        com.branedex.yuetudriver.main.cjzx.tostart.ToStartViewModel viewmodel = mViewmodel;

        // 0x1fd is every bit except the view-model bit 0x2, so a view-model change alone skips all
        // bean reads.
        if ((dirtyFlags & 0x1fdL) != 0) {


            // 0x109 is invalidate 0x100, reservationAddress 0x8 and bean 0x1. When the bean fires
            // only BR.reservationAddress, the flags are 0x8, so this block and the matching
            // setText run and the other fields stay untouched.
            if ((dirtyFlags & 0x109L) != 0) {
                    if (orderbean != null) {
                        // read orderbean.reservationAddress
                        mOrderbeanReservationAddress = orderbean.getReservationAddress();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                    if (orderbean != null) {
                        // read orderbean.orderRemark
                        mOrderbeanOrderRemark = orderbean.getOrderRemark();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                    if (orderbean != null) {
                        // read orderbean.destinationAddress
                        mOrderbeanDestinationAddress = orderbean.getDestinationAddress();
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {
                    if (orderbean != null) {
                        // read orderbean.memberName
                        mOrderbeanMemberName = orderbean.getMemberName();
                    }
            }
            // Triggered by 0x20 from an estimateAmount change.
            if ((dirtyFlags & 0x121L) != 0) {
                    if (orderbean != null) {
                        // read orderbean.estimateAmount
                        mOrderbeanEstimateAmount = orderbean.getEstimateAmount();
                    }

                    // read String.format(@string/cjzx_price, orderbean.estimateAmount)
                    javaLangStringFormatEstimateAmount = java.lang.String.format(tvTotalAmount.getResources().getString(R.string.cjzx_price), mOrderbeanEstimateAmount);
            }
            if ((dirtyFlags & 0x141L) != 0) {
                    if (orderbean != null) {
                        // read orderbean.orderMembers
                        mOrderbeanOrderMembers = orderbean.getOrderMembers();
                    }

                    // read String.format(@string/cjzx_people_number, orderbean.orderMembers)
                    javaLangStringFormatOrderMembers = java.lang.String.format(people.getResources().getString(R.string.cjzx_people_number), mOrderbeanOrderMembers);
            }
        }
        // The writes reuse the same masks as the reads, so each view is set only when its value
        // was just computed. A null bean clears the plain text views to null.
        if ((dirtyFlags & 0x111L) != 0) {

            TextViewBindingAdapter.setText(this.end, mOrderbeanDestinationAddress);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            TextViewBindingAdapter.setText(this.memberName, mOrderbeanMemberName);
        }
        // Listeners are only set on a full invalidate pass. Later passes leave them in place.
        if ((dirtyFlags & 0x100L) != 0) {

            this.navi.setOnClickListener(mCallback3);
            this.orderMessage.setOnClickListener(mCallback1);
            this.orderPhone.setOnClickListener(mCallback2);
            this.payOrder.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            TextViewBindingAdapter.setText(this.people, javaLangStringFormatOrderMembers);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.remark, mOrderbeanOrderRemark);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            TextViewBindingAdapter.setText(this.reservation, mOrderbeanReservationAddress);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            TextViewBindingAdapter.setText(this.tvTotalAmount, javaLangStringFormatEstimateAmount);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // orderbean
        CJZXOrderBean orderbean = mOrderbean;
        // viewmodel
        ToStartViewModel viewmodel = mViewmodel;



        // Bean and view model are read when the click happens, not when the views were bound. A
        // null view model makes the click do nothing, while a null bean is still passed to the
        // method.
        switch(sourceId) {
            case 1: {
                // viewmodel.messageClick(orderbean)
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.messageClick(orderbean);
                }
                break;
            }
            case 2: {
                // viewmodel.phoneClick(orderbean)
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.phoneClick(orderbean);
                }
                break;
            }
            case 3: {
                // viewmodel.naviClick(orderbean)
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.naviClick(orderbean);
                }
                break;
            }
            case 4: {
                // viewmodel.realPayClick(orderbean)
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.realPayClick(orderbean);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemCjzxLineDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCjzxLineDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters.
        return (ItemCjzxLineDriverBinding)DataBindingUtil.<ItemCjzxLineDriverBinding>inflate(inflater, com.branedex.yuetudriver.R.layout.item_cjzx_line_driver, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCjzxLineDriverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCjzxLineDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the tag in bind.
        return bind(inflater.inflate(com.branedex.yuetudriver.R.layout.item_cjzx_line_driver, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCjzxLineDriverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCjzxLineDriverBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_cjzx_line_driver carries this tag. Any other view throws a
        // RuntimeException.
        if (!"layout/item_cjzx_line_driver_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCjzxLineDriverBinding(bindingComponent, view);
    }
}
