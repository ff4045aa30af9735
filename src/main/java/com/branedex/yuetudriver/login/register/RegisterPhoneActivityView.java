/*
 * Lets the view model read the int the phone screen was started with.
 */
package com.branedex.yuetudriver.login.register;

import com.branedex.common.ui.baseview.BaseActivityView;

public interface RegisterPhoneActivityView extends BaseActivityView {

    int getPhoneType();
}
