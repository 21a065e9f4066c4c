/*
 * Shows a bike's damage report order, loaded by the pkid in its launch intent, and settles it.
 * When payMoney is positive, the user picks a payment method in PayMethodFragment; otherwise the
 * return is confirmed directly and the remaining deposit is shown. showDamageOrder fills the
 * screen and keeps the order in damageOrder, which survives recreation through the saved-instance
 * bundle. While the pay button stays visible, every onResume asks the presenter for the payment
 * status again, and both success paths go to MainActivity with the stack above it cleared.
 */
package com.rentefen.tcp.mobile.client.module.bike_repair;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import me.drakeet.multitype.MultiTypeAdapter;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseActivity;
import com.rentefen.tcp.mobile.client.core.helper.IntentUtils;
import com.rentefen.tcp.mobile.client.core.helper.MoneyFormatter;
import com.rentefen.tcp.mobile.client.databinding.DamageReportBinding;
import com.rentefen.tcp.mobile.client.module.bike_repair.adapter.RepairItemAdapter;
import com.rentefen.tcp.mobile.client.module.bike_repair.presenter.DamageReportPresenter;
import com.rentefen.tcp.mobile.client.module.bike_repair.presenter.impl.DamageReportPresenterImpl;
import com.rentefen.tcp.mobile.client.module.bike_repair.view.DamageReportView;
import com.rentefen.tcp.mobile.client.module.main.MainActivity;
import com.rentefen.tcp.mobile.client.module.other.PayMethodFragment;
import com.rentefen.tcp.mobile.client.module.other.callback.ActionCallback;
import com.rentefen.tcp.mobile.client.net.response.DamageOrderEntity;
import com.rentefen.tcp.mobile.client.net.response.PaymentEntity;
import com.rentefen.tcp.mobile.client.net.response.RepairItemEntity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class DamageReportOrderActivity extends BaseActivity<DamageReportBinding, DamageReportPresenter>
    implements DamageReportView, ActionCallback {

  /**
   * Null until showDamageOrder runs or a saved state is restored; submitPay and onResume skip
   * their work while it is null.
   */
  DamageOrderEntity damageOrder;

  /**
   * The key must match the one initData reads.
   */
  public static Bundle buildArguments(long pkid) {
    Bundle bundle = new Bundle();
    bundle.putLong("pkid", pkid);
    return bundle;
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_damage_report_order;
  }

  @Override protected DamageReportPresenter createPresenter() {
    return newPresenter();
  }

  @Override protected void initViews() {
    binding.commonTitle.titleText.setText("还车单");
    MultiTypeAdapter adapter = new MultiTypeAdapter();
    // showDamageOrder casts this adapter back to MultiTypeAdapter and fills it with the order's
    // item list, so the registration is required.
    adapter.register(RepairItemEntity.class, new RepairItemAdapter());
    binding.listRv.setLayoutManager(new LinearLayoutManager(this));
    binding.listRv.setAdapter(adapter);
    binding.commonTitle.leftButton.setOnClickListener(this::onBackClick);
    binding.okBtnTv.setOnClickListener(this::onPayClick);
  }

  @Override protected void initData() {
    // A missing extra yields -1 and nothing is loaded; 0 and above are requested.
    long pkid = getIntent().getLongExtra("pkid", -1);
    if (pkid >= 0) {
      presenter.loadDamageReport(pkid);
    }
  }

  @Override protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    // Runs before onResume, so the restored order is already there for the payment check.
    damageOrder = (DamageOrderEntity) savedInstanceState.getSerializable("mDamageOrderEntity");
  }

  @Override protected void onResume() {
    super.onResume();
    // A hidden pay button means the order was shown as paid, so no check is made.
    if (binding.okBtnTv.getVisibility() == View.VISIBLE && damageOrder != null){
      presenter.checkPaymentResult(damageOrder.getPkid());
    }
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putSerializable("mDamageOrderEntity", damageOrder);
  }

  @Override public void showDamageOrder(DamageOrderEntity damageOrder) {
    this.damageOrder = damageOrder;
    binding.bikeNameTv.setText(damageOrder.getBikeName());
    binding.totalDamagePriceTv.setText(MoneyFormatter.format(damageOrder.getDamageNeedPayMoney()));
    if (damageOrder.getBikeDamageReportItemList() != null) {
      MultiTypeAdapter adapter = ((MultiTypeAdapter) binding.listRv.getAdapter());
      adapter.setItems(damageOrder.getBikeDamageReportItemList());
      adapter.notifyDataSetChanged();
    }
    binding.totalDelayPriceTv.setText(MoneyFormatter.format(damageOrder.getOverdueMoney()));
    binding.delayDaysTv.setText(damageOrder.getOverdueDays() + "天");
    binding.delayMoneyDailyTv.setText(MoneyFormatter.format(damageOrder.getOverdueFeeDaily())+"/天");
    // A null status counts as unpaid, as does "10"; any other value counts as paid.
    boolean hasPaid = damageOrder.getPayStatus() != null && !damageOrder.getPayStatus().equals("10");
    if (damageOrder.getPayMoney() > 0){
      binding.depositTv.setText(MoneyFormatter.format(damageOrder.getDepsoitBalance()));
      binding.totalPriceTv.setText(MoneyFormatter.format(damageOrder.getPayMoney()));
      binding.totalPriceLabelTv.setText("需支付金额（元）");
      binding.tipsTv.setText("报损费用和逾期费用超出押金金额，需支付超出费用");
      binding.okBtnTv.setText("同意并支付");
    } else {
      // Nothing extra to pay, so the total shows what is left of the deposit after both fees: a
      // 500 balance with 30 overdue and 120 damage gives 350.
      double price = damageOrder.getDepsoitBalance() - damageOrder.getOverdueMoney()
          - damageOrder.getDamageNeedPayMoney();
      binding.depositTv.setText(MoneyFormatter.format(damageOrder.getDepsoitBalance()));
      binding.totalPriceTv.setText(MoneyFormatter.format(price));
      binding.totalPriceLabelTv.setText("可退押金（元）");
      binding.tipsTv.setText("报损费用和逾期费用在押金中扣除，确认后押金将原路返回");
      binding.okBtnTv.setText("确认");
    }
    // Once paid, the totals are centred and the tips and buttons are hidden, which also stops
    // onResume from re-checking payment.
    if (hasPaid) {
      ((RelativeLayout.LayoutParams) binding.totalPriceLabelTv.getLayoutParams()).addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
      ((RelativeLayout.LayoutParams) binding.totalPriceTv.getLayoutParams()).addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
      binding.tipsTv.setVisibility(View.GONE);
      binding.okBtnTv.setVisibility(View.GONE);
      binding.okBtnTipsTv.setVisibility(View.GONE);
    }
  }

  @Override public void showPayments(List<PaymentEntity> payments) {
    // The cast requires the presenter to supply an ArrayList.
    showPayDialog((ArrayList<PaymentEntity>) payments);
  }

  /**
   * Factory hook used by createPresenter; a subclass can override it to supply another presenter.
   */
  protected DamageReportPresenter newPresenter() {
    return new DamageReportPresenterImpl();
  }

  @Override public void onSuccess() {
    MobclickAgent.onEvent(this,"tcp_client_count_damage_report_pay_success");
    IntentUtils.startActivityClearTop(this, MainActivity.class);
  }

  @Override public void onReturnBikeSuccess() {
    showToast("还车成功");
    IntentUtils.startActivityClearTop(this, MainActivity.class);
  }

  /**
   * Completion reported through ActionCallback takes the same path as a successful payment.
   */
  @Override public void onActionComplete() {
    onSuccess();
  }

  private void onPayClick(View view) {
    submitPay();
  }

  private void showPayDialog(ArrayList<PaymentEntity> entities) {
    // Uses damageOrder without a check; within this class, the pay-ways request that leads here is
    // sent only by submitPay after its null check.
    PayMethodFragment f = PayMethodFragment.newInstanceForDamage(this, entities, damageOrder.getPayMoney(), damageOrder.getPkid());
    f.show(getSupportFragmentManager(), "pay_fragment");
  }

  private void onBackClick(View view) {
    exitActivity();
  }

  private void submitPay() {
    if (damageOrder == null) {
      return;
    }
    // The same payMoney test that chose the labels in showDamageOrder picks the action here: load
    // payment methods, or confirm the return directly.
    if (damageOrder.getPayMoney() > 0) {
      presenter.loadPayWays();
    } else {
      presenter.confirmReturnBike(damageOrder.getPkid());
    }
  }

}
