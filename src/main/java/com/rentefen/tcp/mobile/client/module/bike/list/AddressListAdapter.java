/*
 * Binds PoiAddress items into rows of a MultiType list. Each row is inflated from
 * item_address_list through data binding and shows the address title and snippet. Its click hands
 * the item to the ResultCallback given at construction. onCreateViewHolder and onBindViewHolder
 * only cast and forward to createHolder and bindItem.
 */
package com.rentefen.tcp.mobile.client.module.bike.list;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.drakeet.multitype.ItemViewBinder;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BindingViewHolder;
import com.rentefen.tcp.mobile.client.base.ResultCallback;
import com.rentefen.tcp.mobile.client.databinding.IconItemBaseBinding;
import com.rentefen.tcp.mobile.client.module.bike.model.PoiAddress;

public class AddressListAdapter extends ItemViewBinder {
    /**
     * Receives each clicked PoiAddress through onResult.
     */
    ResultCallback listener;

    public AddressListAdapter(ResultCallback resultCallback) {
        this.listener = resultCallback;
    }

    private void onItemClick(PoiAddress item, View v) {
        listener.onResult(item);
    }

    protected BindingViewHolder createHolder(LayoutInflater inflater, ViewGroup group) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_address_list, group, false);
        BindingViewHolder holder = new BindingViewHolder(binding);
        return holder;
    }

    protected void bindItem(BindingViewHolder holder, PoiAddress data) {
        IconItemBaseBinding binding = (IconItemBaseBinding) holder.binding;
        binding.titleTv.setText(data.getTitle());
        binding.contentTv.setText(data.getSnippet());

        // The listener is set again on every bind, so a recycled row reports the item it now
        // shows, not the one it first held.
        binding.getRoot().setOnClickListener(v -> onItemClick(data, v));
    }


    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder baseHolder, Object data) {
        // Both casts require that this binder is registered only for PoiAddress items and that its
        // holders come from createHolder.
        BindingViewHolder holder = (BindingViewHolder) baseHolder;
        bindItem(holder, (PoiAddress) data);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup group) {
        return createHolder(inflater, group);
    }
}
