/*
 * Hosts a screen that gets a type int, a phone number and, when given, a verification code through
 * intent extras, and passes them to its view model through the RegisterPswActivityView getters.
 * The two start() overloads differ only in whether verifycode is stored. openGps() offers to open
 * location settings when the GPS provider is off; on confirmation it also starts one location
 * request and stores the fix as the current location if it succeeds. onDestroy clears the
 * Messenger registrations that used this activity as their token.
 */
package com.branedex.yuetudriver.login.register;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

import com.amap.api.location.AMapLocation;
import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.amap.LocationHelper;
import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.app.Constant;
import com.branedex.yuetudriver.databinding.ActivityRegisterPswBinding;

public class RegisterPswActivity extends BaseActivity<ActivityRegisterPswBinding, RegisterPswActivityViewModel> implements RegisterPswActivityView{
    @Override
    protected int setContentResId() {
        return R.layout.activity_register_psw;
    }

    @Override
    protected RegisterPswActivityViewModel setViewModel() {
        return new RegisterPswActivityViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setLeft(ResUtils.getDrawable(R.mipmap.ic_back_black));
        mActionBarBean.setTitle("");
        mActionBarBean.setBgColor(ResUtils.getColor(RegisterPswActivity.this,R.color.color_title));
        // init() is called after the action bar setup, and the view model then reads the extras
        // through the getters below.
        getmViewModel().init();
    }

    public static void start(Activity aty, int type,String phone){
        Intent intent = new Intent(aty, RegisterPswActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("pswtype", type);
        bundle.putString("registerphone",phone);
        intent.putExtras(bundle);
        aty.startActivity(intent);
    }

    /**
     * Only this overload stores verifycode; the three-argument form leaves the key out.
     */
    public static void start(Activity aty, int type,String phone,String verifyCode){
        Intent intent = new Intent(aty, RegisterPswActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("pswtype", type);
        bundle.putString("registerphone",phone);
        bundle.putString("verifycode",verifyCode);
        intent.putExtras(bundle);
        aty.startActivity(intent);
    }
    @Override
    public int getPswType() {
        // No extras give 0, and a missing pswtype key also gives 0, since Bundle.getInt defaults
        // to 0.
        int pswType = 0;
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
              pswType = bundle.getInt("pswtype");
        }
        return pswType;
    }
    @Override
    public String getRegisterPhone() {
        // The "" default covers only absent extras. With extras but no registerphone key,
        // Bundle.getString returns null.
        String phone = "";
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            phone = bundle.getString("registerphone");
        }
        return phone;
    }

    @Override
    public String getVerifyCode() {
        // "0" comes back only when there are no extras at all. An intent from the three-argument
        // start() has extras but no verifycode, so the result there is null.
        String verifyCode = "0";
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            verifyCode = bundle.getString("verifycode");
        }
        return verifyCode;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every Messenger registration that used this activity as its token.
        Messenger.getDefault().unregister(this);

    }

    @Override
    public void openGps() {
        LocationManager manager = (LocationManager) this.getSystemService( Context.LOCATION_SERVICE );
        // A null LocationManager or a GPS provider that is already on means no dialog is shown.
        if ( manager != null && !manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            //未开启定位
            new AlertDialog.Builder(this)
                    .setMessage("未获取到位置信息，现在开启？")
                    .setCancelable(false)
                    .setNegativeButton("取消", (dialogInterface, i) -> {

                    }).setPositiveButton("确定", (dialogInterface, i) -> {
                //跳转到手机原生设置页面
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // Settings opens for a result with REQUEST_OPEN_GPS, and the single location
                // request starts at once, before the user comes back from settings.
                startActivityForResult(intent, Constant.RequestCode.REQUEST_OPEN_GPS);
                LocationHelper.getInstance().startSingleLocation(this, null, aMapLocation -> {
                    // A null result or any error code other than LOCATION_SUCCESS is dropped,
                    // leaving the stored current location unchanged.
                    if (aMapLocation!=null){
                        if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                            LocationHelper.getInstance().setCurrentLocation(aMapLocation);
                        }
                    }
                });
            }).create().show();
        }
    }
}
