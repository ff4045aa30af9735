/*
 * Settings screen shell. start opens it with no result expected. On start it sets the title and
 * initialises its view model, which holds the screen's behaviour.
 */
package com.branedex.yuetudriver.menu.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ActivitySettingBinding;

/**
 * 设置: account safety, cars, routes, the two switches, rules, version, about, logout.
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingActivityViewMode> implements BaseActivityView {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_setting;
    }

    @Override
    protected SettingActivityViewMode setViewModel() {
        return new SettingActivityViewMode(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // The title reuses the navigation label string, so the menu entry and the title change
        // together.
        mActionBarBean.setTitle(ResUtils.getString(R.string.main_nav_setting));
        getmViewModel().init();
    }
}
