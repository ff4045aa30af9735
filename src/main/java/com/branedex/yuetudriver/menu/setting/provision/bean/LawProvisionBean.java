package com.branedex.yuetudriver.menu.setting.provision.bean;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

/**
 * 法律条款 / 收费标准 row: id opens the provision page, url the charge-rule page.
 */
public class LawProvisionBean extends BaseBean {
    /**
     * The provision page uses id and the charge-rule page uses url, so a row may need only one of
     * them.
     */
    @ParamNames("id")
    private int id;
    @ParamNames("title")
    private String title;
    @ParamNames("url")
    private String url;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
