/*
 * Screen showing balance detail entries as a paged list with pull-to-refresh and load-more, built
 * on BaseListMoreActivity. On start it sets the title and calls the view model's init, which loads
 * the first page. Refresh, load-more and error retry each run the base method first and then ask
 * the view model to load getPage() and getPageSize(). The view model reads the page back from this
 * activity to choose between replacing and appending rows. Header and footer both use
 * layout_defalut.
 */
package com.branedex.yuetudriver.menu.wallet.balance.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.branedex.common.databinding.LayoutDefalutBinding;
import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.baseactivity.BaseListMoreActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;

/**
 * 余额明细
 */
public class BalanceDetailActivity extends BaseListMoreActivity<LayoutDefalutBinding, LayoutDefalutBinding, BalanceDetailActivityViewModel> implements BalanceDetailActivityView {



    @Override
    protected BalanceDetailActivityViewModel setViewModel() {
        // The view model gets the base binding and this activity as its view, which is how it
        // reaches the adapter and the page state.
        return new BalanceDetailActivityViewModel(mBaseBinding,this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.tip_balance_detail));
        getmViewModel().init();
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return true;
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return true;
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
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new BalanceDetailAdapter();
    }

    @Override
    public BalanceDetailAdapter getAdapter() {
        // Casts mAdapter to the type created in setRecyclerViewAdapter, so the view model can
        // register its item listener.
        return (BalanceDetailAdapter) mAdapter;
    }

    @Override
    public void errorRefresh(View v) {
        super.errorRefresh(v);
        // The base method runs before loadData, so the page read here is whatever the base call
        // leaves.
        getmViewModel().loadData(getPage(),getPageSize());
    }

    @Override
    public void onRecyclerLoadMore() {
        super.onRecyclerLoadMore();

        getmViewModel().loadData(getPage(),getPageSize());
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        getmViewModel().loadData(getPage(),getPageSize());

    }

    /**
     * Launches the screen with no extras; nothing else is needed to load data.
     */
    public static void start(Activity activity){
        activity.startActivity(new Intent(activity,BalanceDetailActivity.class));
    }
}
