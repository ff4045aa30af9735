/*
 * Hosts the screen listing the company's lines that can be applied for, with pull-to-refresh on
 * and load-more off. The base list activity inflates the default header and the apply footer. It
 * builds ApplyRouteViewModel with the base binding and this activity as its view. onActivityStart
 * sets the title and then calls init on the view model. The activity answers the view model's
 * ApplyRouteView calls with its adapter, footer binding and action bar height.
 */
package com.branedex.yuetudriver.main.cjzx.apply;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.branedex.common.databinding.LayoutDefalutBinding;
import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.baseactivity.BaseListMoreActivity;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.LayoutCjzxApplyFootBinding;

public class ApplyRouteActivity extends BaseListMoreActivity<LayoutDefalutBinding, LayoutCjzxApplyFootBinding, ApplyRouteViewModel>
        implements ApplyRouteView {

    @Override
    protected ApplyRouteViewModel setViewModel() {
        return new ApplyRouteViewModel(mBaseBinding, this);
    }

    @Override
    public void onActivityStart(Bundle bundle) {
        mActionBarBean.setTitle(getString(R.string.cjzx_apply_route));
        getmViewModel().init();
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new ApplyRouteAdapter();
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        // Each pull-to-refresh reloads the full list through the view model after the base
        // handling.
        getmViewModel().loadData();
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ApplyRouteActivity.class));
    }

    @Override
    public ApplyRouteAdapter getAdapter() {
        // The cast holds because setRecyclerViewAdapter returns an ApplyRouteAdapter.
        return (ApplyRouteAdapter) mAdapter;
    }

    @Override
    public LayoutCjzxApplyFootBinding getApplyFootBinding() {
        return mFooterBinding;
    }

    @Override
    public int getActionBarHeight() {
        // Reads the laid-out height; before the first layout pass a view reports 0.
        return mActionbarBaseBinding.getRoot().getHeight();
    }

    @Override
    public int setFooterResId() {
        return R.layout.layout_cjzx_apply_foot;
    }

    @Override
    public int setHeaderResId() {
        return R.layout.layout_defalut;
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return false;
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return true;
    }
}
