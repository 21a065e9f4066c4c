/*
 * Shows one lease order as three tabs, each a fragment held in a field: order details, relet
 * records and repair records. initViews adds all three to one container and selects the first tab.
 * Tab clicks call selectTab, which clears every tab highlight, hides all fragments and shows the
 * chosen one in a single transaction. initData passes the order id to the two record fragments and
 * asks the presenter for the order. The result arrives in showOrderDetail, which hands it to all
 * three fragments.
 */
package com.rentefen.tcp.mobile.client.module.me_order;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseActivity;
import com.rentefen.tcp.mobile.client.base.BaseFragment;
import com.rentefen.tcp.mobile.client.databinding.OrderMenuBindingBase;
import com.rentefen.tcp.mobile.client.module.me_order.presenter.OrderDetailPresenter;
import com.rentefen.tcp.mobile.client.module.me_order.presenter.impl.OrderDetailPresenterImpl;
import com.rentefen.tcp.mobile.client.module.me_order.view.OrderDetailView;
import com.rentefen.tcp.mobile.client.net.response.OrderDetailEntity;

public class OrderDetailActivity extends BaseActivity<OrderMenuBindingBase, OrderDetailPresenter>
        implements
        OrderDetailView {
    /**
     * Created with the activity and reused for its whole life; selectTab only hides and shows
     * these instances and never recreates them.
     */
    OrderDetailFragment orderInfoFragment = new OrderDetailFragment();
    ReletRecordFragment reletFragment = new ReletRecordFragment();
    RepairRecordFragment repairFragment = new RepairRecordFragment();

    /**
     * Builds the extras for starting this activity; the key must match the one initData reads, or
     * the order id falls back to -1.
     */
    public static Bundle createArguments(long orderId) {
        Bundle bundle = new Bundle();
        bundle.putLong("bikeLeaseOrderPkid", orderId);
        return bundle;
    }

    private void hideAllFragments(FragmentTransaction transaction) {
        transaction.hide(orderInfoFragment);
        transaction.hide(reletFragment);
        transaction.hide(repairFragment);
    }

    private void onRepairTabClick(View view) {
        selectTab(2);
    }

    private void onReletTabClick(View view) {
        selectTab(1);
    }

    private void onDetailTabClick(View view) {
        selectTab(0);
    }

    /**
     * Tab index: 0 details, 1 relets, 2 repairs. Resetting and hiding run before the switch, so
     * any other value leaves every fragment hidden and no tab selected. Example: selectTab(1)
     * unselects all three labels, hides all three fragments, then selects reletRecordTv and shows
     * reletFragment, all in one commit.
     */
    private void selectTab(int tab) {
        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        resetTabs();
        hideAllFragments(trans);
        BaseFragment fragment;
        switch (tab) {
            case 0:
                binding.orderDetailTv.setSelected(true);
                fragment = orderInfoFragment;
                trans.show(fragment);
                break;
            case 1:
                binding.reletRecordTv.setSelected(true);
                fragment = reletFragment;
                trans.show(fragment);
                break;
            case 2:
                binding.repairRecordTv.setSelected(true);
                fragment = repairFragment;
                trans.show(fragment);
                break;
            default:
                break;
        }
        trans.commit();
    }

    private void onBackClick(View view) {
        exitActivity();
    }

    private void resetTabs() {
        binding.orderDetailTv.setSelected(false);
        binding.reletRecordTv.setSelected(false);
        binding.repairRecordTv.setSelected(false);
    }

    /**
     * Pushes the one loaded entity to all three fragments so each tab's header shows the same
     * order, whichever tab is visible.
     */
    @Override
    public void showOrderDetail(OrderDetailEntity detail) {
        orderInfoFragment.showOrder(detail);
        reletFragment.showOrder(detail);
        repairFragment.showOrder(detail);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected OrderDetailPresenter createPresenter() {
        return createOrderDetailPresenter();
    }

    @Override
    protected void initViews() {
        binding.titleInclude.titleText.setText("订单详情");
        binding.titleInclude.leftButton.setOnClickListener(view -> onBackClick(view));
        binding.orderDetailTv.setOnClickListener(view -> onDetailTabClick(view));
        binding.reletRecordTv.setOnClickListener(view -> onReletTabClick(view));
        binding.repairRecordTv.setOnClickListener(view -> onRepairTabClick(view));
        // All three fragments join the container once, here; replace first drops those that a
        // recreated activity restores there. selectTab only switches between them, so it must run
        // after this.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_fl, orderInfoFragment)
                .add(R.id.container_fl, reletFragment)
                .add(R.id.container_fl, repairFragment)
                .commit();
        selectTab(0);
    }

    @Override
    protected void initData() {
        // -1 is the fallback when the extra is missing. The id goes to the record fragments before
        // loading because they request their pages with it when first shown.
        long orderId = getIntent().getLongExtra("bikeLeaseOrderPkid", -1);
        reletFragment.setOrderId(orderId);
        repairFragment.setOrderId(orderId);
        presenter.loadOrderDetail(orderId);
    }

    /**
     * Protected so a subclass can return another presenter; createPresenter only delegates here.
     */
    protected OrderDetailPresenter createOrderDetailPresenter() {
        return new OrderDetailPresenterImpl();
    }
}
