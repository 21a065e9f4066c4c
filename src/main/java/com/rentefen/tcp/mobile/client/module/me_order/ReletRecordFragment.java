/*
 * Relet tab of OrderDetailActivity: shows the order header and a paged list of relet orders for
 * the id set by setOrderId. Nothing loads at setup. The first page is requested when the fragment
 * becomes visible with an empty list, and later pages when scrolling stops at the last row.
 * showOrders wraps each relet in an OrderPair together with the relet before it, even across page
 * boundaries, for ReletRecordAdapter.
 */
package com.rentefen.tcp.mobile.client.module.me_order;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import me.drakeet.multitype.MultiTypeAdapter;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseFragment;
import com.rentefen.tcp.mobile.client.core.helper.DateUtils;
import com.rentefen.tcp.mobile.client.databinding.OrderListBaseBinding;
import com.rentefen.tcp.mobile.client.module.me_order.adapter.ReletRecordAdapter;
import com.rentefen.tcp.mobile.client.module.me_order.model.OrderPair;
import com.rentefen.tcp.mobile.client.module.me_order.presenter.ReletInfoPresenter;
import com.rentefen.tcp.mobile.client.module.me_order.presenter.impl.ReletInfoPresenterImpl;
import com.rentefen.tcp.mobile.client.module.me_order.view.OrderListView;
import com.rentefen.tcp.mobile.client.net.response.OrderDetailEntity;
import com.rentefen.tcp.mobile.client.net.response.OrderEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReletRecordFragment extends BaseFragment<OrderListBaseBinding, ReletInfoPresenter>
        implements OrderListView {
    LinearLayoutManager layoutManager;
    private MultiTypeAdapter adapter = new MultiTypeAdapter();
    /**
     * Must be set through setOrderId before the fragment is first shown; loadNextPage sends it
     * with every page request.
     */
    long orderId;
    OrderDetailEntity order;
    int page = 1;
    boolean hasMore = true;
    boolean loading = false;
    /**
     * Holds one pair per relet received; each pair joins a relet with its predecessor.
     */
    List<OrderPair> items = new ArrayList<>();

    /**
     * hasMore and loading allow only one request in flight and none after the last page; page
     * advances as soon as a request is sent.
     */
    private void loadNextPage() {
        if (hasMore && !loading) {
            loading = true;
            presenter.loadReletInfo(orderId, page++);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_relet_record;
    }

    @Override
    protected void initView() {
        adapter.register(OrderPair.class, new ReletRecordAdapter());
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
     * Fills only the shared order header; the list comes from the presenter separately.
     */
    public void showOrder(OrderDetailEntity detail) {
        this.order = detail;
        binding.layoutOrderDetail.orderStatusTv.setText(detail.getOrderStatusName());
        binding.layoutOrderDetail.orderNoTv.setText(detail.getOrderNo());
        binding.layoutOrderDetail.orderTimeTv.setText(DateUtils.formatDateTime(new Date(detail.getOrderTime())));
    }

    @Override
    public void showOrders(List<OrderEntity> orderList) {
        loading = false;
        if (orderList != null) {
            // Fewer than 20 rows means this was the last page; a null list also ends paging below.
            if (orderList.size() < 20) {
                hasMore = false;
            }
            // On a later page, prev starts from the relet order held by the last existing pair, so
            // the chain continues across pages. On the first page the first pair's predecessor is
            // null. Example: a first page [A, B] gives (null, A) and (A, B).
            OrderEntity prev = null;
            if (items.size() > 0) {
                prev = items.get(items.size() - 1).getReletOrder();
            }
            for (int i = 0, size = orderList.size(); i < size; i++) {
                OrderEntity item = orderList.get(i);
                items.add(new OrderPair(prev, item));
                prev = item;
            }
            adapter.setItems(items);
            // One pair is added per relet, so the inserted range is the page size at the end of
            // items.
            adapter.notifyItemRangeInserted(items.size() - orderList.size(), orderList.size());
        } else {
            hasMore = false;
        }
    }

    @Override
    protected ReletInfoPresenter createPresenter() {
        return createReletPresenter();
    }

    protected ReletInfoPresenter createReletPresenter() {
        return new ReletInfoPresenterImpl();
    }

    /**
     * First load happens here: the activity adds this fragment, selectTab hides it, and selecting
     * its tab shows it again, which calls this with hidden false. The empty check stops a
     * re-selected tab from reloading. An empty first result sets hasMore to false, so later
     * re-selects send nothing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && items.size() == 0) {
            loadNextPage();
        }
    }
}
