/*
 * Shows the map and navigation screen for one order and passes its layout and lifecycle events to
 * a view model. The static start method puts a dispatch bean and an optional order bean into the
 * intent, keyed by their class names, and the two getters read them back with the same keys.
 * Resume, pause, save and destroy are forwarded so the view model can manage the map view. When
 * GPS is off, a dialog can send the driver to the location settings, and coming back without
 * RESULT_OK runs the check again.
 */
package com.branedex.yuetudriver.main.cjzx.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.WindowManager;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.app.Constant;
import com.branedex.yuetudriver.databinding.ActivityCjzxOrderBinding;
import com.branedex.yuetudriver.main.bean.CJZXOrderBean;
import com.branedex.yuetudriver.main.bean.LineDispatchBean;

public class CJZXOrderActivity extends BaseActivity<ActivityCjzxOrderBinding, CJZXOrderViewModel> implements
        CJZXOrderView {

    @Override
    protected int setContentResId() {
        return R.layout.activity_cjzx_order;
    }

    @Override
    protected CJZXOrderViewModel setViewModel() {
        return new CJZXOrderViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // Keeps the display awake for as long as this window is shown, so turn-by-turn guidance
        // stays visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // setUpMap must come before init, because it creates the map view from the saved state and
        // sets its listeners, and init then asks that map for a route.
        getmViewModel().setUpMap(savedInstanceState);
        getmViewModel().init();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map view write its own state into the same bundle, which setUpMap passes back
        // to it on recreation.
        getmViewModel().onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        // Resume and pause are passed to the map view held by the view model.
        getmViewModel().onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        getmViewModel().onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The view model clears the navigation location flag, destroys the map and navigation, and
        // unregisters this activity from the messenger.
        getmViewModel().onDestroy();
        super.onDestroy();
    }

    /**
     * A null cjzxOrderBean makes the screen a trip to the line's end rather than a passenger
     * pickup; with finish set, the calling activity closes right after launching.
     */
    public static void start(Activity activity, LineDispatchBean lineDispatchBean,
                             CJZXOrderBean cjzxOrderBean, boolean finish) {
        Intent intent = new Intent(activity, CJZXOrderActivity.class);
        intent.putExtra(LineDispatchBean.class.getName(), lineDispatchBean);
        intent.putExtra(CJZXOrderBean.class.getName(), cjzxOrderBean);
        activity.startActivity(intent);
        if (finish) {
            activity.finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK from the settings screen repeats the check, and openGps
        // shows nothing if GPS is now on.
        if (requestCode == Constant.RequestCode.REQUEST_OPEN_GPS && resultCode != RESULT_OK) {
            openGps();
        }
    }

    @Override
    public void openGps() {
        // If the location service is unavailable the lookup returns null and no prompt is shown.
        LocationManager locationManager
                = ((LocationManager) getSystemService(Context.LOCATION_SERVICE));
        // 判断GPS模块是否开启，如果没有则开启
        if (locationManager != null && !locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // The dialog cannot be cancelled, so the driver has to press one of its two buttons;
            // the negative one only closes it.
            new AlertDialog.Builder(this)
                    .setMessage("订单界面需要打开GPS提升定位精确度，否则不能计算里程。现在开启？")
                    .setCancelable(false)
                    .setNegativeButton("取消", (dialog, which) -> {
                    })
                    .setPositiveButton("确定", (dialog, which) -> {
                        // 转到手机设置界面，用户设置GPS
                        Intent intent = new Intent(Settings
                                .ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, Constant.RequestCode.REQUEST_OPEN_GPS); // 设置完成后返回到原来的界面
                    })
                    .create()
                    .show();
        }
    }

    @Override
    public LineDispatchBean getLineDispatchBean() {
        // Returns null when the extra is absent.
        return getIntent().getParcelableExtra(LineDispatchBean.class.getName());
    }

    @Override
    public CJZXOrderBean getCJZXOrderBean() {
        return getIntent().getParcelableExtra(CJZXOrderBean.class.getName());
    }

    @Override
    public void setActionBarTitle(String string) {
        // mActionBarBean comes from BaseActivity.
        mActionBarBean.setTitle(string);
    }
}
