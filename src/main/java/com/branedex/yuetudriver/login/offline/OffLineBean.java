package com.branedex.yuetudriver.login.offline;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

import java.io.Serializable;

/**
 * 强制下线 push content: the token of the session that is put offline, and the text shown.
 * Setters are there for fastjson.
 */
public class OffLineBean extends BaseBean implements Serializable {
    /**
     * The name Gson uses through ParamNames. fastjson fills the field through its setter instead.
     */
    @ParamNames("offlineToken")
    private String offlineToken;
    @ParamNames("msg")
    private String msg;

    public String getOfflineToken() {
        return offlineToken;
    }

    public void setOfflineToken(String offlineToken) {
        this.offlineToken = offlineToken;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
