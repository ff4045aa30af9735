// Stand-in for AMap search SDK com.amap.api.services.poisearch.PoiSearch: searches the stand-in POI data
// (stubs/resources/poi.json) instead of AMap's servers. A place matches when it lies in the query's city and its
// title or address holds the keyword (an empty keyword matches all) and its type holds one of the '|'-separated
// categories (no category matches all); a query with neither keyword nor category finds nothing.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiData;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiSearch {
    private final Query mQuery;
    private OnPoiSearchListener mListener;

    public PoiSearch(Context context, Query query) {
        mQuery = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        mListener = listener;
    }

    /** Answers on the main thread, as the service does. */
    public void searchPOIAsyn() {
        ArrayList<PoiItem> found = new ArrayList<>();
        if (!TextUtils.isEmpty(mQuery.keyword) || !TextUtils.isEmpty(mQuery.ctgr)) {
            ArrayList<PoiItem> all = new ArrayList<>();
            for (PoiItem item : PoiData.all()) {
                if (PoiData.inCity(item, mQuery.city) && matches(item)) all.add(item);
            }
            int from = Math.max(mQuery.pageNum - 1, 0) * mQuery.pageSize;
            found.addAll(all.subList(Math.min(from, all.size()), Math.min(from + mQuery.pageSize, all.size())));
        }
        PoiResult result = new PoiResult(found);
        new Handler(Looper.getMainLooper()).post(() -> {
            // Always code 1000, even when nothing matches; the service passes other codes when a
            // search fails.
            if (mListener != null) mListener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
        });
    }

    private boolean matches(PoiItem item) {
        String k = mQuery.keyword;
        if (!TextUtils.isEmpty(k) && !item.getTitle().contains(k) && !item.getSnippet().contains(k)) return false;
        if (TextUtils.isEmpty(mQuery.ctgr)) return true;
        for (String c : mQuery.ctgr.split("\\|")) {
            if (!c.isEmpty() && item.getTypeDes() != null && item.getTypeDes().contains(c)) return true;
        }
        return false;
    }

    public static class Query {
        private final String keyword, ctgr, city;
        private int pageNum = 1;
        private int pageSize = 20;

        /** city: city name, city code or adcode. */
        public Query(String keyword, String ctgr, String city) {
            this.keyword = keyword;
            this.ctgr = ctgr;
            this.city = city;
        }

        /** Pages count from 1 (0 is taken as the first page). */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
