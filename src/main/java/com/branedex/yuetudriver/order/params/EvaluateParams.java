/*
 * Holds a rating submission: order id, comma-joined tag ids, comment text, client type and
 * whole-number score. Each field is sent under its @ParamNames name, and the view model fills them
 * through the five-argument constructor.
 */
package com.branedex.yuetudriver.order.params;

import android.databinding.Bindable;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

public class EvaluateParams extends BaseBean {
    @ParamNames("orderId")
    private int orderId;
    @ParamNames("evaluateId")
    private String evaluateId;
    @ParamNames("content")
    private String content;
    @ParamNames("clientType")
    private String clientType;
    @ParamNames("serviceScore")
    private int serviceScore;

    /**
     * Leaves both ints at 0 and all three strings null.
     */
    public EvaluateParams() {
    }

    public EvaluateParams(int orderId, String evaluateId, String content, String clientType, int serviceScore) {
        this.orderId = orderId;
        this.evaluateId = evaluateId;
        this.content = content;
        this.clientType = clientType;
        this.serviceScore = serviceScore;
    }

    /**
     * getOrderNo and setOrderNo read and write the orderId field.
     */
    @Bindable
    public int getOrderNo() {
        return orderId;
    }

    public void setOrderNo(int orderId) {
        this.orderId = orderId;
    }

    @Bindable
    public String getEvaluateId() {
        return evaluateId;
    }

    public void setEvaluateId(String evaluateId) {
        this.evaluateId = evaluateId;
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Bindable
    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public int getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(int serviceScore) {
        this.serviceScore = serviceScore;
    }

    @Override
    public String toString() {
        // The int serviceScore is printed between quotes, just like the string fields.
        return "EvaluateParams{" +
                "orderId=" + orderId +
                ", evaluateId='" + evaluateId + '\'' +
                ", content='" + content + '\'' +
                ", clientType='" + clientType + '\'' +
                ", serviceScore='" + serviceScore + '\'' +
                '}';
    }
}
