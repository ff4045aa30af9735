/*
 * Holds one order record as a flat set of Integer, long, String and BigDecimal fields. Each field
 * is exposed through a Bindable getter and a setter that reports its change, and the whole record
 * can be moved across Android Parcels. Every field carries a ParamNames key spelled exactly like
 * the field itself. An instance is filled either through the setters, which notify observers one
 * property at a time, or through the Parcel constructor, which assigns fields directly and
 * notifies nobody. writeToParcel and that constructor share one fixed field order, and CREATOR is
 * how Android rebuilds an instance from it.
 */
package com.branedex.yuetudriver.main.bean;

import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;
import com.branedex.yuetudriver.BR;

import java.math.BigDecimal;

/**
 * Every setter calls notifyPropertyChanged, which comes from BaseBean; implementing Parcelable
 * lets an instance be put into a Bundle or Intent extra and rebuilt through CREATOR.
 */
public class CJZXOrderBean extends BaseBean implements Parcelable{
    /**
     * Identifier and count fields like this are Integer rather than int, so an absent value stays
     * null; writeToParcel keeps that null by using writeValue, which stores a type tag before the
     * value.
     */
    @ParamNames("tripId")
    private Integer tripId;//行程id
    @ParamNames("clientType")
    private String clientType;//客户端类型
    @ParamNames("orderNo")
    private String orderNo;//订单号
    /**
     * Distances, amounts and durations are BigDecimal, which keeps decimal values exact: 0.1 plus
     * 0.2 gives exactly 0.3, where double arithmetic would give 0.30000000000000004; they cross
     * the Parcel through Java serialization.
     */
    @ParamNames("orderDistance")
    private BigDecimal orderDistance;//预估公里数
    @ParamNames("orderMembers")
    private Integer orderMembers;//用车人数
    @ParamNames("companyId")
    private Integer companyId;//公司id
    @ParamNames("companyName")
    private String companyName;//公司名称
    /**
     * Status, type and flag fields such as this are plain Strings; nothing in this class checks
     * their values, so any String, including null, is stored and parcelled as given.
     */
    @ParamNames("orderStatus")
    private String orderStatus;//订单状态
    /**
     * A primitive long, so an instance made with the no-argument constructor holds 0 here until
     * set, and readers cannot tell 0 from absent, unlike the Integer fields that start as null.
     */
    @ParamNames("orderTime")
    private long orderTime;//下单时间
    @ParamNames("reservationTime")
    private long reservationTime;//预约时间
    @ParamNames("memberId")
    private Integer memberId;//客户ID
    @ParamNames("memberName")
    private String memberName;//客户名称
    @ParamNames("memberPhone")
    private String memberPhone;//客户手机
    @ParamNames("driverId")
    private Integer driverId;//车主ID
    @ParamNames("driverName")
    private String driverName;//车主名称
    @ParamNames("driverPhone")
    private String driverPhone;//车主手机
    @ParamNames("dispatchType")
    private String dispatchType;//派单类型
    @ParamNames("carId")
    private Integer carId;//车辆id
    @ParamNames("reservationAddress")
    private String reservationAddress;//出发地地址
    @ParamNames("destinationAddress")
    private String destinationAddress;//目的地地址
    @ParamNames("orderSource")
    private Integer orderSource;//订单来源
    @ParamNames("serviceType")
    private Integer serviceType;//服务类型
    @ParamNames("serviceItem")
    private Integer serviceItem;//服务项目
    @ParamNames("splineId")
    private Integer splineId;//线路id
    @ParamNames("serviceName")
    private String serviceName;//服务名称
    @ParamNames("serviceItemName")
    private String serviceItemName;//服务项目名称
    @ParamNames("paymentType")
    private String paymentType;//支付方式
    @ParamNames("orderPhone")
    private String orderPhone;//下单用户的手机号
    /**
     * The amount fields from here down are independent of each other; no setter recomputes a
     * total, so estimateAmount, realAmount and discountAmount can disagree unless the caller keeps
     * them in step.
     */
    @ParamNames("estimateAmount")
    private BigDecimal estimateAmount;//预估金额
    @ParamNames("realAmount")
    private BigDecimal realAmount;//实付金额
    @ParamNames("discountAmount")
    private BigDecimal discountAmount;//优惠金额
    @ParamNames("waitingTime")
    private BigDecimal waitingTime;//等待时间
    @ParamNames("waitingFee")
    private BigDecimal waitingFee;//等待费
    @ParamNames("remoteAmount")
    private BigDecimal remoteAmount;//偏远地区费
    @ParamNames("consumeTime")
    private BigDecimal consumeTime;//时长
    @ParamNames("realDistance")
    private BigDecimal realDistance;//结束-距离
    @ParamNames("waitingDistance")
    private BigDecimal waitingDistance;//等待-距离
    @ParamNames("distanceAmount")
    private BigDecimal distanceAmount;//里程费
    /**
     * The key, the field, the getter and BR.calculaTimeAmount all share this spelling; renaming
     * the getter changes the generated binding id and breaks every setter or layout expression
     * that refers to the old one.
     */
    @ParamNames("calculaTimeAmount")
    private BigDecimal calculaTimeAmount;//时长费
    @ParamNames("startingAmount")
    private BigDecimal startingAmount;//基本运费
    @ParamNames("roadToll")
    private BigDecimal roadToll;//路桥费
    @ParamNames("otherCharges")
    private BigDecimal otherCharges;//其它费用
    @ParamNames("addAmount")
    private BigDecimal addAmount;//补收款
    /**
     * Stored as a String rather than a boolean, so a caller must compare text; null is kept as
     * null through the Parcel.
     */
    @ParamNames("addFlag")
    private String addFlag;//是否补收
    @ParamNames("memberCouponId")
    private Integer memberCouponId;//使用的优惠券id
    @ParamNames("carpoolFlag")
    private String carpoolFlag;//是否拼车
    @ParamNames("appointmentFlag")
    private String appointmentFlag;//是否预约
    @ParamNames("orderRemark")
    private String orderRemark;//备注
    /**
     * Coordinates kept as BigDecimal hold the exact digits received, so 116.397128 stays
     * 116.397128 instead of becoming the nearest double.
     */
    @ParamNames("startLongitude")
    private BigDecimal startLongitude;//开始经度
    @ParamNames("startLatitude")
    private BigDecimal startLatitude;//开始纬度
    @ParamNames("endLongitude")
    private BigDecimal endLongitude;//终点经度
    @ParamNames("endLatitude")
    private BigDecimal endLatitude;//终点纬度
    @ParamNames("clientIP")
    private String clientIP;//客户方IP地址
    @ParamNames("serviceScore")
    private Integer serviceScore;//服务得分
    @ParamNames("takeMessages")
    private String takeMessages;//留言
    @ParamNames("containKilometer")
    private BigDecimal containKilometer;//包含公里
    @ParamNames("containMinute")
    private BigDecimal containMinute;//包含分钟
    /**
     * Like the other long times, this defaults to 0 and has no null state; nothing here checks
     * that the end time is not earlier than the start time.
     */
    @ParamNames("orderStartTime")
    private long orderStartTime;//行程开始时间
    @ParamNames("orderEndTime")
    private long orderEndTime;//行程结束时间
    @ParamNames("takeTaxi")
    private long takeTaxi;//接客户时间
    @ParamNames("orderPayTime")
    private long orderPayTime;//支付时间
    @ParamNames("orderDriverDo")
    private String orderDriverDo;
    /**
     * The seat count is a String, so any arithmetic on it needs the caller to parse it first;
     * non-numeric text is stored without complaint.
     */
    @ParamNames("remainingSeats")
    private String remainingSeats;//剩余座位
    @ParamNames("shuttleType")
    private String shuttleType;//班车线路类型
    /**
     * Primitive int, unlike the Integer identifiers above, so it can never be null; it is
     * parcelled with writeInt and defaults to 0.
     */
    @ParamNames("id")
    private int id;//主键
    /**
     * The explicit value form is equivalent to the shorthand used on the fields above.
     */
    @ParamNames(value = "payStatus")
    private String payStatus;//付款状态
    @ParamNames(value = "memberSeat")
    private String memberSeat;//座位信息


    /**
     * Leaves every reference field null and every long and int at 0; it is the only public
     * constructor, since the Parcel one is protected.
     */
    public CJZXOrderBean() {
    }

    /**
     * Getters marked Bindable are the properties that views observe. Each setter below reports its
     * change with the property's binding id.
     */
    @Bindable
    public Integer getTripId() {
        // Returns the stored reference unchanged, so a null tripId reaches bound views as null.
        return tripId;
    }

    public void setTripId(Integer tripId) {
        // The field is assigned before notifying, so an observer that reacts by calling getTripId
        // reads the new value; swapping the two lines would hand observers the old one.
        this.tripId = tripId;
        // Notifies even when the new value equals the old one, since no comparison is made first.
        notifyPropertyChanged(BR.tripId);
    }

    @Bindable
    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
        notifyPropertyChanged(BR.clientType);
    }

    @Bindable
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        notifyPropertyChanged(BR.orderNo);
    }

    @Bindable
    public BigDecimal getOrderDistance() {
        return orderDistance;
    }

    public void setOrderDistance(BigDecimal orderDistance) {
        this.orderDistance = orderDistance;
        notifyPropertyChanged(BR.orderDistance);
    }

    @Bindable
    public Integer getOrderMembers() {
        return orderMembers;
    }

    public void setOrderMembers(Integer orderMembers) {
        this.orderMembers = orderMembers;
        notifyPropertyChanged(BR.orderMembers);
    }

    @Bindable
    public Integer getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
        notifyPropertyChanged(BR.companyId);
    }

    @Bindable
    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
        notifyPropertyChanged(BR.companyName);
    }

    @Bindable
    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
        notifyPropertyChanged(BR.orderStatus);
    }

    @Bindable
    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        // Stored as given, with no unit conversion or range check; negative values are kept too.
        this.orderTime = orderTime;
        notifyPropertyChanged(BR.orderTime);
    }

    @Bindable
    public long getReservationTime() {
        return reservationTime;
    }

    public void setReservationTime(long reservationTime) {
        this.reservationTime = reservationTime;
        notifyPropertyChanged(BR.reservationTime);
    }

    @Bindable
    public Integer getMemberId() {
        return memberId;
    }

    public void setMemberId(Integer memberId) {
        this.memberId = memberId;
        notifyPropertyChanged(BR.memberId);
    }

    @Bindable
    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
        notifyPropertyChanged(BR.memberName);
    }

    @Bindable
    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
        notifyPropertyChanged(BR.memberPhone);
    }

    @Bindable
    public Integer getDriverId() {
        return driverId;
    }

    public void setDriverId(Integer driverId) {
        this.driverId = driverId;
        notifyPropertyChanged(BR.driverId);
    }

    @Bindable
    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
        notifyPropertyChanged(BR.driverName);
    }

    @Bindable
    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
        notifyPropertyChanged(BR.driverPhone);
    }

    @Bindable
    public String getDispatchType() {
        return dispatchType;
    }

    public void setDispatchType(String dispatchType) {
        this.dispatchType = dispatchType;
        notifyPropertyChanged(BR.dispatchType);
    }

    @Bindable
    public Integer getCarId() {
        return carId;
    }

    public void setCarId(Integer carId) {
        this.carId = carId;
        notifyPropertyChanged(BR.carId);
    }

    @Bindable
    public String getReservationAddress() {
        return reservationAddress;
    }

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

    @Bindable
    public Integer getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(Integer orderSource) {
        this.orderSource = orderSource;
        notifyPropertyChanged(BR.orderSource);
    }

    @Bindable
    public Integer getServiceType() {
        return serviceType;
    }

    public void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
        notifyPropertyChanged(BR.serviceType);
    }

    @Bindable
    public Integer getServiceItem() {
        return serviceItem;
    }

    public void setServiceItem(Integer serviceItem) {
        this.serviceItem = serviceItem;
        notifyPropertyChanged(BR.serviceItem);
    }

    @Bindable
    public Integer getSplineId() {
        return splineId;
    }

    public void setSplineId(Integer splineId) {
        this.splineId = splineId;
        notifyPropertyChanged(BR.splineId);
    }

    @Bindable
    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
        notifyPropertyChanged(BR.serviceName);
    }

    @Bindable
    public String getServiceItemName() {
        return serviceItemName;
    }

    public void setServiceItemName(String serviceItemName) {
        this.serviceItemName = serviceItemName;
        notifyPropertyChanged(BR.serviceItemName);
    }

    @Bindable
    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
        notifyPropertyChanged(BR.paymentType);
    }

    @Bindable
    public String getOrderPhone() {
        return orderPhone;
    }

    public void setOrderPhone(String orderPhone) {
        this.orderPhone = orderPhone;
        notifyPropertyChanged(BR.orderPhone);
    }

    @Bindable
    public BigDecimal getEstimateAmount() {
        return estimateAmount;
    }

    public void setEstimateAmount(BigDecimal estimateAmount) {
        // BigDecimal is immutable, so keeping the caller's reference means later work by the
        // caller cannot alter this bean's value.
        this.estimateAmount = estimateAmount;
        notifyPropertyChanged(BR.estimateAmount);
    }

    @Bindable
    public BigDecimal getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(BigDecimal realAmount) {
        // Only the realAmount binding is notified; views bound to discountAmount or the fee fields
        // are not refreshed by this call.
        this.realAmount = realAmount;
        notifyPropertyChanged(BR.realAmount);
    }

    @Bindable
    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
        notifyPropertyChanged(BR.discountAmount);
    }

    @Bindable
    public BigDecimal getWaitingTime() {
        return waitingTime;
    }

    public void setWaitingTime(BigDecimal waitingTime) {
        this.waitingTime = waitingTime;
        notifyPropertyChanged(BR.waitingTime);
    }

    @Bindable
    public BigDecimal getWaitingFee() {
        return waitingFee;
    }

    public void setWaitingFee(BigDecimal waitingFee) {
        this.waitingFee = waitingFee;
        notifyPropertyChanged(BR.waitingFee);
    }

    @Bindable
    public BigDecimal getRemoteAmount() {
        return remoteAmount;
    }

    public void setRemoteAmount(BigDecimal remoteAmount) {
        this.remoteAmount = remoteAmount;
        notifyPropertyChanged(BR.remoteAmount);
    }

    @Bindable
    public BigDecimal getConsumeTime() {
        return consumeTime;
    }

    public void setConsumeTime(BigDecimal consumeTime) {
        this.consumeTime = consumeTime;
        notifyPropertyChanged(BR.consumeTime);
    }

    @Bindable
    public BigDecimal getRealDistance() {
        return realDistance;
    }

    public void setRealDistance(BigDecimal realDistance) {
        this.realDistance = realDistance;
        notifyPropertyChanged(BR.realDistance);
    }

    @Bindable
    public BigDecimal getWaitingDistance() {
        return waitingDistance;
    }

    public void setWaitingDistance(BigDecimal waitingDistance) {
        this.waitingDistance = waitingDistance;
        notifyPropertyChanged(BR.waitingDistance);
    }

    @Bindable
    public BigDecimal getDistanceAmount() {
        return distanceAmount;
    }

    public void setDistanceAmount(BigDecimal distanceAmount) {
        this.distanceAmount = distanceAmount;
        notifyPropertyChanged(BR.distanceAmount);
    }

    @Bindable
    public BigDecimal getCalculaTimeAmount() {
        return calculaTimeAmount;
    }

    public void setCalculaTimeAmount(BigDecimal calculaTimeAmount) {
        this.calculaTimeAmount = calculaTimeAmount;
        notifyPropertyChanged(BR.calculaTimeAmount);
    }

    @Bindable
    public BigDecimal getStartingAmount() {
        return startingAmount;
    }

    public void setStartingAmount(BigDecimal startingAmount) {
        this.startingAmount = startingAmount;
        notifyPropertyChanged(BR.startingAmount);
    }

    @Bindable
    public BigDecimal getRoadToll() {
        return roadToll;
    }

    public void setRoadToll(BigDecimal roadToll) {
        this.roadToll = roadToll;
        notifyPropertyChanged(BR.roadToll);
    }

    @Bindable
    public BigDecimal getOtherCharges() {
        return otherCharges;
    }

    public void setOtherCharges(BigDecimal otherCharges) {
        this.otherCharges = otherCharges;
        notifyPropertyChanged(BR.otherCharges);
    }

    @Bindable
    public BigDecimal getAddAmount() {
        return addAmount;
    }

    public void setAddAmount(BigDecimal addAmount) {
        // addAmount and addFlag are set through separate calls, and nothing here keeps the amount
        // and the flag consistent with each other.
        this.addAmount = addAmount;
        notifyPropertyChanged(BR.addAmount);
    }

    @Bindable
    public String getAddFlag() {
        return addFlag;
    }

    public void setAddFlag(String addFlag) {
        this.addFlag = addFlag;
        notifyPropertyChanged(BR.addFlag);
    }

    @Bindable
    public Integer getMemberCouponId() {
        return memberCouponId;
    }

    public void setMemberCouponId(Integer memberCouponId) {
        this.memberCouponId = memberCouponId;
        notifyPropertyChanged(BR.memberCouponId);
    }

    @Bindable
    public String getCarpoolFlag() {
        return carpoolFlag;
    }

    public void setCarpoolFlag(String carpoolFlag) {
        this.carpoolFlag = carpoolFlag;
        notifyPropertyChanged(BR.carpoolFlag);
    }

    @Bindable
    public String getAppointmentFlag() {
        return appointmentFlag;
    }

    public void setAppointmentFlag(String appointmentFlag) {
        this.appointmentFlag = appointmentFlag;
        notifyPropertyChanged(BR.appointmentFlag);
    }

    @Bindable
    public String getOrderRemark() {
        return orderRemark;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
        notifyPropertyChanged(BR.orderRemark);
    }

    @Bindable
    public BigDecimal getStartLongitude() {
        return startLongitude;
    }

    public void setStartLongitude(BigDecimal startLongitude) {
        this.startLongitude = startLongitude;
        notifyPropertyChanged(BR.startLongitude);
    }

    @Bindable
    public BigDecimal getStartLatitude() {
        return startLatitude;
    }

    public void setStartLatitude(BigDecimal startLatitude) {
        this.startLatitude = startLatitude;
        notifyPropertyChanged(BR.startLatitude);
    }

    @Bindable
    public BigDecimal getEndLongitude() {
        return endLongitude;
    }

    public void setEndLongitude(BigDecimal endLongitude) {
        this.endLongitude = endLongitude;
        notifyPropertyChanged(BR.endLongitude);
    }

    @Bindable
    public BigDecimal getEndLatitude() {
        return endLatitude;
    }

    public void setEndLatitude(BigDecimal endLatitude) {
        this.endLatitude = endLatitude;
        notifyPropertyChanged(BR.endLatitude);
    }

    @Bindable
    public String getClientIP() {
        return clientIP;
    }

    public void setClientIP(String clientIP) {
        this.clientIP = clientIP;
        notifyPropertyChanged(BR.clientIP);
    }

    @Bindable
    public Integer getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(Integer serviceScore) {
        this.serviceScore = serviceScore;
        notifyPropertyChanged(BR.serviceScore);
    }

    @Bindable
    public String getTakeMessages() {
        return takeMessages;
    }

    public void setTakeMessages(String takeMessages) {
        this.takeMessages = takeMessages;
        notifyPropertyChanged(BR.takeMessages);
    }

    @Bindable
    public BigDecimal getContainKilometer() {
        return containKilometer;
    }

    public void setContainKilometer(BigDecimal containKilometer) {
        this.containKilometer = containKilometer;
        notifyPropertyChanged(BR.containKilometer);
    }

    @Bindable
    public BigDecimal getContainMinute() {
        return containMinute;
    }

    public void setContainMinute(BigDecimal containMinute) {
        this.containMinute = containMinute;
        notifyPropertyChanged(BR.containMinute);
    }

    @Bindable
    public long getOrderStartTime() {
        return orderStartTime;
    }

    public void setOrderStartTime(long orderStartTime) {
        // Any long is accepted, including values smaller than orderEndTime's current value;
        // ordering between the two times is not checked.
        this.orderStartTime = orderStartTime;
        notifyPropertyChanged(BR.orderStartTime);
    }

    @Bindable
    public long getOrderEndTime() {
        return orderEndTime;
    }

    public void setOrderEndTime(long orderEndTime) {
        this.orderEndTime = orderEndTime;
        notifyPropertyChanged(BR.orderEndTime);
    }

    @Bindable
    public long getTakeTaxi() {
        return takeTaxi;
    }

    public void setTakeTaxi(long takeTaxi) {
        this.takeTaxi = takeTaxi;
        notifyPropertyChanged(BR.takeTaxi);
    }

    @Bindable
    public long getOrderPayTime() {
        return orderPayTime;
    }

    public void setOrderPayTime(long orderPayTime) {
        this.orderPayTime = orderPayTime;
        notifyPropertyChanged(BR.orderPayTime);
    }

    @Bindable
    public String getOrderDriverDo() {
        return orderDriverDo;
    }

    public void setOrderDriverDo(String orderDriverDo) {
        this.orderDriverDo = orderDriverDo;
        notifyPropertyChanged(BR.orderDriverDo);
    }

    @Bindable
    public String getRemainingSeats() {
        return remainingSeats;
    }

    public void setRemainingSeats(String remainingSeats) {
        this.remainingSeats = remainingSeats;
        notifyPropertyChanged(BR.remainingSeats);
    }

    @Bindable
    public String getShuttleType() {
        return shuttleType;
    }

    public void setShuttleType(String shuttleType) {
        this.shuttleType = shuttleType;
        notifyPropertyChanged(BR.shuttleType);
    }

    @Bindable
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        // BR.id is the binding id generated for getId, and observers bound to id are notified
        // here.
        notifyPropertyChanged(BR.id);
    }

    @Bindable
    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
        notifyPropertyChanged(BR.payStatus);
    }

    @Bindable
    public String getMemberSeat() {
        return memberSeat;
    }

    public void setMemberSeat(String memberSeat) {
        this.memberSeat = memberSeat;
        notifyPropertyChanged(BR.memberSeat);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, the only special content this flag
        // reports.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the Integer, so a null tripId survives the round trip; readValue in the
        // constructor depends on that tag being at this position.
        dest.writeValue(this.tripId);
        dest.writeString(this.clientType);
        dest.writeString(this.orderNo);
        // writeSerializable serializes the BigDecimal and writes a null entry for a null field,
        // which readSerializable later returns as null.
        dest.writeSerializable(this.orderDistance);
        dest.writeValue(this.orderMembers);
        dest.writeValue(this.companyId);
        dest.writeString(this.companyName);
        dest.writeString(this.orderStatus);
        // Primitive longs go in as raw values with no null marker, so the matching readLong must
        // sit at exactly this position.
        dest.writeLong(this.orderTime);
        dest.writeLong(this.reservationTime);
        dest.writeValue(this.memberId);
        dest.writeString(this.memberName);
        dest.writeString(this.memberPhone);
        dest.writeValue(this.driverId);
        dest.writeString(this.driverName);
        dest.writeString(this.driverPhone);
        dest.writeString(this.dispatchType);
        dest.writeValue(this.carId);
        dest.writeString(this.reservationAddress);
        dest.writeString(this.destinationAddress);
        dest.writeValue(this.orderSource);
        dest.writeValue(this.serviceType);
        dest.writeValue(this.serviceItem);
        dest.writeValue(this.splineId);
        dest.writeString(this.serviceName);
        dest.writeString(this.serviceItemName);
        dest.writeString(this.paymentType);
        dest.writeString(this.orderPhone);
        // The thirteen BigDecimal amount fields are written back to back, and the constructor
        // reads them in this same order; swapping two of them would silently exchange their
        // values, because both casts would still succeed.
        dest.writeSerializable(this.estimateAmount);
        dest.writeSerializable(this.realAmount);
        dest.writeSerializable(this.discountAmount);
        dest.writeSerializable(this.waitingTime);
        dest.writeSerializable(this.waitingFee);
        dest.writeSerializable(this.remoteAmount);
        dest.writeSerializable(this.consumeTime);
        dest.writeSerializable(this.realDistance);
        dest.writeSerializable(this.waitingDistance);
        dest.writeSerializable(this.distanceAmount);
        dest.writeSerializable(this.calculaTimeAmount);
        dest.writeSerializable(this.startingAmount);
        dest.writeSerializable(this.roadToll);
        dest.writeSerializable(this.otherCharges);
        dest.writeSerializable(this.addAmount);
        dest.writeString(this.addFlag);
        dest.writeValue(this.memberCouponId);
        dest.writeString(this.carpoolFlag);
        dest.writeString(this.appointmentFlag);
        dest.writeString(this.orderRemark);
        dest.writeSerializable(this.startLongitude);
        dest.writeSerializable(this.startLatitude);
        dest.writeSerializable(this.endLongitude);
        dest.writeSerializable(this.endLatitude);
        dest.writeString(this.clientIP);
        dest.writeValue(this.serviceScore);
        dest.writeString(this.takeMessages);
        dest.writeSerializable(this.containKilometer);
        dest.writeSerializable(this.containMinute);
        dest.writeLong(this.orderStartTime);
        dest.writeLong(this.orderEndTime);
        dest.writeLong(this.takeTaxi);
        dest.writeLong(this.orderPayTime);
        dest.writeString(this.orderDriverDo);
        dest.writeString(this.remainingSeats);
        dest.writeString(this.shuttleType);
        // The id is written with writeInt, matching readInt in the constructor.
        dest.writeInt(this.id);
        dest.writeString(this.payStatus);
        // This is the last entry; a new field must be appended here and read at the same position
        // after memberSeat in the constructor, since a Parcel stores no field names and a
        // misplaced entry shifts every later read.
        dest.writeString(this.memberSeat);
    }

    protected CJZXOrderBean(Parcel in) {
        // readValue returns Object, so this cast relies on writeValue having stored an Integer or
        // null at this position.
        this.tripId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.clientType = in.readString();
        this.orderNo = in.readString();
        // Throws ClassCastException if the entry here was serialized from another type, which
        // happens when this read order drifts from writeToParcel.
        this.orderDistance = (BigDecimal) in.readSerializable();
        this.orderMembers = (Integer) in.readValue(Integer.class.getClassLoader());
        this.companyId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.companyName = in.readString();
        this.orderStatus = in.readString();
        // Fields are assigned directly instead of through the setters, so no property-change
        // notification fires while an instance is being rebuilt.
        this.orderTime = in.readLong();
        this.reservationTime = in.readLong();
        this.memberId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.memberName = in.readString();
        this.memberPhone = in.readString();
        this.driverId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.driverName = in.readString();
        this.driverPhone = in.readString();
        this.dispatchType = in.readString();
        this.carId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.reservationAddress = in.readString();
        this.destinationAddress = in.readString();
        this.orderSource = (Integer) in.readValue(Integer.class.getClassLoader());
        this.serviceType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.serviceItem = (Integer) in.readValue(Integer.class.getClassLoader());
        this.splineId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.serviceName = in.readString();
        this.serviceItemName = in.readString();
        this.paymentType = in.readString();
        this.orderPhone = in.readString();
        this.estimateAmount = (BigDecimal) in.readSerializable();
        this.realAmount = (BigDecimal) in.readSerializable();
        this.discountAmount = (BigDecimal) in.readSerializable();
        this.waitingTime = (BigDecimal) in.readSerializable();
        this.waitingFee = (BigDecimal) in.readSerializable();
        this.remoteAmount = (BigDecimal) in.readSerializable();
        this.consumeTime = (BigDecimal) in.readSerializable();
        this.realDistance = (BigDecimal) in.readSerializable();
        this.waitingDistance = (BigDecimal) in.readSerializable();
        this.distanceAmount = (BigDecimal) in.readSerializable();
        this.calculaTimeAmount = (BigDecimal) in.readSerializable();
        this.startingAmount = (BigDecimal) in.readSerializable();
        this.roadToll = (BigDecimal) in.readSerializable();
        this.otherCharges = (BigDecimal) in.readSerializable();
        this.addAmount = (BigDecimal) in.readSerializable();
        this.addFlag = in.readString();
        this.memberCouponId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.carpoolFlag = in.readString();
        this.appointmentFlag = in.readString();
        this.orderRemark = in.readString();
        this.startLongitude = (BigDecimal) in.readSerializable();
        this.startLatitude = (BigDecimal) in.readSerializable();
        this.endLongitude = (BigDecimal) in.readSerializable();
        this.endLatitude = (BigDecimal) in.readSerializable();
        this.clientIP = in.readString();
        this.serviceScore = (Integer) in.readValue(Integer.class.getClassLoader());
        this.takeMessages = in.readString();
        this.containKilometer = (BigDecimal) in.readSerializable();
        this.containMinute = (BigDecimal) in.readSerializable();
        this.orderStartTime = in.readLong();
        this.orderEndTime = in.readLong();
        this.takeTaxi = in.readLong();
        this.orderPayTime = in.readLong();
        this.orderDriverDo = in.readString();
        this.remainingSeats = in.readString();
        this.shuttleType = in.readString();
        // Reads the int id written by writeInt; because it is primitive, a zero here is
        // indistinguishable from an id that was never set.
        this.id = in.readInt();
        this.payStatus = in.readString();
        // Matches the final writeString in writeToParcel; anything left unread after this in the
        // Parcel belongs to whatever follows this object.
        this.memberSeat = in.readString();
    }

    /**
     * Android looks up this public static field by the exact name CREATOR when unparcelling, so
     * renaming it makes instances of this type impossible to restore.
     */
    public static final Creator<CJZXOrderBean> CREATOR = new Creator<CJZXOrderBean>() {
        @Override
        public CJZXOrderBean createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which consumes this object's entries from
            // the Parcel's current position.
            return new CJZXOrderBean(source);
        }

        @Override
        public CJZXOrderBean[] newArray(int size) {
            // Returns an array of the requested size whose slots all start as null; filling them
            // is left to the caller.
            return new CJZXOrderBean[size];
        }
    };
}
