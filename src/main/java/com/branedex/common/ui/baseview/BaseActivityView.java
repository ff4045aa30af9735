/*
 * Activity screen contract: a BaseView that can also show or hide its toolbar.
 */
package com.branedex.common.ui.baseview;

public interface BaseActivityView extends BaseView {
    void showToolbar(boolean show);
}
