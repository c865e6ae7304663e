package com.app.common.webview;

import android.webkit.WebSettings;

/**
 * The settings a LiveWebView applies to its WebSettings for a page, and the host they were last
 * applied for (settings are applied again when a page of another host starts).
 */
public final class CMWebConfigManager$CMWebConfig {
    public boolean mJavaScriptEnable = true;
    public boolean mJavaScriptCanOpenWindowsAutomatically = true;
    public boolean mAllowFileAccess = false;
    public boolean mAllowUniversalAccessFromFileURLs = false;
    public boolean mAppCacheEnabled = true;
    public int mCacheMode = WebSettings.LOAD_DEFAULT;
    public boolean mDomStorageEnabled = true;
    public boolean mSupportZoom = false;
    public boolean mBuiltInZoomControls = false;
    public boolean mDisplayZoomControls = false;
    public boolean mUseWideViewPort = true;
    public boolean mLoadWithOverviewMode = true;
    public WebSettings.LayoutAlgorithm mtLayoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL;
    public boolean mWebContentsDebuggingEnabled = false;
    public boolean mIsImagesAfterContent = false;
    public boolean mManualCheckSSLError = false;

    /** Host of the page the settings were last applied for. */
    public String host;

    /** Whether the url is on the host the settings were applied for; a new host is remembered. */
    public boolean isSameHostUrl(String url) {
        String urlHost = WebViewConfig.extractHost(url);
        if (urlHost != null && urlHost.equals(host)) {
            return true;
        }
        host = urlHost;
        return false;
    }
}
