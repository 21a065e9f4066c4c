/*
 * Binds the custom-amount recharge row, where the user types an amount into a text field. When the
 * field gains focus, the row's Wallet item is reported to the listener. Each text change parses
 * the current text into that same item's amount.
 */
package com.rentefen.tcp.mobile.client.module.me.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BindingViewHolder;
import com.rentefen.tcp.mobile.client.base.ResultCallback;
import com.rentefen.tcp.mobile.client.databinding.MoneyInputBinding;
import com.rentefen.tcp.mobile.client.module.me.model.Wallet;

public class CustomRechargeAdapter extends me.drakeet.multitype.ItemViewBinder {

    /**
     * onFocusChange calls this directly, so it must not be null.
     */
    ResultCallback listener;

    public CustomRechargeAdapter(ResultCallback listener) {
        super();
        this.listener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        BindingViewHolder itemHolder = (BindingViewHolder) holder;
        Wallet countedBalance = (Wallet) item;
        bindItem(itemHolder, countedBalance);
    }

    protected BindingViewHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
        return new BindingViewHolder<>(DataBindingUtil.inflate(inflater, R.layout.item_recharge_custom, parent, false));
    }

    protected void bindItem(BindingViewHolder holder, Wallet countedBalance) {
        MoneyInputBinding binding = (MoneyInputBinding) holder.binding;
        // The row's selected state mirrors the item's isEnabled flag at bind time.
        binding.getRoot().setSelected(countedBalance.isEnabled());
        binding.moneyEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only gaining focus reports the item; losing focus does nothing.
                if(hasFocus){
                    listener.onResult(countedBalance);
                }
            }
        });
        binding.moneyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try{
                    // Text that does not parse, such as an empty field after deleting or a lone
                    // ".", sets the amount to 0, while "12.5" sets 12.5.
                    countedBalance.setAmount(Double.parseDouble(s.toString()));
                }catch (Exception e){
                    countedBalance.setAmount(0);
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
