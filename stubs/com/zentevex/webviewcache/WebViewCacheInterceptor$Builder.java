package com.zentevex.webviewcache;

import android.content.Context;

import java.io.File;

/** Stand-in for the web view resource cache library (not served by a registry): sets up a WebViewCacheInterceptor. */
public class WebViewCacheInterceptor$Builder {
    final Context context;
    File cacheDir;
    long cacheSize = 100L * 1024 * 1024;
    WebViewInterceptor resourceInterceptor;

    public WebViewCacheInterceptor$Builder(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.cacheDir = new File(context.getCacheDir(), "web_resource_cache");
    }

    public WebViewCacheInterceptor$Builder setResourceInterceptor(WebViewInterceptor interceptor) {
        this.resourceInterceptor = interceptor;
        return this;
    }

    public WebViewCacheInterceptor build() {
        return new WebViewCacheInterceptor(this);
    }
}
