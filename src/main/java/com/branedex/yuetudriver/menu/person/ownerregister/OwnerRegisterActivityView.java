/*
 * View contract for the certification screen; it adds no methods to BaseActivityView.
 */
package com.branedex.yuetudriver.menu.person.ownerregister;

import com.branedex.common.ui.baseview.BaseActivityView;

public interface OwnerRegisterActivityView extends BaseActivityView {
}
