/*
 * Holds one priced item's fee quote: identifiers, display name, dispatch type, image link, total
 * and offset amounts, a remaining count and a nested FeeList breakdown. It also moves that quote
 * between Android components as a Parcel. Values arrive through the all-args constructor or the
 * setters. writeToParcel and the private Parcel constructor must walk the fields in the same order
 * so CREATOR can rebuild an equal copy. Getters are marked @Bindable for data binding.
 */
package com.branedex.yuetudriver.order.bean;

import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

public class FeeBean extends BaseBean implements Parcelable {

    @ParamNames("pdFlag")
    private int pdFlag;
    @ParamNames("itemId")
    private int itemId;
    @ParamNames("companyId")
    private int companyId;
    @ParamNames("itemName")
    private String itemName;
    @ParamNames("dispatchType")
    private String dispatchType;
    @ParamNames("imageUrl")
    private String imageUrl;
    @ParamNames("totalFee")
    private float totalFee;
    /**
     * Boxed so it can be null, unlike the int ids above; this is why it is parcelled with
     * writeValue rather than writeInt.
     */
    @ParamNames("splineId")
    private Integer splineId;
    @ParamNames("ucarRemainNum")
    private int ucarRemainNum;
    @ParamNames("offsetFee")
    private float offsetFee;
    /**
     * Nested breakdown; it may be null, which writeParcelable and readParcelable carry through.
     */
    @ParamNames("feeList")
    private FeeList feeList;

    public FeeBean() {

    }

    /**
     * Three leading int parameters share a type, so the compiler cannot catch them being passed in
     * the wrong order.
     */
    public FeeBean(int pdFlag, int itemId, int companyId, String itemName, String dispatchType, String imageUrl, float totalFee, Integer splineId, int ucarRemainNum, float offsetFee, FeeList feeList) {
        this.pdFlag = pdFlag;
        this.itemId = itemId;
        this.companyId = companyId;
        this.itemName = itemName;
        this.dispatchType = dispatchType;
        this.imageUrl = imageUrl;
        this.totalFee = totalFee;
        this.splineId = splineId;
        this.ucarRemainNum = ucarRemainNum;
        this.offsetFee = offsetFee;
        this.feeList = feeList;
    }

    @Bindable
    public int getPdFlag() {
        return pdFlag;
    }

    /**
     * Setters in this class only assign the field and make no notifyPropertyChanged call, so this
     * class does not tell a bound view of the change.
     */
    public void setPdFlag(int pdFlag) {
        this.pdFlag = pdFlag;
    }

    @Bindable
    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    @Bindable
    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    @Bindable
    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    @Bindable
    public String getDispatchType() {
        return dispatchType;
    }

    public void setDispatchType(String dispatchType) {
        this.dispatchType = dispatchType;
    }

    @Bindable
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Bindable
    public float getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(float totalFee) {
        this.totalFee = totalFee;
    }

    @Bindable
    public Integer getSplineId() {
        return splineId;
    }

    public void setSplineId(Integer splineId) {
        this.splineId = splineId;
    }

    @Bindable
    public int getUcarRemainNum() {
        return ucarRemainNum;
    }

    public void setUcarRemainNum(int ucarRemainNum) {
        this.ucarRemainNum = ucarRemainNum;
    }

    @Bindable
    public float getOffsetFee() {
        return offsetFee;
    }

    public void setOffsetFee(float offsetFee) {
        this.offsetFee = offsetFee;
    }

    @Bindable
    public FeeList getFeeList() {
        return feeList;
    }

    public void setFeeList(FeeList feeList) {
        this.feeList = feeList;
    }

    @Override
    public String toString() {
        return "FeeBean{" +
                "pdFlag=" + pdFlag +
                ", itemId=" + itemId +
                ", companyId=" + companyId +
                ", itemName='" + itemName + '\'' +
                ", dispatchType='" + dispatchType + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", totalFee=" + totalFee +
                ", splineId=" + splineId +
                ", ucarRemainNum=" + ucarRemainNum +
                ", offsetFee=" + offsetFee +
                ", feeList=" + feeList +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.pdFlag);
        dest.writeInt(this.itemId);
        dest.writeInt(this.companyId);
        dest.writeString(this.itemName);
        dest.writeString(this.dispatchType);
        dest.writeString(this.imageUrl);
        dest.writeFloat(this.totalFee);
        // writeValue stores a type tag before the value, so a null splineId comes back as null
        // rather than throwing a NullPointerException on unboxing as writeInt would.
        dest.writeValue(this.splineId);
        dest.writeInt(this.ucarRemainNum);
        dest.writeFloat(this.offsetFee);
        // writeParcelable records FeeList's class name ahead of its floats and passes the flags on
        // unchanged.
        dest.writeParcelable(this.feeList, flags);
    }

    private FeeBean(Parcel in) {
        this.pdFlag = in.readInt();
        this.itemId = in.readInt();
        this.companyId = in.readInt();
        this.itemName = in.readString();
        this.dispatchType = in.readString();
        this.imageUrl = in.readString();
        this.totalFee = in.readFloat();
        // readValue returns Object, hence the cast; the Integer class loader resolves the boxed
        // type.
        this.splineId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.ucarRemainNum = in.readInt();
        this.offsetFee = in.readFloat();
        this.feeList = in.readParcelable(FeeList.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild FeeBean instances from a
     * Parcel; newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<FeeBean> CREATOR = new Parcelable.Creator<FeeBean>() {
        @Override
        public FeeBean createFromParcel(Parcel source) {
            return new FeeBean(source);
        }

        @Override
        public FeeBean[] newArray(int size) {
            return new FeeBean[size];
        }
    };
}
