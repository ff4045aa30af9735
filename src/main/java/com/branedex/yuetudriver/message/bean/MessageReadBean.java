package com.branedex.yuetudriver.message.bean;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

/**
 * 消息首页: whether every message has been read.
 */
public class MessageReadBean extends BaseBean {
    @ParamNames("allRead")
    private boolean allRead;

    public boolean isAllRead() {
        return allRead;
    }
}
