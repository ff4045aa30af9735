package com.branedex.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StringUtils {

    /**
     * An 11-digit mainland mobile number starting with 1; null is not one.
     */
    public static boolean isMobileNumber(String mobile) {
        return mobile != null && mobile.matches("^1[3-9]\\d{9}$");
    }

    /**
     * Normalises a typed amount to yuan with two decimals ("12." gives "12.00", "012.345" gives
     * "12.34"); text that is not an amount gives "".
     */
    public static String getCorrectAccount(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "";
        }
        try {
            return new BigDecimal(amount.trim()).setScale(2, BigDecimal.ROUND_DOWN).toPlainString();
        } catch (NumberFormatException e) {
            return "";
        }
    }

    public static String millis2StringFormat(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * The place name shown for a location: its POI, address or city, else its coordinates.
     */
    public static String getLocationName(AMapLocation location) {
        if (location == null) {
            return "";
        }
        for (String name : new String[]{location.getPoiName(), location.getAddress(), location.getCity()}) {
            if (!TextUtils.isEmpty(name)) {
                return name;
            }
        }
        return String.format(Locale.CHINA, "%.6f,%.6f", location.getLatitude(), location.getLongitude());
    }

    /**
     * A location as one line for the log.
     */
    public static String getLocationStr(AMapLocation location) {
        if (location == null) {
            return "null";
        }
        return "errorCode:" + location.getErrorCode() + " type:" + location.getLocationType()
                + " lat:" + location.getLatitude() + " lng:" + location.getLongitude()
                + " accuracy:" + location.getAccuracy() + " speed:" + location.getSpeed()
                + " bearing:" + location.getBearing() + " city:" + location.getCity()
                + " adCode:" + location.getAdCode() + " time:" + location.getTime();
    }

    /**
     * Brand and model as one name; a missing part is left out.
     */
    public static String getCarName(String brand, String model) {
        return (brand == null ? "" : brand) + (model == null ? "" : model);
    }

    /**
     * The text of an asset file (UTF-8), or "" if it cannot be read.
     */
    public static String getFromAssets(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }
}
