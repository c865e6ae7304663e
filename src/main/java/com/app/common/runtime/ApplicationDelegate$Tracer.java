/*
 * Declares a tracing contract for reporting web view stats, a connectivity ping, a foreground
 * query and a keyed check of whether a network value changed between old and new.
 */
package com.app.common.runtime;

import com.app.common.webview.WebViewStat;

public interface ApplicationDelegate$Tracer {

    void report(int ref, int iconUrl, String name);

    boolean isForeground();

    void pingGoogle(WebViewStat webViewStat);

    void report(WebViewStat stat);

    boolean isNetworkChanged(String key, long oldValue, long newValue);
}
