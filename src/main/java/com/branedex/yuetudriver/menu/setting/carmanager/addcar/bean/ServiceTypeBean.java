/*
 * Read-only holder of one service class, pairing a numeric id with its display name; each field
 * carries the ParamNames key it is bound to.
 */
package com.branedex.yuetudriver.menu.setting.carmanager.addcar.bean;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

/**
 * 服务大类 (the car's register type).
 */
public class ServiceTypeBean extends BaseBean {
    @ParamNames("id")
    private int id;
    @ParamNames("serviceClassName")
    private String serviceClassName;

    public int getId() {
        return id;
    }

    public String getServiceClassName() {
        return serviceClassName;
    }
}
