// Stand-in for AMap's reverse geocoding query (com.amap.api.services.geocoder.RegeocodeQuery).
// The served AMap search jar needs AMap's servers, which are not here. Only the point is used: the
// radius bounds the nearby POIs of a real answer, which the stand-in does not return, and the point
// is taken in the coordinate system it comes in.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    final LatLonPoint point;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
    }
}
