/*
 * Read-only description of the newest app version the server offers: its display name, a numeric
 * code, the notes and the download link. forceUpdate is kept as a string, so callers compare text
 * rather than a boolean.
 */
package com.branedex.yuetudriver.menu.update;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

/**
 * 版本更新信息: the newest version the server offers; forceUpdate "1" means it must be installed.
 */
public class UpdateBean extends BaseBean {
    @ParamNames("versionNo")
    private String versionNo;
    @ParamNames("versionCode")
    private int versionCode;
    @ParamNames("forceUpdate")
    private String forceUpdate;
    @ParamNames("updateContent")
    private String updateContent;
    @ParamNames("downloadUrl")
    private String downloadUrl;

    public String getVersionNo() {
        return versionNo;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getForceUpdate() {
        return forceUpdate;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
