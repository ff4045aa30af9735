/*
 * Shows one of two server-provided lists, legal provisions or fee rules, chosen by the int that
 * start() puts in the intent extras. onActivityStart sets the title from that type and hands off
 * to the view model. The view model reads the type back through getType to pick the request and
 * the page opened on a row click. Pull-to-refresh reruns the same init, and paging is off.
 */
package com.branedex.yuetudriver.menu.setting.provision;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.baseactivity.BaseListActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;

public class LawProvisionActivity extends BaseListActivity<LawProvisionActivityViewModel> implements LawProvisionActivityView {

    public static final int LAW_PROVISION = 1;
    public static final int CHARGE_RULE = 2;

    /**
     * Callers should pass LAW_PROVISION or CHARGE_RULE. Any other value leaves the default title,
     * loads no list and ignores clicks.
     */
    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, LawProvisionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        // Reruns init, which reattaches the click listener and reloads the list for the current
        // type.
        getmViewModel().init();
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return false;
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new LawProvisionAdapter();
    }

    @Override
    public LawProvisionAdapter getAdapter() {
        return (LawProvisionAdapter) mAdapter;
    }

    @Override
    public int getType() {
        Bundle bundle = getIntent().getExtras();
        // Without extras this gives 0, which matches neither type constant.
        return bundle != null ? bundle.getInt("type") : 0;
    }

    @Override
    protected LawProvisionActivityViewModel setViewModel() {
        return new LawProvisionActivityViewModel(mBaseBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        switch (getType()) {
            case LAW_PROVISION:
                mActionBarBean.setTitle(ResUtils.getString(R.string.tip_law_provision));
                break;
            case CHARGE_RULE:
                mActionBarBean.setTitle(ResUtils.getString(R.string.tip_valuation_rule));
                break;
        }
        getmViewModel().init();
    }
}
