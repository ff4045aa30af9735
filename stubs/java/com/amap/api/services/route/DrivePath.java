// Stand-in for AMap search SDK com.amap.api.services.route.DrivePath: a planned driving path.
package com.amap.api.services.route;

import java.util.List;

public class DrivePath {
    private final long distance;
    private final long duration;
    private final List<DriveStep> steps;

    DrivePath(long distance, long duration, List<DriveStep> steps) {
        this.distance = distance;
        this.duration = duration;
        this.steps = steps;
    }

    /** Whole metres. */
    public long getDistance() {
        // The SDK returns a float here.
        return distance;
    }

    /** Seconds. */
    public long getDuration() {
        return duration;
    }

    public List<DriveStep> getSteps() {
        return steps;
    }
}
