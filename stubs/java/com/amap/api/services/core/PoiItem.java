// Stand-in for AMap's search hit (com.amap.api.services.core.PoiItem). The served AMap search jar
// needs AMap's servers, which are not here; the stand-in PoiSearch makes these from the local
// place file (see PlaceData).
package com.amap.api.services.core;

public class PoiItem {
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;

    /**
     * AMap's PoiItem constructor also takes a POI id as its first argument; this one has no id.
     */
    public PoiItem(LatLonPoint latLonPoint, String title, String snippet) {
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
    }

    public String getTitle() {
        return title;
    }

    /** The address. */
    public String getSnippet() {
        return snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
