package com.branedex.yuetudriver.launcher.guide;

import com.branedex.common.ui.baseview.BaseActivityView;

/**
 * 引导页
 */
public interface GuideActivityView extends BaseActivityView {

}
