/*
 * Request body for driver certification, built either empty or with every field at once; it has no
 * setters or getters. The photo URLs travel in an inner DriverLicense object. Each field carries a
 * ParamNames key equal to its own name.
 */
package com.branedex.yuetudriver.menu.person.ownerregister.params;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

/**
 * driverCertification request body: name, ID card number, login phone, licence date (ms) and
 * the certificate photos.
 */
public class OwnerRegiserParams extends BaseBean {
    @ParamNames("driverName")
    private String driverName;
    @ParamNames("driverIdcard")
    private String driverIdcard;
    @ParamNames("loginUsername")
    private String loginUsername;
    /**
     * A long timestamp, stored exactly as passed.
     */
    @ParamNames("driverLicenseGetDate")
    private long driverLicenseGetDate;
    /**
     * Stays null after the no-argument constructor.
     */
    @ParamNames("driverLicense")
    private DriverLicense driverLicense;

    public OwnerRegiserParams() {
    }

    /**
     * Stores every argument as given, with no checks.
     */
    public OwnerRegiserParams(String driverName, String driverIdcard, String loginUsername, long driverLicenseGetDate, DriverLicense driverLicense) {
        this.driverName = driverName;
        this.driverIdcard = driverIdcard;
        this.loginUsername = loginUsername;
        this.driverLicenseGetDate = driverLicenseGetDate;
        this.driverLicense = driverLicense;
    }

    /**
     * The five photo URLs returned by the upload service.
     */
    public class DriverLicense {
        /**
         * DriverLicense is an inner, non-static class, so an instance is created through an
         * enclosing object, as params.new DriverLicense(...).
         */
        @ParamNames("cardPhotoFront")
        private String cardPhotoFront;
        @ParamNames("cardPhotoBack")
        private String cardPhotoBack;
        @ParamNames("driverLicense")
        private String driverLicense;
        @ParamNames("driverPhoto")
        private String driverPhoto;
        @ParamNames("qualificationCertificate")
        private String qualificationCertificate;

        /**
         * Argument order is ID front, ID back, licence, driver photo, qualification. This differs
         * from PersonBean.DriverLicense.
         */
        public DriverLicense(String cardPhotoFront, String cardPhotoBack, String driverLicense, String driverPhoto, String qualificationCertificate) {
            this.cardPhotoFront = cardPhotoFront;
            this.cardPhotoBack = cardPhotoBack;
            this.driverLicense = driverLicense;
            this.driverPhoto = driverPhoto;
            this.qualificationCertificate = qualificationCertificate;
        }
    }

}
