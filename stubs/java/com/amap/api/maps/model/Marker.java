// Stand-in for AMap's marker (com.amap.api.maps.model.Marker). The served AMap 3D map jar needs
// AMap's native renderer, which is not here; the stand-in AMap keeps its markers in a list.
package com.amap.api.maps.model;

public class Marker {
    private final LatLng position;

    public Marker(MarkerOptions options) {
        this.position = options.position;
    }

    public LatLng getPosition() {
        return position;
    }
}
