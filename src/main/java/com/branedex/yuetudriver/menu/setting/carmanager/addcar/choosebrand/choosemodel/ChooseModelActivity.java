/*
 * Hosts the model picker for one brand. start puts the brand id and name into the Intent under the
 * two keys below, and the view model reads them back in init. The layout binding goes to a
 * ChooseModelViewModel, and on start the toolbar is hidden before init runs.
 */
package com.branedex.yuetudriver.menu.setting.carmanager.addcar.choosebrand.choosemodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ActivityChooseModelBinding;

/**
 * 选择车型 of one brand; the chosen model goes out by Messenger CHOOSE_MODEL.
 */
public class ChooseModelActivity extends BaseActivity<ActivityChooseModelBinding, ChooseModelViewModel> implements BaseActivityView {

    /**
     * These package-private keys are shared with ChooseModelViewModel, which reads the extras
     * back; renaming only one side loses the value.
     */
    static final String KEY_BRAND_ID = "brandId";
    static final String KEY_BRAND_NAME = "brandName";

    public static void start(Activity activity, int brandId, String brandName) {
        Intent intent = new Intent(activity, ChooseModelActivity.class);
        intent.putExtra(KEY_BRAND_ID, brandId);
        intent.putExtra(KEY_BRAND_NAME, brandName);
        activity.startActivity(intent);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_choose_model;
    }

    @Override
    protected ChooseModelViewModel setViewModel() {
        return new ChooseModelViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        showToolbar(false);
        getmViewModel().init();
    }
}
