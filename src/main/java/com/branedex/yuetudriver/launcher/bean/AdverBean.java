/*
 * Holds one ad record from the gateway; its only field is read from the JSON key adContent.
 */
package com.branedex.yuetudriver.launcher.bean;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

/**
 * 广告: adContent is the image URL.
 */
public class AdverBean extends BaseBean {
    @ParamNames("adContent")
    private String adContent;

    public String getAdContent() {
        return adContent;
    }
}
