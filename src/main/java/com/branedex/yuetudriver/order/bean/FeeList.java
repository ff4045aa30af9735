/*
 * Holds five float fee components (long-distance, time, waiting, distance and base) as the
 * breakdown nested inside FeeBean, and parcels them as five raw floats.
 */
package com.branedex.yuetudriver.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.branedex.common.http.ParamNames;

public class FeeList implements Parcelable {

    @ParamNames("longDisFee")
    private float longDisFee;
    @ParamNames("timeFee")
    private float timeFee;
    @ParamNames("waitFee")
    private float waitFee;
    @ParamNames("disFee")
    private float disFee;
    @ParamNames("baseFee")
    private float baseFee;

    /**
     * Leaves every component at 0.0f until set.
     */
    public FeeList() {

    }

    public FeeList(float longDisFee, float timeFee, float waitFee, float disFee, float baseFee) {
        this.longDisFee = longDisFee;
        this.timeFee = timeFee;
        this.waitFee = waitFee;
        this.disFee = disFee;
        this.baseFee = baseFee;
    }

    public float getLongDisFee() {
        return longDisFee;
    }

    public void setLongDisFee(float longDisFee) {
        this.longDisFee = longDisFee;
    }

    public float getTimeFee() {
        return timeFee;
    }

    public void setTimeFee(float timeFee) {
        this.timeFee = timeFee;
    }

    public float getWaitFee() {
        return waitFee;
    }

    public void setWaitFee(float waitFee) {
        this.waitFee = waitFee;
    }

    public float getDisFee() {
        return disFee;
    }

    public void setDisFee(float disFee) {
        this.disFee = disFee;
    }

    public float getBaseFee() {
        return baseFee;
    }

    public void setBaseFee(float baseFee) {
        this.baseFee = baseFee;
    }

    @Override
    public String toString() {
        return "FeeList{" +
                "longDisFee=" + longDisFee +
                ", timeFee=" + timeFee +
                ", waitFee=" + waitFee +
                ", disFee=" + disFee +
                ", baseFee=" + baseFee +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.longDisFee);
        dest.writeFloat(this.timeFee);
        dest.writeFloat(this.waitFee);
        dest.writeFloat(this.disFee);
        dest.writeFloat(this.baseFee);
    }

    private FeeList(Parcel in) {
        this.longDisFee = in.readFloat();
        this.timeFee = in.readFloat();
        this.waitFee = in.readFloat();
        this.disFee = in.readFloat();
        this.baseFee = in.readFloat();
    }

    /**
     * Parcel.readParcelable in FeeBean uses this to rebuild the nested breakdown; newArray returns
     * an array of nulls.
     */
    public static final Parcelable.Creator<FeeList> CREATOR = new Parcelable.Creator<FeeList>() {
        @Override
        public FeeList createFromParcel(Parcel source) {
            return new FeeList(source);
        }

        @Override
        public FeeList[] newArray(int size) {
            return new FeeList[size];
        }
    };
}
