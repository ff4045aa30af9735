/*
 * Holds one timed entry for an order: the order id, a Long time and a Long action code, plus
 * entityId as the entry's own id. Constructors or setters fill the fields, getters return them
 * unchanged, and setters raise no notifications.
 */
package com.branedex.yuetudriver.database.entity;

import com.branedex.common.ui.bean.BaseBean;

public class OrderLogEntity  extends BaseBean{

    private Long entityId;
    private Long orderId;
    private Long time;
    private Long action;

    public OrderLogEntity() {
    }

    public OrderLogEntity(Long entityId, Long orderId, Long time, Long action) {
        this.entityId = entityId;
        this.orderId = orderId;
        this.time = time;
        this.action = action;
    }

    /**
     * Leaves entityId null, to be filled later through setEntityId.
     */
    public OrderLogEntity(Long orderId, Long time, Long action) {
        this.orderId = orderId;
        this.time = time;
        this.action = action;
    }

    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public Long getAction() {
        return action;
    }

    public void setAction(Long action) {
        this.action = action;
    }

    /**
     * Null fields print as null; for example, a no-arg instance prints
     * OrderLogEntity{entityId=null, orderId=null, time=null, action=null}.
     */
    @Override
    public String toString() {
        return "OrderLogEntity{" +
                "entityId=" + entityId +
                ", orderId=" + orderId +
                ", time=" + time +
                ", action=" + action +
                '}';
    }
}
