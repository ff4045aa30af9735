/*
 * Driver profile as received from the server. It covers login identity, personal and company data,
 * licence details, several flags, referral and emergency contact, and a nested object of
 * certificate photo URLs. The all-argument constructor sets every field. Afterwards only name,
 * status, ID card number and licence date have setters, along with each photo URL in the nested
 * class. Each field carries a ParamNames key equal to its own name.
 */
package com.branedex.yuetudriver.menu.person.bean;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

/**
 * 司机个人信息 (getUserByToken; cached by DBHelper under loginUsername).
 */
public class PersonBean extends BaseBean {
    /**
     * loginId and id are two separate int identifiers. Nothing here relates one to the other, so
     * keep them apart when copying.
     */
    @ParamNames("loginId")
    private int loginId;
    @ParamNames("id")
    private int id;
    /**
     * The certification request sends a field under this same name, loginUsername.
     */
    @ParamNames("loginUsername")
    private String loginUsername;
    @ParamNames("loginType")
    private String loginType;
    /**
     * driverName has a setter, so the shown name can change after construction without rebuilding
     * the bean.
     */
    @ParamNames("driverName")
    private String driverName;
    @ParamNames("driverNickname")
    private String driverNickname;
    @ParamNames("companyName")
    private String companyName;
    @ParamNames("driverTelephone")
    private String driverTelephone;
    @ParamNames("driverSex")
    private String driverSex;
    @ParamNames("driverHeader")
    private String driverHeader;
    @ParamNames("driverAccount")
    private String driverAccount;
    @ParamNames("driverType")
    private String driverType;
    @ParamNames("driverTypeName")
    private String driverTypeName;
    /**
     * driverStatus is a string code, changeable through setDriverStatus. It is a separate value
     * from driverAccountStatus below.
     */
    @ParamNames("driverStatus")
    private String driverStatus;
    /**
     * Holds the codes listed in DriverEnum.AuditStatus, for example "0" for a driver who has not
     * applied. Compare it as a string against the enum keys.
     */
    @ParamNames("driverAccountStatus")
    private String driverAccountStatus;
    @ParamNames("profession")
    private String profession;
    @ParamNames("personalSignature")
    private String personalSignature;
    /**
     * The ID card number can be replaced through setDriverIdcard, unlike driverLicenseNumber,
     * which is read-only.
     */
    @ParamNames("driverIdcard")
    private String driverIdcard;
    @ParamNames("driverLicenseNumber")
    private String driverLicenseNumber;
    /**
     * Kept as a long timestamp, not a formatted date, so format it before display.
     * setDriverLicenseGetDate replaces it.
     */
    @ParamNames("driverLicenseGetDate")
    private long driverLicenseGetDate;
    /**
     * The flags are strings rather than booleans, so they have to be compared as text.
     */
    @ParamNames("cruisingTaxDriverFlag")
    private String cruisingTaxDriverFlag;
    @ParamNames("quasiDrivingModel")
    private String quasiDrivingModel;
    @ParamNames("driverBlackListFlag")
    private String driverBlackListFlag;
    /**
     * This serviceType is a String, while OrderParams.serviceType is an int, so passing one to the
     * other needs a conversion.
     */
    @ParamNames("serviceType")
    private String serviceType;
    @ParamNames("workType")
    private String workType;
    @ParamNames("driverEmail")
    private String driverEmail;
    /**
     * companyId and recommendPeople are int ids, unlike the string phone and name fields next to
     * them.
     */
    @ParamNames("companyId")
    private int companyId;
    @ParamNames("recommendPeople")
    private int recommendPeople;
    @ParamNames("recommendTelephone")
    private String recommendTelephone;
    @ParamNames("introducerName")
    private String introducerName;
    @ParamNames("emergencyContactName")
    private String emergencyContactName;
    @ParamNames("emergencyContactTelephone")
    private String emergencyContactTelephone;
    @ParamNames("emergencyContactAddress")
    private String emergencyContactAddress;
    /**
     * Nested photo URLs. If the constructor received null, this stays null, so callers of
     * getDriverLicense must check it.
     */
    @ParamNames("driverLicense")
    private DriverLicense driverLicense;

    /**
     * Takes all 34 fields in declaration order. Many neighbours share a type, such as driverName
     * and driverNickname, so swapped arguments still compile; match the arguments by name.
     */
    public PersonBean(int loginId, int id, String loginUsername, String loginType, String driverName, String driverNickname, String companyName, String driverTelephone, String driverSex, String driverHeader, String driverAccount, String driverType, String driverTypeName, String driverStatus, String driverAccountStatus, String profession, String personalSignature, String driverIdcard, String driverLicenseNumber, long driverLicenseGetDate, String cruisingTaxDriverFlag, String quasiDrivingModel, String driverBlackListFlag, String serviceType, String workType, String driverEmail, int companyId, int recommendPeople, String recommendTelephone, String introducerName, String emergencyContactName, String emergencyContactTelephone, String emergencyContactAddress, DriverLicense driverLicense) {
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
        // The nested object is stored by reference, so later changes through its setters also show
        // through getDriverLicense.
        this.driverLicense = driverLicense;
    }

    public int getLoginId() {
        return loginId;
    }

    public int getId() {
        return id;
    }

    public String getLoginUsername() {
        return loginUsername;
    }

    public String getLoginType() {
        return loginType;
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

    public String getCompanyName() {
        return companyName;
    }

    public String getDriverTelephone() {
        return driverTelephone;
    }

    public String getDriverSex() {
        return driverSex;
    }

    public String getDriverHeader() {
        return driverHeader;
    }

    public String getDriverAccount() {
        return driverAccount;
    }

    public String getDriverType() {
        return driverType;
    }

    public String getDriverTypeName() {
        return driverTypeName;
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

    public String getProfession() {
        return profession;
    }

    public String getPersonalSignature() {
        return personalSignature;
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

    /**
     * Returns the raw long; nothing here converts it to a date.
     */
    public long getDriverLicenseGetDate() {
        return driverLicenseGetDate;
    }

    public void setDriverLicenseGetDate(long driverLicenseGetDate) {
        this.driverLicenseGetDate = driverLicenseGetDate;
    }

    public String getCruisingTaxDriverFlag() {
        return cruisingTaxDriverFlag;
    }

    public String getQuasiDrivingModel() {
        return quasiDrivingModel;
    }

    public String getDriverBlackListFlag() {
        return driverBlackListFlag;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getWorkType() {
        return workType;
    }

    public String getDriverEmail() {
        return driverEmail;
    }

    public int getCompanyId() {
        return companyId;
    }

    public int getRecommendPeople() {
        return recommendPeople;
    }

    public String getRecommendTelephone() {
        return recommendTelephone;
    }

    public String getIntroducerName() {
        return introducerName;
    }

    public String getEmergencyContactName() {
        return emergencyContactName;
    }

    public String getEmergencyContactTelephone() {
        return emergencyContactTelephone;
    }

    public String getEmergencyContactAddress() {
        return emergencyContactAddress;
    }

    public DriverLicense getDriverLicense() {
        return driverLicense;
    }

    /**
     * 证件照片 (URLs returned by the upload service).
     */
    public static class DriverLicense {
        /**
         * This class is static, so it can be created without a PersonBean. Unlike the outer bean,
         * it does not extend BaseBean.
         */
        @ParamNames("driverPhoto")
        private String driverPhoto;
        @ParamNames("qualificationCertificate")
        private String qualificationCertificate;
        @ParamNames("driverLicense")
        private String driverLicense;
        @ParamNames("cardPhotoBack")
        private String cardPhotoBack;
        @ParamNames("cardPhotoFront")
        private String cardPhotoFront;

        /**
         * Parameter order is driver photo, qualification, licence, ID back, ID front.
         * OwnerRegiserParams.DriverLicense starts with ID front instead, so check the order when
         * copying between the two.
         */
        public DriverLicense(String driverPhoto, String qualificationCertificate, String driverLicense, String cardPhotoBack, String cardPhotoFront) {
            this.driverPhoto = driverPhoto;
            this.qualificationCertificate = qualificationCertificate;
            this.driverLicense = driverLicense;
            this.cardPhotoBack = cardPhotoBack;
            this.cardPhotoFront = cardPhotoFront;
        }

        public String getDriverPhoto() {
            return driverPhoto;
        }

        /**
         * Each photo URL has its own setter, so a single slot can be replaced without rebuilding
         * the object.
         */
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

        public void setCardPhotoFront(String cardPhotoFront) {
            this.cardPhotoFront = cardPhotoFront;
        }
    }

}
