/*
 * What RegisterPswActivity gives its view model: the values read from its intent extras, plus the
 * location-settings prompt.
 */
package com.branedex.yuetudriver.login.register;

import com.branedex.common.ui.baseview.BaseActivityView;

public interface RegisterPswActivityView extends BaseActivityView {
    int getPswType();
    String getRegisterPhone();
    String getVerifyCode();
    void openGps();
}
