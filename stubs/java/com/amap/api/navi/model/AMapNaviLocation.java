// Stand-in for AMap navigation SDK com.amap.api.navi.model.AMapNaviLocation: a fix during navigation.
package com.amap.api.navi.model;

public class AMapNaviLocation {
    private final NaviLatLng coord;
    private final float speed, accuracy, bearing;
    private final Long time;
    private final int curStepIndex, curLinkIndex;

    public AMapNaviLocation(NaviLatLng coord, float speed, float accuracy, float bearing, long time,
                            int curStepIndex, int curLinkIndex) {
        this.coord = coord;
        this.speed = speed;
        this.accuracy = accuracy;
        this.bearing = bearing;
        this.time = time;
        this.curStepIndex = curStepIndex;
        this.curLinkIndex = curLinkIndex;
    }

    public NaviLatLng getCoord() { return coord; }
    public float getSpeed() { return speed; }
    public float getAccuracy() { return accuracy; }
    public float getBearing() { return bearing; }
    public Long getTime() { return time; }
    public int getCurStepIndex() { return curStepIndex; }
    public int getCurLinkIndex() { return curLinkIndex; }
}
