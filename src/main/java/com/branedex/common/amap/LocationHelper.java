package com.branedex.common.amap;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the driver's current location, the fixes waiting for upload and the navigation/upload flags, and starts
 * location requests (one fix, or repeated fixes for the location service).
 */
public class LocationHelper {
    /**
     * One shared instance for the whole process; every screen and the location service see the
     * same fixes and flags.
     */
    private static final LocationHelper INSTANCE = new LocationHelper();
    /** Interval of the repeated fixes, ms. */
    private static final long INTERVAL = 2000;

    private AMapLocation mCurrentLocation;
    /** The last fix that isLocationChanged let through. */
    private AMapLocation mLastChanged;
    private boolean mIsNaviLocation;
    private boolean mIsNeedUpload;
    private final List<AMapLocation> mLocationsCache = new ArrayList<>();
    private AMapLocationClient mLocationClient;

    private LocationHelper() {
    }

    public static LocationHelper getInstance() {
        return INSTANCE;
    }

    public AMapLocation getCurrentLocation() {
        return mCurrentLocation;
    }

    public void setCurrentLocation(AMapLocation currentLocation) {
        mCurrentLocation = currentLocation;
    }

    /** True while a navigation screen feeds the current location from its navigation fixes. */
    public boolean isNaviLocation() {
        return mIsNaviLocation;
    }

    public void setIsNaviLocation(boolean isNaviLocation) {
        mIsNaviLocation = isNaviLocation;
    }

    /** True while the driver is online and fixes are uploaded. */
    public boolean isNeedUpload() {
        return mIsNeedUpload;
    }

    public void setIsNeedUpload(boolean isNeedUpload) {
        mIsNeedUpload = isNeedUpload;
    }

    /**
     * Whether the chosen fix moved from the current location. In navigation mode the chosen fix is the current one
     * itself, so it is compared with the last fix this check let through instead.
     */
    public boolean isLocationChanged(AMapLocation chosen, AMapLocation broadcast, AMapLocation current) {
        if (chosen == null) return false;
        // When chosen is the current fix itself, comparing it with current would never report a
        // move, so the last fix that passed is the reference.
        AMapLocation ref = chosen == current ? mLastChanged : current;
        // With no reference yet, the fix counts as changed, so the first one always passes.
        // Coordinates are compared exactly, so any difference counts.
        boolean changed = ref == null || chosen.getLatitude() != ref.getLatitude()
                || chosen.getLongitude() != ref.getLongitude();
        // Only a passed fix becomes the new reference; fixes rejected here never move it.
        if (changed) mLastChanged = chosen;
        return changed;
    }

    public void addLocationsCache(AMapLocation location) {
        mLocationsCache.add(location);
    }

    /** The live cache, oldest first. */
    public List<AMapLocation> getLocationsCache() {
        // Returned without a copy: callers see later additions and removals, and adding while they
        // iterate throws ConcurrentModificationException.
        return mLocationsCache;
    }

    /** Drops the first endIndex fixes (the ones just uploaded). */
    public void removeLocList(int endIndex) {
        // Clamped to the size, so an endIndex past the end clears the whole cache instead of
        // throwing; a negative one still throws.
        mLocationsCache.subList(0, Math.min(endIndex, mLocationsCache.size())).clear();
    }

    /** One fix for the listener; reuses the given client when there is one. Returns the client to stop later. */
    public AMapLocationClient startSingleLocation(Context context, AMapLocationClient client, AMapLocationListener listener) {
        // The application context keeps the client from holding on to a screen.
        if (client == null) client = new AMapLocationClient(context.getApplicationContext());
        client.setLocationOption(new AMapLocationClientOption().setOnceLocation(true));
        client.setLocationListener(listener);
        client.startLocation();
        return client;
    }

    public void stopSingleLocation(AMapLocationClient client) {
        if (client != null) client.onDestroy();
    }

    /** Repeated fixes for the listener until stopLocation (the location service uses this). */
    public void startLocation(Context context, AMapLocationListener listener) {
        // Any earlier repeating client is destroyed first, so only one repeated request runs at a
        // time.
        stopLocation();
        mLocationClient = new AMapLocationClient(context.getApplicationContext());
        mLocationClient.setLocationOption(new AMapLocationClientOption().setInterval(INTERVAL));
        mLocationClient.setLocationListener(listener);
        mLocationClient.startLocation();
    }

    public void stopLocation() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }
}
