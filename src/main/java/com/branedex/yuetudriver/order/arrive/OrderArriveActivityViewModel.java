/*
 * Drives the arrival screen. It loads the order and fee beans from the view and shows a running
 * total of base, road, other and added fees, which text watchers recompute on every edit. When the
 * slide completes, it copies distance, time and fee details into an OrderStatusParams. Depending
 * on service type and dispatch, it either shows the pay popup or submits at once through
 * popSureClick. popSureClick marks the order arrived on the server and, when the driver pays,
 * follows with a pay request before opening the evaluation screen.
 */
package com.branedex.yuetudriver.order.arrive;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.blankj.utilcode.util.NetworkUtils;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.app.Constant;
import com.branedex.yuetudriver.database.entity.CalFeeEntity;
import com.branedex.yuetudriver.databinding.ActivityOrderArriveBinding;
import com.branedex.yuetudriver.http.RetrofitRequest;
import com.branedex.yuetudriver.order.OrderHelper;
import com.branedex.yuetudriver.order.bean.FeeBean;
import com.branedex.yuetudriver.order.bean.FeeList;
import com.branedex.yuetudriver.order.bean.OrderBean;
import com.branedex.yuetudriver.order.evaluate.OrderEvaluateActivity;
import com.branedex.yuetudriver.order.params.OrderStatusParams;

import java.math.BigDecimal;

public class OrderArriveActivityViewModel extends BaseViewModel<ActivityOrderArriveBinding, OrderArriveActivityView> {

    /**
     * Always the string form of mFee + mRoadFee + mOtherFee + mAddFee; for example 30.5, 5, 0 and
     * 2 give "37.5".
     */
    public ObservableField<String> mTotalAmount = new ObservableField<>();
    public ObservableField<String> mAddAmount = new ObservableField<>();
    public ObservableBoolean mShowAddAmount = new ObservableBoolean();
    public ObservableBoolean mShowTaxiAmount = new ObservableBoolean();

    private OrderBean mOrderBean;
    private FeeBean mFeeBean;
    private FeeList mFeeList;
    private CalFeeEntity mCalFeeEntity;

    /**
     * The four parts of the total start at zero, so a sum can be formed before any field has been
     * typed into.
     */
    private BigDecimal mFee = new BigDecimal(0);
    private BigDecimal mRoadFee = new BigDecimal(0);
    private BigDecimal mOtherFee = new BigDecimal(0);
    private BigDecimal mAddFee = new BigDecimal(0);

    /**
     * Built from the order in init and filled in by slideViewClick before popSureClick sends it;
     * stays null when no order was supplied.
     */
    private OrderStatusParams mStatusParams;

    public OrderArriveActivityViewModel(ActivityOrderArriveBinding mContentBinding, OrderArriveActivityView mView) {
        super(mContentBinding, mView);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        mOrderBean = getmView().getOrderBean();
        mFeeBean = getmView().getFeeBean();
        mFeeList = getmView().getFeeList();
        if (mOrderBean != null) {
            mShowTaxiAmount.set(mOrderBean.getServiceType() == Constant.ServiceType.CZC);
            // Going through String.valueOf keeps the short decimal form, so 0.1f becomes 0.1
            // rather than the long binary expansion that new BigDecimal(float) would give.
            mAddFee = new BigDecimal(String.valueOf(mOrderBean.getAddAmount()));
            // The added fee is shown only when the flag equals AddFlag.YES and the amount is above
            // zero.
            mShowAddAmount.set(Integer.valueOf(mOrderBean.getAddFlag()) == Constant.AddFlag.YES && mAddFee.floatValue() > 0);
            mAddAmount.set(String.format(ResUtils.getString(getmView().getmActivity(), R.string.order_add_fee), mAddFee));
            // Without a fee summary, CZC orders start their fee at zero, to be filled from
            // arriveFeeTaxi, while other types use the estimate; with a summary, its total fee is
            // used.
            if (mFeeBean == null) {
                if (mOrderBean.getServiceType() != Constant.ServiceType.CZC) {
                    mFee = new BigDecimal(String.valueOf(mOrderBean.getEstimateAmount()));
                }
            } else {
                float fee = mFeeBean.getTotalFee();
                mFee = new BigDecimal(String.valueOf(fee)) ;
            }
            mTotalAmount.set(mFee.add(mRoadFee).add(mOtherFee).add(mAddFee).toString());

            mStatusParams = OrderHelper.getInstance().orderBean2StatusParams(mOrderBean);
            // The stored calculation entity for this order supplies distance and duration at
            // submit time and may be null.
            mCalFeeEntity = OrderHelper.getInstance().getCalFeeEntity(mOrderBean.getId());


        }

        getmBinding().arriveSlideSure.addSlideListener(this::slideViewClick);

        // Each of the three watchers replaces one part of the total after every edit and
        // recomputes the sum, while the other parts keep their last values.
        getmBinding().arriveFeeTaxi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mFee = getFee(getmBinding().arriveFeeTaxi, s.toString());
                mTotalAmount.set(mFee.add(mRoadFee).add(mOtherFee).add(mAddFee).toString());
            }
        });

        getmBinding().arriveFeeRoad.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mRoadFee = getFee(getmBinding().arriveFeeRoad, s.toString());
                mTotalAmount.set(mFee.add(mRoadFee).add(mOtherFee).add(mAddFee).toString());
            }
        });

        getmBinding().arriveFeeOther.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mOtherFee = getFee(getmBinding().arriveFeeOther, s.toString());
                mTotalAmount.set(mFee.add(mRoadFee).add(mOtherFee).add(mAddFee).toString());
            }
        });

    }

    /**
     * Empty text gives 0. Text starting with a dot is rewritten to "0." and counted as 0; that
     * setText fires the watcher again with "0.", which also parses to 0. Any other text is parsed
     * as it stands, after the cursor is moved to the end.
     */
    private BigDecimal getFee(EditText editText, String s) {
        BigDecimal fee = null;
        if (!TextUtils.isEmpty(s)) {
            editText.setSelection(s.length());
            if (s.startsWith(".")) {
                editText.setText("0.");
                fee = new BigDecimal(0);
            } else {
                fee = new BigDecimal(s);
            }
        } else {
            fee = new BigDecimal(0);
        }
        return fee;
    }

    private void slideViewClick() {
        // CZC orders cannot be submitted while arriveFeeTaxi is empty; the slider is reset so the
        // driver can slide again.
        if (mOrderBean.getServiceType() == Constant.ServiceType.CZC &&
                TextUtils.isEmpty(getmBinding().arriveFeeTaxi.getText().toString())) {
            getmView().showTip("表显费用不能为空");
            getmBinding().arriveSlideSure.reset();
            return;
        }
        float realDistance = 0;

        if (mCalFeeEntity != null) {
            // The distance is divided by 1000, so 12500 becomes 12.5; a null distance counts as 0.
            realDistance = (mCalFeeEntity.getDistance() == null ? 0 : mCalFeeEntity.getDistance().floatValue()) / 1000f;
        }

        float consumeTime = 0;
        if (mCalFeeEntity != null) {
            consumeTime = mCalFeeEntity.getConsumeDuration() == null ? 0 : mCalFeeEntity.getConsumeDuration();
        }

        float waitingTime = 0;
        // Waiting time is read from the order, but only when a calculation entity exists;
        // otherwise it stays 0.
        if (mCalFeeEntity != null) {
            waitingTime = mOrderBean.getWaitingTime();
        }
        mStatusParams.setRealDistance(realDistance);
        mStatusParams.setConsumeTime(consumeTime);
        mStatusParams.setWaitingTime(waitingTime);
        // The fee breakdown is copied only for orders that OrderHelper says need distance
        // calculation, and only when both fee beans came in the bundle. Each float passes through
        // its string form to keep its decimal value.
        if (OrderHelper.getInstance().isNeedCalDisOrder(mOrderBean) && mFeeBean != null && mFeeList != null) {
            BigDecimal bWaitFee = new BigDecimal(String.valueOf(mFeeList.getWaitFee()));
            mStatusParams.setWaitingFee(bWaitFee.doubleValue());

            BigDecimal bDisFee = new BigDecimal(String.valueOf(mFeeList.getDisFee()));
            mStatusParams.setDistanceAmount(bDisFee.doubleValue());

            BigDecimal bTimeFee = new BigDecimal(String.valueOf(mFeeList.getTimeFee()));
            mStatusParams.setCalculaTimeAmount(bTimeFee.doubleValue());

            BigDecimal bBaseFee = new BigDecimal(String.valueOf(mFeeList.getBaseFee()));
            mStatusParams.setStartingAmount(bBaseFee.doubleValue());

            BigDecimal bLongDistanceFee = new BigDecimal(String.valueOf(mFeeList.getLongDisFee()));
            mStatusParams.setRemoteAmount(bLongDistanceFee.doubleValue());
        }

        // 表显费用
        if (mOrderBean != null && mOrderBean.getServiceType() == Constant.ServiceType.CZC) {
            // The CZC order fee is the amount typed into arriveFeeTaxi, held in mFee.
            mStatusParams.setOrderFee(mFee.floatValue());
        }
        mStatusParams.setRoadToll(mRoadFee.doubleValue());
        mStatusParams.setOtherCharges(mOtherFee.doubleValue());
        mStatusParams.setDiscountAmount(0);

        // DJ orders and person-dispatched orders let the driver pick who pays in the popup; all
        // others submit at once, using the choice fixed when the popup was built.
        if (mOrderBean.getServiceType() == Constant.ServiceType.DJ || isOrderCreateByPerson()) {
            getmView().showArrivePayPopWindow(true);
        } else {
            popSureClick();
        }
        // The reset runs in both branches, so the slider is ready again while the popup is open or
        // the request is pending.
        getmBinding().arriveSlideSure.reset();
    }

    public void popCancelClick() {
        getmView().showArrivePayPopWindow(false);
    }

    public void popSureClick() {
        getmView().showArrivePayPopWindow(false);
        mStatusParams.setOrderStatus(Constant.OrderStatus.ARRIVE);
        // The payment type follows the popup choice, read from the activity at submit time.
        if (getmView().getIsDriverPay()) {
            mStatusParams.setPaymentType(Constant.PayType.DRIVER_PAID);
        } else {
            mStatusParams.setPaymentType(Constant.PayType.CLIENT_PAY);
        }
        RetrofitRequest.getInstance().updateOrder(this, mStatusParams, new RetrofitRequest.ResultListener<Long>() {
            @Override
            public void onSuccess(Result<Long> result) {
                // On success, the returned time is logged as the order's status time, distance
                // calculation is switched off and the order is removed through OrderHelper.
                long arriveTime = result.getData();
                OrderHelper.getInstance().setNeedCalDis(false);
                OrderHelper.getInstance().removeOrder(mStatusParams.getId());
                OrderHelper.getInstance().insertOrderLogEntity(mStatusParams.getId(),
                        arriveTime, Integer.valueOf(mStatusParams.getOrderStatus()));

                // When the driver pays, the same params are reused with status PAY, driver-paid
                // type and the device IP. The evaluation screen then opens only after the pay
                // request succeeds; otherwise it opens right away.
                if (getmView().getIsDriverPay()) {

                    mStatusParams.setOrderStatus(Constant.OrderStatus.PAY);
                    mStatusParams.setPaymentType(Constant.PayType.DRIVER_PAID);
                    mStatusParams.setClientIP(NetworkUtils.getIPAddress(true));
                    RetrofitRequest.getInstance().orderPay(OrderArriveActivityViewModel.this, mStatusParams, new RetrofitRequest.ResultListener() {
                        @Override
                        public void onSuccess(Result result) {
                            OrderEvaluateActivity.start(getmView().getmActivity(), getmView().getOrderBean(), true);
                        }
                    });

                } else {
                    OrderEvaluateActivity.start(getmView().getmActivity(), getmView().getOrderBean(), true);
                }
            }

        });
    }

    boolean isOrderCreateBySelf() {
        // True only when the order's client type is the string "0".
        return mOrderBean != null && !TextUtils.isEmpty(mOrderBean.getClientType()) && mOrderBean.getClientType().equals("0");
    }

    boolean isOrderCreateByPerson() {
        // True when the dispatch type parses to DispatchType.PERSON; a null or empty value gives
        // false before any parsing.
        return mOrderBean != null && !TextUtils.isEmpty(mOrderBean.getDispatchType()) && Integer.valueOf(mOrderBean.getDispatchType()) == Constant.DispatchType.PERSON;
    }

}
