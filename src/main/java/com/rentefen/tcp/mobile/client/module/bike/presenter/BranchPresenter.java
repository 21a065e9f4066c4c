/*
 * Finds the device's position with the AMap location client and loads branch lists and branch
 * details from the shared api, handing every result to the attached BranchView. locate() builds a
 * fresh client whose listener stops after the first good fix and reports coordinates, province
 * plus city, and address. Each network load is chained through the same three RxUtils
 * transformers, and then a private handler unpacks the row or rows of the BaseEntity.
 * showBranchesOnMap takes branches the view already holds, measures each against a center point,
 * and hands them back sorted with renumbered positions.
 */
package com.rentefen.tcp.mobile.client.module.bike.presenter;

import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.rentefen.tcp.mobile.client.mvp.presenter.impl.BasePresenter;
import com.rentefen.tcp.mobile.client.core.helper.RxUtils;
import com.rentefen.tcp.mobile.client.module.bike.model.BranchItem;
import com.rentefen.tcp.mobile.client.module.bike.view.BranchView;
import com.rentefen.tcp.mobile.client.net.response.BaseEntity;
import com.rentefen.tcp.mobile.client.net.response.BranchEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BranchPresenter extends BasePresenter<BranchView> implements
										com.rentefen.tcp.mobile.client.module.bike.contract.BranchView{

	/**
	 * Created anew by every startLocation call; the listener reads it to stop updates once a fix
	 * arrives.
	 */
	AMapLocationClient locationClient;
	AMapLocationClientOption locationOption;

	/**
	 * 定位回调
	 */
	private AMapLocationListener locationListener=new AMapLocationListener() {
		@Override
		public void onLocationChanged(AMapLocation location) {
			Log.e("","onLocationChanged");
			if(null != location){
				// Error code 0 is success; any other code is only logged, the view hears nothing
				// and the client keeps running at its interval.
				if(location.getErrorCode() == 0){
					Log.e("",location.toString());
					location.getCity();
					double longitude = location.getLongitude();
					double latitude = location.getLatitude();
					String region= location.getProvince() + location.getCity();
					String addr = location.getAddress();
					// Stopping after the first good fix means the 30000 ms interval never yields a
					// second update, so the view gets one showLocation per locate() call.
					locationClient.stopLocation();
					view.showLocation(new LatLng(latitude,longitude),region,addr);
				}
				else {
					Log.e("AmapError",
							"location Error, ErrCode:" + location.getErrorCode() + ", errInfo:" + location.getErrorInfo());
				}
			}
		}
	};

	/**
	 * 开始定位
	 */
	private void startLocation(){
		// Releases any earlier client first, so repeated locate() calls never leave two clients
		// feeding the same listener.
		destroyLocation();
		// The application context keeps the client from holding on to the host activity.
		locationClient = new AMapLocationClient(view.getHostActivity().getApplicationContext());

		//设置定位参数
		locationClient.setLocationListener(locationListener);
		locationOption = new AMapLocationClientOption();
		locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
		locationOption.setInterval(30000);
		locationClient.setLocationOption(locationOption);

		locationClient.stopLocation();
		locationClient.startLocation();
	}
	@Override
	public void locate() {
		startLocation();
	}

	public void destroyLocation() {
		if (locationClient != null) {
			locationClient.onDestroy();
		}
	}

	@Override
	public void loadRepairBranches(long pkid) {
		// Same chain as the other loads: the three RxUtils transformers, two of them given the
		// view, then a private handler that declares throws Exception, which the subscribe
		// callback allows.
		api.getRepairBranchList(pkid)
				.compose(RxUtils.loadingTransformer(view))
				.compose(RxUtils.schedulersTransformer())
				.compose(RxUtils.errorTransformer(view))
				.subscribe(result -> onRepairBranchesLoaded(result));
	}

	@Override
	public void loadLeaseBranches(long bikeModelPkid, String provinceAndCity) {
		api.getLeaseBranchList(bikeModelPkid, provinceAndCity)
				.compose(RxUtils.loadingTransformer(view))
				.compose(RxUtils.schedulersTransformer())
				.compose(RxUtils.errorTransformer(view))
				.subscribe(result -> onLeaseBranchesLoaded(result));
	}

	@Override
	public void loadBranchBike(int position,long bikeModelPkid, long branchPkId) {

		// position is not sent to the server; it is carried through to showBranchBike so the view
		// can match the answer to the row that asked for it.
		api.getBranchBikeInfo(bikeModelPkid,branchPkId)
				.compose(RxUtils.loadingTransformer(view))
				.compose(RxUtils.schedulersTransformer())
				.compose(RxUtils.errorTransformer(view))
				.subscribe(result -> onBranchBikeLoaded(position,result));
	}

	@Override
	public void loadReturnBranches(long regionCompanyPkid) {
		api.getReturnBranchList(regionCompanyPkid)
				.compose(RxUtils.loadingTransformer(view))
				.compose(RxUtils.schedulersTransformer())
				.compose(RxUtils.errorTransformer(view))
				.subscribe(result -> onReturnBranchesLoaded(result));
	}



	@Override
	public void showBranchesOnMap(LatLng center, List<BranchEntity> branches) {
		// A null or empty list returns before the view is called, so the view keeps whatever it
		// showed before.
		if(branches==null||branches.size()<=0)
			return;

		List<BranchItem> items=new ArrayList<>();
		for(int i=0;i<branches.size();i++) {
			BranchEntity branch = branches.get(i);
			float d = AMapUtils.calculateLineDistance(center, new LatLng(branch.getLatitude(),
					branch.getLongitude()));
			// i is the index in the incoming list; it is replaced below once the sort changes the
			// order.
			items.add(new BranchItem(i,branch, d));
		}
		// Uses BranchItem's natural ordering, with the distance computed above stored in each
		// item.
		Collections.sort(items);

		// Renumbers so each position matches the sorted order: if the sort moves the item built
		// from index 2 to the front, its position becomes 0.
		for(int i=0;i<items.size();i++)
			items.get(i).setPosition(i);

		view.showSortedBranches(items);
	}


	private void onBranchBikeLoaded(int position,BaseEntity<BranchEntity> result) throws Exception {
		view.showBranchBike(position,result.getRow());
	}

	private void onRepairBranchesLoaded(BaseEntity<BranchEntity> result) throws Exception {
		view.showRepairBranches(result.getRows());
	}


	private void onReturnBranchesLoaded(BaseEntity<BranchEntity> result) throws Exception{
		List<BranchEntity> branches = result.getRows();
		view.showReturnBranches(branches);
	}

	private void onLeaseBranchesLoaded(BaseEntity<BranchEntity> result)throws Exception {
		List<BranchEntity> leaseBranches = result.getRows();
		view.showLeaseBranches(leaseBranches);
	}

	/**
	 * A single-object answer read with getRow, unlike the list loads, which use getRows.
	 */
	private void onLeaseBranchInfoLoaded(BaseEntity<BranchEntity> result)throws Exception {
		BranchEntity entity = result.getRow();
		view.showLeaseBranchInfo(entity);
	}

	@Override
	public void loadLeaseBranchInfo(long branchPkid) {
		api.getLeaseBranchInfo(branchPkid)
				.compose(RxUtils.loadingTransformer(view))
				.compose(RxUtils.schedulersTransformer())
				.compose(RxUtils.errorTransformer(view))
				.subscribe(result -> onLeaseBranchInfoLoaded(result));
	}
}
