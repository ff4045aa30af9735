/*
 * Drives the rating screen. init deletes the order's fee-calculation entity, shows the member name
 * and hooks the rating bar. It then starts two requests: one decides whether the comment box
 * shows, the other loads the company's rating tags. When the tags arrive, the rating listener is
 * replayed with the current score, so only tags matching the chosen star value are listed. Tag
 * clicks toggle ids in evaluateIds, and commitEvaluateClick joins those ids with commas and sends
 * them with the whole-number score. On success it broadcasts EVALUATE_SUCCESS and navigates the
 * same way a back press does. evaluateIds stays null until the tag list arrives.
 */
package com.branedex.yuetudriver.order.evaluate;

import android.databinding.ObservableFloat;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.yuetudriver.app.Constant;
import com.branedex.yuetudriver.databinding.ActivityOrderEvaluateBinding;
import com.branedex.yuetudriver.http.RetrofitRequest;
import com.branedex.yuetudriver.main.MainActivity;
import com.branedex.yuetudriver.order.OrderActivity;
import com.branedex.yuetudriver.order.OrderHelper;
import com.branedex.yuetudriver.order.adapter.ItemAppraiseBeanAdapter;
import com.branedex.yuetudriver.order.bean.AppraiseBean;
import com.branedex.yuetudriver.order.bean.OrderBean;
import com.branedex.yuetudriver.order.params.AppraiseParams;
import com.branedex.yuetudriver.order.params.EvaluateParams;

import java.util.ArrayList;
import java.util.List;

public class OrderEvaluateViewModel extends BaseViewModel<ActivityOrderEvaluateBinding, OrderEvaluateActivityView> {

    /**
     * Set once in init; every later request and the navigation in onBackPressed read its fields.
     */
    private OrderBean mOrderBean;
    /**
     * Last rating from the bar as a float. The commit truncates it to an int, so 3.5 is sent as 3.
     */
    ObservableFloat mScore = new ObservableFloat();

    /**
     * Full tag list for the company, filtered per star value in the rating listener.
     */
    private List<AppraiseBean> appraiseBeans;
    private ItemAppraiseBeanAdapter appraiseBeanAdapter;
    /**
     * Ids of the selected tags. It is created when the tags load and emptied on every rating
     * change.
     */
    private List<Integer> evaluateIds;

    public OrderEvaluateViewModel(ActivityOrderEvaluateBinding mBinding, OrderEvaluateActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        mOrderBean = getmView().getOrderBean();
        // 评星的时候 先把计费Entity删掉
        OrderHelper.getInstance().deleteCalFeeEntity(mOrderBean);
        getmBinding().evaluateMemberName.setText(mOrderBean.getMemberName());

        getmBinding().evaluateRatingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            mScore.set(rating);
            getmBinding().evaluateScore.setText(String.valueOf(rating));


            // Tags stay hidden until the tag list has loaded and at least one star is set; a
            // rating given before getAppraiseInfo returns is applied once the tags arrive.
            if (appraiseBeans != null && appraiseBeans.size() > 0 && rating >= 1) {
                List<AppraiseBean> scoreBeans = new ArrayList<>();
                for (AppraiseBean appraiseBean : appraiseBeans) {
                    // The int parsed from the tag is widened to float: a rating of 4.0 matches a
                    // tag scored "4", but 3.5 matches none, which shows an empty list with the
                    // commit button visible.
                    if (Integer.parseInt(appraiseBean.getServiceScore()) == rating) {
                        scoreBeans.add(appraiseBean);
                    }
                }
                // Selection is cleared so that tags picked under a different star value are not
                // submitted.
                evaluateIds.clear();
                appraiseBeanAdapter.setSelectIds(evaluateIds);
                appraiseBeanAdapter.setData(scoreBeans);

                getmBinding().xrvAppraise.setVisibility(View.VISIBLE);
                getmBinding().btnCommit.setVisibility(View.VISIBLE);
            } else {
                // A rating below one star, or a tag list that is missing or empty, hides both the
                // tags and the commit button.
                getmBinding().xrvAppraise.setVisibility(View.GONE);
                getmBinding().btnCommit.setVisibility(View.GONE);
            }

        });


        initAppraiseFlag();

        initView();
        getAppraiseInfo();

    }

    /**
     * 输入评价内容
     */
    private void initAppraiseFlag() {
        getmView().showProgress(true, 0);
        // An empty response leaves the comment box as the layout has it.
        RetrofitRequest.getInstance().getCompanyAppraiseFlag(this, mOrderBean.getCompanyId(), mOrderBean.getServiceItem(), new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result result) {
                getmView().showProgress(false, 0);
                if (result != null && result.getData() != null) {
                    // The data is compared by its string form. Either "0" or "0.0" hides the
                    // comment box, and any other value shows it.
                    if (result.getData().toString().equals("0") || result.getData().toString().equals("0.0")) {
                        getmBinding().evaluateContent.setVisibility(View.GONE);
                    } else {
                        getmBinding().evaluateContent.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * 标签选择
     */
    private void initView() {
        getmBinding().xrvAppraise.setPullRefreshEnabled(false);
        getmBinding().xrvAppraise.setLoadingMoreEnabled(false);
        // Tags are laid out two per row.
        getmBinding().xrvAppraise.setLayoutManager(new GridLayoutManager(getmView().getmActivity(), 2));
        appraiseBeanAdapter = new ItemAppraiseBeanAdapter();
        getmBinding().xrvAppraise.setAdapter(appraiseBeanAdapter);

        appraiseBeanAdapter.setOnItemClickListener((position, appraiseBean) -> {
            // Clicking a selected tag removes its first matching id, and clicking any other tag
            // appends its id, so each id is held once.
            if (evaluateIds.contains(appraiseBean.getId())) {
                for (int i = 0; i < evaluateIds.size(); i++) {
                    if (evaluateIds.get(i) == appraiseBean.getId()) {
                        evaluateIds.remove(i);
                        break;
                    }
                }
            } else {
                evaluateIds.add(appraiseBean.getId());
            }

            // The adapter is handed the same list instance and then redrawn to show the new
            // selection.
            appraiseBeanAdapter.setSelectIds(evaluateIds);
            appraiseBeanAdapter.notifyDataSetChanged();

        });

    }

    public void commitEvaluateClick() {


        // This stays empty when no tag is selected.
        String evaluateId = "";

        String content = getmBinding().evaluateContent.getText().toString();
        if (evaluateIds.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < evaluateIds.size(); i++) {

                sb.append(evaluateIds.get(i) + ",");
            }
            // The trailing comma is dropped: ids [3, 7] build "3,7," and are sent as "3,7".
            evaluateId = sb.substring(0, sb.length() - 1);

        }
        // 提交评价

        EvaluateParams evaluateParams = new EvaluateParams(mOrderBean.getId(), evaluateId, content, "0", (int) mScore.get());
        // The client type "0" is the driver-side value per AppraiseParams, and the float score is
        // truncated to an int here.
        RetrofitRequest.getInstance().orderEvaluateDetail(this, evaluateParams, new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result result) {
                Messenger.getDefault().sendNoMsg(Constant.MessengerConstants.EVALUATE_SUCCESS);
                // After a successful submit, the screen leaves through the same path as a back
                // press.
                OrderEvaluateViewModel.this.onBackPressed();
            }
        });

    }

    public void onBackPressed() {
        // The order is removed before the remaining ids are counted, so the count excludes the
        // order just rated.
        OrderHelper.getInstance().removeOrder(mOrderBean.getId());
        if (getmView().isToMain()) {
            ArrayList<Integer> orderIds = OrderHelper.getInstance().getmOrderIds();
            // 订单只剩一个 且评价完这个订单 直接显示这个订单的详情 否则回到主页
            if (orderIds != null && orderIds.size() == 1) {
                OrderBean orderBeanById = OrderHelper.getInstance().getOrderBeanById(orderIds.get(0));
                OrderActivity.start(getmView().getmActivity(), orderBeanById, false, false, true);
            } else {
                MainActivity.start(getmView().getmActivity(), false);
            }
        } else {
            // When not returning to main, the screen simply closes back to whatever lies beneath
            // it.
            getmView().getmActivity().finish();
        }

    }

    /**
     * 获取评价标签
     */
    private void getAppraiseInfo() {
        AppraiseParams appraiseParams = new AppraiseParams();
        appraiseParams.setClientType("0");
        // The score is left empty; filtering by star value happens locally in the rating listener.
        appraiseParams.setServiceScore("");
        appraiseParams.setCompanyId(mOrderBean.getCompanyId());

        RetrofitRequest.getInstance().getAppraiseInfo(this, appraiseParams, new RetrofitRequest.ResultListener<List<AppraiseBean>>() {
            @Override
            public void onSuccess(Result<List<AppraiseBean>> result) {
                appraiseBeans = result.getData();
                // A fresh empty selection is created only once the tags are loaded.
                evaluateIds = new ArrayList<>();
                // The listener is replayed with fromUser false, so a rating the user set before
                // the tags arrived now shows its matching tags.
                getmBinding().evaluateRatingBar.getOnRatingBarChangeListener().onRatingChanged(getmBinding().evaluateRatingBar, mScore.get(), false);
            }
        });
    }
}
