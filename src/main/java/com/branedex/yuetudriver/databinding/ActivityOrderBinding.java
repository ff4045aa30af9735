/*
 * Binds the order screen's layout to three variables: a navigation entity, an order bean and the
 * activity's view model. It also forwards nine of the screen's clicks to that view model. Setters
 * and observable change callbacks only set bits in one shared dirty-flag word and ask for a
 * rebind. executeBindings later snapshots and clears that word, reads only the getters whose bits
 * are set, and writes their strings into the matching views. The navigation entity and the order
 * bean are observed as whole objects in slots 1 and 2. Of the view model, only its mTotalAmount
 * field is observed, in slot 0, and it is registered again during each rebind. Instances come from
 * the static inflate and bind factories, which check the root view's layout tag before building
 * the binding.
 */
package com.branedex.yuetudriver.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.navi.view.NextTurnTipView;
import com.branedex.common.amap.MapNaviWidgt;
import com.branedex.common.ui.widget.SlideView;
import com.branedex.common.ui.widget.vefify.CountDownTextView;
import com.branedex.yuetudriver.BR;
import com.branedex.yuetudriver.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements OnClickListener.Listener so each of its own click wrappers routes back into
 * _internalCallbackOnClick carrying the wrapper's numeric id.
 */
public class ActivityOrderBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts, so mapBindings builds no nested
        // bindings.
        sIncludes = null;
        // Maps view ids to slots 25 to 60 of the bindings array, for views found by id rather than
        // by binding tag. The constructor reads those slots back by the same numbers, so a slot
        // changed here must change there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.single_map, 25);
        sViewsWithIds.put(R.id.layout_top, 26);
        sViewsWithIds.put(R.id.layout_top_info, 27);
        sViewsWithIds.put(R.id.text_goto, 28);
        sViewsWithIds.put(R.id.single_btn_navi, 29);
        sViewsWithIds.put(R.id.layout_reservation_notice, 30);
        sViewsWithIds.put(R.id.layout_reservation_time, 31);
        sViewsWithIds.put(R.id.single_reservation_wait, 32);
        sViewsWithIds.put(R.id.ll_waittime, 33);
        sViewsWithIds.put(R.id.tv_timer, 34);
        sViewsWithIds.put(R.id.btn_cancle, 35);
        sViewsWithIds.put(R.id.layout_navi, 36);
        sViewsWithIds.put(R.id.navi_next_turn, 37);
        sViewsWithIds.put(R.id.text_navi_goto, 38);
        sViewsWithIds.put(R.id.point, 39);
        sViewsWithIds.put(R.id.text_destination, 40);
        sViewsWithIds.put(R.id.layout_notice, 41);
        sViewsWithIds.put(R.id.text_notice, 42);
        sViewsWithIds.put(R.id.layout_order_info, 43);
        sViewsWithIds.put(R.id.order_client_icon, 44);
        sViewsWithIds.put(R.id.order_client, 45);
        sViewsWithIds.put(R.id.layout_order_arrive, 46);
        sViewsWithIds.put(R.id.order_evaluate, 47);
        sViewsWithIds.put(R.id.layout_waittime, 48);
        sViewsWithIds.put(R.id.ll_waittime_dj, 49);
        sViewsWithIds.put(R.id.btn_waittime, 50);
        sViewsWithIds.put(R.id.cm_waittime, 51);
        sViewsWithIds.put(R.id.layout_amount, 52);
        sViewsWithIds.put(R.id.single_amount, 53);
        sViewsWithIds.put(R.id.single_slide_sure, 54);
        sViewsWithIds.put(R.id.layout_order_take, 55);
        sViewsWithIds.put(R.id.service_item, 56);
        sViewsWithIds.put(R.id.second_order_estimate, 57);
        sViewsWithIds.put(R.id.second_order_start, 58);
        sViewsWithIds.put(R.id.second_order_end, 59);
        sViewsWithIds.put(R.id.count_down, 60);
    }
    // views
    @NonNull
    public final Button btnCancle;
    @NonNull
    public final GifImageView btnWaittime;
    @NonNull
    public final Chronometer cmWaittime;
    @NonNull
    public final CountDownTextView countDown;
    @NonNull
    public final CardView layoutAmount;
    @NonNull
    public final LinearLayout layoutEvaluate;
    @NonNull
    public final CardView layoutNavi;
    @NonNull
    public final CardView layoutNotice;
    @NonNull
    public final CardView layoutOrderArrive;
    @NonNull
    public final CardView layoutOrderInfo;
    @NonNull
    public final CardView layoutOrderTake;
    @NonNull
    public final LinearLayout layoutReservationNotice;
    @NonNull
    public final LinearLayout layoutReservationTime;
    @NonNull
    public final CardView layoutTop;
    @NonNull
    public final LinearLayout layoutTopInfo;
    @NonNull
    public final CardView layoutWaittime;
    @NonNull
    public final LinearLayout llWaittime;
    @NonNull
    public final LinearLayout llWaittimeDj;
    /**
     * Slots 0 to 24 of the bindings array hold the views that expressions or listeners are bound
     * to. The private ones are written only by executeBindings or given click listeners, so they
     * have no public accessor.
     */
    @NonNull
    private final android.widget.RelativeLayout rootView;
    @NonNull
    private final TextView memberName;
    @NonNull
    private final ImageView orderMessageAlt;
    @NonNull
    private final ImageView orderPhoneAlt;
    @NonNull
    private final TextView reservationAddress;
    @NonNull
    private final TextView destinationAddress;
    @NonNull
    private final LinearLayout naviLayout;
    @NonNull
    public final TextView naviNextDistance;
    @NonNull
    public final TextView naviNextRoad;
    @NonNull
    public final NextTurnTipView naviNextTurn;
    @NonNull
    public final TextView orderClient;
    @NonNull
    public final ImageView orderClientIcon;
    @NonNull
    public final TextView orderEnd;
    @NonNull
    public final TextView orderEvaluate;
    @NonNull
    public final TextView orderFee;
    @NonNull
    public final ImageView orderMessage;
    @NonNull
    public final ImageView orderPhone;
    @NonNull
    public final TextView orderStart;
    @NonNull
    public final TextView point;
    @NonNull
    public final TextView secondOrderEnd;
    @NonNull
    public final TextView secondOrderEstimate;
    @NonNull
    public final TextView secondOrderStart;
    @NonNull
    public final TextView serviceItem;
    @NonNull
    public final TextView singleAmount;
    @NonNull
    public final ImageView singleBtnClose;
    @NonNull
    public final ImageView singleBtnLoc;
    @NonNull
    public final TextView singleBtnNavi;
    @NonNull
    public final TextView singleDestination;
    @NonNull
    public final TextView singleDestinationNavi;
    @NonNull
    public final TextView singleDistanceRemain;
    @NonNull
    public final TextView singleDistanceTotal;
    @NonNull
    public final MapNaviWidgt singleMap;
    @NonNull
    public final TextView singleReservationTime;
    @NonNull
    public final TextView singleReservationWait;
    @NonNull
    public final SlideView singleSlideSure;
    @NonNull
    public final TextView singleTimeRemain;
    @NonNull
    public final TextView singleTimeTotal;
    @NonNull
    public final LinearLayout takeOrder;
    @NonNull
    public final TextView textDestination;
    @NonNull
    public final TextView textGoto;
    @NonNull
    public final TextView textNaviGoto;
    @NonNull
    public final TextView textNotice;
    @NonNull
    public final Chronometer tvTimer;
    // variables
    @Nullable
    private com.branedex.yuetudriver.order.bean.NaviEntity mNaviEntity;
    @Nullable
    private com.branedex.yuetudriver.order.bean.OrderBean mOrderBean;
    /**
     * Holds no observable registration of its own. setViewModel only marks bit 0x8, and
     * executeBindings then registers the model's mTotalAmount field in slot 0.
     */
    @Nullable
    private com.branedex.yuetudriver.order.OrderActivityViewModel mViewModel;
    /**
     * Dirty bits: 0x1 is the mTotalAmount value, 0x2 the whole naviEntity, 0x4 the whole orderBean
     * and 0x8 the viewModel. 0x10 to 0x800 are single naviEntity properties, 0x1000 to 0x4000
     * single orderBean properties, and 0x8000 is a full rebind. The all-ones start value is
     * replaced by 0x8000 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Each callback carries the id given in the constructor, which differs from the number in its
     * name: mCallback28 has id 1 and mCallback36 has id 9. Match callbacks to actions by id, not
     * by name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    /**
     * Builds the view references, clears the binding tags and creates the listeners. Any variable
     * not yet set when the first rebind runs is read as null.
     */
    public ActivityOrderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots: 0 for mTotalAmount, 1 for naviEntity and 2 for
        // orderBean. These are the same ids onFieldChange switches on.
        super(bindingComponent, root, 3);
        // Walks the view tree and fills 61 slots: tagged views at their binding index, and
        // id-mapped views at the indexes from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds);
        this.btnCancle = (android.widget.Button) bindings[35];
        this.btnWaittime = (pl.droidsonroids.gif.GifImageView) bindings[50];
        this.cmWaittime = (android.widget.Chronometer) bindings[51];
        this.countDown = (com.branedex.common.ui.widget.vefify.CountDownTextView) bindings[60];
        this.layoutAmount = (android.support.v7.widget.CardView) bindings[52];
        this.layoutEvaluate = (android.widget.LinearLayout) bindings[23];
        // Clearing the binding tag after lookup frees the view's tag; the same is done for every
        // view the bindings write to or attach listeners to.
        this.layoutEvaluate.setTag(null);
        this.layoutNavi = (android.support.v7.widget.CardView) bindings[36];
        this.layoutNotice = (android.support.v7.widget.CardView) bindings[41];
        this.layoutOrderArrive = (android.support.v7.widget.CardView) bindings[46];
        this.layoutOrderInfo = (android.support.v7.widget.CardView) bindings[43];
        this.layoutOrderTake = (android.support.v7.widget.CardView) bindings[55];
        this.layoutReservationNotice = (android.widget.LinearLayout) bindings[30];
        this.layoutReservationTime = (android.widget.LinearLayout) bindings[31];
        this.layoutTop = (android.support.v7.widget.CardView) bindings[26];
        this.layoutTopInfo = (android.widget.LinearLayout) bindings[27];
        this.layoutWaittime = (android.support.v7.widget.CardView) bindings[48];
        this.llWaittime = (android.widget.LinearLayout) bindings[33];
        this.llWaittimeDj = (android.widget.LinearLayout) bindings[49];
        // Slot 0 is the layout's root; setRootTag below stores this binding on it.
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.memberName = (android.widget.TextView) bindings[17];
        this.memberName.setTag(null);
        this.orderMessageAlt = (android.widget.ImageView) bindings[18];
        this.orderMessageAlt.setTag(null);
        this.orderPhoneAlt = (android.widget.ImageView) bindings[19];
        this.orderPhoneAlt.setTag(null);
        this.reservationAddress = (android.widget.TextView) bindings[20];
        this.reservationAddress.setTag(null);
        this.destinationAddress = (android.widget.TextView) bindings[21];
        this.destinationAddress.setTag(null);
        this.naviLayout = (android.widget.LinearLayout) bindings[4];
        this.naviLayout.setTag(null);
        this.naviNextDistance = (android.widget.TextView) bindings[6];
        this.naviNextDistance.setTag(null);
        this.naviNextRoad = (android.widget.TextView) bindings[7];
        this.naviNextRoad.setTag(null);
        this.naviNextTurn = (com.amap.api.navi.view.NextTurnTipView) bindings[37];
        this.orderClient = (android.widget.TextView) bindings[45];
        this.orderClientIcon = (android.widget.ImageView) bindings[44];
        this.orderEnd = (android.widget.TextView) bindings[14];
        this.orderEnd.setTag(null);
        this.orderEvaluate = (android.widget.TextView) bindings[47];
        this.orderFee = (android.widget.TextView) bindings[22];
        this.orderFee.setTag(null);
        this.orderMessage = (android.widget.ImageView) bindings[15];
        this.orderMessage.setTag(null);
        this.orderPhone = (android.widget.ImageView) bindings[16];
        this.orderPhone.setTag(null);
        this.orderStart = (android.widget.TextView) bindings[13];
        this.orderStart.setTag(null);
        this.point = (android.widget.TextView) bindings[39];
        this.secondOrderEnd = (android.widget.TextView) bindings[59];
        this.secondOrderEstimate = (android.widget.TextView) bindings[57];
        this.secondOrderStart = (android.widget.TextView) bindings[58];
        this.serviceItem = (android.widget.TextView) bindings[56];
        this.singleAmount = (android.widget.TextView) bindings[53];
        this.singleBtnClose = (android.widget.ImageView) bindings[8];
        this.singleBtnClose.setTag(null);
        this.singleBtnLoc = (android.widget.ImageView) bindings[12];
        this.singleBtnLoc.setTag(null);
        this.singleBtnNavi = (android.widget.TextView) bindings[29];
        this.singleDestination = (android.widget.TextView) bindings[1];
        this.singleDestination.setTag(null);
        this.singleDestinationNavi = (android.widget.TextView) bindings[9];
        this.singleDestinationNavi.setTag(null);
        this.singleDistanceRemain = (android.widget.TextView) bindings[10];
        this.singleDistanceRemain.setTag(null);
        this.singleDistanceTotal = (android.widget.TextView) bindings[2];
        this.singleDistanceTotal.setTag(null);
        this.singleMap = (com.branedex.common.amap.MapNaviWidgt) bindings[25];
        this.singleReservationTime = (android.widget.TextView) bindings[5];
        this.singleReservationTime.setTag(null);
        this.singleReservationWait = (android.widget.TextView) bindings[32];
        this.singleSlideSure = (com.branedex.common.ui.widget.SlideView) bindings[54];
        this.singleTimeRemain = (android.widget.TextView) bindings[11];
        this.singleTimeRemain.setTag(null);
        this.singleTimeTotal = (android.widget.TextView) bindings[3];
        this.singleTimeTotal.setTag(null);
        this.takeOrder = (android.widget.LinearLayout) bindings[24];
        this.takeOrder.setTag(null);
        this.textDestination = (android.widget.TextView) bindings[40];
        this.textGoto = (android.widget.TextView) bindings[28];
        this.textNaviGoto = (android.widget.TextView) bindings[38];
        this.textNotice = (android.widget.TextView) bindings[42];
        this.tvTimer = (android.widget.Chronometer) bindings[34];
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 3);
        // Ids run from 1 to 9 and must match the cases in _internalCallbackOnClick. The views each
        // one is attached to are chosen in the 0x8000 block of executeBindings.
        mCallback28 = new OnClickListener(this, 1);
        mCallback32 = new OnClickListener(this, 5);
        mCallback31 = new OnClickListener(this, 4);
        mCallback35 = new OnClickListener(this, 8);
        mCallback36 = new OnClickListener(this, 9);
        mCallback33 = new OnClickListener(this, 6);
        mCallback29 = new OnClickListener(this, 2);
        mCallback34 = new OnClickListener(this, 7);
        // Sets only the 0x8000 bit and schedules the first pass, which attaches the listeners and
        // fills every bound view.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them. Every mask in executeBindings contains
     * 0x8000, so this one bit makes the next pass reread every value and reattach every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. executeBindings clears the word at its
     * start, so this returns false during a pass unless new changes arrive meanwhile.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a BR variable id to its typed setter and returns false for any other id. A value of
     * the wrong type for a known id fails with a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.naviEntity == variableId) {
            setNaviEntity((com.branedex.yuetudriver.order.bean.NaviEntity) variable);
        }
        else if (BR.orderBean == variableId) {
            setOrderBean((com.branedex.yuetudriver.order.bean.OrderBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.branedex.yuetudriver.order.OrderActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves slot 1 to the new entity, so its property changes reach onChangeNaviEntity and the
     * previous entity is no longer listened to. It then marks 0x2, which every naviEntity read
     * mask contains, so all eight navigation texts are rewritten on the next pass.
     */
    public void setNaviEntity(@Nullable com.branedex.yuetudriver.order.bean.NaviEntity NaviEntity) {
        updateRegistration(1, NaviEntity);
        this.mNaviEntity = NaviEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.naviEntity);
        super.requestRebind();
    }
    @Nullable
    public com.branedex.yuetudriver.order.bean.NaviEntity getNaviEntity() {
        return mNaviEntity;
    }

    /**
     * Same pattern in slot 2 with bit 0x4. That bit is in all three orderBean masks (0x9004,
     * 0xa004, 0xc004), so the member name and both addresses are refreshed.
     */
    public void setOrderBean(@Nullable com.branedex.yuetudriver.order.bean.OrderBean OrderBean) {
        updateRegistration(2, OrderBean);
        this.mOrderBean = OrderBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.orderBean);
        super.requestRebind();
    }
    @Nullable
    public com.branedex.yuetudriver.order.bean.OrderBean getOrderBean() {
        return mOrderBean;
    }

    /**
     * Unlike the other setters, this one makes no registration. Bit 0x8 is in mask 0x8009, so the
     * next pass reads the new model's mTotalAmount, registers it in slot 0 and rewrites orderFee.
     * Click dispatch reads mViewModel directly, so clicks reach the new model at once.
     */
    public void setViewModel(@Nullable com.branedex.yuetudriver.order.OrderActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public com.branedex.yuetudriver.order.OrderActivityViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Called when an object registered in a slot reports a change. The handler's return value
     * tells the base class whether a rebind is needed; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMTotalAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNaviEntity((com.branedex.yuetudriver.order.bean.NaviEntity) object, fieldId);
            case 2 :
                return onChangeOrderBean((com.branedex.yuetudriver.order.bean.OrderBean) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableField reports a new value as BR._all, so only that id marks 0x1. With mask
     * 0x8009, this rereads the field's value and rewrites orderFee.
     */
    private boolean onChangeViewModelMTotalAmount(android.databinding.ObservableField<java.lang.String> ViewModelMTotalAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each changed property id to its own bit, so only that text is refreshed. For example,
     * BR.nextRoad sets 0x200; in executeBindings only mask 0x8202 overlaps it, so only
     * naviNextRoad is rewritten. BR._all sets 0x2 and refreshes all eight texts, and unknown ids
     * return false and cause no rebind.
     */
    private boolean onChangeNaviEntity(com.branedex.yuetudriver.order.bean.NaviEntity NaviEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.destination) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.totalDistance) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.totalTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.reservationTimeLimit) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.curStepDistance) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.nextRoad) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.pathDistance) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.pathTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme for the order bean: BR.memberName sets 0x4000 and refreshes only memberName,
     * while each address property refreshes two views.
     */
    private boolean onChangeOrderBean(com.branedex.yuetudriver.order.bean.OrderBean OrderBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.reservationAddress) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.destinationAddress) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.memberName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one rebind pass. It snapshots and clears the dirty word under the lock, then reads only
     * the values and writes only the views whose masks match. Changes arriving while it runs set
     * fresh bits and request another pass, so they are not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelMTotalAmount = null;
        // The variables are copied into locals once, so the whole pass reads from the same three
        // objects even if a setter runs meanwhile.
        com.branedex.yuetudriver.order.bean.NaviEntity naviEntity = mNaviEntity;
        com.branedex.yuetudriver.order.bean.OrderBean orderBean = mOrderBean;
        java.lang.String viewModelMTotalAmount1 = null;
        com.branedex.yuetudriver.order.OrderActivityViewModel viewModel = mViewModel;
        java.lang.String naviEntityTotalTime = null;
        java.lang.String orderBeanMemberName = null;
        java.lang.String naviEntityReservationTimeLimit = null;
        java.lang.String naviEntityPathDistance = null;
        java.lang.String naviEntityCurStepDistance = null;
        java.lang.String orderBeanDestinationAddress = null;
        java.lang.String naviEntityNextRoad = null;
        java.lang.String naviEntityPathTime = null;
        java.lang.String naviEntityDestination = null;
        java.lang.String naviEntityTotalDistance = null;
        java.lang.String orderBeanReservationAddress = null;

        // 0x8ff2 is the union of the eight naviEntity masks: 0x8000, 0x2 and the property bits
        // 0x10 to 0x800. Each inner test then narrows it; for example, 0x8042 rereads totalTime
        // only on a full rebind, a new entity or a totalTime change.
        if ((dirtyFlags & 0x8ff2L) != 0) {


            if ((dirtyFlags & 0x8042L) != 0) {

                    // With a null entity the string stays null, and null, not the old text, is
                    // what setText later receives.
                    if (naviEntity != null) {
                        // read naviEntity.totalTime
                        naviEntityTotalTime = naviEntity.getTotalTime();
                    }
            }
            if ((dirtyFlags & 0x8202L) != 0) {

                    if (naviEntity != null) {
                        // read naviEntity.nextRoad
                        naviEntityNextRoad = naviEntity.getNextRoad();
                    }
            }
            if ((dirtyFlags & 0x8012L) != 0) {

                    if (naviEntity != null) {
                        // read naviEntity.destination
                        naviEntityDestination = naviEntity.getDestination();
                    }
            }
            if ((dirtyFlags & 0x8082L) != 0) {

                    if (naviEntity != null) {
                        // read naviEntity.reservationTimeLimit
                        naviEntityReservationTimeLimit = naviEntity.getReservationTimeLimit();
                    }
            }
            if ((dirtyFlags & 0x8022L) != 0) {

                    if (naviEntity != null) {
                        // read naviEntity.totalDistance
                        naviEntityTotalDistance = naviEntity.getTotalDistance();
                    }
            }
            if ((dirtyFlags & 0x8402L) != 0) {

                    if (naviEntity != null) {
                        // read naviEntity.pathDistance
                        naviEntityPathDistance = naviEntity.getPathDistance();
                    }
            }
            if ((dirtyFlags & 0x8802L) != 0) {

                    if (naviEntity != null) {
                        // read naviEntity.pathTime
                        naviEntityPathTime = naviEntity.getPathTime();
                    }
            }
            if ((dirtyFlags & 0x8102L) != 0) {

                    if (naviEntity != null) {
                        // read naviEntity.curStepDistance
                        naviEntityCurStepDistance = naviEntity.getCurStepDistance();
                    }
            }
        }
        // 0xf004 joins the three orderBean masks: full rebind 0x8000, whole bean 0x4, and property
        // bits 0x1000 to 0x4000.
        if ((dirtyFlags & 0xf004L) != 0) {


            if ((dirtyFlags & 0xa004L) != 0) {

                    if (orderBean != null) {
                        // read orderBean.destinationAddress
                        orderBeanDestinationAddress = orderBean.getDestinationAddress();
                    }
            }
            if ((dirtyFlags & 0x9004L) != 0) {

                    if (orderBean != null) {
                        // read orderBean.reservationAddress
                        orderBeanReservationAddress = orderBean.getReservationAddress();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (orderBean != null) {
                        // read orderBean.memberName
                        orderBeanMemberName = orderBean.getMemberName();
                    }
            }
        }
        // Entered on a full rebind, a new view model (0x8) or a new mTotalAmount value (0x1).
        if ((dirtyFlags & 0x8009L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mTotalAmount
                    viewModelMTotalAmount = viewModel.mTotalAmount;
                }
            // Registering even a null field is needed. It points slot 0 at the current model's
            // field and drops the listener on an earlier model's field, so a replaced model no
            // longer triggers rebinds.
            updateRegistration(0, viewModelMTotalAmount);


                // A null model and a null field both leave the amount null for orderFee.
                if (viewModelMTotalAmount != null) {
                    // read viewModel.mTotalAmount.get()
                    viewModelMTotalAmount1 = viewModelMTotalAmount.get();
                }
        }
        // The nine listeners are attached only on a full rebind; they are fixed objects, so later
        // passes leave them in place.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.layoutEvaluate.setOnClickListener(mCallback35);
            this.orderMessageAlt.setOnClickListener(mCallback33);
            this.orderPhoneAlt.setOnClickListener(mCallback34);
            this.naviLayout.setOnClickListener(mCallback28);
            this.orderMessage.setOnClickListener(mCallback31);
            this.orderPhone.setOnClickListener(mCallback32);
            this.singleBtnClose.setOnClickListener(mCallback29);
            this.singleBtnLoc.setOnClickListener(mCallback30);
            this.takeOrder.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.memberName, orderBeanMemberName);
        }
        // One read of the reservation address fills both reservationAddress and orderStart; the
        // destination address below likewise fills destinationAddress and orderEnd.
        if ((dirtyFlags & 0x9004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.reservationAddress, orderBeanReservationAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderStart, orderBeanReservationAddress);
        }
        if ((dirtyFlags & 0xa004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.destinationAddress, orderBeanDestinationAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderEnd, orderBeanDestinationAddress);
        }
        if ((dirtyFlags & 0x8102L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.naviNextDistance, naviEntityCurStepDistance);
        }
        if ((dirtyFlags & 0x8202L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.naviNextRoad, naviEntityNextRoad);
        }
        if ((dirtyFlags & 0x8009L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderFee, viewModelMTotalAmount1);
        }
        // naviEntity.destination is shown in two views, singleDestination and
        // singleDestinationNavi.
        if ((dirtyFlags & 0x8012L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.singleDestination, naviEntityDestination);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.singleDestinationNavi, naviEntityDestination);
        }
        if ((dirtyFlags & 0x8402L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.singleDistanceRemain, naviEntityPathDistance);
        }
        if ((dirtyFlags & 0x8022L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.singleDistanceTotal, naviEntityTotalDistance);
        }
        if ((dirtyFlags & 0x8082L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.singleReservationTime, naviEntityReservationTimeLimit);
        }
        if ((dirtyFlags & 0x8802L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.singleTimeRemain, naviEntityPathTime);
        }
        if ((dirtyFlags & 0x8042L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.singleTimeTotal, naviEntityTotalTime);
        }
    }
    /**
     * Dispatches each click by the listener's id to the view model. Ids 4 and 6 both call
     * messageBtnClick, and 5 and 7 both call phoneBtnClick, for orderMessage/orderMessageAlt and
     * orderPhone/orderPhoneAlt. Clicks while no model is set do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.branedex.yuetudriver.order.OrderActivityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model was read once into a local, so a concurrent setViewModel(null) between this
        // check and the call below cannot null it.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Id to view: 1 naviLayout, 2 singleBtnClose, 3 singleBtnLoc, 4 orderMessage, 5
            // orderPhone, 6 orderMessageAlt, 7 orderPhoneAlt, 8 layoutEvaluate, 9 takeOrder.
            switch(sourceId) {
                case 1: {
                    viewModel.naviBtnClick();
                    break;
                }
                case 3: {
                    viewModel.locatingClick();
                    break;
                }
                case 5: {
                    viewModel.phoneBtnClick();
                    break;
                }
                case 4: {
                    viewModel.messageBtnClick();
                    break;
                }
                case 2: {
                    viewModel.naviCloseBtnClick();
                    break;
                }
                case 9: {
                    viewModel.takeOrderClick();
                    break;
                }
                case 7: {
                    viewModel.phoneBtnClick();
                    break;
                }
                case 6: {
                    viewModel.messageBtnClick();
                    break;
                }
                case 8: {
                    viewModel.evaluateClick();
                    break;
                }
            }
        }
    }
    /**
     * Inflates activity_order through DataBindingUtil with the default binding component; root and
     * attachToRoot keep their LayoutInflater meaning.
     */
    @NonNull
    public static ActivityOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityOrderBinding)android.databinding.DataBindingUtil.<ActivityOrderBinding>inflate(inflater, R.layout.activity_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then binds, so the tag check in bind applies to the new root.
     */
    @NonNull
    public static ActivityOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_order, null, false), bindingComponent);
    }
    /**
     * Uses the default binding component.
     */
    @NonNull
    public static ActivityOrderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not this layout's root tag, reporting the tag it found. On
     * success, a new binding is built over the view's existing children without inflating
     * anything.
     */
    @NonNull
    public static ActivityOrderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderBinding(bindingComponent, view);
    }
}
