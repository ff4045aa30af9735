/*
 * Carries the values of a login request: the username plus password, login type, device type and
 * the device's IP, IMSI, IMEI, MAC, latitude and longitude, all held as strings. Each field has a
 * @ParamNames annotation whose value equals the field name. The class extends BaseBean and has two
 * constructors: one sets only the username and the other sets all ten fields.
 */
package com.branedex.yuetudriver.login.params;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

/**
 * Every field starts null. Nothing here checks a value or turns the coordinates into numbers, so
 * they stay strings.
 */
public class LoginParams extends BaseBean {

    //手机号
    @ParamNames("loginUsername")
    private String loginUsername;
    //密码
    @ParamNames("password")
    private String password;
    //登录类型
    @ParamNames("loginType")
    private String loginType;
    /**
     * 设备类型
     */
    @ParamNames("deviceType")
    private String deviceType;
    /**
     * 登录IP
     */
    @ParamNames("loginIp")
    private String loginIp;
    /**
     * 登录IMSI
     */
    @ParamNames("loginImsi")
    private String loginImsi;
    /**
     * 登录IMEI
     */
    @ParamNames("loginImei")
    private String loginImei;
    /**
     * 登录MAC
     */
    @ParamNames("loginMac")
    private String loginMac;
    /**
     * 登录纬度
     */
    @ParamNames("loginLatitude")
    private String loginLatitude;
    /**
     * 登录经度
     */
    @ParamNames("loginLongitude")
    private String loginLongitude;

    /**
     * Username-only form: every other field, password included, stays null until a setter is
     * called.
     */
    public LoginParams(String loginUsername) {
        this.loginUsername = loginUsername;
    }

    /**
     * Arguments follow the field order: username, password, loginType, deviceType, ip, imsi, imei,
     * mac, latitude, longitude. All ten are String, so two swapped arguments still compile and
     * simply land in the wrong fields.
     */
    public LoginParams(String loginUsername, String password, String loginType, String deviceType, String loginIp, String loginImsi, String loginImei, String loginMac, String loginLatitude, String loginLongitude) {
        this.loginUsername = loginUsername;
        this.password = password;
        this.loginType = loginType;
        this.deviceType = deviceType;
        this.loginIp = loginIp;
        this.loginImsi = loginImsi;
        this.loginImei = loginImei;
        this.loginMac = loginMac;
        // Latitude is the ninth argument and longitude the tenth.
        this.loginLatitude = loginLatitude;
        this.loginLongitude = loginLongitude;
    }

    /**
     * The getters and setters below are plain accessors with no checks; a setter accepts null and
     * overwrites whatever the constructor stored.
     */
    public String getLoginUsername() {
        return loginUsername;
    }

    public void setLoginUsername(String loginUsername) {
        this.loginUsername = loginUsername;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getLoginIp() {
        return loginIp;
    }

    public void setLoginIp(String loginIp) {
        this.loginIp = loginIp;
    }

    public String getLoginImsi() {
        return loginImsi;
    }

    public void setLoginImsi(String loginImsi) {
        this.loginImsi = loginImsi;
    }

    public String getLoginImei() {
        return loginImei;
    }

    public void setLoginImei(String loginImei) {
        this.loginImei = loginImei;
    }

    public String getLoginMac() {
        return loginMac;
    }

    public void setLoginMac(String loginMac) {
        this.loginMac = loginMac;
    }

    public String getLoginLatitude() {
        return loginLatitude;
    }

    public void setLoginLatitude(String loginLatitude) {
        this.loginLatitude = loginLatitude;
    }

    public String getLoginLongitude() {
        return loginLongitude;
    }

    public void setLoginLongitude(String loginLongitude) {
        this.loginLongitude = loginLongitude;
    }

    @Override
    public String toString() {
        // Prints every field, password included, in single quotes. A null field prints as the text
        // null, so an object from the one-argument constructor with username x gives
        // LoginParams{loginUsername='x', password='null', ...} with 'null' for the other eight
        // fields too.
        return "LoginParams{" +
                "loginUsername='" + loginUsername + '\'' +
                ", password='" + password + '\'' +
                ", loginType='" + loginType + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", loginIp='" + loginIp + '\'' +
                ", loginImsi='" + loginImsi + '\'' +
                ", loginImei='" + loginImei + '\'' +
                ", loginMac='" + loginMac + '\'' +
                ", loginLatitude='" + loginLatitude + '\'' +
                ", loginLongitude='" + loginLongitude + '\'' +
                '}';
    }
}
