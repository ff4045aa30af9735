/*
 * Fetches one page of withdrawal records per call and routes the reply to the list view; init
 * loads whatever page the view starts on.
 */
package com.branedex.yuetudriver.menu.wallet.withdraw.record;

import com.branedex.common.databinding.ActivityBaseListMoreBinding;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseview.BaseListMoreActivityView;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.yuetudriver.http.RetrofitRequest;
import com.branedex.yuetudriver.menu.wallet.withdraw.record.bean.WithdrawRecordBean;

import java.util.List;

public class WithdrawRecordViewModel extends BaseViewModel<ActivityBaseListMoreBinding, BaseListMoreActivityView> {

    public WithdrawRecordViewModel(ActivityBaseListMoreBinding binding, BaseListMoreActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        loadData(getmView().getPage(), getmView().getPageSize());
    }

    /**
     * Page 1 replaces the list and later pages append; a failed later page steps the page back.
     */
    void loadData(int page, int pageSize) {
        RetrofitRequest.getInstance().getWithdrawRecord(this, page, pageSize, new RetrofitRequest.ResultListener<List<WithdrawRecordBean>>() {
            @Override
            public void onSuccess(Result<List<WithdrawRecordBean>> result) {
                // The branch reads the view's current page when the reply arrives, not the page
                // the request was sent with.
                if (getmView().getPage() <= 1) {
                    getmView().setRecyclerData(result.getData());
                } else {
                    getmView().addRecyclerData(result.getData());
                }
            }

            @Override
            public void onError(String error) {
                getmView().showContent(2);
                if (getmView().getPage() <= 1) {
                    // On a failed first page the list is given null data; showContent(2) runs
                    // before either branch.
                    getmView().setRecyclerData(null);
                } else {
                    // E.g. a failed load of page 3 sets the page back to 2, so the next load more
                    // asks for page 3 again, and refreshComplete is called on the list.
                    getmView().setPage(getmView().getPage() - 1);
                    getmView().getXRecyclerView().refreshComplete();
                }
            }
        });
    }
}
