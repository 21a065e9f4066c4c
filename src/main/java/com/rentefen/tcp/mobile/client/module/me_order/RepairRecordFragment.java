/*
 * Repair tab of OrderDetailActivity: shows the order header and a paged list of repair orders for
 * the id from setOrderId, and opens a repair detail screen for a tapped row. The first page loads
 * when the fragment is shown while its list is empty, and later pages load when scrolling stops at
 * the last row. loadNextPage and showRepairOrderList share page, hasMore and loading to allow one
 * request at a time and stop after a short or null page. Taps come back through onResult, since
 * this fragment is RepairRecordAdapter's callback.
 */
package com.rentefen.tcp.mobile.client.module.me_order;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import me.drakeet.multitype.MultiTypeAdapter;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseFragment;
import com.rentefen.tcp.mobile.client.base.ResultCallback;
import com.rentefen.tcp.mobile.client.core.helper.DateUtils;
import com.rentefen.tcp.mobile.client.core.helper.IntentUtils;
import com.rentefen.tcp.mobile.client.databinding.OrderListAltBaseBinding;
import com.rentefen.tcp.mobile.client.module.bike_repair.RepairOrderDetailActivity;
import com.rentefen.tcp.mobile.client.module.bike_repair.RepairSuccDetailActivity;
import com.rentefen.tcp.mobile.client.module.me_order.adapter.RepairRecordAdapter;
import com.rentefen.tcp.mobile.client.module.me_order.presenter.RepairInfoPresenter;
import com.rentefen.tcp.mobile.client.module.me_order.presenter.impl.RepairInfoPresenterImpl;
import com.rentefen.tcp.mobile.client.module.me_order.view.RepairOrderListView;
import com.rentefen.tcp.mobile.client.net.response.OrderDetailEntity;
import com.rentefen.tcp.mobile.client.net.response.RepairOrderEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RepairRecordFragment extends BaseFragment<OrderListAltBaseBinding, RepairInfoPresenter>
        implements ResultCallback,
        RepairOrderListView {
    LinearLayoutManager layoutManager;
    private MultiTypeAdapter adapter = new MultiTypeAdapter();
    /**
     * Must be set through setOrderId before the fragment is first shown; every page request
     * carries it.
     */
    long orderId;
    int page = 1;
    boolean hasMore = true;
    boolean loading = false;
    /**
     * Repair orders received so far, in arrival order; its size decides whether showing the
     * fragment triggers the first load.
     */
    List<RepairOrderEntity> items = new ArrayList<>();

    /**
     * Example: the first call sends page 1 and leaves page at 2; later calls do nothing while a
     * request is pending or after the last page.
     */
    private void loadNextPage() {
        if (hasMore && !loading) {
            loading = true;
            presenter.loadRepairInfo(orderId, page++);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_repair_record;
    }

    @Override
    protected void initView() {
        adapter.register(RepairOrderEntity.class, new RepairRecordAdapter(this));
        layoutManager = new LinearLayoutManager(getContext());
        binding.listRv.setLayoutManager(layoutManager);
        binding.listRv.setAdapter(adapter);
        binding.listRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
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
    }

    @Override
    protected void initData() {

    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    /**
     * Fills only the shared order header; the repair list is paged in separately from the
     * presenter.
     */
    public void showOrder(OrderDetailEntity detail) {
        binding.layoutOrderDetail.orderStatusTv.setText(detail.getOrderStatusName());
        binding.layoutOrderDetail.orderNoTv.setText(detail.getOrderNo());
        binding.layoutOrderDetail.orderTimeTv.setText(DateUtils.formatDateTime(new Date(detail.getOrderTime())));
    }

    /**
     * Status "30" or "40" opens RepairOrderDetailActivity. Any other status, including null, opens
     * RepairSuccDetailActivity. Each target builds its own bundle from the pkid, and the context
     * comes from the fragment's host.
     */
    @Override
    public void onResult(Object item) {
        // The cast holds because RepairOrderEntity is the one type registered with the adapter in
        // initView.
        RepairOrderEntity repairOrder = (RepairOrderEntity) item;
        Bundle bundle;
        Context context;
        Class targetClass;
        if (TextUtils.equals(repairOrder.getRepairOrderStatus(), "30") ||
                TextUtils.equals(repairOrder.getRepairOrderStatus(), "40")) {
            bundle = RepairOrderDetailActivity.createPkidBundle(repairOrder.getPkid());
            context = getContext();
            targetClass = RepairOrderDetailActivity.class;
        } else {
            bundle = RepairSuccDetailActivity.createPkidBundle(repairOrder.getPkid());
            context = getContext();
            targetClass = RepairSuccDetailActivity.class;
        }
        IntentUtils.startActivity(context, targetClass, bundle);
    }

    @Override
    public void showRepairOrderList(List<RepairOrderEntity> orderList) {
        loading = false;
        if (orderList != null) {
            // Fewer than 20 rows marks the last page; a full page of exactly 20 keeps paging on
            // for one more request.
            if (orderList.size() < 20) {
                hasMore = false;
            }
            items.addAll(orderList);
            adapter.setItems(items);
            // New rows are announced as a range at the end. Example: 20 held and 3 arrive gives
            // 23, with an insert notified at position 20 for 3 rows.
            adapter.notifyItemRangeInserted(items.size() - orderList.size(), orderList.size());
        } else {
            hasMore = false;
        }
    }

    @Override
    protected RepairInfoPresenter createPresenter() {
        return createRepairPresenter();
    }

    protected RepairInfoPresenter createRepairPresenter() {
        return new RepairInfoPresenterImpl();
    }

    /**
     * First load happens here: the activity adds this fragment, selectTab hides it, and selecting
     * the repair tab shows it, which calls this with hidden false. The empty check stops
     * re-selection from reloading a filled list. After an empty first result hasMore is false, so
     * later re-selects send nothing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && items.size() == 0) {
            loadNextPage();
        }
    }
}
