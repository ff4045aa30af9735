/*
 * Marker view for the change-password screen; adds no methods to BaseActivityView.
 */
package com.branedex.yuetudriver.login.modify;

import com.branedex.common.ui.baseview.BaseActivityView;

public interface ModifyPswActivityView extends BaseActivityView {
}
