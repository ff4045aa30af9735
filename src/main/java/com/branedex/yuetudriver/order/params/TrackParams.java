package com.branedex.yuetudriver.order.params;

import com.branedex.common.ui.bean.BaseBean;

/**
 * 轨迹查询参数 (no present code reads or fills its fields).
 */
public class TrackParams extends BaseBean {
}
