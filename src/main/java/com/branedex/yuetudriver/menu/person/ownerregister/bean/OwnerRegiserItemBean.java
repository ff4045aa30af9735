package com.branedex.yuetudriver.menu.person.ownerregister.bean;

import com.branedex.common.ui.bean.BaseBean;

/**
 * One certificate photo row of owner registration: the uploaded photo URL ("" = none yet) and
 * its hint.
 */
public class OwnerRegiserItemBean extends BaseBean {
    private String certificateIcon;
    /**
     * Has no setter, so the hint is fixed when the row is built. Only the photo URL changes.
     */
    private String certificateTip;

    public OwnerRegiserItemBean(String certificateIcon, String certificateTip) {
        this.certificateIcon = certificateIcon;
        this.certificateTip = certificateTip;
    }

    public String getCertificateIcon() {
        return certificateIcon;
    }

    /**
     * Set "" rather than null for a slot without a photo, as the class doc requires.
     */
    public void setCertificateIcon(String certificateIcon) {
        this.certificateIcon = certificateIcon;
    }

    public String getCertificateTip() {
        return certificateTip;
    }
}
