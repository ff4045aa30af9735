/*
 * Home-screen statistics from the server, read through getters only: total and today's order
 * counts, online time, average score and today's income.
 */
package com.branedex.yuetudriver.menu.person.bean;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

import java.math.BigDecimal;

/**
 * 首页统计: order counts, time online today (seconds), average score and today's income.
 */
public class PersonOrderBean extends BaseBean {
    @ParamNames("orderCount")
    private int orderCount;
    @ParamNames("todayOrderCount")
    private int todayOrderCount;
    /**
     * Online time in seconds; for example, 5400 means 1 h 30 min.
     */
    @ParamNames("driverOnlineTime")
    private int driverOnlineTime;
    /**
     * BigDecimal keeps the score and the income exact. Compare values with compareTo, because
     * equals also compares scale, so 4.5 and 4.50 differ there.
     */
    @ParamNames("avgScore")
    private BigDecimal avgScore;
    @ParamNames("todayIncome")
    private BigDecimal todayIncome;

    public int getOrderCount() {
        return orderCount;
    }

    public int getTodayOrderCount() {
        return todayOrderCount;
    }

    public int getDriverOnlineTime() {
        return driverOnlineTime;
    }

    public BigDecimal getAvgScore() {
        return avgScore;
    }

    public BigDecimal getTodayIncome() {
        return todayIncome;
    }
}
