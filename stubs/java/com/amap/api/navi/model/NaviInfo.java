// Stand-in for AMap navigation SDK com.amap.api.navi.model.NaviInfo: what is left of the route.
package com.amap.api.navi.model;

public class NaviInfo {
    private final int iconType;
    private final int curStepRetainDistance;
    private final String nextRoadName;
    private final int pathRetainDistance;
    private final int pathRetainTime;

    public NaviInfo(int iconType, int curStepRetainDistance, String nextRoadName, int pathRetainDistance, int pathRetainTime) {
        this.iconType = iconType;
        this.curStepRetainDistance = curStepRetainDistance;
        this.nextRoadName = nextRoadName;
        this.pathRetainDistance = pathRetainDistance;
        this.pathRetainTime = pathRetainTime;
    }

    public int getIconType() { return iconType; }
    /** Metres. */
    public int getCurStepRetainDistance() { return curStepRetainDistance; }
    public String getNextRoadName() { return nextRoadName; }
    /** Metres. */
    public int getPathRetainDistance() { return pathRetainDistance; }
    /** Seconds. */
    public int getPathRetainTime() { return pathRetainTime; }
}
