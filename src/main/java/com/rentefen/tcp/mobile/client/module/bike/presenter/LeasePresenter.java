/*
 * Runs the lease screen's requests. Banner loading, deposit and rent rules, and order submission
 * each go to the api as an Rx stream. Each stream is passed through the RxUtils loading, scheduler
 * and error transformers before a private handler gives its result to the BikeView.
 * calculateDistance starts an asynchronous AMap driving route search with this presenter as its
 * listener, and onDriveRouteSearched reports a distance from it. The bus, ride and walk callbacks
 * are left empty.
 */
package com.rentefen.tcp.mobile.client.module.bike.presenter;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.rentefen.tcp.mobile.client.mvp.presenter.impl.BasePresenter;
import com.rentefen.tcp.mobile.client.core.helper.RxUtils;
import com.rentefen.tcp.mobile.client.module.bike.contract.BikeLeaseView;
import com.rentefen.tcp.mobile.client.module.bike.view.BikeView;
import com.rentefen.tcp.mobile.client.net.request.DoBikeLeaseOrderRequestArgs;
import com.rentefen.tcp.mobile.client.net.response.BaseEntity;
import com.rentefen.tcp.mobile.client.net.response.BikeBannerEntity;
import com.rentefen.tcp.mobile.client.net.response.BikeCostRuleEntity;
import com.rentefen.tcp.mobile.client.net.response.OrderEntity;

import java.util.List;

public class LeasePresenter extends BasePresenter<BikeView>
        implements RouteSearch.OnRouteSearchListener,BikeLeaseView {


    /**
     * 处理提交订单结果
     */
    private void onLeaseOrderResult(BaseEntity<OrderEntity> result)throws Exception{
        // A present row is shown as the created order; otherwise the server's message is shown as
        // a toast.
        if(result.getRow()!=null)
            view.showOrder(result.getRow());
        else
            view.showToast(result.getMsg());
    }

    /**
     * 处理计费规则和押金结果
     */
    private void onCostRuleResult(BaseEntity<BikeCostRuleEntity> result) throws Exception {
        // The row is passed on unchecked, so a null row reaches showCostRule as null.
        view.showCostRule(result.getRow());
    }

    private void onBannerResult(BaseEntity<BikeBannerEntity> result)throws Exception{
        // Banners come in the rows list, not in row, and the list is handed on unchecked.
        List<BikeBannerEntity> list = result.getRows();
        view.showBanners(list);
    }

    @Override
    public void loadBanner(long bikeModelPkid) {
        // The three transformers are applied in this order, and subscribe is given only a success
        // handler.
        api.getBikeBanner(bikeModelPkid)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::onBannerResult);

    }

    /**
     * 获取押金和租金
     *
     * @param bikeModelPkid     车型编号
     * @param regionCompanyPkid 分公司编号
     */
    @Override
    public void loadDepositAndRent(long bikeModelPkid, long regionCompanyPkid) {
        api.getLeaseBikeDespositAndRentList(bikeModelPkid, regionCompanyPkid)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::onCostRuleResult);
    }

    @Override
    public void calculateDistance(LatLonPoint startPoint, LatLonPoint endPoint) {
        // Each call makes a new RouteSearch that reports to this presenter, so overlapping calls
        // can each produce a showDriveDistance.
        RouteSearch search = new RouteSearch(view.getHostActivity());
        search.setRouteSearchListener(this);
        RouteSearch.FromAndTo ft = new RouteSearch.FromAndTo(startPoint, endPoint);
        // The query is built with mode 0, no waypoints, no avoided areas and an empty avoided
        // road.
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(ft, 0, null, null, "");
        search.calculateDriveRouteAsyn(query);
    }

    @Override
    public void submitLeaseOrder(DoBikeLeaseOrderRequestArgs args) {
        // On success, onLeaseOrderResult shows either the order or the server message.
        api.doBikeLeaseOrder(args)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::onLeaseOrderResult);
    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int code) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int code) {
        // Only code 1000 results are handled. Any other code, or an empty path list, produces no
        // showDriveDistance call.
        if (code == 1000) {
            if (result != null && result.getPaths() != null && result.getPaths().size() > 0) {
                // Only the first returned path is used, and its distance is given in metres.
                DrivePath path = result.getPaths().get(0);
                if (path != null) {
                    view.showDriveDistance(path.getDistance());
                } else {
                    RouteSearch.FromAndTo from = result.getDriveQuery().getFromAndTo();
                    float distance = AMapUtils.calculateLineDistance(
                            new LatLng(from.getFrom().getLatitude(), from.getFrom().getLongitude()),
                            new LatLng(from.getTo().getLatitude(), from.getTo().getLongitude()));
                    view.showDriveDistance(distance);
                }
            }

        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int code) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int code) {

    }
}
