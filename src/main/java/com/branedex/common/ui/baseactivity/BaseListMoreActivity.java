/*
 * Builds a paged list from activity_base_list_more. The action bar goes in the toolbar include, a
 * BaseListHelper runs the list and its loading view, and the subclass header and footer layouts
 * are inflated into their containers. mPage counts pages from 1: refresh resets it and load-more
 * advances it before the subclass loads that page. setRecyclerData replaces the rows and
 * addRecyclerData appends them, and both compare the page with PAGE_SIZE to decide whether more
 * remain. Subclasses that override the hooks must call super, or keep the page themselves through
 * setPage.
 */
package com.branedex.common.ui.baseactivity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.branedex.common.R;
import com.branedex.common.databinding.ActivityBaseListMoreBinding;
import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.widget.xrecyclerview.XRecyclerView;

import java.util.List;

/**
 * A paged list screen: the action bar, a header (setHeaderResId), the list with pull-to-refresh
 * and load-more, and a footer (setFooterResId). Pages start at 1.
 */
public abstract class BaseListMoreActivity<HB extends ViewDataBinding, FB extends ViewDataBinding, VM extends BaseViewModel>
        extends AbsActivity<VM> {

    /**
     * A page of exactly 10 rows keeps load-more on, and any fewer turn it off.
     */
    private static final int PAGE_SIZE = 10;

    protected ActivityBaseListMoreBinding mBaseBinding;
    protected HB mHeaderBinding;
    protected FB mFooterBinding;
    protected BaseRecyclerViewAdapter mAdapter;
    /**
     * The count starts at 1, the same value refresh resets it to.
     */
    private int mPage = 1;

    public abstract int setHeaderResId();

    public abstract int setFooterResId();

    public abstract RecyclerView.LayoutManager setRecyclerViewLayoutManager();

    public abstract BaseRecyclerViewAdapter setRecyclerViewAdapter();

    public boolean setRecyclerRefreshEnable() {
        return true;
    }

    public boolean setRecyclerLoadMoreEnable() {
        return true;
    }

    /**
     * Back to page 1; subclasses then load it.
     */
    public void onRecyclerRefresh() {
        // An override without super keeps the old page, so a refresh would request a later page.
        mPage = 1;
    }

    /**
     * Moves to the next page; subclasses then load it.
     */
    public void onRecyclerLoadMore() {
        // Example: after the first load the page is 1, and the first load-more makes it 2. A
        // failed load leaves it advanced unless setPage steps it back.
        mPage++;
    }

    /**
     * The error state's retry: shows the loading state and keeps the page; subclasses then reload.
     */
    public void errorRefresh(View view) {
        // The page is left unchanged, so the retry reloads the page that failed.
        showContent(0);
    }

    @Override
    ViewGroup setBaseContentView() {
        mBaseBinding = DataBindingUtil.setContentView(this, R.layout.activity_base_list_more);
        return (ViewGroup) mBaseBinding.includeToolbar.getRoot();
    }

    @Override
    void initContent() {
        mAdapter = setRecyclerViewAdapter();
        // The helper is built before the header and footer, and it starts the list in content
        // state 1.
        mListHelper = new BaseListHelper(mBaseBinding.includeContent.xrv, mBaseBinding.includeContent.includeLoad,
                setRecyclerViewLayoutManager(), mAdapter, setRecyclerRefreshEnable(), setRecyclerLoadMoreEnable(),
                new XRecyclerView.LoadingListener() {
                    @Override
                    public void onRefresh() {
                        onRecyclerRefresh();
                    }

                    @Override
                    public void onLoadMore() {
                        onRecyclerLoadMore();
                    }
                }, this::errorRefresh);
        // The header and footer are attached to their containers at once and kept as their typed
        // bindings.
        mHeaderBinding = DataBindingUtil.inflate(getLayoutInflater(), setHeaderResId(), mBaseBinding.includeContent.llHeader, true);
        mFooterBinding = DataBindingUtil.inflate(getLayoutInflater(), setFooterResId(), mBaseBinding.includeContent.llFooter, true);
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        mPage = page;
    }

    /**
     * Both setRecyclerData and addRecyclerData read the size through this method, so an override
     * changes the no-more rule for both.
     */
    public int getPageSize() {
        return PAGE_SIZE;
    }

    public void setRecyclerData(List datas) {
        // Example: 10 rows keep load-more on, 6 rows end it, and an empty list shows state 3.
        mListHelper.setData(datas, getPageSize());
    }

    public void addRecyclerData(List datas) {
        // A null or short page ends load-more, and the list is switched to content either way.
        mListHelper.addData(datas, getPageSize());
    }

    public void showContent(int state) {
        mListHelper.showContent(state);
    }

    public XRecyclerView getXRecyclerView() {
        // This is the same list the helper configured, for subclasses that need it directly.
        return mBaseBinding.includeContent.xrv;
    }
}
