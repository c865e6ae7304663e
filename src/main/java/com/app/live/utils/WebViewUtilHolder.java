/*
 * Exposes WebViewUtil's Companion object through one static field.
 */
package com.app.live.utils;

public final class WebViewUtilHolder {
    public static final WebViewUtil.Companion companion = WebViewUtil.Companion;
}
