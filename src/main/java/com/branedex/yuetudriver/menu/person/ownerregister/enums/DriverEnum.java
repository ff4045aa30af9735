package com.branedex.yuetudriver.menu.person.ownerregister.enums;

import java.util.LinkedHashMap;

/**
 * Holds only the enum, which maps each status code to its display text.
 */
public interface DriverEnum {
    /**
     * 司机认证状态 (PersonBean.driverAccountStatus and the keys of the certification status map). The
     * codes follow DriverCarEnum.AuditStatus, with "0" for a driver who has not applied yet.
     */
    enum AuditStatus {
        Uncertified("0", "未认证"),
        Pending("1", "待审核"),
        FirstPass("2", "审核中"),
        FirstNoPass("3", "审核不通过"),
        ReviewPass("4", "已审核"),
        /**
         * Shares its text with FirstNoPass, so getMap values are not unique. Look statuses up by
         * key, never by text.
         */
        ReviewNoPass("5", "审核不通过"),
        Frozen("6", "冻结");
        private final String key;
        private final String value;

        AuditStatus(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        /**
         * Keys appear in declaration order, "0" through "6".
         */
        public static LinkedHashMap<String, String> getMap() {
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            for (AuditStatus status : AuditStatus.values()) {
                map.put(status.getKey(), status.getValue());
            }
            return map;
        }
    }
}
