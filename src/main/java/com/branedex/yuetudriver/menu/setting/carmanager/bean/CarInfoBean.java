/*
 * Holds one vehicle record as a plain mutable value object: its driver, audit state, registration,
 * location, colours, service assignment and document photo references. Each field carries a
 * @ParamNames key equal to its own name, and each has a getter and setter pair that reads or
 * replaces it directly with no checks. Instances are built empty through the no-argument
 * constructor and filled by setters, or built in one call through either of two full constructors.
 * The two full constructors differ only in whether the back photo and car photo are set. Every
 * field declared here is a primitive, String or BigDecimal, so all of them can take part in Java
 * serialization.
 */
package com.branedex.yuetudriver.menu.setting.carmanager.bean;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Nothing in the class keeps paired fields in agreement, such as carBrandId with carBrandName or
 * serviceItemId with serviceItemName. A caller that changes one half of a pair must update the
 * other half itself.
 */
public class CarInfoBean extends BaseBean implements Serializable {
    @ParamNames("id")
    private int id;
    @ParamNames("driverId")
    private int driverId;
    @ParamNames("driverName")
    private String driverName;
    @ParamNames("driverTelephone")
    private String driverTelephone;
    @ParamNames("carAuditStatus")
    private String carAuditStatus;
    /**
     * Three display-name fields start as the empty string rather than null: carAuditStatusName,
     * carPlateAbbreviationName and carRegisterName. An object from the no-argument constructor
     * returns "" from their getters until they are set, while every other String field returns
     * null. The full constructors overwrite all three with whatever is passed, null included.
     */
    @ParamNames("carAuditStatusName")
    private String carAuditStatusName="";
    @ParamNames("carBrandId")
    private int carBrandId;
    @ParamNames("carBrandName")
    private String carBrandName;
    @ParamNames("carModelId")
    private int carModelId;
    @ParamNames("carModelName")
    private String carModelName;
    /**
     * The plate abbreviation is stored as an int code, while its readable form is kept separately
     * in carPlateAbbreviationName.
     */
    @ParamNames("carPlateAbbreviation")
    private int carPlateAbbreviation;
    @ParamNames("carPlateAbbreviationName")
    private String carPlateAbbreviationName="";
    @ParamNames("carPlateNo")
    private String carPlateNo;
    @ParamNames("carRegisterType")
    private int carRegisterType;
    @ParamNames("carRegisterName")
    private String carRegisterName="";
    @ParamNames("vinCode")
    private String vinCode;
    /**
     * BigDecimal keeps the mileage as an exact decimal rather than a binary floating value. It
     * stays null until assigned, so callers doing arithmetic on it must handle that case first.
     */
    @ParamNames("drivingMileage")
    private BigDecimal drivingMileage;
    @ParamNames("carProvince")
    private String carProvince;
    @ParamNames("carCity")
    private String carCity;
    @ParamNames("carTown")
    private String carTown;
    @ParamNames("carColor")
    private String carColor;
    @ParamNames("carColorName")
    private String carColorName;
    @ParamNames("plateColor")
    private String plateColor;
    @ParamNames("seatingCapacity")
    private int seatingCapacity;
    /**
     * Held as a long, and no unit or range is enforced here. A default-constructed object holds 0.
     */
    @ParamNames("carRegisterDate")
    private long carRegisterDate;
    @ParamNames("serviceType")
    private String serviceType;
    @ParamNames("transportPhoto")
    private String transportPhoto;
    @ParamNames("drivingLicensePhoto")
    private String drivingLicensePhoto;
    @ParamNames("serviceItemId")
    private int serviceItemId;
    @ParamNames("serviceItemName")
    private String serviceItemName;
    @ParamNames("isDaiJia")
    private boolean isDaiJia;
    @ParamNames("daiJiaName")
    private String daiJiaName;

    /**
     * These two photo references are set only by the longer constructor and by their own setters.
     * The shorter constructor leaves both null.
     */
    @ParamNames("drivingLicensePhotoBack")
    private String drivingLicensePhotoBack;
    @ParamNames("carPhoto")
    private String carPhoto;

    /**
     * Leaves every int and long at 0, the boolean false, and drivingMileage and most Strings null.
     * Only the three pre-initialised name fields hold "".
     */
    public CarInfoBean() {
    }

    /**
     * Assigns thirty-two parameters in declaration order, skipping drivingLicensePhotoBack and
     * carPhoto. Several adjacent parameters share a type, for example carColor, carColorName and
     * plateColor are all String. Swapping two of them still compiles and stores each value in the
     * other's field.
     */
    public CarInfoBean(int id, int driverId, String driverName, String driverTelephone, String carAuditStatus, String carAuditStatusName, int carBrandId, String carBrandName, int carModelId, String carModelName, int carPlateAbbreviation, String carPlateAbbreviationName, String carPlateNo, int carRegisterType, String carRegisterName, String vinCode, BigDecimal drivingMileage, String carProvince, String carCity, String carTown, String carColor, String carColorName, String plateColor, int seatingCapacity, long carRegisterDate, String serviceType, String transportPhoto, String drivingLicensePhoto, int serviceItemId, String serviceItemName, boolean isDaiJia, String daiJiaName) {
        this.id = id;
        this.driverId = driverId;
        this.driverName = driverName;
        this.driverTelephone = driverTelephone;
        this.carAuditStatus = carAuditStatus;
        this.carAuditStatusName = carAuditStatusName;
        this.carBrandId = carBrandId;
        this.carBrandName = carBrandName;
        this.carModelId = carModelId;
        this.carModelName = carModelName;
        this.carPlateAbbreviation = carPlateAbbreviation;
        this.carPlateAbbreviationName = carPlateAbbreviationName;
        this.carPlateNo = carPlateNo;
        this.carRegisterType = carRegisterType;
        this.carRegisterName = carRegisterName;
        this.vinCode = vinCode;
        this.drivingMileage = drivingMileage;
        this.carProvince = carProvince;
        this.carCity = carCity;
        this.carTown = carTown;
        this.carColor = carColor;
        this.carColorName = carColorName;
        this.plateColor = plateColor;
        this.seatingCapacity = seatingCapacity;
        this.carRegisterDate = carRegisterDate;
        this.serviceType = serviceType;
        this.transportPhoto = transportPhoto;
        this.drivingLicensePhoto = drivingLicensePhoto;
        this.serviceItemId = serviceItemId;
        this.serviceItemName = serviceItemName;
        this.isDaiJia = isDaiJia;
        this.daiJiaName = daiJiaName;
    }

    /**
     * Takes thirty-four parameters, inserting the two extra photo references right after
     * drivingLicensePhoto and before serviceItemId. The remaining argument order matches the
     * shorter constructor, so a call switched from that form must add the two photo arguments at
     * exactly that spot.
     */
    public CarInfoBean(int id, int driverId, String driverName, String driverTelephone, String carAuditStatus, String carAuditStatusName, int carBrandId, String carBrandName, int carModelId, String carModelName, int carPlateAbbreviation, String carPlateAbbreviationName, String carPlateNo, int carRegisterType, String carRegisterName, String vinCode, BigDecimal drivingMileage, String carProvince, String carCity, String carTown, String carColor, String carColorName, String plateColor, int seatingCapacity, long carRegisterDate, String serviceType, String transportPhoto, String drivingLicensePhoto, String drivingLicensePhotoBack, String carPhoto, int serviceItemId, String serviceItemName, boolean isDaiJia, String daiJiaName) {
        this.id = id;
        this.driverId = driverId;
        this.driverName = driverName;
        this.driverTelephone = driverTelephone;
        this.carAuditStatus = carAuditStatus;
        this.carAuditStatusName = carAuditStatusName;
        this.carBrandId = carBrandId;
        this.carBrandName = carBrandName;
        this.carModelId = carModelId;
        this.carModelName = carModelName;
        this.carPlateAbbreviation = carPlateAbbreviation;
        this.carPlateAbbreviationName = carPlateAbbreviationName;
        this.carPlateNo = carPlateNo;
        this.carRegisterType = carRegisterType;
        this.carRegisterName = carRegisterName;
        this.vinCode = vinCode;
        this.drivingMileage = drivingMileage;
        this.carProvince = carProvince;
        this.carCity = carCity;
        this.carTown = carTown;
        this.carColor = carColor;
        this.carColorName = carColorName;
        this.plateColor = plateColor;
        this.seatingCapacity = seatingCapacity;
        this.carRegisterDate = carRegisterDate;
        this.serviceType = serviceType;
        this.transportPhoto = transportPhoto;
        this.drivingLicensePhoto = drivingLicensePhoto;
        this.drivingLicensePhotoBack = drivingLicensePhotoBack;
        this.carPhoto = carPhoto;
        this.serviceItemId = serviceItemId;
        this.serviceItemName = serviceItemName;
        this.isDaiJia = isDaiJia;
        this.daiJiaName = daiJiaName;
    }

    public int getId() {
        return id;
    }

    /**
     * Setters store the given value as is, with no range or null check. For example, setId(-1) is
     * accepted and getId() then returns -1.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverTelephone() {
        return driverTelephone;
    }

    public void setDriverTelephone(String driverTelephone) {
        this.driverTelephone = driverTelephone;
    }

    public String getCarAuditStatus() {
        return carAuditStatus;
    }

    public void setCarAuditStatus(String carAuditStatus) {
        this.carAuditStatus = carAuditStatus;
    }

    public String getCarAuditStatusName() {
        return carAuditStatusName;
    }

    public void setCarAuditStatusName(String carAuditStatusName) {
        this.carAuditStatusName = carAuditStatusName;
    }

    public int getCarBrandId() {
        return carBrandId;
    }

    public void setCarBrandId(int carBrandId) {
        this.carBrandId = carBrandId;
    }

    public String getCarBrandName() {
        return carBrandName;
    }

    public void setCarBrandName(String carBrandName) {
        this.carBrandName = carBrandName;
    }

    public int getCarModelId() {
        return carModelId;
    }

    public void setCarModelId(int carModelId) {
        this.carModelId = carModelId;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public int getCarPlateAbbreviation() {
        return carPlateAbbreviation;
    }

    public void setCarPlateAbbreviation(int carPlateAbbreviation) {
        this.carPlateAbbreviation = carPlateAbbreviation;
    }

    public String getCarPlateAbbreviationName() {
        return carPlateAbbreviationName;
    }

    public void setCarPlateAbbreviationName(String carPlateAbbreviationName) {
        this.carPlateAbbreviationName = carPlateAbbreviationName;
    }

    public String getCarPlateNo() {
        return carPlateNo;
    }

    public void setCarPlateNo(String carPlateNo) {
        this.carPlateNo = carPlateNo;
    }

    public int getCarRegisterType() {
        return carRegisterType;
    }

    public void setCarRegisterType(int carRegisterType) {
        this.carRegisterType = carRegisterType;
    }

    public String getCarRegisterName() {
        return carRegisterName;
    }

    /**
     * Accepts null, which replaces the "" default. After such a call, getCarRegisterName() can
     * return null even though a fresh no-argument object never does.
     */
    public void setCarRegisterName(String carRegisterName) {
        this.carRegisterName = carRegisterName;
    }

    public String getVinCode() {
        return vinCode;
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }

    public BigDecimal getDrivingMileage() {
        return drivingMileage;
    }

    /**
     * Stores the caller's reference. BigDecimal arithmetic returns new objects, so later
     * operations on the caller's value do not alter this field.
     */
    public void setDrivingMileage(BigDecimal drivingMileage) {
        this.drivingMileage = drivingMileage;
    }

    public String getCarProvince() {
        return carProvince;
    }

    public void setCarProvince(String carProvince) {
        this.carProvince = carProvince;
    }

    public String getCarCity() {
        return carCity;
    }

    public void setCarCity(String carCity) {
        this.carCity = carCity;
    }

    public String getCarTown() {
        return carTown;
    }

    public void setCarTown(String carTown) {
        this.carTown = carTown;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public String getCarColorName() {
        return carColorName;
    }

    public void setCarColorName(String carColorName) {
        this.carColorName = carColorName;
    }

    public String getPlateColor() {
        return plateColor;
    }

    public void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
    }

    public int getSeatingCapacity() {
        return seatingCapacity;
    }

    public void setSeatingCapacity(int seatingCapacity) {
        this.seatingCapacity = seatingCapacity;
    }

    /**
     * Returns 0 when nothing has been assigned, which cannot be told apart from a value that was
     * explicitly set to 0.
     */
    public long getCarRegisterDate() {
        return carRegisterDate;
    }

    public void setCarRegisterDate(long carRegisterDate) {
        this.carRegisterDate = carRegisterDate;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getTransportPhoto() {
        return transportPhoto;
    }

    public void setTransportPhoto(String transportPhoto) {
        this.transportPhoto = transportPhoto;
    }

    public String getDrivingLicensePhoto() {
        return drivingLicensePhoto;
    }

    public void setDrivingLicensePhoto(String drivingLicensePhoto) {
        this.drivingLicensePhoto = drivingLicensePhoto;
    }

    public String getDrivingLicensePhotoBack() {
        return drivingLicensePhotoBack;
    }

    public void setDrivingLicensePhotoBack(String drivingLicensePhotoBack) {
        this.drivingLicensePhotoBack = drivingLicensePhotoBack;
    }

    public String getCarPhoto() {
        return carPhoto;
    }

    public void setCarPhoto(String carPhoto) {
        this.carPhoto = carPhoto;
    }

    public int getServiceItemId() {
        return serviceItemId;
    }

    /**
     * Changing the id leaves serviceItemName as it was, so the two can describe different items
     * until both are updated.
     */
    public void setServiceItemId(int serviceItemId) {
        this.serviceItemId = serviceItemId;
    }

    public String getServiceItemName() {
        return serviceItemName;
    }

    public void setServiceItemName(String serviceItemName) {
        this.serviceItemName = serviceItemName;
    }

    public boolean isDaiJia() {
        return isDaiJia;
    }

    /**
     * Assigns through the bare field name. This works because the parameter is named daiJia and so
     * does not shadow the isDaiJia field.
     */
    public void setDaiJia(boolean daiJia) {
        isDaiJia = daiJia;
    }

    public String getDaiJiaName() {
        return daiJiaName;
    }

    /**
     * Independent of the isDaiJia flag: setting a name does not set the flag, and clearing the
     * flag does not clear the name.
     */
    public void setDaiJiaName(String daiJiaName) {
        this.daiJiaName = daiJiaName;
    }
}
