package com.branedex.yuetudriver.main.params;

import com.branedex.common.ui.bean.BaseBean;

/**
 * 日志上传参数 (no present code reads or fills its fields).
 */
public class LogParams extends BaseBean {
}
