// Stand-in for AMap's route search (com.amap.api.services.route.RouteSearch). The served AMap
// search jar needs AMap's servers and their road network, which are not here, so a drive route is
// one path whose distance is the straight-line (haversine) distance from the start through any
// passed-by points to the end. Mode, avoided areas and avoided road have no meaning without a road
// network and are not used. The result is delivered to the listener on the main looper with code
// 1000.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceData;

import java.util.Collections;
import java.util.List;

public class RouteSearch {

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int code);

        void onDriveRouteSearched(DriveRouteResult result, int code);

        void onWalkRouteSearched(WalkRouteResult result, int code);

        void onRideRouteSearched(RideRouteResult result, int code);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        final List<LatLonPoint> passedByPoints;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.passedByPoints = passedByPoints;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }

    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        // Unlike AMap, the route is worked out on the calling thread and only the listener call is
        // posted.
        float distance = 0;
        LatLonPoint last = query.getFromAndTo().getFrom();
        if (query.passedByPoints != null) {
            for (LatLonPoint point : query.passedByPoints) {
                distance += PlaceData.distance(last, point);
                last = point;
            }
        }
        distance += PlaceData.distance(last, query.getFromAndTo().getTo());
        final DriveRouteResult result = new DriveRouteResult(query,
                Collections.singletonList(new DrivePath(distance)));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onDriveRouteSearched(result, 1000);
                }
            }
        });
    }
}
