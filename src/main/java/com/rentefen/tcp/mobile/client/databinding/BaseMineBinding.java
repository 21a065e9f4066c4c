/*
 * Holds twenty-two views of a profile and menu layout as public final fields: texts, avatar,
 * balance and recharge controls, order and wallet entries, menu rows with their icons, and a
 * logout text. MineBinding maps them from its view tree and passes them in. This class sets no
 * values and binds no data, so its only job is to keep the references for the lifetime of the
 * binding.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.ui.ReChargeTextView;

public abstract class BaseMineBinding extends ViewDataBinding {
    public final LinearLayout walletButton;
    public final ImageView avatarImage;
    public final TextView balanceText;
    public final RelativeLayout complainButton;
    /**
     * The icon and arrow fields are typed as plain View, so callers get only View methods on them
     * without a cast.
     */
    public final View complainIcon;
    public final RelativeLayout hotLineButton;
    public final View hotLineIcon;
    public final TextView hotLineText;
    public final LinearLayout leaseOrderButton;
    public final TextView logoutText;
    public final TextView nameText;
    public final TextView phoneText;
    public final View realAuthArrow;
    public final RelativeLayout realAuthButton;
    public final View realAuthIcon;
    public final TextView realAuthLabel;
    public final View realIcon;
    public final RelativeLayout realLayout;
    /**
     * The slot passed here must hold a ReChargeTextView, because the subclass casts it to that
     * type before the call.
     */
    public final ReChargeTextView rechargeButton;
    public final LinearLayout repairOrderButton;
    public final RelativeLayout usefulHelpButton;
    public final View usefulHelpIcon;
    
    protected BaseMineBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount, final LinearLayout walletButton, final ImageView avatarImage, final TextView balanceText, final RelativeLayout complainButton, final View complainIcon, final RelativeLayout hotLineButton, final View hotLineIcon, final TextView hotLineText, final LinearLayout leaseOrderButton, final TextView logoutText, final TextView nameText, final TextView phoneText, final View realAuthArrow, final RelativeLayout realAuthButton, final View realAuthIcon, final TextView realAuthLabel, final View realIcon, final RelativeLayout realLayout, final ReChargeTextView rechargeButton, final LinearLayout repairOrderButton, final RelativeLayout usefulHelpButton, final View usefulHelpIcon) {
        // localFieldCount is passed straight to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        // The parameter order is neither alphabetical nor slot order. MineBinding's super call
        // lists its slots in exactly this order, so any change to the parameters must be mirrored
        // there.
        this.walletButton = walletButton;
        this.avatarImage = avatarImage;
        this.balanceText = balanceText;
        this.complainButton = complainButton;
        this.complainIcon = complainIcon;
        this.hotLineButton = hotLineButton;
        this.hotLineIcon = hotLineIcon;
        this.hotLineText = hotLineText;
        this.leaseOrderButton = leaseOrderButton;
        this.logoutText = logoutText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.realAuthArrow = realAuthArrow;
        this.realAuthButton = realAuthButton;
        this.realAuthIcon = realAuthIcon;
        this.realAuthLabel = realAuthLabel;
        this.realIcon = realIcon;
        this.realLayout = realLayout;
        this.rechargeButton = rechargeButton;
        this.repairOrderButton = repairOrderButton;
        this.usefulHelpButton = usefulHelpButton;
        this.usefulHelpIcon = usefulHelpIcon;
    }
}
