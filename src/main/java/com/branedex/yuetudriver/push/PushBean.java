package com.branedex.yuetudriver.push;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

/**
 * 推送消息: messageType picks the handling, content is the JSON of the payload.
 * Setters are there for fastjson, which fills a bean through them.
 */
public class PushBean extends BaseBean {
    /**
     * A string id, unlike the int ids of orders.
     */
    @ParamNames("id")
    private String id;
    /**
     * messageType and pushType are strings, so compare them with equals, not ==.
     */
    @ParamNames("messageType")
    private String messageType;
    @ParamNames("pushType")
    private String pushType;
    /**
     * Holds JSON text, not an object. It is parsed only after messageType has been read.
     */
    @ParamNames("content")
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getPushType() {
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
