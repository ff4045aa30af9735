// Stand-in for AMap navigation SDK com.amap.api.navi.model.AMapNaviLink: one link of a navigation step.
package com.amap.api.navi.model;

import java.util.List;

public class AMapNaviLink {
    private final List<NaviLatLng> coords;

    public AMapNaviLink(List<NaviLatLng> coords) {
        this.coords = coords;
    }

    public List<NaviLatLng> getCoords() {
        return coords;
    }
}
