/*
 * Hosts the ad splash page: setContentResId gives the activity_adver layout, setViewModel pairs
 * the binding with this activity as its view, and onActivityStart hands off to the view model's
 * init.
 */
package com.branedex.yuetudriver.launcher.ad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ActivityAdverBinding;

/**
 * 广告页
 */
public class AdverActivity extends BaseActivity<ActivityAdverBinding, AdverActivityViewModel> implements AdverActivityView {


    @Override
    protected AdverActivityViewModel setViewModel() {
        return new AdverActivityViewModel(mContentBinding, this);
    }


    /**
     * Finishes the calling activity right after starting this one, so Back does not return to it.
     */
    public static void start(Activity startActivity){
        startActivity.startActivity(new Intent(startActivity,AdverActivity.class));
        startActivity.finish();
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_adver;
    }


    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        getmViewModel().init();
    }
}
