/*
 * Loads notice pages from the server into NoticeView, keeps the loaded notices in a list, and
 * marks notices read when they are opened. init looks up the logged-in person, installs the click
 * handler, requests the first page and clears the posted notification; later pages and refreshes
 * come from the activity calling loadData. A first-page result replaces both the stored list and
 * the adapter contents, and later pages are appended to both.
 */
package com.branedex.yuetudriver.message.notice;

import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.databinding.ActivityBaseListMoreBinding;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.params.PageParams;
import com.branedex.common.ui.web.WebviewActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.database.DBHelper;
import com.branedex.yuetudriver.http.RetrofitRequest;
import com.branedex.yuetudriver.menu.person.bean.PersonBean;
import com.branedex.yuetudriver.message.bean.NoticeBean;
import com.branedex.yuetudriver.notify.NotifyManager;

import java.util.List;

public class NoticeViewModel extends BaseViewModel<ActivityBaseListMoreBinding, NoticeView>{

    /**
     * Null when no stored person matches the saved user name; clicks then show a tip instead of
     * opening details.
     */
    private PersonBean mPersonBean;
    /**
     * Set from the first-page result and extended by later pages; setRead redraws the screen from
     * it.
     */
    private List<NoticeBean> mNoticeBeanList;
    public NoticeViewModel(ActivityBaseListMoreBinding binding, NoticeView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        mPersonBean =  DBHelper.getInstance().getLoginPerson(PreferenceImpl.getDriverPreference().getUserName());
        if(getmView().getNoticeAdapter()!=null){getmView().getNoticeAdapter().setOnItemClickListener((((position, item) -> {
            if (mPersonBean != null) {
                if (item.getReadFlag().equals(NoticeActivity.TYPE_UNREAD)) {
                    setRead(item);
                }
                // The detail page address combines the notice id with the person's login id.
                WebviewActivity.start(getmView().getmActivity(), "https://notice-host.example/operate/h5/notice/" + item.getNoticeId() + "/" + mPersonBean.getLoginId());
            } else {
                getmView().showTip(ResUtils.getString(R.string.tip_no_detail));
            }
        })));}
        loadData(getmView().getPage(), getmView().getPageSize());
        // NotifyManager posts notices and chat messages under the same id, so this also removes a
        // showing chat notification.
        NotifyManager.getInstance().cancelNotification();
    }

    void loadData(int page, int pageSize) {
            RetrofitRequest.getInstance().getPageNoticeList(this, new PageParams(page, pageSize), new RetrofitRequest.ResultListener<List<NoticeBean>>() {
                @Override
                public void onSuccess(Result<List<NoticeBean>> result) {
                    // Chooses replace or append from the view's page number when the response
                    // arrives, not from the page argument.
                    if (getmView().getPage() <= 1) {
                        getmView().getNoticeAdapter().refreshLastTime();
                        mNoticeBeanList = result.getData();
                        getmView().setRecyclerData(result.getData());
                    } else {
                        if (mNoticeBeanList != null) mNoticeBeanList.addAll(result.getData());
                        getmView().addRecyclerData(result.getData());
                    }
                }
                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    getmView().showContent(2);
                    int page = getmView().getPage();
                    // On a failed first page the list is cleared; on a later page the counter
                    // steps back, so with page 3 failing it becomes 2 and the next load-more asks
                    // for 3 again.
                    if (page <= 1) {
                        getmView().setRecyclerData(null);
                    } else {
                        getmView().setPage(--page);
                        getmView().getXRecyclerView().refreshComplete();
                    }
                }
            });
    }

    private void setRead(NoticeBean item) {
        // Once a notice with the same id is found, the clicked item is flagged read; the
        // time-header memory is then reset because the whole list is rebound below.
        for(NoticeBean notice : mNoticeBeanList)
            if(item.getNoticeId() == notice.getNoticeId()){item.setReadFlag(NoticeActivity.TYPE_READ);break;}
        getmView().getNoticeAdapter().refreshLastTime();
        getmView().setRecyclerData(mNoticeBeanList);
        // The backend keeps the read state too, so the list and the drawer's unread mark stay read.
        RetrofitRequest.getInstance().getReadNoticeDetail(this, item.getNoticeId(), new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result value) {
            }
        });
    }
}
