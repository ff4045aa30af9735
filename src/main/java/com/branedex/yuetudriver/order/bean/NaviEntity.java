/*
 * Carries navigation display state for data-bound views: step and remaining distances and times as
 * preformatted strings, road and address text, and start and end coordinates. It also passes that
 * state between Android components as a Parcel. Each setter stores its value and then calls the
 * inherited notifyPropertyChanged with the generated BR id matching its @Bindable getter, so bound
 * views refresh field by field. writeToParcel and the protected Parcel constructor share one fixed
 * field order: ten strings, then four doubles.
 */
package com.branedex.yuetudriver.order.bean;

import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.branedex.common.ui.bean.BaseBean;
import com.branedex.yuetudriver.BR;

public class NaviEntity extends BaseBean implements Parcelable {
    /**
     * Distance and time values are kept as String, so whoever calls the setter does any unit or
     * formatting work; nothing here parses them.
     */
    private String curStepDistance;
    private String nextRoad;
    private String totalDistance;
    private String totalTime;
    private String pathDistance;
    private String pathTime;
    private String destination;
    private String reservationTimeLimit;
    private String startAddress;
    private String endAddress;
    /**
     * Coordinates stay 0.0 until set. They are declared latitudes before longitudes, end before
     * start within each, and the parcel code follows that same order.
     */
    private double endLatitude;
    private double startLatitude;
    private double endLongitude;
    private double startLongitude;

    /**
     * Creates an empty entity with every text field null and every coordinate 0.0. There is no
     * all-fields constructor, so callers fill it through setters, each of which fires a
     * notification.
     */
    public NaviEntity() {

    }

    @Bindable
    public String getCurStepDistance() {
        return curStepDistance;
    }

    /**
     * Assign before notifying, because a listener reacting to BR.curStepDistance reads the getter
     * and must see the new value. The same order holds in every setter below.
     */
    public void setCurStepDistance(String curStepDistance) {
        this.curStepDistance = curStepDistance;
        notifyPropertyChanged(BR.curStepDistance);
    }

    @Bindable
    public String getNextRoad() {
        return nextRoad;
    }

    public void setNextRoad(String nextRoad) {
        this.nextRoad = nextRoad;
        notifyPropertyChanged(BR.nextRoad);
    }

    @Bindable
    public String getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(String totalDistance) {
        this.totalDistance = totalDistance;
        notifyPropertyChanged(BR.totalDistance);
    }

    @Bindable
    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
        notifyPropertyChanged(BR.totalTime);
    }

    @Bindable
    public String getPathDistance() {
        return pathDistance;
    }

    public void setPathDistance(String pathDistance) {
        this.pathDistance = pathDistance;
        notifyPropertyChanged(BR.pathDistance);
    }

    @Bindable
    public String getPathTime() {
        return pathTime;
    }

    public void setPathTime(String pathTime) {
        this.pathTime = pathTime;
        notifyPropertyChanged(BR.pathTime);
    }

    @Bindable
    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
        notifyPropertyChanged(BR.destination);
    }

    @Bindable
    public String getReservationTimeLimit() {
        return reservationTimeLimit;
    }

    public void setReservationTimeLimit(String reservationTimeLimit) {
        this.reservationTimeLimit = reservationTimeLimit;
        notifyPropertyChanged(BR.reservationTimeLimit);
    }

    @Bindable
    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
        notifyPropertyChanged(BR.startAddress);
    }

    @Bindable
    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
        notifyPropertyChanged(BR.endAddress);
    }

    @Bindable
    public double getEndLatitude() {
        return endLatitude;
    }

    /**
     * The BR constant must match the property the getter exposes; passing another field's id would
     * refresh the wrong binding.
     */
    public void setEndLatitude(double endLatitude) {
        this.endLatitude = endLatitude;
        notifyPropertyChanged(BR.endLatitude);
    }

    @Bindable
    public double getStartLatitude() {
        return startLatitude;
    }

    public void setStartLatitude(double startLatitude) {
        this.startLatitude = startLatitude;
        notifyPropertyChanged(BR.startLatitude);
    }

    @Bindable
    public double getEndLongitude() {
        return endLongitude;
    }

    public void setEndLongitude(double endLongitude) {
        this.endLongitude = endLongitude;
        notifyPropertyChanged(BR.endLongitude);
    }

    @Bindable
    public double getStartLongitude() {
        return startLongitude;
    }

    public void setStartLongitude(double startLongitude) {
        this.startLongitude = startLongitude;
        notifyPropertyChanged(BR.startLongitude);
    }

    @Override
    public String toString() {
        return "NaviEntity{" +
                "curStepDistance='" + curStepDistance + '\'' +
                ", nextRoad='" + nextRoad + '\'' +
                ", totalDistance='" + totalDistance + '\'' +
                ", totalTime='" + totalTime + '\'' +
                ", pathDistance='" + pathDistance + '\'' +
                ", pathTime='" + pathTime + '\'' +
                ", destination='" + destination + '\'' +
                ", reservationTimeLimit='" + reservationTimeLimit + '\'' +
                ", startAddress='" + startAddress + '\'' +
                ", endAddress='" + endAddress + '\'' +
                ", endLatitude=" + endLatitude +
                ", startLatitude=" + startLatitude +
                ", endLongitude=" + endLongitude +
                ", startLongitude=" + startLongitude +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.curStepDistance);
        dest.writeString(this.nextRoad);
        dest.writeString(this.totalDistance);
        dest.writeString(this.totalTime);
        dest.writeString(this.pathDistance);
        dest.writeString(this.pathTime);
        dest.writeString(this.destination);
        dest.writeString(this.reservationTimeLimit);
        dest.writeString(this.startAddress);
        dest.writeString(this.endAddress);
        // Doubles follow the declared field order, not start-then-end, and the constructor below
        // reads them in the same order. Pairing them start-first on one side only would swap, for
        // example, a start latitude of 31.2 with an end latitude of 30.6.
        dest.writeDouble(this.endLatitude);
        dest.writeDouble(this.startLatitude);
        dest.writeDouble(this.endLongitude);
        dest.writeDouble(this.startLongitude);
    }

    /**
     * Protected rather than private, so subclasses can rebuild themselves from a Parcel. It
     * assigns fields directly, so unlike the setters it raises no property-change notification.
     */
    protected NaviEntity(Parcel in) {
        this.curStepDistance = in.readString();
        this.nextRoad = in.readString();
        this.totalDistance = in.readString();
        this.totalTime = in.readString();
        this.pathDistance = in.readString();
        this.pathTime = in.readString();
        this.destination = in.readString();
        this.reservationTimeLimit = in.readString();
        this.startAddress = in.readString();
        this.endAddress = in.readString();
        this.endLatitude = in.readDouble();
        this.startLatitude = in.readDouble();
        this.endLongitude = in.readDouble();
        this.startLongitude = in.readDouble();
    }

    /**
     * Android finds this static field by name when unparcelling a NaviEntity; newArray allocates
     * an array of nulls.
     */
    public static final Parcelable.Creator<NaviEntity> CREATOR = new Parcelable.Creator<NaviEntity>() {
        @Override
        public NaviEntity createFromParcel(Parcel source) {
            return new NaviEntity(source);
        }

        @Override
        public NaviEntity[] newArray(int size) {
            return new NaviEntity[size];
        }
    };
}
