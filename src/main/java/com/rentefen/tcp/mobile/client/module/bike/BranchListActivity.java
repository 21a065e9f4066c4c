/*
 * Shows branches on an AMap map and in two pull-to-refresh lists, lets the user pick one and, in
 * some modes, returns it to the calling screen. The "type" extra picks one of four modes. Once
 * location permissions are granted, the map is set up and the presenter locates the device;
 * showLocation then starts the load call for that mode. The entities come back through a
 * show*Branches method, go to presenter.showBranchesOnMap, and the sorted items arrive in
 * showSortedBranches. Marker taps, list taps and the first load all go through selectBranch, and
 * pulling either list swaps the one-item panel and the full list with a slide animation.
 */
package com.rentefen.tcp.mobile.client.module.bike;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import me.drakeet.multitype.MultiTypeAdapter;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.zhy.autolayout.utils.AutoUtils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseActivity;
import com.rentefen.tcp.mobile.client.databinding.MapListBinding;
import com.rentefen.tcp.mobile.client.module.bike.list.BranchListAdapter;
import com.rentefen.tcp.mobile.client.module.bike.model.BranchItem;
import com.rentefen.tcp.mobile.client.module.bike.presenter.BranchPresenter;
import com.rentefen.tcp.mobile.client.module.bike.view.BranchItemView;
import com.rentefen.tcp.mobile.client.module.bike.view.BranchView;
import com.rentefen.tcp.mobile.client.net.response.BranchEntity;
import com.rentefen.tcp.mobile.client.ui.refresh.RefreshFooterView;
import com.rentefen.tcp.mobile.client.ui.refresh.RefreshHeaderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BranchListActivity extends BaseActivity<MapListBinding, BranchPresenter>
        implements BranchView, BranchItemView {
    /**
     * Mode values stored under the "type" extra. They choose the presenter load call in
     * showLocation, the adapter flags in initData and the click handling in onResult.
     */
    private static final int TYPE_LEASE = 0;
    private static final int TYPE_RETURN = 1;
    private static final int TYPE_REPAIR = 2;
    private static final int TYPE_BIKE_STATE = 3;

    /**
     * The builders put "type" and an id under the same keys initData reads, so the bundle must end
     * up as this activity's intent extras.
     */
    public static Bundle buildBikeModelArgs(long bikeModelPkid) {
        Bundle arguments = new Bundle();
        arguments.putInt("type", TYPE_LEASE);
        arguments.putLong("bikeModelPkid", bikeModelPkid);
        return arguments;
    }

    public static Bundle buildRegionCompanyArgs(long companyPkid) {
        Bundle arguments = new Bundle();
        arguments.putInt("type", TYPE_RETURN);
        arguments.putLong("regionCompanyPkid", companyPkid);
        return arguments;
    }

    /**
     * Repair mode and bike-state mode both use the "branchInfoPkid" key; only the type value tells
     * them apart.
     */
    public static Bundle buildBranchDetailArgs(long branchPkid) {
        Bundle arguments = new Bundle();
        arguments.putInt("type", TYPE_REPAIR);
        arguments.putLong("branchInfoPkid", branchPkid);
        return arguments;
    }

    public static Bundle buildBranchInfoArgs(long branchPkid) {
        Bundle arguments = new Bundle();
        arguments.putInt("type", TYPE_BIKE_STATE);
        arguments.putLong("branchInfoPkid", branchPkid);
        return arguments;
    }

    /**
     * Copied from the intent in initData. A missing id reads as 0, and only the id that matches
     * the mode is ever passed on.
     */
    int mode;
    long bikeModelPkid;
    long regionCompanyPkid;
    long branchInfoPkid;

    /**
     * listAdapter backs the full list (listRv). selectedAdapter backs the panel (itemRv), which
     * holds just the selected item.
     */
    MultiTypeAdapter listAdapter = new MultiTypeAdapter();
    MultiTypeAdapter selectedAdapter = new MultiTypeAdapter();

    AMap aMap;
    LatLng currentLocation;
    /**
     * Rebuilt on every showBranchMarkers call, after aMap.clear(), so a marker tap always resolves
     * to an item from the current branches list.
     */
    Map<Marker, BranchItem> markerBranchMap = new HashMap<>();
    List<BranchItem> branches;

    /**
     * Both stay -1 until showSortedBranches measures the map. mapTopLimit is the map height minus
     * one expanded row.
     */
    int mapHeight = -1;
    int mapTopLimit = -1;
    /**
     * Scaled from design units by AutoUtils. expandedOffset and collapsedOffset rely on the fields
     * above being initialised first, so moving those declarations below them would leave zeros in
     * the sums. At a 1:1 scale, expandedOffset is 320 + 15 = 335 and collapsedOffset is 150 + 15 =
     * 165.
     */
    int itemHeight = AutoUtils.getPercentHeightSize(150);
    int expandedHeight = AutoUtils.getPercentHeightSize(320);
    int itemMargin = AutoUtils.getPercentHeightSize(15);
    int itemSpacing = AutoUtils.getPercentHeightSize(3);
    int expandedOffset = expandedHeight + itemMargin;
    int collapsedOffset = itemHeight + itemMargin;
    BranchItem selectedBranch;
    RefreshHeaderView headerView;
    RefreshFooterView bottomView;
    /**
     * Written by the panel's load-more handler and read by the list's refresh handler, so pulling
     * the list down plays the reverse of whichever animation opened it.
     */
    boolean isTopMode = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_branch_list;
    }

    @Override
    protected BranchPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * A subclass can override this to supply a different presenter to createPresenter.
     */
    protected BranchPresenter newPresenter() {
        return new BranchPresenter();
    }

    @Override
    protected void initViews() {
        binding.leftBtnFl.setOnClickListener(this::onHeaderClick);
        binding.listRv.setLayoutManager(new LinearLayoutManager(this));
        binding.listRv.setAdapter(listAdapter);
        binding.itemRv.setLayoutManager(new LinearLayoutManager(this));
        binding.itemRv.setAdapter(selectedAdapter);
        // The footer is kept in a field because its pullProgress sets the start point of the
        // panel-to-list animations.
        bottomView = new RefreshFooterView(this);
        binding.itemLayoutTrl.setHeaderView(new RefreshHeaderView(this));
        binding.itemLayoutTrl.setBottomView(bottomView);
        // On the panel, pulling down only ends the gesture. Pulling up (load more) opens the full
        // list.
        binding.itemLayoutTrl.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // With one branch there is nothing more to list, so the pull is just ended.
                // branches is set before showSortedBranches makes this panel visible.
                if (branches.size() <= 1) {
                    binding.itemLayoutTrl.finishLoadmore();
                    return;
                }
                // Height of the full list: one expanded row plus the others at item height plus
                // spacing. Example: with 4 branches, 335 + 3 × (150 + 3) = 794.
                int offset = expandedOffset + (branches.size() - 1) * (itemHeight + itemSpacing);
                // A list taller than mapTopLimit takes the top-mode animation; otherwise the list
                // slides in by the distance changeItemModeToBottomMode computes.
                if (offset > mapTopLimit) {
                    isTopMode = true;
                    animateItemModeIn();
                    return;
                }
                isTopMode = false;
                changeItemModeToBottomMode();
            }
        });
        // The header is kept in a field because its pullProgress sets the end point of the
        // list-to-panel animations.
        headerView = new RefreshHeaderView(this);
        binding.listLayoutTrl.setHeaderView(headerView);
        binding.listLayoutTrl.setBottomView(new RefreshFooterView(this));
        binding.listLayoutTrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                if (isTopMode) {
                    animateBottomModeOut();
                }else{
                    changeBottomModeToItemMode();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                refreshLayout.finishLoadmore();
            }
        });
        // Both layouts stay hidden until showSortedBranches shows the panel.
        binding.itemLayoutTrl.setVisibility(View.GONE);
        binding.listLayoutTrl.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        mode = getIntent().getIntExtra("type", TYPE_LEASE);
        bikeModelPkid = getIntent().getLongExtra("bikeModelPkid", 0);
        regionCompanyPkid = getIntent().getLongExtra("regionCompanyPkid", 0);
        branchInfoPkid = getIntent().getLongExtra("branchInfoPkid", 0);
        // Lease mode, and any unknown type value that falls into default, shows bike counts.
        // Bike-state mode turns off item clicks. Return and repair keep the defaults.
        boolean isNeedBranchBikeCount = false, isNeedItemClickEvent = true;
        switch (mode){
            case TYPE_RETURN:
            case TYPE_REPAIR:
                break;
            case TYPE_BIKE_STATE:
                isNeedItemClickEvent = false;
                break;
            default:
                isNeedBranchBikeCount = true;
                break;
        }
        // Each adapter gets its own binder with the same flags and this activity as the
        // BranchItemView listener, so clicks in either list reach onResult.
        listAdapter.register(BranchItem.class, new BranchListAdapter(this, isNeedBranchBikeCount, isNeedItemClickEvent));
        selectedAdapter.register(BranchItem.class, new BranchListAdapter(this, isNeedBranchBikeCount, isNeedItemClickEvent));
        // The map and the location lookup wait for the permission result; onPermissionResult
        // handles both outcomes.
        requestPermissions(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(granted -> onPermissionResult(granted));
    }

    /**
     * initMap runs before locate, so aMap exists by the time location and branch results call
     * back. A denial closes the screen.
     */
    private void onPermissionResult(Boolean granted) throws Exception{
        if(granted){
            initMap();
            presenter.locate();
        }else{
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView only gets lifecycle calls after initMap has run its onCreate, so nothing is
        // forwarded before permission is granted or after it is denied.
        if (aMap != null) binding.map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (aMap != null) binding.map.onPause();
    }

    @Override
    protected void onDestroy() {
        // Location is stopped first, then the map is destroyed if it was created, and super runs
        // last.
        presenter.destroyLocation();
        if (aMap != null) binding.map.onDestroy();
        super.onDestroy();
    }

    private void initMap(){
        // The map is always created from an empty Bundle, not from saved instance state.
        binding.map.onCreate(new Bundle());
        aMap = binding.map.getMap();
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(13));
        // Returning true consumes the tap. The item comes from the marker-to-item map and follows
        // the same selection path as a list click.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                BranchItem branch = markerBranchMap.get(marker);
                selectBranch(branch);
                return true;
            }
        });
    }

    @Override
    public void showLocation(LatLng currentLatLng, String city, String address){
        // The location is stored for the later showBranchesOnMap calls. A mode value outside the
        // four constants loads nothing.
        currentLocation = currentLatLng;
        binding.titleTv.setText(address);
        if(mode == TYPE_LEASE)
            presenter.loadLeaseBranches(bikeModelPkid, city);
        else if(mode == TYPE_RETURN)
            presenter.loadReturnBranches(regionCompanyPkid);
        else if(mode == TYPE_REPAIR)
            presenter.loadRepairBranches(branchInfoPkid);
        else if(mode == TYPE_BIKE_STATE)
            presenter.loadLeaseBranchInfo(branchInfoPkid);
    }

    @Override
    public void showSortedBranches(List<BranchItem> branches) {
        // branches and mapHeight must be set before selectBranch, because it iterates branches for
        // markers and uses mapHeight to place the panel. The map must already be laid out for
        // getHeight to be non-zero.
        this.branches = branches;
        this.mapHeight = binding.map.getHeight();
        this.mapTopLimit = mapHeight - expandedHeight;
        // The list must hold at least one item: get(0) throws IndexOutOfBoundsException on an
        // empty list.
        selectBranch(this.branches.get(0));
        binding.itemLayoutTrl.setVisibility(View.VISIBLE);
        listAdapter.setItems(this.branches);
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void showBranchBike(int position, BranchEntity branch) {
        // Position is the same value selectBranch passed to loadBranchBike, so it must match the
        // item's index in the list adapter.
        BranchItem item = (BranchItem) listAdapter.getItems().get(position);
        // The counts are written into the entity held by the shared BranchItem, so both adapters
        // show them. Only the changed row is refreshed in the list, and the whole one-item panel
        // is refreshed.
        BranchEntity oldBranch = item.getBranch();
        oldBranch.setTotalLeaseBike(branch.getTotalLeaseBike());
        oldBranch.setRentableBikeCount(branch.getRentableBikeCount());
        listAdapter.notifyItemChanged(position);
        selectedAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBranchItemClick(BranchItem branch) {
        selectBranch(branch);
        // The full list is refreshed because both the old and the new item changed their selected
        // flag.
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLeaseBranches(List<BranchEntity> branches) {
        // Lease, return and repair results all go to the presenter with the stored location to be
        // placed on the map.
        presenter.showBranchesOnMap(currentLocation, branches);
    }

    @Override
    public void showReturnBranches(List<BranchEntity> branches) {
        presenter.showBranchesOnMap(currentLocation, branches);
    }

    @Override
    public void showRepairBranches(List<BranchEntity> branches) {
        presenter.showBranchesOnMap(currentLocation, branches);
    }

    @Override
    public void showLeaseBranchInfo(BranchEntity branch) {
        // A single branch is wrapped in a list so it takes the same path to the map.
        List<BranchEntity> branches = new ArrayList<>();
        branches.add(branch);
        presenter.showBranchesOnMap(currentLocation, branches);
    }

    @Override
    public void onResult(Object data){
        // Only BranchItem payloads are handled. Bike-state mode ignores clicks here.
        if(data instanceof BranchItem){
            BranchItem branch = (BranchItem) data;
            if(mode == TYPE_LEASE){
                Integer count = branch.getBranch().getRentableBikeCount();
                // A null count means it has not been loaded yet, so selecting the branch triggers
                // loadBranchBike. A count of 1 or more returns the branch. A count of 0 or less
                // shows a toast and keeps the screen open.
                if(count == null){
                    onBranchItemClick(branch);
                }else if(count > 0){
                    returnResult(branch.getBranch());
                }else{
                    showToast("该网点没有可租车辆");
                }
            } else if(mode == TYPE_REPAIR){
                // Repair mode returns the clicked branch at once; return mode only selects it.
                returnResult(branch.getBranch());
            } else if(mode == TYPE_RETURN){
                selectBranch(branch);
            }
        }
    }

    private void onHeaderClick(View v){
        exitActivity();
    }

    private void showBranchMarkers(BranchItem selectedBranch){
        BranchEntity selectedBranchEntity = selectedBranch.getBranch();
        // The camera centres on the selected branch at zoom 13 before the markers are redrawn.
        LatLng selectedLatLng = new LatLng(selectedBranchEntity.getLatitude(),selectedBranchEntity.getLongitude());
        // 定位
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(selectedLatLng, 13, 0, 0));
        aMap.moveCamera(update);
        // 清除图标
        aMap.clear();
        // aMap.clear() removes every marker, so the lookup map is emptied with it to keep only
        // live markers as keys.
        markerBranchMap.clear();
        // 添加网点图标
        for(int i = 0; i < branches.size(); i++){
            final BranchItem eachBranch = branches.get(i);
            BranchEntity branch = eachBranch.getBranch();
            LatLng latLng = new LatLng(branch.getLatitude(), branch.getLongitude());
            Marker marker;
            // The checked icon is chosen by comparing getPkid(), so a different item object with
            // the same id also gets it.
            if(selectedBranchEntity.getPkid() == branch.getPkid()){
                marker = aMap.addMarker(new MarkerOptions()
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_marker_check)));
            }else{
                marker = aMap.addMarker(new MarkerOptions()
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_marker_uncheck)));
            }
            markerBranchMap.put(marker, eachBranch);
        }
    }

    /**
     * Returns the entity under "data" with RESULT_OK and closes the screen.
     */
    private void returnResult(BranchEntity branchEntity) {
        Intent result = new Intent();
        result.putExtra("data", branchEntity);
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * Toggles selection by getPosition(). Tapping a new position selects it, redraws the markers
     * and, in lease mode, requests counts that are still null. Tapping the selected position again
     * clears selectedBranch. Either way the panel is repositioned.
     */
    private void selectBranch(BranchItem branch){
        // 选中
        if(selectedBranch != null){
            selectedBranch.setSelected(false);
        }
        if(selectedBranch == null || selectedBranch.getPosition() != branch.getPosition()){
            selectedBranch = branch;
            selectedBranch.setSelected(true);
            showBranchMarkers(selectedBranch);
            if(mode == TYPE_LEASE && selectedBranch.getBranch().getRentableBikeCount() == null){
                // The position passed here comes back in showBranchBike to find the row to update.
                presenter.loadBranchBike(selectedBranch.getPosition(),
                        bikeModelPkid, selectedBranch.getBranch().getPkid());
            }
        } else{
            selectedBranch = null;
        }
        updateListOffset();
    }

    /**
     * Slides the full list up from the panel's outside Y, less the distance already pulled, to its
     * resting place. Visibility is swapped at the start so the list is on screen while it moves,
     * and the panel's load-more is finished at the end.
     */
    private void animateItemModeIn(){
        float translationY1 = binding.itemLayoutTrl.getOutsideY();
        float translationY2 = Math.abs(bottomView.pullProgress);
        TranslateAnimation animation = new TranslateAnimation(0, 0, translationY1 - translationY2, 0);
        animation.setDuration(500);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                binding.listLayoutTrl.setVisibility(View.VISIBLE);
                binding.itemLayoutTrl.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.shadowV.setVisibility(View.VISIBLE);
                binding.itemLayoutTrl.finishLoadmore();
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        binding.listLayoutTrl.startAnimation(animation);
    }

    private void changeItemModeToBottomMode(){
        binding.emptyView2.setVisibility(View.VISIBLE);
        binding.itemLayoutTrl.getOutsideY();
        // distance is the list height minus the pulled distance minus the current panel height;
        // lease mode with a selection uses the expanded height. Example: 794 − 100 − 320 = 374, so
        // the list starts 374 px lower and slides up to 0.
        int offset = expandedOffset + (branches.size() - 1) * (itemHeight + itemSpacing);
        float currHeight = selectedBranch != null && mode == TYPE_LEASE ? expandedHeight : itemHeight;
        float distance = offset - Math.abs(bottomView.pullProgress) - currHeight;
        Log.e("kke", "changeItemModeToBottomMode = " + distance);
        TranslateAnimation animation = new TranslateAnimation(0, 0, distance, 0);
        animation.setDuration(500);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                binding.listLayoutTrl.setVisibility(View.VISIBLE);
                binding.itemLayoutTrl.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.shadowV.setVisibility(View.VISIBLE);
                binding.itemLayoutTrl.finishLoadmore();
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        binding.listLayoutTrl.startAnimation(animation);
    }

    /**
     * Reverse of animateItemModeIn: the list slides down to the panel position, less the header
     * pull. The layouts are swapped back only at the end, so the list stays visible while it
     * moves.
     */
    private void animateBottomModeOut(){
        float translationY1 = binding.itemLayoutTrl.getOutsideY();
        float translationY2 = Math.abs(headerView.pullProgress);
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, translationY1 - translationY2);
        animation.setDuration(500);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.itemLayoutTrl.setVisibility(View.VISIBLE);
                binding.listLayoutTrl.setVisibility(View.GONE);
                binding.shadowV.setVisibility(View.GONE);
                binding.listLayoutTrl.finishRefreshing();
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        binding.listLayoutTrl.startAnimation(animation);
    }

    private void changeBottomModeToItemMode(){
        binding.itemLayoutTrl.getOutsideY();
        // Mirrors changeItemModeToBottomMode, using the header's pull instead of the footer's to
        // compute the distance the list slides down.
        int offset = expandedOffset + (branches.size() - 1) * (itemHeight + itemSpacing);
        float currHeight = selectedBranch != null && mode == TYPE_LEASE ? expandedHeight : itemHeight;
        float distance = offset - Math.abs(headerView.pullProgress) - currHeight;
        Log.e("kke", "changeBottomModeToItemMode = " + distance);
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, distance);
        animation.setDuration(500);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.itemLayoutTrl.setVisibility(View.VISIBLE);
                binding.listLayoutTrl.setVisibility(View.GONE);
                binding.shadowV.setVisibility(View.GONE);
                binding.listLayoutTrl.finishRefreshing();
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        binding.listLayoutTrl.startAnimation(animation);
    }

    private void updateListOffset() {
        if(selectedBranch != null){
            // The panel is given the new selection only when one exists; otherwise setItems is
            // skipped.
            List<BranchItem> selected = new ArrayList<>();
            selected.add(selectedBranch);
            selectedAdapter.setItems(selected);
        }
        selectedAdapter.notifyDataSetChanged();
        // Lease mode with a selection uses the expanded height. Example: with mapHeight 1000, the
        // panel's outside Y becomes 1000 − 335 = 665, and otherwise 1000 − 165 = 835.
        if(selectedBranch != null && mode == TYPE_LEASE){
            binding.itemLayoutTrl.setOutsideY(mapHeight - expandedOffset);
        } else{
            binding.itemLayoutTrl.setOutsideY(mapHeight - collapsedOffset);
        }
    }

}
