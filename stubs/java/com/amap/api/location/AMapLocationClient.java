// Stand-in for AMap's location client (com.amap.api.location.AMapLocationClient). The served AMap
// location jar needs a GPS/network positioning device and AMap's servers, none of which is here.
// This client reads the position from Java system properties each time it delivers a fix:
//   amap.location.lat, amap.location.lng (default 30.2741, 120.1551),
//   amap.location.province (default 浙江省), amap.location.city (default 杭州市),
//   amap.location.address (default 浙江省杭州市拱墅区武林广场).
// startLocation posts the fix to the listener on the main looper, then again every option
// interval until stopLocation or onDestroy. A lat/lng that is not a number gives a fix with error code 1.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            AMapLocation fix = readFix();
            // With no option set, or an interval of 0, this stub delivers a single fix.
            if (option != null && option.interval > 0) {
                handler.postDelayed(this, option.interval);
            }
            if (listener != null) {
                listener.onLocationChanged(fix);
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacks(deliver);
        handler.post(deliver);
    }

    public void stopLocation() {
        handler.removeCallbacks(deliver);
    }

    public void onDestroy() {
        handler.removeCallbacks(deliver);
        listener = null;
    }

    private static AMapLocation readFix() {
        String province = System.getProperty("amap.location.province", "浙江省");
        String city = System.getProperty("amap.location.city", "杭州市");
        String address = System.getProperty("amap.location.address", "浙江省杭州市拱墅区武林广场");
        String lat = System.getProperty("amap.location.lat", "30.2741");
        String lng = System.getProperty("amap.location.lng", "120.1551");
        try {
            return new AMapLocation(Double.parseDouble(lat), Double.parseDouble(lng), province, city,
                    address, 0, "success");
        } catch (NumberFormatException e) {
            return new AMapLocation(0, 0, null, null, null, 1,
                    "amap.location.lat/lng is not a number: " + lat + ", " + lng);
        }
    }
}
