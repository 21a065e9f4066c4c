/*
 * Tests the rules of the rent flow: which branch a pick accepts in each branch-map mode, ordering
 * by distance from a device location set through system properties, clearing a stale lease period,
 * missing prices, the delivery fee, behaviour without a location, and the payment methods. Login,
 * screen building, picking and paying come from LeaseTest's helpers. The backend's state is
 * changed directly between steps to create each case. The location properties are cleared after
 * every test so they do not reach the next one.
 */
package com.rentefen.tcp.mobile.client.module.bike;

import static com.rentefen.tcp.mobile.client.TestBackend.binding;
import static com.rentefen.tcp.mobile.client.TestBackend.waitUntil;
import static com.rentefen.tcp.mobile.client.module.bike.LeaseTest.bikeDetail;
import static com.rentefen.tcp.mobile.client.module.bike.LeaseTest.clickRow;
import static com.rentefen.tcp.mobile.client.module.bike.LeaseTest.confirmScreen;
import static com.rentefen.tcp.mobile.client.module.bike.LeaseTest.items;
import static com.rentefen.tcp.mobile.client.module.bike.LeaseTest.login;
import static com.rentefen.tcp.mobile.client.module.bike.LeaseTest.openBranchMap;
import static com.rentefen.tcp.mobile.client.module.bike.LeaseTest.openPaymentSheet;
import static com.rentefen.tcp.mobile.client.module.bike.LeaseTest.pay;
import static com.rentefen.tcp.mobile.client.module.bike.LeaseTest.pickNearestBranch;
import static com.rentefen.tcp.mobile.client.module.bike.LeaseTest.pickPeriod;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.rentefen.tcp.mobile.client.TestBackend;
import com.rentefen.tcp.mobile.client.databinding.MapListBinding;
import com.rentefen.tcp.mobile.client.databinding.RentBikeOrderBinding;
import com.rentefen.tcp.mobile.client.databinding.SearchBinding;
import com.rentefen.tcp.mobile.client.module.bike.model.BranchItem;
import com.rentefen.tcp.mobile.client.module.other.PayMethodFragment;
import com.rentefen.tcp.mobile.client.net.response.BranchEntity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.State;

/**
 * The rules the rent flow rests on: branch choice, distance order, delivery fee, payment.
 */
@RunWith(RobolectricTestRunner.class)
public class LeaseRulesTest {

  private BackendServer backend;

  @Before
  public void setUp() throws Exception {
    backend = TestBackend.start();
    // Grants the network, phone and coarse-location permissions before any map screen is built.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION);
  }

  @After
  public void tearDown() {
    // Tests that fix or disable the location set these properties. Clearing them keeps later tests
    // on the default.
    System.clearProperty("amap.location.lat");
    System.clearProperty("amap.location.lng");
  }

  private static BranchListActivity branchMap(Bundle args) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), BranchListActivity.class).putExtras(args);
    BranchListActivity map = Robolectric.buildActivity(BranchListActivity.class, intent).setup().get();
    // The list is filled asynchronously, so callers wait until branches has been loaded.
    waitUntil(() -> map.branches != null);
    return map;
  }

  private static List<String> names(BranchListActivity map) {
    // Names in the order the list shows them, which is what the distance tests compare.
    List<String> names = new ArrayList<>();
    for (Object o : items(((MapListBinding) binding(map)).listRv)) {
      names.add(((BranchItem) o).getBranch().getBranchName());
    }
    return names;
  }

  private static int row(BranchListActivity map, String name) {
    // Gives -1 when the name is not in the list.
    return names(map).indexOf(name);
  }

  private State.LeaseOrder order(int userId) {
    // The first lease order of the user, or null when the user has none.
    return backend.state().leaseOrders.stream().filter(o -> o.orderUserPkid == userId).findFirst().orElse(null);
  }

  /** Picks the first place the address screen finds for keyword and hands it to the form. */
  private static void pickAddress(BikeDetailActivity detail, String keyword) {
    ((RentBikeOrderBinding) binding(detail.mainFragment)).fourthRow.performClick();
    // Peeks so the same started intent can later be handed to receiveResult together with the
    // search screen's result.
    BikeReceiveAddressActivity search = Robolectric.buildActivity(BikeReceiveAddressActivity.class, shadowOf(detail).peekNextStartedActivity()).setup().get();
    SearchBinding s = binding(search);
    // Waits for the first results before searching, so the later count of one comes from the
    // keyword search.
    waitUntil(() -> s.listRv.getAdapter().getItemCount() > 0);
    s.inputEt.setText(keyword);
    s.searchBtnTv.performClick();
    waitUntil(() -> s.listRv.getAdapter().getItemCount() == 1);
    clickRow(s.listRv, 0);
    // Feeds the search screen's result back to the detail screen as if it had returned, consuming
    // the intent it started.
    shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivity(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
  }

  @Test
  public void branchChoiceFollowsTheModeAndLeaseNeedsStock() {
    login("13800000001", "123456");
    BranchListActivity lease = branchMap(BranchListActivity.buildBikeModelArgs(101));
    MapListBinding b = binding(lease);
    int empty = row(lease, "朝晖门店");
    // The first click on a store without stock only loads its rentable count. The second click is
    // then refused with a toast, and the map stays open both times.
    clickRow(b.listRv, empty);
    waitUntil(() -> lease.branches.get(empty).getBranch().getRentableBikeCount() != null);
    assertFalse(lease.isFinishing());
    clickRow(b.listRv, empty);
    assertEquals("该网点没有可租车辆", ShadowToast.getTextOfLatestToast());
    assertFalse(lease.isFinishing());

    BranchListActivity returning = branchMap(BranchListActivity.buildRegionCompanyArgs(1));
    assertEquals(4, returning.branches.size());
    // In region mode a click only marks the row as selected, at position 2, and does not close the
    // map.
    clickRow(((MapListBinding) binding(returning)).listRv, 2);
    assertEquals(2, returning.selectedBranch.getPosition());
    assertFalse(returning.isFinishing());

    BranchListActivity repair = branchMap(BranchListActivity.buildBranchDetailArgs(201));
    assertEquals(3, repair.branches.size());
    clickRow(((MapListBinding) binding(repair)).listRv, row(repair, "黄龙维修点"));
    // In the repair-branch mode a pick closes the map and returns the chosen branch in the "data"
    // extra.
    assertTrue(repair.isFinishing());
    assertEquals(204, ((BranchEntity) shadowOf(repair).getResultIntent().getSerializableExtra("data")).getPkid());
  }

  @Test
  public void branchesAreSortedByDistanceFromTheDevice() {
    login("13800000001", "123456");
    // The device location comes from these properties. The two positions used here give opposite
    // orders for the same four branches.
    System.setProperty("amap.location.lat", "30.2880");
    System.setProperty("amap.location.lng", "120.1730");
    assertEquals("[朝晖门店, 西湖文化广场店, 武林门店, 湖滨门店]", names(branchMap(BranchListActivity.buildRegionCompanyArgs(1))).toString());
    System.setProperty("amap.location.lat", "30.2570");
    System.setProperty("amap.location.lng", "120.1640");
    BranchListActivity map = branchMap(BranchListActivity.buildRegionCompanyArgs(1));
    assertEquals("[湖滨门店, 武林门店, 西湖文化广场店, 朝晖门店]", names(map).toString());
    // The first row's getDistance must be 111, within 2.
    assertEquals(111, map.branches.get(0).getDistance(), 2);
    // Less than a metre apart: the nearer one still comes first.
    backend.state().branches.get(0).latitude = 30.257505;
    // Branch 0 is 0.000005° of latitude north of branch 1 on the same meridian, about half a
    // metre. The device is south of both, so branch 1 is nearer and must still sort first.
    backend.state().branches.get(1).latitude = 30.2575;
    backend.state().branches.get(0).longitude = backend.state().branches.get(1).longitude = 120.164;
    assertEquals("西湖文化广场店", names(branchMap(BranchListActivity.buildRegionCompanyArgs(1))).get(0));
  }

  @Test
  public void anotherStoreWithFewerPeriodsClearsThePeriodPickedBefore() {
    login("13800000001", "123456");
    BikeDetailActivity detail = bikeDetail();
    pickNearestBranch(detail);
    pickPeriod(detail, 2);
    // Removing the period at index 2 leaves two periods. Picking the store again must reset the
    // chosen period to -1 and hide its row.
    backend.state().costRules.get(0).bikeLeasePeroidList.remove(2);
    pickNearestBranch(detail);
    waitUntil(() -> detail.mainFragment.costRule.getBikeLeasePeroidList().size() == 2);
    assertEquals(-1, detail.mainFragment.leasePeriodIndex);
    assertEquals(View.GONE, ((RentBikeOrderBinding) binding(detail.mainFragment)).leasePeroidInfoRl.getVisibility());
  }

  @Test
  public void aStoreWithoutPricesIsReported() {
    login("13800000001", "123456");
    // With no cost rules at all, picking any branch must end in the no-price toast.
    backend.state().costRules.clear();
    BikeDetailActivity detail = bikeDetail();
    BranchListActivity map = openBranchMap(detail);
    clickRow(((MapListBinding) binding(map)).itemRv, 0);
    // Hands the map's result back to the detail screen, which then asks for the price.
    shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivity(), shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
    waitUntil(() -> "该车型在此区域暂无租赁价格".equals(ShadowToast.getTextOfLatestToast()));
  }

  @Test
  public void deliveryFeeIsTheBasicFeeWithinTheFreeDistanceAndPerKmBeyond() {
    login("13800000001", "123456");
    BikeDetailActivity detail = bikeDetail();
    ((RentBikeOrderBinding) binding(detail.mainFragment)).switchView.performClick();
    pickAddress(detail, "杭州东站");
    pickNearestBranch(detail);
    // deliveryCost stays negative until the fee is computed, so the test waits for a non-negative
    // value.
    waitUntil(() -> detail.mainFragment.deliveryCost >= 0);
    // The expected fee is a basic 10 plus 2 per km beyond 3 km of straight-line distance. For
    // example, 6.5 km would give 10 + 2 × 3.5 = 17.
    float km = AMapUtils.calculateLineDistance(new LatLng(30.276, 120.16), new LatLng(30.2910, 120.2130)) / 1000;
    assertEquals(10 + 2 * (km - 3), detail.mainFragment.deliveryCost, 0.01);

    pickAddress(detail, "凤起路");
    waitUntil(() -> detail.mainFragment.deliveryCost >= 0);
    // An address within the free distance pays only the basic 10.
    assertEquals(10, detail.mainFragment.deliveryCost, 0.001);
  }

  @Test
  public void aDeliveryOrderWaitsForItsFee() {
    login("13800000001", "123456");
    BikeDetailActivity detail = bikeDetail();
    ((RentBikeOrderBinding) binding(detail.mainFragment)).switchView.performClick();
    pickNearestBranch(detail);
    pickPeriod(detail, 1);
    pickAddress(detail, "凤起路");
    // A submit while the fee is still pending must show exactly one toast and create no order.
    int toasts = ShadowToast.shownToastCount();
    ((RentBikeOrderBinding) binding(detail.mainFragment)).submitBtnTv.performClick();
    assertEquals(toasts + 1, ShadowToast.shownToastCount());
    waitUntil(() -> detail.mainFragment.deliveryCost >= 0);
    assertNull(order(1));
  }

  @Test
  public void withoutALocationTheAddressSearchHidesItsLoading() {
    // The value none makes the location unavailable. The loading dialog must not be left showing,
    // neither on open nor after a search.
    System.setProperty("amap.location.lat", "none");
    SearchBinding s = binding(Robolectric.buildActivity(BikeReceiveAddressActivity.class).setup().get());
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
    s.inputEt.setText("火车站");
    s.searchBtnTv.performClick();
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void aBranchMapWithoutALocationStopsAskingWhenItCloses() {
    System.setProperty("amap.location.lat", "none");
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), BranchListActivity.class).putExtras(BranchListActivity.buildRegionCompanyArgs(1));
    // Builds the map and takes it through pause, stop and destroy at once.
    Robolectric.buildActivity(BranchListActivity.class, intent).setup().pause().stop().destroy();
    int fixes = ShadowLog.getLogsForTag("AmapError").size();
    // A minute of looper time after destroy must log no further AmapError, so location requests
    // stopped with the screen.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
    assertEquals(fixes, ShadowLog.getLogsForTag("AmapError").size());
  }

  @Test
  public void balanceShortOfTheTotalIsRefusedAndCashPays() {
    EnsureLeaseOrderActivity screen = confirmScreen("13800000003", "654321");
    PayMethodFragment sheet = openPaymentSheet(screen);
    // The wallet is refused while the balance is short of the total. The sheet stays open, and the
    // order's status and the balance do not change.
    pay(sheet, "WALLET_PAY");
    waitUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("余额不足"));
    assertTrue(sheet.isAdded());
    assertEquals("01", order(3).orderStatus);
    assertEquals(20.0, backend.state().users.get(2).balance, 0.001);

    // Cash then completes the order without touching the wallet balance and opens DoSuccActivity.
    pay(sheet, "CASH_PAY");
    waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
    assertEquals(DoSuccActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    assertEquals("10", order(3).orderStatus);
    assertEquals(20.0, backend.state().users.get(2).balance, 0.001);
  }

  @Test
  public void alipayAndWechatLeaveTheOrderUnpaidUntilTheProviderReportsPayment() {
    EnsureLeaseOrderActivity screen = confirmScreen("13800000001", "123456");
    PayMethodFragment sheet = openPaymentSheet(screen);
    int toasts = ShadowToast.shownToastCount();
    pay(sheet, "ALI_PAY");
    // After the Alipay attempt the order stays unpaid and the sheet stays open.
    waitUntil(() -> ShadowToast.shownToastCount() > toasts);
    assertTrue(sheet.isAdded());
    assertEquals("01", order(1).orderStatus);

    pay(sheet, "WECHAT_PAY");
    waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
    assertTrue(sheet.isAdded());
    assertEquals("01", order(1).orderStatus);
    assertEquals(1000.0, backend.state().users.get(0).balance, 0.001);
    assertNull(shadowOf(screen).peekNextStartedActivity());

    // Marks the order paid on the backend as the provider would. Pausing and resuming the screen
    // makes it check the order again and open the success screen.
    backend.paidByProvider("lease", order(1).pkid, "WECHAT_PAY");
    InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
    InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
    waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
    assertEquals(DoSuccActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
  }
}
