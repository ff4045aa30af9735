package com.branedex.yuetudriver.main.cjzx.addclient.batch.params;

import android.databinding.Bindable;

import com.branedex.common.ui.bean.BaseBean;

/**
 * Prepayment fields with bindable getters; primitives default to 0 and paymentType to null.
 */
public class PrePayParams extends BaseBean {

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
        // Each number is a generated binding id and must stay paired with its getter.
        notifyPropertyChanged(59);
    }
    @Bindable
    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
        notifyPropertyChanged(109);
    }
    @Bindable
    public float getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(float discountAmount) {
        this.discountAmount = discountAmount;
        notifyPropertyChanged(36);
    }
    @Bindable
    public int getMemberCouponId() {
        return memberCouponId;
    }

    public void setMemberCouponId(int memberCouponId) {
        this.memberCouponId = memberCouponId;
        notifyPropertyChanged(77);
    }
}
