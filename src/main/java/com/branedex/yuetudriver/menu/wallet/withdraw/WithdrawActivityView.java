/*
 * Lets the view model read the balance passed to the withdrawal screen, alongside the base view
 * calls.
 */
package com.branedex.yuetudriver.menu.wallet.withdraw;

import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.yuetudriver.menu.wallet.balance.bean.BalanceBean;

public interface WithdrawActivityView extends BaseActivityView {
    BalanceBean getBalanceBean();
}
