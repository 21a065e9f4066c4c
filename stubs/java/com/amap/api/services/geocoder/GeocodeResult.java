// Stand-in for AMap's forward geocoding result (com.amap.api.services.geocoder.GeocodeResult).
// The served AMap search jar needs AMap's servers, which are not here. The app only names this type
// in a listener method it leaves empty, and no forward geocoding is done, so it has no members.
package com.amap.api.services.geocoder;

public class GeocodeResult {
    private GeocodeResult() {
    }
}
