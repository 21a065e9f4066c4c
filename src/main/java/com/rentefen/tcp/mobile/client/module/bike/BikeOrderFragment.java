/*
 * Collects the choices for a bike lease order and turns them into an order to confirm. The choices
 * are pick-up or delivery, pick-up branch, delivery address and lease period. The presenter
 * supplies banners, the cost rule and the driving distance through the BikeView callbacks. The
 * fragment keeps the selection in shared fields, and every change ends in refreshUi, which redraws
 * the whole form from those fields. The delivery cost is set back to -1 whenever a new distance is
 * requested and is filled in only when showDriveDistance arrives. A lease period can be picked
 * only after a cost rule exists, and submitOrder checks the fields before the presenter's order
 * result opens the confirmation screen.
 */
package com.rentefen.tcp.mobile.client.module.bike;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.amap.api.services.core.LatLonPoint;
import com.common.ui.util.DimenUtils;
import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseFragment;
import com.rentefen.tcp.mobile.client.core.helper.DateUtils;
import com.rentefen.tcp.mobile.client.core.helper.DensityUtil;
import com.rentefen.tcp.mobile.client.core.helper.IntentUtils;
import com.rentefen.tcp.mobile.client.databinding.RentBikeOrderBinding;
import com.rentefen.tcp.mobile.client.databinding.OrderInfoContainerBinding;
import com.rentefen.tcp.mobile.client.module.bike.banner.BikeBannerAdapter;
import com.rentefen.tcp.mobile.client.module.bike.contract.BikeLeaseView;
import com.rentefen.tcp.mobile.client.module.bike.presenter.LeasePresenter;
import com.rentefen.tcp.mobile.client.module.bike.model.BikeRide;
import com.rentefen.tcp.mobile.client.module.bike.model.PoiAddress;
import com.rentefen.tcp.mobile.client.module.bike.view.BikeView;
import com.rentefen.tcp.mobile.client.module.other.BottomRadioListFragment;
import com.rentefen.tcp.mobile.client.module.other.callback.StringIntCallback;
import com.rentefen.tcp.mobile.client.net.request.DoBikeLeaseOrderRequestArgs;
import com.rentefen.tcp.mobile.client.net.response.BikeBannerEntity;
import com.rentefen.tcp.mobile.client.net.response.BikeCostRuleEntity;
import com.rentefen.tcp.mobile.client.net.response.BikeLeasePeroidEntity;
import com.rentefen.tcp.mobile.client.net.response.BranchEntity;
import com.rentefen.tcp.mobile.client.net.response.LeaseBikeEntity;
import com.rentefen.tcp.mobile.client.net.response.OrderDetailEntity;
import com.rentefen.tcp.mobile.client.net.response.OrderEntity;
import com.rentefen.tcp.mobile.client.ui.switchview.SwitchView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 预约订单
 */
public class BikeOrderFragment extends BaseFragment<RentBikeOrderBinding, BikeLeaseView>
        implements BikeView, StringIntCallback {
    /**
     * One indicator dot per banner, built in buildPointIndicator; it stays null until the first
     * non-null banner list arrives.
     */
    List<ImageView> pointViews;
    BikeBannerAdapter bannerAdapter;
    LeaseBikeEntity leaseBike;
    BranchEntity branch;//取车站点
    BikeCostRuleEntity costRule;
    PoiAddress deliveryAddress;//送车地址
    /**
     * Decides which delivery rows refreshUi shows and whether the delivery address and cost are
     * required and added to the total.
     */
    int takeWay = 0;//取车方式：0：门店自取，1：配送上门

    OrderDetailEntity orderDetail; // 之前的租赁订单

    /**
     * Pixel sizes of the indicator dots: a selected dot is pointSizeLarge wide and pointSizeSmall
     * high, and the others are pointSizeSmall squares.
     */
    private final int pointSizeSmall, pointSizeLarge;//指示点尺寸
    {
        pointSizeSmall = DensityUtil.dp2px(7.0F);
        pointSizeLarge = DensityUtil.dp2px(25.0F);
    }
    /**
     * Fixed when the fragment is created; the end date is this date plus the chosen period's days.
     */
    Date leaseStartDate = new Date();
    Date leaseEndDate;
    /**
     * Index into the cost rule's period list, with -1 meaning no period chosen; refreshUi and
     * submitOrder both check for it.
     */
    int leasePeriodIndex = -1;//租赁时长
    /**
     * A value of -1 means the cost is not known yet: showPriceRow shows the empty placeholder, and
     * submitOrder refuses a delivery order.
     */
    double deliveryCost = -1;//送车费用

    DoBikeLeaseOrderRequestArgs orderArgs;//提交时的参数

    /**
     * Both objects travel as serializable arguments; orderDetail may be null when there is no
     * earlier order to prefill from.
     */
    public final static BikeOrderFragment newInstance(LeaseBikeEntity leaseBike, OrderDetailEntity orderDetail) {
        BikeOrderFragment fragment = new BikeOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("leaseBike", leaseBike);
        bundle.putSerializable("orderDetailEntity", orderDetail);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bike_order;
    }

    /**
     * Delivery cost is the basic expense plus the per-km rate for each km beyond the free
     * distance. For example, 7500 m with 3 free km, a basic fee of 5 and 2 per km gives 4.5
     * charged km and a cost of 5 + 9 = 14. Without a cost rule it returns early and the cost stays
     * -1.
     */
    @Override
    public void showDriveDistance(float distance) {
        Log.e("", "getDriveDistanceSucc distance = " + distance);
        if (costRule == null) return;
        float chargedKm = distance / 1000 - costRule.getDeliveryFreeKm();
        this.deliveryCost = costRule.getBasicDeliveryExpense();
        if (chargedKm > 0) {
            this.deliveryCost += (costRule.getDeliveryCostPerKm() * chargedKm);
        }
        refreshUi();
    }

    /**
     * A new rule can carry a different period list, so the old index is cleared. The distance is
     * requested again so the cost follows the new rates. The host activity must be a
     * BikeDetailActivity, or the cast fails.
     */
    @Override
    public void showCostRule(BikeCostRuleEntity costRule) {
        this.costRule = costRule;
        leasePeriodIndex = -1;
        requestDriveDistance();
        ((BikeDetailActivity)getActivity()).updateTrafficDesc(this.costRule.getTrafficDesc());
        refreshUi();
    }

    /**
     * Called after the presenter has created the order. It records an analytics event and opens
     * the confirmation screen with the current selection.
     */
    @Override
    public void showOrder(OrderEntity orderEntity) {
        MobclickAgent.onEvent(getContext(), "tcp_client_count_rent_bike");
        startEnsureLeaseOrder(orderEntity);
    }

    @Override
    protected BikeLeaseView createPresenter() {
        return newPresenter();
    }

    protected BikeLeaseView newPresenter() {
        return new LeasePresenter();
    }

    @Override
    protected void initView() {
        binding.leasePeriodInclude.leftTextTv.setText("");
        binding.leasePeriodInclude.rightTextTv.setText("");
        binding.secondItem.orderInfo.leftTextTv.setText("租赁费用（元）");
        binding.thirdItem.orderInfo.leftTextTv.setText("配送费用（元）");
        binding.firstItem.orderInfo.leftTextTv.setText("");
        bannerAdapter = new BikeBannerAdapter(getContext());
        binding.viewPager.setAdapter(bannerAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < pointViews.size(); i++) {
                    ImageView imageView = pointViews.get(i);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                    params.width = i == position ? pointSizeLarge : pointSizeSmall;
                    params.height = pointSizeSmall;
                    imageView.setImageResource(i == position ? R.drawable.bike_order_index_point_seleted : R.drawable.guide_index_point_unseleted);
                    imageView.setLayoutParams(params);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The pick-up branch picker returns through onActivityResult with request code 2.
        binding.secondRow.setOnClickListener(v -> onTakeBranchClick(v));//选择取车门店
        binding.thirdRow.setOnClickListener(v -> onRegionBranchClick(v));//租赁门店
        binding.fourthRow.setOnClickListener(v -> onReceiveAddressClick(v));//收货地址
        binding.leasePeriodInclude.getRoot().setOnClickListener(v -> onLeasePeriodClick(v));//租赁时长
        binding.submitBtnTv.setOnClickListener((v) -> onSubmitClick(v));

        // The switch maps checked to delivery (1) and unchecked to store pick-up (0), then redraws
        // the form.
        binding.switchView.setOnClickCheckedListener(new SwitchView.OnCheckedClickListener() {
            @Override
            public void onCheckedClick() {
                takeWay = binding.switchView.isChecked() ? 1 : 0;
                refreshUi();
            }
        });

    }

    @Override
    protected void initData() {
        // leaseBike must be present in the arguments because its name and pkid are used at once.
        leaseBike = (LeaseBikeEntity) getArguments().getSerializable("leaseBike");
        orderDetail = (OrderDetailEntity) getArguments().getSerializable("orderDetailEntity");
        binding.bikeNameTv.setText(leaseBike.getBikeModelName());
        // An earlier order is applied before the first refreshUi, so its branch, take way and
        // address show at once. Banners arrive later through showBanners.
        bindOrderDetail();
        refreshUi();
        presenter.loadBanner(leaseBike.getPkid());
    }

    /**
     * Shows the real-name authentication dialog as non-cancelable, so the user must act on it.
     */
    @Override
    public void refreshView() {
        openRealAuth();
    }

    /**
     * Callback from the bottom radio list. For the period key it stores the index and sets the end
     * date that many calendar days after the start; a 7-day period ends 7 days after
     * leaseStartDate. Keys it does not know return without a redraw.
     */
    @Override
    public void onValueChanged(String key, int value) {
        if (key.equals("take_bike_way")) {
            takeWay = value;
        } else if (key.equals("lease_peroid")) {
            leasePeriodIndex = value;
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(leaseStartDate);
            calendar.add(Calendar.DATE, costRule.getBikeLeasePeroidList().get(leasePeriodIndex).getLeasePeroidDays());
            leaseEndDate = calendar.getTime();
        } else {
            return;
        }
        refreshUi();
    }

    @Override
    public void showBanners(List<BikeBannerEntity> bikeBannerEntities) {
        if (bikeBannerEntities != null) {
            bannerAdapter.setBanners(bikeBannerEntities);
            bannerAdapter.notifyDataSetChanged();
            buildPointIndicator();
        }
    }

    /**
     * Request code 1 is the address picker and 2 is the branch picker; both re-request the driving
     * distance because either endpoint may have changed. A new branch also reloads the deposit and
     * rent for that branch's region company.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                deliveryAddress = (PoiAddress) data.getSerializableExtra("data");
                requestDriveDistance();
                refreshUi();
            } else if (requestCode == 2) {//从预约租赁-选择门店进来的
                branch = (BranchEntity) data.getSerializableExtra("data");
                requestDriveDistance();
                refreshUi();
                presenter.loadDepositAndRent(leaseBike.getPkid(), branch.getRegionCompanyPkid());
            }
        }
    }

    private void onSubmitClick(View view) {
        submitOrder();
    }

    /**
     * A negative price means not yet known and shows the empty placeholder instead; zero still
     * shows as a price.
     */
    private void showPriceRow(OrderInfoContainerBinding binding, double price) {
        if (price >= 0) {
            binding.orderInfo.rightTextTv.setText(String.format("", price));
            binding.orderInfo.rightTextTv.setVisibility(View.VISIBLE);
            binding.orderInfo.emptyTextTv.setVisibility(View.GONE);

        } else {
            binding.orderInfo.rightTextTv.setVisibility(View.GONE);
            binding.orderInfo.emptyTextTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 选择租赁时长
     */
    private void onLeasePeriodClick(View view) {
        showLeasePeriodPicker();
    }

    /**
     * Copies the current selection into a BikeRide for the confirmation screen. The total is rent
     * plus deposit, plus the delivery cost only when delivering; for example 30 + 200 + 14 = 244.
     * It relies on branch, costRule and leasePeriodIndex, which submitOrder has checked.
     */
    private void startEnsureLeaseOrder(OrderEntity order) {
        BikeRide model = new BikeRide();
        model.setOrderPkid(order.getPkid());//pkid
        model.setLeaseOrderPkid(order.getBikeLeaseOrderPkid());//单车订单pkid
        model.setTakeWay(takeWay);//取车方式
        model.setBranchName(branch.getBranchName());//取车门店名称
        model.setLeaseDays(costRule.getBikeLeasePeroidList().get(leasePeriodIndex).getLeasePeroidDays());//租赁天数
        model.setStartTime(leaseStartDate);//租赁开始时间
        model.setEndTime(leaseEndDate);//租赁结束时间
        model.setLeasePrice(costRule.getBikeLeasePeroidList().get(leasePeriodIndex).getLeasePeroidPrice());//租金
        model.setBikeDeposit(costRule.getBikeDeposit());//押金
        model.setTotalPrice(model.getLeasePrice() + model.getBikeDeposit());
        if (takeWay == 1) {
            model.setAddress(deliveryAddress.getSnippet());//送车地址
            model.setDeliveryCost(deliveryCost);//配送费用
            model.setTotalPrice(model.getTotalPrice() + model.getDeliveryCost());//(租金+押金+配送费用)
        }
        Bundle bundle = EnsureLeaseOrderActivity.createArguments(model);
        IntentUtils.startActivity(getContext(), EnsureLeaseOrderActivity.class, bundle);
    }

    private void onReceiveAddressClick(View v) {
        openReceiveAddress();
    }

    private void onRegionBranchClick(View v) {
        openRegionBranchList();
    }

    private void onTakeBranchClick(View v) {
        openBranchPicker();
    }

    /**
     * The first dot starts large because page 0 is shown first. Every later dot gets an 8dp left
     * margin to space it out.
     */
    private void buildPointIndicator() {
        pointViews = new ArrayList<>();
        for (int i = 0; i < bannerAdapter.getCount(); i++) {
            ImageView pointView = new ImageView(getContext());
            LinearLayout.LayoutParams lp = null;
            if (i == 0) {
                lp = new LinearLayout.LayoutParams(pointSizeLarge, pointSizeSmall);
                pointView.setImageResource(R.drawable.bike_order_index_point_seleted);
            } else {
                lp = new LinearLayout.LayoutParams(pointSizeSmall, pointSizeSmall);
                pointView.setImageResource(R.drawable.guide_index_point_unseleted);
                lp.leftMargin = DimenUtils.dp2px(8);
            }
            pointViews.add(pointView);
            binding.indexPointLayout.addView(pointView, lp);
        }
    }

    /**
     * 绑定租赁历史
     */
    private void bindOrderDetail() {
        // Prefills only when the earlier order is for this bike model. A take way of "10" maps to
        // store pick-up (0) and any other value maps to delivery (1).
        if (orderDetail != null && orderDetail.getBikeModelPkid() == leaseBike.getPkid()) {//判断是否当前车型的订单详情
            boolean takeReceive = !TextUtils.equals(orderDetail.getTakeWay(), "10");
            takeWay = takeReceive ? 1 : 0;
            binding.switchView.setChecked(takeWay == 1);
            branch = orderDetail.getOrgBranchInfo();

            if (takeWay == 1) {
                // The address is rebuilt from the earlier order's text and coordinates. The branch
                // is set just above, so requestDriveDistance has both endpoints.
                deliveryAddress = new PoiAddress(orderDetail.getDeliveryAddress(), orderDetail.getDeliveryAddress());
                deliveryAddress.setLatitude(orderDetail.getDeliveryAddressLatitude());
                deliveryAddress.setLongitude(orderDetail.getDeliveryAddressLongitude());
                requestDriveDistance();
            }

            // The branch from the earlier order must be non-null here, because its region company
            // selects the deposit and rent to load.
            presenter.loadDepositAndRent(leaseBike.getPkid(), branch.getRegionCompanyPkid());
        }
    }


    /**
     * Redraws the whole form from the fields, so it can be called after any change. Store pick-up
     * hides the address row, the delivery price and the period tips.
     */
    private void refreshUi() {
        if (takeWay == 0) {
            binding.fourthRow.setVisibility(View.GONE);
            binding.fourthDivider.setVisibility(View.GONE);
            binding.thirdItem.getRoot().setVisibility(View.GONE);
            binding.leasePeroidTipsTv.setVisibility(View.GONE);
            binding.fourthValue.setVisibility(View.INVISIBLE);
        } else {
            binding.fourthRow.setVisibility(View.VISIBLE);
            binding.fourthDivider.setVisibility(View.VISIBLE);
            binding.thirdItem.getRoot().setVisibility(View.VISIBLE);
            binding.leasePeroidTipsTv.setVisibility(View.VISIBLE);
            binding.fourthValue.setVisibility(View.VISIBLE);
        }

        // An index of 0 or more implies a cost rule is present, because the index is cleared each
        // time a new rule arrives.
        if (leasePeriodIndex >= 0) {
            BikeLeasePeroidEntity bikeLeasePeroidEntity = this.costRule.getBikeLeasePeroidList().get(leasePeriodIndex);
            binding.leasePeriodInclude.rightTextTv.setText(bikeLeasePeroidEntity.getLeasePeroidDays() + "");
            binding.leasePeriodInclude.rightTextTv.setSelected(true);
            binding.leasePeroidInfoRl.setVisibility(View.VISIBLE);
            binding.dayTv.setText(bikeLeasePeroidEntity.getLeasePeroidDays() + "");
            binding.startTimeTv.setText(DateUtils.formatDate(leaseStartDate));
            binding.endTimeTv.setText(DateUtils.formatDate(leaseEndDate));
            showPriceRow(binding.secondItem, bikeLeasePeroidEntity.getLeasePeroidPrice());
        } else {
            binding.leasePeroidInfoRl.setVisibility(View.GONE);
            showPriceRow(binding.secondItem, -1);
        }
        // The labels are updated only once a value exists; they are never cleared back.
        if (branch != null) {
            binding.firstLabel.setSelected(true);
            binding.firstLabel.setText(branch.getBranchName());
        }
        if (deliveryAddress != null) {
            binding.fourthLabel.setSelected(true);
            binding.fourthLabel.setText(deliveryAddress.getSnippet());
        }

        showPriceRow(binding.thirdItem, deliveryCost);

        if (costRule != null) {
            showPriceRow(binding.firstItem, costRule.getBikeDeposit());
        } else {
            showPriceRow(binding.firstItem, -1);
        }
    }

    /**
     * 重新选择门店,此处是取车门店
     */
    private void openBranchPicker() {
        // Request code 2 must match the branch case in onActivityResult.
        IntentUtils.startActivityForResult(this, BranchListActivity.class, 2, BranchListActivity.buildBikeModelArgs(leaseBike.getPkid()));
    }

    /**
     * Opens the branch list for the chosen branch's region company, without waiting for a result;
     * a branch must be chosen first.
     */
    private void openRegionBranchList() {
        if (branch == null) {
            showToast("");
            return;
        }
        Bundle bundle = BranchListActivity.buildRegionCompanyArgs(branch.getRegionCompanyPkid());
        IntentUtils.startActivity(getHostActivity(), BranchListActivity.class, bundle);
    }

    /**
     * 选择收货地址
     */
    private void openReceiveAddress() {
        // Request code 1 must match the address case in onActivityResult.
        IntentUtils.startActivityForResult(this, BikeReceiveAddressActivity.class, 1);
    }


    /**
     * 租赁时长
     */
    private void showLeasePeriodPicker() {
        // Periods come from the cost rule, which needs a branch, so both checks run before the
        // list is built. Each option combines the days and the price, the current index is
        // preselected, and the choice returns through onValueChanged.
        if (branch == null) {
            showToast("");
            return;
        }
        if (costRule == null || costRule.getBikeLeasePeroidList() == null || costRule.getBikeLeasePeroidList().size() == 0) {
            showToast("");
            return;
        }
        ArrayList<String> descList = new ArrayList<>();
        List<BikeLeasePeroidEntity> leasePeriods = costRule.getBikeLeasePeroidList();
        for (int i = 0; i < leasePeriods.size(); i++) {
            BikeLeasePeroidEntity periodEntity = leasePeriods.get(i);
            descList.add(periodEntity.getLeasePeroidDays() + "" + String.format("", periodEntity.getLeasePeroidPrice()));
        }

        BottomRadioListFragment fragment = BottomRadioListFragment.newInstance("",
                descList,
                leasePeriodIndex,
                this);
        fragment.show(getHostActivity().getSupportFragmentManager(), "lease_peroid");
    }

    /**
     * 提交订单信息
     */
    private void submitOrder() {
        // The checks run in order: branch, then address and a computed cost when delivering, then
        // period. Without an earlier order, -1 is passed as its pkid.
        if (branch == null) {
            showToast("");
            return;
        }
        if (takeWay == 1 && (deliveryAddress == null || deliveryCost < 0)) {
            showToast("");
            return;
        }
        if (leasePeriodIndex == -1) {
            showToast("");
            return;
        }
        // 进行提交
        orderArgs = DoBikeLeaseOrderRequestArgs.create(orderDetail != null ? orderDetail.getPkid() : -1L, takeWay, leaseBike, branch, deliveryAddress, deliveryCost, costRule, leasePeriodIndex);
        presenter.submitLeaseOrder(orderArgs);
    }

    private void openRealAuth() {
        GoRealAuthFragment fragment = new GoRealAuthFragment();
        fragment.setCancelable(false);
        fragment.show(getHostActivity().getSupportFragmentManager(), "go_real_auth");
    }


    /**
     * Runs only when both the branch and the address are known. Setting the cost to -1 first stops
     * a stale cost from being shown or submitted until the new distance arrives.
     */
    private void requestDriveDistance() {
        if (branch != null && deliveryAddress != null) {
            deliveryCost = -1;
            LatLonPoint startPoint = new LatLonPoint(branch.getLatitude(), branch.getLongitude());
            LatLonPoint endPoint = new LatLonPoint(deliveryAddress.getLatitude(),
                    deliveryAddress.getLongitude());
            presenter.calculateDistance(startPoint, endPoint);
        }
    }
}
