package com.branedex.yuetudriver.message.chat.params;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

/**
 * 聊天记录查询参数: the messages of one order with one passenger.
 */
public class ChatParams extends BaseBean {
    @ParamNames("orderNo")
    private String orderNo;
    /**
     * The passenger's member id. Together with orderNo it selects one conversation.
     */
    @ParamNames("toId")
    private String toId;

    public ChatParams(String orderNo, String toId) {
        this.orderNo = orderNo;
        this.toId = toId;
    }
}
