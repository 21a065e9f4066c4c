/*
 * Drives the my-bike flows end to end on Robolectric. Each test logs in against a fresh backend,
 * sets up a lease through the app's own Api, builds MainActivity on the bike tab and taps through
 * the screens. It then checks both the views and the state stored in the backend. Screen changes
 * are followed through the shadow's queue of started intents: next takes and checks an intent,
 * open builds the target activity from it, and results such as scans or picked branches are fed
 * back with receiveResult. The static helpers are shared with MyBikeRulesTest.
 */
package com.rentefen.tcp.mobile.client.module.main;

import static com.rentefen.tcp.mobile.client.TestBackend.binding;
import static com.rentefen.tcp.mobile.client.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import android.content.Intent;
import android.hardware.Camera;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;



import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.TestBackend;
import com.rentefen.tcp.mobile.client.core.UserManager;
import com.rentefen.tcp.mobile.client.databinding.ApplyFormBaseBinding;
import com.rentefen.tcp.mobile.client.databinding.BaseListBinding;
import com.rentefen.tcp.mobile.client.databinding.BaseMyBikeBinding;
import com.rentefen.tcp.mobile.client.databinding.CancelFormBaseBinding;
import com.rentefen.tcp.mobile.client.databinding.ContainerBinding;
import com.rentefen.tcp.mobile.client.databinding.LeaseInfoBaseBinding;
import com.rentefen.tcp.mobile.client.databinding.DamageReportBinding;
import com.rentefen.tcp.mobile.client.databinding.PaySuccessBinding;
import com.rentefen.tcp.mobile.client.databinding.ProfileBindingBase;
import com.rentefen.tcp.mobile.client.databinding.MainBaseBinding;
import com.rentefen.tcp.mobile.client.databinding.PaymentDialogBaseBinding;
import com.rentefen.tcp.mobile.client.module.bike.BikeReceiveAddressActivity;
import com.rentefen.tcp.mobile.client.module.bike.BranchListActivity;
import com.rentefen.tcp.mobile.client.module.bike.DoSuccActivity;
import com.rentefen.tcp.mobile.client.module.bike.model.PoiAddress;
import com.rentefen.tcp.mobile.client.module.bike_lease.BindFailActivity;
import com.rentefen.tcp.mobile.client.module.bike_lease.ReletBikeActivity;
import com.rentefen.tcp.mobile.client.module.bike_lease.ReletSuccDetailActivity;
import com.rentefen.tcp.mobile.client.module.bike_lease.ScanActivity;
import com.rentefen.tcp.mobile.client.module.bike_repair.DamageReportOrderActivity;
import com.rentefen.tcp.mobile.client.module.bike_repair.RepairBikeActivity;
import com.rentefen.tcp.mobile.client.module.bike_repair.RepairOrderDetailActivity;
import com.rentefen.tcp.mobile.client.module.bike_repair.RepairSuccDetailActivity;
import com.rentefen.tcp.mobile.client.module.other.BottomRadioListFragment;
import com.rentefen.tcp.mobile.client.module.other.PayMethodFragment;
import com.rentefen.tcp.mobile.client.module.other.StarActivity;
import com.rentefen.tcp.mobile.client.module.other.model.PaymentOption;
import com.rentefen.tcp.mobile.client.net.Api;
import com.rentefen.tcp.mobile.client.net.ApiClient;
import com.rentefen.tcp.mobile.client.net.request.BindBikeRequestArgs;
import com.rentefen.tcp.mobile.client.net.request.ConfirmRepairReportForZeroRequestArgs;
import com.rentefen.tcp.mobile.client.net.request.DoBikeLeaseOrderRequestArgs;
import com.rentefen.tcp.mobile.client.net.request.DoBikeRepairOrderRequestArgs;
import com.rentefen.tcp.mobile.client.net.request.LoginRequestArgs;
import com.rentefen.tcp.mobile.client.net.request.UnifyPayRequestArgs;
import com.rentefen.tcp.mobile.client.net.response.BranchEntity;
import com.rentefen.tcp.mobile.client.net.response.OrderEntity;

import com.rentefen.tcp.mobile.client.ui.zxing.camera.CameraManager;


import io.reactivex.plugins.RxJavaPlugins;
import me.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;



import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.BackendServer;
import backend.State;

/**
 * The my-bike jobs (current rental, scan and bind, bind failed, relet, repair report, repair view
 * and cancel, repair bill, return, rating) from their screens, against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class MyBikeTest {

  /**
   * Set fresh before every test, so backend lists such as repairOrders and leaseStars hold only
   * what the current test created.
   */
  private BackendServer backend;

  @Before
  public void setUp() throws Exception {
    backend = TestBackend.start();
    login("13800000001", "123456");
  }

  static Api api() {
    // Every helper goes through the app's own ApiClient, so requests take the same path the
    // screens use.
    return ApiClient.getApi();
  }

  static void login(String phone, String password) {
    LoginRequestArgs args = new LoginRequestArgs();
    args.setUserLogin(phone);
    args.setUserPwd(password);
    // blockingFirst waits for the login reply; the returned user row is stored in UserManager,
    // where screens and later calls find the current user.
    UserManager.getInstance().setUser(api().login(args).blockingFirst().getRow());
  }

  /** A 7-day lease of model F1 (101) at branch 201, paid from the wallet: status "10". */
  static long paidLease() {
    DoBikeLeaseOrderRequestArgs args = new DoBikeLeaseOrderRequestArgs();
    args.setBikeModelPkid(101);
    args.setBranchPkid(201);
    args.setTakeWay("10");
    DoBikeLeaseOrderRequestArgs.BikeReletOrderSaveParam period = new DoBikeLeaseOrderRequestArgs.BikeReletOrderSaveParam();
    period.setLeasePeroidPkid(3011);
    args.setBikeReletOrderSaveParam(period);
    // The payment names the created order's pkid, while the method returns getBikeLeaseOrderPkid,
    // the lease order id that bindBike, reportRepair and order() take.
    OrderEntity first = api().doBikeLeaseOrder(args).blockingFirst().getRow();
    UnifyPayRequestArgs pay = new UnifyPayRequestArgs();
    pay.setPkid(first.getPkid());
    pay.setPayWay("WALLET_PAY");
    api().unifyPayLeaseOrderByBalanceOrCash(pay).blockingFirst();
    return first.getBikeLeaseOrderPkid();
  }

  /** A paid lease with bike 1001 bound: status "20". */
  static long leasing() {
    long lease = paidLease();
    BindBikeRequestArgs args = new BindBikeRequestArgs();
    args.setPkid(lease);
    args.setBikePkid(1001);
    // Bike 1001 is the one reportRepair and the bike-readings test refer to.
    api().bindBike(args).blockingFirst();
    return lease;
  }

  static State.LeaseOrder order(BackendServer backend, long pkid) {
    // Reads under the monitor of the state object, the same one balanceOf and the bike-removal
    // test lock.
    synchronized (backend.state()) {
      return backend.state().lease(pkid);
    }
  }

  /** MainActivity on the bike tab, once the current order has reached MyBikeFragment. */
  static MyBikeFragment bikeTab() {
    // setup drives create, start and resume.
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Waits for both the loaded order and the visible fragment, since callers read views and order
    // fields right after.
    waitUntil(() -> main.ordersFragment.order != null && main.ordersFragment.isVisible());
    return main.ordersFragment;
  }

  static Intent next(Activity from, Class<?> screen) {
    // Takes the intent off the shadow's queue, so a second call sees the next started screen; if
    // nothing was started the intent is null and getComponent throws.
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertEquals(screen.getName(), intent.getComponent().getClassName());
    return intent;
  }

  static <T extends Activity> T open(Class<T> screen, Intent intent) {
    // Builds a new activity from the intent and takes it to resumed; the activity that sent the
    // intent plays no part.
    return Robolectric.buildActivity(screen, intent).setup().get();
  }

  /** Picks the pay way in the payment sheet that the screen shows, and pays. */
  static void payIn(Activity screen, String payWay) {
    // The sheet is a fragment tagged "pay_fragment", and its options are read only once it has
    // resumed.
    waitUntil(() -> sheet(screen) != null && sheet(screen).isResumed());
    PayMethodFragment sheet = sheet(screen);
    PaymentDialogBaseBinding b = binding(sheet);
    // Every listed option whose code key equals payWay is passed to onResult as if tapped. If none
    // match, nothing is selected and the pay button is still clicked.
    for (Object option : ((MultiTypeAdapter) b.listRv.getAdapter()).getItems()) {
      if (((PaymentOption) option).getPayment().getCodeKey().equals(payWay)) {
        sheet.onResult(option);
      }
    }
    b.payBtnTv.performClick();
  }

  static PayMethodFragment sheet(Activity screen) {
    return (PayMethodFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("pay_fragment");
  }

  static BottomRadioListFragment picker(ReletBikeActivity relet) {
    // The period picker is found under the tag "lease_peroid", spelled as the relet screen uses
    // it.
    return (BottomRadioListFragment) relet.getSupportFragmentManager().findFragmentByTag("lease_peroid");
  }

  static BaseMyBikeBinding views(MyBikeFragment fragment) {
    return binding(fragment);
  }

  /** The direct child with that id (the bill's item rows reuse some ids). */
  static View child(ViewGroup parent, int id) {
    // Only direct children are searched and the first match wins; nested rows with the same id are
    // never reached.
    for (int i = 0; i < parent.getChildCount(); i++) {
      if (parent.getChildAt(i).getId() == id) {
        return parent.getChildAt(i);
      }
    }
    // A missing child fails the test with the id in the message.
    throw new AssertionError("no child " + id);
  }

  static String text(View view) {
    // Casts without checking, so a view that is not a TextView throws ClassCastException.
    return ((TextView) view).getText().toString();
  }

  @Test
  public void currentRentalShowsTheLeaseTheBikeReadingsAndWhereTheBikeIs() {
    long lease = leasing();
    // Sets bike 1001's readings before the tab loads; distance 321 and battery 64 then show as
    // "321km" and "64%".
    backend.updateBikeStatus(1001, 321.0, 64.0, 30.2725, 120.1627, null, null, null);
    MyBikeFragment tab = bikeTab();
    BaseMyBikeBinding b = views(tab);
    // The location line is filled in by a later step, so the test waits for it before reading any
    // field.
    waitUntil(() -> text(b.bikeLocationText).contains("武林广场1号"));

    State.LeaseOrder o = order(backend, lease);
    assertEquals(o.bikeName, text(b.bikeInfo.bikeNameTv));
    // "7" is the day count of the period paidLease chose.
    assertEquals("7", text(b.bikeInfo.daysTv));
    // The lease time range is shown as two ends joined by "~".
    assertTrue(text(b.bikeInfo.timesTv).contains("~"));
    assertEquals("321km", text(b.bikeInfo.distanceTv));
    assertEquals("64%", text(b.bikeInfo.batteryTv));
    assertEquals("杭州市拱墅区武林广场1号", text(b.bikeLocationText));
    assertEquals(View.VISIBLE, b.bindedButtonLayout.getVisibility());
    assertEquals(View.GONE, b.scanButtonLayout.getVisibility());
    assertEquals(View.GONE, b.firstTipsLine.getRoot().getVisibility());
    assertEquals(View.GONE, b.secondTipsLine.getRoot().getVisibility());
  }

  @Test
  public void bikeStatusThatFailsToLoadShowsTheServersMessage() {
    leasing();
    synchronized (backend.state()) {
      // Removing bike 1001 makes the bike-status call fail on the server.
      backend.state().bikes.remove(backend.state().bike(1001));
    }
    List<Throwable> errors = new ArrayList<>();
    // Collects errors RxJava would pass to its global handler. The test passes only if the
    // fragment handles the failure itself and shows the server's message as a toast, with nothing
    // reaching this list.
    RxJavaPlugins.setErrorHandler(errors::add);
    try {
      bikeTab();
      waitUntil(() -> !errors.isEmpty() || "车辆不存在".equals(ShadowToast.getTextOfLatestToast()));
      assertEquals(new ArrayList<Throwable>(), errors);
    } finally {
      // Resetting the plugins in finally keeps this handler from staying in place for later tests.
      RxJavaPlugins.reset();
    }
  }

  @Test
  public void scannedCodeShowsTheBikeCancelClearsItAndBindLeasesItThenAsksForARating() throws Exception {
    long lease = paidLease();
    MyBikeFragment tab = bikeTab();
    BaseMyBikeBinding b = views(tab);
    assertEquals(View.VISIBLE, b.scanButtonLayout.getVisibility());

    b.scanButton.performClick();
    Intent scanIntent = next(tab.getActivity(), ScanActivity.class);
    // Granting CAMERA before the scan screen opens lets it go straight to the camera instead of
    // asking for the permission.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    ScanActivity scan = open(ScanActivity.class, scanIntent);
    assertEquals("扫码", text(scan.findViewById(R.id.title_tv)));
    SurfaceHolder holder = ((SurfaceView) scan.findViewById(R.id.scanner_view)).getHolder();
    // The fake surface holder fires no callbacks of its own, so each registered surfaceCreated is
    // called here by hand.
    for (SurfaceHolder.Callback callback : shadowOf((SurfaceView) scan.findViewById(R.id.scanner_view))
        .getFakeSurfaceHolder().getCallbacks()) {
      callback.surfaceCreated(holder);
    }
    // The camera is read by reflection from the CameraManager singleton's "camera" field, and a
    // 640x480 preview frame holding the QR code is pushed through its preview callback.
    Camera camera = ReflectionHelpers.getField(CameraManager.get(), "camera");
    shadowOf(camera).invokePreviewCallback(frame(640, 480, "https://bike.example/code/HZF100002"));
    // Decoding finishes the scanner, and its result code and "data" extra carry the decoded text.
    waitUntil(scan::isFinishing);
    Intent result = shadowOf(scan).getResultIntent();
    assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
    assertEquals("https://bike.example/code/HZF100002", result.getStringExtra("data"));

    // Returning the scanner's result to the main screen makes the fragment look up that bike and
    // show the confirm-binding buttons, with the looked-up bike's battery in the bind info.
    shadowOf(tab.getActivity()).receiveResult(scanIntent, Activity.RESULT_OK, result);
    waitUntil(() -> b.bindingButtonLayout.getVisibility() == View.VISIBLE);
    assertEquals("86%", text(b.bindInfo.batteryTv));
    // Cancel switches back to the scan buttons at once; the assertions follow the click with no
    // wait.
    b.cancelBindButton.performClick();
    assertEquals(View.VISIBLE, b.scanButtonLayout.getVisibility());
    assertEquals(View.GONE, b.bindingButtonLayout.getVisibility());

    b.scanButton.performClick();
    // The same result intent is delivered again for a fresh scan request, so the second attempt
    // needs no camera.
    shadowOf(tab.getActivity()).receiveResult(next(tab.getActivity(), ScanActivity.class), Activity.RESULT_OK, result);
    waitUntil(() -> b.bindingButtonLayout.getVisibility() == View.VISIBLE);
    b.bindButton.performClick();
    // Binding moves the lease to "20" with the scanned bike 1002, shows a success toast and starts
    // the rating screen with the lease pkid as "orderPkid".
    waitUntil(() -> "20".equals(order(backend, lease).orderStatus));
    waitUntil(() -> b.bindedButtonLayout.getVisibility() == View.VISIBLE);
    assertEquals(1002, order(backend, lease).bikePkid);
    assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
    Intent star = next(tab.getActivity(), StarActivity.class);
    assertEquals(lease, star.getLongExtra("orderPkid", 0));

    // The next tap on the bike tab loads the bound bike's status.
    backend.updateBikeStatus(1002, 555.0, null, null, null, null, null, null);
    List<Throwable> errors = new ArrayList<>();
    RxJavaPlugins.setErrorHandler(errors::add);
    try {
      ((ContainerBinding) binding(tab.getActivity())).switchToBikeBtnRl.performClick();
      // Ends on either an Rx error or the new reading "555km"; the assert then fails if it was an
      // error.
      waitUntil(() -> !errors.isEmpty() || "555km".equals(text(b.bikeInfo.distanceTv)));
      assertEquals(new ArrayList<Throwable>(), errors);
    } finally {
      RxJavaPlugins.reset();
    }
  }

  /** An NV21 frame: the Y plane holds the QR code (black on white), the chroma plane is grey. */
  static byte[] frame(int width, int height, String text) throws Exception {
    // The 300x300 request gives a matrix at least that size, which the loop draws centred in the
    // frame.
    BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
    // NV21 holds width*height luma bytes plus half as many chroma bytes: 640x480 gives 307200 +
    // 153600 = 460800.
    byte[] data = new byte[width * height * 3 / 2];
    // 128 everywhere leaves the chroma plane neutral; the loop below then overwrites every luma
    // byte.
    Arrays.fill(data, (byte) 128);
    // For 640x480 and a 300-wide matrix, left is (640-300)/2 = 170 and top is (480-300)/2 = 90.
    int left = (width - qr.getWidth()) / 2, top = (height - qr.getHeight()) / 2;
    for (int y = 0; y < height; y++) {
      for (int x = 0; x < width; x++) {
        int qx = x - left, qy = y - top;
        // Pixels outside the matrix count as white; only set matrix cells turn black.
        boolean black = qx >= 0 && qy >= 0 && qx < qr.getWidth() && qy < qr.getHeight() && qr.get(qx, qy);
        data[y * width + x] = (byte) (black ? 0 : 255);
      }
    }
    return data;
  }

  @Test
  public void aBikeOfAnotherModelShowsTheBindFailedScreen() {
    paidLease();
    MyBikeFragment tab = bikeTab();
    views(tab).scanButton.performClick();
    Intent scanIntent = next(tab.getActivity(), ScanActivity.class);
    // This code of another model carries no URL part, and the bind-failed screen is still started.
    shadowOf(tab.getActivity()).receiveResult(scanIntent, Activity.RESULT_OK, new Intent().putExtra("data", "HZF200001"));
    waitUntil(() -> shadowOf(tab.getActivity()).peekNextStartedActivity() != null);
    BindFailActivity failed = open(BindFailActivity.class, next(tab.getActivity(), BindFailActivity.class));
    assertEquals(View.VISIBLE, views(tab).scanButtonLayout.getVisibility());
    // The title bar's left button finishes the bind-failed screen.
    failed.findViewById(R.id.left_btn_fl).performClick();
    assertTrue(failed.isFinishing());
  }

  @Test
  public void reletPaysARenewalFromTheWalletAndShowsItsDetail() {
    long lease = leasing();
    // The end date before renewal, against which the added 30 days are checked.
    long end = order(backend, lease).leaseEndDate;
    MyBikeFragment tab = bikeTab();
    views(tab).reletButton.performClick();
    ReletBikeActivity relet = open(ReletBikeActivity.class, next(tab.getActivity(), ReletBikeActivity.class));
    ProfileBindingBase rb = binding(relet);
    waitUntil(() -> rb.leaseInclude.getRoot().getVisibility() == View.VISIBLE);
    // The section shows the current 7-day period until another one is picked.
    assertEquals("7", text(rb.sectionInclude.rightTextTv));
    rb.sectionInclude.getRoot().performClick();
    waitUntil(() -> picker(relet) != null && picker(relet).isResumed());
    BaseListBinding pb = binding(picker(relet));
    // The second listed period is passed to onResult as if tapped, then confirmed; the section
    // then reads "30".
    picker(relet).onResult(((MultiTypeAdapter) pb.listView.getAdapter()).getItems().get(1));
    pb.finishButton.performClick();
    assertEquals("30", text(rb.sectionInclude.rightTextTv));

    rb.payBtnTv.performClick();
    payIn(relet, "WALLET_PAY");
    waitUntil(() -> shadowOf(relet).peekNextStartedActivity() != null);
    DoSuccActivity done = open(DoSuccActivity.class, next(relet, DoSuccActivity.class));
    assertTrue(relet.isFinishing());
    // 30 days in milliseconds: 30*24*3600 = 2592000 as an int, then *1000L makes it the long
    // 2592000000, which would not fit in an int.
    assertEquals(end + 30 * 24 * 3600 * 1000L, order(backend, lease).leaseEndDate);
    // The 30-day renewal takes 240 from the 430 wallet.
    assertEquals(430 - 240, balanceOf(backend), 0.001);

    ((PaySuccessBinding) binding(done)).goDetailBtnTv.performClick();
    ReletSuccDetailActivity detail = open(ReletSuccDetailActivity.class, next(done, ReletSuccDetailActivity.class));
    LeaseInfoBaseBinding db = binding(detail);
    assertEquals("7", text(db.leaseBinding.dayText));
    assertEquals("30", text(db.leaseSecondBinding.dayText));
  }

  @Test
  public void repairReportSendsTheBranchAddressAndFaultAndShowsTheReport() {
    long lease = leasing();
    MyBikeFragment tab = bikeTab();
    views(tab).repairButton.performClick();
    RepairBikeActivity repair = open(RepairBikeActivity.class, next(tab.getActivity(), RepairBikeActivity.class));
    ApplyFormBaseBinding rb = binding(repair);
    assertEquals("风行F1 轻便版", text(rb.bikeNameView));
    assertEquals("张伟", text(rb.userNameView));
    assertEquals("13800000001", text(rb.phoneView));

    rb.branchLayoutRl.performClick();
    Intent branches = next(repair, BranchListActivity.class);
    BranchEntity branch = null;
    // Branch 204 is taken from the list the Api returns for branch 201, so the result carries a
    // full entity; if it were absent, null would be delivered.
    for (BranchEntity b : api().getRepairBranchList(201).blockingFirst().getRows()) {
      if (b.getPkid() == 204) {
        branch = b;
      }
    }
    // The branch and the address come back as activity results, as they would from the picker
    // screens.
    shadowOf(repair).receiveResult(branches, Activity.RESULT_OK, new Intent().putExtra("data", branch));
    rb.addressLayoutRl.performClick();
    Intent address = next(repair, BikeReceiveAddressActivity.class);
    shadowOf(repair).receiveResult(address, Activity.RESULT_OK,
        new Intent().putExtra("data", new PoiAddress("武林广场", "拱墅区武林广场1号")));
    assertEquals("黄龙维修点", text(rb.branchView));
    assertEquals("拱墅区武林广场1号", text(rb.addressView));
    rb.questionEt.setText("刹车失灵");
    rb.submitButtonView.performClick();

    waitUntil(() -> shadowOf(repair).peekNextStartedActivity() != null);
    DoSuccActivity done = open(DoSuccActivity.class, next(repair, DoSuccActivity.class));
    // The first stored repair order is the one just submitted, since each test starts with a fresh
    // backend.
    State.RepairOrder saved = backend.state().repairOrders.get(0);
    assertEquals(lease, saved.bikeLeaseOrderPkid);
    assertEquals(204, saved.branchPkid);
    assertEquals("拱墅区武林广场1号", saved.repairAddress);
    assertEquals("刹车失灵", saved.troubleDetail);
    ((PaySuccessBinding) binding(done)).goDetailBtnTv.performClick();
    RepairSuccDetailActivity detail = open(RepairSuccDetailActivity.class, next(done, RepairSuccDetailActivity.class));
    assertEquals("黄龙维修点", text(((CancelFormBaseBinding) binding(detail)).branchView));
  }

  /** A repair order for the leased bike at branch 204, reported through the app's Api. */
  static long reportRepair(long lease) {
    DoBikeRepairOrderRequestArgs args = new DoBikeRepairOrderRequestArgs();
    args.setBikeLeaseOrderPkid(lease);
    args.setBikePkid(1001);
    args.setBranchPkid(204);
    args.setRepairAddress("拱墅区武林广场1号");
    args.setTroubleDetail("刹车失灵");
    // Returns the new repair order's pkid, skipping the form and tying the report to bike 1001 at
    // branch 204.
    return api().doBikeRepairOrder(args).blockingFirst().getRow().getPkid();
  }

  @Test
  public void repairDetailShowsEachFieldAndCancelsWhileReported() {
    long lease = leasing();
    long repairPkid = reportRepair(lease);
    MyBikeFragment tab = bikeTab();
    assertEquals("报修( 已报修)", text(views(tab).repairButton));
    views(tab).repairButton.performClick();
    RepairSuccDetailActivity detail = open(RepairSuccDetailActivity.class, next(tab.getActivity(), RepairSuccDetailActivity.class));
    CancelFormBaseBinding cb = binding(detail);
    // Cancel shows once the detail has loaded, so waiting for it also waits for the fields checked
    // below.
    waitUntil(() -> cb.cancelButtonView.getVisibility() == View.VISIBLE);
    assertEquals("风行F1 轻便版", text(cb.bikeNameView));
    assertEquals("张伟", text(cb.userNameView));
    assertEquals("13800000001", text(cb.phoneView));
    assertEquals("黄龙维修点", text(cb.branchView));
    assertEquals("拱墅区武林广场1号", text(cb.addressView));
    assertEquals("刹车失灵", text(cb.questionView));

    // Cancelling returns to the main screen and leaves the repair at "90".
    cb.cancelButtonView.performClick();
    waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
    next(detail, MainActivity.class);
    assertEquals("90", backend.state().repairOrder(repairPkid).repairOrderStatus);
  }

  /**
   * Adds one part line of quantity 1 priced at part. The shown total is check + service + part,
   * for example 20 + 30 + 45 = 95. The 9001 passed here is the same id the repair rating bundle
   * uses later.
   */
  static State.RepairReport bill(BackendServer backend, long repairPkid, double checkFee, double serviceFee, double part) {
    State.RepairItem item = new State.RepairItem();
    item.repairItem = "刹车片";
    item.repairItemPrice = part;
    item.repaireItemQty = 1;
    return backend.createRepairReport(repairPkid, checkFee, serviceFee, 9001, null, Collections.singletonList(item));
  }

  @Test
  public void repairBillIsPaidFromTheWalletThenTheTechnicianIsRated() {
    long lease = leasing();
    long repairPkid = reportRepair(lease);
    State.RepairReport report = bill(backend, repairPkid, 20, 30, 45);
    MyBikeFragment tab = bikeTab();
    // A payable bill makes the second tip line visible, and tapping it opens the bill screen.
    assertEquals(View.VISIBLE, views(tab).secondTipsLine.getRoot().getVisibility());
    views(tab).secondTipsLine.getRoot().performClick();
    RepairOrderDetailActivity bill = open(RepairOrderDetailActivity.class, next(tab.getActivity(), RepairOrderDetailActivity.class));
    View pay = bill.findViewById(R.id.pay_btn_tv);
    waitUntil(() -> pay.getVisibility() == View.VISIBLE);
    ViewGroup content = (ViewGroup) pay.getParent();
    assertEquals("45.00", text(child(content, R.id.repair_price_tv)));
    assertEquals("30.00", text(child(content, R.id.service_price_tv)));
    assertEquals("20.00", text(child(content, R.id.check_price_tv)));
    // The total is 45 + 30 + 20 = 95, and with an amount due the confirm button stays hidden.
    assertEquals("95.00", text(child(content, R.id.total_price_tv)));
    assertEquals(View.GONE, child(content, R.id.ok_btn_tv).getVisibility());

    pay.performClick();
    // Paying from the wallet starts the rating screen with the report pkid, sets the repair to
    // "40" and leaves 430 - 95 = 335.
    payIn(bill, "WALLET_PAY");
    waitUntil(() -> shadowOf(bill).peekNextStartedActivity() != null);
    Intent star = next(bill, StarActivity.class);
    assertEquals(report.pkid, star.getLongExtra("repairReportPkid", 0));
    assertEquals("40", backend.state().repairOrder(repairPkid).repairOrderStatus);
    assertEquals(430 - 95, balanceOf(backend), 0.001);
  }

  @Test
  public void returnWithinTheDepositRefundsTheRestAndMainShowsTheBikeListAgain() {
    long lease = leasing();
    State.RepairItem light = new State.RepairItem();
    light.repairItem = "车灯";
    light.repairItemPrice = 60;
    // One 60 item against the 500 deposit: the sheet shows 60, 500 and 500 - 60 = 440, and the
    // refund raises the wallet to 430 + 440 = 870.
    backend.createDamageReport(lease, 201, 9002, Collections.singletonList(light));
    MyBikeFragment tab = bikeTab();
    assertEquals(View.VISIBLE, views(tab).firstTipsLine.getRoot().getVisibility());
    views(tab).firstTipsLine.getRoot().performClick();
    DamageReportOrderActivity sheet = open(DamageReportOrderActivity.class, next(tab.getActivity(), DamageReportOrderActivity.class));
    DamageReportBinding db = binding(sheet);
    waitUntil(() -> text(db.totalPriceTv).length() > 0);
    assertEquals("60.00", text(db.totalDamagePriceTv));
    assertEquals("500.00", text(db.depositTv));
    assertEquals("440.00", text(db.totalPriceTv));

    db.okBtnTv.performClick();
    waitUntil(() -> shadowOf(sheet).peekNextStartedActivity() != null);
    assertEquals("还车成功", ShadowToast.getTextOfLatestToast());
    assertEquals("40", order(backend, lease).orderStatus);
    assertEquals(430 + 440, balanceOf(backend), 0.001);
    // After the return, the main screen's bike list fragment is visible again and its list is
    // waited on until it has items.
    MainActivity main = open(MainActivity.class, next(sheet, MainActivity.class));
    RecyclerView bikes = main.bikeHomeFragment.getView().findViewById(R.id.list_rv);
    waitUntil(() -> main.bikeHomeFragment.isVisible() && bikes.getAdapter().getItemCount() > 0);
  }

  @Test
  public void ratingSavesTheStarsOfTheLeaseAndOfTheRepair() {
    long lease = leasing();
    StarActivity leaseStar = open(StarActivity.class, new Intent(RuntimeEnvironment.getApplication(), StarActivity.class)
        .putExtras(StarActivity.createOrderBundle(lease, 201)));
    MainBaseBinding sb = binding(leaseStar);
    assertEquals("绑定车辆成功", text(leaseStar.findViewById(R.id.title_tv)));
    // The five star views load asynchronously; tapping the one at index 3 saves 4 stars.
    waitUntil(() -> sb.listView.getChildCount() == 5);
    sb.listView.getChildAt(3).performClick();
    sb.submitBtnTv.performClick();
    waitUntil(leaseStar::isFinishing);
    assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
    assertEquals(4, backend.state().leaseStars.get(0).stars);

    // A zero bill is confirmed through the Api before the repair is rated.
    State.RepairReport report = bill(backend, reportRepair(lease), 0, 0, 0);
    ConfirmRepairReportForZeroRequestArgs args = new ConfirmRepairReportForZeroRequestArgs();
    args.setPkid(report.pkid);
    api().confirmRepairReportForZero(args).blockingFirst();
    StarActivity repairStar = open(StarActivity.class, new Intent(RuntimeEnvironment.getApplication(), StarActivity.class)
        .putExtras(StarActivity.createRepairBundle(report.pkid, 9001, null)));
    MainBaseBinding rb = binding(repairStar);
    // The not-good choice saves 3 stars with responseFlag 0, and the screen returns to
    // MainActivity.
    rb.notGoodBtnRl.performClick();
    rb.submitBtnTv.performClick();
    waitUntil(() -> shadowOf(repairStar).peekNextStartedActivity() != null);
    next(repairStar, MainActivity.class);
    State.RepairStar saved = backend.state().repairStars.get(0);
    assertEquals(3, saved.stars);
    assertEquals(0, saved.responseFlag);
  }

  static double balanceOf(BackendServer backend) {
    synchronized (backend.state()) {
      // Reads user 1's wallet balance under the state lock; every balance assertion above goes
      // through this.
      return backend.state().user(1).balance;
    }
  }
}
