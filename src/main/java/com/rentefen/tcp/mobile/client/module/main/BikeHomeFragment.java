/*
 * Lists the lease bikes that HomePresenter loads and opens a bike's detail screen when one is
 * chosen. initView registers the row binder and attaches the adapter, initData asks the presenter
 * to load, and the presenter's reply comes back through showLeaseBikes. An order detail set from
 * outside travels with the chosen bike into BikeDetailActivity's arguments.
 */
package com.rentefen.tcp.mobile.client.module.main;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseFragment;
import com.rentefen.tcp.mobile.client.base.ResultCallback;
import com.rentefen.tcp.mobile.client.core.helper.IntentUtils;
import com.rentefen.tcp.mobile.client.databinding.RecyclerListBinding;
import com.rentefen.tcp.mobile.client.module.bike.BikeDetailActivity;
import com.rentefen.tcp.mobile.client.module.main.adapter.BikeListAdapter;
import com.rentefen.tcp.mobile.client.module.main.presenter.HomePresenter;
import com.rentefen.tcp.mobile.client.module.main.view.LeaseBikeView;
import com.rentefen.tcp.mobile.client.net.response.LeaseBikeEntity;
import com.rentefen.tcp.mobile.client.net.response.OrderDetailEntity;

import java.util.List;

public class BikeHomeFragment extends BaseFragment<RecyclerListBinding, HomePresenter> implements ResultCallback, LeaseBikeView {
    private me.drakeet.multitype.MultiTypeAdapter adapter = new me.drakeet.multitype.MultiTypeAdapter();
    /**
     * Stays null unless MainActivity passes in a detail with status 01; a null value is handed to
     * BikeDetailActivity.newArguments as it is.
     */
    private OrderDetailEntity orderDetail = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bike_home;
    }

    public void setOrderDetail(OrderDetailEntity orderDetail) {
        this.orderDetail = orderDetail;
    }

    @Override
    public void onResult(Object o) {
        // Only LeaseBikeEntity results open the detail screen; any other object is ignored.
        if (o instanceof LeaseBikeEntity) {
            LeaseBikeEntity leaseBike = (LeaseBikeEntity) o;
            Bundle bundle = BikeDetailActivity.newArguments(leaseBike, orderDetail);
            IntentUtils.startActivity(getContext(), BikeDetailActivity.class, bundle);
        }
    }

    @Override
    public void showLeaseBikes(List<LeaseBikeEntity> leaseBikes) {
        // The whole list is replaced and every row redrawn; an empty list leaves the screen blank.
        adapter.setItems(leaseBikes);
        adapter.notifyDataSetChanged();
    }


    @Override
    protected HomePresenter createPresenter() {
        return createHomePresenter();
    }

    @Override
    protected void initView() {
        binding.titleLayout.titleText.setText("我要租车");
        binding.titleLayout.leftButton.setVisibility(View.GONE);
        // LeaseBikeEntity rows are bound by BikeListAdapter, which receives this fragment.
        adapter.register(LeaseBikeEntity.class, new BikeListAdapter(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        presenter.loadLeaseBikes();
    }

    protected HomePresenter createHomePresenter() {
        return new HomePresenter();
    }
}
