/*
 * One published line trip. It holds the seat counts, taken seats, price, start time, both
 * addresses with coordinates, and the shuttle type. Only status, freeNum and memberSeat have
 * setters. The bean travels between screens as a Parcelable, for example as the extra read by
 * ToStartActivity.getLineDispatchBean. writeToParcel and the Parcel constructor must list the
 * fields in the same order.
 */
package com.branedex.yuetudriver.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

/**
 * 城际专线班次 (one trip the driver published): seats, free seats, taken seat positions and
 * the seat price. status "0" = not departed.
 */
public class LineDispatchBean extends BaseBean implements Parcelable {
    @ParamNames("id")
    private int id;
    /**
     * Kept as text, for example "0" for a trip that has not departed.
     */
    @ParamNames("status")
    private String status;
    @ParamNames("seatNum")
    private int seatNum;
    /**
     * Free seats out of seatNum; it changes through setFreeNum when seats are filled.
     */
    @ParamNames("freeNum")
    private int freeNum;
    /**
     * The taken seat positions as one string.
     */
    @ParamNames("memberSeat")
    private String memberSeat;
    /**
     * Kept as text and put into the cjzx_price format string by ToStartAdapter.
     */
    @ParamNames("price")
    private String price;
    /**
     * Epoch milliseconds; ToStartAdapter formats it with millis2StringFormat.
     */
    @ParamNames("startDate")
    private long startDate;
    @ParamNames("startAddress")
    private String startAddress;
    @ParamNames("endAddress")
    private String endAddress;
    @ParamNames("startLatitude")
    private double startLatitude;
    @ParamNames("startLongitude")
    private double startLongitude;
    @ParamNames("endLatitude")
    private double endLatitude;
    @ParamNames("endLongitude")
    private double endLongitude;
    /**
     * Key into PickupTypeEnum.Type's map for the pickup-type label.
     */
    @ParamNames("shuttleType")
    private String shuttleType;

    /**
     * Public no-argument constructor that leaves every field at its default.
     */
    public LineDispatchBean() {
    }

    public int getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getSeatNum() {
        return seatNum;
    }

    public int getFreeNum() {
        return freeNum;
    }

    public void setFreeNum(int freeNum) {
        this.freeNum = freeNum;
    }

    public String getMemberSeat() {
        return memberSeat;
    }

    public void setMemberSeat(String memberSeat) {
        this.memberSeat = memberSeat;
    }

    public String getPrice() {
        return price;
    }

    public long getStartDate() {
        return startDate;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public double getStartLatitude() {
        return startLatitude;
    }

    public double getStartLongitude() {
        return startLongitude;
    }

    public double getEndLatitude() {
        return endLatitude;
    }

    public double getEndLongitude() {
        return endLongitude;
    }

    public String getShuttleType() {
        return shuttleType;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents flag is set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format. A new field must be written here and read
        // in the Parcel constructor at the same position, or every later field reads the wrong
        // value.
        dest.writeInt(this.id);
        dest.writeString(this.status);
        dest.writeInt(this.seatNum);
        dest.writeInt(this.freeNum);
        dest.writeString(this.memberSeat);
        dest.writeString(this.price);
        dest.writeLong(this.startDate);
        dest.writeString(this.startAddress);
        dest.writeString(this.endAddress);
        dest.writeDouble(this.startLatitude);
        dest.writeDouble(this.startLongitude);
        dest.writeDouble(this.endLatitude);
        dest.writeDouble(this.endLongitude);
        dest.writeString(this.shuttleType);
    }

    /**
     * Used only by CREATOR; it reads the fields back in the order writeToParcel wrote them.
     */
    protected LineDispatchBean(Parcel in) {
        this.id = in.readInt();
        this.status = in.readString();
        this.seatNum = in.readInt();
        this.freeNum = in.readInt();
        this.memberSeat = in.readString();
        this.price = in.readString();
        this.startDate = in.readLong();
        this.startAddress = in.readString();
        this.endAddress = in.readString();
        this.startLatitude = in.readDouble();
        this.startLongitude = in.readDouble();
        this.endLatitude = in.readDouble();
        this.endLongitude = in.readDouble();
        this.shuttleType = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR field to rebuild the bean, for example when
     * getParcelableExtra reads it.
     */
    public static final Creator<LineDispatchBean> CREATOR = new Creator<LineDispatchBean>() {
        @Override
        public LineDispatchBean createFromParcel(Parcel source) {
            return new LineDispatchBean(source);
        }

        @Override
        public LineDispatchBean[] newArray(int size) {
            return new LineDispatchBean[size];
        }
    };
}
