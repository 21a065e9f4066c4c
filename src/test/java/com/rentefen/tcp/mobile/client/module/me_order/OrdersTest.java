/*
 * Drives the order screens under Robolectric against a backend server that is started fresh for
 * each test. setUp logs in through the app's own API, so the app's requests and the raw HTTP calls
 * made by call carry the same Authorization token. Each test first builds its data by posting to
 * the backend in the order the screens would: create, pay, bind a bike, report a repair. Some
 * tests also edit backend.state() directly under its lock. Then it builds an activity, polls with
 * waitUntil until the asynchronous load lands, and reads row bindings out of the RecyclerView.
 * Taps are checked through the next started Intent, so the target screen is never run.
 */
package com.rentefen.tcp.mobile.client.module.me_order;

import static com.rentefen.tcp.mobile.client.TestBackend.binding;
import static com.rentefen.tcp.mobile.client.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.TestBackend;
import com.rentefen.tcp.mobile.client.core.UserManager;
import com.rentefen.tcp.mobile.client.databinding.EmptyListBaseBinding;
import com.rentefen.tcp.mobile.client.databinding.LeaseOrderBaseBinding;
import com.rentefen.tcp.mobile.client.databinding.ReletRecordItemBinding;
import com.rentefen.tcp.mobile.client.databinding.ListBindingBase;
import com.rentefen.tcp.mobile.client.databinding.RepairOrderItemBinding;
import com.rentefen.tcp.mobile.client.databinding.OrderInfoBinding;
import com.rentefen.tcp.mobile.client.databinding.OrderListAltBaseBinding;
import com.rentefen.tcp.mobile.client.databinding.OrderListBaseBinding;
import com.rentefen.tcp.mobile.client.databinding.OrderMenuBindingBase;
import com.rentefen.tcp.mobile.client.databinding.OrderSummaryBinding;
import com.rentefen.tcp.mobile.client.base.BindingViewHolder;
import com.rentefen.tcp.mobile.client.module.bike_repair.DamageReportOrderActivity;
import com.rentefen.tcp.mobile.client.module.bike_repair.RepairOrderDetailActivity;
import com.rentefen.tcp.mobile.client.module.bike_repair.RepairSuccDetailActivity;
import com.rentefen.tcp.mobile.client.net.ApiClient;
import com.rentefen.tcp.mobile.client.net.request.LoginRequestArgs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import backend.BackendServer;
import backend.State;

/**
 * The order jobs (lease orders, their renewals and repairs, the repair order list) against the
 * backend replacement; the orders are made by calling it as the rent and repair screens do.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

  /**
   * A new server for each test, from TestBackend.start(). Its state() object is what the helpers
   * lock whenever they read or change it directly.
   */
  private BackendServer backend;
  /**
   * Set by login. While it is null, call sends no Authorization header.
   */
  private String token;

  @Before
  public void setUp() throws Exception {
    backend = TestBackend.start();
    // This must come before any call or leaseOrder, because call signs requests only once token is
    // set.
    login("13800000001", "123456");
  }

  @Test
  public void leaseOrderListShowsTheOrdersOrTheEmptyStateAndATapOpensTheOrder() throws Exception {
    // Built before any order exists, so the first load must come back empty. The check polls
    // because the list loads asynchronously.
    OrderListActivity empty = Robolectric.buildActivity(OrderListActivity.class).setup().get();
    ListBindingBase e = binding(empty);
    waitUntil(() -> e.emptyInclude.getRoot().getVisibility() == View.VISIBLE);

    // A second screen is built after the order exists, so its first load includes it.
    long lease = leaseOrder();
    OrderListActivity screen = Robolectric.buildActivity(OrderListActivity.class).setup().get();
    ListBindingBase b = binding(screen);
    assertEquals(R.id.title_tv, b.titleInclude.titleText.getId());
    waitUntil(() -> count(b.listRv) == 1);
    assertEquals(View.GONE, b.emptyInclude.getRoot().getVisibility());
    OrderInfoBinding row = row(b.listRv, 0);
    // The order number is generated by the backend, so it is read back from state rather than
    // hard-coded.
    assertEquals("订单编号：" + order(lease).orderNo, row.orderNoText.getText().toString());
    assertEquals("车型：风行C1 通勤款", row.bikeModelText.getText().toString());
    assertEquals("租车人：张伟", row.leaseholderText.getText().toString());

    row.getRoot().performClick();
    // getNextStartedActivity returns the Intent the click started without launching it.
    // getLongExtra defaults to 0, so a missing extra fails the equality check.
    Intent next = shadowOf(screen).getNextStartedActivity();
    assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(lease, next.getLongExtra("bikeLeaseOrderPkid", 0));
  }

  @Test
  public void leaseOrderDetailShowsTheOrderAndOpensTheReturnSettlement() throws Exception {
    long lease = leaseOrder();
    // The damage report is created here so its pkid is what the report button on the detail screen
    // must pass on.
    long damage = backend.createDamageReport(lease, 201, 9001, Collections.emptyList()).pkid;
    OrderDetailActivity screen = open(lease);
    LeaseOrderBaseBinding d = binding(screen.orderInfoFragment);
    // A filled order number shows the detail has loaded. The fields below are read straight after,
    // with no further wait.
    waitUntil(() -> d.layoutOrderDetail.orderNoTv.length() > 0);

    assertEquals(order(lease).orderNo, d.layoutOrderDetail.orderNoTv.getText().toString());
    assertEquals("还车中", d.layoutOrderDetail.orderStatusTv.getText().toString());
    assertEquals("门店自取", d.takeBikeWayTv.getText().toString());
    assertEquals("西湖文化广场店", d.branchTv.getText().toString());
    assertEquals("7天", d.layoutLeaseWithLabel.leasePeriodTv.getText().toString());
    assertEquals("武林门店", d.returnBranchTv.getText().toString());
    assertEquals(View.GONE, d.sendPriceLayoutRl.getVisibility());
    assertEquals("49.00", d.leasePriceTv.getText().toString());
    assertEquals("300.00", d.bikeDepositTv.getText().toString());
    // The total is the sum of the two lines above it: 49.00 lease plus 300.00 deposit gives
    // 349.00.
    assertEquals("349.00", d.totalPriceTv.getText().toString());

    assertEquals(View.VISIBLE, d.goDamageReportLayoutRl.getVisibility());
    d.goDamageReportBtnTv.performClick();
    Intent next = shadowOf(screen).getNextStartedActivity();
    assertEquals(DamageReportOrderActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(damage, next.getLongExtra("pkid", 0));

    // The tab menu belongs to the activity's own binding. Each tap shows one fragment, hides the
    // other two and marks its own tab as selected.
    OrderMenuBindingBase m = binding(screen);
    m.repairRecordTv.performClick();
    waitUntil(() -> screen.repairFragment.isVisible());
    assertTrue(m.repairRecordTv.isSelected());
    assertTrue(screen.orderInfoFragment.isHidden() && screen.reletFragment.isHidden());
    m.orderDetailTv.performClick();
    waitUntil(() -> screen.orderInfoFragment.isVisible());
    assertTrue(screen.repairFragment.isHidden());
  }

  @Test
  public void aRecreatedOrderDetailShowsOneTab() throws Exception {
    // Built inline rather than through open() because recreate() has to run before get().
    Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
        .putExtras(OrderDetailActivity.createArguments(leaseOrder()));
    // recreate() destroys and rebuilds the activity, and the FragmentManager brings back the old
    // fragments. If the screen added its tabs again on top of those, more than one fragment would
    // be visible.
    OrderDetailActivity screen = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().recreate().get();
    waitUntil(() -> screen.orderInfoFragment.isVisible());
    int shown = 0;
    // Counts every visible fragment in the manager, whatever its type.
    for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
      shown += f.isVisible() ? 1 : 0;
    }
    assertEquals(1, shown);
  }

  @Test
  public void reletTabListsEachPeriodOfTheOrder() throws Exception {
    long lease = leaseOrder();
    // Creates a renewal for the lease and pays it from the wallet. The returned row holds the
    // renewal's pkid and its reletOrderNo, which is checked below.
    JsonObject relet = call("POST", "bike-relet-order/do-bike-relet-order",
        "{\"bikeLeaseOrderPkid\":" + lease + ",\"leasePeroidPkid\":3032}").getAsJsonObject("row");
    call("POST", "unify-pay/unify-pay-relet-order", "{\"pkid\":" + relet.get("pkid") + ",\"payWay\":\"WALLET_PAY\"}");
    OrderDetailActivity screen = open(lease);
    OrderListBaseBinding r = binding(screen.reletFragment);
    // Waits on the relet fragment's header first, so its data has arrived before the tab is
    // switched.
    waitUntil(() -> r.layoutOrderDetail.orderNoTv.length() > 0);

    ((OrderMenuBindingBase) binding(screen)).reletRecordTv.performClick();
    // Expects two rows: the original period first, then the renewal. The renewal row shows the new
    // period in layout A and the previous one in layout B. The first row has no layout B.
    waitUntil(() -> count(r.listRv) == 2);
    ReletRecordItemBinding first = row(r.listRv, 0);
    assertEquals("7天", first.leaseLayoutA.dayText.getText().toString());
    assertEquals(View.GONE, first.leaseLayoutB.getRoot().getVisibility());
    ReletRecordItemBinding renewal = row(r.listRv, 1);
    assertEquals(relet.get("reletOrderNo").getAsString(), renewal.orderNoText.getText().toString());
    assertEquals("30天", renewal.leaseLayoutA.dayText.getText().toString());
    assertEquals("7天", renewal.leaseLayoutB.dayText.getText().toString());
    assertEquals(View.VISIBLE, renewal.leaseLayoutB.getRoot().getVisibility());
  }

  @Test
  public void repairTabListsTheRepairsOfTheOrderAndATapOpensTheRepair() throws Exception {
    long lease = leaseOrder();
    long repair = repairOrder(lease);
    OrderDetailActivity screen = open(lease);
    OrderListAltBaseBinding r = binding(screen.repairFragment);
    // Same wait as the relet test, this time on the repair fragment's header.
    waitUntil(() -> r.layoutOrderDetail.orderNoTv.length() > 0);

    ((OrderMenuBindingBase) binding(screen)).repairRecordTv.performClick();
    waitUntil(() -> count(r.listRv) == 1);
    OrderSummaryBinding row = row(r.listRv, 0);
    assertEquals(backend.state().repairOrder(repair).repairOrderNo, row.orderNoText.getText().toString());
    // The price is INVISIBLE rather than GONE, so the row keeps its space.
    assertEquals(View.INVISIBLE, row.orderPriceText.getVisibility());
    row.getRoot().performClick();
    Intent next = shadowOf(screen).getNextStartedActivity();
    assertEquals(RepairSuccDetailActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(repair, next.getLongExtra("pkid", 0));
  }

  @Test
  public void repairOrderListShowsEachRepairWithItsStatusAndATapOpensIt() throws Exception {
    // The repair list screen is not tied to one lease, so it is opened directly with no extras.
    long repair = repairOrder(leaseOrder());
    RepairOrderListActivity screen = Robolectric.buildActivity(RepairOrderListActivity.class).setup().get();
    EmptyListBaseBinding b = binding(screen);
    assertEquals(R.id.title_tv, b.titleBinding.titleText.getId());
    waitUntil(() -> count(b.listView) == 1);
    assertEquals(View.GONE, b.emptyBinding.getRoot().getVisibility());
    RepairOrderItemBinding row = row(b.listView, 0);
    assertEquals("已报修", row.orderStatusText.getText().toString());
    assertEquals("风行C1 通勤款", row.bikeNameText.getText().toString());
    assertEquals("报修地址：西湖区文三路90号", row.addressText.getText().toString());
    row.getRoot().performClick();
    Intent next = shadowOf(screen).getNextStartedActivity();
    assertEquals(RepairSuccDetailActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(repair, next.getLongExtra("pkid", 0));
  }

  /**
   * 21 orders: the first page (20, full) asks for the next one when the list is scrolled to its
   * end; the second (1, short) ends paging, so the orders added later (a third page) are not
   * fetched by scrolling again.
   */
  @Test
  public void listsPageByTwentyAndAShortPageStops() throws Exception {
    // One real lease and one real repair, plus 20 copies of each below, gives 21 of each in state.
    long lease = leaseOrder();
    long repair = repairOrder(lease);
    for (int i = 0; i < 20; i++) {
      copyLease(lease);
      copyRepair(repair);
    }

    OrderListActivity leases = Robolectric.buildActivity(OrderListActivity.class).setup().get();
    RecyclerView lrv = ((ListBindingBase) binding(leases)).listRv;
    // Only the first page of 20 is shown until the list is scrolled.
    waitUntil(() -> count(lrv) == 20);
    scrollToEnd(lrv);
    waitUntil(() -> count(lrv) == 21);
    for (int i = 0; i < 20; i++) {
      copyLease(lease);
    }
    // These 20 were added after the short second page. Scrolling again must not fetch them.
    scrollToEnd(lrv);
    // Asserted without polling, because scrollToEnd has already waited 500 ms for any request to
    // answer.
    assertEquals(21, count(lrv));

    RepairOrderListActivity repairs = Robolectric.buildActivity(RepairOrderListActivity.class).setup().get();
    RecyclerView rrv = ((EmptyListBaseBinding) binding(repairs)).listView;
    waitUntil(() -> count(rrv) == 20);
    scrollToEnd(rrv);
    waitUntil(() -> count(rrv) == 21);
    for (int i = 0; i < 20; i++) {
      copyRepair(repair);
    }
    scrollToEnd(rrv);
    assertEquals(21, count(rrv));
  }

  /** A repair with a bill (30 to pay, 40 paid) opens the bill; reported, in repair or cancelled, the repair view. */
  @Test
  public void aRepairTapOpensTheBillOnlyOnceThereIsOne() throws Exception {
    long lease = leaseOrder();
    long repair = repairOrder(lease);
    // Each pair is a repair status and the screen a tap must open. Both the repair list and the
    // repair tab of the order detail are checked against the same pair.
    String[][] cases = {{"10", RepairSuccDetailActivity.class.getName()}, {"20", RepairSuccDetailActivity.class.getName()},
        {"30", RepairOrderDetailActivity.class.getName()}, {"40", RepairOrderDetailActivity.class.getName()},
        {"90", RepairSuccDetailActivity.class.getName()}};
    for (String[] c : cases) {
      // Writes the status straight into state. A new list activity is built every round, so each
      // load sees the new value.
      synchronized (backend.state()) {
        backend.state().repairOrder(repair).repairOrderStatus = c[0];
      }
      RepairOrderListActivity l = Robolectric.buildActivity(RepairOrderListActivity.class).setup().get();
      RecyclerView lrv = ((EmptyListBaseBinding) binding(l)).listView;
      waitUntil(() -> count(lrv) == 1);
      // The binding is taken as the generic ViewDataBinding because only its root view is needed
      // for the tap.
      OrdersTest.<android.databinding.ViewDataBinding>row(lrv, 0).getRoot().performClick();
      // The status is the assertion message, so a failure names the case that broke.
      assertEquals(c[0], c[1], shadowOf(l).getNextStartedActivity().getComponent().getClassName());

      // The order detail's repair tab is checked against the same expected screen as the list.
      OrderDetailActivity detail = open(lease);
      ((OrderMenuBindingBase) binding(detail)).repairRecordTv.performClick();
      RecyclerView trv = ((OrderListAltBaseBinding) binding(detail.repairFragment)).listRv;
      waitUntil(() -> count(trv) == 1);
      OrdersTest.<android.databinding.ViewDataBinding>row(trv, 0).getRoot().performClick();
      assertEquals(c[0], c[1], shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }
  }

  // ---- helpers ----

  /** Logs in through the app's own login call; the token also signs the calls made here. */
  private void login(String phone, String password) {
    // blockingFirst makes the login synchronous. setUser stores the user in the UserManager
    // singleton the app's requests read from, and the token is copied here for the raw calls.
    LoginRequestArgs args = new LoginRequestArgs();
    args.setUserLogin(phone);
    args.setUserPwd(password);
    UserManager.getInstance().setUser(ApiClient.getApi().login(args).blockingFirst().getRow());
    token = UserManager.getInstance().getAuthorization();
  }

  /** A paid lease of a C1 for 7 days, taken at branch 202, its bike bound: status "20". */
  private long leaseOrder() throws IOException {
    // Three calls in sequence: the create response's row holds bikeLeaseOrderPkid, then the order
    // is paid from the wallet, then bike 1009 is bound. Each step depends on the previous one, and
    // call asserts HTTP 200 on each.
    JsonObject first = call("POST", "bike-lease-order/do-bike-lease-order",
        "{\"bikeModelPkid\":103,\"branchPkid\":202,\"takeWay\":\"10\",\"bikeReletOrderSaveParam\":{\"leasePeroidPkid\":3031}}")
        .getAsJsonObject("row");
    long lease = first.get("bikeLeaseOrderPkid").getAsLong();
    call("POST", "unify-pay/unify-pay-lease-order", "{\"pkid\":" + lease + ",\"payWay\":\"WALLET_PAY\"}");
    call("POST", "bike-lease-order/confirm-bind-bike", "{\"pkid\":" + lease + ",\"bikePkid\":1009}");
    return lease;
  }

  /**
   * Reports a repair for the lease on the same bike 1009 that leaseOrder binds. The address is the
   * one the repair list row is expected to show. Returns the new repair's pkid from the response
   * row.
   */
  private long repairOrder(long lease) throws IOException {
    return call("POST", "bike-repair-order/do-bike-repair-order", "{\"bikeLeaseOrderPkid\":" + lease
        + ",\"bikePkid\":1009,\"branchPkid\":201,\"repairAddress\":\"西湖区文三路90号\",\"troubleDetail\":\"刹车失灵\"}")
        .getAsJsonObject("row").get("pkid").getAsLong();
  }

  /**
   * Returns the object held in state itself, not a copy, read under the state lock.
   */
  private State.LeaseOrder order(long pkid) {
    synchronized (backend.state()) {
      return backend.state().lease(pkid);
    }
  }

  /**
   * Gson serializes and parses the order back, giving a separate object, so edits do not touch the
   * original. Each copy gets a new id from state().id(), an orderTime 1000 below the original's,
   * and status "40".
   */
  private void copyLease(long pkid) {
    synchronized (backend.state()) {
      State.LeaseOrder o = new Gson().fromJson(new Gson().toJson(backend.state().lease(pkid)), State.LeaseOrder.class);
      o.pkid = backend.state().id();
      o.orderTime -= 1000;
      o.orderStatus = "40";
      backend.state().leaseOrders.add(o);
    }
  }

  /**
   * Same Gson round trip as copyLease, for a repair. Each copy gets a new id and status "90".
   */
  private void copyRepair(long pkid) {
    synchronized (backend.state()) {
      State.RepairOrder o = new Gson().fromJson(new Gson().toJson(backend.state().repairOrder(pkid)), State.RepairOrder.class);
      o.pkid = backend.state().id();
      o.repairOrderStatus = "90";
      backend.state().repairOrders.add(o);
    }
  }

  /**
   * Uses the extras from createArguments, so each test opens the detail screen the same way the
   * app does.
   */
  private OrderDetailActivity open(long lease) {
    Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
        .putExtras(OrderDetailActivity.createArguments(lease));
    return Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
  }

  /**
   * Sends a request straight to baseUrl() + path, outside the app's API client. A null body sends
   * nothing. A status other than 200 fails the test, with the path as the message, before the body
   * is read. Otherwise the body is read as UTF-8 and parsed as a JSON object.
   */
  private JsonObject call(String method, String path, String body) throws IOException {
    HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
    c.setRequestMethod(method);
    c.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
    if (token != null) {
      c.setRequestProperty("Authorization", token);
    }
    if (body != null) {
      c.setDoOutput(true);
      try (OutputStream os = c.getOutputStream()) {
        os.write(body.getBytes(StandardCharsets.UTF_8));
      }
    }
    assertEquals(path, 200, c.getResponseCode());
    try (InputStream in = c.getInputStream()) {
      return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
  }

  /**
   * A list with no adapter yet counts as 0, so waitUntil can poll before the adapter is attached.
   */
  private static int count(RecyclerView rv) {
    return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
  }

  @SuppressWarnings("unchecked")
  private static <B> B row(RecyclerView rv, int position) {
    rv.scrollToPosition(position);
    waitUntil(() -> rv.findViewHolderForAdapterPosition(position) != null);
    return (B) ((BindingViewHolder) rv.findViewHolderForAdapterPosition(position)).binding;
  }

  /** Flings the list to its last row, as a user does; paging runs when the scroll settles there. */
  private static void scrollToEnd(RecyclerView rv) {
    // Waits for the smooth scroll to settle. Then it waits a further 500 ms of wall-clock time, so
    // any page request the scroll set off can answer.
    rv.smoothScrollToPosition(count(rv) - 1);
    waitUntil(() -> rv.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
    long answered = System.currentTimeMillis() + 500;
    waitUntil(() -> System.currentTimeMillis() > answered);
  }
}
