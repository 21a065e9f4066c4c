/*
 * Collects a repair request for an existing order and submits it through the presenter. The order
 * detail arrives as a serialized intent extra. The service branch and the address are picked in
 * other activities and come back through onActivityResult under request codes 2 and 1.
 * submitRepair checks that branch, address and description are all present before building the
 * request, and showRepairOrder adds display fields to the returned order before opening the
 * success screen.
 */
package com.rentefen.tcp.mobile.client.module.bike_repair;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseActivity;
import com.rentefen.tcp.mobile.client.core.helper.IntentUtils;
import com.rentefen.tcp.mobile.client.databinding.ApplyFormBaseBinding;
import com.rentefen.tcp.mobile.client.module.bike.BikeReceiveAddressActivity;
import com.rentefen.tcp.mobile.client.module.bike.BranchListActivity;
import com.rentefen.tcp.mobile.client.module.bike.DoSuccActivity;
import com.rentefen.tcp.mobile.client.module.bike.model.PoiAddress;
import com.rentefen.tcp.mobile.client.module.bike_repair.presenter.RepairOrderSubmitPresenter;
import com.rentefen.tcp.mobile.client.module.bike_repair.presenter.impl.RepairOrderSubmitPresenterImpl;
import com.rentefen.tcp.mobile.client.module.bike_repair.view.RepairOrderView;
import com.rentefen.tcp.mobile.client.net.request.DoBikeRepairOrderRequestArgs;
import com.rentefen.tcp.mobile.client.net.response.BranchEntity;
import com.rentefen.tcp.mobile.client.net.response.OrderDetailEntity;
import com.rentefen.tcp.mobile.client.net.response.RepairOrderEntity;
import com.umeng.analytics.MobclickAgent;

public class RepairBikeActivity extends BaseActivity<ApplyFormBaseBinding, RepairOrderSubmitPresenter>
    implements RepairOrderView {
  OrderDetailEntity orderDetail;
  /**
   * Both stay null until their picker returns a result; submitRepair refuses to send while either
   * is null.
   */
  BranchEntity branch;
  PoiAddress receiveAddress;

  /**
   * The key must match the one initData reads.
   */
  public static Bundle buildArguments(OrderDetailEntity orderDetailEntity) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("orderDetailEntity", orderDetailEntity);
    return bundle;
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_repair_bike;
  }

  @Override protected RepairOrderSubmitPresenter createPresenter() {
    return newPresenter();
  }

  @Override protected void initViews() {
    binding.commonGreyTitle.titleText.setText("填写报修信息");
    binding.commonGreyTitle.leftButton.setOnClickListener(this::onBackClick);
    binding.branchLayoutRl.setOnClickListener(this::onBranchClick);
    binding.addressLayoutRl.setOnClickListener(this::onAddressClick);
    binding.submitButtonView.setOnClickListener(this::onSubmitClick);
  }

  @Override protected void initData() {
    // Requires the extra from buildArguments; the detail is used at once here and later by
    // submitRepair, openBranchList and showRepairOrder.
    orderDetail = (OrderDetailEntity) getIntent().getSerializableExtra("orderDetailEntity");
    binding.bikeNameView.setText(orderDetail.getBikeModelName());
    binding.userNameView.setText(orderDetail.getUserName());
    binding.phoneView.setText(orderDetail.getUserMobile());
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled pick leaves the earlier choice and its text in place.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        // Code 1 comes from openAddressPicker and code 2 from openBranchList; both return their
        // choice in the "data" extra.
        case 1:
          receiveAddress = (PoiAddress) data.getSerializableExtra("data");
          binding.addressView.setText(receiveAddress.getSnippet());
          binding.addressView.setSelected(true);
          break;
        case 2:
          branch = (BranchEntity) data.getSerializableExtra("data");
          binding.branchView.setText(branch.getBranchName());
          binding.branchView.setSelected(true);
          break;
      }
    }
  }

  /**
   * Factory hook used by createPresenter; a subclass can override it to supply another presenter.
   */
  protected RepairOrderSubmitPresenter newPresenter() {
    return new RepairOrderSubmitPresenterImpl();
  }

  @Override public void showRepairOrder(RepairOrderEntity repairOrder) {
    MobclickAgent.onEvent(this, "tcp_client_count_repair_report");
    // The order detail and chosen branch supply these display fields for the success screen.
    repairOrder.setBikeModelName(orderDetail.getBikeModelName());
    repairOrder.setUserName(orderDetail.getUserName());
    repairOrder.setUserMobile(orderDetail.getUserMobile());
    // branch is non-null here because submitRepair sends only after a branch is chosen.
    repairOrder.setBranchName(branch.getBranchName());
    IntentUtils.startActivity(this, DoSuccActivity.class,
        DoSuccActivity.buildRepairSuccArgs(repairOrder));
  }

  private void onSubmitClick(View v) {
    submitRepair();
  }

  private void onAddressClick(View view) {
    openAddressPicker();
  }

  private void onBranchClick(View view) {
    openBranchList();
  }

  private void onBackClick(View view) {
    exitActivity();
  }

  private void openBranchList() {
    // The current order's branch pkid goes to the list, and request code 2 routes the answer in
    // onActivityResult.
    IntentUtils.startActivityForResult(this, BranchListActivity.class, 2,
        BranchListActivity.buildBranchDetailArgs(orderDetail.getBranchPkid()));
  }

  private void openAddressPicker() {
    IntentUtils.startActivityForResult(this, BikeReceiveAddressActivity.class, 1);
  }

  private void submitRepair() {
    // Checks run in the order branch, address, description; the first failure shows its message
    // and stops.
    if (branch == null) {
      showToast("请选择服务网点");
      return;
    }

    if (receiveAddress == null) {
      showToast("请选择上门地址");
      return;
    }

    String questionDesc = binding.questionEt.getText().toString();

    // Only an empty string is refused; a description made only of spaces is still sent.
    if (TextUtils.isEmpty(questionDesc)) {
      showToast("请填写此车辆的问题描述");
      return;
    }

    DoBikeRepairOrderRequestArgs args = DoBikeRepairOrderRequestArgs.create(orderDetail, branch,
        receiveAddress, questionDesc);
    presenter.submitRepairOrder(args);
  }
}
