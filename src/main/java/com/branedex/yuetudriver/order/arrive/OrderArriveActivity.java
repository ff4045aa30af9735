/*
 * Hosts the arrival screen where the driver confirms fees, reading an order, a fee summary and a
 * fee list from the intent bundle and handing them to OrderArriveActivityViewModel through
 * OrderArriveActivityView. onActivityStart loads the bundle and lets the view model initialise,
 * and only then builds a full-screen popup with a wheel for choosing who pays. The wheel's
 * listener stores that choice in mIsDriverPay, which the view model reads at submit time, and the
 * view model opens and closes the popup through showArrivePayPopWindow.
 */
package com.branedex.yuetudriver.order.arrive;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.app.Constant;
import com.branedex.yuetudriver.databinding.ActivityOrderArriveBinding;
import com.branedex.yuetudriver.databinding.PopArrivePayBinding;
import com.branedex.yuetudriver.order.bean.FeeBean;
import com.branedex.yuetudriver.order.bean.FeeList;
import com.branedex.yuetudriver.order.bean.OrderBean;

import java.util.ArrayList;
import java.util.List;

public class OrderArriveActivity extends BaseActivity<ActivityOrderArriveBinding, OrderArriveActivityViewModel> implements OrderArriveActivityView {

    /**
     * Key under which start stores the bundle; inside it, each Parcelable is keyed by its class
     * name.
     */
    private static final String KEY_EXTRA_BUNDLE = "bundle";
    private Bundle mBundle;
    private PopupWindow mPopupWindow;
    PopArrivePayBinding mPopArrivePayBinding;
    /**
     * False by default, which matches the client-pay item that the wheel selects whenever that
     * item exists.
     */
    private boolean mIsDriverPay = false;

    @Override
    protected int setContentResId() {
        return R.layout.activity_order_arrive;
    }

    @Override
    protected OrderArriveActivityViewModel setViewModel() {
        return new OrderArriveActivityViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mBundle = getIntent().getBundleExtra(KEY_EXTRA_BUNDLE);
        mActionBarBean.setTitle(getString(R.string.order_fee_sure));
        // init must run before creatArrivePayWindow, since the wheel's items and first selection
        // depend on the order that init loads into the view model.
        getmViewModel().init();
        creatArrivePayWindow();
    }

    @Override
    public OrderBean getOrderBean() {
        // Each getter returns null when the activity was started without the bundle or when the
        // bundle lacks that entry.
        if (mBundle != null) {
            return mBundle.getParcelable(OrderBean.class.getName());
        }
        return null;
    }

    @Override
    public FeeBean getFeeBean() {
        if (mBundle != null) {
            return mBundle.getParcelable(FeeBean.class.getName());
        }
        return null;
    }

    @Override
    public FeeList getFeeList() {
        if (mBundle != null) {
            return mBundle.getParcelable(FeeList.class.getName());
        }
        return null;
    }

    @Override
    public void showArrivePayPopWindow(boolean isShow) {
        // Does nothing if the popup was never built; when shown, it is anchored to the content
        // root at the bottom, centred.
        if (mPopupWindow != null) {
            if (isShow) {
                mPopupWindow.showAtLocation(mContentBinding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            } else {
                mPopupWindow.dismiss();
            }
        }
    }

    @Override
    public boolean getIsDriverPay() {
        return mIsDriverPay;
    }

    /**
     * Packs the three beans into one bundle and replaces the calling activity, which is finished
     * right after the new screen is started.
     */
    public static void start(Activity activity, OrderBean orderBean, FeeBean feeBean, FeeList feeList) {
        Intent intent = new Intent(activity, OrderArriveActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(OrderBean.class.getName(), orderBean);
        bundle.putParcelable(FeeBean.class.getName(), feeBean);
        bundle.putParcelable(FeeList.class.getName(), feeList);
        intent.putExtra(KEY_EXTRA_BUNDLE, bundle);
        activity.startActivity(intent);
        activity.finish();
    }

    private void creatArrivePayWindow() {
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(this);
            mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            mPopArrivePayBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.pop_arrive_pay, null, false);
            mPopupWindow.setContentView(mPopArrivePayBinding.getRoot());
            // A ColorDrawable of 0 is fully transparent, so only the inflated layout shows across
            // the full-screen popup.
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
            mPopupWindow.setOutsideTouchable(false);
            mPopupWindow.setFocusable(true);

            mPopArrivePayBinding.setViewModel(getmViewModel());

            // Index 0 is always driver pay; the client-pay entry is added only when neither
            // isOrderCreateBySelf nor isOrderCreateByPerson holds, so those orders get a single
            // choice.
            List<String> list = new ArrayList<>();
            list.add(getString(R.string.order_pay_by_driver));
            if (!getmViewModel().isOrderCreateBySelf()&&!getmViewModel().isOrderCreateByPerson()) {
                list.add(getString(R.string.order_pay_by_client));
            }
            mPopArrivePayBinding.arriveWheelview.setCyclic(false);
            mPopArrivePayBinding.arriveWheelview.setTextSize(18);
            mPopArrivePayBinding.arriveWheelview.setDividerColor(ResUtils.getColor(this, R.color.color_text_divide));
            mPopArrivePayBinding.arriveWheelview.setTextColorCenter(ResUtils.getColor(this, R.color.color_text_main));
            mPopArrivePayBinding.arriveWheelview.setTextColorOut(ResUtils.getColor(this, R.color.color_text_second));

            mPopArrivePayBinding.arriveWheelview.setAdapter(new ArrayWheelAdapter<>(list));

            // The index maps straight onto the list above: 0 sets driver pay, and any other index,
            // which can only be 1, sets client pay.
            mPopArrivePayBinding.arriveWheelview.setOnItemSelectedListener(index -> {
                if (index == 0) {
                    mIsDriverPay = true;
                } else {
                    mIsDriverPay = false;
                }
            });

            // Single-choice orders force driver pay and select item 0; otherwise item 1, client
            // pay, is selected, consistent with the false default of mIsDriverPay.
            if (getmViewModel().isOrderCreateBySelf()||getmViewModel().isOrderCreateByPerson()) {
                mIsDriverPay = true;
                mPopArrivePayBinding.arriveWheelview.setCurrentItem(0);
            } else {
                mPopArrivePayBinding.arriveWheelview.setCurrentItem(1);
            }
        }
    }

    @Override
    protected void onLeftActionClick(View v) {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Messenger.getDefault().sendNoMsg(Constant.MessengerConstants.ORDER_ARRIVE);
    }
}
