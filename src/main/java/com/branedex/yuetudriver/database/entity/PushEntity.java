package com.branedex.yuetudriver.database.entity;

/**
 * One received push message, kept so that a message delivered twice is handled once. The push id
 * is the primary key.
 */
public class PushEntity {

    private String id;
    private String messageType;
    private String pushType;
    private String content;

    public PushEntity() {
    }

    public PushEntity(String id, String messageType, String pushType, String content) {
        this.id = id;
        this.messageType = messageType;
        this.pushType = pushType;
        this.content = content;
    }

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
