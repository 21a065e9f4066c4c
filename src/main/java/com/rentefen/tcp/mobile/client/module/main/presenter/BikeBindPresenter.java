/*
 * Drives bike binding against BikeStatusView. Each api request runs through RxUtils' loading,
 * scheduler and error transformers in that order, and then a private handler unpacks the reply for
 * the view. Status is looked up either by bike pkid or by the last path segment of a scanned URL.
 * Reverse geocoding uses an AMap GeocodeSearch that calls back into this presenter.
 */
package com.rentefen.tcp.mobile.client.module.main.presenter;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.rentefen.tcp.mobile.client.mvp.presenter.impl.BasePresenter;
import com.rentefen.tcp.mobile.client.core.helper.RxUtils;
import com.rentefen.tcp.mobile.client.module.main.view.BikeStatusView;
import com.rentefen.tcp.mobile.client.module.main.contract.BikeBindView;
import com.rentefen.tcp.mobile.client.net.request.BindBikeRequestArgs;
import com.rentefen.tcp.mobile.client.net.response.BaseEntity;
import com.rentefen.tcp.mobile.client.net.response.BikeStatusEntity;

public class BikeBindPresenter extends BasePresenter<BikeStatusView> implements GeocodeSearch.OnGeocodeSearchListener, BikeBindView {

    @Override
    public void reverseGeocode(double latitude, double longitude) {
        LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
        // As RegeocodeQuery takes them, 200F is the search radius and "autonavi" names the
        // coordinate system of the point.
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 200F, "autonavi");
        // view.getHostActivity() supplies the Context, so view must be non-null here; a new
        // GeocodeSearch is built on every call.
        GeocodeSearch geocodeSearch = new GeocodeSearch(view.getHostActivity());
        geocodeSearch.setOnGeocodeSearchListener(this);
        geocodeSearch.getFromLocationAsyn(regeocodeQuery);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int errorCode) {
        // Only errorCode 1000 is handled. Any other code, or a null result, address or formatted
        // address, is dropped without telling the view.
        if (errorCode == 1000) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                    && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                String address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                view.showError(address);
            }
        }
    }

    /**
     * 从服务器加载单车状态
     */
    @Override
    public void loadBikeStatus(long bikePkid) {
        api.getBikeStatusByBikePkid(bikePkid)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::handleBikeStatus);
    }

    @Override
    public void bindBike(long bikePkid, long pkid) {
        // The interface names the second argument bikeModelPkid; here it goes into setPkid.
        BindBikeRequestArgs args = new BindBikeRequestArgs();
        args.setPkid(pkid);
        args.setBikePkid(bikePkid);

        api.bindBike(args)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::handleBind);
    }

    @Override
    public void bindBikeByCode(String url, long bikeModelPkid) {
        // A null url ends with a toast before any request is made.
        if (url == null) {
            view.showToast("数据错误");
            return;
        }

        String[] split = url.split("/");
        if (split == null || split.length == 0) {
            view.showToast("数据错误");
            return;
        }

        // The code is the last "/"-separated segment: "a/b/123" gives "123". Because split drops
        // trailing empty strings, "a/b/" gives "b", and "/" gives an empty array, which the check
        // above catches.
        String code = split[split.length - 1];

        api.getBikeStatusByBikeCode(code, bikeModelPkid)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::handleBikeStatusByCode);
    }

    private void handleBikeStatus(BaseEntity entity) throws Exception {
        // getRow must be a BikeStatusEntity or the cast throws ClassCastException.
        BikeStatusEntity bikeStatusEntity = (BikeStatusEntity) entity.getRow();
        view.showBikeStatus(bikeStatusEntity);
    }

    private void handleBikeStatusByCode(BaseEntity entity) throws Exception {
        BikeStatusEntity bikeStatusEntity = (BikeStatusEntity) entity.getRow();
        view.showBikeStatus(bikeStatusEntity);
    }

    private void handleBind(BaseEntity baseEntity) throws Exception {
        // The reply body is not read; any reply just calls showEmpty.
        view.showEmpty();
    }
}
