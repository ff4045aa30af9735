/*
 * Carries the content of a chat push, which the chat view model receives through the Messenger and
 * matches by order number or, without one, by sender id. The annotations name the wire fields. The
 * chat view model reads only sendId, orderNo and msg; sendName is stored but not read there.
 */
package com.branedex.yuetudriver.message.chat.bean;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

/**
 * 聊天消息推送 content. Setters are there for fastjson.
 */
public class ChatJpushBean extends BaseBean {
    @ParamNames("sendId")
    private String sendId;
    @ParamNames("sendName")
    private String sendName;
    @ParamNames("orderNo")
    private String orderNo;
    @ParamNames("msg")
    private String msg;

    public String getSendId() {
        return sendId;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public String getSendName() {
        return sendName;
    }

    public void setSendName(String sendName) {
        this.sendName = sendName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
