/*
 * Builds a list screen from activity_base_list. The toolbar include hosts the action bar, and
 * initContent asks the subclass for its adapter and layout manager and gives them, with the list
 * and its loading view, to a BaseListHelper. Pull-to-refresh and load-more call hooks that do
 * nothing here, and tapping the error text calls errorRefresh. Rows arrive through setRecyclerData
 * with page size 0, so the list is never marked as having no more.
 */
package com.branedex.common.ui.baseactivity;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.branedex.common.R;
import com.branedex.common.databinding.ActivityBaseListBinding;
import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.widget.xrecyclerview.XRecyclerView;

import java.util.List;

/**
 * A list screen without paging: the action bar above a pull-to-refresh list.
 */
public abstract class BaseListActivity<VM extends BaseViewModel> extends AbsActivity<VM> {

    protected ActivityBaseListBinding mBaseBinding;
    protected BaseRecyclerViewAdapter mAdapter;

    public abstract RecyclerView.LayoutManager setRecyclerViewLayoutManager();

    public abstract BaseRecyclerViewAdapter setRecyclerViewAdapter();

    /**
     * Refresh is on by default and load-more off; subclasses override these to change the switches
     * passed to the helper.
     */
    public boolean setRecyclerRefreshEnable() {
        return true;
    }

    public boolean setRecyclerLoadMoreEnable() {
        return false;
    }

    public void onRecyclerRefresh() {
    }

    public void onRecyclerLoadMore() {
    }

    /**
     * The error state's retry: shows the loading state; subclasses then reload.
     */
    public void errorRefresh(View view) {
        // State 0 shows the loading spinner over the list.
        showContent(0);
    }

    @Override
    ViewGroup setBaseContentView() {
        mBaseBinding = DataBindingUtil.setContentView(this, R.layout.activity_base_list);
        return (ViewGroup) mBaseBinding.includeToolbar.getRoot();
    }

    @Override
    void initContent() {
        // The adapter is kept here for subclasses and is also given to the helper, which sets it
        // on the list.
        mAdapter = setRecyclerViewAdapter();
        // The helper's constructor starts the list in content state 1.
        mListHelper = new BaseListHelper(mBaseBinding.includeContent.xrv, mBaseBinding.includeContent.includeLoad,
                setRecyclerViewLayoutManager(), mAdapter, setRecyclerRefreshEnable(), setRecyclerLoadMoreEnable(),
                new XRecyclerView.LoadingListener() {
                    @Override
                    public void onRefresh() {
                        // Both callbacks forward to overridable hooks, so subclasses answer a
                        // refresh without touching the listener.
                        onRecyclerRefresh();
                    }

                    @Override
                    public void onLoadMore() {
                        onRecyclerLoadMore();
                    }
                }, this::errorRefresh);
    }

    public void setRecyclerData(List datas) {
        // With page size 0, size < 0 is never true, so the no-more footer is never set. An empty
        // list shows state 3, and a null list clears the rows and keeps the current state.
        mListHelper.setData(datas, 0);
    }

    public void showContent(int state) {
        // 0 loading, 1 content, 2 error, 3 empty.
        mListHelper.showContent(state);
    }
}
