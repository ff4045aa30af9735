package com.branedex.yuetudriver.launcher;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.launcher.ad.AdverActivity;
import com.branedex.yuetudriver.launcher.guide.GuideActivity;

/**
 * 启动页: the first launch opens the guide, every later launch the ad page. Both finish this screen.
 */
public class LauncherActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first so it shows while the next screen starts. The first-launch flag
        // is only read here, never cleared.
        DataBindingUtil.setContentView(this, R.layout.activity_launcher);
        if (PreferenceImpl.getDriverPreference().isFirstlaunch()) {
            GuideActivity.start(this);
        } else {
            AdverActivity.start(this);
        }
    }
}
