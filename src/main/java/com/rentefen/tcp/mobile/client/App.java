/*
 * Stores the application context in a static field when the process's Application starts, so code
 * with no Context of its own can reach it.
 */
package com.rentefen.tcp.mobile.client;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * The application: keeps the application context for the helpers that have no other.
 */
public class App extends Application {

  /**
   * Null until onCreate runs, and getAppContext and isDebug rely on it being set.
   */
  private static Context appContext;

  @Override
  public void onCreate() {
    super.onCreate();
    appContext = getApplicationContext();
  }

  public static Context getAppContext() {
    return appContext;
  }

  /**
   * True for a debuggable build.
   */
  public static boolean isDebug() {
    // Masks the debuggable bit out of the manifest flags; any nonzero result means the bit is set.
    return (appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
  }
}
