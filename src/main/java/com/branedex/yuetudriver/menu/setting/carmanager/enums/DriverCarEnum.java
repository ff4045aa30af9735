/*
 * Defines the car audit statuses, each pairing the string key found on a car record with the label
 * shown for it. The car list adapter turns a record's key into its label through getMap.
 */
package com.branedex.yuetudriver.menu.setting.carmanager.enums;

import java.util.LinkedHashMap;

public interface DriverCarEnum {
    enum AuditStatus {
        Pending("1", "待审核"),
        FirstPass("2", "审核中"),
        FirstNoPass("3", "审核不通过"),
        ReviewPass("4", "已审核"),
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
         * Builds a new map on every call, keyed by status key in declaration order ("1" to "6").
         * Two keys, "3" and "5", carry the same label, but lookups by key still give one label
         * each.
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
