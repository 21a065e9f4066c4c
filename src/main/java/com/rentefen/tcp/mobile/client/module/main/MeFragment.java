/*
 * Shows the signed-in user's profile, balance, real-name auth state and service hotline, and sends
 * each menu button to its screen. It reads the user from the UserManager singleton, and the
 * presenter's showUser and showHotline write into it first, so bindUserInfo, openRealAuth and the
 * dial action see the latest values. Balance and user info are reloaded whenever the fragment is
 * shown again and after the wallet, recharge or user info screens return OK. A successful logout
 * clears the cached user and opens the login screen.
 */
package com.rentefen.tcp.mobile.client.module.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseFragment;
import com.rentefen.tcp.mobile.client.core.UserManager;
import com.rentefen.tcp.mobile.client.core.helper.IntentUtils;
import com.rentefen.tcp.mobile.client.databinding.BaseMineBinding;
import com.rentefen.tcp.mobile.client.module.account.VerificationCodeLoginActivity;
import com.rentefen.tcp.mobile.client.module.main.presenter.SettingsPresenter;
import com.rentefen.tcp.mobile.client.module.main.contract.SettingsView;
import com.rentefen.tcp.mobile.client.module.main.view.UserInfoView;
import com.rentefen.tcp.mobile.client.module.me.AccountRechargeActivity;
import com.rentefen.tcp.mobile.client.module.me.AccountWalletActivity;
import com.rentefen.tcp.mobile.client.module.me.UserInfoActivity;
import com.rentefen.tcp.mobile.client.module.me.UserRealAuthActivity;
import com.rentefen.tcp.mobile.client.module.me_order.OrderListActivity;
import com.rentefen.tcp.mobile.client.module.me_order.RepairOrderListActivity;
import com.rentefen.tcp.mobile.client.module.other.ComplainAndSuggestionActivity;
import com.rentefen.tcp.mobile.client.module.other.UsefulHelpActivity;
import com.rentefen.tcp.mobile.client.net.response.BalanceEntity;
import com.rentefen.tcp.mobile.client.net.response.UserEntity;
import com.rentefen.tcp.mobile.client.ui.glide.GlideFacade;

public class MeFragment extends BaseFragment<BaseMineBinding, SettingsView> implements UserInfoView {
    /**
     * Request codes for the screens opened for a result; onActivityResult tells them apart, so
     * they must stay distinct.
     */
    private static final int REQUEST_CODE_RECHARGE = 1;
    private static final int REQUEST_CODE_WALLET = 2;
    private static final int REQUEST_CODE_USER_INFO = 3;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public void showBalance(BalanceEntity balanceEntity) {
        // Two decimals in the default locale, for example 12.5 shows as 12.50.
        binding.balanceText.setText(String.format("%.2f", balanceEntity.getBalance()));
    }

    @Override
    public void showUser(UserEntity user) {
        // A null user is ignored and the previous binding stays; otherwise the cache is updated
        // before bindUserInfo reads it back.
        if (user != null) {
            UserManager.getInstance().updateUser(user);
            bindUserInfo();
        }
    }



    @Override
    protected SettingsView createPresenter() {
        return createMePresenter();
    }

    @Override
    public void showHotline(String hotline) {
        // Cached so callCustomerService can dial it later; the label wraps it in full-width
        // parentheses.
        UserManager.getInstance().setHotline(hotline);
        binding.hotLineText.setText("客服热线（" + hotline + "）");
    }

    @Override
    protected void initView() {
        binding.avatarImage.setOnClickListener(this::onUserInfoClick);
        binding.rechargeButton.setOnClickListener(this::onRechargeClick);
        binding.leaseOrderButton.setOnClickListener(this::onOrdersClick);
        binding.repairOrderButton.setOnClickListener(this::onRepairOrdersClick);
        binding.walletButton.setOnClickListener(this::onWalletClick);
        binding.realAuthButton.setOnClickListener(this::onRealAuthClick);
        binding.usefulHelpButton.setOnClickListener(this::onHelpClick);
        binding.complainButton.setOnClickListener(this::onComplaintClick);
        binding.hotLineButton.setOnClickListener(this::onServiceCallClick);
        binding.logoutText.setOnClickListener(this::onLogoutClick);
    }

    @Override
    protected void initData() {
        // Binds the cached user at once; the balance is not requested here but in onHiddenChanged
        // and onActivityResult.
        presenter.loadHotline();
        bindUserInfo();
    }

    /**
     * Protected so a subclass can supply a different presenter.
     */
    protected SettingsPresenter createMePresenter() {
        return new SettingsPresenter();
    }

    private void onRealAuthClick(View v) {
        openRealAuth();
    }

    private void onWalletClick(View v) {
        openWallet();
    }

    private void onRepairOrdersClick(View v) {
        openRepairOrderList();
    }

    private void onOrdersClick(View v) {
        openOrderList();
    }

    private void onRechargeClick(View v) {
        openRecharge();
    }

    private void onUserInfoClick(View v) {
        openUserInfo();
    }

    private void onHelpClick(View v) {
        openUsefulHelp();
    }

    private void onComplaintClick(View v) {
        openComplaint();
    }

    private void onServiceCallClick(View v) {
        callCustomerService();
    }

    private void onLogoutClick(View v) {
        logout();
    }

    private void bindUserInfo() {
        UserEntity user = UserManager.getInstance().getUser();
        // With no cached user nothing is rebound and the views keep their last values.
        if (user != null) {
            binding.nameText.setText(user.getUserName());
            binding.phoneText.setText(user.getUserMobile());
            binding.realLayout.setVisibility(TextUtils.equals(user.getUserRealAuthResult(), "OK") ? View.VISIBLE : View.GONE);
            // An empty URL leaves the current avatar image untouched.
            if (!TextUtils.isEmpty(user.getUserHeadPhotoUrl())) {
                GlideFacade.with(this).load(user.getUserHeadPhotoUrl()).fitCenter().into(binding.avatarImage);
            }
            // Three states: OK shows a verified label in the primary color, 10 shows a
            // pending-review label in orange, and any other value, null included, hides the label
            // and shows the arrow. openRealAuth uses the same two values to decide whether to
            // open.
            if (TextUtils.equals(user.getUserRealAuthResult(), "OK")) {
                binding.realAuthLabel.setText("已认证");
                binding.realAuthLabel.setTextColor(getResources().getColor(R.color.colorPrimary));
                binding.realAuthLabel.setVisibility(View.VISIBLE);
                binding.realAuthArrow.setVisibility(View.GONE);
            } else if (TextUtils.equals(user.getUserRealAuthResult(), "10")) {
                binding.realAuthLabel.setText("待审核");
                binding.realAuthLabel.setTextColor(getResources().getColor(R.color.orange));
                binding.realAuthLabel.setVisibility(View.VISIBLE);
                binding.realAuthArrow.setVisibility(View.GONE);
            } else {
                binding.realAuthLabel.setVisibility(View.GONE);
                binding.realAuthArrow.setVisibility(View.VISIBLE);
            }
        }
    }

    private void openOrderList() {
        IntentUtils.startActivity(getContext(), OrderListActivity.class);
    }

    private void openRepairOrderList() {
        IntentUtils.startActivity(getContext(), RepairOrderListActivity.class);
    }

    private void openUserInfo() {
        IntentUtils.startActivityForResult(this, UserInfoActivity.class, REQUEST_CODE_USER_INFO);
    }

    private void openWallet() {
        IntentUtils.startActivityForResult(this, AccountWalletActivity.class, REQUEST_CODE_WALLET);
    }

    private void openRecharge() {
        IntentUtils.startActivityForResult(this, AccountRechargeActivity.class, REQUEST_CODE_RECHARGE);
    }

    private void openRealAuth() {
        // Opens the auth screen only when the result is neither OK nor 10, matching the states
        // where bindUserInfo shows the arrow.
        String realAuthResult = UserManager.getInstance().getUser().getUserRealAuthResult();
        if (!TextUtils.equals(realAuthResult, "OK") && !TextUtils.equals(realAuthResult, "10")) {
            IntentUtils.startActivity(getContext(), UserRealAuthActivity.class);
        }
    }

    private void openComplaint() {
        IntentUtils.startActivity(getContext(), ComplainAndSuggestionActivity.class);
    }

    private void openUsefulHelp() {
        IntentUtils.startActivity(getContext(), UsefulHelpActivity.class);
    }

    private void callCustomerService() {
        // ACTION_DIAL opens the dialer with the number filled in and places no call, so no call
        // permission is needed; the number is whatever showHotline last stored.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + UserManager.getInstance().getHotline())));
    }

    private void logout() {
        presenter.logout();
    }

    @Override
    public void onLogoutSuccess() {
        // The user is cleared before the login screen starts, so the cache is empty by the time it
        // opens.
        UserManager.getInstance().clearUser();
        IntentUtils.startActivityClearStack(getContext(), VerificationCodeLoginActivity.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled returns change nothing; wallet and recharge reload the balance from the
        // presenter, while user info only rebinds from the cached UserManager user without a
        // request.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_WALLET
            || requestCode == REQUEST_CODE_RECHARGE) {
                presenter.loadBalance();
            } else if (requestCode == REQUEST_CODE_USER_INFO) {
                bindUserInfo();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs when MainActivity's tab switch shows this fragment again; the balance comes back
        // through showBalance and the user through showUser.
        if (!hidden) {
            presenter.loadBalance();
            presenter.loadUserInfo();
        }
    }
}
