package com.branedex.yuetudriver.main.cjzx.addclient.params;

import android.databinding.Bindable;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

/**
 * Request body for adding one passenger by trip, name and phone.
 */
public class ClientParams extends BaseBean {

    @ParamNames(value = "tripId")
    private Integer tripId;
    @ParamNames(value = "memberName")
    private String memberName;
    @ParamNames(value = "memberPhone")
    private String memberPhone;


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
        // Same ids as AddClientParams for tripId (158) and memberPhone (80); memberName uses 79.
        notifyPropertyChanged(158);
    }

    @Bindable
    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
        notifyPropertyChanged(79);
    }

    @Bindable
    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
        notifyPropertyChanged(80);
    }

    @Override
    public String toString() {
        // Output is labelled "AddClientParams" even though this is ClientParams.
        return "AddClientParams{" +
                "tripId=" + tripId +
                ", memberName='" + memberName + '\'' +
                ", memberPhone='" + memberPhone + '\'' +
                '}';
    }
}
