// Stand-in for AMap's location fix (com.amap.api.location.AMapLocation). The served AMap location
// jar needs a positioning device and AMap's servers, none of which is here; the stand-in
// AMapLocationClient builds this fix from Java system properties (see that class).
package com.amap.api.location;

/**
 * The SDK class extends android.location.Location; this stub extends nothing, so it has none of
 * Location's getters such as getAccuracy.
 */
public class AMapLocation {
    private final double latitude;
    private final double longitude;
    private final String province;
    private final String city;
    private final String address;
    private final int errorCode;
    private final String errorInfo;

    AMapLocation(double latitude, double longitude, String province, String city, String address,
            int errorCode, String errorInfo) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.province = province;
        this.city = city;
        this.address = address;
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    /** 0 for a fix; non-zero when the position setting could not be read. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    @Override
    public String toString() {
        return "AMapLocation[lat=" + latitude + ", lng=" + longitude + ", province=" + province
                + ", city=" + city + ", address=" + address + ", errorCode=" + errorCode
                + ", errorInfo=" + errorInfo + "]";
    }
}
