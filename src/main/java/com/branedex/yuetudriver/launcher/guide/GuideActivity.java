/*
 * Hosts the guide pages: setContentResId gives the activity_guide layout, setViewModel pairs the
 * binding with this activity as its view, and onActivityStart hands off to the view model's init.
 */
package com.branedex.yuetudriver.launcher.guide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ActivityGuideBinding;

/**
 * 引导界面
 */
public class GuideActivity extends BaseActivity<ActivityGuideBinding, GuideActivityViewModel> implements GuideActivityView {


    @Override
    protected GuideActivityViewModel setViewModel() {
        return new GuideActivityViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        getmViewModel().init();
    }

    /**
     * Finishes the calling activity after starting this one, so Back does not lead back to it.
     */
    public static void start(Activity startActivity){
        startActivity.startActivity(new Intent(startActivity,GuideActivity.class));
        startActivity.finish();
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_guide;
    }
}
