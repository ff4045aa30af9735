/*
 * Shows one published line trip before departure as a list without load-more. The trip comes from
 * the intent extra, and the passenger orders come from ToStartViewModel. The view model reads the
 * footer binding, the trip and the adapter through ToStartView. Data reloads on every onResume and
 * on pull-to-refresh.
 */
package com.branedex.yuetudriver.main.cjzx.tostart;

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
import com.branedex.yuetudriver.databinding.ActivityToStartFootBinding;
import com.branedex.yuetudriver.main.bean.LineDispatchBean;
import com.branedex.yuetudriver.main.cjzx.addclient.AddClientActivity;

/**
 * A published line trip before departure: the line, its passengers, and the slider that starts or
 * cancels the trip. The action bar's right text adds passengers; tapping the line row adds one
 * passenger by name and phone.
 */
public class ToStartActivity extends BaseListMoreActivity<LayoutDefalutBinding, ActivityToStartFootBinding, ToStartViewModel>
        implements ToStartView {

    public static void start(Activity activity, LineDispatchBean lineDispatchBean) {
        Intent starter = new Intent(activity, ToStartActivity.class);
        // Stored under the class name, the same key getLineDispatchBean reads.
        starter.putExtra(LineDispatchBean.class.getName(), lineDispatchBean);
        activity.startActivity(starter);
    }

    @Override
    protected ToStartViewModel setViewModel() {
        return new ToStartViewModel(mBaseBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(getString(R.string.cjzx_to_start));
        mActionBarBean.setRightTv(getString(R.string.cjzx_add_client));
        // The right text colour is set directly on the action bar binding.
        mActionbarBaseBinding.rightTv.setTextColor(ResUtils.getColor(this, R.color.color_title));
        getmViewModel().init();
        getAdapter().setOnItemClickListener((position, bean) -> {
            // A row with no bean opens nothing.
            if (bean != null) {
                AddClientActivity.start(this, bean);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads on open and again on coming back from adding passengers, paying or the trip.
        getmViewModel().loadData();
    }

    @Override
    protected void onRightTvActionClick(View view) {
        getmViewModel().onRightTvActionClick();
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        // The base refresh runs first, then the trip and its orders are reloaded.
        getmViewModel().loadData();
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new ToStartAdapter(this);
    }

    @Override
    public int setHeaderResId() {
        return R.layout.layout_defalut;
    }

    @Override
    public int setFooterResId() {
        return R.layout.activity_to_start_foot;
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        // Load-more is off, so one loadData fills the whole list.
        return false;
    }

    @Override
    public ActivityToStartFootBinding getFootBinding() {
        return mFooterBinding;
    }

    @Override
    public LineDispatchBean getLineDispatchBean() {
        // Null when the starter put no bean under this key.
        return getIntent().getParcelableExtra(LineDispatchBean.class.getName());
    }

    @Override
    public ToStartAdapter getAdapter() {
        // The cast holds because setRecyclerViewAdapter returns a ToStartAdapter.
        return (ToStartAdapter) mAdapter;
    }
}
