package com.branedex.yuetudriver.login.register.verify;

import com.branedex.common.ui.baseview.BaseActivityView;

public interface RegisterVerifyActivityView extends BaseActivityView {
    /**
     * 4 set a new login password, 7 set a new pay password.
     */
    int getVerifyType();

    /**
     * The phone the code went to. It is sent again with the check and with each resend.
     */
    String getVerifyPhone();
}
