/*
 * Shows a repair bill for one order and drives it to settlement. initData asks the presenter to
 * load the bill by the "pkid" extra. showRepairOrderWithItems then fills the price views and item
 * list, stores the order id, amount and staff fields, and may reveal either the pay button or the
 * zero-bill confirm button. The pay button loads pay ways, which come back through showPayments
 * and open PayMethodFragment; the confirm button sends a zero-bill confirmation. A confirmed zero
 * bill and a payment found done on resume both end in onSuccess. orderPkid must be set by a loaded
 * bill, or restored from saved state, before any pay, confirm or success path runs.
 */
package com.rentefen.tcp.mobile.client.module.bike_repair;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import me.drakeet.multitype.MultiTypeAdapter;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseActivity;
import com.rentefen.tcp.mobile.client.core.helper.IntentUtils;
import com.rentefen.tcp.mobile.client.core.helper.MoneyFormatter;
import com.rentefen.tcp.mobile.client.databinding.PriceListBaseBinding;
import com.rentefen.tcp.mobile.client.module.bike_repair.adapter.RepairItemAdapter;
import com.rentefen.tcp.mobile.client.module.bike_repair.presenter.RepairReportPresenter;
import com.rentefen.tcp.mobile.client.module.bike_repair.presenter.impl.RepairReportPresenterImpl;
import com.rentefen.tcp.mobile.client.module.bike_repair.view.RepairOrderDetailView;
import com.rentefen.tcp.mobile.client.module.other.PayMethodFragment;
import com.rentefen.tcp.mobile.client.module.other.StarActivity;
import com.rentefen.tcp.mobile.client.module.other.callback.ActionCallback;
import com.rentefen.tcp.mobile.client.net.response.PaymentEntity;
import com.rentefen.tcp.mobile.client.net.response.RepairItemEntity;
import com.rentefen.tcp.mobile.client.net.response.RepairOrderWithRepairItemEntity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class RepairOrderDetailActivity extends BaseActivity<PriceListBaseBinding, RepairReportPresenter>
        implements RepairOrderDetailView, ActionCallback {
    /**
     * Boxed, so null means no bill has been loaded yet; onResume checks it before polling, and it
     * is saved and restored across recreation under "mOrderPkid".
     */
    Long orderPkid;

    /**
     * Amount from the loaded bill. A value above 0 picks the pay button, otherwise the confirm
     * button, and the same value is handed to the pay dialog.
     */
    double payMoney;//0为不需要支付

    /**
     * Kept only to build the StarActivity bundle in onSuccess, together with staffHeadPhotoUrl.
     */
    long repairReportStaffPkid;

    /**
     * Set from the loaded bill and read only in onSuccess.
     */
    String staffHeadPhotoUrl;

    /**
     * Builds the extra that initData reads; a negative pkid makes initData send no request at all.
     */
    public static Bundle createPkidBundle(long pkid) {
        Bundle bundle = new Bundle();
        bundle.putLong("pkid", pkid);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repair_order_detail;
    }

    @Override
    protected RepairReportPresenter createPresenter() {
        // Delegates to the protected factory below, which a subclass can override to supply
        // another presenter.
        return createRepairReportPresenter();
    }

    @Override
    protected void initViews() {
        binding.titleBinding.titleText.setText("维修明细");

        // The adapter starts empty and is fetched back from listView in showRepairOrderWithItems,
        // so it must stay a MultiTypeAdapter with RepairItemEntity registered.
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(RepairItemEntity.class, new RepairItemAdapter());
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(adapter);

        binding.payButtonView.setOnClickListener(this::onPayClick);
        binding.okButtonView.setOnClickListener(this::onConfirmZeroClick);
        binding.titleBinding.leftButton.setOnClickListener(this::onBackClick);
    }

    @Override
    protected void initData() {
        // With no extra the default -1 fails the check below, so no request is sent and the screen
        // stays empty.
        long pkid = getIntent().getLongExtra("pkid", -1);
        if (pkid >= 0) {
            presenter.loadRepairReport(pkid);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the id saved in onSaveInstanceState, so after recreation onResume can poll and
        // the pay and confirm paths have an id.
        orderPkid = (Long) savedInstanceState.getSerializable("mOrderPkid");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks the server on every resume while the pay button is shown. A completed payment comes
        // back as showPaymentDone and leads to onSuccess. Otherwise nothing changes until the next
        // resume.
        if (binding.payButtonView.getVisibility() == View.VISIBLE && orderPkid != null) {//处于待支付状态
            presenter.checkPaymentResult(orderPkid);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored as a Serializable Long, so a null id comes back as null.
        outState.putSerializable("mOrderPkid", orderPkid);
    }

    protected RepairReportPresenter createRepairReportPresenter() {
        return new RepairReportPresenterImpl();
    }

    @Override
    public void showRepairOrderWithItems(RepairOrderWithRepairItemEntity repairOrderWithItems) {
        // The fields the later pay, confirm and success paths read are stored before any view is
        // touched.
        orderPkid = repairOrderWithItems.getPkid();
        payMoney = repairOrderWithItems.getPayMoney();
        repairReportStaffPkid = repairOrderWithItems.getRepairReportStaffPkid();
        staffHeadPhotoUrl = repairOrderWithItems.getStaffHeadPhotoUrl();

        binding.bikeNameView.setText(repairOrderWithItems.getBikeName());//车辆型号
        binding.repairPriceView.setText(MoneyFormatter.format(repairOrderWithItems.getRepairItemCost()));//维修费小计
        binding.servicePriceView.setText(MoneyFormatter.format(repairOrderWithItems.getServiceFee()));//服务费
        binding.checkPriceView.setText(MoneyFormatter.format(repairOrderWithItems.getCheckFee()));//车检费
        binding.totalPriceView.setText(MoneyFormatter.format(repairOrderWithItems.getPayMoney()));//实付金额

        // A null item list leaves the adapter's current items in place; a non-null one replaces
        // them and redraws the whole list.
        List<RepairItemEntity> items = repairOrderWithItems.getListikeRepairReportItem();
        if (items != null) {
            MultiTypeAdapter adapter = (MultiTypeAdapter) binding.listView.getAdapter();
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }

        // A button is revealed only when the pay status equals "10". For example, payMoney 35.5
        // shows payButtonView and payMoney 0 shows okButtonView. This code makes buttons visible
        // but never hides them.
        if (TextUtils.equals(repairOrderWithItems.getPayStatus(), "10")) {//支付状态
            View button = payMoney > 0 ? binding.payButtonView : binding.okButtonView;
            button.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showPayments(List<PaymentEntity> payments) {
        // The cast needs the list to be an ArrayList at run time, because the dialog factory takes
        // that type.
        showPayDialog((ArrayList<PaymentEntity>) payments);
    }

    private void onBackClick(View view) {
        exitActivity();
    }

    private void onPayClick(View view) {
        requestPayWays();
    }

    private void onConfirmZeroClick(View view) {
        confirmZeroRepair();
    }

    private void requestPayWays() {
        presenter.loadPayWays();
    }

    private void showPayDialog(ArrayList<PaymentEntity> payWays) {
        // Passes this activity, which implements ActionCallback, as the fragment's callback.
        // payMoney and the unboxed orderPkid must already be set by a loaded bill.
        PayMethodFragment fragment = PayMethodFragment.newInstanceForRepair(this, payWays, payMoney, orderPkid.longValue());
        fragment.show(getSupportFragmentManager(), "pay_fragment");
    }

    private void confirmZeroRepair() {
        // orderPkid is auto-unboxed into the long parameter, so a bill must have been loaded
        // first.
        presenter.confirmZeroRepairReport(orderPkid);
    }

    @Override
    public void onSuccess() {//支付成功之后
        MobclickAgent.onEvent(this, "tcp_client_count_repair_report_pay_success");
        IntentUtils.startActivity(this, StarActivity.class, StarActivity.createRepairBundle(orderPkid.longValue(), repairReportStaffPkid, staffHeadPhotoUrl));
        exitActivity();
    }

    @Override
    public void showZeroBillConfirmed() {//0维修账单确认结算

        onSuccess();
    }

    @Override
    public void showPaymentDone() {//维修账单支付完成

        onSuccess();
    }
}
