// Stand-in for AMap's POI search (com.amap.api.services.poisearch.PoiSearch). The served AMap
// search jar needs AMap's servers, which are not here, so this searches the local place file
// (see com.amap.api.services.core.PlaceData): a keyword matches a place's name or address
// (ignoring case); a city limit keeps places of that city; a bound keeps places within its radius
// and, when asked, sorts them nearest first. Pages are counted from 0. The result is delivered to
// the listener on the main looper with code 1000.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceData;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        final String keyword;
        final String city;
        boolean cityLimit;
        int pageSize = 20;
        int pageNum;

        /** The place file has no categories, so the type is not matched. */
        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.city = city;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radiusInMeters;
        final boolean isDistanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
            this.isDistanceSort = isDistanceSort;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        // Unlike AMap, the search runs on the calling thread and only the listener call is posted;
        // an unreadable place file throws here instead of giving the listener an error code.
        final PoiResult result = new PoiResult(query, search());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(result, 1000);
                }
            }
        });
    }

    private ArrayList<PoiItem> search() {
        String keyword = query.keyword == null ? "" : query.keyword.trim().toLowerCase(Locale.ROOT);
        boolean byCity = query.cityLimit && query.city != null && !query.city.isEmpty();
        List<PlaceData.Place> found = new ArrayList<>();
        for (PlaceData.Place place : PlaceData.load()) {
            if (!keyword.isEmpty() && !contains(place.name, keyword) && !contains(place.address, keyword)) {
                continue;
            }
            if (byCity && !query.city.equals(place.city)) {
                continue;
            }
            if (bound != null && PlaceData.distance(bound.center, place.point()) > bound.radiusInMeters) {
                continue;
            }
            found.add(place);
        }
        if (bound != null && bound.isDistanceSort) {
            Collections.sort(found, new Comparator<PlaceData.Place>() {
                @Override
                public int compare(PlaceData.Place a, PlaceData.Place b) {
                    return Float.compare(PlaceData.distance(bound.center, a.point()),
                            PlaceData.distance(bound.center, b.point()));
                }
            });
        }
        ArrayList<PoiItem> page = new ArrayList<>();
        int from = Math.max(0, query.pageNum) * query.pageSize;
        for (int i = from; i < found.size() && i < from + query.pageSize; i++) {
            PlaceData.Place place = found.get(i);
            page.add(new PoiItem(place.point(), place.name, place.address));
        }
        return page;
    }

    private static boolean contains(String text, String keyword) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(keyword);
    }
}
