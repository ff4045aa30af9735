/*
 * Hosts the order-rating screen. start() packs the order and a return-to-main flag into a nested
 * Bundle under one extra, launches this screen and closes the caller. onActivityStart reads that
 * Bundle back before it wires the view model and calls its init, which pulls the order through
 * getOrderBean. Back presses go to the view model, which decides where to navigate.
 */
package com.branedex.yuetudriver.order.evaluate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ActivityOrderEvaluateBinding;
import com.branedex.yuetudriver.order.bean.OrderBean;

public class OrderEvaluateActivity extends BaseActivity<ActivityOrderEvaluateBinding, OrderEvaluateViewModel> implements OrderEvaluateActivityView {


    /**
     * Nested Bundle from the launching intent; it is null when the screen was opened without going
     * through start().
     */
    private Bundle bundle;

    private static final String KEY_EXTRA_BUNDLE = "bundle";
    private static final String KEY_TO_MAIN = "to_main";

    @Override
    protected OrderEvaluateViewModel setViewModel() {
        return new OrderEvaluateViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // This must be read before init() runs, because init asks this activity for the order
        // straight away.
        bundle = getIntent().getBundleExtra(KEY_EXTRA_BUNDLE);
        mContentBinding.setViewModel(getmViewModel());

        mActionBarBean.setTitle(getString(R.string.order_evaluate));
        getmViewModel().init();
    }

    @Override
    public OrderBean getOrderBean() {
        if (bundle != null) {
            // The key is the class's fully qualified name, and it must match the key that start()
            // uses to store the order.
            return bundle.getParcelable(OrderBean.class.getName());
        }
        return null;
    }

    @Override
    public boolean isToMain() {
        // When no Bundle was passed at all, the default is true (go back to main). A Bundle
        // without the flag yields false instead.
        if (bundle != null) {
            return bundle.getBoolean(KEY_TO_MAIN, false);
        }
        return true;
    }

    public static void start(Activity context, OrderBean orderBean, boolean toMain) {
        Intent intent = new Intent(context, OrderEvaluateActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(OrderBean.class.getName(), orderBean);
        bundle.putBoolean(KEY_TO_MAIN, toMain);
        intent.putExtra(KEY_EXTRA_BUNDLE, bundle);
        context.startActivity(intent);
        // The launching activity is closed, so backing out of this screen cannot return to it.
        context.finish();
    }

    @Override
    public void onBackPressed() {
        getmViewModel().onBackPressed();
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_order_evaluate;
    }
}
