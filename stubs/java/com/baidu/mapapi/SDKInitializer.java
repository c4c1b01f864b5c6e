package com.baidu.mapapi;

import android.content.Context;

/**
 * Stand-in for the Baidu Map SDK's SDKInitializer (com.baidu.mapapi, not on Maven Central): keeps
 * the application context that the map classes load their resources with. Call it once at start-up.
 */
public class SDKInitializer {

  private static Context context;

  public static void initialize(Context context) {
    SDKInitializer.context = context.getApplicationContext();
  }

  public static Context getContext() {
    if (context == null) {
      throw new IllegalStateException("SDKInitializer.initialize was not called");
    }
    return context;
  }
}
