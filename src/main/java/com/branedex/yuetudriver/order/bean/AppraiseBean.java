package com.branedex.yuetudriver.order.bean;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

/**
 * 评价标签: a tag the passenger can be given for a star count (serviceScore "1".."5").
 */
public class AppraiseBean extends BaseBean {
    @ParamNames("id")
    private int id;
    @ParamNames("content")
    private String content;
    /**
     * A string, not a number: compare it as text with "1" to "5".
     */
    @ParamNames("serviceScore")
    private String serviceScore;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getServiceScore() {
        return serviceScore;
    }
}
