/*
 * Shows the paged list of system notices on top of the shared list-with-paging base activity.
 * Refresh, load-more and error-retry each let the base class act first and then ask
 * NoticeViewModel to load whatever page and page size the base class now reports. onActivityStart
 * sets the title and list appearance, then starts the view model, which wires item clicks and
 * loads the first page. The list uses a NoticeAdapter, which the view model reaches through
 * NoticeView, and the header and footer both use the default layout.
 */
package com.branedex.yuetudriver.message.notice;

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

import java.util.List;

// 系统通知页面
public class NoticeActivity extends BaseListMoreActivity<LayoutDefalutBinding, LayoutDefalutBinding, NoticeViewModel> implements NoticeView {

    /**
     * Read-flag values compared against NoticeBean.getReadFlag(); the adapter shows the unread
     * mark only for TYPE_UNREAD, and opening an unread notice switches it to TYPE_READ.
     */
    public static final String TYPE_READ = "1";

    public static final String TYPE_UNREAD = "0";

    @Override
    protected NoticeViewModel setViewModel() {
        return new NoticeViewModel(mBaseBinding, this);
    }

    @Override
    public void errorRefresh(View view) {
        super.errorRefresh(view);
        // The base handler runs first, so the reload uses the page number as it stands after that
        // call.
        getmViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    public void onRecyclerLoadMore() {
        super.onRecyclerLoadMore();
        getmViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        getmViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.tip_notice));
        mBaseBinding.includeContent.xrv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBaseBinding.includeContent.xrv.setLoadMoreGone();
        setMargins(mBaseBinding.includeContent.xrv, 0, 0, 0, 20);
        // Runs last so the title and list setup are in place before the first page is requested.
        getmViewModel().init();
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        // reverseLayout is true, so the first item in the data is laid out at the bottom and later
        // items stack upward.
        return new LinearLayoutManager(getmActivity(), LinearLayoutManager.VERTICAL, true);
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new NoticeAdapter(this);
    }

    @Override
    public NoticeAdapter getNoticeAdapter() {
        // The cast holds because setRecyclerViewAdapter always creates a NoticeAdapter.
        return (NoticeAdapter) mAdapter;
    }

    @Override
    public int setHeaderResId() {
        return R.layout.layout_defalut;
    }

    @Override
    public int setFooterResId() {
        return R.layout.layout_defalut;
    }

    /**
     * Convenience launcher; the screen takes no extras.
     */
    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, NoticeActivity.class));
    }

    @Override
    public void addRecyclerData(List datas) {
        // Stops the refresh indicator even when nothing is appended; an empty or null page leaves
        // the adapter unchanged but still shows the content state.
        mBaseBinding.includeContent.xrv.refreshComplete();
        if (mAdapter != null) {
            if (datas == null || datas.size() == 0) {
                showContent(1);
            } else {
                mAdapter.addAll(datas);
                showContent(1);
            }
        }
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return true;
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return true;
    }
}
