/*
 * Collects the data for a new order. The start and end addresses come back from the address screen
 * as PoiItem results. The request code tells the view model which of the two was picked. The view
 * model's init builds the rest of the form.
 */
package com.branedex.yuetudriver.main.create;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.amap.api.services.core.PoiItem;
import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ActivityCreateOrderBinding;

/**
 * 创建代驾订单：start and end are picked on the address screen, the passenger's phone is typed.
 */
public class CreateOrderActivity extends BaseActivity<ActivityCreateOrderBinding, CreateOrderActivityViewModel> implements BaseActivityView {

    @Override
    protected int setContentResId() {
        return R.layout.activity_create_order;
    }

    @Override
    protected CreateOrderActivityViewModel setViewModel() {
        return new CreateOrderActivityViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(getString(R.string.main_create_order));
        getmViewModel().init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The address screen returns the picked PoiItem under its class name.
        if (resultCode == RESULT_OK && data != null) {
            PoiItem poiItem = data.getParcelableExtra(PoiItem.class.getName());
            if (poiItem != null) {
                // The request code is passed on unchanged, so the view model decides from it
                // whether this is the start or the end address.
                getmViewModel().setAddress(requestCode, poiItem);
            }
        }
    }

    /**
     * Started as a plain activity with no extras.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CreateOrderActivity.class));
    }
}
