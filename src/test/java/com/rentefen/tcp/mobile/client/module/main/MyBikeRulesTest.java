/*
 * Checks the conditions the bike tab and its follow-up screens branch on, using MyBikeTest's
 * static helpers for login, leases, repairs, bills and navigation. Each test puts the backend into
 * one state, either through the app's Api or by calling BackendServer directly. It then makes the
 * fragment reload by tapping the bike tab and asserts which buttons and tip lines show and which
 * screen a tap starts. Steps within a test move the same lease or repair order further, so later
 * assertions rely on the states set up before them.
 */
package com.rentefen.tcp.mobile.client.module.main;

import static com.rentefen.tcp.mobile.client.TestBackend.binding;
import static com.rentefen.tcp.mobile.client.TestBackend.waitUntil;
import static com.rentefen.tcp.mobile.client.module.main.MyBikeTest.bikeTab;
import static com.rentefen.tcp.mobile.client.module.main.MyBikeTest.bill;
import static com.rentefen.tcp.mobile.client.module.main.MyBikeTest.child;
import static com.rentefen.tcp.mobile.client.module.main.MyBikeTest.leasing;
import static com.rentefen.tcp.mobile.client.module.main.MyBikeTest.next;
import static com.rentefen.tcp.mobile.client.module.main.MyBikeTest.open;
import static com.rentefen.tcp.mobile.client.module.main.MyBikeTest.order;
import static com.rentefen.tcp.mobile.client.module.main.MyBikeTest.paidLease;
import static com.rentefen.tcp.mobile.client.module.main.MyBikeTest.payIn;
import static com.rentefen.tcp.mobile.client.module.main.MyBikeTest.reportRepair;
import static com.rentefen.tcp.mobile.client.module.main.MyBikeTest.text;
import static com.rentefen.tcp.mobile.client.module.main.MyBikeTest.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.TestBackend;
import com.rentefen.tcp.mobile.client.databinding.BaseMyBikeBinding;
import com.rentefen.tcp.mobile.client.databinding.CancelFormBaseBinding;
import com.rentefen.tcp.mobile.client.databinding.ContainerBinding;
import com.rentefen.tcp.mobile.client.databinding.DamageReportBinding;
import com.rentefen.tcp.mobile.client.module.bike_lease.BindFailActivity;
import com.rentefen.tcp.mobile.client.module.bike_lease.ScanActivity;
import com.rentefen.tcp.mobile.client.module.bike_repair.DamageReportOrderActivity;
import com.rentefen.tcp.mobile.client.module.bike_repair.RepairBikeActivity;
import com.rentefen.tcp.mobile.client.module.bike_repair.RepairOrderDetailActivity;
import com.rentefen.tcp.mobile.client.module.bike_repair.RepairSuccDetailActivity;
import com.rentefen.tcp.mobile.client.module.other.StarActivity;
import com.rentefen.tcp.mobile.client.net.request.BindBikeRequestArgs;
import com.rentefen.tcp.mobile.client.net.response.OrderDetailEntity;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.State;

/**
 * The rules the my-bike jobs rest on: what the bike tab shows for each order and repair status,
 * the model check on binding, a zero repair bill against one to pay, and a return within the
 * deposit against one beyond it.
 */
@RunWith(RobolectricTestRunner.class)
public class MyBikeRulesTest {

  /**
   * The backend handle tests use to change server state directly (damage reports, repair status,
   * bills) and to read orders and balances back; setUp replaces it before every test.
   */
  private BackendServer backend;

  @Before
  public void setUp() throws Exception {
    backend = TestBackend.start();
    // Logs in through the app's Api before any screen is built, since bikeTab and the helper calls
    // need a current user in UserManager.
    MyBikeTest.login("13800000001", "123456");
  }

  /** Taps the bike tab, which reloads the current order into the fragment. */
  private static void reload(MyBikeFragment tab) {
    // Keeps the order object held before the tap. The wait compares references, so any freshly
    // loaded entity ends it even when its fields are unchanged, and a tap that loads nothing
    // leaves the wait running.
    OrderDetailEntity before = tab.order;
    ((ContainerBinding) binding(tab.getActivity())).switchToBikeBtnRl.performClick();
    waitUntil(() -> tab.order != before);
  }

  /** The screen that tapping view opens. */
  private static String opens(MyBikeFragment tab, View view) {
    view.performClick();
    // getNextStartedActivity takes the intent off the shadow's queue, so each call sees the screen
    // started by its own tap; a tap that starts nothing leaves a null intent and the chained call
    // throws.
    return shadowOf(tab.getActivity()).getNextStartedActivity().getComponent().getClassName();
  }

  @Test
  public void leaseStatusDecidesScanBindingAndTheReturnTip() {
    // A paid but unbound lease shows only the scan buttons and hides both the bound-bike buttons
    // and the bind info.
    long lease = paidLease();
    MyBikeFragment tab = bikeTab();
    BaseMyBikeBinding b = views(tab);
    assertEquals(View.VISIBLE, b.scanButtonLayout.getVisibility());
    assertEquals(View.GONE, b.bindedButtonLayout.getVisibility());
    assertEquals(View.GONE, b.bindInfo.getRoot().getVisibility());

    // Binds bike 1001 straight through the Api rather than by scanning; reload then makes the
    // fragment pick up the bound order.
    MyBikeTest.api().bindBike(bindArgs(lease, 1001)).blockingFirst();
    reload(tab);
    assertEquals(View.GONE, b.scanButtonLayout.getVisibility());
    assertEquals(View.VISIBLE, b.bindedButtonLayout.getVisibility());
    assertTrue(b.reletButton.isEnabled() && b.repairButton.isEnabled());
    assertEquals(View.GONE, b.firstTipsLine.getRoot().getVisibility());

    // A damage report with an empty item list is enough for the first tip line to show. While it
    // exists the bound buttons stay visible but relet and repair are disabled, and the tip opens
    // the damage sheet.
    backend.createDamageReport(lease, 201, 9002, Collections.emptyList());
    reload(tab);
    assertEquals(View.VISIBLE, b.firstTipsLine.getRoot().getVisibility());
    assertEquals(View.VISIBLE, b.bindedButtonLayout.getVisibility());
    assertFalse(b.reletButton.isEnabled() || b.repairButton.isEnabled());
    assertEquals(DamageReportOrderActivity.class.getName(), opens(tab, b.firstTipsLine.getRoot()));
  }

  private static BindBikeRequestArgs bindArgs(long lease, long bike) {
    BindBikeRequestArgs args = new BindBikeRequestArgs();
    args.setPkid(lease);
    args.setBikePkid(bike);
    return args;
  }

  @Test
  public void repairStatusDecidesTheRepairButtonTheBillTipAndCancel() {
    long lease = leasing();
    MyBikeFragment tab = bikeTab();
    BaseMyBikeBinding b = views(tab);
    // With no repair order yet, the button carries its plain label and opens the repair form.
    assertEquals("报修", text(b.repairButton));
    assertEquals(RepairBikeActivity.class.getName(), opens(tab, b.repairButton));

    // Each later step moves this one repair order on and reloads the tab; the button label follows
    // the repair status, and in the reported state the detail screen offers cancel.
    long repair = reportRepair(lease);
    reload(tab);
    assertEquals("报修( 已报修)", text(b.repairButton));
    assertEquals(View.GONE, b.secondTipsLine.getRoot().getVisibility());
    b.repairButton.performClick();
    RepairSuccDetailActivity reported = open(RepairSuccDetailActivity.class, next(tab.getActivity(), RepairSuccDetailActivity.class));
    // Cancel's visibility is set once the detail has loaded, so the check first waits for the bike
    // name to fill in; checking earlier would see the layout's initial state.
    waitUntil(() -> text(((CancelFormBaseBinding) binding(reported)).bikeNameView).length() > 0);
    assertEquals(View.VISIBLE, ((CancelFormBaseBinding) binding(reported)).cancelButtonView.getVisibility());

    // Setting status "20" on the backend changes the label, and the detail screen then hides
    // cancel.
    backend.setRepairOrderStatus(repair, "20");
    reload(tab);
    assertEquals("报修( 维修中)", text(b.repairButton));
    b.repairButton.performClick();
    RepairSuccDetailActivity taken = open(RepairSuccDetailActivity.class, next(tab.getActivity(), RepairSuccDetailActivity.class));
    waitUntil(() -> text(((CancelFormBaseBinding) binding(taken)).bikeNameView).length() > 0);
    assertEquals(View.GONE, ((CancelFormBaseBinding) binding(taken)).cancelButtonView.getVisibility());

    // A bill with fees 20, 30 and 45 makes the order payable: the second tip line shows, and both
    // it and the button open the bill screen.
    bill(backend, repair, 20, 30, 45);
    reload(tab);
    assertEquals("报修( 待支付)", text(b.repairButton));
    assertEquals(View.VISIBLE, b.secondTipsLine.getRoot().getVisibility());
    assertEquals(RepairOrderDetailActivity.class.getName(), opens(tab, b.repairButton));
    assertEquals(RepairOrderDetailActivity.class.getName(), opens(tab, b.secondTipsLine.getRoot()));
  }

  @Test
  public void onlyABikeOfTheLeasedModelCanBeBound() {
    long lease = paidLease();
    MyBikeFragment tab = bikeTab();
    BaseMyBikeBinding b = views(tab);

    // A code of another model makes the fragment start the bind-failed screen and keep the scan
    // buttons. next both checks that screen and clears it from the queue, so the later assertNull
    // sees only what the second scan starts.
    scan(tab, "https://bike.example/code/HZF200001");
    waitUntil(() -> shadowOf(tab.getActivity()).peekNextStartedActivity() != null);
    next(tab.getActivity(), BindFailActivity.class);
    assertEquals(View.VISIBLE, b.scanButtonLayout.getVisibility());

    // A code of the leased model shows the confirm-binding buttons without starting any screen,
    // and the lease stays at "10" because binding waits for the bind button.
    scan(tab, "https://bike.example/code/HZF100003");
    waitUntil(() -> b.bindingButtonLayout.getVisibility() == View.VISIBLE);
    assertNull(shadowOf(tab.getActivity()).peekNextStartedActivity());
    assertEquals("10", order(backend, lease).orderStatus);
  }

  @Test
  public void aScanAnsweredAfterTheMainScreenIsRecreatedNeedsAnOrder() {
    paidLease();
    // setup takes the activity to resumed; the scan tap records a request code that the recreated
    // instance then has to answer.
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    waitUntil(() -> controller.get().ordersFragment.isVisible());
    views(controller.get().ordersFragment).scanButton.performClick();
    int request = shadowOf(controller.get()).getNextStartedActivityForResult().requestCode;
    // recreate destroys this instance and builds a new one from its saved state, so the result
    // goes to an activity that never started the scan.
    MainActivity main = controller.recreate().get();
    waitUntil(() -> main.ordersFragment.isVisible());
    // onActivityResult is called by reflection on the new instance, with the old request code and
    // a scan of the leased model.
    ReflectionHelpers.callInstanceMethod(main, "onActivityResult", ClassParameter.from(int.class, request),
        ClassParameter.from(int.class, Activity.RESULT_OK),
        ClassParameter.from(Intent.class, new Intent().putExtra("data", "https://bike.example/code/HZF100003")));
    // Counting MyBikeFragment instances in the fragment manager checks that answering the scan
    // after recreation leaves exactly one bike tab.
    int bikeTabs = 0;
    for (Fragment f : main.getSupportFragmentManager().getFragments()) {
      bikeTabs += f instanceof MyBikeFragment ? 1 : 0;
    }
    assertEquals(1, bikeTabs);
  }

  private static void scan(MyBikeFragment tab, String code) {
    views(tab).scanButton.performClick();
    Intent scanner = next(tab.getActivity(), ScanActivity.class);
    // receiveResult matches the scanner intent to its request code and hands the result to the
    // activity's onActivityResult, as a returning scanner would.
    shadowOf(tab.getActivity()).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("data", code));
  }

  @Test
  public void aZeroBillIsConfirmedWithoutPayingWhileABillToPayOffersPayment() {
    long lease = leasing();
    long first = reportRepair(lease);
    // An all-zero bill shows only the confirm button. Confirming starts the rating screen and sets
    // the repair to "40", and the wallet stays at 430, the balance the tests expect after one paid
    // and bound lease, so nothing is charged.
    bill(backend, first, 0, 0, 0);
    RepairOrderDetailActivity zero = open(RepairOrderDetailActivity.class, billIntent(first));
    // The buttons are looked up as direct children of one parent because child() skips item rows
    // that reuse ids.
    ViewGroup zeroViews = (ViewGroup) zero.findViewById(R.id.ok_btn_tv).getParent();
    waitUntil(() -> child(zeroViews, R.id.ok_btn_tv).getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, child(zeroViews, R.id.pay_btn_tv).getVisibility());
    child(zeroViews, R.id.ok_btn_tv).performClick();
    waitUntil(() -> shadowOf(zero).peekNextStartedActivity() != null);
    next(zero, StarActivity.class);
    assertEquals("40", backend.state().repairOrder(first).repairOrderStatus);
    assertEquals(430, MyBikeTest.balanceOf(backend), 0.001);

    long second = reportRepair(lease);
    // A non-zero check fee alone (20) switches the screen to the pay button and hides confirm.
    bill(backend, second, 20, 0, 0);
    RepairOrderDetailActivity toPay = open(RepairOrderDetailActivity.class, billIntent(second));
    ViewGroup payViews = (ViewGroup) toPay.findViewById(R.id.ok_btn_tv).getParent();
    waitUntil(() -> child(payViews, R.id.pay_btn_tv).getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, child(payViews, R.id.ok_btn_tv).getVisibility());
  }

  private static Intent billIntent(long repairPkid) {
    // The extras come from the screen's own bundle builder, so the key matches the one the screen
    // reads.
    return new Intent(RuntimeEnvironment.getApplication(), RepairOrderDetailActivity.class)
        .putExtras(RepairOrderDetailActivity.createPkidBundle(repairPkid));
  }

  @Test
  public void aReturnWithinTheDepositRefundsTheRestWhileOneBeyondItIsPaid() {
    // Opened without an order pkid, the sheet has nothing loaded, and a tap on its button starts
    // no screen.
    DamageReportOrderActivity unloaded = open(DamageReportOrderActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), DamageReportOrderActivity.class));
    ((DamageReportBinding) binding(unloaded)).okBtnTv.performClick();
    assertNull(shadowOf(unloaded).getNextStartedActivity());

    long lease = leasing();
    // With no damage items the whole 500 deposit is refundable: the label and button take their
    // refund wording, and confirming adds 500 to the 430 balance.
    State.DamageReport within = backend.createDamageReport(lease, 201, 9002, Collections.emptyList());
    DamageReportOrderActivity refund = open(DamageReportOrderActivity.class, damageIntent(within.pkid));
    DamageReportBinding rb = binding(refund);
    waitUntil(() -> text(rb.totalPriceTv).length() > 0);
    assertEquals("可退押金（元）", text(rb.totalPriceLabelTv));
    assertEquals("500.00", text(rb.totalPriceTv));
    assertEquals("确认", text(rb.okBtnTv));
    rb.okBtnTv.performClick();
    waitUntil(() -> shadowOf(refund).peekNextStartedActivity() != null);
    next(refund, MainActivity.class);
    assertEquals("还车成功", ShadowToast.getTextOfLatestToast());
    assertEquals(430 + 500, MyBikeTest.balanceOf(backend), 0.001);

    // A second paid and bound lease, which the expected balance below charges 570 for.
    long second = leasing();
    State.RepairItem frame = new State.RepairItem();
    frame.repairItem = "车架";
    frame.repairItemPrice = 600;
    // One item priced 600 is 100 above the 500 deposit, so the sheet asks for 100 and it is paid
    // from the wallet. The lease ends at "40" and the balance at 930 less 570 for the second lease
    // and 100 for the excess, which is 260.
    State.DamageReport excess = backend.createDamageReport(second, 201, 9002, Collections.singletonList(frame));
    DamageReportOrderActivity pay = open(DamageReportOrderActivity.class, damageIntent(excess.pkid));
    DamageReportBinding pb = binding(pay);
    waitUntil(() -> text(pb.totalPriceTv).length() > 0);
    assertEquals("需支付金额（元）", text(pb.totalPriceLabelTv));
    assertEquals("100.00", text(pb.totalPriceTv));
    assertEquals("同意并支付", text(pb.okBtnTv));
    pb.okBtnTv.performClick();
    payIn(pay, "WALLET_PAY");
    waitUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
    next(pay, MainActivity.class);
    assertEquals("40", order(backend, second).orderStatus);
    assertEquals(930 - 570 - 100, MyBikeTest.balanceOf(backend), 0.001);
  }

  private static Intent damageIntent(long pkid) {
    return new Intent(RuntimeEnvironment.getApplication(), DamageReportOrderActivity.class)
        .putExtras(DamageReportOrderActivity.buildArguments(pkid));
  }
}
