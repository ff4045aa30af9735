/*
 * Hosts the bail screen. start opens it without extras, and the layout binding goes to a
 * BailActivityViewMode. On start, the action bar title is set from resources before init loads the
 * amounts and the bail paid so far. Unlike the wallet screen, nothing reloads on resume; the view
 * model refreshes the bail itself after a payment.
 */
package com.branedex.yuetudriver.menu.wallet.balance.bail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ActivityBailBinding;

/**
 * 保证金: the bail paid so far, and paying more from the balance.
 */
public class BailActivity extends BaseActivity<ActivityBailBinding, BailActivityViewMode> implements BaseActivityView {
    @Override
    protected BailActivityViewMode setViewModel() {
        return new BailActivityViewMode(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.bail_title));
        getmViewModel().init();
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_bail;
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, BailActivity.class));
    }
}
