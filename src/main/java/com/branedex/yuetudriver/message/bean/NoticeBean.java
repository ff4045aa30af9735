/*
 * Plain holder for one notice: id, title, body, read flag and update time, each bound to its
 * @ParamNames key and readable and writable through a matching getter and setter. No method checks
 * or converts a value, and readFlag stays a string.
 */
package com.branedex.yuetudriver.message.bean;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

/**
 * 系统公告 (notice list, auto notice, push content). readFlag "0" unread / "1" read.
 * Setters are there for fastjson, which fills a bean through them.
 */
public class NoticeBean extends BaseBean {
    /**
     * Defaults to 0 when absent, as updateTime does; these primitive fields can't be null.
     */
    @ParamNames("noticeId")
    private int noticeId;
    @ParamNames("noticeTitle")
    private String noticeTitle;
    @ParamNames("content")
    private String content;
    @ParamNames("readFlag")
    private String readFlag;
    @ParamNames("updateTime")
    private long updateTime;

    public int getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(int noticeId) {
        this.noticeId = noticeId;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(String readFlag) {
        this.readFlag = readFlag;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
