/*
 * Holds the values for adding one named client to a trip: trip id, member name and member phone.
 * Each field carries a @ParamNames value equal to its own name. Every setter calls
 * notifyPropertyChanged with the field's BR id, so views bound to the @Bindable getters refresh.
 */
package com.branedex.yuetudriver.main.cjzx.addclient.params;

import android.databinding.Bindable;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;
import com.branedex.yuetudriver.BR;

public class ClientParams extends BaseBean {

    @ParamNames(value = "tripId")
    private Integer tripId;
    @ParamNames(value = "memberName")
    private String memberName;
    @ParamNames(value = "memberPhone")
    private String memberPhone;


    /**
     * Leaves all three fields null until their setters run.
     */
    public ClientParams(){

    }

    public ClientParams(Integer tripId, String memberName, String memberPhone){
        this.tripId=tripId;
        this.memberName=memberName;
        this.memberPhone=memberPhone;

    }


    @Bindable
    public Integer getTripId() {
        return tripId;
    }

    public void setTripId(Integer tripId) {
        this.tripId = tripId;
        notifyPropertyChanged(BR.tripId);
    }

    @Bindable
    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
        notifyPropertyChanged(BR.memberName);
    }

    @Bindable
    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
        notifyPropertyChanged(BR.memberPhone);
    }

    @Override
    public String toString() {
        return "AddClientParams{" +
                "tripId=" + tripId +
                ", memberName='" + memberName + '\'' +
                ", memberPhone='" + memberPhone + '\'' +
                '}';
    }
}
