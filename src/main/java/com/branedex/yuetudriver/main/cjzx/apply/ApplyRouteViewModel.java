/*
 * Loads the lines available to apply for, shows their count in the footer, and submits the checked
 * line ids. init must run once before the handlers. It binds the footer to this view model, loads
 * data and registers the adapter listener. That listener replaces mSelectLineId with the adapter's
 * own list, so both share one selection. selectAllClick goes through the adapter, and
 * applyRouteClick sends the joined ids and closes the screen on success. A non-empty load also
 * shows a one-time guide that highlights the list area and the footer.
 */
package com.branedex.yuetudriver.main.cjzx.apply;

import android.databinding.ObservableField;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighlightOptions;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.branedex.common.databinding.ActivityBaseListMoreBinding;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.http.RetrofitRequest;
import com.branedex.yuetudriver.main.bean.CompanyLineBean;

import java.util.ArrayList;
import java.util.List;

public class ApplyRouteViewModel extends BaseViewModel<ActivityBaseListMoreBinding, ApplyRouteView> {

    /**
     * Footer text; shows a count of 0 until a load returns rows.
     */
    public ObservableField<String> mLineCount = new ObservableField<>();
    /**
     * Starts empty, so applying before any check shows the tip. After init it is the adapter's
     * list.
     */
    private List<Integer> mSelectLineId = new ArrayList<>();

    public ApplyRouteViewModel(ActivityBaseListMoreBinding baseListMoreBinding, ApplyRouteView view) {
        super(baseListMoreBinding, view);
    }

    @Override
    protected void init() {
        getmView().getApplyFootBinding().setViewModel(this);
        mLineCount.set(String.format(ResUtils.getString(R.string.cjzx_available_line_count), 0));
        loadData();
        getmView().getAdapter().setOnCheckedChangeListener(selectLineIdList -> mSelectLineId = selectLineIdList);
    }

    public void selectAllClick() {
        getmView().getAdapter().setSelectAll();
    }

    public void applyRouteClick() {
        if (mSelectLineId != null && mSelectLineId.size() > 0) {
            StringBuilder lineId = new StringBuilder();
            for (int i = 0; i < mSelectLineId.size(); i++) {
                lineId.append(mSelectLineId.get(i)).append(",");
            }
            // Drops the trailing comma: ids 3, 5, 9 build "3,5,9," and become "3,5,9". The size
            // check guarantees at least one comma.
            String applyLineId = lineId.substring(0, lineId.length() - 1);

            RetrofitRequest.getInstance().submitSpecialLine(this, applyLineId, new RetrofitRequest.ResultListener() {
                @Override
                public void onSuccess(Result result) {
                    // On success, the screen closes through the back-press path.
                    getmView().getmActivity().onBackPressed();
                }
            });
        } else {
            getmView().showTip("请选择要申请的路线");
        }

    }


    void loadData() {
        RetrofitRequest.getInstance().getCompanySpecialLineList(this, new RetrofitRequest.ResultListener<List<CompanyLineBean>>() {
            @Override
            public void onSuccess(Result<List<CompanyLineBean>> result) {

                List<CompanyLineBean> lineBeanList = result.getData();
                // An empty or null list clears the adapter, shows a count of 0 and ends the refresh.
                if (lineBeanList != null && lineBeanList.size() > 0) {
                    mLineCount.set(String.format(ResUtils.getString(R.string.cjzx_available_line_count), lineBeanList.size()));
                    getmView().setRecyclerData(lineBeanList);
                    // The guide is only offered when the list has rows to highlight.
                    addGuide();
                } else {
                    mLineCount.set(String.format(ResUtils.getString(R.string.cjzx_available_line_count), 0));
                    getmView().getAdapter().clear();
                    getmView().getXRecyclerView().refreshComplete();
                }
            }

            @Override
            public void onError(String msg) {
                // setRecyclerData ends the refresh on success; here it is ended directly.
                getmView().getXRecyclerView().refreshComplete();
            }
        });
    }


    private void addGuide() {

        HighlightOptions options = new HighlightOptions.Builder()
                .setOnHighlightDrewListener((canvas, rectF) -> {
                    //绘制高亮区域
                    Paint transparentPaint = new Paint();
                    transparentPaint.setColor(Color.TRANSPARENT);
                    canvas.drawOval(rectF, transparentPaint);
                })
                .build();

        float left = 0f;
        // The line highlight is a full-width band from the action bar height plus 35dp down to
        // plus 110dp. The variable named bottom holds the upper edge and goes in RectF's top slot.
        float top = getmView().getActionBarHeight() + ConvertUtils.dp2px(110);
        float right = ScreenUtils.getScreenWidth();
        float bottom = top - ConvertUtils.dp2px(75);
        RectF lineRect = new RectF(left, bottom, right, top);

        float footBottom = ScreenUtils.getScreenHeight();
        float footTop = footBottom - ConvertUtils.dp2px(70);
        float footRight = ScreenUtils.getScreenWidth();
        float footLeft = 0f;
        RectF footRect = new RectF(footLeft, footTop, footRight, footBottom);

        // Posting defers the guide until the list view's queued work, such as laying out the new
        // rows, has run. alwaysShow(false) lets the library skip the guide once it has been shown
        // under the cj_apply label.
        getmView().getXRecyclerView().post(() -> NewbieGuide.with(getmView().getmActivity())
                .setLabel("cj_apply")
                .alwaysShow(false)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLightWithOptions(lineRect, options)
                        .addHighLightWithOptions(getmView().getApplyFootBinding().llFoot, options)
                        .setLayoutRes(R.layout.guide_cjzx_apply))
                .show());
    }
}
