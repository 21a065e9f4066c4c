/*
 * Drives the bike rental screens end to end under Robolectric against a local backend started
 * before each test, and checks both what the screens show and what ends up in the backend's state.
 * Static helpers chain the screens the way a user would: log in, open the bike detail for the
 * first lease model, pick a branch on the map and a lease period, submit, then open the confirm
 * screen and its payment sheet. To hand off between screens, the helpers take the intent a screen
 * started and build the next activity from it. Results come back through receiveResult together
 * with the original request intent. The helpers must run in that order, because each one reads the
 * intent or state the previous step left behind.
 */
package com.rentefen.tcp.mobile.client.module.bike;

import static com.rentefen.tcp.mobile.client.TestBackend.binding;
import static com.rentefen.tcp.mobile.client.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.TestBackend;
import com.rentefen.tcp.mobile.client.core.UserManager;
import com.rentefen.tcp.mobile.client.databinding.BaseListBinding;
import com.rentefen.tcp.mobile.client.databinding.BaseRealAuthBinding;
import com.rentefen.tcp.mobile.client.databinding.BikeRentBinding;
import com.rentefen.tcp.mobile.client.databinding.FrameThreeTextBinding;
import com.rentefen.tcp.mobile.client.databinding.LoginBindingBase;
import com.rentefen.tcp.mobile.client.databinding.MapListBinding;
import com.rentefen.tcp.mobile.client.databinding.OrderDetailBindingBase;
import com.rentefen.tcp.mobile.client.databinding.PaySuccessBinding;
import com.rentefen.tcp.mobile.client.databinding.PaymentDialogBaseBinding;
import com.rentefen.tcp.mobile.client.databinding.RentBikeOrderBinding;
import com.rentefen.tcp.mobile.client.databinding.SearchBinding;
import com.rentefen.tcp.mobile.client.databinding.WebViewBaseBinding;
import com.rentefen.tcp.mobile.client.module.account.PasswordLoginActivity;
import com.rentefen.tcp.mobile.client.module.bike.model.BranchItem;
import com.rentefen.tcp.mobile.client.module.bike.model.PoiAddress;
import com.rentefen.tcp.mobile.client.module.main.MainActivity;
import com.rentefen.tcp.mobile.client.module.me.UserRealAuthActivity;
import com.rentefen.tcp.mobile.client.module.other.PayMethodFragment;
import com.rentefen.tcp.mobile.client.module.other.model.PaymentOption;
import com.rentefen.tcp.mobile.client.net.ApiClient;
import com.rentefen.tcp.mobile.client.net.response.BranchEntity;
import com.rentefen.tcp.mobile.client.net.response.LeaseBikeEntity;

import java.util.ArrayList;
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
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * The rent flow (GAPS J16-J24) against the backend replacement, one test per job.
 */
@RunWith(RobolectricTestRunner.class)
public class LeaseTest {

  /**
   * Handle to the backend started in setUp; order() and the payment tests read its state directly
   * to check what the screens sent.
   */
  private BackendServer backend;

  @Before
  public void setUp() throws Exception {
    backend = TestBackend.start();
    // Grants network, phone state and coarse location permissions to the test application before
    // any screen is built, so the screens run with these permissions already held.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION);
  }

  // ---- helpers ----

  static void login(String phone, String password) {
    // Logs in through the password screen rather than the API, so the user in UserManager is set
    // by the same path a user takes.
    PasswordLoginActivity screen = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
    LoginBindingBase b = binding(screen);
    b.phoneInput.inputEdit.setText(phone);
    b.passwordInput.inputEdit.setText(password);
    b.loginTv.performClick();
    // The login answer arrives asynchronously; waiting on the shared UserManager user is what lets
    // later helpers see a logged-in session.
    waitUntil(() -> UserManager.getInstance().getUser() != null);
    // Consumes the intent the login screen started and only checks that it targets MainActivity;
    // the main screen itself is not built here.
    assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
  }

  /** Lays the list out and taps row i. */
  static void clickRow(RecyclerView list, int i) {
    // A freshly set-up RecyclerView has no laid-out children, so it is measured 1080 px wide
    // exactly and up to 4000 px tall, then laid out; only then does getChildAt return row views.
    // Index i counts laid-out children, not adapter positions, so row i must fall within those
    // 4000 px.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
    list.layout(0, 0, 1080, 4000);
    list.getChildAt(i).performClick();
  }

  static List<?> items(RecyclerView list) {
    // Returns the model objects behind the MultiTypeAdapter rather than views; the cast fails for
    // any other adapter type.
    return ((MultiTypeAdapter) list.getAdapter()).getItems();
  }

  static <T extends Activity> T next(Activity from, Class<T> screen) {
    // getNextStartedActivity removes the intent from the shadow's queue, so each started screen
    // can be taken only once.
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertEquals(screen.getName(), intent.getComponent().getClassName());
    // Builds the next screen from the very intent that was started, so its extras reach the new
    // activity.
    return Robolectric.buildActivity(screen, intent).setup().get();
  }

  /** Model 101 (F1) as the bike list hands it on. */
  static BikeDetailActivity bikeDetail() {
    return Robolectric.buildActivity(BikeDetailActivity.class, bikeDetailIntent()).setup().get();
  }

  private static Intent bikeDetailIntent() {
    // Blocks on the first emission of the lease bike list call and takes row 0; an empty list
    // would throw here.
    LeaseBikeEntity bike = ApiClient.getApi().getLeaseBikeList().blockingFirst().getRows().get(0);
    // Packs the bike with BikeDetailActivity.newArguments, passing null as its second argument.
    return new Intent(RuntimeEnvironment.getApplication(), BikeDetailActivity.class)
        .putExtras(BikeDetailActivity.newArguments(bike, null));
  }

  /** Opens the branch map from the order form. */
  static BranchListActivity openBranchMap(BikeDetailActivity detail) {
    ((RentBikeOrderBinding) binding(detail.mainFragment)).secondRow.performClick();
    // peekNextStartedActivity leaves the map request in the queue, so pickNearestBranch can later
    // take it with getNextStartedActivity and hand it to receiveResult as the original request.
    BranchListActivity map = Robolectric.buildActivity(BranchListActivity.class, shadowOf(detail).peekNextStartedActivity()).setup().get();
    // Waits until the map has chosen a branch and that branch's rentable bike count has arrived,
    // so no card is tapped before the load finishes.
    waitUntil(() -> map.selectedBranch != null && map.selectedBranch.getBranch().getRentableBikeCount() != null);
    return map;
  }

  /** Picks the nearest branch on the map and hands it back to the form, which loads its cost rule. */
  static void pickNearestBranch(BikeDetailActivity detail) {
    BranchListActivity map = openBranchMap(detail);
    // Row 0 of the card list is the nearest branch; tapping it makes the map set its result and
    // finish.
    clickRow(((MapListBinding) binding(map)).itemRv, 0);
    assertTrue(map.isFinishing());
    // Replays the map's result code and intent into the detail screen against the request intent
    // it started, which is how onActivityResult is delivered under Robolectric.
    shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivity(), shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
    // The form loads the branch's cost rule asynchronously after the result arrives; waiting for
    // costRule means the branch is fully taken in before the caller moves on.
    waitUntil(() -> detail.mainFragment.costRule != null);
  }

  /** Chooses lease period `index` in the bottom list dialog. */
  static void pickPeriod(BikeDetailActivity detail, int index) {
    ((RentBikeOrderBinding) binding(detail.mainFragment)).leasePeriodInclude.getRoot().performClick();
    // Runs the main looper so the dialog fragment shown by the click is committed and can be found
    // by tag.
    shadowOf(Looper.getMainLooper()).idle();
    // The tag must match the app's spelling exactly; otherwise findFragmentByTag returns null and
    // binding() gets no fragment.
    BaseListBinding dialog = binding(detail.getSupportFragmentManager().findFragmentByTag("lease_peroid"));
    // Index 1 is the period the tests read back as 30 days; index 0 is used only where the period
    // value does not matter.
    clickRow(dialog.listView, index);
    dialog.finishButton.performClick();
  }

  /** Logs in, fills the order form (nearest branch, 30 days, pickup), submits it and opens the confirm screen. */
  static EnsureLeaseOrderActivity confirmScreen(String phone, String password) {
    login(phone, password);
    BikeDetailActivity detail = bikeDetail();
    pickNearestBranch(detail);
    // Period index 1, so the order is for the 30 days that callers of confirmScreen assert.
    pickPeriod(detail, 1);
    ((RentBikeOrderBinding) binding(detail.mainFragment)).submitBtnTv.performClick();
    // Submitting goes through the backend before navigating, so the helper waits until a screen
    // has been started instead of checking at once.
    waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
    return next(detail, EnsureLeaseOrderActivity.class);
  }

  static PayMethodFragment openPaymentSheet(EnsureLeaseOrderActivity screen) {
    ((BikeRentBinding) binding(screen)).payBtnTv.performClick();
    // The payment sheet appears after an asynchronous load, so the helper waits for the
    // PayFragment tag before returning the fragment.
    waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("PayFragment") != null);
    return (PayMethodFragment) screen.getSupportFragmentManager().findFragmentByTag("PayFragment");
  }

  /** Selects the pay way codeKey in the sheet and pays. */
  static void pay(PayMethodFragment sheet, String codeKey) {
    PaymentDialogBaseBinding b = binding(sheet);
    // Scans every row and taps each one whose payment code equals codeKey. With no match no row is
    // tapped, and the pay button is pressed anyway.
    for (int i = 0; i < items(b.listRv).size(); i++) {
      if (((PaymentOption) items(b.listRv).get(i)).getPayment().getCodeKey().equals(codeKey)) {
        clickRow(b.listRv, i);
      }
    }
    b.payBtnTv.performClick();
  }

  State.LeaseOrder order(int userId) {
    // Returns the first lease order whose orderUserPkid equals userId, or null when that user has
    // none; tests use the null case to prove no order was created.
    return backend.state().leaseOrders.stream().filter(o -> o.orderUserPkid == userId).findFirst().orElse(null);
  }

  // ---- one test per job ----

  @Test
  public void bikeDetailFromTheListShowsBannerDotsAndThreeTabs() {
    login("13800000001", "123456");
    MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
    RecyclerView list = host.findViewById(R.id.list_rv);
    // The bike home list fills from the backend, which serves three models here; row 0 is then
    // tapped.
    waitUntil(() -> list.getAdapter().getItemCount() == 3);
    clickRow(list, 0);
    BikeDetailActivity detail = next(host, BikeDetailActivity.class);
    RentBikeOrderBinding form = binding(detail.mainFragment);
    // The banner pager fills asynchronously; three pages match the three dots checked below.
    waitUntil(() -> form.viewPager.getAdapter().getCount() == 3);
    // getGlobalVisibleRect returns false when the view is entirely outside the window, so this
    // checks that the submit button can be seen.
    assertTrue("Submit inside the window", form.submitBtnTv.getGlobalVisibleRect(new Rect()));
    assertEquals("风行F1 轻便版", form.bikeNameTv.getText().toString());
    assertEquals(3, form.indexPointLayout.getChildCount());

    form.viewPager.setCurrentItem(2);
    int selected = form.indexPointLayout.getChildAt(2).getLayoutParams().width;
    // After moving to page 2, the third dot must be wider than the first while the other two stay
    // equal; that wider dot is how the selected page is marked.
    assertTrue(selected > form.indexPointLayout.getChildAt(0).getLayoutParams().width);
    assertEquals(form.indexPointLayout.getChildAt(0).getLayoutParams().width, form.indexPointLayout.getChildAt(1).getLayoutParams().width);

    FrameThreeTextBinding tabs = binding(detail);
    tabs.switchToParamsBtnTv.performClick();
    // Idling the looper lets the tab switch's fragment transaction run before visibility is
    // checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(detail.modelFragment.isVisible());
    assertFalse(detail.mainFragment.isVisible());
    WebView params = ((WebViewBaseBinding) binding(detail.modelFragment)).webView;
    // The parameters tab renders HTML through loadDataWithBaseURL; the shadow records the last
    // data passed, so its text can be searched.
    assertTrue(shadowOf(params).getLastLoadDataWithBaseURL().data.contains("整车重量"));
    tabs.switchToCostBtnTv.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(detail.trafficFragment.isVisible());
    // The cost tab button itself becomes selected, not only its fragment visible.
    assertTrue(tabs.switchToCostBtnTv.isSelected());
  }

  @Test
  public void aRecreatedBikeDetailShowsOneTab() {
    login("13800000001", "123456");
    // recreate() destroys and rebuilds the activity, so the fragment manager holds restored
    // fragments alongside anything onCreate adds.
    BikeDetailActivity detail = Robolectric.buildActivity(BikeDetailActivity.class, bikeDetailIntent()).setup().recreate().get();
    shadowOf(Looper.getMainLooper()).idle();
    int shown = 0;
    for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
      shown += f.isVisible() ? 1 : 0;
    }
    // Exactly one visible fragment means restoring did not leave a second tab shown on top of the
    // first.
    assertEquals(1, shown);
  }

  @Test
  public void orderFormRefusesMissingChoicesThenSubmitsBranchPeriodAndDelivery() {
    login("13800000001", "123456");
    BikeDetailActivity detail = bikeDetail();
    RentBikeOrderBinding form = binding(detail.mainFragment);
    // Counts toasts from here so toasts shown earlier do not affect the check.
    int toasts = ShadowToast.shownToastCount();
    form.submitBtnTv.performClick();
    form.leasePeriodInclude.getRoot().performClick();
    form.thirdRow.performClick();
    // With no choices made, submitting, opening the period list and opening the return row are
    // each refused with one toast, three in all, and no screen is started.
    assertEquals(toasts + 3, ShadowToast.shownToastCount());
    assertEquals(null, shadowOf(detail).getNextStartedActivity());

    pickNearestBranch(detail);
    assertEquals("武林门店", form.firstLabel.getText().toString());
    assertEquals(View.VISIBLE, form.firstItem.orderInfo.rightTextTv.getVisibility());
    form.thirdRow.performClick();
    // The third row starts a second map request with type 1 and regionCompanyPkid 1; taking it
    // here also keeps it out of later queue reads.
    Intent returnMap = shadowOf(detail).getNextStartedActivity();
    assertEquals(1, returnMap.getIntExtra("type", -1));
    assertEquals(1L, returnMap.getLongExtra("regionCompanyPkid", 0));

    // Turning the delivery switch on reveals the fourth row, the delivery address.
    form.switchView.performClick();
    assertEquals(View.VISIBLE, form.fourthRow.getVisibility());
    pickPeriod(detail, 1);
    assertEquals("30", form.leasePeriodInclude.rightTextTv.getText().toString());
    toasts = ShadowToast.shownToastCount();
    form.submitBtnTv.performClick();
    // With delivery on but no address yet, submitting is refused with exactly one toast.
    assertEquals(toasts + 1, ShadowToast.shownToastCount());

    form.fourthRow.performClick();
    // Peeks again so the address request stays queued for receiveResult below.
    BikeReceiveAddressActivity search = Robolectric.buildActivity(BikeReceiveAddressActivity.class, shadowOf(detail).peekNextStartedActivity()).setup().get();
    SearchBinding s = binding(search);
    waitUntil(() -> s.listRv.getAdapter().getItemCount() > 0);
    clickRow(s.listRv, 0);
    shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivity(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    // The delivery fee is computed asynchronously from the chosen address; a non-negative value
    // means it has arrived.
    waitUntil(() -> detail.mainFragment.deliveryCost >= 0);
    assertEquals("拱墅区武林路180号", form.fourthLabel.getText().toString());

    form.submitBtnTv.performClick();
    waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
    assertEquals(EnsureLeaseOrderActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    State.LeaseOrder o = order(1);
    assertEquals("01", o.orderStatus);
    assertEquals(201, o.branchPkid);
    // takeWay 20 is what the form records with delivery on, and the total of 750 shows the 10
    // delivery fee is added on top of 740.
    assertEquals("20", o.takeWay);
    assertEquals("拱墅区武林路180号", o.deliveryAddress);
    assertEquals(10.0, o.deliveryCost, 0.001);
    assertEquals(30, o.leasePeroidDays);
    assertEquals(240.0 + 500.0 + 10.0, o.payMoney, 0.001);

    // Opening the same model again resumes the unpaid order with the same delivery fee.
    MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
    RecyclerView list = host.findViewById(R.id.list_rv);
    // bikeHomeFragment and its orderDetail are read by reflection; waiting for orderDetail ensures
    // the home screen has loaded the unpaid order before the row is tapped.
    Object home = ReflectionHelpers.getField(host, "bikeHomeFragment");
    waitUntil(() -> list.getAdapter().getItemCount() == 3 && ReflectionHelpers.getField(home, "orderDetail") != null);
    clickRow(list, 0);
    BikeDetailActivity resumed = next(host, BikeDetailActivity.class);
    waitUntil(() -> resumed.mainFragment.deliveryCost >= 0);
    // The resumed form must carry the same fee the backend stored on the order, 10.0.
    assertEquals(o.deliveryCost, resumed.mainFragment.deliveryCost, 0.001);
  }

  @Test
  public void branchMapListsLeaseBranchesNearestFirstWithMarkersAndReturnsTheTappedOne() {
    login("13800000001", "123456");
    BikeDetailActivity detail = bikeDetail();
    BranchListActivity map = openBranchMap(detail);
    MapListBinding b = binding(map);
    List<String> names = new ArrayList<>();
    for (Object o : items(b.listRv)) {
      names.add(((BranchItem) o).getBranch().getBranchName());
    }
    // Lease branches are listed nearest first, four in all, with one map marker per branch.
    assertEquals("[武林门店, 西湖文化广场店, 湖滨门店, 朝晖门店]", names.toString());
    assertEquals(4, b.map.getMap().getMarkers().size());
    // The preselected branch is the nearest one with 5 rentable bikes; the payment test later
    // expects this stock to fall to 4.
    assertEquals(Integer.valueOf(5), map.selectedBranch.getBranch().getRentableBikeCount());
    assertEquals("浙江省杭州市拱墅区武林广场", b.titleTv.getText().toString());

    clickRow(b.itemRv, 0);
    assertTrue(map.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
    // The result carries the tapped BranchEntity under the key data; 201 is the branch id the
    // submitted order records.
    assertEquals(201, ((BranchEntity) shadowOf(map).getResultIntent().getSerializableExtra("data")).getPkid());
  }

  @Test
  public void addressSearchListsNearbyPlacesSearchesTheCityClearsAndReturnsTheTappedPlace() {
    login("13800000001", "123456");
    BikeReceiveAddressActivity search = Robolectric.buildActivity(BikeReceiveAddressActivity.class).setup().get();
    SearchBinding b = binding(search);
    // Without a query, the screen lists nearby places as soon as they load.
    waitUntil(() -> b.listRv.getAdapter().getItemCount() > 0);
    assertEquals("武林路时尚街", ((PoiAddress) items(b.listRv).get(0)).getTitle());

    b.inputEt.setText("火车站");
    b.searchBtnTv.performClick();
    // Searching for the term narrows the list to one place.
    waitUntil(() -> items(b.listRv).size() == 1);
    assertEquals("杭州火车站", ((PoiAddress) items(b.listRv).get(0)).getTitle());
    // The delete button clears the input but keeps the search result in the list, as the tap below
    // shows.
    b.deleteBtnV.performClick();
    assertEquals("", b.inputEt.getText().toString());

    clickRow(b.listRv, 0);
    assertTrue(search.isFinishing());
    // The tapped place comes back as a serializable PoiAddress under data, with its snippet and
    // coordinates.
    PoiAddress picked = (PoiAddress) shadowOf(search).getResultIntent().getSerializableExtra("data");
    assertEquals("上城区环城东路1号", picked.getSnippet());
    assertEquals(30.2430, picked.getLatitude(), 1e-6);
  }

  @Test
  public void unverifiedUserSubmittingIsPromptedToOpenRealNameAuth() {
    login("13800000002", "123456");
    BikeDetailActivity detail = bikeDetail();
    pickNearestBranch(detail);
    // Period index 0 here, since only the refusal matters.
    pickPeriod(detail, 0);
    ((RentBikeOrderBinding) binding(detail.mainFragment)).submitBtnTv.performClick();
    waitUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("go_real_auth") != null);
    // No lease order exists for user 2, so the refusal happens before any order is created.
    assertEquals(null, order(2));
    Fragment prompt = detail.getSupportFragmentManager().findFragmentByTag("go_real_auth");
    ((BaseRealAuthBinding) binding(prompt)).goRealAuthButton.performClick();
    assertEquals(UserRealAuthActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void confirmScreenShowsTheOrderAndOffersThePayWays() {
    EnsureLeaseOrderActivity screen = confirmScreen("13800000001", "123456");
    BikeRentBinding b = binding(screen);
    assertEquals("网点自取", b.takeBikeWayTv.getText().toString());
    assertEquals("武林门店", b.branchTv.getText().toString());
    assertEquals("30", b.leaseLabel.leasePeriodTv.getText().toString());
    // A pickup order hides the address block.
    assertEquals(View.GONE, b.addressLayoutRl.getVisibility());
    PaymentDialogBaseBinding sheet = binding(openPaymentSheet(screen));
    // The sheet charges 740.00 for the pickup order, which is the 750 of the delivery order less
    // its 10 delivery fee.
    assertEquals("￥740.00", sheet.priceTv.getText().toString());
    assertEquals(4, sheet.listRv.getAdapter().getItemCount());
  }

  @Test
  public void paymentSheetPaysByBalanceAndTheScreenMovesToSuccess() {
    EnsureLeaseOrderActivity screen = confirmScreen("13800000001", "123456");
    PayMethodFragment sheet = openPaymentSheet(screen);
    pay(sheet, "WALLET_PAY");
    waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
    assertEquals(DoSuccActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    // The sheet is dismissed, and the confirm screen finishes after starting the success screen.
    assertFalse(sheet.isAdded());
    assertTrue(screen.isFinishing());
    assertEquals("10", order(1).orderStatus);
    // User 1's balance is expected to be 260 after the 740.00 charge.
    assertEquals(260.0, backend.state().users.get(0).balance, 0.001);
    // Stock of model 101 at the first branch falls from the 5 shown on the map to 4.
    assertEquals(Integer.valueOf(4), backend.state().branches.get(0).stock.get("101"));
  }

  @Test
  public void successScreenGoesHomeOrToTheOrderDetail() {
    EnsureLeaseOrderActivity screen = confirmScreen("13800000001", "123456");
    pay(openPaymentSheet(screen), "WALLET_PAY");
    waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
    DoSuccActivity done = next(screen, DoSuccActivity.class);
    PaySuccessBinding b = binding(done);
    assertEquals("订单提交成功", b.doneTextTv.getText().toString());
    assertEquals("支付成功", ((TextView) done.findViewById(R.id.title_tv)).getText().toString());
    b.goHomeBtnTv.performClick();
    Intent home = shadowOf(done).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
    // The home intent carries FLAG_ACTIVITY_CLEAR_TOP, so screens above the main one are cleared.
    assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    b.goDetailBtnTv.performClick();
    Intent detail = shadowOf(done).getNextStartedActivity();
    assertEquals(OrderSuccDetailActivity.class.getName(), detail.getComponent().getClassName());
    // The detail intent names the paid order by its backend pkid under orderPkid.
    assertEquals(order(1).pkid, detail.getLongExtra("orderPkid", 0));
  }

  @Test
  public void orderDetailShowsThePaidLease() {
    EnsureLeaseOrderActivity screen = confirmScreen("13800000001", "123456");
    pay(openPaymentSheet(screen), "WALLET_PAY");
    waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
    State.LeaseOrder o = order(1);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderSuccDetailActivity.class)
        .putExtras(OrderSuccDetailActivity.createArguments(o.pkid));
    OrderSuccDetailActivity detail = Robolectric.buildActivity(OrderSuccDetailActivity.class, intent).setup().get();
    OrderDetailBindingBase b = binding(detail);
    // Waits for the order number to be filled, which happens once the detail request answers.
    waitUntil(() -> b.orderNoTv.getText().length() > 0);
    assertEquals(o.orderNo, b.orderNoTv.getText().toString());
    assertEquals("待取车", b.orderStatusTv.getText().toString());
    assertEquals("网点自取", b.takeBikeWayTv.getText().toString());
    assertEquals("武林门店", b.branchTv.getText().toString());
    assertEquals("30", b.leaseWithLabel.leasePeriodTv.getText().toString());
    // A pickup order hides the delivery price row.
    assertEquals(View.GONE, b.sendPriceLayout.getVisibility());
  }
}
