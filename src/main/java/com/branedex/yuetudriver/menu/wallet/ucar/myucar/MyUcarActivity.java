/*
 * Hosts the U-car income screen. start opens it with no extras, and the binding goes to a
 * MyUcarActivityViewMode. On start, the action bar title comes from resources before init shows
 * the month and loads the figures. Nothing reloads on resume, so the figures stay those of the
 * first load.
 */
package com.branedex.yuetudriver.menu.wallet.ucar.myucar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ActivityMyUcarBinding;

/**
 * 我的U车: this month's and last month's U-car orders and income.
 */
public class MyUcarActivity extends BaseActivity<ActivityMyUcarBinding, MyUcarActivityViewMode> implements BaseActivityView {
    @Override
    protected MyUcarActivityViewMode setViewModel() {
        return new MyUcarActivityViewMode(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.my_ucar_title));
        getmViewModel().init();
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_my_ucar;
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MyUcarActivity.class));
    }
}
