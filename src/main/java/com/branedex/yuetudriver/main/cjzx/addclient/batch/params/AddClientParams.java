/*
 * Holds the request values for adding a client to a trip: trip id, member phone, number of people
 * and seat string. Each field carries a @ParamNames value equal to its own name. The bindable
 * getters pair with setters that call notifyPropertyChanged, so bound views update when a value is
 * set.
 */
package com.branedex.yuetudriver.main.cjzx.addclient.batch.params;

import android.databinding.Bindable;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;
import com.branedex.yuetudriver.BR;

public class AddClientParams extends BaseBean {

    @ParamNames(value = "tripId")
    private Integer tripId;
    @ParamNames(value = "memberPhone")
    private String memberPhone;
    @ParamNames(value = "orderMembers")
    private Integer orderMembers;
    @ParamNames(value = "memberSeat")
    private String memberSeat;


    public AddClientParams(){

    }

    /**
     * Leaves memberSeat null until setMemberSeat is called.
     */
    public AddClientParams(Integer tripId,String memberPhone,Integer orderMembers){
        this.tripId=tripId;
        this.memberPhone=memberPhone;
        this.orderMembers=orderMembers;

    }


    @Bindable
    public Integer getTripId() {
        return tripId;
    }

    public void setTripId(Integer tripId) {
        this.tripId = tripId;
        notifyPropertyChanged(BR.tripId);
    }

    public Integer getOrderMembers() {
        return orderMembers;
    }

    public void setOrderMembers(Integer orderMembers) {
        this.orderMembers = orderMembers;
    }

    @Bindable
    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
        notifyPropertyChanged(BR.memberPhone);
    }

    @Bindable
    public String getMemberSeat() {
        return memberSeat;
    }

    public void setMemberSeat(String memberSeat) {
        this.memberSeat = memberSeat;
        notifyPropertyChanged(BR.memberSeat);
    }

    @Override
    public String toString() {
        return "AddClientParams{" +
                "tripId=" + tripId +
                ", memberPhone='" + memberPhone + '\'' +
                ", orderMembers=" + orderMembers +
                ", memberSeat=" + memberSeat +
                '}';
    }
}
