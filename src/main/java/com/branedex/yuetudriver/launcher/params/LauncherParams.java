/*
 * Holds the two strings the launch screen sends. Getters are marked @Bindable, and setters call
 * notifyPropertyChanged with the generated BR ids so that bound views refresh. Values given to the
 * constructor send no notification.
 */
package com.branedex.yuetudriver.launcher.params;

import android.databinding.Bindable;

import com.branedex.common.ui.bean.BaseBean;
import com.branedex.yuetudriver.BR;

/**
 * 启动页参数对象
 */
public class LauncherParams extends BaseBean {
    //端口类型
    private String mobileType;
    //客户端类型
    private String clientType;

    public LauncherParams(String mobileType, String clientType) {
        this.mobileType = mobileType;
        this.clientType = clientType;
    }

    @Bindable
    public String getMobileType() {
        return mobileType;
    }

    /**
     * Only setter calls notify observers, so a value changed here reaches bound views while one
     * set in the constructor is simply read at binding time.
     */
    public void setMobileType(String mobileType) {
        this.mobileType = mobileType;
        notifyPropertyChanged(BR.mobileType);
    }

    @Bindable
    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
        notifyPropertyChanged(BR.clientType);
    }
}
