// Stand-in for AMap search SDK com.amap.api.services.core.AMapException (result codes of the searches).
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
}
