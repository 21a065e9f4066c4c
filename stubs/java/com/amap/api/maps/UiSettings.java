// Stand-in for AMap's map UI settings (com.amap.api.maps.UiSettings). The served AMap 3D map jar
// needs AMap's native renderer, which is not here; settings are only kept.
package com.amap.api.maps;

public class UiSettings {
    boolean myLocationButtonEnabled;

    public void setMyLocationButtonEnabled(boolean enabled) {
        this.myLocationButtonEnabled = enabled;
    }
}
