/*
 * One brand as sent by the server, also acting as an IndexableEntity. Its name is the index field,
 * so setFieldIndexBy overwrites the name. The pinyin handed in is discarded.
 */
package com.branedex.yuetudriver.menu.setting.carmanager.addcar.choosebrand.bean;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * 车辆品牌, listed by ChooseBrandActivity under the initial of its name.
 */
public class CarBrandBean extends BaseBean implements IndexableEntity {
    @ParamNames("id")
    private int id;
    @ParamNames("carBrandName")
    private String carBrandName;

    public int getId() {
        return id;
    }

    public String getCarBrandName() {
        return carBrandName;
    }

    @Override
    public String getFieldIndexBy() {
        return carBrandName;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        carBrandName = indexField;
    }

    @Override
    public void setFieldPinyin(String pinyin) {
    }
}
