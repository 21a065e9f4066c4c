// Stand-in for AMap's location options (com.amap.api.location.AMapLocationClientOption). The
// served AMap location jar needs a positioning device and AMap's servers, none of which is here.
// Only the interval matters to the stand-in AMapLocationClient.
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationPurpose {
        Transport
    }

    /**
     * Starts at 0 here, giving one fix; the SDK defaults to 2000 ms.
     */
    long interval;

    /** The purpose tunes a real positioning engine; a position read from a setting has none. */
    public void setLocationPurpose(AMapLocationPurpose purpose) {
    }

    /** Milliseconds between fixes while the client runs. */
    public void setInterval(long interval) {
        this.interval = interval;
    }
}
