/*
 * Lets the user pick an address. initData starts the presenter's locate, the search button sends
 * the typed text to presenter.search, and POI items handed to showPoiItems become PoiAddress rows
 * in the list. A row reaching onResult is returned to the caller with RESULT_OK, and the activity
 * finishes.
 */
package com.rentefen.tcp.mobile.client.module.bike;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import me.drakeet.multitype.MultiTypeAdapter;

import com.amap.api.services.core.PoiItem;
import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseActivity;
import com.rentefen.tcp.mobile.client.base.ResultCallback;
import com.rentefen.tcp.mobile.client.databinding.SearchBinding;
import com.rentefen.tcp.mobile.client.module.bike.list.AddressListAdapter;
import com.rentefen.tcp.mobile.client.module.bike.model.PoiAddress;
import com.rentefen.tcp.mobile.client.module.bike.contract.AddressSearchView;
import com.rentefen.tcp.mobile.client.module.bike.presenter.AddressPresenter;
import com.rentefen.tcp.mobile.client.module.bike.view.PoiView;

import java.util.ArrayList;
import java.util.List;

/**
 * bike receive address
 */
public class BikeReceiveAddressActivity extends BaseActivity<SearchBinding, AddressSearchView>
        implements ResultCallback, PoiView {


    /**
     * One adapter for the activity's life; showPoiItems swaps its items rather than creating a new
     * adapter.
     */
    MultiTypeAdapter adapter = new MultiTypeAdapter();

    public BikeReceiveAddressActivity() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bike_receive_address;
    }

    @Override
    protected AddressSearchView createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews() {
        binding.goBackBtnFl.setOnClickListener(this::onConfirmClick);
        binding.deleteBtnV.setOnClickListener(this::onClearClick);
        binding.searchBtnTv.setOnClickListener(this::onSearchClick);

        adapter.register(PoiAddress.class, new AddressListAdapter(this));
        binding.listRv.setLayoutManager(new LinearLayoutManager(this));
        binding.listRv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        presenter.locate();
    }

    @Override
    protected void onDestroy() {
        // Pairs with locate() in initData and runs before super.onDestroy().
        presenter.destroyLocation();
        super.onDestroy();
    }

    /**
     * Protected factory behind createPresenter, so a subclass can supply another
     * AddressSearchView.
     */
    protected AddressSearchView newPresenter() {
        return new AddressPresenter();
    }

    private void onSearchClick(View view) {
        searchAddress();
    }

    private void onClearClick(View view) {
        binding.inputEt.setText("");
    }

    private void onConfirmClick(View view) {
        // Leaves through exitActivity without calling setResult in this class.
        exitActivity();
    }

    private void searchAddress() {
        // The text goes to search exactly as typed; empty input is not filtered here.
        final String address = binding.inputEt.getText().toString();
        presenter.search(address);
    }

    @Override
    public void onResult(Object object) {
        Intent intent = new Intent();
        // The cast assumes a PoiAddress, the only type registered with the adapter; it is returned
        // under the key "data".
        intent.putExtra("data", (PoiAddress) object);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void showPoiItems(List<PoiItem> poiItems) {
        List<PoiAddress> addressList = new ArrayList<>();
        // A null list is treated as empty, so the shown list is cleared rather than left stale.
        if (poiItems != null) {
            for (int i = 0; i < poiItems.size(); i++) {
                PoiItem poi = poiItems.get(i);
                addressList.add(new PoiAddress(poi));
            }
        }
        adapter.setItems(addressList);
        // notifyDataSetChanged redraws the whole list, since the items are replaced wholesale.
        adapter.notifyDataSetChanged();
    }
}
