/*
 * Plain body object with ten String fields. Each field is serialized under its ParamNames key, set
 * once through the constructor, and never read back in this class.
 */
package com.branedex.yuetudriver.login.params;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

/**
 * saveJournalLog request body: who logged in, from which device and where.
 */
public class UserParams extends BaseBean {
    @ParamNames("userName")
    private String userName;
    @ParamNames("userId")
    private String userId;
    @ParamNames("loginIp")
    private String loginIp;
    @ParamNames("loginPhone")
    private String loginPhone;
    @ParamNames("loginMac")
    private String loginMac;
    @ParamNames("loginImsi")
    private String loginImsi;
    @ParamNames("loginImei")
    private String loginImei;
    @ParamNames("loginType")
    private String loginType;
    @ParamNames("loginLatitude")
    private String loginLatitude;
    @ParamNames("loginLongitude")
    private String loginLongitude;

    /**
     * Every parameter is a String, so swapping two of them, such as loginLatitude and
     * loginLongitude or loginImsi and loginImei, still compiles but sends the wrong values.
     */
    public UserParams(String userName, String userId, String loginIp, String loginPhone, String loginMac, String loginImsi, String loginImei, String loginType, String loginLatitude, String loginLongitude) {
        this.userName = userName;
        this.userId = userId;
        this.loginIp = loginIp;
        this.loginPhone = loginPhone;
        this.loginMac = loginMac;
        this.loginImsi = loginImsi;
        this.loginImei = loginImei;
        this.loginType = loginType;
        this.loginLatitude = loginLatitude;
        this.loginLongitude = loginLongitude;
    }
}
