package com.dorrovik.plane.landing;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.dorrovik.plane.landing";

  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;

  public static final int VERSION_CODE = 75;

  public static final String VERSION_NAME = "0.20.0";

  public static final String[] RUNTIME_PERMISSIONS = { "android.permission.POST_NOTIFICATIONS" };
}
