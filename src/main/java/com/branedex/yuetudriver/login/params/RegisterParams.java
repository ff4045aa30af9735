/*
 * Request body built by the password step of registration. Each field is sent under its ParamNames
 * key through the gateway's Gson. Latitude and longitude are strings, and they are empty when
 * there is no location fix.
 */
package com.branedex.yuetudriver.login.params;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

/**
 * register request body: the phone number, the chosen password, the user and device type and
 * where the driver registered.
 */
public class RegisterParams extends BaseBean {
    @ParamNames("loginUsername")
    private String loginUsername;
    @ParamNames("password")
    private String password;
    @ParamNames("loginType")
    private String loginType;
    @ParamNames("deviceType")
    private String deviceType;
    @ParamNames("loginLatitude")
    private String loginLatitude;
    @ParamNames("loginLongitude")
    private String loginLongitude;

    /**
     * Stores every value as given; nothing is checked or defaulted here.
     */
    public RegisterParams(String loginUsername, String password, String loginType, String deviceType, String loginLatitude, String loginLongitude) {
        this.loginUsername = loginUsername;
        this.password = password;
        this.loginType = loginType;
        this.deviceType = deviceType;
        this.loginLatitude = loginLatitude;
        this.loginLongitude = loginLongitude;
    }
}
