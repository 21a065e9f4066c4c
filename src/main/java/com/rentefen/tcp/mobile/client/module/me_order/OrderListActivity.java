/*
 * Lists the user's lease orders page by page and opens OrderDetailActivity for a tapped one.
 * initData requests page 1, and further pages load when scrolling stops with the last row visible.
 * loadNextPage and showOrderDetails share page, hasMore and loading: the first guards and advances
 * them, the second clears loading and stops paging on a short or null page. Taps arrive through
 * onResult, because this activity is passed to the row adapter as its callback.
 */
package com.rentefen.tcp.mobile.client.module.me_order;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import me.drakeet.multitype.MultiTypeAdapter;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseActivity;
import com.rentefen.tcp.mobile.client.base.ResultCallback;
import com.rentefen.tcp.mobile.client.core.helper.IntentUtils;
import com.rentefen.tcp.mobile.client.databinding.ListBindingBase;
import com.rentefen.tcp.mobile.client.module.me_order.adapter.OrderDetailAdapter;
import com.rentefen.tcp.mobile.client.module.me_order.presenter.OrderListPresenter;
import com.rentefen.tcp.mobile.client.module.me_order.presenter.impl.OrderListPresenterImpl;
import com.rentefen.tcp.mobile.client.module.me_order.view.OrderDetailListView;
import com.rentefen.tcp.mobile.client.net.response.OrderDetailEntity;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseActivity<ListBindingBase, OrderListPresenter>
        implements ResultCallback,
        OrderDetailListView {
    LinearLayoutManager layoutManager;
    private MultiTypeAdapter adapter = new MultiTypeAdapter();
    /**
     * Next page to request; starts at 1 and is advanced as soon as a request is sent.
     */
    int page = 1;
    boolean hasMore = true;
    /**
     * True while a request is outstanding, so repeated idle-scroll events don't send the same page
     * twice.
     */
    boolean loading = false;
    List<OrderDetailEntity> orders = new ArrayList<>();

    private void onBackClick(View view) {
        exitActivity();
    }

    /**
     * Sends at most one request at a time and none after the last page. Example: the first call
     * sends page 1 and leaves page at 2.
     */
    private void loadNextPage() {
        if (hasMore && !loading) {
            loading = true;
            presenter.loadOrderList(page++);
        }
    }

    /**
     * Called by OrderDetailAdapter with the tapped row's item; the cast holds because
     * OrderDetailEntity is the one type registered with the adapter.
     */
    @Override
    public void onResult(Object item) {
        OrderDetailEntity order = (OrderDetailEntity) item;
        IntentUtils.startActivity(this, OrderDetailActivity.class,
                OrderDetailActivity.createArguments(order.getPkid()));
    }

    @Override
    public void showOrderDetails(List<OrderDetailEntity> orderList) {
        loading = false;
        if (orderList != null) {
            // A page with fewer than 20 rows is taken as the last. A full page keeps paging on, so
            // a total that is an exact multiple of 20 costs one more request, which comes back
            // short or empty.
            if (orderList.size() < 20) {
                hasMore = false;
            }
            orders.addAll(orderList);
            adapter.setItems(orders);
            // New rows are announced as a range at the end. Example: 20 rows held and 7 arrive
            // gives 27 in total, with an insert notified at position 20 for 7 rows.
            adapter.notifyItemRangeInserted(orders.size() - orderList.size(), orderList.size());
        } else {
            hasMore = false;
        }
        // The empty view appears once nothing at all has loaded, for example after a null or empty
        // first page.
        if (orders == null || orders.size() == 0) {
            binding.emptyInclude.getRoot().setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected OrderListPresenter createPresenter() {
        return createOrderListPresenter();
    }

    @Override
    protected void initViews() {
        binding.titleInclude.leftButton.setOnClickListener(view -> onBackClick(view));
        binding.titleInclude.titleText.setText("租车订单");
        adapter.register(OrderDetailEntity.class, new OrderDetailAdapter(this));
        layoutManager = new LinearLayoutManager(this);
        binding.listRv.setLayoutManager(layoutManager);
        binding.listRv.setAdapter(adapter);
        binding.listRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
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
    }

    @Override
    protected void initData() {
        loadNextPage();
    }

    protected OrderListPresenter createOrderListPresenter() {
        return new OrderListPresenterImpl();
    }
}
