/*
 * Abstract holder for the lease order screen. The constructor stores its text views and layouts as
 * public final fields, and it takes two nested bindings, one for the order detail layout and one
 * for the lease-period layout, which it registers as contained bindings. Subclasses must pass
 * every argument in this constructor's order. Because the fields are final, a different set of
 * views needs a new instance.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class LeaseOrderBaseBinding extends ViewDataBinding {
    public final TextView bikeDepositTv;
    public final TextView branchLabelTv;
    public final TextView branchTv;
    public final RelativeLayout goDamageReportLayoutRl;
    public final TextView goDamageReportBtnTv;
    public final TextView leasePeroidLabelTv;
    public final TextView leasePriceTv;
    public final OrderItemBinding layoutOrderDetail;
    public final LeasePeriodBinding layoutLeaseWithLabel;
    public final LinearLayout returnBikeLayoutLl;
    public final TextView returnBikeWayLabelTv;
    public final TextView returnBikeWayTv;
    public final TextView returnBranchLabelTv;
    public final TextView returnBranchTv;
    public final RelativeLayout sendPriceLayoutRl;
    public final TextView sendPriceTv;
    public final TextView takeBikeWayLabelTv;
    public final TextView takeBikeWayTv;
    public final TextView totalPriceTv;


    /**
     * _localFieldCount goes straight to ViewDataBinding, and the rest are assigned one to one.
     * Swapping two arguments of the same type, such as branchTv and branchLabelTv, would compile
     * but bind the wrong view.
     */
    protected LeaseOrderBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                    TextView bikeDepositTv, TextView branchLabelTv, TextView branchTv, RelativeLayout goDamageReportLayoutRl, TextView goDamageReportBtnTv, TextView leasePeroidLabelTv, TextView leasePriceTv,
                                    OrderItemBinding layoutOrderDetail,
                                    LeasePeriodBinding layoutLeaseWithLabel,
                                    LinearLayout returnBikeLayoutLl, TextView returnBikeWayLabelTv, TextView returnBikeWayTv, TextView returnBranchLabelTv, TextView returnBranchTv, RelativeLayout sendPriceLayoutRl, TextView sendPriceTv, TextView takeBikeWayLabelTv, TextView takeBikeWayTv, TextView totalPriceTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bikeDepositTv = bikeDepositTv;
        this.branchLabelTv = branchLabelTv;
        this.branchTv = branchTv;
        this.goDamageReportLayoutRl = goDamageReportLayoutRl;
        this.goDamageReportBtnTv = goDamageReportBtnTv;
        this.leasePeroidLabelTv = leasePeroidLabelTv;
        this.leasePriceTv = leasePriceTv;
        this.layoutOrderDetail = layoutOrderDetail;
        // Registering the order detail binding as contained links it to this binding, so its
        // rebind requests are handled through this one.
        setContainedBinding(this.layoutOrderDetail);
        this.layoutLeaseWithLabel = layoutLeaseWithLabel;
        // The lease-period binding is registered the same way; each setContainedBinding call reads
        // the field just assigned, so it must come after that assignment.
        setContainedBinding(this.layoutLeaseWithLabel);
        this.returnBikeLayoutLl = returnBikeLayoutLl;
        this.returnBikeWayLabelTv = returnBikeWayLabelTv;
        this.returnBikeWayTv = returnBikeWayTv;
        this.returnBranchLabelTv = returnBranchLabelTv;
        this.returnBranchTv = returnBranchTv;
        this.sendPriceLayoutRl = sendPriceLayoutRl;
        this.sendPriceTv = sendPriceTv;
        this.takeBikeWayLabelTv = takeBikeWayLabelTv;
        this.takeBikeWayTv = takeBikeWayTv;
        this.totalPriceTv = totalPriceTv;
    }

}
