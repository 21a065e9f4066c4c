// Stand-in for AMap's location listener (com.amap.api.location.AMapLocationListener). The served
// AMap location jar needs a GPS/network positioning device and AMap's servers, none of which is
// here; AMapLocationClient in this folder delivers a position taken from a setting instead.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
