package com.zalrolin.web2app.utils;

import okhttp3.OkHttpClient;

/** Holds the one OkHttp client of the web-to-app tracker, which HttpClientHelper.getClient builds on first use. */
public final class OkHttpClientInstance {
    public static volatile OkHttpClient client;
}
