/*
 * Sets up an XRecyclerView with its layout manager, adapter, refresh and load-more switches and
 * loading listener, and ties the retry tap to the error text. showContent picks one of four states
 * by toggling the children of the loading include; state 1 hides the whole include. setData and
 * addData stop the refresh spinner, pass rows to the adapter, choose the state, and compare the
 * row count with pageSize to decide whether more pages remain. newProgressDialog builds the
 * blocking dialog that the activities and the fragment reuse.
 */
package com.branedex.common.ui.baseactivity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;

import com.branedex.common.databinding.DialogProgressBinding;
import com.branedex.common.databinding.IncludeLoadBinding;
import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.widget.xrecyclerview.XRecyclerView;

import java.util.List;

/**
 * The list part shared by the list activities and BaseListFragment: sets up the XRecyclerView and
 * shows the list states 0 loading, 1 content, 2 error (tap to retry), 3 empty.
 */
public class BaseListHelper {

    private final XRecyclerView mXrv;
    private final IncludeLoadBinding mLoad;
    private final BaseRecyclerViewAdapter mAdapter;

    public BaseListHelper(XRecyclerView xrv, IncludeLoadBinding load, RecyclerView.LayoutManager layoutManager,
                          BaseRecyclerViewAdapter adapter, boolean refreshEnable, boolean loadMoreEnable,
                          XRecyclerView.LoadingListener listener, View.OnClickListener retry) {
        mXrv = xrv;
        mLoad = load;
        mAdapter = adapter;
        xrv.setLayoutManager(layoutManager);
        xrv.setPullRefreshEnabled(refreshEnable);
        xrv.setLoadingMoreEnabled(loadMoreEnable);
        xrv.setAdapter(adapter);
        xrv.setLoadingListener(listener);
        // Only the error text carries the retry, so a tap elsewhere in the loading view does
        // nothing.
        load.tvError.setOnClickListener(retry);
        // The list starts in content state 1 with the loading view hidden.
        showContent(1);
    }

    public void showContent(int state) {
        // Example: state 2 shows the include with only tvError visible. A value outside 0–3 shows
        // the include with all three children hidden.
        mLoad.getRoot().setVisibility(state == 1 ? View.GONE : View.VISIBLE);
        mLoad.llLoading.setVisibility(state == 0 ? View.VISIBLE : View.GONE);
        mLoad.tvError.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
        mLoad.tvEmpty.setVisibility(state == 3 ? View.VISIBLE : View.GONE);
    }

    /**
     * Replaces the rows. An empty list shows the empty state; null (a failed load) keeps the
     * current state. A page shorter than pageSize means there is no more.
     */
    @SuppressWarnings("unchecked")
    public void setData(List datas, int pageSize) {
        // The spinner stops whether the load brought rows or failed with null.
        mXrv.refreshComplete();
        if (mAdapter != null) {
            // A null list still empties the adapter, since its setData clears first, but the state
            // view below stays as it was.
            mAdapter.setData(datas);
        }
        if (datas != null) {
            showContent(datas.isEmpty() ? 3 : 1);
        }
        // Example with pageSize 10: 7 rows mark no more, and 10 rows keep load-more on. Null never
        // marks no more.
        mXrv.setNoMore(datas != null && datas.size() < pageSize);
    }

    /**
     * Appends a further page.
     */
    @SuppressWarnings("unchecked")
    public void addData(List datas, int pageSize) {
        mXrv.refreshComplete();
        // A null or empty page appends nothing.
        if (mAdapter != null && datas != null && !datas.isEmpty()) {
            mAdapter.addAll(datas);
        }
        // Content is shown even when the page is null or empty, which hides any loading or error
        // view.
        showContent(1);
        // Unlike setData, a null page ends paging. Example with pageSize 10: 3 rows end it, and 10
        // rows keep it on.
        mXrv.setNoMore(datas == null || datas.size() < pageSize);
    }

    public static Dialog newProgressDialog(Context context, DialogProgressBinding binding) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        if (dialog.getWindow() != null) {
            // The transparent window leaves only the layout's own background visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The back key cannot dismiss the dialog; callers must hide it through showProgress(false,
        // ...).
        dialog.setCancelable(false);
        return dialog;
    }
}
