/*
 * Request body naming the order a driver refuses and the driver refusing it.
 */
package com.branedex.yuetudriver.order.params;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

/**
 * refusalOrders request body: the refused order and the driver.
 */
public class RefusalParams extends BaseBean {
    @ParamNames("id")
    private int id;
    @ParamNames("driverId")
    private int driverId;

    /**
     * Both setters are write-only; no getter exists, so the values can only be read through the
     * ParamNames keys.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }
}
