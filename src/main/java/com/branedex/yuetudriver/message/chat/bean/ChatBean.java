/*
 * Holds one chat log entry, either read from the log request or built by the chat view model for a
 * message just sent or received. The annotations give the field names on the wire. The full
 * constructor sets all five fields; the no-argument one leaves them unset.
 */
package com.branedex.yuetudriver.message.chat.bean;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

/**
 * 一条聊天记录. fromType "0" is the driver, "1" the passenger.
 */
public class ChatBean extends BaseBean {
    @ParamNames("fromId")
    private String fromId;
    @ParamNames("fromType")
    private String fromType;
    @ParamNames("content")
    private String content;
    @ParamNames("orderNo")
    private String orderNo;
    /**
     * Entries built locally get System.currentTimeMillis(), so local times are in milliseconds.
     */
    @ParamNames("createTime")
    private long createTime;

    public ChatBean() {
    }

    public ChatBean(String fromId, String fromType, String content, String orderNo, long createTime) {
        this.fromId = fromId;
        this.fromType = fromType;
        this.content = content;
        this.orderNo = orderNo;
        this.createTime = createTime;
    }

    public String getFromType() {
        return fromType;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }
}
