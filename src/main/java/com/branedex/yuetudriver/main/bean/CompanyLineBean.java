/*
 * Read-only data for one company line: its id, start and end names, and check status. With no
 * setters, its values come only from how its fields are filled.
 */
package com.branedex.yuetudriver.main.bean;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

/**
 * 公司专线: a line the driver can apply for; checkStatus "1" = already applied.
 */
public class CompanyLineBean extends BaseBean {
    @ParamNames("lineId")
    private int lineId;
    @ParamNames("startName")
    private String startName;
    @ParamNames("endName")
    private String endName;
    /**
     * Kept as text, so a check compares it with the string "1", not the number.
     */
    @ParamNames("checkStatus")
    private String checkStatus;

    public int getLineId() {
        return lineId;
    }

    public String getStartName() {
        return startName;
    }

    public String getEndName() {
        return endName;
    }

    public String getCheckStatus() {
        return checkStatus;
    }
}
