/*
 * Test helpers shared by the Robolectric suites. There is one backend per JVM, created on the
 * first start() and reset to its seed state on later calls, with the stored app user cleared each
 * time. binding finds a screen's "binding" field by reflection. waitUntil polls a condition while
 * driving the main looper, so callbacks posted from the app's request threads get to run. Tests
 * call start() before each case.
 */
package com.rentefen.tcp.mobile.client;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.rentefen.tcp.mobile.client.core.UserManager;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Runs the backend replacement (stubs/backend) in this process for the tests and points the app
 * at it; each call gives it the seed state again and clears the stored user.
 */
public final class TestBackend {

  /**
   * Static, so one server serves every test class run in the same JVM. The system properties point
   * at it once.
   */
  private static BackendServer server;

  private TestBackend() {
  }

  public static BackendServer start() throws IOException {
    // Later calls reset the running server instead of starting a new one, so the address already
    // written to the properties stays valid.
    if (server == null) {
      server = BackendServer.start(0);
      System.setProperty("api.base.url", server.baseUrl());
      System.setProperty("oss.endpoint", server.state().host + "/oss");
    } else {
      server.reset();
    }
    // Clears the app-side session as well, so every test starts logged out even when the previous
    // test logged in.
    UserManager.getInstance().clearUser();
    return server;
  }

  /**
   * The binding of a screen (the field of the base classes).
   */
  @SuppressWarnings("unchecked")
  public static <B> B binding(Object screen) {
    // Walks from the runtime class up through its superclasses. The first class declaring a field
    // named binding wins. The cast is unchecked, so asking for the wrong type only fails where the
    // caller uses the result.
    for (Class<?> c = screen.getClass(); c != null; c = c.getSuperclass()) {
      try {
        java.lang.reflect.Field field = c.getDeclaredField("binding");
        field.setAccessible(true);
        return (B) field.get(screen);
      } catch (NoSuchFieldException e) {
        // look in the superclass
      } catch (IllegalAccessException e) {
        throw new AssertionError(e);
      }
    }
    throw new AssertionError("no binding in " + screen);
  }

  /**
   * Runs the main looper until the condition holds (the app's requests answer on other threads),
   * failing after ten seconds.
   */
  public static void waitUntil(BooleanSupplier condition) {
    // The deadline is ten seconds of real time. Each round advances the main looper by 10 ms and
    // sleeps 10 ms, so both posted callbacks and network threads make progress.
    long end = System.currentTimeMillis() + 10000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("timed out");
      }
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    // After the condition holds, this runs whatever is already queued, so the test sees the
    // follow-up work such as toasts and started screens.
    shadowOf(Looper.getMainLooper()).idle();
  }
}
