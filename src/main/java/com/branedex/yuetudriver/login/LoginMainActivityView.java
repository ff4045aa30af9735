/*
 * Marker view for the login screen, adding nothing to BaseActivityView.
 */
package com.branedex.yuetudriver.login;

import com.branedex.common.ui.baseview.BaseActivityView;

public interface LoginMainActivityView extends BaseActivityView {
}
