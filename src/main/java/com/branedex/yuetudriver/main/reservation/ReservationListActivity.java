/*
 * Shows a fixed list of reservation orders handed in through the launching Intent. start() stores
 * the list under the OrderBean class name, and getOrderBeans() reads it back under the same key.
 * onActivityStart sets the title and then calls the view model's init, which loads the list into
 * the recycler view and wires up item clicks. Load-more is turned off because the whole list
 * arrives at launch.
 */
package com.branedex.yuetudriver.main.reservation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.branedex.common.databinding.LayoutDefalutBinding;
import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.baseactivity.BaseListMoreActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.main.adapter.ItemOrderAdapter;
import com.branedex.yuetudriver.order.bean.OrderBean;

import java.util.ArrayList;

/**
 * 预约单列表
 */
public class ReservationListActivity extends BaseListMoreActivity<LayoutDefalutBinding, LayoutDefalutBinding, ReservationViewModel>
        implements ReservationView {

    @Override
    protected ReservationViewModel setViewModel() {
        return new ReservationViewModel(mBaseBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(this, R.string.main_reservation_order));
        // init reads getOrderBeans() and getAdapter() from this activity, so it runs only after
        // the base class has set up the recycler view and adapter.
        getmViewModel().init();
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        // Every order comes in the Intent at once, so there is no further page to request.
        return false;
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new ItemOrderAdapter();
    }

    @Override
    public int setHeaderResId() {
        return R.layout.layout_defalut;
    }

    @Override
    public int setFooterResId() {
        return R.layout.layout_defalut;
    }

    @Override
    public ItemOrderAdapter getAdapter() {
        // The cast holds only while mAdapter is the ItemOrderAdapter built in
        // setRecyclerViewAdapter.
        return (ItemOrderAdapter) mAdapter;
    }

    @Override
    public ArrayList<OrderBean> getOrderBeans() {
        // Returns null if the activity was launched without this extra.
        return getIntent().getParcelableArrayListExtra(OrderBean.class.getName());
    }

    public static void start(Activity activity, ArrayList<OrderBean> orderBeans) {
        Intent intent = new Intent(activity, ReservationListActivity.class);
        // This key must match the one getOrderBeans reads.
        intent.putParcelableArrayListExtra(OrderBean.class.getName(), orderBeans);
        activity.startActivity(intent);
    }
}
