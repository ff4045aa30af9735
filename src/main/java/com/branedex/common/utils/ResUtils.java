package com.branedex.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

/**
 * Resource lookups; the forms without a context use the application.
 */
public class ResUtils {

    public static String getString(int resId) {
        return getString(Utils.getApp(), resId);
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    public static int getColor(int resId) {
        return getColor(Utils.getApp(), resId);
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(Utils.getApp(), resId);
    }
}
