/*
 * Account figures from the server as BigDecimal values: the total money, the reserved part and the
 * bail paid. Any of them may be null, and the callers check. The class is Serializable, and the
 * wallet passes it to the withdraw screen's start.
 */
package com.branedex.yuetudriver.menu.wallet.balance.bean;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 账户余额: withdrawable = money - reserveMoney.
 */
public class BalanceBean extends BaseBean implements Serializable {
    @ParamNames("money")
    private BigDecimal money;
    @ParamNames("reserveMoney")
    private BigDecimal reserveMoney;
    @ParamNames("bail")
    private BigDecimal bail;

    public BigDecimal getMoney() {
        return money;
    }

    public BigDecimal getReserveMoney() {
        return reserveMoney;
    }

    /**
     * 保证金 already paid.
     */
    public BigDecimal getBail() {
        return bail;
    }
}
