/*
 * Shows the driver's cars as a pull-to-refresh list with no paging. The base list fragment obtains
 * the layout manager, adapter and view model from the factory methods here. onFragStart asks the
 * view model to attach row click handling. The list itself is fetched on every resume, refresh or
 * error retry.
 */
package com.branedex.yuetudriver.menu.setting.carmanager.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.basefragment.BaseListFragment;
import com.branedex.yuetudriver.menu.setting.carmanager.bean.CarInfoBean;

public class CarManagerFrag extends BaseListFragment<CarManagerFragViewModel> implements CarManagerFragView {

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public BaseRecyclerViewAdapter<CarInfoBean> setRecyclerViewAdapter() {
        return new CarManagerAdapter(getmActivity());
    }

    @Override
    public CarManagerAdapter getAdapter() {
        // The cast holds because mAdapter is the CarManagerAdapter made in setRecyclerViewAdapter.
        return (CarManagerAdapter) mAdapter;
    }

    @Override
    public CarManagerFragViewModel setmViewModel() {
        return new CarManagerFragViewModel(mBaseBinding, this);
    }

    @Override
    public void onFragStart(Bundle savedInstanceState) {
        // init only attaches the click handler. The first fetch comes from onResume, which runs
        // after start.
        getmViewModel().init();
    }

    @Override
    public void errorRefresh(View v) {
        super.errorRefresh(v);
        showContent(0);
        // Resets the base view to content state 0 before retrying, so the error state that
        // loadData's onError sets (state 2) is left.
        getmViewModel().loadData();
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        showContent(0);
        getmViewModel().loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        showContent(0);
        // Reloads on each resume, so returning from the edit screen or other screens shows current
        // server data.
        getmViewModel().loadData();
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return true;
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        // The whole list comes from one request, so paging is off.
        return false;
    }

    @Override
    public void showProgress(boolean isOpen, int progressType) {
        // When opening, type 0 shows the base progress view and type 1 only switches to content
        // state 0. Other types do nothing. Closing ignores the type.
        if (isOpen) {
            switch (progressType) {
                case 0:
                    showProgress(true, null);
                    break;
                case 1:
                    showContent(0);
                    break;
            }
        } else {
            showProgress(false, null);
        }
    }
}
