/*
 * Carries the fields of a fee request: distance, duration, wait time, type, people count, start
 * and end ids, item id and the ifPd string. Each field is sent under its @ParamNames name. It is a
 * plain holder with no logic: values go in through the nine-argument constructor or the setters,
 * and come out through getters marked @Bindable and through toString. Nothing here checks ranges,
 * units or nulls, so callers must supply values the receiving request accepts.
 */
package com.branedex.yuetudriver.order.params;

import android.databinding.Bindable;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

public class FeeParams extends BaseBean {
    @ParamNames("distance")
    private float distance;
    @ParamNames("duration")
    private float duration;
    @ParamNames("waitTime")
    private float waitTime;
    @ParamNames("type")
    private int type;
    @ParamNames("peoples")
    private int peoples;
    @ParamNames("startId")
    private String startId;
    @ParamNames("endId")
    private String endId;
    @ParamNames("itemId")
    private int itemId;
    @ParamNames("ifPd")
    private String ifPd;


    /**
     * Leaves every float and int at 0 and every string null until the setters fill them.
     */
    public FeeParams() {
    }

    /**
     * The parameters follow the field order. The three floats, the int pairs and the two id
     * strings share types, so swapping two of them still compiles while sending wrong values.
     */
    public FeeParams(float distance, float duration, float waitTime, int type, int peoples, String startId, String endId, int itemId, String ifPd) {
        this.distance = distance;
        this.duration = duration;
        this.waitTime = waitTime;
        this.type = type;
        this.peoples = peoples;
        this.startId = startId;
        this.endId = endId;
        this.itemId = itemId;
        this.ifPd = ifPd;
    }


    @Bindable
    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    @Bindable
    public float getDuration() {
        return duration;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    @Bindable
    public float getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(float waitTime) {
        this.waitTime = waitTime;
    }

    @Bindable
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Bindable
    public int getPeoples() {
        return peoples;
    }

    public void setPeoples(int peoples) {
        this.peoples = peoples;
    }

    @Bindable
    public String getStartId() {
        return startId;
    }

    public void setStartId(String startId) {
        this.startId = startId;
    }

    @Bindable
    public String getEndId() {
        return endId;
    }

    public void setEndId(String endId) {
        this.endId = endId;
    }

    @Bindable
    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    @Bindable
    public String getIfPd() {
        return ifPd;
    }

    public void setIfPd(String ifPd) {
        this.ifPd = ifPd;
    }

    @Override
    public String toString() {
        // startId and endId are printed between quotes, but ifPd is printed bare even though it is
        // also a string.
        return "FeeParams{" +
                "distance=" + distance +
                ", duration=" + duration +
                ", waitTime=" + waitTime +
                ", type=" + type +
                ", peoples=" + peoples +
                ", startId='" + startId + '\'' +
                ", endId='" + endId + '\'' +
                ", itemId=" + itemId +
                ", ifPd=" + ifPd +
                '}';
    }
}
