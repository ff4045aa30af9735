/*
 * Pickup modes of a trip as key and label pairs, with getMap turning them into a key-to-label
 * lookup.
 */
package com.branedex.yuetudriver.main.enums;

import java.util.LinkedHashMap;

public interface PickupTypeEnum {
    /**
     * 接送方式 of an intercity trip (LineDispatchBean.shuttleType).
     */
    enum Type {
        DoorToDoor("1", "上门接送"),
        FixedPoint("2", "定点上下车");
        private final String key;
        private final String value;

        Type(String key, String value) {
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
         * Builds a fresh map on every call, in declaration order because it is a LinkedHashMap:
         * key "1" for door-to-door, then "2" for fixed point. Callers may change the map without
         * affecting the enum.
         */
        public static LinkedHashMap<String, String> getMap() {
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            for (Type type : Type.values()) {
                map.put(type.getKey(), type.getValue());
            }
            return map;
        }
    }
}
