/*
 * Holds one fee-tracking sample for an order: accumulated wait time, driving time and distance, a
 * position fix with coordinates, accuracy, bearing and speed, and the locTime, locType and isPush
 * values. Every getter carries @Bindable, and every setter stores its value and then calls
 * notifyPropertyChanged with the matching BR constant, so views bound to a getter refresh when the
 * setter runs. No field is checked or derived, and values pass through unchanged.
 */
package com.branedex.yuetudriver.database.entity;

import android.databinding.Bindable;

import com.branedex.common.ui.bean.BaseBean;
import com.branedex.yuetudriver.BR;

public class CalFeeEntity extends BaseBean {

    /**
     * All fields are boxed types, so any of them may be null; getters return the null as is, and
     * unboxing it into a primitive throws NullPointerException.
     */
    private Long id;
    private Long orderId;            // 订单id
    private Float waitDuration;       // 等待计时时长
    private Float consumeDuration;    // 行驶时间
    private Float distance;           // 行驶里程
    private Double latitude;          // 纬度
    private Double longitude;         // 经度
    private Long locTime;
    private Float accuracy;           // 位置精度
    private Float bearing;            // 方向
    private Float speed;              //  速度
    private Integer locType;
    private Integer isPush;

    /**
     * Leaves every field null; values then come in through the setters, and each setter also fires
     * its change notice.
     */
    public CalFeeEntity() {

    }

    /**
     * Copies all thirteen fields with no notifications, since no listener can be attached before
     * the object exists; because several Float and Double parameters sit side by side, swapped
     * arguments still compile.
     */
    public CalFeeEntity(Long id, Long orderId, Float waitDuration, Float consumeDuration, Float distance,
                        Double latitude, Double longitude, Long locTime, Float accuracy, Float bearing,
                        Float speed, Integer locType, Integer isPush) {
        this.id = id;
        this.orderId = orderId;
        this.waitDuration = waitDuration;
        this.consumeDuration = consumeDuration;
        this.distance = distance;
        this.latitude = latitude;
        this.longitude = longitude;
        this.locTime = locTime;
        this.accuracy = accuracy;
        this.bearing = bearing;
        this.speed = speed;
        this.locType = locType;
        this.isPush = isPush;
    }

    /**
     * Same as the constructor above but without id, which stays null until setId is called.
     */
    public CalFeeEntity(Long orderId, Float waitDuration, Float consumeDuration, Float distance,
                        Double latitude, Double longitude, Long locTime, Float accuracy,
                        Float bearing, Float speed, Integer locType, Integer isPush) {
        this.orderId = orderId;
        this.waitDuration = waitDuration;
        this.consumeDuration = consumeDuration;
        this.distance = distance;
        this.latitude = latitude;
        this.longitude = longitude;
        this.locTime = locTime;
        this.accuracy = accuracy;
        this.bearing = bearing;
        this.speed = speed;
        this.locType = locType;
        this.isPush = isPush;
    }

    @Bindable
    public Long getId() {
        return id;
    }

    /**
     * Assigning before notifying matters: a bound view that rereads getId during the notice must
     * already see the new value.
     */
    public void setId(Long id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    @Bindable
    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
        notifyPropertyChanged(BR.orderId);
    }

    @Bindable
    public Float getDistance() {
        return distance;
    }

    public void setDistance(Float distance) {
        this.distance = distance;
        notifyPropertyChanged(BR.distance);
    }


    @Bindable
    public Double getLatitude() {
        return latitude;
    }

    /**
     * Latitude and longitude are set by separate calls with separate notices, so a listener fired
     * by this call sees the new latitude paired with the old longitude.
     */
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
        notifyPropertyChanged(BR.latitude);

    }

    @Bindable
    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
        notifyPropertyChanged(BR.longitude);

    }

    @Bindable
    public Float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(Float accuracy) {
        this.accuracy = accuracy;
        notifyPropertyChanged(BR.accuracy);
    }

    @Bindable
    public Float getBearing() {
        return bearing;
    }

    public void setBearing(Float bearing) {
        this.bearing = bearing;
        notifyPropertyChanged(BR.bearing);
    }

    @Bindable
    public Float getSpeed() {
        return speed;
    }

    public void setSpeed(Float speed) {
        this.speed = speed;
        notifyPropertyChanged(BR.speed);
    }

    @Bindable
    public Long getLocTime() {
        return locTime;
    }

    public void setLocTime(Long locTime) {
        this.locTime = locTime;
        notifyPropertyChanged(BR.locTime);
    }

    @Bindable
    public Integer getLocType() {
        return locType;
    }

    public void setLocType(Integer locType) {
        this.locType = locType;
        notifyPropertyChanged(BR.locType);
    }

    @Bindable
    public Integer getIsPush() {
        return isPush;
    }

    public void setIsPush(Integer isPush) {
        this.isPush = isPush;
        notifyPropertyChanged(BR.isPush);
    }

    @Bindable
    public Float getWaitDuration() {
        return waitDuration;
    }

    /**
     * No range check: zero, negative or null durations are stored and announced as given.
     */
    public void setWaitDuration(Float waitDuration) {
        this.waitDuration = waitDuration;
        notifyPropertyChanged(BR.waitDuration);
    }

    @Bindable
    public Float getConsumeDuration() {
        return consumeDuration;
    }

    public void setConsumeDuration(Float consumeDuration) {
        this.consumeDuration = consumeDuration;
        notifyPropertyChanged(BR.consumeDuration);
    }

    /**
     * The order differs from the field order, with locTime placed right after orderId; a fresh
     * no-arg instance prints CalFeeEntity{id=null, orderId=null, locTime=null, ...}.
     */
    @Override
    public String toString() {
        return "CalFeeEntity{" +
                "id=" + id +
                ", orderId=" + orderId +
                ", locTime=" + locTime +
                ", waitDuration=" + waitDuration +
                ", consumeDuration=" + consumeDuration +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", distance=" + distance +
                ", accuracy=" + accuracy +
                ", bearing=" + bearing +
                ", speed=" + speed +
                ", locType=" + locType +
                ", isPush=" + isPush +
                '}';
    }
}
