package com.lorbenix.lmglkit;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.lorbenix.lmglkit";
  public static final String BUILD_TYPE = "release";
  public static final String BUILD_VNAME = "1.1.34";
  public static final int BUILD_VCODE = 1134;
}
