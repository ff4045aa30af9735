package com.branedex.common.amap;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.amap.api.location.AMapLocation;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.NaviLatLng;

import java.util.Collections;
import java.util.List;

/**
 * The navigation map of a screen: the plain map of MapWidget plus AMapNavi for route planning and GPS navigation.
 */
public class MapNaviWidgt extends MapWidget {
    private AMapNavi mAMapNavi;

    public MapNaviWidgt(Context context) {
        super(context);
    }

    public MapNaviWidgt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The icons of the car, the start and the end, and where the car sits on the screen as fractions of its width
     * and height (not drawn).
     */
    public void initNaviView(Bitmap carBitmap, Bitmap startBitmap, Bitmap endBitmap, double carX, double carY) {
    }

    public void setNaviListener(NaviListener listener) {
        // Listeners are added, not replaced; calling this twice leaves both registered.
        getAMapNavi().addAMapNaviListener(listener);
    }

    public AMapNavi getAMapNavi() {
        // Created on first use, and again after destroyAmapNavi has cleared it.
        if (mAMapNavi == null) mAMapNavi = AMapNavi.getInstance(getContext());
        return mAMapNavi;
    }

    /** Plans the route; a null start means the current location. The answer goes to the NaviListener. */
    public void calculateDriveRoute(NaviLatLng start, NaviLatLng end, List<NaviLatLng> wayPoints) {
        AMapLocation current = LocationHelper.getInstance().getCurrentLocation();
        // Without a current location the start stays null and is passed on as null rather than as
        // a one-element list.
        if (start == null && current != null) start = new NaviLatLng(current.getLatitude(), current.getLongitude());
        getAMapNavi().calculateDriveRoute(start == null ? null : Collections.singletonList(start),
                Collections.singletonList(end), wayPoints, 0);
    }

    public void startNaviGps() {
        getAMapNavi().startNavi(NaviType.GPS);
    }

    public void destroyAmapNavi() {
        if (mAMapNavi != null) {
            // Cleared so that a later getAMapNavi call creates a fresh instance instead of using a
            // destroyed one.
            mAMapNavi.destroy();
            mAMapNavi = null;
        }
    }

    public interface OnMapListener extends MapWidget.OnMapListener {
    }

    public interface NaviListener extends AMapNaviListener {
    }
}
