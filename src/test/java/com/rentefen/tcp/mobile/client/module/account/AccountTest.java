/*
 * Robolectric tests of the account screens against the in-process backend: SMS login, password
 * login, password reset and change, logout, and how refusals and error statuses are handled. Each
 * test starts from TestBackend.start(), with seed data and nobody logged in. A screen is built on
 * its own, and navigation is checked through the intents it starts: next() picks out the wanted
 * one, and the following screen is built from it. The backend's state is read or changed while
 * holding its monitor, because the server's threads use it too.
 */
package com.rentefen.tcp.mobile.client.module.account;

import static com.rentefen.tcp.mobile.client.TestBackend.binding;
import static com.rentefen.tcp.mobile.client.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.TestBackend;
import com.rentefen.tcp.mobile.client.core.UserManager;
import com.rentefen.tcp.mobile.client.databinding.AccountFormBindingBase;
import com.rentefen.tcp.mobile.client.databinding.AccountLoginBinding;
import com.rentefen.tcp.mobile.client.databinding.BaseMineBinding;
import com.rentefen.tcp.mobile.client.databinding.ContainerBinding;
import com.rentefen.tcp.mobile.client.databinding.CodeLoginBinding;
import com.rentefen.tcp.mobile.client.databinding.LoginBindingBase;
import com.rentefen.tcp.mobile.client.databinding.ProfileBinding;
import com.rentefen.tcp.mobile.client.databinding.WebViewBinding;
import com.rentefen.tcp.mobile.client.module.bike.BikeDetailActivity;
import com.rentefen.tcp.mobile.client.module.bike.BikeOrderFragment;
import com.rentefen.tcp.mobile.client.module.bike.presenter.LeasePresenter;
import com.rentefen.tcp.mobile.client.module.bike_lease.BindFailActivity;
import com.rentefen.tcp.mobile.client.module.main.MainActivity;
import com.rentefen.tcp.mobile.client.module.main.MeFragment;
import com.rentefen.tcp.mobile.client.module.main.MyBikeFragment;
import com.rentefen.tcp.mobile.client.module.main.presenter.BikeBindPresenter;
import com.rentefen.tcp.mobile.client.module.me.UserInfoActivity;
import com.rentefen.tcp.mobile.client.module.other.WebViewActivity;
import com.rentefen.tcp.mobile.client.net.request.DoBikeLeaseOrderRequestArgs;
import com.rentefen.tcp.mobile.client.net.response.LeaseBikeEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * The account jobs against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

  private BackendServer backend;

  @Before
  public void setUp() throws Exception {
    // Gives a fresh seed state and a logged-out app before every test.
    backend = TestBackend.start();
  }

  @Test
  public void smsLoginOfANewPhoneStoresTheUserAndAsksForAPassword() {
    VerificationCodeLoginActivity screen = smsLogIn("13900000009");
    // Login answers arrive on another thread, so the stored user has to be awaited before checking
    // navigation.
    waitUntil(() -> UserManager.getInstance().getUser() != null);
    // getNextStartedActivity returns the first intent started, so PasswordSettingActivity must be
    // the first screen opened after login.
    assertEquals(PasswordSettingActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    assertFalse(UserManager.getInstance().getAuthorization().isEmpty());
  }

  @Test
  public void agreementLinkShowsTheServiceAgreement() {
    VerificationCodeLoginActivity screen = Robolectric.buildActivity(VerificationCodeLoginActivity.class).setup().get();
    ((CodeLoginBinding) binding(screen)).protocolTextView.performClick();
    // next() waits for the WebViewActivity intent. The web screen is then built from it, because
    // Robolectric does not open started screens by itself.
    Intent next = next(screen, WebViewActivity.class);
    WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
    // The page data must equal the backend's serviceAgreement, so the text shown is the server's,
    // not a bundled copy.
    assertEquals(backend.state().serviceAgreement, shadowOf(((WebViewBinding) binding(web)).webView).getLastLoadDataWithBaseURL().data);
  }

  @Test
  public void passwordLoginShowsOrHidesThePasswordAndOpensMain() {
    PasswordLoginActivity screen = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
    LoginBindingBase b = binding(screen);
    EditText password = b.passwordInput.inputEdit;
    // The field starts masked. Each eye click toggles it, so two clicks bring back the mask.
    assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    b.passwordInput.eyeView.performClick();
    assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    b.passwordInput.eyeView.performClick();
    assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);

    typeLogin(screen, "13800000003", "654321");
    waitUntil(() -> UserManager.getInstance().getUser() != null);
    assertEquals("13800000003", UserManager.getInstance().getUser().getUserMobile());
    next(screen, MainActivity.class);
  }

  @Test
  public void forgottenPasswordIsResetWithAnSmsCodeAndTheNewOneLogsIn() {
    PasswordLoginActivity login = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
    ((LoginBindingBase) binding(login)).forgetPasswordTv.performClick();
    // The reset screen is built from the intent the login screen started, so it receives that
    // intent's extras.
    ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class, next(login, ForgetPasswordActivity.class)).setup().get();
    AccountLoginBinding f = binding(forget);
    f.phoneInput.inputEdit.setText("13800000003");
    f.getVerificationCodeBtnTv.performClick();
    // The code button turning disabled marks a successful send. Only after that does the backend
    // hold a code to read.
    waitUntil(() -> !f.getVerificationCodeBtnTv.isEnabled());
    f.codeInput.inputEdit.setText(code("13800000003"));
    f.validateBtnTv.performClick();

    PasswordSettingActivity setting = Robolectric.buildActivity(PasswordSettingActivity.class, next(forget, PasswordSettingActivity.class)).setup().get();
    typeNewPassword(setting, "abc123456");
    Intent back = next(setting, PasswordLoginActivity.class);
    // CLEAR_TOP on the return to login removes the reset screens that sit above it.
    assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

    // A new login screen proves the new password works against the backend.
    PasswordLoginActivity again = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
    typeLogin(again, "13800000003", "abc123456");
    waitUntil(() -> UserManager.getInstance().getUser() != null);
    next(again, MainActivity.class);
  }

  @Test
  public void firstLoginMustSetAPasswordBeforeMain() {
    VerificationCodeLoginActivity sms = smsLogIn("13900000008");
    PasswordSettingActivity setting = Robolectric.buildActivity(PasswordSettingActivity.class, next(sms, PasswordSettingActivity.class)).setup().get();
    // In the first-login case the back button is hidden and onBackPressed leaves the screen open,
    // so a password must be set before going on.
    assertEquals(View.GONE, ((AccountFormBindingBase) binding(setting)).titleInclude.leftButton.getVisibility());
    setting.onBackPressed();
    assertFalse(setting.isFinishing());

    typeNewPassword(setting, "abc123456");
    next(setting, MainActivity.class);
    // Clearing the local user forces a fresh password login. isFirstLogin false then shows that
    // the server recorded the password.
    UserManager.getInstance().clearUser();
    logIn("13900000008", "abc123456");
    assertFalse(UserManager.getInstance().getUser().isFirstLogin());
  }

  @Test
  public void changePasswordFromTheProfileRefusesAWrongOldPassword() {
    logIn("13800000001", "123456");
    UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
    ((ProfileBinding) binding(profile)).setPasswordButton.performClick();
    ModifyPasswordActivity screen = Robolectric.buildActivity(ModifyPasswordActivity.class, next(profile, ModifyPasswordActivity.class)).setup().get();

    typeChange(screen, "111111", "abc123456", "abc123456");
    // A wrong old password must show the server's message and leave the screen open for another
    // try.
    waitUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
    assertFalse(screen.isFinishing());

    typeChange(screen, "123456", "abc123456", "abc123456");
    // Success closes the screen. The stored password is then checked on the backend itself.
    waitUntil(screen::isFinishing);
    assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
    synchronized (backend.state()) {
      assertEquals("abc123456", backend.state().userByMobile("13800000001").password);
    }
  }

  @Test
  public void logoutFromTheMeTabEndsTheSessionAndShowsTheLoginScreen() {
    logIn("13800000002", "123456");
    // Kept to check afterwards that the server dropped this token.
    String token = UserManager.getInstance().getAuthorization();
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    ((ContainerBinding) binding(main)).switchToMeBtnRl.performClick();
    MeFragment me = fragment(main, MeFragment.class);
    // The tab switch may finish later, so the fragment must be visible before its logout text is
    // clicked.
    waitUntil(me::isVisible);
    ((BaseMineBinding) binding(me)).logoutText.performClick();

    waitUntil(() -> UserManager.getInstance().getUser() == null);
    next(main, VerificationCodeLoginActivity.class);
    synchronized (backend.state()) {
      // Logout must end the session on the server as well as in the app.
      assertFalse(backend.state().tokens.containsKey(token));
    }
  }

  @Test
  public void refusedLoginsShowTheServersMessage() {
    VerificationCodeLoginActivity sms = Robolectric.buildActivity(VerificationCodeLoginActivity.class).setup().get();
    CodeLoginBinding b = binding(sms);
    b.phoneInputLayout.inputEdit.setText("13800000001");
    b.getVerificationCodeButton.performClick();
    waitUntil(() -> !b.getVerificationCodeButton.isEnabled());
    String code = code("13800000001");
    // Picks a code sure to differ from the one sent. If the backend sent 000000 the test types
    // 000001, otherwise 000000.
    b.codeInputLayout.inputEdit.setText(code.equals("000000") ? "000001" : "000000");
    b.loginButton.performClick();
    waitUntil(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()));
    assertNull(UserManager.getInstance().getUser());

    PasswordLoginActivity login = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
    typeLogin(login, "13800000001", "654321");
    waitUntil(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
    assertNull(UserManager.getInstance().getUser());
    // A refused login must start no screen.
    assertNull(shadowOf(login).getNextStartedActivity());
  }

  @Test
  public void errorStatusesEndTheSessionRouteTheirCodeOrShowTheServerError() {
    // 401: the server no longer knows the stored session.
    logIn("13800000001", "123456");
    synchronized (backend.state()) {
      // With every token gone, the next authorised request is refused as the 401 case.
      backend.state().tokens.clear();
    }
    ModifyPasswordActivity modify = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
    typeChange(modify, "123456", "abc123456", "abc123456");
    waitUntil(() -> UserManager.getInstance().getUser() == null);
    // The app must have dropped the user and reopened login with CLEAR_TASK, so no older screen
    // remains underneath.
    assertTrue((next(modify, VerificationCodeLoginActivity.class).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

    // 422 with 1100042 (not verified) on the lease order opens the real-name prompt.
    logIn("13800000002", "123456");
    LeaseBikeEntity bike = new LeaseBikeEntity();
    bike.setPkid(101);
    BikeDetailActivity detail = Robolectric.buildActivity(BikeDetailActivity.class,
        new Intent().putExtras(BikeDetailActivity.newArguments(bike, null))).setup().get();
    // Calls the presenter directly with empty order arguments, skipping the form, so the answer
    // for this user is what the test observes.
    AccountTest.<LeasePresenter>presenter(fragment(detail, BikeOrderFragment.class)).submitLeaseOrder(new DoBikeLeaseOrderRequestArgs());
    // The real-name prompt is found as a fragment with the tag go_real_auth.
    waitUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("go_real_auth") != null);

    // 422 with 1100031 (another model) on a scanned bike opens the bind-failed notice.
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Binding is started through the presenter directly, as a scan result would start it.
    AccountTest.<BikeBindPresenter>presenter(fragment(main, MyBikeFragment.class)).bindBikeByCode("https://qr.example/b/HZF100001", 102);
    next(main, BindFailActivity.class);

    // 500: the server fails.
    synchronized (backend.state()) {
      // Clearing smsCodes makes the code request fail on the server, which gives the 500 case.
      backend.state().smsCodes = null;
    }
    VerificationCodeLoginActivity sms = Robolectric.buildActivity(VerificationCodeLoginActivity.class).setup().get();
    ((CodeLoginBinding) binding(sms)).phoneInputLayout.inputEdit.setText("13800000001");
    ((CodeLoginBinding) binding(sms)).getVerificationCodeButton.performClick();
    waitUntil(() -> "系统错误".equals(ShadowToast.getTextOfLatestToast()));
    // After a failed send the button must be enabled again so the user can retry.
    assertTrue(((CodeLoginBinding) binding(sms)).getVerificationCodeButton.isEnabled());
  }

  // ---- helpers ----

  /** Asks for a code on the SMS login screen and logs in with the code that the backend logged. */
  private VerificationCodeLoginActivity smsLogIn(String phone) {
    // Returns right after clicking login without waiting. Each caller waits for what it needs.
    VerificationCodeLoginActivity screen = Robolectric.buildActivity(VerificationCodeLoginActivity.class).setup().get();
    CodeLoginBinding b = binding(screen);
    b.phoneInputLayout.inputEdit.setText(phone);
    b.getVerificationCodeButton.performClick();
    waitUntil(() -> !b.getVerificationCodeButton.isEnabled());
    assertEquals("发送成功", ShadowToast.getTextOfLatestToast());

    // The code is read from the backend's record, so the login uses exactly what was sent.
    b.codeInputLayout.inputEdit.setText(code(phone));
    b.loginButton.performClick();
    return screen;
  }

  /** Logs a user in through the password login screen. */
  private void logIn(String phone, String password) {
    // Blocks until the app has stored a user, so callers can use UserManager at once.
    typeLogin(Robolectric.buildActivity(PasswordLoginActivity.class).setup().get(), phone, password);
    waitUntil(() -> UserManager.getInstance().getUser() != null);
  }

  private static void typeLogin(PasswordLoginActivity screen, String phone, String password) {
    LoginBindingBase b = binding(screen);
    b.phoneInput.inputEdit.setText(phone);
    b.passwordInput.inputEdit.setText(password);
    // Only clicks. The caller waits for the outcome.
    b.loginTv.performClick();
  }

  private static void typeNewPassword(PasswordSettingActivity screen, String password) {
    ((EditText) screen.findViewById(R.id.new_password_et)).setText(password);
    ((EditText) screen.findViewById(R.id.confirm_password_et)).setText(password);
    // Types the same value into both fields, so the confirmation always matches.
    screen.findViewById(R.id.submit_btn_tv).performClick();
  }

  private static void typeChange(ModifyPasswordActivity screen, String old, String password, String confirm) {
    ((EditText) screen.findViewById(R.id.old_password_et)).setText(old);
    ((EditText) screen.findViewById(R.id.new_password_et)).setText(password);
    ((EditText) screen.findViewById(R.id.confirm_password_et)).setText(confirm);
    screen.findViewById(R.id.submit_btn_tv).performClick();
  }

  private String code(String phone) {
    synchronized (backend.state()) {
      // A code must already have been requested for phone, otherwise there is no entry to read.
      return backend.state().smsCodes.get(phone).code;
    }
  }

  private static String nextName(Activity screen) {
    // Peeks without removing, so next() can look at the queue head many times.
    Intent next = shadowOf(screen).peekNextStartedActivity();
    return next == null ? null : next.getComponent().getClassName();
  }

  /** Waits until screen has started target, skipping what it started before, and gives its intent. */
  private static Intent next(Activity screen, Class<?> target) {
    // Each poll drops started intents that are not target from the head of the queue. For example,
    // if the screen started A and then B and target is B, A is discarded and B stays at the head.
    // Waits until some intent is left at the head.
    waitUntil(() -> {
      while (nextName(screen) != null && !target.getName().equals(nextName(screen))) {
        shadowOf(screen).getNextStartedActivity();
      }
      return nextName(screen) != null;
    });
    // Removes and returns the target intent, so a later call does not see it again.
    return shadowOf(screen).getNextStartedActivity();
  }

  /** The presenter of a screen (the field of the base classes). */
  @SuppressWarnings("unchecked")
  private static <P> P presenter(Object screen) {
    // Same upward walk as TestBackend.binding, but any ReflectiveOperationException, including
    // IllegalAccessException, just moves on to the superclass.
    for (Class<?> c = screen.getClass(); c != null; c = c.getSuperclass()) {
      try {
        java.lang.reflect.Field field = c.getDeclaredField("presenter");
        field.setAccessible(true);
        return (P) field.get(screen);
      } catch (ReflectiveOperationException e) {
        // look in the superclass
      }
    }
    throw new AssertionError("no presenter in " + screen);
  }

  private static <F extends Fragment> F fragment(FragmentActivity screen, Class<F> type) {
    // Returns the first fragment of the type in the support fragment manager's list. Fails the
    // test when none has been added yet.
    for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
      if (type.isInstance(f)) {
        return type.cast(f);
      }
    }
    throw new AssertionError("no " + type.getSimpleName() + " in " + screen);
  }
}
