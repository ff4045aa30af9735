// Stand-in for AMap navigation SDK com.amap.api.navi.enums.NaviType.
package com.amap.api.navi.enums;

public class NaviType {
    /** Navigation driven by the device's real fixes. */
    public static final int GPS = 1;
}
