package com.app.live.utils;

public final class WebViewUtilHolder {
    public static final WebViewUtil.Companion companion = new WebViewUtil.Companion(null);
}
