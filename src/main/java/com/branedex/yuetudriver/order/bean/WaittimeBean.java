package com.branedex.yuetudriver.order.bean;

import com.branedex.common.ui.bean.BaseBean;

/**
 * 代驾等待时间 (no present code reads or fills its fields).
 */
public class WaittimeBean extends BaseBean {
}
