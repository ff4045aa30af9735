package com.branedex.common.amap;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

import java.util.List;

/**
 * The map of a screen. The map itself is a plain view here (AMap's renderer cannot run), so markers, routes and
 * the location mark are not drawn; the view still reports the driver's location and its camera moves.
 * The screen forwards its lifecycle (onCreate ... onDestroy) to it.
 */
public class MapWidget extends FrameLayout {
    private static final float DEFAULT_ZOOM = 16f;
    /**
     * Main-looper handler, so camera callbacks reach the listener on the UI thread whatever thread
     * moveCamera is called from.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnMapListener mOnMapListener;
    private AMapLocationClient mLocationClient;

    public MapWidget(Context context) {
        this(context, null);
    }

    public MapWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xE8, 0xEE, 0xE0));
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        // Releases the single-fix client and drops queued camera posts, so no callback reaches the
        // listener after destroy.
        LocationHelper.getInstance().stopSingleLocation(mLocationClient);
        mLocationClient = null;
        mHandler.removeCallbacksAndMessages(null);
    }

    /** The icon of the driver's own location (not drawn). */
    public void setMyLocationMark(BitmapDescriptor descriptor) {
    }

    public void setOnMapListener(OnMapListener listener) {
        mOnMapListener = listener;
    }

    /** Asks for one fix; a successful one goes to OnMapListener.onLocationChanged. */
    public void startSingleLocation() {
        // Passes in the previous client so repeated calls reuse one client instead of piling up
        // new ones.
        mLocationClient = LocationHelper.getInstance().startSingleLocation(getContext(), mLocationClient, location -> {
            // Failed fixes are dropped silently, as are all fixes while no listener is set.
            if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS && mOnMapListener != null)
                mOnMapListener.onLocationChanged(location);
        });
    }

    public void animateCamera(LatLng target) {
        moveCamera(new CameraPosition(target, DEFAULT_ZOOM));
    }

    /** Frames all points, leaving the given paddings (px). */
    public void animateCamera(List<LatLng> points, int left, int right, int top, int bottom) {
        if (points == null || points.isEmpty()) return;
        // Starting from the opposite extremes lets the first point set all four bounds.
        double minLat = 90, maxLat = -90, minLng = 180, maxLng = -180;
        for (LatLng p : points) {
            minLat = Math.min(minLat, p.latitude);
            maxLat = Math.max(maxLat, p.latitude);
            minLng = Math.min(minLng, p.longitude);
            maxLng = Math.max(maxLng, p.longitude);
        }
        // The diagonal of the bounding box, in metres.
        float span = AMapUtils.calculateLineDistance(new LatLng(minLat, minLng), new LatLng(maxLat, maxLng));
        // About 40000 km fit in one 256-px tile at zoom 0; each zoom level halves that.
        float zoom = (float) Math.max(3, Math.min(DEFAULT_ZOOM, Math.log(4.0e7 / Math.max(span, 1)) / Math.log(2) - 1));
        // The camera centres on the middle of the bounding box.
        moveCamera(new CameraPosition(new LatLng((minLat + maxLat) / 2, (minLng + maxLng) / 2), zoom));
    }

    /** A marker with the given title and icon (not drawn). */
    public void addMarker(String title, int iconRes, LatLng position) {
    }

    /** The route line with the given texture (not drawn). */
    public void addDriverRoute(List<LatLng> points, int textureRes) {
    }

    private void moveCamera(CameraPosition position) {
        mHandler.post(() -> {
            // The listener is read when the post runs, so one set or cleared after moveCamera is
            // what counts.
            if (mOnMapListener != null) mOnMapListener.onCameraChangeFinish(position);
        });
    }

    public interface OnMapListener {
        void onLocationChanged(AMapLocation location);

        void onCameraChangeFinish(CameraPosition position);
    }
}
