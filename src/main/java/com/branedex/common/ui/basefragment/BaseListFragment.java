/*
 * The fragment version of BaseListActivity. onCreateView inflates frag_base_list without attaching
 * it and builds a BaseListHelper from the subclass adapter and layout manager. It then creates the
 * view model and calls onFragStart before returning the root, so loading started there finds the
 * list ready. It has its own toast and progress dialog handling, since it does not extend
 * AbsActivity, and onDestroyView hides the dialog and unbinds the view model.
 */
package com.branedex.common.ui.basefragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.branedex.common.R;
import com.branedex.common.databinding.DialogProgressBinding;
import com.branedex.common.databinding.FragBaseListBinding;
import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.baseactivity.BaseListHelper;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.widget.xrecyclerview.XRecyclerView;

import java.util.List;

/**
 * A list fragment without paging. onCreateView: the list, setmViewModel, then onFragStart.
 */
public abstract class BaseListFragment<VM extends BaseViewModel> extends Fragment {

    protected FragBaseListBinding mBaseBinding;
    protected BaseRecyclerViewAdapter mAdapter;
    /**
     * Private, so subclasses reach the list states only through setRecyclerData and showContent.
     */
    private BaseListHelper mListHelper;
    private VM mViewModel;
    /**
     * Built on first use and reused; the same binding's text is replaced on each show.
     */
    private Dialog mProgressDialog;
    private DialogProgressBinding mProgressBinding;

    public abstract VM setmViewModel();

    public abstract void onFragStart(Bundle savedInstanceState);

    public abstract RecyclerView.LayoutManager setRecyclerViewLayoutManager();

    public abstract BaseRecyclerViewAdapter setRecyclerViewAdapter();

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
        showContent(0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is not attached to the container because the fragment returns it and the
        // framework adds it.
        mBaseBinding = FragBaseListBinding.inflate(inflater, container, false);
        mAdapter = setRecyclerViewAdapter();
        // The helper's constructor starts the list in content state 1.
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
        // The view model is made after the list exists and before onFragStart, which is the order
        // subclasses rely on to load data.
        mViewModel = setmViewModel();
        onFragStart(savedInstanceState);
        return mBaseBinding.getRoot();
    }

    public VM getmViewModel() {
        return mViewModel;
    }

    public Activity getmActivity() {
        // This is null while the fragment is not attached to an activity.
        return getActivity();
    }

    public void setRecyclerData(List datas) {
        // With page size 0 the no-more footer is never set. An empty list shows state 3, and null
        // clears the rows and keeps the state.
        mListHelper.setData(datas, 0);
    }

    public void showContent(int state) {
        mListHelper.showContent(state);
    }

    public void showTip(String msg) {
        showToast(msg);
    }

    public void showToast(String msg) {
        // With no activity there is no context, so the toast is dropped.
        if (!TextUtils.isEmpty(msg) && getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Type 0 is the blocking progress dialog, type 1 the list's loading state.
     */
    public void showProgress(boolean isOpen, int progressType) {
        // Closing always hides the dialog, whatever the type. Type 1 shows the list's loading
        // state, and any other type with isOpen true does nothing.
        if (!isOpen) {
            showProgress(false, null);
        } else if (progressType == 0) {
            showProgress(true, null);
        } else if (progressType == 1) {
            showContent(0);
        }
    }

    public void showProgress(boolean isOpen, String msg) {
        if (!isOpen) {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            return;
        }
        // A detached fragment has no context for a dialog, so nothing is shown.
        if (getActivity() == null) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressBinding = DialogProgressBinding.inflate(getLayoutInflater());
            // The dialog is tied to the hosting activity, not to this fragment's view.
            mProgressDialog = BaseListHelper.newProgressDialog(getActivity(), mProgressBinding);
        }
        // A null msg shows the default loading text. Repeated calls update the text of the one
        // dialog.
        mProgressBinding.tvMsg.setText(msg != null ? msg : getString(R.string.common_loading));
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed with the view, since it lives in the activity's window and would
        // otherwise stay on screen.
        showProgress(false, null);
        if (mViewModel != null) {
            // The view model is unbound here rather than in onDestroy, because its work is tied to
            // this view.
            mViewModel.unBind();
        }
        super.onDestroyView();
    }
}
