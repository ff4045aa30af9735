package com.branedex.yuetudriver.main.bean;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

/**
 * 公司配置: faceCheckFlag 1 = face check before going online.
 */
public class FatigueBean extends BaseBean {
    /**
     * faceCheckFlag stays 0 when the response lacks the key.
     */
    @ParamNames("faceCheckFlag")
    private int faceCheckFlag;

    public int getFaceCheckFlag() {
        return faceCheckFlag;
    }
}
