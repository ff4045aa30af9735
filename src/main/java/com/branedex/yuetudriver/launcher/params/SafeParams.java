/*
 * Plain holder for an ad click type and an ad position. Unlike LauncherParams, none of its
 * accessors are @Bindable and none of its setters call notifyPropertyChanged.
 */
package com.branedex.yuetudriver.launcher.params;

import com.branedex.common.ui.bean.BaseBean;

public class SafeParams extends BaseBean {
    //广告点击类型
    private String adClickType;
    //广告位置
    private String adPosition;

    public String getAdClickType() {
        return adClickType;
    }

    public void setAdClickType(String adClickType) {
        this.adClickType = adClickType;
    }

    public String getAdPosition() {
        return adPosition;
    }

    public void setAdPosition(String adPosition) {
        this.adPosition = adPosition;
    }
}
