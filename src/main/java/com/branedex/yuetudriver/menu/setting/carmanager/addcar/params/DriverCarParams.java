/*
 * Request body for saving a car, built from a CarInfoBean by copying only the fields the save call
 * takes; each field carries its ParamNames key.
 */
package com.branedex.yuetudriver.menu.setting.carmanager.addcar.params;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;
import com.branedex.yuetudriver.menu.setting.carmanager.bean.CarInfoBean;

/**
 * 车辆保存参数: id 0 adds a car, another id edits that car.
 */
public class DriverCarParams extends BaseBean {
    @ParamNames("id")
    private int id;
    @ParamNames("carBrandId")
    private int carBrandId;
    @ParamNames("carModelId")
    private int carModelId;
    @ParamNames("carColor")
    private String carColor;
    @ParamNames("carPlateAbbreviation")
    private int carPlateAbbreviation;
    @ParamNames("carPlateNo")
    private String carPlateNo;
    @ParamNames("carRegisterType")
    private int carRegisterType;
    @ParamNames("serviceItemId")
    private int serviceItemId;
    @ParamNames("seatingCapacity")
    private int seatingCapacity;

    /**
     * Copies the values once, at construction, so later changes to the car are not seen. The
     * string fields hold the same references as the car, and the int fields hold copied values.
     */
    public DriverCarParams(CarInfoBean car) {
        id = car.getId();
        carBrandId = car.getCarBrandId();
        carModelId = car.getCarModelId();
        carColor = car.getCarColor();
        carPlateAbbreviation = car.getCarPlateAbbreviation();
        carPlateNo = car.getCarPlateNo();
        carRegisterType = car.getCarRegisterType();
        serviceItemId = car.getServiceItemId();
        seatingCapacity = car.getSeatingCapacity();
    }
}
