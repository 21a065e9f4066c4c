/*
 * Starts the app inside Robolectric the way the launcher would, against an in-process backend, and
 * follows it from screen to screen. Each screen is built from the intent the previous one started.
 * The walk ends when a screen starts nothing within about three seconds of simulated and real
 * time. For that final screen the test prints its class and visible texts, then renders its decor
 * view into a PNG under target.
 */
package com.rentefen.tcp.mobile.client;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * Starts the app as a user would (README: mvn -B test -Dtest=StartApp), with the backend
 * replacement running: the launcher activity of the manifest, then each screen it routes to.
 * Prints the screen that shows and saves target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

  @Test
  public void start() throws Exception {
    BackendServer backend = BackendServer.start(0);
    // Both properties are set before any activity is built, so the first screen already sees the
    // backend's address.
    System.setProperty("api.base.url", backend.baseUrl());
    System.setProperty("oss.endpoint", backend.state().host + "/oss");
    Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    Activity activity = null;
    // activity ends up holding the last screen built, the one after which nextScreen returned
    // null.
    while (intent != null) {
      // The started intent names the class to build. asSubclass throws if that class is not an
      // Activity.
      Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
      // setup() drives the screen through create, start and resume before its timers are run.
      activity = Robolectric.buildActivity(screen, intent).setup().get();
      intent = nextScreen(activity);
    }
    List<String> texts = new ArrayList<>();
    collectTexts(activity.getWindow().getDecorView(), texts);
    System.out.println("Screen: " + activity.getClass().getName());
    System.out.println("Texts: " + texts);
    View root = activity.getWindow().getDecorView();
    // The bitmap takes the decor view's laid-out size. The class's NATIVE graphics mode is what
    // makes the draw produce real pixels.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    try (FileOutputStream out = new FileOutputStream(new File("target/screenshot.png"))) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    backend.stop();
  }

  /**
   * Lets the screen's timers run for up to three seconds and returns the screen it starts, if any.
   */
  private static Intent nextScreen(Activity activity) throws InterruptedException {
    // Polls in 100 ms steps for at most three seconds. Each step sleeps in real time so background
    // threads can progress, then advances the main looper's clock by 100 ms so delayed posts fire.
    long end = System.currentTimeMillis() + 3000;
    Intent next = null;
    while (next == null && System.currentTimeMillis() < end) {
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      // getNextStartedActivity removes the intent it returns, so a started screen is reported only
      // once.
      next = shadowOf(activity).getNextStartedActivity();
    }
    return next;
  }

  private static void collectTexts(View view, List<String> texts) {
    // isShown is false when the view or any ancestor is not visible, so hidden subtrees are
    // skipped whole.
    if (!view.isShown()) {
      return;
    }
    // Empty texts are left out. The rest are collected depth-first, in child order.
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collectTexts(((ViewGroup) view).getChildAt(i), texts);
      }
    }
  }
}
