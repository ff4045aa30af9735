/*
 * Request body for changing an order's state. orderBean2StatusParams seeds it with the order's id,
 * current status, company and payment type, and the caller then sets the new status and the driver
 * or fee fields for its step. Every field has a setter, but only id and orderStatus can be read
 * back.
 */
package com.branedex.yuetudriver.order.params;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

/**
 * updateOrder / orderPay4New request body: the order id and its new status, with the driver
 * fields (take) or the fee breakdown (arrive, pay).
 */
public class OrderStatusParams extends BaseBean {
    @ParamNames("id")
    private int id;
    /**
     * Starts as the order's current status from orderBean2StatusParams; the caller must overwrite
     * it with the target status before sending, or the request repeats the old one.
     */
    @ParamNames("orderStatus")
    private String orderStatus;
    @ParamNames("driverId")
    private int driverId;
    @ParamNames("driverName")
    private String driverName;
    @ParamNames("driverPhone")
    private String driverPhone;
    /**
     * Filled from OrderBean.getCompanyId by orderBean2StatusParams, so callers need not set it
     * again.
     */
    @ParamNames("companyId")
    private int companyId;
    @ParamNames("companyName")
    private String companyName;
    /**
     * realDistance, consumeTime, waitingTime and orderFee are floats, while the other fee fields
     * are doubles; a double total therefore needs a cast before it goes into setOrderFee.
     */
    @ParamNames("realDistance")
    private float realDistance;
    @ParamNames("consumeTime")
    private float consumeTime;
    @ParamNames("waitingTime")
    private float waitingTime;
    @ParamNames("waitingFee")
    private double waitingFee;
    @ParamNames("distanceAmount")
    private double distanceAmount;
    @ParamNames("calculaTimeAmount")
    private double calculaTimeAmount;
    @ParamNames("startingAmount")
    private double startingAmount;
    @ParamNames("remoteAmount")
    private double remoteAmount;
    @ParamNames("orderFee")
    private float orderFee;
    @ParamNames("roadToll")
    private double roadToll;
    @ParamNames("otherCharges")
    private double otherCharges;
    @ParamNames("discountAmount")
    private double discountAmount;
    /**
     * Copied from the order by orderBean2StatusParams; a caller taking payment may replace it.
     */
    @ParamNames("paymentType")
    private String paymentType;
    @ParamNames("clientIP")
    private String clientIP;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The only getters besides getId; the driver and fee fields are write-only from Java.
     */
    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setRealDistance(float realDistance) {
        this.realDistance = realDistance;
    }

    public void setConsumeTime(float consumeTime) {
        this.consumeTime = consumeTime;
    }

    public void setWaitingTime(float waitingTime) {
        this.waitingTime = waitingTime;
    }

    public void setWaitingFee(double waitingFee) {
        this.waitingFee = waitingFee;
    }

    public void setDistanceAmount(double distanceAmount) {
        this.distanceAmount = distanceAmount;
    }

    public void setCalculaTimeAmount(double calculaTimeAmount) {
        this.calculaTimeAmount = calculaTimeAmount;
    }

    public void setStartingAmount(double startingAmount) {
        this.startingAmount = startingAmount;
    }

    public void setRemoteAmount(double remoteAmount) {
        this.remoteAmount = remoteAmount;
    }

    public void setOrderFee(float orderFee) {
        this.orderFee = orderFee;
    }

    public void setRoadToll(double roadToll) {
        this.roadToll = roadToll;
    }

    public void setOtherCharges(double otherCharges) {
        this.otherCharges = otherCharges;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setClientIP(String clientIP) {
        this.clientIP = clientIP;
    }
}
