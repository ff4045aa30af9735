/*
 * Screen that shows an incoming order to the driver and passes its lifecycle to a view model.
 * start packs the order into a bundle under the OrderBean class name, and getOrderBean reads it
 * back from the same key. onActivityStart creates the map from the saved state before init fills
 * it. The save, resume, pause and destroy callbacks forward to the view model so the embedded map
 * view follows the activity's lifecycle.
 */
package com.branedex.yuetudriver.order.take;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ActivityOrderTakeBinding;
import com.branedex.yuetudriver.order.bean.OrderBean;

public class OrderTakeActivity extends BaseActivity<ActivityOrderTakeBinding,OrderTakeActivityViewModel> implements
        OrderTakeActivityView {

    private static final String KEY_EXTRA_BUNDLE = "bundle";

    @Override
    protected OrderTakeActivityViewModel setViewModel() {
        return new OrderTakeActivityViewModel(mContentBinding, this);
    }

    @Override
    public OrderBean getOrderBean() {
        OrderBean orderBean = null;
        // Null when the intent has no bundle extra; start always adds one.
        Bundle bundle = getIntent().getBundleExtra(KEY_EXTRA_BUNDLE);
        if (bundle != null) {
            orderBean = bundle.getParcelable(OrderBean.class.getName());
        }
        return orderBean;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // The map must be created, with any saved state, before init adds markers and routes to
        // it.
        getmViewModel().setUpMap(savedInstanceState);
        getmViewModel().init();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getmViewModel().onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        // The map is resumed before super.onResume; pause and destroy likewise reach the map
        // before their super calls.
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
    protected int setContentResId() {
        return R.layout.activity_order_take;
    }

    public static void start(Context context, OrderBean orderBean){
        Intent intent = new Intent(context,OrderTakeActivity.class);
        Bundle bundle = new Bundle();
        // The key is the class's fully qualified name, the same key getOrderBean reads.
        bundle.putParcelable(OrderBean.class.getName(),orderBean);
        intent.putExtra(KEY_EXTRA_BUNDLE,bundle);
        // NEW_TASK lets a context that is not an activity, such as a service or the application,
        // start this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
