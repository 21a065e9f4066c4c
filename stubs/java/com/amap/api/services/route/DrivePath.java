// Stand-in for AMap's drive path (com.amap.api.services.route.DrivePath). The served AMap search
// jar needs AMap's servers and their road network, which are not here; the stand-in RouteSearch
// gives the straight-line distance.
package com.amap.api.services.route;

public class DrivePath {
    private final float distance;

    DrivePath(float distance) {
        this.distance = distance;
    }

    /** Meters. */
    public float getDistance() {
        return distance;
    }
}
