// Stand-in for AMap's map coordinate (com.amap.api.maps.model.LatLng). The served AMap 3D map jar
// needs AMap's native renderer, which is not here, so the map classes in this folder are plain
// Java stand-ins.
package com.amap.api.maps.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "LatLng(" + latitude + ", " + longitude + ")";
    }
}
