package com.branedex.yuetudriver.order.params;

import com.branedex.common.ui.bean.BaseBean;

/**
 * 规划路线参数 (no present code reads or fills its fields).
 */
public class RouteParams extends BaseBean {
}
