/*
 * Shows the user's current lease order and bike, switching between four screen states derived from
 * the order status and whether a bike status is known. The presenter delivers the order through
 * onOrderDetailLoaded and the bike through showBikeStatus; each stores its value and calls
 * refreshUi, which resets every field to placeholders, recomputes the state through updateState
 * and fills the panels for that state. While leasing or returning, each new order triggers a bike
 * status load at most once per 30 seconds, or at once when the bike changed. A scan result goes to
 * bindBikeByCode, and the bind outcome returns through showEmpty or onBindFailed.
 */
package com.rentefen.tcp.mobile.client.module.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseFragment;
import com.rentefen.tcp.mobile.client.core.helper.DateUtils;
import com.rentefen.tcp.mobile.client.core.helper.IntentUtils;
import com.rentefen.tcp.mobile.client.databinding.BaseMyBikeBinding;
import com.rentefen.tcp.mobile.client.module.bike.BranchListActivity;
import com.rentefen.tcp.mobile.client.module.bike_lease.BindFailActivity;
import com.rentefen.tcp.mobile.client.module.bike_lease.ReletBikeActivity;
import com.rentefen.tcp.mobile.client.module.bike_lease.ScanActivity;
import com.rentefen.tcp.mobile.client.module.bike_repair.DamageReportOrderActivity;
import com.rentefen.tcp.mobile.client.module.bike_repair.RepairBikeActivity;
import com.rentefen.tcp.mobile.client.module.bike_repair.RepairOrderDetailActivity;
import com.rentefen.tcp.mobile.client.module.bike_repair.RepairSuccDetailActivity;
import com.rentefen.tcp.mobile.client.module.main.contract.BikeBindView;
import com.rentefen.tcp.mobile.client.module.main.presenter.BikeBindPresenter;
import com.rentefen.tcp.mobile.client.module.main.view.BikeStatusView;
import com.rentefen.tcp.mobile.client.module.other.StarActivity;
import com.rentefen.tcp.mobile.client.net.response.BikeStatusEntity;
import com.rentefen.tcp.mobile.client.net.response.OrderDetailEntity;
import com.rentefen.tcp.mobile.client.ui.glide.GlideFacade;

import java.util.Date;

public class MyBikeFragment extends BaseFragment<BaseMyBikeBinding, BikeBindView> implements BikeStatusView {


    /**
     * Latest order from the presenter; null until loaded, and most click handlers dereference it.
     */
    OrderDetailEntity order;
    /**
     * For an order with status "10", its presence alone moves the screen to STATE_BIKE_LOCATED.
     */
    BikeStatusEntity bikeStatus;
    /**
     * When non-null, replaces the placeholder in the bike location text; set by showError.
     */
    String statusText;

    /**
     * Screen states; updateState picks one from the order status, and refreshUi's switch shows the
     * matching panels.
     */
    final int STATE_IDLE = 0;
    final int STATE_BIKE_LOCATED = 1;//绑定中定位完毕
    final int STATE_LEASING = 2;
    final int STATE_RETURNING = 3;
    int state = STATE_IDLE;

    /**
     * Minimum gap, 30000 ms, between bike status loads triggered by order updates.
     */
    int refreshIntervalMs = 30 * 1000;
    /**
     * Starts at -1 so the first interval check always passes, since now minus -1 exceeds 30000.
     */
    long lastRefreshTime = -1;

    /**
     * Set when the order's bike changes, it bypasses the interval once and is cleared when the
     * load is sent.
     */
    boolean forceRefresh = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_bike;
    }

    @Override
    public void showBikeStatus(BikeStatusEntity bikeStatusEntity) {
        bikeStatus = bikeStatusEntity;
        if (bikeStatus != null) {
            // The location lookup is only requested for a non-null status, but refreshUi runs
            // either way, so a null status also repaints the placeholders.
            presenter.reverseGeocode(bikeStatus.getLatitude(), bikeStatus.getLongitude());
        }
        refreshUi();
    }

    public void onOrderDetailLoaded(OrderDetailEntity order) {
        //换车后强制刷新
        if (this.order != null) {
            // A bike pkid different from the previous order's forces the next status load; the
            // first order never forces, relying on lastRefreshTime being -1 instead.
            if (this.order.getBikePkid() != order.getBikePkid()) {
                forceRefresh = true;
            }
        }
        this.order = order;
        // refreshUi runs first so state below reflects the new order's status.
        refreshUi();
        //需要刷新单车信息
        if ((state == STATE_LEASING || state == STATE_RETURNING) && this.order != null) {
            long now = System.currentTimeMillis();
            // With lastRefreshTime 100000, a call at 125000 gives 25000, not above 30000, so no
            // load unless forced; at 131000 the gap is 31000 and the load is sent.
            if (forceRefresh || now - lastRefreshTime > refreshIntervalMs) {
                //重置
                forceRefresh = false;
                //需要加载单车状态
                lastRefreshTime = now;
                // The time is recorded when the request is sent, not when the status arrives.
                presenter.loadBikeStatus(this.order.getBikePkid());
            }

        }
    }

    @Override
    protected BikeBindView createPresenter() {
        return createBikeBindPresenter();
    }

    @Override
    public void showError(String errorMsg) {
        // The error text is shown in place of the bike location on the next repaint.
        statusText = errorMsg;
        refreshUi();
    }

    @Override
    protected void initView() {
        // Tip texts are fixed here; refreshUi only toggles the tip lines' visibility.
        binding.secondTipsLine.tipsTv.setText("您有一个维修订单未完成支付");
        binding.firstTipsLine.tipsTv.setText("您有一个还车订单");
        binding.scanButton.setOnClickListener(this::onScanClick);
        binding.scanCheckBranchText.setOnClickListener(this::onBranchListClick);
        //绑定
        binding.bindButton.setOnClickListener(this::onUnlockClick);
        //取消绑定
        binding.cancelBindButton.setOnClickListener(this::onClearClick);
        //续租
        binding.reletButton.setOnClickListener(this::onRenewClick);
        //报修
        binding.repairButton.setOnClickListener(this::onRepairClick);
        binding.checkReturnBranchText.setOnClickListener(this::onBranchClick);
        //报修详情
        binding.secondTipsLine.getRoot().setOnClickListener(this::onRepairDetailClick);

        //损坏报告
        binding.firstTipsLine.getRoot().setOnClickListener(this::onDamageClick);
    }

    @Override
    protected void initData() {
        // With no order yet, this shows placeholders and, with state still idle, the scan layout.
        refreshUi();
    }

    protected BikeBindView createBikeBindPresenter() {
        return new BikeBindPresenter();
    }

    /**
     * Returns every field to its initial value without repainting; lastRefreshTime -1 lets the
     * next order load a status immediately.
     */
    public void reset() {
        order = null;
        bikeStatus = null;
        statusText = null;
        state = STATE_IDLE;

        lastRefreshTime = -1;
        forceRefresh = false;
    }

    /**
     * Status "10" gives STATE_IDLE, or STATE_BIKE_LOCATED when a bike status is known; "20" gives
     * leasing; "30" gives returning. A null order or any other status leaves state unchanged.
     */
    public void updateState() {
        if (order != null) {
            if (TextUtils.equals(order.getOrderStatus(), "10")) {
                state = STATE_IDLE;
                if (bikeStatus != null) {
                    state = STATE_BIKE_LOCATED;
                }
            } else if (TextUtils.equals(order.getOrderStatus(), "20")) {
                //租赁中
                state = STATE_LEASING;
            } else if (TextUtils.equals(order.getOrderStatus(), "30")) {
                state = STATE_RETURNING;
            }
        }

    }

    private void refreshUi() {
        // Placeholders come first so values from an earlier order or status do not remain when
        // that data is now null.
        binding.bikeInfo.bikeNameTv.setText("-");
        binding.bikeInfo.daysTv.setText("-");

        binding.bikeInfo.distanceTv.setText("-km");
        binding.bikeInfo.batteryTv.setText("-%");
        binding.bikeLocationText.setText("-");//单车位置

        binding.firstTipsLine.getRoot().setVisibility(View.GONE);
        binding.secondTipsLine.getRoot().setVisibility(View.GONE);

        // State is computed before the panels are filled so the switch below uses current data.
        updateState();
        if (order != null) {
            // Lease dates are read as epoch milliseconds by the Date(long) constructor.
            Date start = new Date(order.getLeaseStartDate());
            Date end = new Date(order.getLeaseEndDate());

            GlideFacade.with(this)
                    .load(order.getBikeModelMainPhotoUrl())
                    .into(binding.photoImage);
            binding.bikeInfo.bikeNameTv.setText(order.getBikeName());
            binding.bikeInfo.daysTv.setText(order.getSurplusDays() + "");
            binding.bikeInfo.timesTv.setText(DateUtils.formatDate(start)
                    + "~" + DateUtils.formatDate(end));
            binding.bindInfo.bikeNameTv.setText(order.getBikeName());
            binding.bindInfo.userTv.setText(order.getUserName());
            binding.bindInfo.phoneTv.setText(order.getUserMobile());
            if (!TextUtils.isEmpty(order.getRepairOrderStatusName())) {
                binding.repairButton.setText("报修( " + order.getRepairOrderStatusName() + ")");
            } else {
                binding.repairButton.setText("报修" );
            }

            // The damage tip is shown only when the order has a damage report pkid, which its
            // click handler opens.
            if (order.getDamageReportOrderPkid() != null) {
                binding.firstTipsLine.getRoot().setVisibility(View.VISIBLE);
            }

            // The repair tip is shown only for repair status "30".
            if (TextUtils.equals(order.getRepairOrderStatus(), "30")) {
                binding.secondTipsLine.getRoot().setVisibility(View.VISIBLE);
            }
        }
        if (bikeStatus != null) {
            // "%.0f" rounds to a whole number, so a mileage of 12.6 shows as "13km"; "%%" prints a
            // literal percent sign.
            binding.bikeInfo.distanceTv.setText(String.format("%.0fkm", bikeStatus.getMileage()));
            binding.bikeInfo.batteryTv.setText(String.format("%.0f%%", bikeStatus.getDcrl()));
            binding.bindInfo.distanceTv.setText(String.format("%.0fkm", bikeStatus.getMileage()));
            binding.bindInfo.batteryTv.setText(String.format("%.0f%%", bikeStatus.getDcrl()));
        }

        if (statusText != null) {
            binding.bikeLocationText.setText(statusText);//单车位置
        }
        // Re-enabled on every repaint because only the returning state disables them.
        binding.repairButton.setEnabled(true);
        binding.reletButton.setEnabled(true);

        // Each case sets all six panels, so no visibility from the previous state survives a
        // switch.
        switch (state) {
            case STATE_IDLE:
                binding.bikeInfo.getRoot().setVisibility(View.VISIBLE);
                binding.bikeLocationLayout.setVisibility(View.VISIBLE);
                binding.scanButtonLayout.setVisibility(View.VISIBLE);
                binding.bindInfo.getRoot().setVisibility(View.GONE);
                binding.bindingButtonLayout.setVisibility(View.GONE);
                binding.bindedButtonLayout.setVisibility(View.GONE);
                break;
            case STATE_BIKE_LOCATED:
                binding.bindInfo.getRoot().setVisibility(View.VISIBLE);
                binding.bindingButtonLayout.setVisibility(View.VISIBLE);
                binding.bikeInfo.getRoot().setVisibility(View.GONE);
                binding.bikeLocationLayout.setVisibility(View.GONE);
                binding.scanButtonLayout.setVisibility(View.GONE);
                binding.bindedButtonLayout.setVisibility(View.GONE);
                break;
            case STATE_LEASING:
                //租车中
                binding.bikeInfo.getRoot().setVisibility(View.VISIBLE);
                binding.bikeLocationLayout.setVisibility(View.VISIBLE);
                binding.bindedButtonLayout.setVisibility(View.VISIBLE);
                binding.scanButtonLayout.setVisibility(View.GONE);
                binding.bindInfo.getRoot().setVisibility(View.GONE);
                binding.bindingButtonLayout.setVisibility(View.GONE);
                break;
            case STATE_RETURNING:
                binding.bikeInfo.getRoot().setVisibility(View.VISIBLE);
                binding.bikeLocationLayout.setVisibility(View.VISIBLE);
                binding.bindedButtonLayout.setVisibility(View.VISIBLE);
                binding.scanButtonLayout.setVisibility(View.GONE);
                binding.bindInfo.getRoot().setVisibility(View.GONE);
                binding.bindingButtonLayout.setVisibility(View.GONE);

                // While returning, repair and renew are disabled.
                binding.repairButton.setEnabled(false);
                binding.reletButton.setEnabled(false);
                break;
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    private void openScanner() {
        // Request code 1 is the one onActivityResult matches to read the scanned code.
        IntentUtils.startActivityForResult(this, ScanActivity.class, 1);

    }

    private void openBranchList() {
        //打开网点列表
        Bundle bundle = BranchListActivity.buildRegionCompanyArgs(order.getOrgBranchInfo().getRegionCompanyPkid());
        IntentUtils.startActivity(getHostActivity(), BranchListActivity.class, bundle);
    }

    private void openNearbyBranches() {
        Bundle bundle = BranchListActivity.buildRegionCompanyArgs(order.getOrgBranchInfo().getRegionCompanyPkid());
        IntentUtils.startActivity(getHostActivity(), BranchListActivity.class, bundle);
    }

    private void unlockBike() {
        // Needs both a bike status and an order; the binding buttons are only visible in
        // STATE_BIKE_LOCATED, which requires both.
        presenter.bindBike(bikeStatus.getBikePkid(), order.getPkid());
    }

    private void clearStatus() {
        // Dropping the status makes a status "10" order fall back from STATE_BIKE_LOCATED to
        // STATE_IDLE on repaint.
        bikeStatus = null;
        statusText = null;
        refreshUi();
    }

    private void openRenew() {
        Bundle bundle = ReletBikeActivity.createArgs(order);
        IntentUtils.startActivity(getContext(), ReletBikeActivity.class, bundle);
    }

    private void openRepair() {
        // No repair status opens a new repair form; status "30" or "40" opens the repair order
        // detail; any other status opens the completed repair detail.
        if (TextUtils.isEmpty(order.getRepairOrderStatus())) {
            //没有维修过
            Bundle bundle = RepairBikeActivity.buildArguments(order);
            IntentUtils.startActivity(getContext(), RepairBikeActivity.class, bundle);
        } else if (TextUtils.equals(order.getRepairOrderStatus(), "30") || TextUtils.equals(order.getRepairOrderStatus(), "40")) {
            //打开一个单独的界面
            Bundle bundle = RepairOrderDetailActivity.createPkidBundle(order.getRepaireOrderPkid());
            IntentUtils.startActivity(getContext(), RepairOrderDetailActivity.class, bundle);
        } else {
            Bundle bundle = RepairSuccDetailActivity.createPkidBundle(order.getRepaireOrderPkid());
            IntentUtils.startActivity(getContext(), RepairSuccDetailActivity.class, bundle);
        }
    }

    private void openRepairDetail() {
        //打开一个单独的界面
        Bundle bundle = RepairOrderDetailActivity.createPkidBundle(order.getRepaireOrderPkid());
        IntentUtils.startActivity(getContext(), RepairOrderDetailActivity.class, bundle);
    }

    private void openDamageReport() {
        //打开一个单独的界面
        Bundle bundle = DamageReportOrderActivity.buildArguments(order.getDamageReportOrderPkid());
        IntentUtils.startActivity(getContext(), DamageReportOrderActivity.class, bundle);
    }


    private void onScanClick(View view) {
        openScanner();
    }

    private void onBranchListClick(View view) {
        openBranchList();
    }

    private void onUnlockClick(View view) {
        unlockBike();
    }

    private void onClearClick(View view) {
        clearStatus();
    }

    private void onRenewClick(View view) {
        openRenew();
    }

    private void onRepairClick(View view) {
        openRepair();
    }

    private void onBranchClick(View view) {
        openNearbyBranches();
    }

    private void onRepairDetailClick(View view) {
        openRepairDetail();
    }

    private void onDamageClick(View view) {
        openDamageReport();
    }

    @Override
    public void onBindFailed() {
        //绑定失败
        IntentUtils.startActivity(getContext(), BindFailActivity.class);
        bikeStatus = null;
        statusText = null;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshUi();
            }
        });
    }

    @Override
    public void showEmpty() {
        showToast("绑定成功");
        // The order status is set to "20" and the bound bike taken locally, so refreshUi switches to
        // STATE_LEASING without reloading the order.
        order.setOrderStatus("20");
        // Requires bikeStatus non-null, since the bound bike's pkid is copied from it into the
        // order.
        order.setBikePkid(bikeStatus.getBikePkid());
        refreshUi();
        // After a successful bind, the rating screen gets the order and branch pkids.
        Bundle bundle = StarActivity.createOrderBundle(order.getPkid(), order.getBranchPkid());

        IntentUtils.startActivity(getContext(), StarActivity.class, bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 1 from openScanner is handled; the code is
        // read from the "data" extra and bound against the order's bike model.
        if (resultCode == Activity.RESULT_OK) {
            //返回成功并且来自扫描页面
            if (requestCode == 1) {
                String bikeCode = data.getStringExtra("data");
                presenter.bindBikeByCode(bikeCode, order.getBikeModelPkid());
            }
        }
    }
}
