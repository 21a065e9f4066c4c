/*
 * Lists the user's repair orders page by page and opens one of two detail screens for a tapped
 * order. initData requests page 1, and later pages load when scrolling stops at the last row.
 * loadNextPage and showRepairOrders share page, hasMore and loading, so only one request is
 * pending and paging stops after a short or null page. RepairOrderAdapter reports taps to
 * onResult, with this activity as its callback.
 */
package com.rentefen.tcp.mobile.client.module.me_order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import me.drakeet.multitype.MultiTypeAdapter;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseActivity;
import com.rentefen.tcp.mobile.client.base.ResultCallback;
import com.rentefen.tcp.mobile.client.core.helper.IntentUtils;
import com.rentefen.tcp.mobile.client.databinding.EmptyListBaseBinding;
import com.rentefen.tcp.mobile.client.module.bike_repair.RepairOrderDetailActivity;
import com.rentefen.tcp.mobile.client.module.bike_repair.RepairSuccDetailActivity;
import com.rentefen.tcp.mobile.client.module.me_order.adapter.RepairOrderAdapter;
import com.rentefen.tcp.mobile.client.module.me_order.presenter.MaintenancePresenter;
import com.rentefen.tcp.mobile.client.module.me_order.presenter.impl.MaintenancePresenterImpl;
import com.rentefen.tcp.mobile.client.module.me_order.view.RepairOrderView;
import com.rentefen.tcp.mobile.client.net.response.RepairOrderEntity;

import java.util.ArrayList;
import java.util.List;

public class RepairOrderListActivity extends BaseActivity<EmptyListBaseBinding, MaintenancePresenter>
        implements ResultCallback,
        RepairOrderView {
    LinearLayoutManager layoutManager;
    private MultiTypeAdapter adapter = new MultiTypeAdapter();
    /**
     * Next page to request, starting at 1 and advanced as soon as a request is sent.
     */
    int page = 1;
    boolean hasMore = true;
    /**
     * True while a request is outstanding; cleared only when showRepairOrders receives a result.
     */
    boolean loading = false;
    List<RepairOrderEntity> repairOrders = new ArrayList<>();

    private void onBackClick(View view) {
        exitActivity();
    }

    /**
     * Example: the first call sends page 1 and leaves page at 2; further calls do nothing until
     * the result arrives or after the last page.
     */
    private void loadNextPage() {
        if (hasMore && !loading) {
            loading = true;
            presenter.loadMaintenanceList(page++);
        }
    }

    /**
     * Status "30" or "40" opens RepairOrderDetailActivity. Every other status, including null,
     * opens RepairSuccDetailActivity. Each target builds its own bundle from the same pkid through
     * its own createPkidBundle.
     */
    @Override
    public void onResult(Object item) {
        // The cast holds because RepairOrderEntity is the one type registered with the adapter in
        // initViews.
        RepairOrderEntity repairOrder = (RepairOrderEntity) item;
        Bundle bundle;
        Class targetClass;
        if (TextUtils.equals(repairOrder.getRepairOrderStatus(), "30") ||
                TextUtils.equals(repairOrder.getRepairOrderStatus(), "40")) {
            bundle = RepairOrderDetailActivity.createPkidBundle(repairOrder.getPkid());
            targetClass = RepairOrderDetailActivity.class;
        } else {
            bundle = RepairSuccDetailActivity.createPkidBundle(repairOrder.getPkid());
            targetClass = RepairSuccDetailActivity.class;
        }
        IntentUtils.startActivity(this, targetClass, bundle);
    }

    @Override
    public void showRepairOrders(List<RepairOrderEntity> orderList) {
        loading = false;
        if (orderList != null) {
            // A page with fewer than 20 rows is taken as the last. A full page keeps paging on, so
            // an exact multiple of 20 costs one extra request.
            if (orderList.size() < 20) {
                hasMore = false;
            }
            repairOrders.addAll(orderList);
            adapter.setItems(repairOrders);
            // Example: 40 orders held and 5 arrive gives 45 in total, with an insert notified at
            // position 40 for 5 rows.
            adapter.notifyItemRangeInserted(repairOrders.size() - orderList.size(), orderList.size());
        } else {
            hasMore = false;
        }
        // The empty view appears only when nothing at all has loaded, for example after a null or
        // empty first page.
        if (repairOrders == null || repairOrders.size() == 0) {
            binding.emptyBinding.getRoot().setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repair_order_list;
    }

    @Override
    protected MaintenancePresenter createPresenter() {
        return createRepairOrderPresenter();
    }

    @Override
    protected void initViews() {
        binding.titleBinding.titleText.setText("维修订单");
        adapter.register(RepairOrderEntity.class, new RepairOrderAdapter(this));
        layoutManager = new LinearLayoutManager(this);
        binding.listView.setLayoutManager(layoutManager);
        binding.listView.setAdapter(adapter);
        binding.listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling settles with the last adapter position
                // visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    if (lastVisiblePosition == layoutManager.getItemCount() - 1) {
                        loadNextPage();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        binding.titleBinding.leftButton.setOnClickListener(view -> onBackClick(view));
    }

    @Override
    protected void initData() {
        loadNextPage();
    }

    protected MaintenancePresenter createRepairOrderPresenter() {
        return new MaintenancePresenterImpl();
    }
}
