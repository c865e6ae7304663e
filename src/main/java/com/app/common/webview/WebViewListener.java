/*
 * Callback contract for a web view host, covering page start and finish, both WebViewClient error
 * callbacks, HTTP errors, fullscreen custom views, progress, console messages and url-loading
 * overrides, plus the host events onFinish and onLoadUrlError.
 */
package com.app.common.webview;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

public interface WebViewListener {
  void onPageStarted(WebView view, String url, Bitmap favicon);

  void onPageFinished(WebView view, String url);

  /**
   * The two onReceivedError overloads mirror the older code-and-description callback and the
   * request-based one.
   */
  void onReceivedError(WebView webView, int errorCode, String description, String failingUrl);

  void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error);

  void onReceivedHttpError(
      WebView view, WebResourceRequest request, WebResourceResponse errorResponse);

  void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback);

  void onHideCustomView();

  void onProgressChanged(WebView view, int newProgress);

  void onFinish();

  boolean onConsoleMessage(ConsoleMessage consoleMessage);

  boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request);

  /**
   * A no-op default, so implementers override it only when they react to load failures.
   */
  default void onLoadUrlError() {}
}
