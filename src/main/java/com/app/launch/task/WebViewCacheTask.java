/*
 * Prepares WebView for the current process. On Android 9 and later, outside the main process, it
 * gives WebView a data directory suffix taken from the process name. When a remote switch is on,
 * it builds a cache interceptor using MyWebViewInterceptor and stores it in field a of the object
 * g_2.d() returns.
 */
package com.app.launch.task;

import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import com.app.common.concurrent.TimedTask;
import config.ConfigUtils;
import com.app.live.StringDecryptor;
import com.app.live.utils.cloudconfig.CloudConfigStrings;
import com.app.util.ProcessNameResolver;
import com.app.util.MyWebViewInterceptor;
import com.zentevex.webviewcache.WebViewCacheInterceptor$Builder;
import com.zentevex.webviewcache.e_2;
import com.zentevex.webviewcache.g_2;

import app.config.remote.RemoteConfig;

public final class WebViewCacheTask extends TimedTask {

    public final Context context;

    public WebViewCacheTask(Context context) {
        this.context = context;
        this.mTaskName = StringDecryptor.decrypt("", "");
    }

    @Override
    public final void runTask() {
        int sdkInt = Build.VERSION.SDK_INT;
        Context context = this.context;
        // WebView data of other processes needs its own directory
        if (sdkInt >= 28 && !ConfigUtils.isMainProcess) {
            WebView.setDataDirectorySuffix(ProcessNameResolver.getProcessName(context));
        }
        // Only the value 1 turns the cache on; the default when the key is absent is 0.
        if (RemoteConfig.getInt(0, CloudConfigStrings.webViewCacheSection, CloudConfigStrings.webViewCacheKey) == 1) {
            WebViewCacheInterceptor$Builder builder = new WebViewCacheInterceptor$Builder(context);
            builder.setResourceInterceptor(new MyWebViewInterceptor());
            g_2 cacheInstance = g_2.d();
            e_2.a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            cacheInstance.a = builder.build();
            e_2.a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
    }
}
