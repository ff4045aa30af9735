/*
 * Carries one location report: driver, car and order state together with a single fix, with each
 * field tagged by @ParamNames to give the key it is sent under. A shared instance from getInstance
 * holds the current driver, car, status and trip totals. LocationReceiver builds a fresh LocParams
 * per fix with the all-argument constructor, taking identity and totals from the shared instance
 * and taking position, bearing, speed, accuracy and time from the fix. LocationReceiver also
 * writes the travelled distance and duration back into the shared instance, so later reports carry
 * the new totals.
 */
package com.branedex.yuetudriver.location;

import android.databinding.Bindable;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

/**
 * 调用上传方法需要的参数
 */
public class LocParams extends BaseBean {
    /**
     * Shared instance handed out by getInstance; it is created on the first call and nothing in
     * this class resets it.
     */
    private static LocParams mInstance;

    /**
     * Tests for null, then tests again while holding the class lock, so two callers that both saw
     * null cannot each create an instance.
     */
    public static LocParams getInstance() {
        if (mInstance == null) {
            synchronized (LocParams.class) {
                if (mInstance == null) {
                    mInstance = new LocParams();
                }
            }
        }
        return mInstance;
    }

    /**
     * Used by getInstance, which leaves numbers at zero and strings at null until setters fill
     * them; any other caller gets a separate object that getInstance does not return.
     */
    public LocParams() {
    }

    /**
     * Argument order must match exactly: many neighbouring parameters are int (driverId through
     * serviceItem, then distance through durationTraveled), so swapping two of them still compiles
     * and silently sends wrong values.
     */
    public LocParams(int driverId, int loginId, int companyId, int carId, String carName, int status, int type, int serviceItem, float orientation, double latitude, double longitude, float speed, float accuracy, long time, String adcode, int distance, int duration, int distanceTraveled, int durationTraveled) {
        this.driverId = driverId;
        this.loginId = loginId;
        this.companyId = companyId;
        this.carId = carId;
        this.carName = carName;
        this.status = status;
        this.type = type;
        this.serviceItem = serviceItem;
        this.orientation = orientation;
        this.latitude = latitude;
        this.longitude = longitude;
        this.speed = speed;
        this.accuracy = accuracy;
        this.time = time;
        this.adcode = adcode;
        this.distance = distance;
        this.duration = duration;
        this.distanceTraveled = distanceTraveled;
        this.durationTraveled = durationTraveled;
    }

    //司机id
    @ParamNames("driverId")
    private int driverId;
    //当前登录ID
    @ParamNames("loginId")
    private int loginId;
    //公司ID
    @ParamNames("companyId")
    private int companyId;
    //车辆ID
    @ParamNames("carId")
    private int carId;
    //车牌号
    @ParamNames("carName")
    private String carName;
    //状态
    @ParamNames("status")
    private int status;
    //类型
    @ParamNames("type")
    private int type;
    //业务类型
    @ParamNames("serviceItem")
    private int serviceItem;
    //方向角度
    @ParamNames("orientation")
    private float orientation;
    //当前定位纬度值
    @ParamNames("latitude")
    private double latitude;
    //当前定位经度值
    @ParamNames("longitude")
    private double longitude;
    //定位时速度
    @ParamNames("speed")
    private float speed;
    //精度
    @ParamNames("accuracy")
    private float accuracy;
    //定位时间
    @ParamNames("time")
    private long time;
    /**
     * Area code taken from the fix's getAdCode in per-fix reports, or from the shared instance
     * when stored rows are resent.
     */
    @ParamNames("adcode")
    private String adcode;
    //订单的行驶里程
    @ParamNames("distance")
    private int distance;
    //订单的行驶时长
    @ParamNames("duration")
    private int duration;
    //行驶总里程，单位：米
    @ParamNames("distanceTraveled")
    private int distanceTraveled;
    //行驶总时长，整型，单位：秒
    @ParamNames("durationTraveled")
    private int durationTraveled;

    @Bindable
    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    @Bindable
    public int getLoginId() {
        return loginId;
    }

    public void setLoginId(int loginId) {
        this.loginId = loginId;
    }

    @Bindable
    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    @Bindable
    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    @Bindable
    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Bindable
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Bindable
    public int getServiceItem() {
        return serviceItem;
    }

    public void setServiceItem(int serviceItem) {
        this.serviceItem = serviceItem;
    }

    @Bindable
    public float getOrientation() {
        return orientation;
    }

    public void setOrientation(float orientation) {
        this.orientation = orientation;
    }

    @Bindable
    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    @Bindable
    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Bindable
    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    @Bindable
    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    @Bindable
    public long getTime() {
        return time;
    }

    /**
     * Fix time as returned by the location SDK's getTime, or the stored row's fix time for resent
     * rows.
     */
    public void setTime(long time) {
        this.time = time;
    }

    @Bindable
    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    @Bindable
    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    @Bindable
    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Bindable
    public int getDistanceTraveled() {
        return distanceTraveled;
    }

    /**
     * LocationReceiver writes the order distance here after each stored fix, truncated to whole
     * metres, e.g. 2804.7 becomes 2804.
     */
    public void setDistanceTraveled(int distanceTraveled) {
        this.distanceTraveled = distanceTraveled;
    }

    @Bindable
    public int getDurationTraveled() {
        return durationTraveled;
    }

    /**
     * LocationReceiver writes the driving minutes times 60 here, truncated to whole seconds, e.g.
     * 2.5 minutes becomes 150.
     */
    public void setDurationTraveled(int durationTraveled) {
        this.durationTraveled = durationTraveled;
    }

    /**
     * Lists every field in declaration order, with the two strings in quotes; a null string prints
     * as 'null'.
     */
    @Override
    public String toString() {
        return "LocParams{" +
                "driverId=" + driverId +
                ", loginId=" + loginId +
                ", companyId=" + companyId +
                ", carId=" + carId +
                ", carName='" + carName + '\'' +
                ", status=" + status +
                ", type=" + type +
                ", serviceItem=" + serviceItem +
                ", orientation=" + orientation +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", speed=" + speed +
                ", accuracy=" + accuracy +
                ", time=" + time +
                ", adcode='" + adcode + '\'' +
                ", distance=" + distance +
                ", duration=" + duration +
                ", distanceTraveled=" + distanceTraveled +
                ", durationTraveled=" + durationTraveled +
                '}';
    }
}
