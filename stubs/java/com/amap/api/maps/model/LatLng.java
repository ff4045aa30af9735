// Stand-in for AMap map SDK com.amap.api.maps.model.LatLng (Gson also builds it from {latitude, longitude}).
package com.amap.api.maps.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    /**
     * No range check here, while AMap clamps latitude and wraps longitude.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
