/*
 * Holds launcher-picture details and paging fields as an observable data-binding bean. Each getter
 * is marked @Bindable, which makes the binding compiler generate a BR id named after the property.
 * Each setter stores its value and then calls notifyPropertyChanged with that id, so bound views
 * re-read the getter. Fields are plain holders with no checks: unset numbers stay 0 and unset
 * strings stay null.
 */
package com.branedex.yuetudriver.launcher.bean;

import android.databinding.Bindable;

import com.branedex.common.ui.bean.BaseBean;
import com.branedex.yuetudriver.BR;

/**
 * 启动页详情实体类
 */
public class LauncherBean extends BaseBean {


    private String picturePath;//启动页图片路径
    private String mobileType;//移动端类型
    private String remark;//备注
    /**
     * Held as a raw long number; nothing in this class turns it into date text.
     */
    private long updateTime;//上传时间
    private String delFlag;//删除标识
    private String version;//应用版本
    private String clientType;//客户端
    private int updateBy;//上传人 userId
    private String pictureDetail;//图片详情
    /**
     * limit and page are paging values carried in the same bean as the picture details.
     */
    private int limit;//每页条数
    private String versionNo;//图片版本号
    private int id;//图片id
    private int page;//当前页
    private String pictureType;//图片类型

    @Bindable
    public String getPicturePath() {
        return picturePath;
    }

    /**
     * Notifying after the assignment matters: listeners reached through notifyPropertyChanged read
     * the getter, so they must see the new value.
     */
    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
        // The BR id must match the getter's property name; renaming getPicturePath changes the
        // generated id, so this call must change with it or bound views stop refreshing.
        notifyPropertyChanged(BR.picturePath);
    }

    @Bindable
    public String getMobileType() {
        return mobileType;
    }

    public void setMobileType(String mobileType) {
        this.mobileType = mobileType;
        notifyPropertyChanged(BR.mobileType);
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(BR.remark);
    }

    @Bindable
    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
        notifyPropertyChanged(BR.updateTime);
    }

    @Bindable
    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
        notifyPropertyChanged(BR.delFlag);
    }

    @Bindable
    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
        notifyPropertyChanged(BR.version);
    }

    @Bindable
    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
        notifyPropertyChanged(BR.clientType);
    }

    @Bindable
    public int getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(int updateBy) {
        this.updateBy = updateBy;
        notifyPropertyChanged(BR.updateBy);
    }

    @Bindable
    public String getPictureDetail() {
        return pictureDetail;
    }

    public void setPictureDetail(String pictureDetail) {
        this.pictureDetail = pictureDetail;
        notifyPropertyChanged(BR.pictureDetail);
    }

    @Bindable
    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
        notifyPropertyChanged(BR.limit);
    }

    @Bindable
    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
        notifyPropertyChanged(BR.versionNo);
    }

    @Bindable
    public int getId() {
        return id;
    }

    /**
     * Setting the same value again still notifies, since no setter compares the old and new
     * values.
     */
    public void setId(int id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    @Bindable
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
        notifyPropertyChanged(BR.page);
    }

    @Bindable
    public String getPictureType() {
        return pictureType;
    }

    public void setPictureType(String pictureType) {
        this.pictureType = pictureType;
        notifyPropertyChanged(BR.pictureType);
    }
}
