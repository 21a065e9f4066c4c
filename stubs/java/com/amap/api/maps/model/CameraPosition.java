// Stand-in for AMap's camera position (com.amap.api.maps.model.CameraPosition). The served AMap 3D
// map jar needs AMap's native renderer, which is not here; the stand-in AMap keeps one of these.
package com.amap.api.maps.model;

public class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
