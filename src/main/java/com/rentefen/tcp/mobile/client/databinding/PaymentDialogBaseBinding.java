/*
 * Abstract holder for a payment dialog's views: a close ImageView, a RecyclerView, and pay button
 * and price text views, each stored once as a public final field. The component, root and local
 * field count pass unchanged to ViewDataBinding, and no contained bindings are registered.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class PaymentDialogBaseBinding extends ViewDataBinding {
    public final ImageView closeBtnIv;
    public final RecyclerView listRv;
    public final TextView payBtnTv;
    public final TextView priceTv;

    protected PaymentDialogBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView closeBtnIv, RecyclerView listRv, TextView payBtnTv, TextView priceTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtnIv = closeBtnIv;
        this.listRv = listRv;
        this.payBtnTv = payBtnTv;
        this.priceTv = priceTv;
    }
}
