/*
 * Hosts the brand picker. start opens it with no extras, and the layout binding is handed to a
 * ChooseBrandViewModel. Once started, the toolbar is hidden and the view model's init loads the
 * brands and wires up search and clicks.
 */
package com.branedex.yuetudriver.menu.setting.carmanager.addcar.choosebrand;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ActivityChooseBrandBinding;

/**
 * 选择品牌: the brands by initial, with a search field; a brand opens its models.
 */
public class ChooseBrandActivity extends BaseActivity<ActivityChooseBrandBinding, ChooseBrandViewModel> implements BaseActivityView {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ChooseBrandActivity.class));
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_choose_brand;
    }

    @Override
    protected ChooseBrandViewModel setViewModel() {
        return new ChooseBrandViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        showToolbar(false);
        // This runs here because init puts the adapter on the binding's index list, so the binding
        // must already exist.
        getmViewModel().init();
    }
}
