package com.branedex.yuetudriver.menu.order;

import com.branedex.common.ui.baseview.BaseListMoreActivityView;

/**
 * Exposes the history adapter so the view model can attach clicks.
 */
public interface HistoryOrderView extends BaseListMoreActivityView {
    HistoryOrderAdapter getAdapter();
}
