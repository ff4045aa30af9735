/*
 * Hosts the car form: start passes the car to edit, or null to add one, and onActivityStart reads
 * it back to pick the title and fill the form through AddCarActivityViewModel.init.
 */
package com.branedex.yuetudriver.menu.setting.carmanager.addcar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ActivityAddCarBinding;
import com.branedex.yuetudriver.menu.setting.carmanager.bean.CarInfoBean;

/**
 * 添加车辆 (car null) or 编辑车辆 (the car to edit).
 */
public class AddCarActivity extends BaseActivity<ActivityAddCarBinding, AddCarActivityViewModel> implements BaseActivityView {

    /**
     * Intent extra key under which start stores the car and onActivityStart reads it back.
     */
    private static final String KEY_CAR = "car";

    public static void start(Activity activity, CarInfoBean car) {
        Intent intent = new Intent(activity, AddCarActivity.class);
        intent.putExtra(KEY_CAR, car);
        activity.startActivity(intent);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_add_car;
    }

    @Override
    protected AddCarActivityViewModel setViewModel() {
        return new AddCarActivityViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // A null car passed to start reads back as null here, which selects the add title and an
        // empty form.
        CarInfoBean car = (CarInfoBean) getIntent().getSerializableExtra(KEY_CAR);
        mActionBarBean.setTitle(ResUtils.getString(car == null ? R.string.car_add_title : R.string.car_edit_title));
        getmViewModel().init(car);
    }
}
