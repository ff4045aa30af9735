package com.branedex.common.utils;

import android.content.Context;

/**
 * Keeps the share platform's keys, given once at application start.
 */
public class ShareUtils {
    private static Context sContext;
    private static String sAppKey;
    private static String sAppSecret;

    public static void init(Context context, String appKey, String appSecret) {
        sContext = context.getApplicationContext();
        sAppKey = appKey;
        sAppSecret = appSecret;
    }
}
