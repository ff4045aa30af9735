package com.branedex.common.ui.baseview;

import android.app.Activity;

/**
 * What every screen (activity or fragment) offers its view model.
 */
public interface BaseView {
    Activity getmActivity();

    /**
     * BaseSubscriber shows request errors through showTip.
     */
    void showTip(String msg);

    void showToast(String msg);

    /**
     * progressType 0 is the blocking progress dialog; 1 is the list's loading state.
     */
    void showProgress(boolean isOpen, int progressType);
}
