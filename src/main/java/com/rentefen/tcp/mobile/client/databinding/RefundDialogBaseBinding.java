/*
 * Abstract holder for a refund dialog's cancel, refund and tips text views and its close view,
 * which is a plain View. Each is stored once as a public final field, and the other arguments pass
 * unchanged to ViewDataBinding.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class RefundDialogBaseBinding extends ViewDataBinding {
    public final TextView cancelBtnTv;
    public final View closeBtnV;
    public final TextView refundBtnTv;
    public final TextView tipsTv;

    protected RefundDialogBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView cancelBtnTv, View closeBtnV, TextView refundBtnTv, TextView tipsTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtnTv = cancelBtnTv;
        this.closeBtnV = closeBtnV;
        this.refundBtnTv = refundBtnTv;
        this.tipsTv = tipsTv;
    }
}
