/*
 * Shows one repair request's details and lets it be cancelled. initData prefers a whole
 * RepairOrderEntity passed under "repairOrderEntity" and fills the views at once. Only when none
 * is passed does it ask the presenter to load the order by the "pkid" extra, and that result comes
 * back through showRepairOrderItem. Both paths store the entity in repairOrder and run fillViews,
 * which reveals the cancel button only for status "10". A successful cancel, reported through
 * showCancelled, goes to MainActivity.
 */
package com.rentefen.tcp.mobile.client.module.bike_repair;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseActivity;
import com.rentefen.tcp.mobile.client.core.helper.IntentUtils;
import com.rentefen.tcp.mobile.client.databinding.CancelFormBaseBinding;
import com.rentefen.tcp.mobile.client.module.bike_repair.presenter.RepairOrderPresenter;
import com.rentefen.tcp.mobile.client.module.bike_repair.presenter.impl.RepairOrderPresenterImpl;
import com.rentefen.tcp.mobile.client.module.bike_repair.view.RepairOrderListView;
import com.rentefen.tcp.mobile.client.module.main.MainActivity;
import com.rentefen.tcp.mobile.client.net.response.RepairOrderEntity;

public class RepairSuccDetailActivity extends BaseActivity<CancelFormBaseBinding, RepairOrderPresenter>
        implements RepairOrderListView{
    /**
     * Null until a passed or loaded entity arrives. cancelRepairOrder checks it, so a cancel click
     * before loading sends nothing.
     */
    RepairOrderEntity repairOrder;

    /**
     * One of two ways in: this bundle makes initData load by id, while createBundle below passes
     * the whole entity and skips the request.
     */
    public static Bundle createPkidBundle(long pkid) {
        Bundle bundle = new Bundle();
        bundle.putLong("pkid", pkid);
        return bundle;
    }

    public static Bundle createBundle(RepairOrderEntity repairOrder) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("repairOrderEntity", repairOrder);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repair_succ_detail;
    }

    @Override
    protected RepairOrderPresenter createPresenter() {
        return createRepairOrderPresenter();
    }

    @Override
    protected void initViews() {
        binding.titleBinding.titleText.setText("报修详情");

        binding.titleBinding.leftButton.setOnClickListener(this::onBackClick);
        binding.cancelButtonView.setOnClickListener(this::onCancelClick);
    }

    @Override
    protected void initData() {
        repairOrder = (RepairOrderEntity) getIntent().getSerializableExtra("repairOrderEntity");
        if(repairOrder != null){
            fillViews();
            return;
        }

        // A missing extra defaults to 0 and is sent as is; no range check is made here.
        long pkid = getIntent().getLongExtra("pkid", 0);
        presenter.loadRepairOrder(pkid);
    }

    /**
     * Protected factory behind createPresenter, so a subclass can supply another presenter.
     */
    protected RepairOrderPresenter createRepairOrderPresenter() {
        return new RepairOrderPresenterImpl();
    }

    @Override
    public void showRepairOrderItem(RepairOrderEntity repairOrderEntity) {
        repairOrder = repairOrderEntity;
        fillViews();
    }

    /**
     * Needs repairOrder to be set; both callers assign it just before calling.
     */
    private void fillViews() {
        binding.bikeNameView.setText(repairOrder.getBikeModelName());
        binding.userNameView.setText(repairOrder.getUserName());
        binding.phoneView.setText(repairOrder.getUserMobile());
        binding.branchView.setText(repairOrder.getBranchName());

        binding.addressView.setText(repairOrder.getRepairAddress());//地址
        binding.questionView.setText(repairOrder.getTroubleDetail());

        // Only status "10" reveals the cancel button; this code never hides it again.
        if(TextUtils.equals(repairOrder.getRepairOrderStatus(), "10")){//判断状态
            binding.cancelButtonView.setVisibility(View.VISIBLE);
        }
    }

    private void onBackClick(View view) {
        exitActivity();
    }

    private void onCancelClick(View view) {
        cancelRepairOrder();
    }

    private void cancelRepairOrder() {
        if(repairOrder != null){
            presenter.cancelRepairOrder(repairOrder.getPkid());
        }
    }

    @Override
    public void showCancelled() {
        // Leaves through IntentUtils.startActivityClearTop to MainActivity instead of
        // exitActivity.
        IntentUtils.startActivityClearTop(this, MainActivity.class);
    }
}
