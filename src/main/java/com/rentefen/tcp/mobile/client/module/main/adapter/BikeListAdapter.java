/*
 * Renders lease bikes as clickable image rows in a MultiType list. onCreateViewHolder inflates the
 * row through createHolder, onBindViewHolder casts the item and hands it to bind, and bind loads
 * the bike photo with Glide and routes taps through onItemClick to the ResultCallback given at
 * construction.
 */
package com.rentefen.tcp.mobile.client.module.main.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.drakeet.multitype.ItemViewBinder;

import com.bumptech.glide.Glide;
import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BindingViewHolder;
import com.rentefen.tcp.mobile.client.base.ResultCallback;
import com.rentefen.tcp.mobile.client.databinding.ImageItemBaseBinding;
import com.rentefen.tcp.mobile.client.net.response.LeaseBikeEntity;

public class BikeListAdapter extends ItemViewBinder {

    /**
     * Receives the tapped LeaseBikeEntity. It is dereferenced on every click, so a null callback
     * throws NullPointerException on the first tap.
     */
    ResultCallback callback;

    public BikeListAdapter(ResultCallback callback) {
        this.callback = callback;
    }

    private void onItemClick(LeaseBikeEntity entity, View view) {
        callback.onResult(entity);
    }

    protected BindingViewHolder createHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        // attachToRoot is false because the RecyclerView adds the row view to its parent itself.
        return new BindingViewHolder<>(DataBindingUtil.inflate(inflater, R.layout.item_bike_home_list, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object o) {
        // Items must be LeaseBikeEntity; any other item type handed to this binder throws
        // ClassCastException here.
        bind((BindingViewHolder) holder, (LeaseBikeEntity) o);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        return createHolder(layoutInflater, parent);
    }

    protected void bind(BindingViewHolder holder, LeaseBikeEntity entity) {
        ImageItemBaseBinding binding = (ImageItemBaseBinding) holder.binding;

        Glide.with(holder.itemView.getContext())
                .load(entity.getBikeModelListPhotoUrl())
                .into(binding.imgIv);

        // A new listener is set on each bind, so a recycled row reports the entity it currently
        // shows.
        binding.getRoot().setOnClickListener(view -> onItemClick(entity, view));
    }
}
