/*
 * Holds one driver's profile as a flat, mutable set of values: identity and login keys, contact
 * details, licence data, status and type codes, referral and emergency-contact details, and
 * references to pictures. Callers either use the no-argument constructor followed by setters or
 * use one of the two positional constructors, then read values back through the getters. Nothing
 * is validated, converted or derived; each getter returns exactly what the last constructor or
 * setter stored, and toString renders every field in declaration order. Because equals and
 * hashCode are not overridden, two instances with identical values still compare unequal and hash
 * differently.
 */
package com.branedex.yuetudriver.database.entity;

/**
 * Every field is a wrapper or String type, so any of them can be null. Unboxing getId(),
 * getLoginId(), getCompanyId() or getRecommendPeople() into an int, or getEntityId() or
 * getDriverLicenseGetDate() into a long, throws NullPointerException when the value was never set.
 */
public class PersonalEntity {
    /**
     * This is a Long, unlike the three Integer ids below. It is the only field the 38-argument
     * constructor leaves untouched, so objects built that way keep it null until setEntityId is
     * called.
     */
    private Long entityId;//实体id


    /**
     * The class never copies this into id or entityId, or the reverse, so each key must be set on
     * its own.
     */
    private Integer loginId;//登录id

    private Integer id;//司机id

    private String loginUsername;//登录用户名

    /**
     * This is a free-form String with no constraint; any value, including null or empty, is stored
     * and returned unchanged.
     */
    private String loginType;

    private String driverName;//司机姓名

    private String driverNickname;//司机昵称

    private String companyName;//公司名

    /**
     * Stored as text, so leading zeros, spaces or a plus sign survive as given; no format is
     * checked here or in the other telephone fields.
     */
    private String driverTelephone;//司机电话

    private String driverSex;//司机性别

    private String driverHeader;//司机头像

    private String driverAccount;//司机账户

    /**
     * Kept apart from driverTypeName below. Neither setter updates the other, so a caller who
     * changes one must also set the other if both are shown together.
     */
    private String driverType;//司机类型

    private String driverTypeName;//司机类型名称

    /**
     * No set of allowed values is enforced for this or driverAccountStatus; any string, or null,
     * is accepted.
     */
    private String driverStatus;//司机状态

    private String driverAccountStatus;//司机账户状态

    private String profession;//职业

    private String personalSignature;//个人签名

    /**
     * Kept as a String, so no length or checksum rule is applied and leading zeros are preserved.
     */
    private String driverIdcard;//身份证号

    private String driverLicenseNumber;//驾驶证号

    /**
     * This is a raw Long with no unit or conversion applied here. toString prints the bare number
     * unquoted, for example driverLicenseGetDate=123.
     */
    private Long driverLicenseGetDate;//领证日期

    /**
     * This flag and driverBlackListFlag are Strings rather than booleans, so any text is accepted
     * and no default is assumed when null.
     */
    private String cruisingTaxDriverFlag;//是否巡游包车司机

    private String quasiDrivingModel;//准驾车型

    private String driverBlackListFlag;//是否黑名单

    private String serviceType;//服务类型

    private String workType;//工作类型

    private String driverEmail;//司机邮箱

    /**
     * companyId and companyName are set independently, and nothing here keeps them consistent.
     */
    private Integer companyId;//公司id

    /**
     * This is an Integer, while the matching recommendTelephone is a String; no code here links
     * the two.
     */
    private Integer recommendPeople;//推荐人

    private String recommendTelephone;//推荐人电话

    private String introducerName;//介绍人姓名

    private String emergencyContactName;//紧急联系人姓名

    private String emergencyContactTelephone;//紧急联系人电话

    private String emergencyContactAddress;//紧急联系人地址

    /**
     * The picture fields from here to cardPhotoFront, plus driverHeader, are plain Strings; the
     * class does not load, check or resolve them.
     */
    private String driverPhoto;//司机照片

    private String qualificationCertificate;//从业资格证

    private String driverLicense;//驾驶证

    private String cardPhotoBack;//身份证背面照

    private String cardPhotoFront;//身份证正面照

    /**
     * Leaves all 39 fields null; each must be filled through its setter before it is read.
     */
    public PersonalEntity() {
    }

    /**
     * Takes all 39 values in declaration order. Many neighbouring parameters share the String
     * type, so swapping two of them, say driverName and driverNickname, still compiles and
     * silently stores each in the other's field; keep the order matched when adding or reordering
     * fields.
     */
    public PersonalEntity(Long entityId, Integer loginId, Integer id, String loginUsername, String loginType, String driverName, String driverNickname, String companyName, String driverTelephone, String driverSex, String driverHeader, String driverAccount, String driverType, String driverTypeName, String driverStatus, String driverAccountStatus, String profession, String personalSignature, String driverIdcard, String driverLicenseNumber, Long driverLicenseGetDate, String cruisingTaxDriverFlag, String quasiDrivingModel, String driverBlackListFlag, String serviceType, String workType, String driverEmail, Integer companyId, Integer recommendPeople, String recommendTelephone, String introducerName, String emergencyContactName, String emergencyContactTelephone, String emergencyContactAddress, String driverPhoto, String qualificationCertificate, String driverLicense, String cardPhotoBack, String cardPhotoFront) {
        this.entityId = entityId;
        this.loginId = loginId;
        this.id = id;
        this.loginUsername = loginUsername;
        this.loginType = loginType;
        this.driverName = driverName;
        this.driverNickname = driverNickname;
        this.companyName = companyName;
        this.driverTelephone = driverTelephone;
        this.driverSex = driverSex;
        this.driverHeader = driverHeader;
        this.driverAccount = driverAccount;
        this.driverType = driverType;
        this.driverTypeName = driverTypeName;
        this.driverStatus = driverStatus;
        this.driverAccountStatus = driverAccountStatus;
        this.profession = profession;
        this.personalSignature = personalSignature;
        this.driverIdcard = driverIdcard;
        this.driverLicenseNumber = driverLicenseNumber;
        this.driverLicenseGetDate = driverLicenseGetDate;
        this.cruisingTaxDriverFlag = cruisingTaxDriverFlag;
        this.quasiDrivingModel = quasiDrivingModel;
        this.driverBlackListFlag = driverBlackListFlag;
        this.serviceType = serviceType;
        this.workType = workType;
        this.driverEmail = driverEmail;
        this.companyId = companyId;
        this.recommendPeople = recommendPeople;
        this.recommendTelephone = recommendTelephone;
        this.introducerName = introducerName;
        this.emergencyContactName = emergencyContactName;
        this.emergencyContactTelephone = emergencyContactTelephone;
        this.emergencyContactAddress = emergencyContactAddress;
        this.driverPhoto = driverPhoto;
        this.qualificationCertificate = qualificationCertificate;
        this.driverLicense = driverLicense;
        this.cardPhotoBack = cardPhotoBack;
        this.cardPhotoFront = cardPhotoFront;
    }

    /**
     * Matches the full constructor minus the leading Long entityId, giving 38 parameters that
     * start with Integer loginId. Java picks between the two overloads by argument count, so
     * adding a field to only one constructor keeps both compiling while leaving the new field null
     * on the other path.
     */
    public PersonalEntity(Integer loginId, Integer id, String loginUsername, String loginType, String driverName,
                          String driverNickname, String companyName, String driverTelephone, String driverSex,
                          String driverHeader, String driverAccount, String driverType, String driverTypeName,
                          String driverStatus, String driverAccountStatus, String profession, String personalSignature,
                          String driverIdcard, String driverLicenseNumber, Long driverLicenseGetDate,
                          String cruisingTaxDriverFlag, String quasiDrivingModel, String driverBlackListFlag,
                          String serviceType, String workType, String driverEmail, Integer companyId,
                          Integer recommendPeople, String recommendTelephone, String introducerName,
                          String emergencyContactName, String emergencyContactTelephone, String emergencyContactAddress,
                          String driverPhoto, String qualificationCertificate, String driverLicense,
                          String cardPhotoBack, String cardPhotoFront) {
        // Assignment starts at loginId; entityId is never touched, so it stays null.
        this.loginId = loginId;
        this.id = id;
        this.loginUsername = loginUsername;
        this.loginType = loginType;
        this.driverName = driverName;
        this.driverNickname = driverNickname;
        this.companyName = companyName;
        this.driverTelephone = driverTelephone;
        this.driverSex = driverSex;
        this.driverHeader = driverHeader;
        this.driverAccount = driverAccount;
        this.driverType = driverType;
        this.driverTypeName = driverTypeName;
        this.driverStatus = driverStatus;
        this.driverAccountStatus = driverAccountStatus;
        this.profession = profession;
        this.personalSignature = personalSignature;
        this.driverIdcard = driverIdcard;
        this.driverLicenseNumber = driverLicenseNumber;
        this.driverLicenseGetDate = driverLicenseGetDate;
        this.cruisingTaxDriverFlag = cruisingTaxDriverFlag;
        this.quasiDrivingModel = quasiDrivingModel;
        this.driverBlackListFlag = driverBlackListFlag;
        this.serviceType = serviceType;
        this.workType = workType;
        this.driverEmail = driverEmail;
        this.companyId = companyId;
        this.recommendPeople = recommendPeople;
        this.recommendTelephone = recommendTelephone;
        this.introducerName = introducerName;
        this.emergencyContactName = emergencyContactName;
        this.emergencyContactTelephone = emergencyContactTelephone;
        this.emergencyContactAddress = emergencyContactAddress;
        this.driverPhoto = driverPhoto;
        this.qualificationCertificate = qualificationCertificate;
        this.driverLicense = driverLicense;
        this.cardPhotoBack = cardPhotoBack;
        this.cardPhotoFront = cardPhotoFront;
    }

    /**
     * Returns null for objects made with the 38-argument or no-argument constructor, unless
     * setEntityId ran afterwards.
     */
    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public Integer getLoginId() {
        return loginId;
    }

    public void setLoginId(Integer loginId) {
        this.loginId = loginId;
    }

    /**
     * Separate from loginId and entityId; reading this returns only what was stored in id itself.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getLoginUsername() {
        return loginUsername;
    }

    public void setLoginUsername(String loginUsername) {
        this.loginUsername = loginUsername;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverNickname() {
        return driverNickname;
    }

    public void setDriverNickname(String driverNickname) {
        this.driverNickname = driverNickname;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDriverTelephone() {
        return driverTelephone;
    }

    public void setDriverTelephone(String driverTelephone) {
        this.driverTelephone = driverTelephone;
    }

    public String getDriverSex() {
        return driverSex;
    }

    public void setDriverSex(String driverSex) {
        this.driverSex = driverSex;
    }

    public String getDriverHeader() {
        return driverHeader;
    }

    public void setDriverHeader(String driverHeader) {
        this.driverHeader = driverHeader;
    }

    public String getDriverAccount() {
        return driverAccount;
    }

    public void setDriverAccount(String driverAccount) {
        this.driverAccount = driverAccount;
    }

    public String getDriverType() {
        return driverType;
    }

    public void setDriverType(String driverType) {
        this.driverType = driverType;
    }

    public String getDriverTypeName() {
        return driverTypeName;
    }

    public void setDriverTypeName(String driverTypeName) {
        this.driverTypeName = driverTypeName;
    }

    public String getDriverStatus() {
        return driverStatus;
    }

    public void setDriverStatus(String driverStatus) {
        this.driverStatus = driverStatus;
    }

    public String getDriverAccountStatus() {
        return driverAccountStatus;
    }

    public void setDriverAccountStatus(String driverAccountStatus) {
        this.driverAccountStatus = driverAccountStatus;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getPersonalSignature() {
        return personalSignature;
    }

    public void setPersonalSignature(String personalSignature) {
        this.personalSignature = personalSignature;
    }

    public String getDriverIdcard() {
        return driverIdcard;
    }

    public void setDriverIdcard(String driverIdcard) {
        this.driverIdcard = driverIdcard;
    }

    public String getDriverLicenseNumber() {
        return driverLicenseNumber;
    }

    public void setDriverLicenseNumber(String driverLicenseNumber) {
        this.driverLicenseNumber = driverLicenseNumber;
    }

    /**
     * Returns the stored Long as it is; no date object is built and null passes through.
     */
    public Long getDriverLicenseGetDate() {
        return driverLicenseGetDate;
    }

    /**
     * Accepts any Long, including negative values or null, without checks.
     */
    public void setDriverLicenseGetDate(Long driverLicenseGetDate) {
        this.driverLicenseGetDate = driverLicenseGetDate;
    }

    public String getCruisingTaxDriverFlag() {
        return cruisingTaxDriverFlag;
    }

    public void setCruisingTaxDriverFlag(String cruisingTaxDriverFlag) {
        this.cruisingTaxDriverFlag = cruisingTaxDriverFlag;
    }

    public String getQuasiDrivingModel() {
        return quasiDrivingModel;
    }

    public void setQuasiDrivingModel(String quasiDrivingModel) {
        this.quasiDrivingModel = quasiDrivingModel;
    }

    /**
     * Returns the flag text exactly as stored; interpreting it is left to whoever reads it.
     */
    public String getDriverBlackListFlag() {
        return driverBlackListFlag;
    }

    public void setDriverBlackListFlag(String driverBlackListFlag) {
        this.driverBlackListFlag = driverBlackListFlag;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public String getDriverEmail() {
        return driverEmail;
    }

    public void setDriverEmail(String driverEmail) {
        this.driverEmail = driverEmail;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    /**
     * Null when no value was supplied; unboxing it directly into an int then throws.
     */
    public Integer getRecommendPeople() {
        return recommendPeople;
    }

    public void setRecommendPeople(Integer recommendPeople) {
        this.recommendPeople = recommendPeople;
    }

    public String getRecommendTelephone() {
        return recommendTelephone;
    }

    public void setRecommendTelephone(String recommendTelephone) {
        this.recommendTelephone = recommendTelephone;
    }

    public String getIntroducerName() {
        return introducerName;
    }

    public void setIntroducerName(String introducerName) {
        this.introducerName = introducerName;
    }

    public String getEmergencyContactName() {
        return emergencyContactName;
    }

    public void setEmergencyContactName(String emergencyContactName) {
        this.emergencyContactName = emergencyContactName;
    }

    public String getEmergencyContactTelephone() {
        return emergencyContactTelephone;
    }

    public void setEmergencyContactTelephone(String emergencyContactTelephone) {
        this.emergencyContactTelephone = emergencyContactTelephone;
    }

    public String getEmergencyContactAddress() {
        return emergencyContactAddress;
    }

    public void setEmergencyContactAddress(String emergencyContactAddress) {
        this.emergencyContactAddress = emergencyContactAddress;
    }

    /**
     * Returns the stored reference. Because String is immutable, callers cannot change the entity
     * through it.
     */
    public String getDriverPhoto() {
        return driverPhoto;
    }

    public void setDriverPhoto(String driverPhoto) {
        this.driverPhoto = driverPhoto;
    }

    public String getQualificationCertificate() {
        return qualificationCertificate;
    }

    public void setQualificationCertificate(String qualificationCertificate) {
        this.qualificationCertificate = qualificationCertificate;
    }

    public String getDriverLicense() {
        return driverLicense;
    }

    public void setDriverLicense(String driverLicense) {
        this.driverLicense = driverLicense;
    }

    public String getCardPhotoBack() {
        return cardPhotoBack;
    }

    public void setCardPhotoBack(String cardPhotoBack) {
        this.cardPhotoBack = cardPhotoBack;
    }

    public String getCardPhotoFront() {
        return cardPhotoFront;
    }

    /**
     * Like every other setter here, this overwrites without checks, so passing null clears the
     * value.
     */
    public void setCardPhotoFront(String cardPhotoFront) {
        this.cardPhotoFront = cardPhotoFront;
    }

    /**
     * Builds text from every field in declaration order, quoting String fields and leaving numeric
     * ones bare. With nulls this gives entityId=null for a number but driverName='null' for a
     * String, so a String that holds the text null prints the same as an unset one.
     */
    @Override
    public String toString() {
        // Nothing is masked, so the ID card number, telephones, email and emergency contact
        // details all appear in full in the output.
        return "PersonalEntity{" +
                "entityId=" + entityId +
                ", loginId=" + loginId +
                ", id=" + id +
                ", loginUsername='" + loginUsername + '\'' +
                ", loginType='" + loginType + '\'' +
                ", driverName='" + driverName + '\'' +
                ", driverNickname='" + driverNickname + '\'' +
                ", companyName='" + companyName + '\'' +
                ", driverTelephone='" + driverTelephone + '\'' +
                ", driverSex='" + driverSex + '\'' +
                ", driverHeader='" + driverHeader + '\'' +
                ", driverAccount='" + driverAccount + '\'' +
                ", driverType='" + driverType + '\'' +
                ", driverTypeName='" + driverTypeName + '\'' +
                ", driverStatus='" + driverStatus + '\'' +
                ", driverAccountStatus='" + driverAccountStatus + '\'' +
                ", profession='" + profession + '\'' +
                ", personalSignature='" + personalSignature + '\'' +
                ", driverIdcard='" + driverIdcard + '\'' +
                ", driverLicenseNumber='" + driverLicenseNumber + '\'' +
                ", driverLicenseGetDate=" + driverLicenseGetDate +
                ", cruisingTaxDriverFlag='" + cruisingTaxDriverFlag + '\'' +
                ", quasiDrivingModel='" + quasiDrivingModel + '\'' +
                ", driverBlackListFlag='" + driverBlackListFlag + '\'' +
                ", serviceType='" + serviceType + '\'' +
                ", workType='" + workType + '\'' +
                ", driverEmail='" + driverEmail + '\'' +
                ", companyId=" + companyId +
                ", recommendPeople=" + recommendPeople +
                ", recommendTelephone='" + recommendTelephone + '\'' +
                ", introducerName='" + introducerName + '\'' +
                ", emergencyContactName='" + emergencyContactName + '\'' +
                ", emergencyContactTelephone='" + emergencyContactTelephone + '\'' +
                ", emergencyContactAddress='" + emergencyContactAddress + '\'' +
                ", driverPhoto='" + driverPhoto + '\'' +
                ", qualificationCertificate='" + qualificationCertificate + '\'' +
                ", driverLicense='" + driverLicense + '\'' +
                ", cardPhotoBack='" + cardPhotoBack + '\'' +
                ", cardPhotoFront='" + cardPhotoFront + '\'' +
                '}';
    }
}
