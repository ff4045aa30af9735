package com.branedex.yuetudriver.order.params;

import com.branedex.common.ui.bean.BaseBean;

/**
 * 代驾等待时间参数 (no present code reads or fills its fields).
 */
public class WaittimeParams extends BaseBean {
}
