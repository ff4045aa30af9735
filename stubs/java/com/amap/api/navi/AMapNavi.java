// Stand-in for AMap navigation SDK com.amap.api.navi.AMapNavi: plans a straight-line route through the given points
// (real great-circle length, duration at an average city speed of 36 km/h) and, while navigating, follows the
// device's own fixes (AMapLocationClient) to report the remaining distance and time and the arrival.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviLink;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviStep;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AMapNavi {
    /** Metres per second. */
    private static final float SPEED = 10f;
    /** Closer than this to the end counts as arrived. */
    private static final float ARRIVE_METERS = 50f;
    /** Icon type reported for the single straight step. */
    private static final int ICON_STRAIGHT = 9;
    private static AMapNavi sInstance;
    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> mListeners = new ArrayList<>();
    private AMapNaviPath mPath;
    private AMapLocationClient mClient;
    private boolean mArrived;

    private AMapNavi(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (sInstance == null) sInstance = new AMapNavi(context);
        return sInstance;
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (!mListeners.contains(listener)) mListeners.add(listener);
        mHandler.post(listener::onInitNaviSuccess);
    }

    /** from/to hold one point each. Answers on the main thread. */
    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        // strategy is never read, so every strategy gives the same straight-line route. In the
        // real SDK it selects route preferences such as avoiding congestion or tolls.
        if (from == null || from.isEmpty() || to == null || to.isEmpty()) {
            mHandler.post(() -> {
                for (AMapNaviListener l : new ArrayList<>(mListeners)) l.onCalculateRouteFailure(new AMapCalcRouteResult());
            });
            return false;
        }
        List<NaviLatLng> coords = new ArrayList<>();
        coords.add(from.get(0));
        if (wayPoints != null) coords.addAll(wayPoints);
        coords.add(to.get(0));
        float length = 0;
        for (int i = 1; i < coords.size(); i++) length += distance(coords.get(i - 1), coords.get(i));
        mPath = new AMapNaviPath(Math.round(length), Math.round(length / SPEED), coords,
                Collections.singletonList(new AMapNaviStep(Collections.singletonList(new AMapNaviLink(coords)))));
        mHandler.post(() -> {
            for (AMapNaviListener l : new ArrayList<>(mListeners)) l.onCalculateRouteSuccess(new AMapCalcRouteResult());
        });
        return true;
    }

    public AMapNaviPath getNaviPath() {
        return mPath;
    }

    public boolean startNavi(int naviType) {
        // naviType is ignored: this stub always follows the device's own fixes. The real SDK can
        // also run an emulated drive along the planned route.
        if (mPath == null) return false;
        stopNavi();
        mArrived = false;
        speak(String.format("开始导航，全程%.1f公里", mPath.getAllLength() / 1000f));
        mClient = new AMapLocationClient(mContext);
        mClient.setLocationOption(new AMapLocationClientOption().setInterval(1000));
        mClient.setLocationListener(this::onFix);
        mClient.startLocation();
        return true;
    }

    public void stopNavi() {
        if (mClient != null) {
            mClient.onDestroy();
            mClient = null;
        }
    }

    public void destroy() {
        stopNavi();
        mListeners.clear();
        mHandler.removeCallbacksAndMessages(null);
        mPath = null;
        synchronized (AMapNavi.class) {
            if (sInstance == this) sInstance = null;
        }
    }

    private void onFix(AMapLocation fix) {
        if (fix.getErrorCode() != AMapLocation.LOCATION_SUCCESS || mPath == null) return;
        NaviLatLng here = new NaviLatLng(fix.getLatitude(), fix.getLongitude());
        List<NaviLatLng> coords = mPath.getCoordList();
        int remaining = Math.round(distance(here, coords.get(coords.size() - 1)));
        AMapNaviLocation location = new AMapNaviLocation(here, fix.getSpeed(), fix.getAccuracy(), fix.getBearing(),
                fix.getTime(), 0, 0);
        NaviInfo info = new NaviInfo(ICON_STRAIGHT, remaining, "目的地", remaining, Math.round(remaining / SPEED));
        for (AMapNaviListener l : new ArrayList<>(mListeners)) {
            l.onLocationChange(location);
            l.onNaviInfoUpdate(info);
        }
        if (!mArrived && remaining <= ARRIVE_METERS) {
            mArrived = true;
            speak("已到达目的地附近");
            for (AMapNaviListener l : new ArrayList<>(mListeners)) l.onArriveDestination();
        }
    }

    private void speak(String text) {
        for (AMapNaviListener l : new ArrayList<>(mListeners)) l.onGetNavigationText(text);
    }

    private static float distance(NaviLatLng a, NaviLatLng b) {
        return AMapUtils.calculateLineDistance(new LatLng(a.getLatitude(), a.getLongitude()),
                new LatLng(b.getLatitude(), b.getLongitude()));
    }
}
