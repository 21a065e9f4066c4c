// Stand-in for AMap's reverse geocoded address (com.amap.api.services.geocoder.RegeocodeAddress).
// The served AMap search jar needs AMap's servers, which are not here; the stand-in GeocodeSearch
// fills this from the local place file.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String formatAddress;

    RegeocodeAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    /** City and address of the nearest place; null when the place file is empty. */
    public String getFormatAddress() {
        return formatAddress;
    }
}
