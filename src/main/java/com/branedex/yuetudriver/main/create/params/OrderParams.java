/*
 * Request body for creating an order, held as a lazily created singleton. Every getInstance call
 * returns the same object, so a service type set in one place is still there when the create-order
 * screen later fills in the addresses, coordinates and phone. Each field carries a ParamNames key
 * equal to its own name.
 */
package com.branedex.yuetudriver.main.create.params;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

/**
 * createOrder request body, shared as one instance while an order is put together (the main
 * screen fills in the service type of the car the driver goes online with).
 */
public class OrderParams extends BaseBean {
    /**
     * Created on the first getInstance call and never reset, so every field keeps its last value
     * from one order to the next.
     */
    private static OrderParams mInstance;

    /**
     * This is the only field with a getter, and it is the only field the create-order flow shown
     * here leaves as it is.
     */
    @ParamNames("serviceType")
    private int serviceType;
    @ParamNames("reservationAddress")
    private String reservationAddress;
    @ParamNames("startLatitude")
    private double startLatitude;
    @ParamNames("startLongitude")
    private double startLongitude;
    @ParamNames("destinationAddress")
    private String destinationAddress;
    @ParamNames("endLatitude")
    private double endLatitude;
    @ParamNames("endLongitude")
    private double endLongitude;
    @ParamNames("orderPhone")
    private String orderPhone;

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public void setReservationAddress(String reservationAddress) {
        this.reservationAddress = reservationAddress;
    }

    public void setStartLatitude(double startLatitude) {
        this.startLatitude = startLatitude;
    }

    public void setStartLongitude(double startLongitude) {
        this.startLongitude = startLongitude;
    }

    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    public void setEndLatitude(double endLatitude) {
        this.endLatitude = endLatitude;
    }

    public void setEndLongitude(double endLongitude) {
        this.endLongitude = endLongitude;
    }

    public void setOrderPhone(String orderPhone) {
        this.orderPhone = orderPhone;
    }

    /**
     * Synchronized, so two threads calling this for the first time at once cannot create two
     * instances.
     */
    public static synchronized OrderParams getInstance() {
        if (mInstance == null) {
            mInstance = new OrderParams();
        }
        return mInstance;
    }

}
