/*
 * Read-only id and name of a line the driver has opened.
 */
package com.branedex.yuetudriver.main.bean;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

/**
 * 司机已开通的专线.
 */
public class DriverLineBean extends BaseBean {
    @ParamNames("lineId")
    private int lineId;
    @ParamNames("lineName")
    private String lineName;

    public int getLineId() {
        return lineId;
    }

    public String getLineName() {
        return lineName;
    }
}
