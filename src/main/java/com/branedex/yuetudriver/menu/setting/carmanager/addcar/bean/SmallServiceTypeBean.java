/*
 * Read-only holder of one service item under a service class, pairing its numeric id with its
 * display name; both fields carry ParamNames keys.
 */
package com.branedex.yuetudriver.menu.setting.carmanager.addcar.bean;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

/**
 * 服务小类 of one service class.
 */
public class SmallServiceTypeBean extends BaseBean {
    @ParamNames("id")
    private int id;
    @ParamNames("serviceItemName")
    private String serviceItemName;

    public int getId() {
        return id;
    }

    public String getServiceItemName() {
        return serviceItemName;
    }
}
