package com.component.glkit;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.component.glkit";
  public static final String BUILD_TYPE = "release";
  public static final String BUILD_VNAME = "1.1.47";
  public static final int BUILD_VCODE = 1147;
}
