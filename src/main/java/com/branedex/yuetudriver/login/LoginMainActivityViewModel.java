/*
 * Drives the login screen. init wires the login button and the two links to RegisterPhoneActivity,
 * with type 1 for registration and type 4 for a forgotten password. A login click validates the
 * inputs, gathers the current location and area code, and posts the password login. On success it
 * writes the token, user name, area code and login flag to the driver preference, fires the
 * post-login call, broadcasts LOGIN_FINISH and opens the main screen. RetrofitClient's interceptor
 * reads the stored token and adds it as the "token" header on every later request.
 */
package com.branedex.yuetudriver.login;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.amap.LocationHelper;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.StringUtils;
import com.branedex.yuetudriver.app.Constant;
import com.branedex.yuetudriver.databinding.ActivityLoginMainBinding;
import com.branedex.yuetudriver.http.Api;
import com.branedex.yuetudriver.http.RetrofitClient;
import com.branedex.yuetudriver.http.RetrofitRequest;
import com.branedex.yuetudriver.login.params.LoginParams;
import com.branedex.yuetudriver.login.register.RegisterPhoneActivity;
import com.branedex.yuetudriver.main.MainActivity;

public class LoginMainActivityViewModel extends BaseViewModel<ActivityLoginMainBinding, LoginMainActivityView> {

    public LoginMainActivityViewModel(ActivityLoginMainBinding binding, LoginMainActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().loginBtn.setOnClickListener(v -> loginClick());
        // RegisterPswActivityViewModel treats only type 4 as a reset, so type 1 ends in
        // registration.
        getmBinding().tvRegister.setOnClickListener(v -> RegisterPhoneActivity.start(getmView().getmActivity(), 1));
        getmBinding().tvForgetPsw.setOnClickListener(v -> RegisterPhoneActivity.start(getmView().getmActivity(), 4));
    }

    private void loginClick() {
        KeyboardUtils.hideSoftInput(getmBinding().loginPhone);
        // The phone is trimmed but the password is not, so spaces around the password are sent as
        // typed.
        String phone = getmBinding().loginPhone.getText().toString().trim();
        String psw = getmBinding().loginPsw.getText().toString();
        if (!StringUtils.isMobileNumber(phone)) {
            getmView().showTip("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(psw)) {
            getmView().showTip("请输入密码");
            return;
        }
        String lat = "";
        String lon = "";
        // 地区编码取定位的，没有定位时用默认的
        String areaCode = Constant.LocationDefault.ADCODE_DEFAULT;
        // With no fix, lat and lon stay empty strings. A fix with an empty adCode also keeps the
        // default area code.
        AMapLocation location = LocationHelper.getInstance().getCurrentLocation();
        if (location != null) {
            lat = String.valueOf(location.getLatitude());
            lon = String.valueOf(location.getLongitude());
            if (!TextUtils.isEmpty(location.getAdCode())) areaCode = location.getAdCode();
        }
        LoginParams params = new LoginParams(phone, psw, Api.USERTYPE, Api.DEVICETYPE,
                NetworkUtils.getIPAddress(true), "", "", DeviceUtils.getMacAddress(), lat, lon);
        // The anonymous listener can only capture effectively final variables, and areaCode is
        // reassigned above, so it is copied to a final local here.
        final String finalAreaCode = areaCode;
        RetrofitRequest.getInstance().loginByPwd(this, params, new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> value) {
                // The data arrives untyped; it is read as a JSON object holding the session token.
                JSONObject data = JSON.parseObject(RetrofitClient.Builder.getGson().toJson(value.getData()));
                // fastjson's getString returns null when the data has no "token" key, and that
                // null is then stored.
                PreferenceImpl.getDriverPreference().setToken(data.getString("token"));
                PreferenceImpl.getDriverPreference().setUserName(phone);
                PreferenceImpl.getDriverPreference().setAreaCode(finalAreaCode);
                PreferenceImpl.getDriverPreference().setIsLogin(true);
                // The result of the post-login call is ignored, because its onSuccess is empty.
                RetrofitRequest.getInstance().loginAfter(new RetrofitRequest.ResultListener<Result>() {
                    @Override
                    public void onSuccess(Result<Result> value) {
                    }
                });
                // Sent only after every preference value is written, so any receiver of
                // LOGIN_FINISH already sees the new token and login flag.
                Messenger.getDefault().sendNoMsg(Constant.MessengerConstants.LOGIN_FINISH);
                // Opens (or returns to) the main screen with its login message and closes this one.
                MainActivity.start(getmView().getmActivity(), true);
            }
        });
    }
}
