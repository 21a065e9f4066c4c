// Stand-in for AMap's marker icon (com.amap.api.maps.model.BitmapDescriptor). The served AMap 3D
// map jar needs AMap's native renderer, which is not here; the icon is kept as its resource id.
package com.amap.api.maps.model;

public class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
