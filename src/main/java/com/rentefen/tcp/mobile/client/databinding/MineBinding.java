/*
 * Connects an inflated layout to BaseMineBinding. The static block maps twenty-two view ids to
 * slots 1 to 22, and mapBindings fills a 23-entry array with the root ScrollView in slot 0. The
 * private constructor casts each slot into its base field. No include is used and no expression is
 * bound, so executeBindings only clears the dirty flags, while invalidateAll and
 * hasPendingBindings manage that single long.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.ui.ReChargeTextView;

public class MineBinding extends BaseMineBinding {
    private static final IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIdValues;

    static {
        // This layout has no include, so mapBindings gets null for the include table and fills
        // slots only from ids and the root.
        includedLayouts = null;
        (viewIdValues = new SparseIntArray()).put(R.id.avatar_iv, 1);
        // Each slot number must match the index the private constructor reads; for example,
        // R.id.name_tv goes to slot 2 and becomes nameText.
        MineBinding.viewIdValues.put(R.id.name_tv, 2);
        MineBinding.viewIdValues.put(R.id.phone_tv, 3);
        MineBinding.viewIdValues.put(R.id.real_ll, 4);
        MineBinding.viewIdValues.put(R.id.real_icon_v, 5);
        MineBinding.viewIdValues.put(R.id.balance_tv, 6);
        MineBinding.viewIdValues.put(R.id.recharge_btn_tv, 7);
        MineBinding.viewIdValues.put(R.id.lease_bike_order_btn_ll, 8);
        MineBinding.viewIdValues.put(R.id.repair_order_btn_ll, 9);
        MineBinding.viewIdValues.put(R.id.account_wallet_btn_ll, 10);
        MineBinding.viewIdValues.put(R.id.real_auth_btn_rl, 11);
        MineBinding.viewIdValues.put(R.id.real_auth_icon, 12);
        MineBinding.viewIdValues.put(R.id.real_auth_right_label_tv, 13);
        MineBinding.viewIdValues.put(R.id.real_auth_arrow_v, 14);
        MineBinding.viewIdValues.put(R.id.useful_help_btn_rl, 15);
        MineBinding.viewIdValues.put(R.id.useful_help_icon, 16);
        MineBinding.viewIdValues.put(R.id.complain_and_suggestion_btn_rl, 17);
        MineBinding.viewIdValues.put(R.id.complain_and_suggestion_icon, 18);
        MineBinding.viewIdValues.put(R.id.cs_hot_line_btn_rl, 19);
        MineBinding.viewIdValues.put(R.id.cs_hot_line_icon, 20);
        MineBinding.viewIdValues.put(R.id.cs_hot_line_tv, 21);
        MineBinding.viewIdValues.put(R.id.logout_btn_tv, 22);

    }

    private final ScrollView rootScroll;
    private long dirtyFlags;

    public MineBinding(final DataBindingComponent bindingComponent, final View root) {
        // 23 is one more than the highest slot, 22, so the array spans slot 0 for the root plus
        // every id slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, MineBinding.includedLayouts, MineBinding.viewIdValues));
    }

    private MineBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the base parameter order, not slot order. walletButton comes first and
        // takes bindings[10], the slot of R.id.account_wallet_btn_ll. The localFieldCount is 0.
        super(bindingComponent, root, 0, (LinearLayout) bindings[10], (ImageView) bindings[1], (TextView) bindings[6], (RelativeLayout) bindings[17], (View) bindings[18], (RelativeLayout) bindings[19], (View) bindings[20], (TextView) bindings[21], (LinearLayout) bindings[8], (TextView) bindings[22], (TextView) bindings[2], (TextView) bindings[3], (View) bindings[14], (RelativeLayout) bindings[11], (View) bindings[12], (TextView) bindings[13], (View) bindings[5], (RelativeLayout) bindings[4], (ReChargeTextView) bindings[7], (LinearLayout) bindings[9], (RelativeLayout) bindings[15], (View) bindings[16]);
        // All bits set marks the new binding dirty; invalidateAll then sets 1L, which is still
        // nonzero.
        this.dirtyFlags = -1L;
        (this.rootScroll = (ScrollView) bindings[0]).setTag(null);
        // Links the root view to this binding so the library can look the binding up from the
        // view.
        this.setRootTag(root);
        // Requests the first pass at once, so hasPendingBindings reports true until that pass
        // runs.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing happen under one lock. A concurrent invalidateAll therefore lands
        // either before the clear and is consumed, or after it and stays pending.
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work as pending; 1L is the value invalidateAll uses.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until executeBindings clears the flags.
            return this.dirtyFlags != 0L;
        }
    }
}
