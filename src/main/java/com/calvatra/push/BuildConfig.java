package com.calvatra.push;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.calvatra.push";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "outerCalvatra";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final String FLAVOR_product = "calvatra";
  public static final String FLAVOR_env = "outer";
}
