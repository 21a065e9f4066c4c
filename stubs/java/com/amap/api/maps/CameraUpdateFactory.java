// Stand-in for AMap's camera move factory (com.amap.api.maps.CameraUpdateFactory). The served AMap
// 3D map jar needs AMap's native renderer, which is not here.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public class CameraUpdateFactory {
    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(null, zoom);
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(position, position.zoom);
    }
}
