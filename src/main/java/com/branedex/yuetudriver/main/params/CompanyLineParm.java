/*
 * Plain parameter bean holding an item id, line id, date-time string and company id, each read and
 * written through getters and setters with no validation and no property-change notification.
 */
package com.branedex.yuetudriver.main.params;

import com.branedex.common.ui.bean.BaseBean;

public class CompanyLineParm extends BaseBean {
    private int itemId;
    private int lineId;
    private String dateTime;
    private int companyId;

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public int getLineId() {
        return lineId;
    }

    public void setLineId(int lineId) {
        this.lineId = lineId;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }
}
