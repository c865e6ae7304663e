/*
 * Hosts a check-in web page in a LiveWebView and links page JavaScript to CheckInPresenter.
 * onCreateView builds the view tree once and keeps it in rootView, so repeat calls return the same
 * views without reloading. The page reports tasks through JsInterface.taskFinish: a matching task
 * name saves the check-in date, and a flag of 1 marks a pending state. A progress bar follows page
 * start and finish, the back key walks web history, and onDestroy releases the web view and
 * detaches the callback.
 */
package com.app.market;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.app.common.webview.LiveWebView;
import com.app.common.webview.WebViewListener;
import com.app.live.StringDecryptor;
import com.app.livesdk.JsInterfaceBase;
import com.app.user.checkin.presenter.CheckInPresenter;
import com.app.user.fra.BaseFra;
import com.app.util.JsInterface;
import com.cmcm.live.R;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public class CheckInFragment extends BaseFra {
    public JsInterface jsInterface;
    public ProgressBar progressBar;
    public View rootView;
    /**
     * Compared with the first argument of taskFinish to recognise the check-in task.
     */
    public final String taskName = StringDecryptor.decrypt("", "");
    /**
     * Must be set before onCreateView for the page to load; it is also returned to the page
     * through getUrl.
     */
    public String url;
    public LiveWebView webView;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (this.rootView == null) {
            this.rootView = layoutInflater.inflate(R.layout.fra_check_in_webview, viewGroup, false);
            this.webView = LiveWebView.create(getActivity());
            // If LiveWebView.create returns null, the inflated root is returned without a web
            // view, progress bar or listeners.
            if (this.webView != null) {
                this.webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ((FrameLayout) this.rootView.findViewById(R.id.web_view_container)).addView(this.webView);
                this.progressBar = (ProgressBar) this.rootView.findViewById(R.id.check_in_progress);
                this.jsInterface = new JsInterface(getActivity(), this.webView);
                this.jsInterface.setOnJSCallBack(new JsInterfaceBase.OnJSCallBack() {
                    @Override
                    public String getUrl() {
                        return CheckInFragment.this.url;
                    }

                    @Override
                    public void taskFinish(String str, String str2) {
                        if (str.equals(CheckInFragment.this.taskName)) {
                            CheckInPresenter.getInstance().saveCheckInDate();
                        }
                        try {
                            // "1" sets pending. Other numbers leave it unchanged and never reset
                            // it. A non-number such as "" is printed and ignored, after the date
                            // has already been saved.
                            if (Integer.parseInt(str2) == 1) {
                                CheckInPresenter.setPending(true);
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                });
                // Page scripts reach jsInterface through the name given here.
                this.webView.addJavascriptInterface(this.jsInterface, StringDecryptor.decrypt("", ""));
                if (!TextUtils.isEmpty(this.url)) {
                    // Hands the URL to the SensorsData JS hook, then starts the real load.
                    JSHookAop.loadUrl(this.webView, this.url);
                    this.webView.loadUrl(this.url);
                }
                // Only page start, page finish and the older error callback act, by toggling the
                // progress bar. Returning false from shouldOverrideUrlLoading lets the WebView
                // follow links itself, and null from shouldInterceptRequest keeps normal network
                // loading.
                this.webView.setListener(new WebViewListener() {
                    @Override
                    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                        return false;
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onHideCustomView() {
                    }

                    @Override
                    public void onLoadUrlError() {
                    }

                    public void onLoadUrlSetBackground() {
                    }

                    @Override
                    public void onPageFinished(WebView webView, String str) {
                        CheckInFragment.this.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                        CheckInFragment.this.progressBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onProgressChanged(WebView webView, int i) {
                    }

                    @Override
                    public void onReceivedError(WebView webView, int i, String str, String str2) {
                        // Hides the spinner after a failed load so it does not stay visible.
                        CheckInFragment.this.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                    }

                    @Override
                    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                    }

                    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    }

                    @Override
                    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                        return false;
                    }

                    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                        return false;
                    }

                    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                        return null;
                    }

                    public WebResourceResponse shouldInterceptRequest(WebView webView, String str) {
                        return null;
                    }
                });
                this.webView.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View view, int i, KeyEvent keyEvent) {
                        // Consumes only the key-down of Back, and only when the web view has
                        // history. Otherwise it returns false so the host handles Back, for
                        // example closing the screen on the first page.
                        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN || i != KeyEvent.KEYCODE_BACK || CheckInFragment.this.webView == null || !CheckInFragment.this.webView.canGoBack()) {
                            return false;
                        }
                        CheckInFragment.this.webView.goBack();
                        return true;
                    }
                });
            }
        }
        return this.rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.webView != null) {
            // Nulling the web view and the JS callback after release keeps page callbacks from
            // reaching this fragment once it is destroyed.
            this.webView.release(false);
            this.webView = null;
        }
        if (this.jsInterface != null) {
            this.jsInterface.setOnJSCallBack(null);
            this.jsInterface = null;
        }
    }
}
