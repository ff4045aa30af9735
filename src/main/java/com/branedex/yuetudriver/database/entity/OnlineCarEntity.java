/*
 * Carries one vehicle record tied to a driver: the driver's id, name and telephone, audit status,
 * brand, model, plate, registration type, VIN, mileage, province, city and town, colours, seating,
 * a register date, service type and item, two photo strings and the DaiJia flag. It is a plain
 * holder: the constructors or setters fill the fields, getters return them unchanged, and toString
 * dumps them all. Many coded values sit beside a separate name string, such as carBrandId with
 * carBrandName, and nothing here keeps a pair in step. Setters only assign, and none calls a
 * change notification.
 */
package com.branedex.yuetudriver.database.entity;

import com.branedex.common.ui.bean.BaseBean;

public class OnlineCarEntity extends BaseBean{
   /**
    * Kept apart from id below; the shorter constructor never sets it, so it stays null until
    * setEntityId runs.
    */
   private Long entityId;
   /**
    * Integer here, unlike the Long ids in the other entities; unboxing a null value into int
    * throws NullPointerException.
    */
   private Integer  id;
   private Integer  driverId;
   private String  driverName;
   private String  driverTelephone;
   private String  carAuditStatus;
   /**
    * Starts as an empty string instead of null, so a no-arg instance returns it from the getter
    * without needing a null check; the constructors replace it with whatever is passed, null
    * included.
    */
   private String  carAuditStatusName="";
   private Integer carBrandId;
   private String  carBrandName;
   private Integer carModelId;
   private String  carModelName;
   /**
    * Numeric code whose text lives in the next field; the code starts null while the text starts
    * as an empty string, so the two disagree until both are set.
    */
   private Integer  carPlateAbbreviation;
   private String   carPlateAbbreviationName="";
   private String  carPlateNo;
   private Integer carRegisterType;
   /**
    * Third field with an empty-string default, paired with the carRegisterType code above it.
    */
   private String  carRegisterName="";
   private String  vinCode;
   /**
    * Stored as given, with no unit conversion or range check.
    */
   private Long    drivingMileage;
   private String  carProvince;
   private String  carCity;
   private String  carTown;
   private String  carColor;
   private String  carColorName;
   private String  plateColor;
   private Integer seatingCapacity;
   /**
    * A raw Long rather than a date object; this class never formats or checks it.
    */
   private Long    carRegisterDate;
   private String  serviceType;
   private String  transportPhoto;
   private String  drivingLicensePhoto;
   private Integer serviceItemId;
   private String  serviceItemName;
   /**
    * Boxed Boolean, so it has three states: true, false, and null when never set.
    */
   private Boolean isDaiJia;
   private String  daiJiaName;

    /**
     * Leaves every field null except carAuditStatusName, carPlateAbbreviationName and
     * carRegisterName, which keep their empty-string defaults.
     */
    public OnlineCarEntity() {
    }


    /**
     * Copies all 33 arguments in field order; passing null for one of the three name fields
     * overrides its empty-string default. Many neighbouring parameters share a type, so swapping,
     * say, carCity and carTown still compiles and silently stores them in the wrong fields.
     */
    public OnlineCarEntity(Long entityId, Integer id, Integer driverId, String driverName, String driverTelephone, String carAuditStatus, String carAuditStatusName, Integer carBrandId, String carBrandName, Integer carModelId, String carModelName, Integer carPlateAbbreviation, String carPlateAbbreviationName, String carPlateNo, Integer carRegisterType, String carRegisterName, String vinCode, Long drivingMileage, String carProvince, String carCity, String carTown, String carColor, String carColorName, String plateColor, Integer seatingCapacity, Long carRegisterDate, String serviceType, String transportPhoto, String drivingLicensePhoto, Integer serviceItemId, String serviceItemName, Boolean isDaiJia, String daiJiaName) {
        this.entityId = entityId;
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
     * Same as the constructor above minus entityId, which stays null; the other 32 arguments are
     * copied in the same order.
     */
    public OnlineCarEntity(Integer id, Integer driverId, String driverName, String driverTelephone, String carAuditStatus,
                           String carAuditStatusName, Integer carBrandId, String carBrandName, Integer carModelId,
                           String carModelName, Integer carPlateAbbreviation, String carPlateAbbreviationName,
                           String carPlateNo, Integer carRegisterType, String carRegisterName, String vinCode,
                           Long drivingMileage, String carProvince, String carCity, String carTown, String carColor,
                           String carColorName, String plateColor, Integer seatingCapacity, Long carRegisterDate,
                           String serviceType, String transportPhoto, String drivingLicensePhoto, Integer serviceItemId, String serviceItemName, Boolean isDaiJia, String daiJiaName) {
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

    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getDriverId() {
        return driverId;
    }

    public void setDriverId(Integer driverId) {
        this.driverId = driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    /**
     * Plain assignment: empty or null names are kept, and no listener is told.
     */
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

    /**
     * Changing the status code leaves carAuditStatusName untouched, so code that shows the name
     * must update it too.
     */
    public void setCarAuditStatus(String carAuditStatus) {
        this.carAuditStatus = carAuditStatus;
    }

    /**
     * Returns an empty string for a fresh no-arg instance, but null once null has been set or
     * passed to a constructor.
     */
    public String getCarAuditStatusName() {
        return carAuditStatusName;
    }

    public void setCarAuditStatusName(String carAuditStatusName) {
        this.carAuditStatusName = carAuditStatusName;
    }

    public Integer getCarBrandId() {
        return carBrandId;
    }

    public void setCarBrandId(Integer carBrandId) {
        this.carBrandId = carBrandId;
    }

    public String getCarBrandName() {
        return carBrandName;
    }

    /**
     * Brand name and brand id are set independently, and nothing checks that they match.
     */
    public void setCarBrandName(String carBrandName) {
        this.carBrandName = carBrandName;
    }

    public Integer getCarModelId() {
        return carModelId;
    }

    public void setCarModelId(Integer carModelId) {
        this.carModelId = carModelId;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public Integer getCarPlateAbbreviation() {
        return carPlateAbbreviation;
    }

    /**
     * Writing the code leaves carPlateAbbreviationName as it was.
     */
    public void setCarPlateAbbreviation(Integer carPlateAbbreviation) {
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

    /**
     * Stored as given, with no format or length check on the plate text.
     */
    public void setCarPlateNo(String carPlateNo) {
        this.carPlateNo = carPlateNo;
    }

    public Integer getCarRegisterType() {
        return carRegisterType;
    }

    /**
     * Changes only the code; carRegisterName keeps its earlier text, which may still be the
     * empty-string default.
     */
    public void setCarRegisterType(Integer carRegisterType) {
        this.carRegisterType = carRegisterType;
    }

    public String getCarRegisterName() {
        return carRegisterName;
    }

    public void setCarRegisterName(String carRegisterName) {
        this.carRegisterName = carRegisterName;
    }

    public String getVinCode() {
        return vinCode;
    }

    /**
     * No length or character check is made; any string, including an empty one or null, is kept.
     */
    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }

    public Long getDrivingMileage() {
        return drivingMileage;
    }

    public void setDrivingMileage(Long drivingMileage) {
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

    /**
     * Only the colour value changes; carColorName keeps its old text.
     */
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

    /**
     * Unlike carColor, the plate colour has no name field beside it.
     */
    public void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
    }

    public Integer getSeatingCapacity() {
        return seatingCapacity;
    }

    /**
     * No range check, so zero or negative seat counts are stored as given.
     */
    public void setSeatingCapacity(Integer seatingCapacity) {
        this.seatingCapacity = seatingCapacity;
    }

    public Long getCarRegisterDate() {
        return carRegisterDate;
    }

    /**
     * Any Long is accepted, including zero or negative values.
     */
    public void setCarRegisterDate(Long carRegisterDate) {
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

    /**
     * Holds the string as is; the class neither loads nor checks what it names.
     */
    public void setTransportPhoto(String transportPhoto) {
        this.transportPhoto = transportPhoto;
    }

    public String getDrivingLicensePhoto() {
        return drivingLicensePhoto;
    }

    public void setDrivingLicensePhoto(String drivingLicensePhoto) {
        this.drivingLicensePhoto = drivingLicensePhoto;
    }

    public Integer getServiceItemId() {
        return serviceItemId;
    }

    /**
     * Leaves serviceItemName unchanged, so the pair must be set together to stay consistent.
     */
    public void setServiceItemId(Integer serviceItemId) {
        this.serviceItemId = serviceItemId;
    }

    public String getServiceItemName() {
        return serviceItemName;
    }

    public void setServiceItemName(String serviceItemName) {
        this.serviceItemName = serviceItemName;
    }

    /**
     * Returns the boxed field; testing it directly in an if unboxes it and throws
     * NullPointerException when the flag was never set.
     */
    public Boolean isDaiJia() {
        return isDaiJia;
    }

    /**
     * Writes the same field as setIsDaiJia below, so either setter changes what both getter pairs
     * return.
     */
    public void setDaiJia(Boolean daiJia) {
        isDaiJia = daiJia;
    }

    public String getDaiJiaName() {
        return daiJiaName;
    }

    /**
     * Independent of the flag: setting the flag to false leaves any earlier daiJiaName in place.
     */
    public void setDaiJiaName(String daiJiaName) {
        this.daiJiaName = daiJiaName;
    }

    /**
     * Strings are wrapped in single quotes and numbers are not, so a null driverName prints as
     * driverName='null' while a null id prints as id=null.
     */
    @Override
    public String toString() {
        return "OnlineCarEntity{" +
                "entityId=" + entityId +
                ", id=" + id +
                ", driverId=" + driverId +
                ", driverName='" + driverName + '\'' +
                ", driverTelephone='" + driverTelephone + '\'' +
                ", carAuditStatus='" + carAuditStatus + '\'' +
                ", carAuditStatusName='" + carAuditStatusName + '\'' +
                ", carBrandId=" + carBrandId +
                ", carBrandName='" + carBrandName + '\'' +
                ", carModelId=" + carModelId +
                ", carModelName='" + carModelName + '\'' +
                ", carPlateAbbreviation=" + carPlateAbbreviation +
                ", carPlateAbbreviationName='" + carPlateAbbreviationName + '\'' +
                ", carPlateNo='" + carPlateNo + '\'' +
                ", carRegisterType=" + carRegisterType +
                ", carRegisterName='" + carRegisterName + '\'' +
                ", vinCode='" + vinCode + '\'' +
                ", drivingMileage=" + drivingMileage +
                ", carProvince='" + carProvince + '\'' +
                ", carCity='" + carCity + '\'' +
                ", carTown='" + carTown + '\'' +
                ", carColor='" + carColor + '\'' +
                ", carColorName='" + carColorName + '\'' +
                ", plateColor='" + plateColor + '\'' +
                ", seatingCapacity=" + seatingCapacity +
                ", carRegisterDate=" + carRegisterDate +
                ", serviceType='" + serviceType + '\'' +
                ", transportPhoto='" + transportPhoto + '\'' +
                ", drivingLicensePhoto='" + drivingLicensePhoto + '\'' +
                ", serviceItemId=" + serviceItemId +
                ", serviceItemName='" + serviceItemName + '\'' +
                ", isDaiJia=" + isDaiJia +
                ", daiJiaName='" + daiJiaName + '\'' +
                '}';
    }

    /**
     * Second accessor for isDaiJia under the getIs naming; it returns the same field as
     * isDaiJia(), with the same null caveat.
     */
    public Boolean getIsDaiJia() {
        return isDaiJia;
    }

    /**
     * Same effect as setDaiJia, since both write isDaiJia.
     */
    public void setIsDaiJia(Boolean isDaiJia) {
        this.isDaiJia = isDaiJia;
    }
}
