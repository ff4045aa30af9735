/*
 * Holds the request parameters for fetching rating tags, and each field is sent under the name in
 * its @ParamNames annotation. The view model sets the driver client type "0", the order's company
 * id and an empty score.
 */
package com.branedex.yuetudriver.order.params;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

public class AppraiseParams extends BaseBean{
    /**
     * 类型(0司机端1乘客端)
     */
    @ParamNames("clientType")
    private String clientType;
    /**
     * 企业id
     */
    @ParamNames("companyId")
    private int companyId;
    /**
     * 评分
     */
    @ParamNames("serviceScore")
    private String serviceScore;


    public String getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(String serviceScore) {
        this.serviceScore = serviceScore;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }
}
