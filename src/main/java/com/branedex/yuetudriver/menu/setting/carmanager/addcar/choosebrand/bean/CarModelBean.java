/*
 * One car model of a brand, with its brand id and seat count, used as an IndexableEntity whose
 * index field is the model name. setFieldIndexBy rewrites that name, and the pinyin handed in is
 * dropped. When a model is chosen, ChooseModelViewModel copies its ids, name and seat count into a
 * CarInfoBean.
 */
package com.branedex.yuetudriver.menu.setting.carmanager.addcar.choosebrand.bean;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * 车型 of one brand, listed by ChooseModelActivity under the initial of its name.
 */
public class CarModelBean extends BaseBean implements IndexableEntity {
    @ParamNames("id")
    private int id;
    @ParamNames("carBrandId")
    private int carBrandId;
    @ParamNames("carModelName")
    private String carModelName;
    @ParamNames("seatingCapacity")
    private int seatingCapacity;

    public int getId() {
        return id;
    }

    public int getCarBrandId() {
        return carBrandId;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public int getSeatingCapacity() {
        return seatingCapacity;
    }

    @Override
    public String getFieldIndexBy() {
        return carModelName;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        carModelName = indexField;
    }

    @Override
    public void setFieldPinyin(String pinyin) {
    }
}
