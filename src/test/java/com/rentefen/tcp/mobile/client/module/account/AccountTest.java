package com.rentefen.tcp.mobile.client.module.account;

import static com.rentefen.tcp.mobile.client.TestBackend.binding;
import static com.rentefen.tcp.mobile.client.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.rentefen.tcp.mobile.client.TestBackend;
import com.rentefen.tcp.mobile.client.core.UserManager;
import com.rentefen.tcp.mobile.client.databinding.LoginBinding2;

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
    backend = TestBackend.start();
  }

  @Test
  public void smsLoginOfANewPhoneStoresTheUserAndAsksForAPassword() {
    VerificationCodeLoginActivity screen = Robolectric.buildActivity(VerificationCodeLoginActivity.class).setup().get();
    LoginBinding2 b = binding(screen);
    b.phoneInputLayout.inputEdit.setText("13900000009");
    b.getVerificationCodeButton.performClick();
    waitUntil(() -> !b.getVerificationCodeButton.isEnabled());
    assertEquals("发送成功", ShadowToast.getTextOfLatestToast());

    b.passwordInputLayout.inputEdit.setText(backend.state().smsCodes.get("13900000009").code);
    b.loginButton.performClick();
    waitUntil(() -> UserManager.getInstance().getUser() != null);
    assertEquals(PasswordSettingActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    assertFalse(UserManager.getInstance().getAuthorization().isEmpty());
  }
}
