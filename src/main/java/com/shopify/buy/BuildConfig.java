package com.shopify.buy;

import okhttp3.logging.HttpLoggingInterceptor;

public final class BuildConfig {
  public static final HttpLoggingInterceptor.Level a = HttpLoggingInterceptor.Level.NONE;
}
