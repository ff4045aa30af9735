/*
 * Drives a screen for one line dispatch: it shows the dispatch in a list, loads its passenger
 * orders, and sets the footer slider to start the trip, cancel the dispatch or open the trip page.
 * The dispatch bean comes from the view in init, and loadData fills the shared order list. That
 * list and the bean's status decide what the add action, the slider and updateSlide do. Paying for
 * an order goes through an action sheet, a prepay request and, for Alipay, the payment SDK, and
 * then reloads the orders.
 */
package com.branedex.yuetudriver.main.cjzx.tostart;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.databinding.ActivityBaseListMoreBinding;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.ResUtils;
import com.branedex.common.utils.StringUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.app.Constant;
import com.branedex.yuetudriver.http.RetrofitRequest;
import com.branedex.yuetudriver.location.LocParams;
import com.branedex.yuetudriver.main.MainActivity;
import com.branedex.yuetudriver.main.bean.CJZXOrderBean;
import com.branedex.yuetudriver.main.bean.LineDispatchBean;
import com.branedex.yuetudriver.main.cjzx.addclient.batch.BatchAddClientActivity;
import com.branedex.yuetudriver.main.cjzx.addclient.batch.params.PrePayParams;
import com.branedex.yuetudriver.main.cjzx.order.CJZXOrderActivity;
import com.branedex.yuetudriver.message.chat.ChatActivity;
import com.branedex.yuetudriver.pay.ali.AliPay;
import com.branedex.yuetudriver.pay.ali.AliPayCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ToStartViewModel extends BaseViewModel<ActivityBaseListMoreBinding, ToStartView> {

    /**
     * Set once in init from the view. Its status, freeNum and memberSeat are changed here as
     * orders load or the trip starts, and the adapter shows this same object.
     */
    private LineDispatchBean mLineDispatchBean;
    /**
     * Stays null until the first successful loadData. Every reader treats null the same as an
     * empty list.
     */
    private List<CJZXOrderBean> mCJZXOrderBeanList;

    public ToStartViewModel(ActivityBaseListMoreBinding binding, ToStartView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        // The slider calls slideViewClick when the driver completes a slide.
        getmView().getFootBinding().arriveSlideSure.addSlideListener(this::slideViewClick);

        mLineDispatchBean = getmView().getLineDispatchBean();

        // Without a line bean there is nothing to show, and loadData, the slider and the add
        // action do nothing.
        if (mLineDispatchBean != null) {
            ArrayList<LineDispatchBean> list = new ArrayList<>();
            list.add(mLineDispatchBean);
            getmView().getAdapter().setData(list);
            // The orders are not loaded yet, so the footer first shows the no-order wording for
            // the current status.
            updateSlide();
        }
    }

    // 添加乘客：第一个订单 orderStatus = 3 或没有空座时不能添加
    public void onRightTvActionClick() {
        if (mLineDispatchBean == null) return;
        if (mCJZXOrderBeanList != null && mCJZXOrderBeanList.size() > 0 && TextUtils.equals(mCJZXOrderBeanList.get(0).getOrderStatus(), Constant.OrderStatus.START)) {
            getmView().showTip(getmView().getmActivity().getString(R.string.cjzx_add_error_start));
            return;
        }
        // freeNum is only recalculated in loadData, so this check uses the seat count from the
        // latest order load.
        if (mLineDispatchBean.getFreeNum() == 0) {
            getmView().showTip(getmView().getmActivity().getString(R.string.cjzx_seat_no));
            return;
        }

        getCompanySeatFlag();
    }

    /**
     * Asks the server for a company seat flag and opens the batch-add screen with it. The flag is
     * true only when the data reads "1" or "1.0", so a numeric 1 printed as a decimal also counts.
     * Any other value, or null, opens the screen with false. On error the progress is hidden and
     * nothing opens.
     */
    private void getCompanySeatFlag() {
        getmView().showProgress(true, 0);
        RetrofitRequest.getInstance().getCompanySeatFlag(this,
                LocParams.getInstance().getCompanyId(),
                LocParams.getInstance().getServiceItem(),
                new RetrofitRequest.ResultListener() {
                    @Override
                    public void onSuccess(Result result) {
                        getmView().showProgress(false,0);
                        if(result.getData() != null && (result.getData().toString().equals("1") || result.getData().toString().equals("1.0"))){
                            BatchAddClientActivity.start(getmView().getmActivity(), mLineDispatchBean,true);
                        }else {
                            BatchAddClientActivity.start(getmView().getmActivity(), mLineDispatchBean,false);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        getmView().showProgress(false,0);
                    }
                });
    }

    // 1.status = 0 并且有订单 : 出发
    // 2.status = 0 并且没有订单 : 取消派单
    // 3.status != 0 : 去行程页面
    private void slideViewClick() {
        if (mLineDispatchBean == null) return;
        // The slider is reset before branching so it can be slid again whatever the outcome.
        getmView().getFootBinding().arriveSlideSure.reset();
        if (TextUtils.equals(mLineDispatchBean.getStatus(), "0")) {
            // 1.status = 0 并且有订单 : 出发
            if (mCJZXOrderBeanList != null && mCJZXOrderBeanList.size() > 0) {
                startPromptly();
            } else {// 2.status = 0 并且没有订单 : 取消派单
                RetrofitRequest.getInstance().closeDriverDispatch(this, mLineDispatchBean.getId(), new RetrofitRequest.ResultListener() {
                    @Override
                    public void onSuccess(Result result) {
                        getmView().showTip("取消成功！");
                        // The 2000 ms delay lets the tip show before returning to the main screen.
                        new Handler().postDelayed(() -> MainActivity.start(getmView().getmActivity(), false), 2000);
                    }
                });
            }
        } else {
            // 3.status != 0 : 去行程页面
            CJZXOrderActivity.start(getmView().getmActivity(), mLineDispatchBean, null, false);
        }
    }

    /**
     * Replaces the order list from the server, then recalculates the free seats. For example, with
     * seatNum 6 and two orders of 2 and 3 members, free is 1. The memberSeat values are joined
     * with a comma after each one, so "A" and "B" give "A,B,". It then refreshes the adapter and
     * the footer. Either callback ends the pull-to-refresh.
     */
    void loadData() {
        if (mLineDispatchBean == null) return;
        RetrofitRequest.getInstance().getCjzxOrderListById(this, mLineDispatchBean.getId(), new RetrofitRequest.ResultListener<List<CJZXOrderBean>>() {
            @Override
            public void onSuccess(Result<List<CJZXOrderBean>> result) {
                getmView().getXRecyclerView().refreshComplete();
                mCJZXOrderBeanList = result.getData();
                int free = mLineDispatchBean.getSeatNum();
                StringBuilder builder = new StringBuilder();
                for (CJZXOrderBean order : mCJZXOrderBeanList) {
                    builder.append(order.getMemberSeat() + ",");
                    free = (free - order.getOrderMembers());
                }
                mLineDispatchBean.setFreeNum(free);
                mLineDispatchBean.setMemberSeat(builder.toString());
                getmView().getAdapter().notifyDataSetChanged();
                updateSlide();
            }

            @Override
            public void onError(String message) {
                getmView().getXRecyclerView().refreshComplete();
            }
        });
    }

    public List<CJZXOrderBean> getmCJZXOrderBeanList() {
        return mCJZXOrderBeanList;
    }

    public void messageClick(CJZXOrderBean data) {
        /***消息*/
        ChatActivity.start(getmView().getmActivity(),data.getMemberName(),String.valueOf(data.getMemberId()),data.getOrderNo());
    }

    /**
     * Dials only when StringUtils accepts the number as a mobile number. Otherwise it shows a
     * toast.
     */
    public void phoneClick(CJZXOrderBean data) {
        /***call*/
        String mobile = data.getMemberPhone();
        if (StringUtils.isMobileNumber(mobile)) {
            PhoneUtils.dial(mobile);
        } else {
            ToastUtils.showShort("号码不正确！");
        }
    }

    public void naviClick(CJZXOrderBean data) {
        // Unlike the slider, which passes null, this passes the tapped order to the trip page.
        CJZXOrderActivity.start(getmView().getmActivity(), mLineDispatchBean, data, false);
    }

    public void realPayClick(CJZXOrderBean data) {
        // 立即支付
        showBottomDialog(data);

    }

    /**
     * Shared by the payment flows. payOk, the prepay error handlers and cancle all cancel this
     * instance, so it holds the sheet from the latest showBottomDialog.
     */
    ActionSheetDialog dialog;

    /**
     * Position 0 starts Alipay and 1 starts balance payment. The sheet cannot be cancelled by back
     * or an outside touch, so it closes only through a choice or through cancle.
     */
    private void showBottomDialog(CJZXOrderBean data) {
        String[] payNames = {ResUtils.getString(R.string.order_pay_alipay),
                ResUtils.getString(R.string.tip_balance)};
        dialog = new ActionSheetDialog(getmView().getmActivity(), payNames, null);
        dialog.setCancelable(false);
        dialog.title(ResUtils.getString(R.string.tip_select)).show();
        dialog.setOnOperItemClickL((parent, view, position, id) -> {
            switch (position) {
                case 0:
                    alipay(data);
                    break;
                case 1:
                    yuepay(data);
                    break;
                default:
                    break;
            }
            dialog.dismiss();
        });
    }

    private boolean mIsPaying;
    private double mDiscount = 0;

    /**
     * Returns early when isClicked reports true, for example on a repeated tap. Sends a prepay
     * with payment type "2" and no discount. The response map must hold payOrderNo and
     * orderString, and both are handed to AliPay.payV2. Only paySuccess continues to payOk. A
     * prepay error shows the server message and cancels the sheet.
     */
    public void alipay(CJZXOrderBean data) {

        if (isClicked()) return;

        PrePayParams prepayParams = new PrePayParams();
        prepayParams.setId(data.getId());//支付的订单id
        prepayParams.setDiscountAmount(0);//抵扣金额
        prepayParams.setPaymentType("2");//支付方式类型：2 支付宝支付
        mIsPaying = true;
        RetrofitRequest.getInstance().orderPrePay(this, prepayParams, new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result result) {
                Map mapData = (Map) result.getData();
                if (TextUtils.equals("2", prepayParams.getPaymentType())) {
                    final String orderNo = (String) mapData.get("payOrderNo");
                    final String orderString = (String) mapData.get("orderString");
                    new AliPay(getmView().getmActivity()).payV2(orderNo, orderString, new AliPayCallback() {
                        @Override
                        public void paySuccess() {
                            payOk();
                        }

                        @Override
                        public void payFailure(String code, String message) {
                        }
                    });
                }
            }

            @Override
            public void onError(String message) {
                getmView().showTip(message);
                dialog.cancel();
            }
        });
    }

    /**
     * Same prepay request as alipay but with type "4". No SDK step follows here, so a successful
     * prepay response is taken as the payment being done, and payOk runs at once.
     */
    public void yuepay(CJZXOrderBean data) {

        if (isClicked()) return;

        PrePayParams prepayParams = new PrePayParams();
        prepayParams.setId(data.getId());//支付的订单id
        prepayParams.setDiscountAmount(0);//抵扣金额
        prepayParams.setPaymentType("4");//支付方式类型：4 余额支付
        mIsPaying = true;
        RetrofitRequest.getInstance().orderPrePay(this, prepayParams, new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result result) {
                Map mapData = (Map) result.getData();
                if (TextUtils.equals("4", prepayParams.getPaymentType())) {
                    payOk();
                }
            }

            @Override
            public void onError(String message) {
                getmView().showTip(message);
                dialog.cancel();
            }
        });
    }

    /**
     * Confirms the payment, closes the sheet and clears mIsPaying. After 1000 ms it reloads the
     * orders so the pay status, free seats and footer reflect the payment.
     */
    private void payOk() {
        getmView().showTip("支付成功");
        dialog.cancel();
        mIsPaying = false;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        }, 1000);
    }

    /**
     * Lets the view close the payment sheet from outside.
     */
    public void cancle() {
        dialog.cancel();
    }

    /**
     * Needs mLineDispatchBean to be non-null, which both callers check first. For status "0", no
     * orders sets the cancel-dispatch text, and any orders set the start-now text. The loop stops
     * at the first order with payStatus "0", showing the slider and hiding noPayBtn. Before that,
     * each order checked swaps to noPayBtn if the last order's payStatus is "1". Example: statuses
     * [1,0] show the slider, and [1,1] show noPayBtn.
     */
    private void updateSlide() {
        if (TextUtils.equals(mLineDispatchBean.getStatus(), "0")) {
            if (mCJZXOrderBeanList == null || mCJZXOrderBeanList.size() == 0) {
                getmView().getFootBinding().arriveSlideSure.setBgText(ResUtils.getString(R.string.cjzx_line_dispatch_cancel));
                getmView().getFootBinding().arriveSlideSure.setBgTextComplete(ResUtils.getString(R.string.cjzx_line_dispatch_cancel));
            } else {
                getmView().getFootBinding().arriveSlideSure.setBgText(ResUtils.getString(R.string.cjzx_start_promptly));
                getmView().getFootBinding().arriveSlideSure.setBgTextComplete(ResUtils.getString(R.string.cjzx_start_promptly));
                for (int i = 0; i < mCJZXOrderBeanList.size(); i++) {
                    if (mCJZXOrderBeanList.get(i).getPayStatus().equals("0")) { //payStatus  0 未支付 1已支付  未支付 显示 现在出发
                        getmView().getFootBinding().arriveSlideSure.setVisibility(View.VISIBLE);
                        getmView().getFootBinding().noPayBtn.setVisibility(View.GONE);
                        return;
                    } else if (mCJZXOrderBeanList.get(mCJZXOrderBeanList.size() - 1).getPayStatus().equals("1")) {
                        getmView().getFootBinding().arriveSlideSure.setVisibility(View.GONE);
                        getmView().getFootBinding().noPayBtn.setVisibility(View.VISIBLE);
                    }
                }

            }
        } else {
            // Any status other than "0" gives the navigation text, whether or not there are
            // orders.
            if (mCJZXOrderBeanList == null || mCJZXOrderBeanList.size() == 0) {
                getmView().getFootBinding().arriveSlideSure.setBgText(ResUtils.getString(R.string.cjzx_start_navi));
                getmView().getFootBinding().arriveSlideSure.setBgTextComplete(ResUtils.getString(R.string.cjzx_start_navi));
            } else {
                getmView().getFootBinding().arriveSlideSure.setBgText(ResUtils.getString(R.string.cjzx_start_navi));
                getmView().getFootBinding().arriveSlideSure.setBgTextComplete(ResUtils.getString(R.string.cjzx_start_navi));
            }
        }
    }

    // ---------------------------------------------------------------------出发----------------------------------------------------------
    private void startPromptly() {
        // Starts the trip for the whole dispatch id.
        RetrofitRequest.getInstance().startOrderById(this, mLineDispatchBean.getId(), new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result result) {
                // Set locally so later slides and updateSlide take the not-"0" branch without a
                // reload. The Messenger broadcast tells other listeners the trip has started
                // before the trip page opens.
                mLineDispatchBean.setStatus("1");
                Messenger.getDefault().sendNoMsg(Constant.MessengerConstants.CJZX_TRIP_START);
                CJZXOrderActivity.start(getmView().getmActivity(), mLineDispatchBean, null, false);
            }
        });
    }
}
