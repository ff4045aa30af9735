/*
 * Paged list of the driver's history orders, with pull-to-refresh and load-more both enabled.
 * Refresh, load-more and error retry each run the base class handling first, then ask the view
 * model for the page and page size the view now reports. onResume has the view model re-query
 * ongoing orders. onDestroy removes the Messenger registration the view model made with this
 * activity as owner, and onBackPressed broadcasts an order-refresh message.
 */
package com.branedex.yuetudriver.menu.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.databinding.LayoutDefalutBinding;
import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.baseactivity.BaseListMoreActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;

/**
 * 历史订单
 */
public class HistoryOrderActivity extends BaseListMoreActivity<LayoutDefalutBinding, LayoutDefalutBinding, HistoryOrderViewModel>
        implements HistoryOrderView {

    @Override
    protected HistoryOrderViewModel setViewModel() {
        return new HistoryOrderViewModel(mBaseBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(this, R.string.order_history_my));
        // init triggers the first page load and registers for evaluation messages, so it runs once
        // the title is set.
        getmViewModel().init();
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new HistoryOrderAdapter();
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
    public boolean setRecyclerRefreshEnable() {
        return true;
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return true;
    }

    @Override
    public HistoryOrderAdapter getAdapter() {
        return (HistoryOrderAdapter) mAdapter;
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        // The base call runs first so that the page loadData requests reflects its handling.
        getmViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    public void onRecyclerLoadMore() {
        super.onRecyclerLoadMore();
        getmViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    public void errorRefresh(View view) {
        super.errorRefresh(view);
        getmViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in HistoryOrderViewModel.init, which used this activity as the
        // owner.
        Messenger.getDefault().unregister(this);
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, HistoryOrderActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the ongoing-order cache each time the screen comes back, which the detail
        // click checks.
        getmViewModel().resume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super, so the refresh message is sent even though the activity is already
        // finishing.
        getmViewModel().onBack();
    }
}
