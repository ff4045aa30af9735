/*
 * Loads the list for the screen's type and wires row clicks to web pages. init first attaches the
 * click listener, then calls loadData. Both switch on the same getType value, so the request and
 * the page opened for a row always match the screen. For provisions the page address is built from
 * the row's id; for fee rules it comes from the row's url.
 */
package com.branedex.yuetudriver.menu.setting.provision;

import com.blankj.utilcode.util.StringUtils;
import com.branedex.common.databinding.ActivityBaseListBinding;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.web.WebviewActivity;
import com.branedex.yuetudriver.http.RetrofitRequest;
import com.branedex.yuetudriver.menu.setting.provision.bean.LawProvisionBean;

import java.util.List;

public class LawProvisionActivityViewModel extends BaseViewModel<ActivityBaseListBinding, LawProvisionActivityView> {
    public LawProvisionActivityViewModel(ActivityBaseListBinding binding, LawProvisionActivityView iView) {
        super(binding, iView);
    }

    @Override
    protected void init() {
        if (getmView().getAdapter() != null) {
            // Reading the type inside the click means the type is checked on each click.
            getmView().getAdapter().setOnItemClickListener((position, lawProvisionBean) -> {
                switch (getmView().getType()) {
                    case LawProvisionActivity.LAW_PROVISION:
                        WebviewActivity.start(getmView().getmActivity(), "http://driver.example/operate/h5/provision/" + lawProvisionBean.getId());
                        break;
                    case LawProvisionActivity.CHARGE_RULE:
                        // Rows with an empty url are not opened, so nothing happens on those
                        // clicks.
                        if (!StringUtils.isEmpty(lawProvisionBean.getUrl())) {
                            WebviewActivity.start(getmView().getmActivity(), "http://driver.example/" + lawProvisionBean.getUrl());
                        }
                        break;
                }

            });
        }
        // Runs even when the adapter is null, so data still loads without click handling.
        loadData();
    }

    private void loadData() {
        switch (getmView().getType()) {
            case LawProvisionActivity.LAW_PROVISION:
                // Only success is handled. The result replaces the rows in both branches.
                RetrofitRequest.getInstance().getLawProvisionList(this,
                        "12", new RetrofitRequest.ResultListener<List<LawProvisionBean>>() {
                            @Override
                            public void onSuccess(Result<List<LawProvisionBean>> result) {
                                getmView().setRecyclerData(result.getData());
                            }
                        });
                break;
            case LawProvisionActivity.CHARGE_RULE:
                RetrofitRequest.getInstance().getServiceTypeChargeList(this,
                        new RetrofitRequest.ResultListener<List<LawProvisionBean>>() {
                            @Override
                            public void onSuccess(Result<List<LawProvisionBean>> result) {
                                getmView().setRecyclerData(result.getData());
                            }
                        });
                break;
        }
    }
}
