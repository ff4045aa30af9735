// Stand-in for AMap location SDK com.amap.api.location.AMapLocationClient: reports the device's own fixes from
// Android's LocationManager (GPS and network providers) instead of AMap's location service. City, adcode and
// address come from the nearest place in the stand-in POI data.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiData;
import com.amap.api.services.core.PoiItem;

public class AMapLocationClient {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
    private final LocationManager mManager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption mOption = new AMapLocationClientOption();
    private AMapLocationListener mListener;
    private boolean mStarted;

    private final LocationListener mSystemListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(toAMapLocation(location));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        mManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        mOption = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    /** The newest last-known fix is reported at once (posted); later fixes as the providers report them. */
    public void startLocation() {
        stopLocation();
        mStarted = true;
        try {
            Location last = null;
            for (String p : PROVIDERS) {
                Location l = mManager.getAllProviders().contains(p) ? mManager.getLastKnownLocation(p) : null;
                if (l != null && (last == null || l.getTime() > last.getTime())) last = l;
            }
            if (last != null) {
                AMapLocation fix = toAMapLocation(last);
                mHandler.post(() -> deliver(fix));
                if (mOption.onceLocation) return;
            }
            for (String p : PROVIDERS) {
                if (mManager.getAllProviders().contains(p))
                    mManager.requestLocationUpdates(p, mOption.interval, 0, mSystemListener, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            AMapLocation failed = new AMapLocation("lbs");
            failed.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            mHandler.post(() -> deliver(failed));
        }
    }

    public void stopLocation() {
        mStarted = false;
        mHandler.removeCallbacksAndMessages(null);
        mManager.removeUpdates(mSystemListener);
    }

    public void onDestroy() {
        stopLocation();
        mListener = null;
    }

    private void deliver(AMapLocation location) {
        if (!mStarted) return;
        if (mOption.onceLocation) stopLocation();
        if (mListener != null) mListener.onLocationChanged(location);
    }

    private static AMapLocation toAMapLocation(Location location) {
        AMapLocation l = new AMapLocation(location);
        // Every fix not from the GPS provider is labelled wifi here. The real SDK also reports
        // other location types, such as cell-based fixes.
        l.setLocationType(LocationManager.GPS_PROVIDER.equals(location.getProvider())
                ? AMapLocation.LOCATION_TYPE_GPS : AMapLocation.LOCATION_TYPE_WIFI);
        if (l.getTime() == 0) l.setTime(System.currentTimeMillis());
        PoiItem city = PoiData.nearest(l.getLatitude(), l.getLongitude(), 50000);
        if (city != null) {
            l.city = city.getCityName();
            l.adCode = city.getAdCode();
            PoiItem near = PoiData.nearest(l.getLatitude(), l.getLongitude(), 1000);
            if (near != null) {
                l.poiName = near.getTitle();
                l.address = near.getSnippet();
            }
        }
        return l;
    }
}
