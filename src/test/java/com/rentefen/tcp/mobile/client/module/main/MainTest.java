/*
 * Exercises the main screen's tabs, lists, dialogs and push routing under Robolectric against a
 * local backend started before each test. Most tests log in straight through the API, build
 * MainActivity and wait for its first loads. They then tap tabs or rows and read both the views
 * and the backend's state. Backend state is changed or read only inside synchronized blocks on the
 * state object. Helpers add messages and lease orders to that state, set the app version the
 * backend serves and build push intents. idle() gives in-flight requests time to answer before the
 * assertions.
 */
package com.rentefen.tcp.mobile.client.module.main;

import static com.rentefen.tcp.mobile.client.TestBackend.binding;
import static com.rentefen.tcp.mobile.client.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.TestBackend;
import com.rentefen.tcp.mobile.client.core.UserManager;
import com.rentefen.tcp.mobile.client.databinding.BaseListRefreshBinding;
import com.rentefen.tcp.mobile.client.databinding.BaseMineBinding;
import com.rentefen.tcp.mobile.client.databinding.BaseUpdateDialogBinding;
import com.rentefen.tcp.mobile.client.databinding.ContainerBinding;
import com.rentefen.tcp.mobile.client.databinding.MessageItemBinding;
import com.rentefen.tcp.mobile.client.module.account.VerificationCodeLoginActivity;
import com.rentefen.tcp.mobile.client.module.bike.BikeDetailActivity;
import com.rentefen.tcp.mobile.client.module.bike_repair.DamageReportOrderActivity;
import com.rentefen.tcp.mobile.client.module.me.AccountRechargeActivity;
import com.rentefen.tcp.mobile.client.module.me.AccountWalletActivity;
import com.rentefen.tcp.mobile.client.module.me.ManMadeUserRealAuthActivity;
import com.rentefen.tcp.mobile.client.module.me.UserInfoActivity;
import com.rentefen.tcp.mobile.client.module.me.UserRealAuthActivity;
import com.rentefen.tcp.mobile.client.module.me_order.OrderListActivity;
import com.rentefen.tcp.mobile.client.module.me_order.RepairOrderListActivity;
import com.rentefen.tcp.mobile.client.module.other.ComplainAndSuggestionActivity;
import com.rentefen.tcp.mobile.client.module.other.UsefulHelpActivity;
import com.rentefen.tcp.mobile.client.net.ApiClient;
import com.rentefen.tcp.mobile.client.net.request.LoginRequestArgs;
import com.rentefen.tcp.mobile.client.net.response.LeaseBikeEntity;
import com.rentefen.tcp.mobile.client.net.response.NewVersionEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import backend.State;
import cn.jpush.android.api.JPushInterface;

/**
 * The main screen's jobs (tabs, bike list, messages, push, me tab, update prompt, hotline) against
 * the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

  /**
   * Backend started in setUp; tests edit its state to drive what the app loads next.
   */
  private BackendServer backend;

  @Before
  public void setUp() throws Exception {
    backend = TestBackend.start();
    // UserManager is a singleton that outlives each test, so the unread flag is reset for the
    // tests that check the unread icon.
    UserManager.getInstance().setHasUnreadMsg(false);
  }

  // ---- one test per job ----

  @Test
  public void mainShellSwitchesTabsAndBackGoesHome() {
    // Notifications are reported as disabled, so the main screen shows its prompt to open
    // notification settings.
    shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE))
        .setNotificationsEnabled(false);
    MainActivity main = start("13800000003", "654321");
    ContainerBinding b = binding(main);
    assertTrue(b.switchToBikeBtnRl.isSelected());
    assertTrue(main.bikeHomeFragment.isVisible());
    assertEquals(View.GONE, b.unreadIcon.getVisibility());
    // The positive button of that AlertDialog must open this app's notification settings.
    notificationPrompt().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());

    // Setting the flag and then switching tabs makes the icon appear; opening the messages tab
    // hides it again.
    UserManager.getInstance().setHasUnreadMsg(true);
    tap(b.switchToMeBtnRl);
    assertTrue(b.switchToMeBtnRl.isSelected() && !b.switchToBikeBtnRl.isSelected() && main.meFragment.isVisible());
    assertEquals(View.VISIBLE, b.unreadIcon.getVisibility());
    tap(b.switchToMsgBtnRl);
    assertTrue(b.switchToMsgBtnRl.isSelected() && main.messageFragment.isVisible() && !main.meFragment.isVisible());
    assertEquals(View.GONE, b.unreadIcon.getVisibility());

    main.onBackPressed();
    // Pressing back on the main screen starts a home-category intent instead of finishing the
    // activity.
    assertTrue(shadowOf(main).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    assertFalse(main.isFinishing());

    // ShadowDialog.reset forgets the dialogs shown so far, so a prompt from the second main screen
    // would be caught; none may appear, since the prompt is asked only once.
    ShadowDialog.reset();
    Robolectric.buildActivity(MainActivity.class).setup();
    assertNull("asked once only", notificationPrompt());
  }

  @Test
  public void updatePromptOpensTheLink() {
    // Flag 1, force 1, version 3, dated a minute ago: the prompt shown at startup has no close
    // button.
    setVersion(1, 1, 3, System.currentTimeMillis() - 60000);
    MainActivity main = start("13800000003", "654321");
    NewVersionFragment dialog = (NewVersionFragment) main.getSupportFragmentManager().findFragmentByTag("new_version");
    BaseUpdateDialogBinding b = binding(dialog);
    assertEquals("1.0.3", b.versionText.getText().toString());
    assertEquals(View.GONE, b.closeButton.getVisibility());
    b.updateButton.performClick();
    Intent view = shadowOf(main).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    // The update button views the link the backend serves for Android.
    assertEquals(backend.state().appVersion.updateLinkAndroid, view.getDataString());
  }

  @Test
  public void bikeListTapOpensThatModel() {
    MainActivity main = start("13800000003", "654321");
    RecyclerView list = main.bikeHomeFragment.getView().findViewById(R.id.list_rv);
    assertEquals(3, list.getAdapter().getItemCount());
    list.findViewHolderForAdapterPosition(1).itemView.performClick();
    Intent detail = shadowOf(main).getNextStartedActivity();
    assertEquals(BikeDetailActivity.class.getName(), detail.getComponent().getClassName());
    // Tapping the second row starts the detail screen with model pkid 102 as the serializable
    // extra leaseBikeEntity.
    assertEquals(102, ((LeaseBikeEntity) detail.getSerializableExtra("leaseBikeEntity")).getPkid());
  }

  @Test
  public void messagesTurnReadAfterLeavingTheTab() {
    MainActivity main = start("13800000002", "123456");
    ContainerBinding b = binding(main);
    tap(b.switchToMsgBtnRl);
    BaseListRefreshBinding list = binding(main.messageFragment);
    // User 2 starts with two messages, and the first shows its unread marker.
    waitUntil(() -> main.messageFragment.msgList.size() == 2);
    assertEquals(View.VISIBLE, row(list, 0).isReadView.getVisibility());

    addMessages(2, 1);
    // A third message is added on the backend, and a pull-down drag refreshes the list to pick it
    // up.
    drag(list.refreshLayout, 100, 700);
    waitUntil(() -> main.messageFragment.msgList.size() == 3);

    tap(b.switchToMeBtnRl);
    // Leaving the messages tab is what marks them read: the test waits until none of user 2's
    // messages is in status 10.
    waitUntil(() -> unread(2) == 0);
    tap(b.switchToMsgBtnRl);
    // Back on the tab, all three reloaded rows must hide the unread marker.
    waitUntil(() -> main.messageFragment.msgList.size() == 3 && !main.messageFragment.loading);
    for (int i = 0; i < 3; i++) {
      assertEquals(View.GONE, row(list, i).isReadView.getVisibility());
    }
  }

  @Test
  public void openedPushStartsMainWhichRoutesAndMarksTheNoticeRead() {
    login("13800000002", "123456");
    Context app = RuntimeEnvironment.getApplication();
    // A received-notification broadcast for the user message page sets the shared unread flag.
    app.sendBroadcast(push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "CLIENT_APP_USER_MSG", 5004));
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(UserManager.getInstance().hasUnreadMsg());

    app.sendBroadcast(push(JPushInterface.ACTION_NOTIFICATION_OPENED, "CLIENT_MY_ACCOUNT_BALANCE", 5004));
    shadowOf(Looper.getMainLooper()).idle();
    // An opened notification starts MainActivity from the application context, with the push
    // extras in its intent.
    Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());

    MainActivity main = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
    // The main screen built from that intent immediately starts the wallet screen for the balance
    // page.
    assertEquals(AccountWalletActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    // The test expects exactly one of user 2's messages to remain in status 10 once the opened
    // notice has been handled.
    waitUntil(() -> unread(2) == 1);
  }

  @Test
  public void meTabShowsTheUserAndReloads() {
    MainActivity main = start("13800000002", "123456");
    tap(((ContainerBinding) binding(main)).switchToMeBtnRl);
    BaseMineBinding me = binding(main.meFragment);
    // The me tab's account data arrives asynchronously; a filled balance marks its arrival.
    waitUntil(() -> me.balanceText.getText().length() > 0);
    assertEquals("李娜", me.nameText.getText().toString());
    assertEquals("13800000002", me.phoneText.getText().toString());
    // The real-name row stays hidden until the backend reports a real-name result, which is set
    // below.
    assertEquals(View.GONE, me.realLayout.getVisibility());
    assertEquals("0.00", me.balanceText.getText().toString());
    assertTrue(me.hotLineText.getText().toString().contains("400-826-8899"));

    // Parallel arrays: entry i must start screen i, and each intent is consumed so the next check
    // sees only its own start.
    View[] entries = {me.leaseOrderButton, me.repairOrderButton, me.walletButton, me.realAuthButton,
        me.usefulHelpButton, me.complainButton, me.avatarImage, me.rechargeButton};
    Class<?>[] screens = {OrderListActivity.class, RepairOrderListActivity.class, AccountWalletActivity.class,
        UserRealAuthActivity.class, UsefulHelpActivity.class, ComplainAndSuggestionActivity.class,
        UserInfoActivity.class, AccountRechargeActivity.class};
    Intent last = null;
    for (int i = 0; i < entries.length; i++) {
      entries[i].performClick();
      last = shadowOf(main).getNextStartedActivity();
      assertEquals(screens[i].getName(), last.getComponent().getClassName());
    }

    synchronized (backend.state()) {
      backend.state().user(2).balance = 50;
      backend.state().user(2).userRealAuthResult = "OK";
    }
    // Returning RESULT_OK to the last started screen, the recharge screen, makes the tab reload
    // the balance, now 50.00.
    shadowOf(main).receiveResult(last, Activity.RESULT_OK, null);
    waitUntil(() -> me.balanceText.getText().toString().equals("50.00"));
    tap(((ContainerBinding) binding(main)).switchToBikeBtnRl);
    // Leaving and re-entering the tab makes it reload, after which the real-name row appears.
    tap(((ContainerBinding) binding(main)).switchToMeBtnRl);
    waitUntil(() -> me.realLayout.getVisibility() == View.VISIBLE);
  }

  @Test
  public void hotlineRowOpensTheDialer() {
    MainActivity main = start("13800000003", "654321");
    BaseMineBinding me = binding(main.meFragment);
    me.hotLineButton.performClick();
    Intent dial = shadowOf(main).getNextStartedActivity();
    // The dialer intent uses ACTION_DIAL, which opens the dialer with the number rather than
    // placing the call.
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("tel:400-826-8899", dial.getDataString());
  }

  // ---- branches ----

  @Test
  public void bikeTabShowsTheRentalOnlyForStatus10To30() {
    MainActivity main = start("13800000003", "654321");
    ContainerBinding b = binding(main);
    // One lease order for user 3 whose status the loop rewrites; it starts at 01.
    State.LeaseOrder order = lease(3, "01");
    // Statuses 10, 20 and 30 must show the rental fragment and the in-use tab text; 01 and no
    // order at all must show the bike home list.
    for (String status : new String[] {"10", "20", "30", "01", null}) {
      synchronized (backend.state()) {
        if (status == null) {
          // null stands for an emptied order list, so the user has no order at all.
          backend.state().leaseOrders.clear();
        }
        order.orderStatus = status;
      }
      // Switching away and back makes the bike tab check the order again.
      tap(b.switchToMsgBtnRl);
      tap(b.switchToBikeBtnRl);
      boolean rental = status != null && !status.equals("01");
      assertEquals(status, rental, main.ordersFragment.isVisible());
      assertEquals(status, !rental, main.bikeHomeFragment.isVisible());
      assertEquals(status, rental ? "车辆" : "租车", b.switchToBikeBtnTextTv.getText().toString());
    }
  }

  @Test
  public void updatePromptNeedsFlagNewerVersionAndPassedDate() {
    MainActivity main = start("13800000003", "654321");
    long past = System.currentTimeMillis() - 60000;
    long future = System.currentTimeMillis() + 3600000;
    // Each case is flag, version number, date and whether a dialog is expected. Flag 0, version 1
    // or a date an hour ahead each suppress the dialog; only flag 1 with version 3 and a past date
    // shows it.
    Object[][] cases = {{0, 3, past, false}, {1, 1, past, false}, {1, 3, future, false}, {1, 3, past, true}};
    for (Object[] c : cases) {
      main.showNewVersion(version((Integer) c[0], 0, (Integer) c[1], (Long) c[2]));
      // executePendingTransactions commits the dialog's show so findFragmentByTag sees it at once.
      main.getSupportFragmentManager().executePendingTransactions();
      NewVersionFragment dialog = (NewVersionFragment) main.getSupportFragmentManager().findFragmentByTag("new_version");
      assertEquals(java.util.Arrays.toString(c), c[3], dialog != null);
    }
    // The last case has force 0, so the close button is shown, and tapping it removes the dialog.
    BaseUpdateDialogBinding b = binding(main.getSupportFragmentManager().findFragmentByTag("new_version"));
    assertEquals("not forced: closable", View.VISIBLE, b.closeButton.getVisibility());
    b.closeButton.performClick();
    main.getSupportFragmentManager().executePendingTransactions();
    assertNull(main.getSupportFragmentManager().findFragmentByTag("new_version"));
  }

  @Test
  public void pushRoutesByNoticePage() {
    login("13800000002", "123456");
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity main = controller.get();
    ContainerBinding b = binding(main);
    // Each case maps a notice page either to the screen it should start or to the tab it should
    // select without starting anything; an unknown page falls back to the me tab.
    Object[][] cases = {
        {"CLIENT_MY_BIKE_LEASE_ORDER", OrderListActivity.class},
        {"CLIENT_BIKE_REPAIR_ORDER", RepairOrderListActivity.class},
        {"CLIENT_BIKE_DAMAGE_REPORT_DETAIL", DamageReportOrderActivity.class},
        {"CLIENT_HUMAN_AUTH", ManMadeUserRealAuthActivity.class},
        {"CLIENT_MY_ACCOUNT_BALANCE", AccountWalletActivity.class},
        {"CLIENT_APP_USER_MSG", b.switchToMsgBtnRl},
        {"CLIENT_BIND_SUCCESS", b.switchToBikeBtnRl},
        {"CLIENT_MY", b.switchToMeBtnRl},
        {"SOMETHING_ELSE", b.switchToMeBtnRl}};
    for (Object[] c : cases) {
      State.Msg msg;
      synchronized (backend.state()) {
        // Creates a real message for user 2, so the notice id in the push points at something the
        // app can mark.
        msg = backend.state().message(2, "t", "c", (String) c[0], 77);
      }
      Intent intent = new Intent(main, MainActivity.class).putExtra(JPushInterface.EXTRA_EXTRA,
          "{\"noticePage\":\"" + c[0] + "\",\"noticeId\":" + msg.pkid + ",\"noticePageDataPkid\":77}");
      // pause, newIntent and resume deliver the push to the running activity through onNewIntent.
      controller.pause().newIntent(intent).resume();
      Intent started = shadowOf(main).getNextStartedActivity();
      if (c[1] instanceof Class) {
        assertEquals((String) c[0], ((Class<?>) c[1]).getName(), started.getComponent().getClassName());
        if (c[1] == DamageReportOrderActivity.class) {
          // The damage report screen also receives noticePageDataPkid 77 as its pkid extra.
          assertEquals(77, started.getLongExtra("pkid", -1));
        }
      } else {
        assertNull((String) c[0], started);
        assertTrue((String) c[0], ((View) c[1]).isSelected());
      }
      // Every route, whether it starts a screen or not, moves the notice's status to 20.
      waitUntil(() -> "20".equals(msg.msgStatus));
    }
  }

  @Test
  public void expiredSessionOnTheMeTabGoesToLogin() {
    MainActivity main = start("13800000003", "654321");
    synchronized (backend.state()) {
      // Clearing the backend's tokens invalidates the session the app holds.
      backend.state().tokens.clear();
    }
    tap(((ContainerBinding) binding(main)).switchToMeBtnRl);
    // The failed me-tab request clears the local user and opens the verification code login.
    assertNull(UserManager.getInstance().getUser());
    assertEquals(VerificationCodeLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void messagePagingStopsAfterAShortPage() {
    // The 23 added messages plus user 2's existing 2 make 25: a full page of 20, then a short page
    // of 5.
    addMessages(2, 23);
    MainActivity main = start("13800000002", "123456");
    tap(((ContainerBinding) binding(main)).switchToMsgBtnRl);
    MessageListFragment fragment = main.messageFragment;
    BaseListRefreshBinding list = binding(fragment);
    waitUntil(() -> fragment.msgList.size() == 20);
    // A full first page leaves hasMore true.
    assertTrue(fragment.hasMore);

    loadMore(list);
    waitUntil(() -> fragment.msgList.size() == 25);
    // The second page holds 5, fewer than 20, so hasMore turns false.
    assertFalse(fragment.hasMore);

    loadMore(list);
    idle();
    // page counts the next page to request; after two loads it is 3, and it stays 3 because the
    // third pull made no request.
    assertEquals("no third request", 3, fragment.page);
    assertEquals(25, fragment.msgList.size());
  }

  @Test
  public void refreshWhileAPageIsLoadingReloadsFromPageOne() {
    addMessages(2, 23);
    MainActivity main = start("13800000002", "123456");
    ((ContainerBinding) binding(main)).switchToMsgBtnRl.performClick();
    MessageListFragment fragment = main.messageFragment;
    BaseListRefreshBinding list = binding(fragment);
    // Pull-down refresh right after opening the tab.
    drag(list.refreshLayout, 100, 700);
    waitUntil(() -> fragment.msgList.size() == 20 && !fragment.loading);
    // A load-more pull right after the refresh must end with exactly 25 once loading settles, so
    // no page was doubled or lost.
    loadMore(list);
    waitUntil(() -> !fragment.loading);
    assertEquals(25, fragment.msgList.size());
  }

  // ---- helpers ----

  private void login(String phone, String password) {
    LoginRequestArgs args = new LoginRequestArgs();
    args.setUserLogin(phone);
    args.setUserPwd(password);
    // Logs in through the API and stores the user directly, skipping the login screen.
    UserManager.getInstance().setUser(ApiClient.getApi().login(args).blockingFirst().getRow());
  }

  /** Logs in and starts the main screen, waiting until its first loads have answered. */
  private MainActivity start(String phone, String password) {
    login(phone, password);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    RecyclerView bikes = main.bikeHomeFragment.getView().findViewById(R.id.list_rv);
    // Waits for the bike list, then idles so the other startup requests can also answer.
    waitUntil(() -> bikes.getAdapter().getItemCount() > 0);
    idle();
    return main;
  }

  private static AlertDialog notificationPrompt() {
    // Returns the first AlertDialog shown so far, or null; the notification prompt is the only
    // AlertDialog these tests expect.
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      if (dialog instanceof AlertDialog) {
        return (AlertDialog) dialog;
      }
    }
    return null;
  }

  private static void tap(View tab) {
    tab.performClick();
    idle();
  }

  /** Lets the requests in flight answer. */
  private static void idle() {
    // Polls waitUntil until half a second of wall time has passed, giving requests time to answer;
    // it does not watch any particular request.
    long end = System.currentTimeMillis() + 500;
    waitUntil(() -> System.currentTimeMillis() > end);
  }

  private static MessageItemBinding row(BaseListRefreshBinding list, int position) {
    RecyclerView.ViewHolder holder = list.listView.findViewHolderForAdapterPosition(position);
    // Rows are BindingViewHolder instances holding a MessageItemBinding; the holder is null for a
    // position that is not laid out.
    return (MessageItemBinding) ((com.rentefen.tcp.mobile.client.base.BindingViewHolder) holder).binding;
  }

  /** Drags a finger across the view from y to y (pixels). */
  private static void drag(View view, float fromY, float toY) {
    long t = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
    // Ten MOVE events split the distance evenly, 10 ms apart: from 100 to 700 each step is 60 px,
    // and UP lands at 120 ms.
    for (int i = 1; i <= 10; i++) {
      view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, fromY + (toY - fromY) * i / 10, 0));
    }
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 100, toY, 0));
  }

  /** Scrolls the list to its end and pulls up. */
  private static void loadMore(BaseListRefreshBinding list) {
    // Scrolls to the last adapter position and idles so the scroll settles before the upward drag
    // from 700 to 100.
    list.listView.scrollToPosition(list.listView.getAdapter().getItemCount() - 1);
    idle();
    drag(list.refreshLayout, 700, 100);
  }

  private void addMessages(int userId, int count) {
    synchronized (backend.state()) {
      for (int i = 0; i < count; i++) {
        // Each message uses the user message page and data id 0; the titles m0, m1 and so on are
        // unique only within one call.
        backend.state().message(userId, "m" + i, "c" + i, "CLIENT_APP_USER_MSG", 0);
      }
    }
  }

  private int unread(int userId) {
    synchronized (backend.state()) {
      int n = 0;
      for (State.Msg m : backend.state().messages) {
        // Counts the user's messages still in status 10, which these tests treat as unread.
        n += m.userId == userId && "10".equals(m.msgStatus) ? 1 : 0;
      }
      return n;
    }
  }

  private State.LeaseOrder lease(int userId, String status) {
    synchronized (backend.state()) {
      State.LeaseOrder o = new State.LeaseOrder();
      // id() hands out the next backend id, which also forms the order number.
      o.pkid = backend.state().id();
      o.orderUserPkid = (long) userId;
      o.orderStatus = status;
      o.orderNo = "ZC" + o.pkid;
      o.branchPkid = 201;
      o.bikeModelPkid = 101;
      o.bikeModelName = "风行F1 轻便版";
      o.bikePkid = 1001;
      o.leasePeroidDays = 30;
      o.orderTime = o.leaseStartDate = System.currentTimeMillis();
      // The 1000L makes the final multiply long: 30 days is 2,592,000,000 ms, above
      // Integer.MAX_VALUE, so all-int arithmetic would overflow.
      o.leaseEndDate = o.leaseStartDate + 30 * 24 * 3600 * 1000L;
      // takeWay is 10 here, whereas an order submitted from the form with delivery records 20.
      o.takeWay = "10";
      backend.state().leaseOrders.add(o);
      return o;
    }
  }

  /**
   * Edits the version the backend serves, under the state lock, so the next main screen start sees
   * it.
   */
  private void setVersion(int flag, int force, int verNo, long verDate) {
    synchronized (backend.state()) {
      State.Version v = backend.state().appVersion;
      v.androidUpgradeFlag = flag;
      v.androidForceUpgradeFlag = force;
      v.verNo = verNo;
      v.verName = "1.0." + verNo;
      v.verDate = verDate;
    }
  }

  /**
   * Builds the version object locally so it can be passed straight to showNewVersion without a
   * backend round trip.
   */
  private static NewVersionEntity version(int flag, int force, int verNo, long verDate) {
    NewVersionEntity v = new NewVersionEntity();
    v.setAndroidUpgradeFlag(flag);
    v.setAndroidForceUpgradeFlag(force);
    v.setVerNo(verNo);
    v.setVerName("1.0." + verNo);
    v.setVerDate(verDate);
    v.setUpdateLinkAndroid("http://127.0.0.1/app.apk");
    return v;
  }

  private static Intent push(String action, String page, long noticeId) {
    Context app = RuntimeEnvironment.getApplication();
    // The broadcast is limited to this app's package and category and carries notification id 7
    // plus a JSON extra naming the page and the notice id.
    return new Intent(action).setPackage(app.getPackageName()).addCategory(app.getPackageName())
        .putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7)
        .putExtra(JPushInterface.EXTRA_EXTRA, "{\"noticePage\":\"" + page + "\",\"noticeId\":" + noticeId + "}");
  }
}
