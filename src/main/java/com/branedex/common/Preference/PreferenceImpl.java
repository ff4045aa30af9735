/*
 * Keeps two named SharedPreferences files, one reached through getDriverPreference and one through
 * getClientPreference, each a single shared instance that holds only its file name. Every getter
 * and setter opens the file through sp() and reads or writes one key, and all writes go through
 * the two put overloads, which use apply: the new value is visible to reads at once while the disk
 * write happens in the background. Missing keys fall back to an empty string or false, except the
 * first-launch flag, which defaults to true.
 */
package com.branedex.common.Preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The driver's and the client's preferences, each its own SharedPreferences file, so they survive
 * a restart of the app.
 */
public class PreferenceImpl {

    /**
     * Both files use the same keys. A driver value and a client value under one key never collide
     * because each instance writes to its own file.
     */
    private static final String KEY_TOKEN = "token";
    private static final String KEY_AREA_CODE = "areaCode";
    private static final String KEY_USER_NAME = "userName";
    private static final String KEY_IS_LOGIN = "isLogin";
    private static final String KEY_GPS_ERROR = "gpsError";
    private static final String KEY_FIRST_LAUNCH = "firstLaunch";
    private static final String KEY_AD_CONTENT = "adContent";

    /**
     * Both are built when the class loads, but they only store a name, so no Context is needed
     * until the first read or write.
     */
    private static final PreferenceImpl sDriver = new PreferenceImpl("driver_preference");
    private static final PreferenceImpl sClient = new PreferenceImpl("client_preference");

    private final String mName;

    private PreferenceImpl(String name) {
        mName = name;
    }

    public static PreferenceImpl getDriverPreference() {
        return sDriver;
    }

    public static PreferenceImpl getClientPreference() {
        return sClient;
    }

    /**
     * Called on every access instead of being cached. Android keeps one SharedPreferences object
     * per name, so repeated lookups see the same data. MODE_PRIVATE keeps the file to this app.
     */
    private SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences(mName, Context.MODE_PRIVATE);
    }

    public String getToken() {
        // Returns an empty string, not null, when no token was saved, so callers should check
        // isEmpty. Saving null through putString removes the key, so a later read also returns "".
        return sp().getString(KEY_TOKEN, "");
    }

    public void setToken(String token) {
        put(KEY_TOKEN, token);
    }

    public String getAreaCode() {
        return sp().getString(KEY_AREA_CODE, "");
    }

    public void setAreaCode(String areaCode) {
        put(KEY_AREA_CODE, areaCode);
    }

    /**
     * The login name (phone number) of the signed-in driver.
     */
    public String getUserName() {
        return sp().getString(KEY_USER_NAME, "");
    }

    public void setUserName(String userName) {
        put(KEY_USER_NAME, userName);
    }

    public boolean getIsLogin() {
        return sp().getBoolean(KEY_IS_LOGIN, false);
    }

    public void setIsLogin(boolean isLogin) {
        put(KEY_IS_LOGIN, isLogin);
    }

    public boolean getGpsError() {
        return sp().getBoolean(KEY_GPS_ERROR, false);
    }

    public void setGpsError(boolean gpsError) {
        put(KEY_GPS_ERROR, gpsError);
    }

    /**
     * True until setFirstLaunch(false), which the guide does when it is left.
     */
    public boolean isFirstlaunch() {
        return sp().getBoolean(KEY_FIRST_LAUNCH, true);
    }

    public void setFirstLaunch(boolean firstLaunch) {
        put(KEY_FIRST_LAUNCH, firstLaunch);
    }

    /**
     * The launch ad's image url; empty when there is none.
     */
    public String getAdContent() {
        return sp().getString(KEY_AD_CONTENT, "");
    }

    public void setAdContent(String adContent) {
        put(KEY_AD_CONTENT, adContent);
    }

    /**
     * Generic accessors for keys without a named method. defValue comes back when the key is
     * absent, but reading a key stored with the other type throws ClassCastException.
     */
    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }
}
