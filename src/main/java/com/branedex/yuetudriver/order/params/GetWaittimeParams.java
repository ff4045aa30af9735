package com.branedex.yuetudriver.order.params;

import com.branedex.common.ui.bean.BaseBean;

/**
 * 代驾等待时间查询参数 (no present code reads or fills its fields).
 */
public class GetWaittimeParams extends BaseBean {
}
