/*
 * Static helpers for AMap's search services and coordinates. Each search method builds a query,
 * attaches the caller's listener and starts an asynchronous request, so results arrive later on
 * that listener rather than as return values. The route and distance searches return the search
 * object they used, so the caller can pass it back on the next call to reuse it. The POI search
 * builds a fresh object each time. The conversion helpers translate between the map's LatLng and
 * the search services' LatLonPoint, and flatten a driving path into map points.
 */
package com.branedex.common.amap;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.DistanceSearch;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RouteSearch;

import java.util.ArrayList;
import java.util.List;

/**
 * Route, distance and POI searches and coordinate conversions.
 */
public class MapUtils {

    /** Answer of a driving route search; code is AMapException.CODE_AMAP_SUCCESS on success. */
    public interface OnDriveRouteSearchListener {
        void onDriveRouteSearched(DriveRouteResult result, int code);
    }

    /** Driving route from one point to another through the optional waypoints; reuses routeSearch when given. */
    public static RouteSearch doRouteSearch(Context context, RouteSearch routeSearch, LatLonPoint from, LatLonPoint to,
                                            List<LatLonPoint> passedBy, OnDriveRouteSearchListener listener) {
        // The listener is attached again on every call, so a reused RouteSearch reports to the
        // listener of the latest call.
        if (routeSearch == null) routeSearch = new RouteSearch(context);
        routeSearch.setRouteSearchListener(listener::onDriveRouteSearched);
        // Uses the default driving strategy and passes passedBy as waypoints. The null and ""
        // arguments give no areas or road to avoid.
        routeSearch.calculateDriveRouteAsyn(new RouteSearch.DriveRouteQuery(new RouteSearch.FromAndTo(from, to),
                RouteSearch.DrivingDefault, passedBy, null, ""));
        return routeSearch;
    }

    /** Distance from each origin to the destination; reuses distanceSearch when given. */
    public static DistanceSearch doDistanceSearch(Context context, DistanceSearch distanceSearch, List<LatLonPoint> origins,
                                                  LatLonPoint destination, DistanceSearch.OnDistanceSearchListener listener) {
        // Same reuse as the route search: a new object only when none was passed in, and the
        // listener is replaced each call.
        if (distanceSearch == null) distanceSearch = new DistanceSearch(context);
        distanceSearch.setDistanceSearchListener(listener);
        DistanceSearch.DistanceQuery query = new DistanceSearch.DistanceQuery();
        // Several origins share one destination, so a single request returns a distance for each
        // origin.
        query.setOrigins(origins);
        query.setDestination(destination);
        distanceSearch.calculateRouteDistanceAsyn(query);
        return distanceSearch;
    }

    /** Places matching the keyword and/or the '|'-separated categories in the city given by adcode. */
    public static void doPoiSearch(Context context, String keyword, String category, String adCode, int pageNum,
                                   int pageSize, PoiSearch.OnPoiSearchListener listener) {
        // The adcode goes in the city slot and limits the search to that area. pageNum and
        // pageSize choose which slice of the matches comes back.
        PoiSearch.Query query = new PoiSearch.Query(keyword, category, adCode);
        query.setPageNum(pageNum);
        query.setPageSize(pageSize);
        // Nothing is returned, so this request can only be followed through its listener.
        PoiSearch poiSearch = new PoiSearch(context, query);
        poiSearch.setOnPoiSearchListener(listener);
        poiSearch.searchPOIAsyn();
    }

    public static LatLonPoint convert2LatLonPoint(LatLng latLng) {
        return new LatLonPoint(latLng.latitude, latLng.longitude);
    }

    public static LatLng convert2LatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    /**
     * Joins the polylines of every step in path order. For example, steps of 3 points and 2 points
     * give a list of 5. A path with no steps gives an empty list.
     */
    public static List<LatLng> getLatlngsByDrivePath(DrivePath path) {
        List<LatLng> list = new ArrayList<>();
        for (DriveStep step : path.getSteps()) {
            for (LatLonPoint point : step.getPolyline()) list.add(convert2LatLng(point));
        }
        return list;
    }
}
