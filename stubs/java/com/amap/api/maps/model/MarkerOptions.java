// Stand-in for AMap's marker options (com.amap.api.maps.model.MarkerOptions). The served AMap 3D
// map jar needs AMap's native renderer, which is not here.
package com.amap.api.maps.model;

public class MarkerOptions {
    LatLng position;
    BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
