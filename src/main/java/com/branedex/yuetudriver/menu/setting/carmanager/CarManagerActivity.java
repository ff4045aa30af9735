/*
 * Hosts the car list fragment and puts an add-car action on the right of the action bar; the
 * activity has no view model of its own.
 */
package com.branedex.yuetudriver.menu.setting.carmanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ActivityCarManagerBinding;
import com.branedex.yuetudriver.menu.setting.carmanager.addcar.AddCarActivity;
import com.branedex.yuetudriver.menu.setting.carmanager.fragment.CarManagerFrag;

/**
 * 车辆管理: hosts CarManagerFrag (the car list); the action bar's right text adds a car.
 */
public class CarManagerActivity extends BaseActivity<ActivityCarManagerBinding, BaseViewModel> implements BaseActivityView {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CarManagerActivity.class));
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_car_manager;
    }

    @Override
    protected BaseViewModel setViewModel() {
        // No view model: the list and its actions live in CarManagerFrag.
        return null;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.car_manager_title));
        mActionBarBean.setRightTv(ResUtils.getString(R.string.car_add));
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, new CarManagerFrag()).commit();
        }
    }

    @Override
    protected void onRightTvActionClick(View view) {
        // Null opens AddCarActivity in add mode rather than edit mode.
        AddCarActivity.start(this, null);
    }

    public void showDeleteTip() {
        // Public, so code holding this activity can show the delete result through its tip.
        showTip(ResUtils.getString(R.string.car_delete_success));
    }
}
