/*
 * Binds message entities into MultiType list rows: the holder inflates the message layout, and
 * bind fills in the time, title and content and shows an unread marker.
 */
package com.rentefen.tcp.mobile.client.module.main.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.drakeet.multitype.ItemViewBinder;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BindingViewHolder;
import com.rentefen.tcp.mobile.client.core.helper.DateUtils;
import com.rentefen.tcp.mobile.client.databinding.MessageItemBinding;
import com.rentefen.tcp.mobile.client.net.response.MsgEntity;

import java.util.Date;

public class MsgListAdapter extends ItemViewBinder {

    protected BindingViewHolder createHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        return new BindingViewHolder<>(DataBindingUtil.inflate(inflater, R.layout.item_msg_list, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object o) {
        // Items must be MsgEntity, or the cast throws ClassCastException.
        bind((BindingViewHolder) holder, (MsgEntity) o);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        return createHolder(layoutInflater, parent);
    }

    protected void bind(BindingViewHolder holder, MsgEntity entity) {
        MessageItemBinding binding = (MessageItemBinding) holder.binding;

        // Only status "20" counts as read; any other value, null included, leaves isReadView
        // visible.
        boolean isRead = TextUtils.equals(entity.getMsgStatus(), "20");

        // msgTime is handed straight to Date, so it is read as milliseconds since the epoch;
        // DateUtils.formatTime picks the shown text.
        binding.timeText.setText(DateUtils.formatTime(new Date(entity.getMsgTime())));
        binding.titleText.setText(entity.getMsgTitle());
        binding.contentText.setText(entity.getMsgContent());
        binding.isReadView.setVisibility(isRead ? View.GONE : View.VISIBLE);
    }
}
