package com.branedex.yuetudriver.main;

import com.branedex.common.ui.baseview.BaseActivityView;

public interface MainActivityView extends BaseActivityView {

    /**
     * Shows the logged-in driver in the drawer header.
     */
    void updateNavigationHead();

    /**
     * True when the screen was opened right after registering.
     */
    boolean IsRegister();

    /**
     * Marks the messages item of the drawer while unread messages exist.
     */
    void updateMessageStatus(boolean allRead);

    /**
     * The home figures (order count, score) were reloaded.
     */
    void updateDriverOrderInfos();

    /**
     * Height of the action bar in pixels. It is 0 before layout.
     */
    int getActionBarHeight();
}
