package com.branedex.yuetudriver.message.bean;

import com.branedex.common.ui.bean.BaseBean;

/**
 * 聊天会话 (no present code reads or fills its fields).
 */
public class MessageBean extends BaseBean {
}
