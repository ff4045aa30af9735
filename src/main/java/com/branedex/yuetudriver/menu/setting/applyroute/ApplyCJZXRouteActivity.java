/*
 * Hosts the route application screen and passes results from the address chooser to
 * ApplyCJZXRouteActivityViewModel. The view model starts the chooser with this activity as caller,
 * so its answers come back through onActivityResult here.
 */
package com.branedex.yuetudriver.menu.setting.applyroute;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.amap.api.services.core.PoiItem;
import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ActivityApplyCjzxRouteBinding;

/**
 * 申请路线: start and end from the address chooser (request codes 100 and 101), a departure time,
 * then the company's line between the two cities is applied for.
 */
public class ApplyCJZXRouteActivity extends BaseActivity<ActivityApplyCjzxRouteBinding, ApplyCJZXRouteActivityViewModel> implements BaseActivityView {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ApplyCJZXRouteActivity.class));
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_apply_cjzx_route;
    }

    @Override
    protected ApplyCJZXRouteActivityViewModel setViewModel() {
        return new ApplyCJZXRouteActivityViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.cjzx_apply_route));
        getmViewModel().init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are dropped, which leaves any earlier choice in place.
        if (resultCode == RESULT_OK && data != null) {
            // The chooser returns the picked place under the PoiItem class name as key.
            PoiItem poiItem = data.getParcelableExtra(PoiItem.class.getName());
            if (poiItem != null) {
                // The request code tells the view model whether the place is the start or the end.
                getmViewModel().setAddress(requestCode, poiItem);
            }
        }
    }
}
