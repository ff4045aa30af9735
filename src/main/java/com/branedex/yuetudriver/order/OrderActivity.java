package com.branedex.yuetudriver.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.app.Constant;
import com.branedex.yuetudriver.databinding.ActivityOrderBinding;
import com.branedex.yuetudriver.order.bean.OrderBean;

/**
 * 订单行程页：去接乘客、等待乘客、行程中，到达后进入费用确认。
 * There is one trip screen: starting it again while it is on top (a pushed order through
 * Messenger "100" on the main screen) hands the order to the screen that is open.
 */
public class OrderActivity extends BaseActivity<ActivityOrderBinding, OrderActivityViewModel> implements OrderActivityView {

    private static final String KEY_EXTRA_BUNDLE = "bundle";
    private static final String KEY_HISTORY = "history";
    private static final String KEY_NEW_ORDER = "new_order";

    @Override
    protected int setContentResId() {
        return R.layout.activity_order;
    }

    @Override
    protected OrderActivityViewModel setViewModel() {
        return new OrderActivityViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // Keeps the screen on for the whole trip while the map and navigation are shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The map must be created with the saved state before init() plans the route on it.
        getmViewModel().setUpMap(savedInstanceState);
        getmViewModel().init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent() is not replaced here, so getOrderBean and isNewOrder keep returning the
        // order this screen was opened with. Only the view model sees the new one.
        Bundle bundle = intent.getBundleExtra(KEY_EXTRA_BUNDLE);
        if (bundle != null) {
            getmViewModel().onNewOrder(bundle.getParcelable(OrderBean.class.getName()),
                    intent.getBooleanExtra(KEY_NEW_ORDER, false));
        }
    }

    @Override
    public OrderBean getOrderBean() {
        Bundle bundle = getIntent().getBundleExtra(KEY_EXTRA_BUNDLE);
        return bundle == null ? null : bundle.getParcelable(OrderBean.class.getName());
    }

    @Override
    public boolean isNewOrder() {
        return getIntent().getBooleanExtra(KEY_NEW_ORDER, false);
    }

    @Override
    public void setActionBarTitle(String string) {
        mActionBarBean.setTitle(string);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the map's state so setUpMap can restore it on recreation.
        getmViewModel().onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        getmViewModel().onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        getmViewModel().onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        getmViewModel().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // 返回首页时刷新订单列表
        Messenger.getDefault().sendNoMsg(Constant.MessengerConstants.ORDER_BACK);
    }

    /**
     * @param isHistory opened from the order history
     * @param isNewOrder a pushed order that the driver still has to take
     * @param finish     finishes the calling screen
     */
    public static void start(Activity activity, OrderBean orderBean, boolean isHistory, boolean isNewOrder, boolean finish) {
        Intent intent = new Intent(activity, OrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(OrderBean.class.getName(), orderBean);
        intent.putExtra(KEY_EXTRA_BUNDLE, bundle);
        intent.putExtra(KEY_HISTORY, isHistory);
        intent.putExtra(KEY_NEW_ORDER, isNewOrder);
        // Reuses the screen only when it is already on top, which sends the order to onNewIntent.
        // Otherwise a new screen is stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        // The caller is finished after the start, so back leads past it.
        if (finish) {
            activity.finish();
        }
    }
}
