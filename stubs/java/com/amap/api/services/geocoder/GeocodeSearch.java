// Stand-in for AMap's geocoding search (com.amap.api.services.geocoder.GeocodeSearch). The served
// AMap search jar needs AMap's servers, which are not here, so reverse geocoding answers with the
// city and address of the place nearest to the point in the local place file (see
// com.amap.api.services.core.PlaceData), delivered to the listener on the main looper with code
// 1000.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceData;

public class GeocodeSearch {

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        // Unlike AMap, this searches on the calling thread and only posts the listener call; an
        // unreadable place file throws here instead of giving the listener an error code.
        PlaceData.Place nearest = null;
        float nearestDistance = Float.MAX_VALUE;
        for (PlaceData.Place place : PlaceData.load()) {
            float distance = PlaceData.distance(query.point, place.point());
            if (distance < nearestDistance) {
                nearest = place;
                nearestDistance = distance;
            }
        }
        final RegeocodeResult result = new RegeocodeResult(
                new RegeocodeAddress(nearest == null ? null : nearest.city + nearest.address));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRegeocodeSearched(result, 1000);
                }
            }
        });
    }
}
