package com.branedex.yuetudriver.launcher.bean;

import com.branedex.common.ui.bean.BaseBean;

/**
 * 启动页图片 (no present code reads or fills its fields).
 */
public class PicturePathBean extends BaseBean {
}
