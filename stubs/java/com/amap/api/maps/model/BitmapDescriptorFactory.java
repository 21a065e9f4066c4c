// Stand-in for AMap's icon factory (com.amap.api.maps.model.BitmapDescriptorFactory). The served
// AMap 3D map jar needs AMap's native renderer, which is not here; nothing is decoded or drawn.
package com.amap.api.maps.model;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
