package com.rentefen.tcp.mobile.client.module.me;

import static com.rentefen.tcp.mobile.client.TestBackend.binding;
import static com.rentefen.tcp.mobile.client.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.google.gson.Gson;
import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.TestBackend;
import com.rentefen.tcp.mobile.client.core.OssUploader;
import com.rentefen.tcp.mobile.client.core.UserManager;
import com.rentefen.tcp.mobile.client.core.helper.BitmapUtils;
import com.rentefen.tcp.mobile.client.databinding.AuthBinding;
import com.rentefen.tcp.mobile.client.databinding.BaseTitleListBinding;
import com.rentefen.tcp.mobile.client.databinding.PhotoAuthBindingBase;
import com.rentefen.tcp.mobile.client.databinding.ProfileBinding;
import com.rentefen.tcp.mobile.client.databinding.RecyclerPageBinding;
import com.rentefen.tcp.mobile.client.databinding.RefundDialogBaseBinding;
import com.rentefen.tcp.mobile.client.module.account.ModifyPasswordActivity;
import com.rentefen.tcp.mobile.client.net.ApiClient;
import com.rentefen.tcp.mobile.client.net.request.DoBikeLeaseOrderRequestArgs;
import com.rentefen.tcp.mobile.client.net.request.DoRechargeOrderRequestArgs;
import com.rentefen.tcp.mobile.client.net.request.LoginRequestArgs;
import com.rentefen.tcp.mobile.client.net.response.BaseEntity;
import com.rentefen.tcp.mobile.client.net.response.RechargeOrderEntity;
import com.rentefen.tcp.mobile.client.net.response.UserEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Random;

import javax.imageio.ImageIO;

import backend.BackendServer;
import backend.State;
import retrofit2.HttpException;

/**
 * The "me" jobs (profile, wallet, recharge, refund, real-name and manual authentication) against
 * the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class MeTest {

  /**
   * Backend started before every test; its state() exposes seeded users, wallet logs, stored
   * objects and review submissions for assertions.
   */
  private BackendServer backend;

  @Before
  public void setUp() throws Exception {
    backend = TestBackend.start();
  }

  @Test
  public void profileShowsTheUserAndChangesTheAvatar() throws Exception {
    // Returns the backend's own record of the user, so later checks can compare the screen with
    // server-side fields.
    State.User user = login("13800000001", "123456");
    UserInfoActivity screen = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
    ProfileBinding b = binding(screen);
    // The profile loads asynchronously; an empty name means the data has not arrived yet.
    waitUntil(() -> b.nameView.getText().length() > 0);
    assertEquals(user.userName, b.nameView.getText().toString());
    assertEquals(user.userIdCardNo, b.idCardView.getText().toString());
    assertEquals(user.userMobile, b.phoneView.getText().toString());

    String before = UserManager.getInstance().getUser().getUserHeadPhotoUrl();
    // 1200x1200 pixels of seeded random noise compress poorly as JPEG, which keeps the file above
    // the 800 KB threshold that triggers compression.
    File photo = photo(1200); // over 800 KB: compressed before the upload
    assertTrue(photo.length() > 800 * 1024);
    b.avatarView.performClick();
    pick(screen, photo);
    // Polls until the app's user carries a new avatar URL, which happens only after compression,
    // upload and the profile update all finish.
    waitUntil(() -> !before.equals(UserManager.getInstance().getUser().getUserHeadPhotoUrl()));
    String url = UserManager.getInstance().getUser().getUserHeadPhotoUrl();
    // The app's copy and the backend's record must agree on the new URL.
    assertEquals(url, user.userHeadPhotoUrl);
    // The storage base is the API base with "/app/" swapped for "/oss/"; stripping that prefix
    // from the URL leaves the object key, which starts with "tcp-public/".
    String store = backend.baseUrl().replace("/app/", "/oss/");
    assertTrue(url, url.startsWith(store + "tcp-public/"));
    assertNotNull(backend.state().ossObjects.get(url.substring(store.length())));
    // The screen reports RESULT_OK to its caller once the avatar changed.
    assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

    b.setPasswordButton.performClick();
    assertEquals(ModifyPasswordActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void walletShowsBalanceAndLogOpensRechargeAndRefundAndReloadsAfterARecharge() {
    // This seeded user starts with 20.00, so after the 30 recharge the wallet shows 50.00 with one
    // log row.
    login("13800000003", "654321");
    rechargePaidByProvider(30);
    AccountWalletActivity screen = Robolectric.buildActivity(AccountWalletActivity.class).setup().get();
    BaseTitleListBinding b = binding(screen);
    waitUntil(() -> b.myBalanceTv.getText().length() > 0);
    assertEquals("50.00", b.myBalanceTv.getText().toString());
    assertEquals(1, b.listView.getAdapter().getItemCount());
    assertEquals("余额充值", ((TextView) item(b.listView, 0).findViewById(R.id.type_tv)).getText().toString());
    assertEquals(View.GONE, b.emptyBinding.getRoot().getVisibility());

    b.rechargeBtnTv.performClick();
    // Recharge is started for a result so the wallet can reload when it returns.
    ShadowActivity.IntentForResult recharge = shadowOf(screen).getNextStartedActivityForResult();
    assertEquals(AccountRechargeActivity.class.getName(), recharge.intent.getComponent().getClassName());
    // The second recharge is paid before the result arrives, so the reload triggered by RESULT_OK
    // shows 50 + 10 = 60.00 and two log rows.
    rechargePaidByProvider(10);
    shadowOf(screen).receiveResult(recharge.intent, Activity.RESULT_OK, null);
    waitUntil(() -> b.myBalanceTv.getText().toString().equals("60.00"));
    assertEquals(2, b.listView.getAdapter().getItemCount());
    assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

    b.refundBtnTv.performClick();
    // Runs the pending fragment transaction so the refund dialog can be found by its tag.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.getSupportFragmentManager().findFragmentByTag("refund") instanceof RefundFragment);
  }

  @Test
  public void rechargeOfACustomAmountIsPaidOnceTheProviderSaysSo() {
    State.User user = login("13800000003", "654321");
    ActivityController<AccountRechargeActivity> controller = Robolectric.buildActivity(AccountRechargeActivity.class).setup();
    AccountRechargeActivity screen = controller.get();
    RecyclerPageBinding b = binding(screen);
    // Pay ways come from the backend, so the test waits until both rows are listed before using
    // any row.
    waitUntil(() -> b.paymentListRv.getAdapter().getItemCount() == 2);
    // Six amount rows: five fixed amounts, with row 1 showing "20.0", plus the custom-amount row
    // at index 5.
    assertEquals(6, b.moneyListRv.getAdapter().getItemCount());
    assertTrue("amounts inside the window", b.moneyListRv.getGlobalVisibleRect(new Rect()));
    assertTrue("pay ways inside the window", b.paymentListRv.getGlobalVisibleRect(new Rect()));
    assertEquals("20.0", ((TextView) item(b.moneyListRv, 1).findViewById(R.id.money_tv)).getText().toString());
    typeCustomAmount(b, "15");
    // First pay-way row; paying with it produces one wallet log holding the typed amount, 15.0.
    item(b.paymentListRv, 0).performClick(); // WeChat
    b.payBtnTv.performClick();
    waitUntil(() -> !backend.state().walletLogs.isEmpty());
    State.WalletLog order = backend.state().walletLogs.get(0);
    assertEquals(15.0, order.changeMoney, 0);

    // Marks the order paid on the provider side only; the app learns of it only when it checks the
    // order.
    backend.paidByProvider("recharge", order.pkid, "WECHAT_PAY");
    // Pausing and resuming stands in for returning from the payment app, which makes the screen
    // query the order status.
    controller.pause().resume(); // back from WeChat: the screen checks the order
    waitUntil(() -> shadowOf(screen).getResultCode() == Activity.RESULT_OK);
    assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    // Balance 20 + 15 = 35 on the backend record.
    assertEquals(35.0, user.balance, 0);
  }

  @Test
  public void refundWithdrawsTheWholeBalanceAndTheWalletShowsZero() {
    State.User user = login("13800000003", "654321");
    AccountWalletActivity screen = Robolectric.buildActivity(AccountWalletActivity.class).setup().get();
    BaseTitleListBinding b = binding(screen);
    // The seeded balance is 20.00; waiting for the exact text also ensures loading has finished.
    waitUntil(() -> b.myBalanceTv.getText().toString().equals("20.00"));
    RefundFragment dialog = openRefund(screen);
    ((RefundDialogBaseBinding) binding(dialog)).refundBtnTv.performClick();
    waitUntil(() -> b.myBalanceTv.getText().toString().equals("0.00"));
    assertEquals(0.0, user.balance, 0);
    // The dialog is either being removed or already gone once the refund succeeds.
    assertTrue(dialog.isRemoving() || !dialog.isAdded());
  }

  @Test
  public void realNameAuthenticationVerifiesTheUserSoALeaseIsNoLongerRefused() {
    State.User user = login("13800000002", "123456");
    // Before authentication the lease request fails with this message code.
    assertEquals("1100042", leaseRefusal());
    UserRealAuthActivity screen = Robolectric.buildActivity(UserRealAuthActivity.class).setup().get();
    AuthBinding b = binding(screen);
    b.nameInputLayout.inputEdit.setText("李娜");
    b.idCardInputLayout.inputEdit.setText("11010519491231002X");
    b.authButton.performClick();
    waitUntil(screen::isFinishing);
    assertEquals("实名认证成功", ShadowToast.getTextOfLatestToast());
    assertEquals("OK", user.userRealAuthResult);
    assertEquals("OK", UserManager.getInstance().getUser().getUserRealAuthResult());
    // After authentication the lease may succeed (null) or fail for another reason, but not with
    // the authentication code.
    assertNotEquals("1100042", leaseRefusal());
  }

  @Test
  public void manualReviewUploadsBothPhotosPrivatelyAndSubmits() throws Exception {
    State.User user = login("13800000002", "123456");
    ManMadeUserRealAuthActivity screen = Robolectric.buildActivity(ManMadeUserRealAuthActivity.class).setup().get();
    PhotoAuthBindingBase b = binding(screen);
    b.nameInclude.inputEdit.setText("李娜");
    b.idCardInclude.inputEdit.setText("11010519491231002X");
    // Types 160 characters; the field keeps only 150, and that capped text is what the backend
    // receives.
    b.questionEt.setText(new String(new char[160]).replace('\0', '字'));
    assertEquals(150, b.questionEt.length());
    b.photoFrontIv.performClick();
    // The front photo goes first, and the screen's frontImageUrl stays null until its upload
    // completes.
    pick(screen, photo(120));
    waitUntil(() -> screen.frontImageUrl != null);
    b.photoBackIv.performClick();
    pick(screen, photo(130));
    waitUntil(() -> screen.backImageUrl != null);
    // One stored object per uploaded photo.
    assertEquals(2, backend.state().ossObjects.size());
    b.submitTv.performClick();
    waitUntil(screen::isFinishing);
    assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    State.HumanReview review = backend.state().humanReviews.get(0);
    assertEquals("李娜", review.userName);
    assertEquals(150, review.realAuthDes.length());
    // Review photos must sit under "tcp-private/" rather than the public space used for avatars.
    String store = backend.baseUrl().replace("/app/", "/oss/tcp-private/");
    assertTrue(review.userIdCardFrontUrl, review.userIdCardFrontUrl.startsWith(store));
    assertTrue(review.userIdCardBackUrl, review.userIdCardBackUrl.startsWith(store));
    // The backend's auth result for this user changes to "10" once the review is submitted.
    assertEquals("10", user.userRealAuthResult);
  }

  // ---- the rules these jobs rest on ----

  @Test
  public void rechargeNeedsAnAmountAndStaysUnpaidWithAlipayAndWechat() {
    // Starts from a balance of 20, which the end of the test confirms is unchanged.
    State.User user = login("13800000003", "654321");
    ActivityController<AccountRechargeActivity> controller = Robolectric.buildActivity(AccountRechargeActivity.class).setup();
    AccountRechargeActivity screen = controller.get();
    RecyclerPageBinding b = binding(screen);
    waitUntil(() -> b.paymentListRv.getAdapter().getItemCount() == 2);
    // custom amount: empty, emptied after typing, too large
    typeCustomAmount(b, "");
    // Tapping pay with an empty custom amount is refused before any request is made.
    b.payBtnTv.performClick();
    assertEquals("请填写金额", ShadowToast.getTextOfLatestToast());
    typeCustomAmount(b, "15");
    typeCustomAmount(b, "");
    // Cleared so the next assertion cannot pass on the toast left by the first empty attempt.
    ShadowToast.reset();
    b.payBtnTv.performClick();
    assertEquals("请填写金额", ShadowToast.getTextOfLatestToast());
    typeCustomAmount(b, "20000");
    b.payBtnTv.performClick();
    // The 20000 amount is rejected with a toast only, and no order is created, as the following
    // check confirms.
    waitUntil(() -> "单笔充值不能超过10000元".equals(ShadowToast.getTextOfLatestToast()));
    assertTrue(backend.state().walletLogs.isEmpty());

    // Alipay answers unpaid: the screen says so and the order stays unpaid
    item(b.moneyListRv, 3).performClick(); // 50
    item(b.paymentListRv, 1).performClick(); // Alipay
    // The unpaid answer's text is not asserted; the test only waits until some new toast appears.
    int toasts = ShadowToast.shownToastCount();
    b.payBtnTv.performClick();
    waitUntil(() -> ShadowToast.shownToastCount() > toasts);
    // The second pay-way attempt still creates an order, but the order stays unpaid.
    assertEquals(1, backend.state().walletLogs.size());
    // WeChat never answers here: back on the screen the check finds the order unpaid
    item(b.paymentListRv, 0).performClick();
    b.payBtnTv.performClick();
    waitUntil(() -> backend.state().walletLogs.size() == 2);
    // Resuming makes the screen check the latest order, which the backend still holds as unpaid.
    controller.pause().resume();
    // A silent check leaves nothing to wait for, so the test lets a second of wall time pass for
    // the answer.
    long checked = System.currentTimeMillis() + 1000;
    waitUntil(() -> System.currentTimeMillis() > checked); // the check answers, the screen stays silent
    // Both orders carry 50.0 and keep payStatus "10"; the balance stays 20 and the screen never
    // reports success.
    for (State.WalletLog order : backend.state().walletLogs) {
      assertEquals(50.0, order.changeMoney, 0);
      assertEquals("10", order.payStatus);
    }
    assertEquals(20.0, user.balance, 0);
    assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    assertNotEquals("支付成功", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void refundOfAZeroBalanceIsRefused() {
    login("13800000002", "123456");
    AccountWalletActivity screen = Robolectric.buildActivity(AccountWalletActivity.class).setup().get();
    BaseTitleListBinding b = binding(screen);
    // Waits for the balance to load so the refund sees the real zero.
    waitUntil(() -> b.myBalanceTv.getText().length() > 0);
    RefundFragment dialog = openRefund(screen);
    ((RefundDialogBaseBinding) binding(dialog)).refundBtnTv.performClick();
    waitUntil(() -> "账户余额为0，无可退金额".equals(ShadowToast.getTextOfLatestToast()));
    // A refused refund leaves the dialog open.
    assertTrue(dialog.isAdded());
    assertEquals("0.00", b.myBalanceTv.getText().toString());
  }

  @Test
  public void authenticationChecksTheIdNumberAndAsksForEachFieldAndPhoto() throws Exception {
    State.User user = login("13800000002", "123456");
    UserRealAuthActivity auth = Robolectric.buildActivity(UserRealAuthActivity.class).setup().get();
    AuthBinding a = binding(auth);
    a.nameInputLayout.inputEdit.setText("李娜");
    a.idCardInputLayout.inputEdit.setText("110105194912310021"); // wrong check digit
    a.authButton.performClick();
    // The backend rejects the number; the screen stays open and the user's auth result remains
    // null.
    waitUntil(() -> "实名认证失败：身份证号码无效".equals(ShadowToast.getTextOfLatestToast()));
    assertFalse(auth.isFinishing());
    assertNull(user.userRealAuthResult);
    assertEquals("1100042", leaseRefusal());

    ManMadeUserRealAuthActivity manual = Robolectric.buildActivity(ManMadeUserRealAuthActivity.class).setup().get();
    PhotoAuthBindingBase m = binding(manual);
    // Each submit without a field shows the prompt for the first missing item, in this order:
    // name, ID number, front photo, back photo.
    m.submitTv.performClick();
    assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
    m.nameInclude.inputEdit.setText("李娜");
    m.submitTv.performClick();
    assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
    m.idCardInclude.inputEdit.setText("11010519491231002X");
    m.submitTv.performClick();
    assertEquals("请提交手持身份证半身照", ShadowToast.getTextOfLatestToast());
    m.photoFrontIv.performClick();
    pick(manual, photo(120));
    waitUntil(() -> manual.frontImageUrl != null);
    m.submitTv.performClick();
    assertEquals("请提交证件照反面", ShadowToast.getTextOfLatestToast());
    // No review reaches the backend while any item is missing.
    assertTrue(backend.state().humanReviews.isEmpty());
  }

  @Test
  public void aPrivatePhotoOpensThroughItsLink() throws Exception {
    login("13800000002", "123456");
    OssUploader uploader = OssUploader.getInstance(RuntimeEnvironment.getApplication(), true);
    // The private client exists only after its storage token arrives, so uploading any earlier
    // would fail.
    waitUntil(() -> ossClient(true) != null);
    assertNotNull(uploader.upload("id.jpg", photo(120).getPath(), true));
    URL link = new URL(uploader.getPresignedUrl("id.jpg", true));
    // A presigned link must open without further credentials.
    assertEquals(200, ((HttpURLConnection) link.openConnection()).getResponseCode());
  }

  @Test
  public void aLargePhotoIsCompressedInItsOwnFolder() throws Exception {
    File photo = photo(1200);
    File compressed = new File(BitmapUtils.compressImage(photo.getPath()));
    // Compression writes its output next to the source, in the same folder.
    assertEquals(photo.getParentFile(), compressed.getParentFile());
    assertTrue(compressed.length() > 0);
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes as a device does: no picture, no bitmap
  public void aLargeFileThatIsNoPictureIsKeptAsItIs() throws Exception {
    // 900 KB of zero bytes under a .jpg name: large enough to need compression, but no decoder
    // reads it as a picture.
    File file = new File(Files.createTempDirectory("photos").toFile(), "photo.jpg");
    Files.write(file.toPath(), new byte[900 * 1024]);
    // With no bitmap to compress, the original path is returned unchanged.
    assertEquals(file.getPath(), BitmapUtils.compressImage(file.getPath()));
  }

  // ---- helpers ----

  /** A recharge order of amount made through the app's API and paid through the provider. */
  private void rechargePaidByProvider(double amount) {
    // Blocks until the API returns the created order, then pays it on the provider side, after
    // which the backend credits the amount.
    long order = ((RechargeOrderEntity) ApiClient.getApi().doRechargeOrder(new DoRechargeOrderRequestArgs(amount)).blockingFirst().getRow()).getPkid();
    backend.paidByProvider("recharge", order, "ALI_PAY");
  }

  /** The code of the backend's refusal of a lease order, or null when it is not refused. */
  private static String leaseRefusal() {
    try {
      // Blocks until the lease call either returns, meaning no refusal, or throws.
      ApiClient.getApi().doBikeLeaseOrder(new DoBikeLeaseOrderRequestArgs()).blockingFirst();
      return null;
    } catch (RuntimeException e) {
      try {
        // Expects an HttpException whose error body is a JSON BaseEntity, and returns its msgCode;
        // an unreadable body fails the test.
        return new Gson().fromJson(((HttpException) e).response().errorBody().string(), BaseEntity.class).getMsgCode();
      } catch (java.io.IOException io) {
        throw new AssertionError(io);
      }
    }
  }

  /** Selects the custom amount row and types text into it. */
  private static void typeCustomAmount(RecyclerPageBinding b, String text) {
    // Index 5 is the custom-amount row; focusing its field selects that row before the text is
    // set.
    EditText custom = item(b.moneyListRv, 5).findViewById(R.id.money_et);
    custom.requestFocus();
    custom.setText(text);
  }

  private static RefundFragment openRefund(AccountWalletActivity screen) {
    ((BaseTitleListBinding) binding(screen)).refundBtnTv.performClick();
    // Commits the dialog transaction so the lookup by tag finds it.
    shadowOf(Looper.getMainLooper()).idle();
    return (RefundFragment) screen.getSupportFragmentManager().findFragmentByTag("refund");
  }

  /** The row at position of a list, laid out. */
  private static View item(RecyclerView list, int position) {
    // Robolectric does no layout by itself, so the list is measured at 1080 wide and at most 1920
    // tall, then laid out; only rows placed within that height get a view holder, and any other
    // position would throw.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
    list.layout(0, 0, 1080, list.getMeasuredHeight());
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  /** Logs the seed user in through the app's API and keeps it as the app's user. */
  private State.User login(String phone, String password) {
    LoginRequestArgs args = new LoginRequestArgs();
    args.setUserLogin(phone);
    args.setUserPwd(password);
    // Blocks on the login call and stores the returned user in UserManager, where the screens read
    // it.
    UserManager.getInstance().setUser((UserEntity) ApiClient.getApi().login(args).blockingFirst().getRow());
    return backend.state().userByMobile(phone);
  }

  /**
   * Answers the picker that screen started with file, as the picker stand-in does, once the
   * uploader holds the storage token that the screen asked for when it opened.
   */
  private static void pick(Activity screen, File file) {
    // The manual-review screen uploads to the private space and other screens to the public one;
    // picking before that client exists would start an upload with no client.
    waitUntil(() -> ossClient(screen instanceof ManMadeUserRealAuthActivity) != null);
    ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
    assertNotNull(started);
    System.setProperty("boxing.pick", file.getPath());
    BoxingActivity picker = Robolectric.buildActivity(BoxingActivity.class, started.intent).setup().get();
    System.clearProperty("boxing.pick");
    Intent result = shadowOf(picker).getResultIntent();
    // Forwards the picker's result code and intent exactly as the activity framework would.
    shadowOf(screen).receiveResult(started.intent, shadowOf(picker).getResultCode(), result);
  }

  /** The uploader's client of the private or the public space (null until its token came). */
  private static Object ossClient(boolean isPrivate) {
    try {
      // Reads the uploader singleton and its client field through reflection; if either field name
      // changes, the lookup fails the test with an AssertionError.
      Field instance = OssUploader.class.getDeclaredField("instance");
      instance.setAccessible(true);
      Field client = OssUploader.class.getDeclaredField(isPrivate ? "privateClient" : "publicClient");
      client.setAccessible(true);
      // Null until the singleton exists, and then the client field, which is itself null until its
      // token arrives.
      return instance.get(null) == null ? null : client.get(instance.get(null));
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  /** A noisy JPEG of side pixels in a fresh folder. */
  private static File photo(int side) throws Exception {
    BufferedImage img = new BufferedImage(side, side, BufferedImage.TYPE_INT_RGB);
    // Seeding with the side length makes every photo of a given size identical from run to run.
    Random rnd = new Random(side);
    for (int y = 0; y < side; y++) {
      for (int x = 0; x < side; x++) {
        img.setRGB(x, y, rnd.nextInt(0xffffff));
      }
    }
    // A fresh temp folder per photo keeps the compressed output of each photo apart.
    File dir = Files.createTempDirectory("photos").toFile();
    File file = new File(dir, "photo.jpg");
    ImageIO.write(img, "jpg", file);
    return file;
  }
}
