// Stand-in for AMap search SDK com.amap.api.services.route.DistanceSearch: measures each origin's straight-line
// (great-circle) distance to the destination instead of asking AMap's servers.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class DistanceSearch {
    private OnDistanceSearchListener mListener;

    public DistanceSearch(Context context) {
    }

    public void setDistanceSearchListener(OnDistanceSearchListener listener) {
        mListener = listener;
    }

    /** Answers on the main thread. */
    public void calculateRouteDistanceAsyn(DistanceQuery query) {
        List<DistanceItem> items = new ArrayList<>();
        LatLonPoint d = query.destination;
        for (LatLonPoint o : query.origins) {
            items.add(new DistanceItem(AMapUtils.calculateLineDistance(new LatLng(o.getLatitude(), o.getLongitude()),
                    new LatLng(d.getLatitude(), d.getLongitude()))));
        }
        DistanceResult result = new DistanceResult(items);
        OnDistanceSearchListener listener = mListener;
        // The listener always gets CODE_AMAP_SUCCESS here, even when no lookup could fail, while
        // AMap's service reports an error code instead when a distance search fails.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onDistanceSearched(result, AMapException.CODE_AMAP_SUCCESS);
        });
    }

    public static class DistanceQuery {
        private List<LatLonPoint> origins = new ArrayList<>();
        private LatLonPoint destination;

        public void setOrigins(List<LatLonPoint> origins) {
            this.origins = origins;
        }

        public void setDestination(LatLonPoint destination) {
            this.destination = destination;
        }
    }

    public interface OnDistanceSearchListener {
        void onDistanceSearched(DistanceResult result, int errorCode);
    }
}
