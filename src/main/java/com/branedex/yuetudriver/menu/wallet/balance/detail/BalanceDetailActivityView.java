/*
 * View contract for the balance detail screen, adding typed access to its adapter.
 */
package com.branedex.yuetudriver.menu.wallet.balance.detail;

import com.branedex.common.ui.baseview.BaseListMoreActivityView;

public interface BalanceDetailActivityView extends BaseListMoreActivityView {

    BalanceDetailAdapter getAdapter();

}
