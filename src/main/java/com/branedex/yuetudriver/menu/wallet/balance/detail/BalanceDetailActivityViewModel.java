/*
 * Fetches balance detail pages through RetrofitRequest.getAccountDetail and pushes them into the
 * list view. init registers an item-click handler that does nothing and loads the view's current
 * page; later loads are started by the activity. On success, page 1 or lower replaces the list and
 * later pages append to it. On error, content state 2 is shown; on page 1 the list is set to null,
 * and beyond it the page steps back by one so a retry asks for the same page.
 */
package com.branedex.yuetudriver.menu.wallet.balance.detail;

import com.branedex.common.databinding.ActivityBaseListMoreBinding;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.yuetudriver.http.RetrofitRequest;
import com.branedex.yuetudriver.menu.wallet.balance.detail.bean.BalanceDetailBean;

import java.util.List;

public class BalanceDetailActivityViewModel extends BaseViewModel<ActivityBaseListMoreBinding,BalanceDetailActivityView> {


    public BalanceDetailActivityViewModel(ActivityBaseListMoreBinding mBinding, BalanceDetailActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        if (getmView().getAdapter()!=null){
            getmView().getAdapter().setOnItemClickListener((position, bean) -> {
            });
        }
        loadData(getmView().getPage(), getmView().getPageSize());
    }

    void loadData(int page,int pageSize){
        RetrofitRequest.getInstance().getAccountDetail(this, page, pageSize, new RetrofitRequest.ResultListener<List<BalanceDetailBean>>() {
            @Override
            public void onSuccess(Result<List<BalanceDetailBean>> result) {
                // The page is read from the view when the result arrives, not taken from the page
                // argument the request used.
                if (getmView().getPage()<=1){
                    getmView().setRecyclerData(result.getData());
                }else {
                    getmView().addRecyclerData(result.getData());
                }
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                getmView().showContent(2);
                int page = getmView().getPage();
                if (page<=1){
                    // On a failed first page the list is set to null instead of keeping rows from
                    // an earlier load.
                    getmView().setRecyclerData(null);
                }else {
                    // For example, a failed load of page 3 sets the page to 2, and refreshComplete
                    // ends the loading indicator.
                    getmView().setPage(getmView().getPage()-1);
                    getmView().getXRecyclerView().refreshComplete();
                }
            }
        });
    }
}
