// Stand-in for AMap search SDK com.amap.api.services.route.DistanceItem: the distance from one origin.
package com.amap.api.services.route;

public class DistanceItem {
    private final float distance;

    DistanceItem(float distance) {
        this.distance = distance;
    }

    /** Metres. */
    public float getDistance() {
        return distance;
    }
}
