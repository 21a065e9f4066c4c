/*
 * Hosts four fragments in one container and switches among three bottom tabs by hiding every
 * fragment and showing one in a single transaction. Tab 0 shows either the bike list or the
 * current-order fragment, chosen from the order detail the presenter hands to showOrderDetail,
 * which redraws tab 0 while it is current. initData loads bike info, checks the app version and
 * may prompt about notifications. onResume turns a push payload in the intent into a screen or
 * tab, marks the notice read and clears the intent.
 */
package com.rentefen.tcp.mobile.client.module.main;

import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseActivity;
import com.rentefen.tcp.mobile.client.core.UserManager;
import com.rentefen.tcp.mobile.client.core.helper.AppInfo;
import com.rentefen.tcp.mobile.client.core.helper.IntentUtils;
import com.rentefen.tcp.mobile.client.core.helper.PermissionUtils;
import com.rentefen.tcp.mobile.client.databinding.ContainerBinding;
import com.rentefen.tcp.mobile.client.module.bike_repair.DamageReportOrderActivity;
import com.rentefen.tcp.mobile.client.module.main.presenter.MinePresenter;
import com.rentefen.tcp.mobile.client.module.main.contract.MineView;
import com.rentefen.tcp.mobile.client.module.main.view.VersionOrderView;
import com.rentefen.tcp.mobile.client.module.me.AccountWalletActivity;
import com.rentefen.tcp.mobile.client.module.me.ManMadeUserRealAuthActivity;
import com.rentefen.tcp.mobile.client.module.me_order.OrderListActivity;
import com.rentefen.tcp.mobile.client.module.me_order.RepairOrderListActivity;
import com.rentefen.tcp.mobile.client.net.response.JPushEntity;
import com.rentefen.tcp.mobile.client.net.response.NewVersionEntity;
import com.rentefen.tcp.mobile.client.net.response.OrderDetailEntity;

public class MainActivity extends BaseActivity<ContainerBinding, MineView>
        implements VersionOrderView {
    /**
     * Latest order detail from the presenter, null until showOrderDetail runs; selectTab reads its
     * status to fill tab 0.
     */
    private OrderDetailEntity orderDetail = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected MineView createPresenter() {
        return createMainPresenter();
    }
    /**
     * -1 until the first selectTab call; showOrderDetail redraws only while it is 0.
     */
    int currentTab = -1;
    BikeHomeFragment bikeHomeFragment = new BikeHomeFragment();
    MessageListFragment messageFragment = new MessageListFragment();
    MeFragment meFragment = new MeFragment();
    /**
     * Has no tab of its own: selectTab shows it in place of bikeHomeFragment under tab 0 for some
     * order statuses.
     */
    MyBikeFragment ordersFragment = new MyBikeFragment();

    @Override
    protected void initViews() {
        binding.switchToBikeBtnRl.setOnClickListener(v -> onHomeTabClick(v));
        binding.switchToMsgBtnRl.setOnClickListener(v -> onMessageTabClick(v));
        binding.switchToMeBtnRl.setOnClickListener(v -> onMeTabClick(v));
        // Set before the commit, so the flag is already in place when the fragment is attached.
        ordersFragment.immersionBarDisabled = true;
        // replace first drops the fragments that a recreated activity restores into the container.
        getSupportFragmentManager().beginTransaction()
        .replace(R.id.container_fl, bikeHomeFragment)
        .add(R.id.container_fl, messageFragment)
        .add(R.id.container_fl, meFragment)
        .add(R.id.container_fl, ordersFragment)
        .commit();
        // Starts on tab 0 with click false, so this call does not request the order detail.
        selectTab(0, false);
    }

    @Override
    protected void initData() {
        presenter.loadUserBikeInfo();
        presenter.checkAppVersion("" + AppInfo.getVersionCode());
        // Ask once whether to open the settings when notifications are turned off
        if (!PermissionUtils.isNotificationEnabled(this)
        && !PermissionUtils.hasAskedNotification(this)) {
            // Recorded before the dialog is shown, so declining it also counts as asked.
            PermissionUtils.setAskedNotification(this, true);
            showConfirmDialog("当前App消息通知权限被关闭，是否前往设置打开？", (dialog, which) -> {
                PermissionUtils.openNotificationSettings(this);
            });
        }
    }

    @Override
    public void showNewVersion(NewVersionEntity newVersionEntity) {
        if (newVersionEntity != null) {
            long currentTime = System.currentTimeMillis();
            // The dialog appears only when all three checks pass: flag equal to 1, a server
            // version number above the installed version code, and a version date not after
            // currentTimeMillis. Example: installed 12, verNo 13, flag 1 and a verDate an hour ago
            // show it; verNo 12, or a verDate an hour ahead, show nothing.
            if (newVersionEntity.getAndroidUpgradeFlag() == 1
            && newVersionEntity.getVerNo() > AppInfo.getVersionCode()
            && newVersionEntity.getVerDate() <= currentTime) {
                showUpdateDialog(newVersionEntity);
            }
        }
    }

    private void showUpdateDialog(NewVersionEntity newVersionEntity) {
        NewVersionFragment fragment = NewVersionFragment.newInstance(newVersionEntity);
        // Not cancelable, so back or an outside tap cannot dismiss the update dialog.
        fragment.setCancelable(false);
        fragment.show(getHostActivity().getSupportFragmentManager(), "new_version");
    }

    /**
     * Hides every hosted fragment, ordersFragment included, so selectTab can then show exactly
     * one.
     */
    private void hideFragments(FragmentTransaction transaction) {
        transaction.hide(bikeHomeFragment);
        transaction.hide(messageFragment);
        transaction.hide(meFragment);
        transaction.hide(ordersFragment);
    }

    private void clearTabSelection() {
        binding.switchToBikeBtnRl.setSelected(false);
        binding.switchToMsgBtnRl.setSelected(false);
        binding.switchToMeBtnRl.setSelected(false);
    }

    private void onHomeTabClick(View v) {
        selectTab(0, true);
    }

    private void onMessageTabClick(View v) {
        selectTab(1, true);
    }

    private void onMeTabClick(View v) {
        selectTab(2, true);
    }

    private void selectTab(int index, boolean click) {
        // The unread badge is only ever shown here; it is hidden just when the message tab (index
        // 1) is selected, which also clears the flag.
        if (UserManager.getInstance().hasUnreadMsg()) {
            binding.unreadIcon.setVisibility(View.VISIBLE);
        }
        if (index == 1) {
            UserManager.getInstance().setHasUnreadMsg(false);
            binding.unreadIcon.setVisibility(View.GONE);
        }
        // Only a tap on the home tab requests the order detail; showOrderDetail calls back with
        // click false, which keeps that reply from requesting again in a loop.
        if (index == 0 && click) {
            presenter.loadOrderDetail();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        clearTabSelection();
        hideFragments(transaction);
        switch (index) {
            case 0:
                binding.switchToBikeBtnRl.setSelected(true);
                // Status 10, 20 or 30 swaps the list for ordersFragment with the detail and
                // relabels the tab; any other status, or a null detail, shows the bike list and
                // resets ordersFragment.
                if (orderDetail != null
                && (TextUtils.equals(orderDetail.getOrderStatus(), "10")
                || TextUtils.equals(orderDetail.getOrderStatus(), "20")
                || TextUtils.equals(orderDetail.getOrderStatus(), "30"))) {
                    ordersFragment.onOrderDetailLoaded(orderDetail);
                    binding.switchToBikeBtnTextTv.setText("车辆");
                    transaction.show(ordersFragment);
                } else {
                    // Only a status 01 detail is passed on, so the bike list can forward it with a
                    // chosen bike into BikeDetailActivity.
                    if (orderDetail != null
                    && TextUtils.equals(orderDetail.getOrderStatus(), "01")) {
                        bikeHomeFragment.setOrderDetail(orderDetail);
                    }
                    ordersFragment.reset();
                    binding.switchToBikeBtnTextTv.setText("租车");
                    transaction.show(bikeHomeFragment);
                }
                break;
            case 1:
                binding.switchToMsgBtnRl.setSelected(true);
                transaction.show(messageFragment);
                break;
            case 2:
                binding.switchToMeBtnRl.setSelected(true);
                transaction.show(meFragment);
                break;
        }
        currentTab = index;
        transaction.commit();
    }

    @Override
    public void showOrderDetail(OrderDetailEntity orderDetail) {
        this.orderDetail = orderDetail;
        // Redraws tab 0 with the new status only while it is on screen; other tabs pick it up the
        // next time tab 0 is selected.
        if (currentTab == 0) {
            selectTab(0, false);
        }
    }

    @Override
    public void onBackPressed() {
        // Skips super, so back never finishes this activity; it hands off to IntentUtils.goHome
        // instead.
        IntentUtils.goHome(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so onResume, which runs after this, reads the new push
        // extras.
        setIntent(intent);
        presenter.loadUserBikeInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Open the page named by the push notification payload
        String extra = getIntent().getStringExtra("cn.jpush.android.EXTRA");
        if (extra != null) {
            JPushEntity jPushEntity = new Gson().fromJson(extra, JPushEntity.class);
            if (jPushEntity != null && jPushEntity.getNoticePage() != null) {
                String noticePageName = jPushEntity.getNoticePage();
                int tabIndex = -1;
                // Maps the page name to an internal code, then the second switch acts on that
                // code. Example: CLIENT_APP_USER_MSG becomes 7, which selects the message tab; an
                // unknown name leaves -1, so nothing opens, but the read mark and intent reset
                // below still run.
                switch (noticePageName) {
                    case "CLIENT_BIKE_REPAIR_ORDER":
                        tabIndex = 1;
                        break;
                    case "CLIENT_MY_BIKE_LEASE_ORDER":
                        tabIndex = 0;
                        break;
                    case "CLIENT_APP_USER_MSG":
                        tabIndex = 7;
                        break;
                    case "CLIENT_MY_ACCOUNT_BALANCE":
                        tabIndex = 6;
                        break;
                    case "CLIENT_HUMAN_AUTH":
                        tabIndex = 5;
                        break;
                    case "CLIENT_MY":
                        tabIndex = 4;
                        break;
                    case "CLIENT_BIKE_DAMAGE_REPORT_DETAIL":
                        tabIndex = 2;
                        break;
                    case "CLIENT_BIND_SUCCESS":
                        tabIndex = 3;
                        break;
                }
                switch (tabIndex) {
                    case 0:
                        IntentUtils.startActivity(this, OrderListActivity.class);
                        break;
                    case 1:
                        IntentUtils.startActivity(this, RepairOrderListActivity.class);
                        break;
                    case 2:
                        // Passes the payload's page data id into the damage report screen's
                        // arguments.
                        IntentUtils.startActivity(this, DamageReportOrderActivity.class, DamageReportOrderActivity.buildArguments(jPushEntity.getNoticePageDataPkid()));
                        break;
                    case 3:
                        selectTab(0, false);
                        break;
                    case 4:
                        selectTab(2, false);
                        break;
                    case 5:
                        IntentUtils.startActivity(this, ManMadeUserRealAuthActivity.class);
                        break;
                    case 6:
                        IntentUtils.startActivity(this, AccountWalletActivity.class);
                        break;
                    case 7:
                        selectTab(1, false);
                        break;
                }
                // Checked first because longValue on a null id would throw.
                if (jPushEntity.getNoticeId() != null) {
                    presenter.updateMsgRead(jPushEntity.getNoticeId().longValue());
                }
                // Clearing the intent keeps the next onResume, for example after returning from
                // the opened screen, from handling the same payload again.
                setIntent(new Intent());
            }
        }
    }

    /**
     * Protected so a subclass can supply a different presenter; createPresenter returns whatever
     * this gives.
     */
    protected MinePresenter createMainPresenter() {
        return new MinePresenter();
    }

}
