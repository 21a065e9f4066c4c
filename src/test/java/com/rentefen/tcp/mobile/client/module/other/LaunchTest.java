/*
 * Robolectric tests that drive SplashActivity and GuideActivity and read where each one sends the
 * user from the intent it starts. The UserManager singleton is their only input. RxJava's
 * computation scheduler is swapped for a TestScheduler, so the splash delay passes only when a
 * test advances that clock. Each test starts with a cleared user, and state set within a test
 * carries over to every activity it builds afterwards.
 */
package com.rentefen.tcp.mobile.client.module.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.core.UserManager;
import com.rentefen.tcp.mobile.client.module.account.VerificationCodeLoginActivity;
import com.rentefen.tcp.mobile.client.module.main.MainActivity;
import com.rentefen.tcp.mobile.client.net.response.UserEntity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Launch routing (SplashActivity) and the first-run guide (GuideActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

  private final TestScheduler clock = new TestScheduler();

  @Before
  public void setUp() {
    // Set before any activity is built, so work scheduled on the computation scheduler waits for
    // clock instead of real time.
    RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    // The first splashRoute call expects GuideActivity, so this must leave no stored user and the
    // first-launch flag set.
    UserManager.getInstance().clearUser();
  }

  @After
  public void tearDown() {
    RxJavaPlugins.reset();
  }

  /**
   * Robolectric's getNextStartedActivity takes the intent off the queue, so a second call sees
   * only a later start, or null.
   */
  private static String startedScreen(Activity activity) {
    Intent next = shadowOf(activity).getNextStartedActivity();
    return next == null ? null : next.getComponent().getClassName();
  }

  private String splashRoute() {
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    // After 1900 ms of virtual time nothing has started, and after 2000 ms the splash has finished
    // and started its target, so the delay lies in (1900, 2000] ms.
    clock.advanceTimeBy(1900, TimeUnit.MILLISECONDS);
    assertEquals(null, startedScreen(splash));
    clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
    assertTrue(splash.isFinishing());
    return startedScreen(splash);
  }

  @Test
  public void splashRoutesByFirstLaunchAndStoredUser() {
    assertEquals(GuideActivity.class.getName(), splashRoute());

    // Only the flag changes here and no user is stored yet, so the route falls to the login
    // screen.
    UserManager.getInstance().setFirstLaunch(false);
    assertEquals(VerificationCodeLoginActivity.class.getName(), splashRoute());

    // The flag stays false from the step above; adding a user moves the route to MainActivity.
    UserManager.getInstance().setUser(new UserEntity());
    assertEquals(MainActivity.class.getName(), splashRoute());
  }

  @Test
  public void guideShowsThreePagesWithDotsThatFollowAndClearsTheFirstLaunchFlag() {
    GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
    // Building the guide alone clears the flag, before any page is chosen.
    assertFalse(UserManager.getInstance().isFirstLaunch());
    ViewPager pager = guide.findViewById(R.id.img_vp);
    assertEquals(3, pager.getAdapter().getCount());
    assertEquals(3, guide.indicators.size());
    // Width of a dot that is not selected, kept as the baseline for the checks below.
    int dot = guide.indicators.get(1).getLayoutParams().width;

    pager.setCurrentItem(1);
    assertTrue(guide.indicators.get(1).getLayoutParams().width > dot);
    assertEquals(dot, guide.indicators.get(0).getLayoutParams().width);
    assertEquals(View.GONE, guide.findViewById(R.id.go_next_btn_tv).getVisibility());

    pager.setCurrentItem(2);
    assertEquals(View.VISIBLE, guide.findViewById(R.id.go_next_btn_tv).getVisibility());
    assertEquals(View.GONE, guide.findViewById(R.id.index_point_layout).getVisibility());

    // No user is stored in this test, so the button leads to the login screen.
    guide.findViewById(R.id.go_next_btn_tv).performClick();
    assertEquals(VerificationCodeLoginActivity.class.getName(), startedScreen(guide));
    assertTrue(guide.isFinishing());
  }

  @Test
  public void guideSkipGoesToMainWithAStoredUser() {
    // With a user stored, skip goes to MainActivity, where the go-next button without a user led
    // to login.
    UserManager.getInstance().setUser(new UserEntity());
    GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
    guide.findViewById(R.id.skip_btn_tv).performClick();
    assertEquals(MainActivity.class.getName(), startedScreen(guide));
  }
}
