// Stand-in for AMap's my-location style (com.amap.api.maps.model.MyLocationStyle). The served AMap
// 3D map jar needs AMap's native renderer, which is not here; the style is only kept.
package com.amap.api.maps.model;

public class MyLocationStyle {
    int myLocationType;

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }
}
