/*
 * One-method callback asked to remove a web view, as WebViewRemover does.
 */
package com.app.common.webview;

public interface H5LocalResourceUtil$PreLoadH5Interface {
    void removeWebView();
}
