/*
 * Holds six monthly figures, three counts and three money amounts for this month and last month,
 * as a serializable bean. It is built either empty and filled through setters, or in one step
 * through the full constructor. Money uses BigDecimal and counts use Integer, so any figure can be
 * null when it was never set.
 */
package com.branedex.yuetudriver.menu.wallet.ucar.myucar.bean;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

import java.io.Serializable;
import java.math.BigDecimal;

public class MyUcarBean extends BaseBean implements Serializable {
    /**
     * Leaves every field null, so callers must fill it through the setters before reading any
     * figure.
     */
    public MyUcarBean(){

    }
    /**
     * Arguments map one to one onto the fields, in the order the parameters are listed; that order
     * mixes counts and amounts, so myIncomeLastMonth is the second argument.
     */
    public MyUcarBean(Integer myNumsThisMonth, BigDecimal myIncomeLastMonth, BigDecimal allMoneyThisMonth, BigDecimal allMoneyLastMonth, Integer numsThisMonth, Integer numsLastMonth) {
        this.myNumsThisMonth = myNumsThisMonth;
        this.myIncomeLastMonth = myIncomeLastMonth;
        this.allMoneyThisMonth = allMoneyThisMonth;
        this.allMoneyLastMonth = allMoneyLastMonth;
        this.numsThisMonth = numsThisMonth;
        this.numsLastMonth = numsLastMonth;
    }

    @ParamNames("myNumsThisMonth")
    private Integer myNumsThisMonth;
    @ParamNames("myIncomeLastMonth")
    private BigDecimal myIncomeLastMonth;
    @ParamNames("allMoneyThisMonth")
    private BigDecimal allMoneyThisMonth;
    @ParamNames("allMoneyLastMonth")
    private BigDecimal allMoneyLastMonth;
    @ParamNames("numsThisMonth")
    private Integer numsThisMonth;
    @ParamNames("numsLastMonth")
    private Integer numsLastMonth;

    public Integer getMyNumsThisMonth() {
        return myNumsThisMonth;
    }

    public void setMyNumsThisMonth(Integer myNumsThisMonth) {
        this.myNumsThisMonth = myNumsThisMonth;
    }

    public BigDecimal getMyIncomeLastMonth() {
        return myIncomeLastMonth;
    }

    public void setMyIncomeLastMonth(BigDecimal myIncomeLastMonth) {
        this.myIncomeLastMonth = myIncomeLastMonth;
    }

    public BigDecimal getAllMoneyThisMonth() {
        return allMoneyThisMonth;
    }

    public void setAllMoneyThisMonth(BigDecimal allMoneyThisMonth) {
        this.allMoneyThisMonth = allMoneyThisMonth;
    }

    public BigDecimal getAllMoneyLastMonth() {
        return allMoneyLastMonth;
    }

    public void setAllMoneyLastMonth(BigDecimal allMoneyLastMonth) {
        this.allMoneyLastMonth = allMoneyLastMonth;
    }

    public Integer getNumsThisMonth() {
        return numsThisMonth;
    }

    public void setNumsThisMonth(Integer numsThisMonth) {
        this.numsThisMonth = numsThisMonth;
    }

    public Integer getNumsLastMonth() {
        return numsLastMonth;
    }

    public void setNumsLastMonth(Integer numsLastMonth) {
        this.numsLastMonth = numsLastMonth;
    }

    @Override
    public String toString() {
        // Prints every field by name; a field that was never set shows as the word null.
        return "MyUcarBean{" +
                "myNumsThisMonth=" + myNumsThisMonth +
                ", myIncomeLastMonth=" + myIncomeLastMonth +
                ", allMoneyThisMonth=" + allMoneyThisMonth +
                ", allMoneyLastMonth=" + allMoneyLastMonth +
                ", numsThisMonth=" + numsThisMonth +
                ", numsLastMonth=" + numsLastMonth +
                '}';
    }
}
