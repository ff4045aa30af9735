/*
 * Holds the values for a pre-payment request: an id, payment type, discount amount and member
 * coupon id. Every getter is @Bindable and every setter calls notifyPropertyChanged with the
 * matching BR id. Views bound to any field therefore refresh when it is set.
 */
package com.branedex.yuetudriver.main.cjzx.addclient.batch.params;

import android.databinding.Bindable;

import com.branedex.common.ui.bean.BaseBean;
import com.branedex.yuetudriver.BR;

public class PrePayParams extends BaseBean {

    /**
     * No constructor assigns these fields, so unset numeric fields stay 0 and paymentType stays
     * null.
     */
    private int id;
    private String paymentType;
    private float discountAmount;
    private int memberCouponId;

    @Bindable
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }
    @Bindable
    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
        notifyPropertyChanged(BR.paymentType);
    }
    @Bindable
    public float getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(float discountAmount) {
        this.discountAmount = discountAmount;
        notifyPropertyChanged(BR.discountAmount);
    }
    @Bindable
    public int getMemberCouponId() {
        return memberCouponId;
    }

    public void setMemberCouponId(int memberCouponId) {
        this.memberCouponId = memberCouponId;
        notifyPropertyChanged(BR.memberCouponId);
    }
}
