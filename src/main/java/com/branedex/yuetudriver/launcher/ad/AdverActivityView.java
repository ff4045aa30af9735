package com.branedex.yuetudriver.launcher.ad;

import com.branedex.common.ui.baseview.BaseActivityView;

/**
 * 广告页接口
 */
public interface AdverActivityView extends BaseActivityView {

}
