// Part of the AMap stand-in (no AMap class of this name): the small POI data file poi.json that POI search and
// the location client's address lookup read instead of AMap's servers.
package com.amap.api.services.core;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PoiData {
    private static List<PoiItem> sItems;

    private PoiData() {
    }

    public static synchronized List<PoiItem> all() {
        if (sItems == null) {
            List<PoiItem> items = new ArrayList<>();
            try (InputStream in = PoiData.class.getClassLoader().getResourceAsStream("poi.json")) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                JSONArray array = new JSONArray(out.toString("UTF-8"));
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.getJSONObject(i);
                    PoiItem item = new PoiItem(o.getString("id"), new LatLonPoint(o.getDouble("lat"), o.getDouble("lon")),
                            o.getString("title"), o.getString("snippet"));
                    item.typeDes = o.optString("type");
                    item.cityName = o.optString("cityName");
                    item.cityCode = o.optString("cityCode");
                    item.adCode = o.optString("adCode");
                    items.add(item);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            sItems = Collections.unmodifiableList(items);
        }
        return sItems;
    }

    /** True when the place lies in the city given by name, city code or adcode (a district adcode names its city). */
    public static boolean inCity(PoiItem item, String city) {
        if (city == null || city.isEmpty()) return true;
        if (city.equals(item.cityName) || city.equals(item.cityCode) || city.equals(item.adCode)) return true;
        // A municipality or province adcode (xx0000) covers its first two digits, a city or district adcode its first four.
        if (!city.matches("\\d{6}") || item.adCode == null) return false;
        return item.adCode.startsWith(city.endsWith("0000") ? city.substring(0, 2) : city.substring(0, 4));
    }

    /** The place nearest to the point, or null when none lies within maxMeters. */
    public static PoiItem nearest(double lat, double lon, float maxMeters) {
        PoiItem best = null;
        float bestDis = maxMeters;
        for (PoiItem item : all()) {
            float d = AMapUtils.calculateLineDistance(new LatLng(lat, lon),
                    new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude()));
            if (d <= bestDis) {
                best = item;
                bestDis = d;
            }
        }
        return best;
    }
}
