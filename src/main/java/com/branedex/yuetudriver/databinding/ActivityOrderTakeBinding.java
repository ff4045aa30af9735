/*
 * Binds the order-take layout's views to an order object and a view model. The constructor finds
 * the views by index, creates four click listeners and marks the whole layout dirty. Setters and
 * order property-change callbacks OR bits into one shared dirty mask under the object lock.
 * executeBindings takes and clears that mask, reads only the order values whose bits are set, and
 * pushes them into text and visibility. Clicks come back through _internalCallbackOnClick, which
 * forwards them to the view model current at click time. The static inflate and bind methods build
 * instances, and bind rejects a view whose tag does not match this layout.
 */
package com.branedex.yuetudriver.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.branedex.yuetudriver.BR;
import com.branedex.yuetudriver.R;

/**
 * Binds the order-take screen to an OrderBean and a view model. Bits in mDirtyFlags: 0x1 orderBean
 * replaced or fully changed, 0x2 viewModel replaced, 0x4 orderBean reservationAddress, 0x8
 * destinationAddress, 0x10 estimateAmount, 0x20 full rebind.
 */
public class ActivityOrderTakeBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource ids of views that have an id but no binding expression to their slot
        // in the array that mapBindings returns. Slots 9 to 22 are listed here. Slots 0 to 8
        // belong to the views whose tags the constructor clears, which gives 23 slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_now, 9);
        sViewsWithIds.put(R.id.text_date, 10);
        sViewsWithIds.put(R.id.text_time, 11);
        sViewsWithIds.put(R.id.service_type, 12);
        sViewsWithIds.put(R.id.taxi_by_meter, 13);
        sViewsWithIds.put(R.id.taxi_by_message, 14);
        sViewsWithIds.put(R.id.layout_start_end, 15);
        sViewsWithIds.put(R.id.layout_start_end_point, 16);
        sViewsWithIds.put(R.id.layout_map, 17);
        sViewsWithIds.put(R.id.take_map, 18);
        sViewsWithIds.put(R.id.distance_time, 19);
        sViewsWithIds.put(R.id.add_amount, 20);
        sViewsWithIds.put(R.id.tv_take, 21);
        sViewsWithIds.put(R.id.count_down, 22);
    }
    // views
    @NonNull
    public final android.widget.TextView addAmount;
    @NonNull
    public final com.branedex.common.ui.widget.vefify.CountDownTextView countDown;
    @NonNull
    public final android.widget.TextView destinationAddress;
    @NonNull
    public final android.widget.TextView distanceTime;
    @NonNull
    public final android.widget.RelativeLayout layoutMap;
    @NonNull
    public final android.widget.RelativeLayout layoutStartEnd;
    @NonNull
    public final android.widget.LinearLayout layoutStartEndPoint;
    @NonNull
    private final android.widget.RelativeLayout layoutRoot;
    @NonNull
    private final android.widget.RelativeLayout layoutClose;
    @NonNull
    private final android.widget.LinearLayout layoutShowMap;
    @NonNull
    private final android.widget.LinearLayout layoutHideMap;
    @NonNull
    private final android.widget.TextView textFeeAmount;
    @NonNull
    public final android.widget.LinearLayout orderFee;
    @NonNull
    public final android.widget.TextView reservationAddress;
    @NonNull
    public final android.widget.TextView serviceType;
    @NonNull
    public final com.branedex.common.amap.MapWidget takeMap;
    @NonNull
    public final android.widget.LinearLayout takeOrder;
    @NonNull
    public final android.widget.TextView taxiByMessage;
    @NonNull
    public final android.widget.TextView taxiByMeter;
    @NonNull
    public final android.widget.TextView textDate;
    @NonNull
    public final android.widget.TextView textNow;
    @NonNull
    public final android.widget.TextView textTime;
    @NonNull
    public final android.widget.TextView tvTake;
    // variables
    @Nullable
    private com.branedex.yuetudriver.order.bean.OrderBean mOrderBean;
    @Nullable
    private com.branedex.yuetudriver.order.take.OrderTakeActivityViewModel mViewModel;
    /**
     * Every bit stays set until the constructor's invalidateAll narrows the mask to 0x20. Any
     * nonzero value counts as pending work in hasPendingBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCloseListener;
    @Nullable
    private final android.view.View.OnClickListener mTakeOrderListener;
    @Nullable
    private final android.view.View.OnClickListener mShowMapListener;
    @Nullable
    private final android.view.View.OnClickListener mHideMapListener;

    public ActivityOrderTakeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observable slot. setOrderBean registers the order in slot 0, and
        // onFieldChange routes changes in that slot to onChangeOrderBean.
        super(bindingComponent, root, 1);
        // Walks the root view and fills a 23-entry array, indexed as in sViewsWithIds and the
        // casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.addAmount = (android.widget.TextView) bindings[20];
        this.countDown = (com.branedex.common.ui.widget.vefify.CountDownTextView) bindings[22];
        this.destinationAddress = (android.widget.TextView) bindings[3];
        // Clears the binding tag once the view has been located. This applies to each of slots 0
        // to 8, including the root.
        this.destinationAddress.setTag(null);
        this.distanceTime = (android.widget.TextView) bindings[19];
        this.layoutMap = (android.widget.RelativeLayout) bindings[17];
        this.layoutStartEnd = (android.widget.RelativeLayout) bindings[15];
        this.layoutStartEndPoint = (android.widget.LinearLayout) bindings[16];
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutClose = (android.widget.RelativeLayout) bindings[1];
        this.layoutClose.setTag(null);
        this.layoutShowMap = (android.widget.LinearLayout) bindings[4];
        this.layoutShowMap.setTag(null);
        this.layoutHideMap = (android.widget.LinearLayout) bindings[5];
        this.layoutHideMap.setTag(null);
        this.textFeeAmount = (android.widget.TextView) bindings[7];
        this.textFeeAmount.setTag(null);
        this.orderFee = (android.widget.LinearLayout) bindings[6];
        this.orderFee.setTag(null);
        this.reservationAddress = (android.widget.TextView) bindings[2];
        this.reservationAddress.setTag(null);
        this.serviceType = (android.widget.TextView) bindings[12];
        this.takeMap = (com.branedex.common.amap.MapWidget) bindings[18];
        this.takeOrder = (android.widget.LinearLayout) bindings[8];
        this.takeOrder.setTag(null);
        this.taxiByMessage = (android.widget.TextView) bindings[14];
        this.taxiByMeter = (android.widget.TextView) bindings[13];
        this.textDate = (android.widget.TextView) bindings[10];
        this.textNow = (android.widget.TextView) bindings[9];
        this.textTime = (android.widget.TextView) bindings[11];
        this.tvTake = (android.widget.TextView) bindings[21];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCloseListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        mTakeOrderListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        mShowMapListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        mHideMapListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every group mask in executeBindings (0x3d, 0x31, 0x29,
                // 0x25) includes 0x20, so this single bit causes every value to be read and set
                // and the listeners to be attached.
                mDirtyFlags = 0x20L;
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
        // Returns false for a variable id that this layout does not declare, so the caller can
        // tell that the variable was not applied.
        boolean variableSet = true;
        if (BR.orderBean == variableId) {
            setOrderBean((com.branedex.yuetudriver.order.bean.OrderBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.branedex.yuetudriver.order.take.OrderTakeActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderBean(@Nullable com.branedex.yuetudriver.order.bean.OrderBean OrderBean) {
        // Observes the new order in slot 0 so its property notifications reach onFieldChange.
        updateRegistration(0, OrderBean);
        this.mOrderBean = OrderBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderBean);
        super.requestRebind();
    }
    @Nullable
    public com.branedex.yuetudriver.order.bean.OrderBean getOrderBean() {
        return mOrderBean;
    }
    public void setViewModel(@Nullable com.branedex.yuetudriver.order.take.OrderTakeActivityViewModel ViewModel) {
        // The view model is not registered for observation. Bit 0x2 is in none of executeBindings'
        // masks, so replacing the view model changes no view. Its effect shows only at click time,
        // because the callbacks read mViewModel then.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public com.branedex.yuetudriver.order.take.OrderTakeActivityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the order, is observed. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderBean((com.branedex.yuetudriver.order.bean.OrderBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderBean(com.branedex.yuetudriver.order.bean.OrderBean OrderBean, int fieldId) {
        // A notification for every property is treated like replacing the order (0x1), which
        // refreshes all three order-driven views. Returning true tells the base class that a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.reservationAddress) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.destinationAddress) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.estimateAmount) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the mask and clears it in one locked step. A change that arrives during
            // binding then sets fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderBeanEstimateAmount = null;
        com.branedex.yuetudriver.order.bean.OrderBean orderBean = mOrderBean;
        com.branedex.yuetudriver.order.take.OrderTakeActivityViewModel viewModel = mViewModel;
        // These defaults apply when the order is null: an amount of 0.0 gives the text "0.0" and
        // hides the fee row, and both addresses become null.
        int orderBeanEstimateAmountInt0int0x0 = 0;
        boolean orderBeanEstimateAmountInt0x0 = false;
        int orderBeanEstimateAmountDouble00d = 0;
        double orderBeanEstimateAmount0d = 0.0;
        java.lang.String orderBeanDestinationAddress = null;
        java.lang.String orderBeanReservationAddress = null;

        // 0x3d is 0x1, 0x4, 0x8, 0x10 and 0x20 combined, which means any order-related change or a
        // full rebind.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x31 is an order replacement (0x1), an estimateAmount change (0x10) or a full rebind
            // (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                    if (orderBean != null) {
                        // read orderBean.estimateAmount
                        orderBeanEstimateAmount0d = orderBean.getEstimateAmount();
                    }
                // Formats the double directly: 12.5 gives "12.5" and 0 gives "0.0".
                orderBeanEstimateAmount = java.lang.String.valueOf(orderBeanEstimateAmount0d);
                orderBeanEstimateAmountInt0x0 = orderBeanEstimateAmount0d > 0d;


                // Records on the local copy only which side of the amount test was taken: 0x80 for
                // a positive amount, 0x40 otherwise.
                if((dirtyFlags & 0x31L) != 0) {
                    if(orderBeanEstimateAmountInt0x0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read orderBean.estimateAmount > 0d
                    orderBeanEstimateAmountDouble00d = (orderBeanEstimateAmount0d) > (0d) ? 1 : ((orderBeanEstimateAmount0d) == (0d) ? 0 : -1);
                    // read orderBean.estimateAmount > 0d ? 0x0 : View.GONE
                    orderBeanEstimateAmountInt0int0x0 = orderBeanEstimateAmountDouble00d > 0 ? 0x0 : View.GONE;
            }
            // 0x29 is an order replacement, a destinationAddress change (0x8) or a full rebind.
            if ((dirtyFlags & 0x29L) != 0) {


                    if (orderBean != null) {
                        // read orderBean.destinationAddress
                        orderBeanDestinationAddress = orderBean.getDestinationAddress();
                    }
            }
            // 0x25 is an order replacement, a reservationAddress change (0x4) or a full rebind.
            if ((dirtyFlags & 0x25L) != 0) {


                    if (orderBean != null) {
                        // read orderBean.reservationAddress
                        orderBeanReservationAddress = orderBean.getReservationAddress();
                    }
            }
        }

        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.destinationAddress, orderBeanDestinationAddress);
        }
        // The listeners are attached only on a full rebind. They are fixed objects that look up
        // the view model when clicked, so attaching them once is enough.
        if ((dirtyFlags & 0x20L) != 0) {

            this.layoutClose.setOnClickListener(mCloseListener);
            this.layoutShowMap.setOnClickListener(mShowMapListener);
            this.layoutHideMap.setOnClickListener(mHideMapListener);
            this.takeOrder.setOnClickListener(mTakeOrderListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textFeeAmount, orderBeanEstimateAmount);
            // Hides or shows the whole fee row. textFeeAmount still receives the formatted string
            // either way.
            this.orderFee.setVisibility(orderBeanEstimateAmountInt0int0x0);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.reservationAddress, orderBeanReservationAddress);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.branedex.yuetudriver.order.take.OrderTakeActivityViewModel viewModel = mViewModel;
        // The view model was read once above, so the null check and the call in each case act on
        // the same reference even if setViewModel runs concurrently.
        switch(sourceId) {
            case 1: {
                if ((viewModel != null)) {
                    viewModel.closeClick();
                }
                break;
            }
            case 2: {
                if ((viewModel != null)) {
                    // Case 2 passes true to show the map, and case 3 passes false to hide it.
                    viewModel.showMap(true);
                }
                break;
            }
            case 3: {
                boolean callbackDynamicViewModelIsNull;
                callbackDynamicViewModelIsNull = (viewModel) == (null);
                if (!callbackDynamicViewModelIsNull) {
                    viewModel.showMap(false);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                com.branedex.yuetudriver.order.take.OrderTakeActivityViewModel viewModel1 = mViewModel;


                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {

                    viewModel1.takeOrderClick();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityOrderTakeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderTakeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout and lets DataBindingUtil create the binding. A null root with
        // attachToRoot false leaves the view detached.
        return android.databinding.DataBindingUtil.<ActivityOrderTakeBinding>inflate(inflater, com.branedex.yuetudriver.R.layout.activity_order_take, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderTakeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderTakeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the resulting view directly, bypassing
        // DataBindingUtil's lookup.
        return bind(inflater.inflate(com.branedex.yuetudriver.R.layout.activity_order_take, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOrderTakeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderTakeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag until the constructor clears it at slot 0.
        // Passing a view from another layout, or binding the same view a second time, therefore
        // throws.
        if (!"layout/activity_order_take_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderTakeBinding(bindingComponent, view);
    }
}
