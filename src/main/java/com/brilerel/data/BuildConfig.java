package com.brilerel.data;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.brilerel.data";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 6050302;
  public static final String VERSION_NAME = "6.5.3.2";
  public static final boolean BETA = false;
}
