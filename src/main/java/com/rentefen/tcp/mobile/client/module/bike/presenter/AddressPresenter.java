/*
 * Finds nearby or keyword-matching places for an address picker. locate shows loading and starts
 * an AMap location client. The first successful fix stores the city and point, stops the client
 * and runs an empty-keyword search within 5000 m of that point. search runs a keyword search
 * limited to the stored city. Results reach poiSearchListener, which shows them only if they
 * answer the latest query and hides loading after each search callback.
 */
package com.rentefen.tcp.mobile.client.module.bike.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.rentefen.tcp.mobile.client.mvp.presenter.impl.BasePresenter;
import com.rentefen.tcp.mobile.client.module.bike.contract.AddressSearchView;
import com.rentefen.tcp.mobile.client.module.bike.view.PoiView;

import java.util.ArrayList;

public class AddressPresenter extends BasePresenter<PoiView>
        implements AddressSearchView {

    /**
     * This is the last successful fix. It stays null until one arrives, and while it is null
     * searchPois makes no search.
     */
    LatLonPoint location;

    /**
     * This is the city of the last fix, which keyword searches are limited to. It is null before
     * any fix.
     */
    String city;

    AMapLocationClient locationClient;
    AMapLocationClientOption locationOption;


    /**
     * 开始定位
     */
    private void startLocation() {
        // A new client is made on every locate() call; the one before it is destroyed.
        destroyLocation();
        locationClient =
                new AMapLocationClient(view.getHostActivity().getApplicationContext());

        locationClient.setLocationListener(locationListener);
        locationOption = new AMapLocationClientOption();

        locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
        // The interval is 30000 ms, or 30 s, between updates, but the listener stops the client
        // after the first good fix.
        locationOption.setInterval(30000);

        locationClient.setLocationOption(locationOption);
        locationClient.stopLocation();
        locationClient.startLocation();
    }

    private AMapLocationListener locationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation location) {
            Log.e("kke", "onLocationChanged");
            // A null location is ignored and leaves the loading indicator showing.
            if (location != null) {
                // Error code 0 means success. Any other code is logged and then only hides
                // loading.
                if (location.getErrorCode() == 0) {
                    Log.e("kke", location.toString());
                    city = location.getCity();

                    double longtitude = location.getLongitude();
                    double latitude = location.getLatitude();

                    // Stopping here makes each locate call a one-shot fix.
                    locationClient.stopLocation();
                    AddressPresenter.this.location = new LatLonPoint(latitude, longtitude);
                    // The empty keyword makes searchPois run a distance-bounded nearby search
                    // around the new point instead of a city search.
                    searchPois("");

                } else {
                    Log.e("AmapError", "location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo());
                    view.hideLoading();
                }
            }
        }
    };

    private PoiSearch.OnPoiSearchListener poiSearchListener = new PoiSearch.OnPoiSearchListener() {

        @Override
        public void onPoiSearched(PoiResult result, int code) {
            // 1000 is the search service's success code. For any other code nothing is shown, but
            // loading is still hidden.
            if (code == 1000) {
                // The equals check drops the result of any query except the latest. For example,
                // an older nearby search that finishes after a newer keyword search shows nothing.
                if (result != null && result.getQuery() != null && result.getQuery().equals(poiQuery)) {
                    ArrayList<PoiItem> pois = result.getPois();
                    view.showPoiItems(pois);
                }
            }
            view.hideLoading();
        }

        @Override
        public void onPoiItemSearched(PoiItem item, int code) {

        }
    };

    /**
     * Holds the query last built by searchPois, which results are compared against.
     */
    PoiSearch.Query poiQuery;

    @Override
    public void locate() {
        view.showLoading("正在加载");
        startLocation();
    }

    @Override
    public void search(String keyword) {
        view.showLoading("正在加载");
        searchPois(keyword);
    }

    protected void searchPois(String keyword) {
        boolean noKeyword = TextUtils.isEmpty(keyword);
        if (!noKeyword) {
            // With a keyword, the query is limited to the stored city; for example,
            // search("station") asks for matches only within the city of the last fix.
            poiQuery = new PoiSearch.Query(keyword, "", city);
            poiQuery.setCityLimit(true);
        } else {
            // Without a keyword, neither a keyword nor a city is set, and the 5000 m bound added
            // below gives the area instead.
            poiQuery = new PoiSearch.Query(keyword, "", "");
        }
        // Only the first page of 20 results is requested.
        poiQuery.setPageSize(20);
        poiQuery.setPageNum(0);
        // Nothing is searched until a location fix exists, and the loading is hidden. The query is
        // still stored, so a late result of an older query is then dropped.
        if (location != null) {
            PoiSearch poiSearch = new PoiSearch(view.getHostActivity(), poiQuery);
            poiSearch.setOnPoiSearchListener(poiSearchListener);
            // Only keyword-less searches get a 5000 m radius around the fix, with results sorted
            // by distance.
            if (noKeyword)
                poiSearch.setBound(new PoiSearch.SearchBound(location, 5000, true));

            poiSearch.searchPOIAsyn();// 异步搜索
        } else {
            view.hideLoading();
        }
    }

    @Override
    public void destroyLocation() {
        // This does nothing before the first locate. Afterwards the field still points to the
        // destroyed client until startLocation replaces it.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
    }

}
