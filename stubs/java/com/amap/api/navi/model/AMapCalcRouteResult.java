// Stand-in for AMap navigation SDK com.amap.api.navi.model.AMapCalcRouteResult: outcome of a route calculation
// (callers only receive it; the success or failure callback tells the outcome).
package com.amap.api.navi.model;

public class AMapCalcRouteResult {
}
