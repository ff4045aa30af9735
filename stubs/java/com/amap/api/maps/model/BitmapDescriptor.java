// Stand-in for AMap map SDK com.amap.api.maps.model.BitmapDescriptor: a map icon (the plain map view draws none).
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
