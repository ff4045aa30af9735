/*
 * Backs the password screen of the phone flow. init titles the screen by type and, for
 * registration, asks the view to turn on GPS. nextClick checks the length and the confirmation.
 * Then type 4 calls forgetPsw with the verify code, and any other type builds RegisterParams and
 * subscribes to register. Both success paths end in done.
 */
package com.branedex.yuetudriver.login.register;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.KeyboardUtils;
import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.amap.LocationHelper;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseview.BaseView;
import com.branedex.common.ui.baseviewmodel.BaseSubscriber;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.yuetudriver.app.Constant;
import com.branedex.yuetudriver.databinding.ActivityRegisterPswBinding;
import com.branedex.yuetudriver.http.Api;
import com.branedex.yuetudriver.http.RetrofitRequest;
import com.branedex.yuetudriver.login.params.RegisterParams;

/**
 * Sets the login password: type 1 registers the phone with it, type 4 replaces a forgotten one
 * using the SMS code of the verify step.
 */
public class RegisterPswActivityViewModel extends BaseViewModel<ActivityRegisterPswBinding, RegisterPswActivityView> {

    public RegisterPswActivityViewModel(ActivityRegisterPswBinding binding, RegisterPswActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewmode(this);
        if (getmView().getPswType() == 4) {
            getmBinding().tvLoginTitle.setText("设置新密码");
        } else {
            getmBinding().tvLoginTitle.setText("设置登录密码");
            // 注册时记录位置，未开定位先提示开启
            getmView().openGps();
        }
        getmBinding().tvLoginInfo.setText("密码为6-16位字符");
    }

    public void nextClick() {
        KeyboardUtils.hideSoftInput(getmBinding().loginPsw);
        String psw = getmBinding().loginPsw.getText().toString();
        String pswConfirm = getmBinding().loginPswConfirm.getText().toString();
        // Length is checked before the two entries are compared, so two different too-short
        // entries get the length tip.
        if (psw.length() < 6 || psw.length() > 16) {
            getmView().showTip("请输入6-16位密码");
            return;
        }
        if (!TextUtils.equals(psw, pswConfirm)) {
            getmView().showTip("两次输入的密码不一致");
            return;
        }
        String phone = getmView().getRegisterPhone();
        if (getmView().getPswType() == 4) {
            // Both typed passwords are sent; the equality check above has already made them
            // identical.
            RetrofitRequest.getInstance().forgetPsw(this, phone, getmView().getVerifyCode(), psw, pswConfirm, new RetrofitRequest.ResultListener() {
                @Override
                public void onSuccess(Result value) {
                    done("新密码设置成功，请登录", Constant.MessengerConstants.MODIFY_PHONE);
                }
            });
        } else {
            // These stay empty strings rather than null when there is no fix, so Gson, which skips
            // null fields by default, still writes both keys.
            String lat = "";
            String lon = "";
            AMapLocation location = LocationHelper.getInstance().getCurrentLocation();
            if (location != null) {
                lat = String.valueOf(location.getLatitude());
                lon = String.valueOf(location.getLongitude());
            }
            RegisterParams params = new RegisterParams(phone, psw, Api.USERTYPE, Api.DEVICETYPE, lat, lon);
            // Unlike forgetPsw, register returns an Observable, and add subscribes to it with a
            // BaseSubscriber tied to the view.
            add(RetrofitRequest.getInstance().register(params), new BaseSubscriber<Result, BaseView>(getmView()) {
                @Override
                protected void onSuccess(Result value) {
                    done("注册成功，请登录", Constant.MessengerConstants.REGISTER_FINISH);
                }
            }, true);
        }
    }

    /**
     * The token closes the phone step of the same flow; this screen closes itself, back to login.
     */
    private void done(String tip, String token) {
        getmView().showTip(tip);
        Messenger.getDefault().sendNoMsg(token);
        getmView().getmActivity().finish();
    }
}
