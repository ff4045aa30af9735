/*
 * Serializable record of one balance log entry, each field mapped by @ParamNames to a response key
 * of the same name. It holds plain getters and setters plus a constructor that fills every field.
 * createTime is a primitive long and reads 0 when never set, while the numeric fields are boxed
 * and may be null, which is why the adapter checks useMoney before formatting it. The same object
 * is handed to the item layout through data binding.
 */
package com.branedex.yuetudriver.menu.wallet.balance.detail.bean;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

import java.io.Serializable;
import java.math.BigDecimal;

public class BalanceDetailBean extends BaseBean implements Serializable {

    @ParamNames(value = "accountId")
    private Integer accountId;
    @ParamNames(value = "logType")
    private Integer logType;
    @ParamNames(value = "serialNumber")
    private String serialNumber;
    @ParamNames(value = "logTypeName")
    private String logTypeName;
    @ParamNames(value = "payOrderNo")
    private String payOrderNo;
    /**
     * Signed amount of this entry; the adapter prefixes "+" when it is zero or more.
     */
    @ParamNames(value = "useMoney")
    private BigDecimal useMoney;
    @ParamNames(value = "moneyBefore")
    private BigDecimal moneyBefore;
    @ParamNames(value = "memo")
    private String memo;
    /**
     * Epoch milliseconds, as the adapter formats it; being primitive, an absent value stays 0
     * rather than null.
     */
    @ParamNames(value = "createTime")
    private long createTime;

    /**
     * Leaves every boxed field null and createTime at 0 until the setters fill them.
     */
    public BalanceDetailBean() {
    }

    /**
     * Arguments follow the field declaration order, so callers must pass useMoney before
     * moneyBefore.
     */
    public BalanceDetailBean(Integer accountId, Integer logType, String serialNumber, String logTypeName, String payOrderNo, BigDecimal useMoney, BigDecimal moneyBefore, String memo, long createTime) {
        this.accountId = accountId;
        this.logType = logType;
        this.serialNumber = serialNumber;
        this.logTypeName = logTypeName;
        this.payOrderNo = payOrderNo;
        this.useMoney = useMoney;
        this.moneyBefore = moneyBefore;
        this.memo = memo;
        this.createTime = createTime;
    }

    public Integer getAccountId() {
        return accountId;
    }

    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    public Integer getLogType() {
        return logType;
    }

    public void setLogType(Integer logType) {
        this.logType = logType;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getLogTypeName() {
        return logTypeName;
    }

    public void setLogTypeName(String logTypeName) {
        this.logTypeName = logTypeName;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public BigDecimal getUseMoney() {
        return useMoney;
    }

    public void setUseMoney(BigDecimal useMoney) {
        this.useMoney = useMoney;
    }

    public BigDecimal getMoneyBefore() {
        return moneyBefore;
    }

    public void setMoneyBefore(BigDecimal moneyBefore) {
        this.moneyBefore = moneyBefore;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, with string fields in single quotes and
        // BigDecimal values printed through their own toString.
        return "WithdrawRecordBean{" +
                "accountId=" + accountId +
                ", logType=" + logType +
                ", serialNumber='" + serialNumber + '\'' +
                ", logTypeName='" + logTypeName + '\'' +
                ", payOrderNo='" + payOrderNo + '\'' +
                ", useMoney=" + useMoney +
                ", moneyBefore=" + moneyBefore +
                ", memo='" + memo + '\'' +
                ", createTime=" + createTime +
                '}';
    }
}
