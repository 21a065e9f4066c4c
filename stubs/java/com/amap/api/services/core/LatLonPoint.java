// Stand-in for AMap's search coordinate (com.amap.api.services.core.LatLonPoint). The served AMap
// search jar needs AMap's servers, which are not here; the searches in this tree run over a local
// place file instead (see PlaceData).
package com.amap.api.services.core;

public class LatLonPoint {
    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
