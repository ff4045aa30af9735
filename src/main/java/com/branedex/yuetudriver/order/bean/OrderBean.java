/*
 * Holds one order as the server sends it, with a getter and setter per field, and lets it travel
 * between components as a Parcelable. writeToParcel and the Parcel constructor form a matched
 * pair: they write and then read the 31 fields in the same sequence and with the same primitive
 * types. OrderHelper keys its in-memory map on id, tags log and fee rows with it, and copies the
 * status, company and payment type into an OrderStatusParams.
 */
package com.branedex.yuetudriver.order.bean;

import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;
import com.branedex.yuetudriver.BR;

/**
 * 订单实体类 (快车/专车/出租车/代驾…): queryOrdering, historicalOrder, push content.
 * The four Bindable properties are the ones the order bindings observe; setters are there for
 * fastjson, which fills a bean through them.
 */
public class OrderBean extends BaseBean implements Parcelable {
    /**
     * The key of OrderHelper's order map and the orderId of its order-log and fee rows, so it must
     * be set before the bean is stored there.
     */
    @ParamNames("id")
    private int id;
    @ParamNames("orderNo")
    private String orderNo;
    @ParamNames("companyId")
    private int companyId;
    /**
     * OrderHelper.isNeedCalDisOrder compares this with the taxi and intercity service types; an
     * order of either type is not distance-metered by the app.
     */
    @ParamNames("serviceType")
    private int serviceType;
    @ParamNames("serviceItem")
    private int serviceItem;
    /**
     * Spoken by OrderHelper.newOrderSpeak, together with the two addresses, when a new order is
     * announced.
     */
    @ParamNames("serviceName")
    private String serviceName;
    @ParamNames("serviceItemName")
    private String serviceItemName;
    /**
     * A string, not a number; orderBean2StatusParams copies it unchanged as the starting status of
     * the request body.
     */
    @ParamNames("orderStatus")
    private String orderStatus;
    @ParamNames("appointmentFlag")
    private String appointmentFlag;
    @ParamNames("addFlag")
    private String addFlag;
    @ParamNames("addAmount")
    private double addAmount;
    @ParamNames("estimateAmount")
    private double estimateAmount;
    /**
     * A float, unlike the double amounts, so the parcel code writes and reads it with writeFloat
     * and readFloat.
     */
    @ParamNames("waitingTime")
    private float waitingTime;
    @ParamNames("orderTime")
    private long orderTime;
    @ParamNames("reservationTime")
    private long reservationTime;
    @ParamNames("reservationAddress")
    private String reservationAddress;
    @ParamNames("destinationAddress")
    private String destinationAddress;
    @ParamNames("startLatitude")
    private double startLatitude;
    @ParamNames("startLongitude")
    private double startLongitude;
    @ParamNames("endLatitude")
    private double endLatitude;
    @ParamNames("endLongitude")
    private double endLongitude;
    @ParamNames("takeTaxi")
    private int takeTaxi;
    @ParamNames("takeMessages")
    private String takeMessages;
    @ParamNames("memberId")
    private int memberId;
    @ParamNames("memberName")
    private String memberName;
    @ParamNames("orderPhone")
    private String orderPhone;
    @ParamNames("clientType")
    private String clientType;
    @ParamNames("dispatchType")
    private String dispatchType;
    /**
     * Copied into the status request by orderBean2StatusParams along with id, orderStatus and
     * companyId.
     */
    @ParamNames("paymentType")
    private String paymentType;
    @ParamNames("payStatus")
    private String payStatus;
    @ParamNames("carpoolFlag")
    private String carpoolFlag;

    /**
     * Declared explicitly because adding the Parcel constructor removes Java's implicit
     * no-argument constructor.
     */
    public OrderBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public int getServiceItem() {
        return serviceItem;
    }

    public void setServiceItem(int serviceItem) {
        this.serviceItem = serviceItem;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceItemName() {
        return serviceItemName;
    }

    public void setServiceItemName(String serviceItemName) {
        this.serviceItemName = serviceItemName;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getAppointmentFlag() {
        return appointmentFlag;
    }

    public void setAppointmentFlag(String appointmentFlag) {
        this.appointmentFlag = appointmentFlag;
    }

    public String getAddFlag() {
        return addFlag;
    }

    public void setAddFlag(String addFlag) {
        this.addFlag = addFlag;
    }

    public double getAddAmount() {
        return addAmount;
    }

    public void setAddAmount(double addAmount) {
        this.addAmount = addAmount;
    }

    @Bindable
    public double getEstimateAmount() {
        return estimateAmount;
    }

    public void setEstimateAmount(double estimateAmount) {
        this.estimateAmount = estimateAmount;
        // Fired after the assignment so that an observer reading the getter sees the new value.
        notifyPropertyChanged(BR.estimateAmount);
    }

    public float getWaitingTime() {
        return waitingTime;
    }

    public void setWaitingTime(float waitingTime) {
        this.waitingTime = waitingTime;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public long getReservationTime() {
        return reservationTime;
    }

    public void setReservationTime(long reservationTime) {
        this.reservationTime = reservationTime;
    }

    @Bindable
    public String getReservationAddress() {
        return reservationAddress;
    }

    /**
     * Like estimateAmount, this setter notifies after it assigns; the Parcel constructor assigns
     * the field directly and fires nothing.
     */
    public void setReservationAddress(String reservationAddress) {
        this.reservationAddress = reservationAddress;
        notifyPropertyChanged(BR.reservationAddress);
    }

    @Bindable
    public String getDestinationAddress() {
        return destinationAddress;
    }

    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
        notifyPropertyChanged(BR.destinationAddress);
    }

    public double getStartLatitude() {
        return startLatitude;
    }

    public void setStartLatitude(double startLatitude) {
        this.startLatitude = startLatitude;
    }

    public double getStartLongitude() {
        return startLongitude;
    }

    public void setStartLongitude(double startLongitude) {
        this.startLongitude = startLongitude;
    }

    public double getEndLatitude() {
        return endLatitude;
    }

    public void setEndLatitude(double endLatitude) {
        this.endLatitude = endLatitude;
    }

    public double getEndLongitude() {
        return endLongitude;
    }

    public void setEndLongitude(double endLongitude) {
        this.endLongitude = endLongitude;
    }

    public int getTakeTaxi() {
        return takeTaxi;
    }

    public void setTakeTaxi(int takeTaxi) {
        this.takeTaxi = takeTaxi;
    }

    public String getTakeMessages() {
        return takeMessages;
    }

    public void setTakeMessages(String takeMessages) {
        this.takeMessages = takeMessages;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    @Bindable
    public String getMemberName() {
        return memberName;
    }

    /**
     * Notifies BR.memberName; of the other setters, only estimateAmount and the two addresses
     * notify.
     */
    public void setMemberName(String memberName) {
        this.memberName = memberName;
        notifyPropertyChanged(BR.memberName);
    }

    public String getOrderPhone() {
        return orderPhone;
    }

    public void setOrderPhone(String orderPhone) {
        this.orderPhone = orderPhone;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getDispatchType() {
        return dispatchType;
    }

    public void setDispatchType(String dispatchType) {
        this.dispatchType = dispatchType;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getCarpoolFlag() {
        return carpoolFlag;
    }

    public void setCarpoolFlag(String carpoolFlag) {
        this.carpoolFlag = carpoolFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write sequence is the wire format. Any field added here must be read at the same
        // position and with the same type in the Parcel constructor, or every later field is read
        // from the wrong bytes.
        dest.writeInt(this.id);
        dest.writeString(this.orderNo);
        dest.writeInt(this.companyId);
        dest.writeInt(this.serviceType);
        dest.writeInt(this.serviceItem);
        dest.writeString(this.serviceName);
        dest.writeString(this.serviceItemName);
        dest.writeString(this.orderStatus);
        dest.writeString(this.appointmentFlag);
        dest.writeString(this.addFlag);
        // The three doubles and the following float must stay in step with readDouble and
        // readFloat on the read side, because the two types take different sizes in the parcel.
        dest.writeDouble(this.addAmount);
        dest.writeDouble(this.estimateAmount);
        dest.writeFloat(this.waitingTime);
        dest.writeLong(this.orderTime);
        dest.writeLong(this.reservationTime);
        // writeString accepts null, and readString returns it as null, so missing addresses or
        // names survive the round trip.
        dest.writeString(this.reservationAddress);
        dest.writeString(this.destinationAddress);
        dest.writeDouble(this.startLatitude);
        dest.writeDouble(this.startLongitude);
        dest.writeDouble(this.endLatitude);
        dest.writeDouble(this.endLongitude);
        dest.writeInt(this.takeTaxi);
        dest.writeString(this.takeMessages);
        dest.writeInt(this.memberId);
        dest.writeString(this.memberName);
        dest.writeString(this.orderPhone);
        dest.writeString(this.clientType);
        dest.writeString(this.dispatchType);
        dest.writeString(this.paymentType);
        dest.writeString(this.payStatus);
        dest.writeString(this.carpoolFlag);
    }

    /**
     * Mirrors writeToParcel field for field. For example, the fourth read is serviceType because
     * serviceType was the fourth value written.
     */
    protected OrderBean(Parcel in) {
        this.id = in.readInt();
        this.orderNo = in.readString();
        this.companyId = in.readInt();
        this.serviceType = in.readInt();
        this.serviceItem = in.readInt();
        this.serviceName = in.readString();
        this.serviceItemName = in.readString();
        this.orderStatus = in.readString();
        this.appointmentFlag = in.readString();
        this.addFlag = in.readString();
        this.addAmount = in.readDouble();
        this.estimateAmount = in.readDouble();
        this.waitingTime = in.readFloat();
        this.orderTime = in.readLong();
        this.reservationTime = in.readLong();
        this.reservationAddress = in.readString();
        this.destinationAddress = in.readString();
        this.startLatitude = in.readDouble();
        this.startLongitude = in.readDouble();
        this.endLatitude = in.readDouble();
        this.endLongitude = in.readDouble();
        this.takeTaxi = in.readInt();
        this.takeMessages = in.readString();
        this.memberId = in.readInt();
        this.memberName = in.readString();
        this.orderPhone = in.readString();
        this.clientType = in.readString();
        this.dispatchType = in.readString();
        this.paymentType = in.readString();
        this.payStatus = in.readString();
        this.carpoolFlag = in.readString();
    }

    /**
     * Parcelable requires this static field to be named CREATOR; the platform finds it by that
     * name to rebuild beans from a Parcel.
     */
    public static final Creator<OrderBean> CREATOR = new Creator<OrderBean>() {
        @Override
        public OrderBean createFromParcel(Parcel source) {
            return new OrderBean(source);
        }

        @Override
        public OrderBean[] newArray(int size) {
            // Only allocates the array; its slots stay null until the platform fills them.
            return new OrderBean[size];
        }
    };
}
