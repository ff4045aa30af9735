/*
 * One withdrawal as the record list shows it: bank name and card number for the tail, amount,
 * status text and creation time.
 */
package com.branedex.yuetudriver.menu.wallet.withdraw.record.bean;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

import java.math.BigDecimal;

/**
 * 提现记录: one row of payment/withdrawLog.
 */
public class WithdrawRecordBean extends BaseBean {
    @ParamNames("bankName")
    private String bankName;
    @ParamNames("cardNo")
    private String cardNo;
    @ParamNames("quota")
    private BigDecimal quota;
    @ParamNames("statusName")
    private String statusName;
    /**
     * Defaults to 0 when absent; the record adapter formats it as milliseconds.
     */
    @ParamNames("createTime")
    private long createTime;

    public String getBankName() {
        return bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public BigDecimal getQuota() {
        return quota;
    }

    public String getStatusName() {
        return statusName;
    }

    public long getCreateTime() {
        return createTime;
    }
}
