package com.brilerel;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.brilerel";
  public static final String BUILD_TYPE = "release";
  public static final boolean BETA = false;
  public static final String VERSION_NAME = "6.5.3.2";
  public static final int VERSION_CODE = 6050302;
}
