/*
 * Hosts a web page inside a fragment, building a LiveWebView with a JsInterface bridge once and
 * reusing it for later view creations. The `url` field must be set before the first onCreateView,
 * because that is the only point where a load starts. A WebViewListener shows the progress bar
 * while a page loads and hides it on finish or error. The first finished load sets `pageLoaded`,
 * which getVisible reports, and sends report code 202001 once. onDestroy releases the web view and
 * detaches the bridge callback, so the fragment holds neither after destruction.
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
import com.app.user.fra.BaseFra;
import com.app.util.ActionReporter;
import com.app.util.JsInterface;
import com.cmcm.live.R;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public class FiveYearsFragment extends BaseFra {

    /**
     * Cached root view, so later onCreateView calls return this same view and the web view is
     * built only once per fragment instance.
     */
    public View rootView;
    public JsInterface jsInterface;
    /**
     * Set to true by the first onPageFinished; nothing in this class sets it back to false.
     */
    public boolean pageLoaded;
    /**
     * Read only during the first view creation; assigning it afterwards does not start a load.
     */
    public String url;
    public LiveWebView webView;

    @Override
    public final boolean getVisible() {
        // Visibility follows the load state: false until the first page has finished loading.
        return this.pageLoaded;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Build only on the first call; on later calls this block is skipped and the cached view
        // is returned unchanged.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fra_check_in_webview, container, false);
            this.webView = LiveWebView.create(getActivity());
            LiveWebView liveWebView = this.webView;
            // If LiveWebView.create returns null, the inflated layout is returned with no web
            // view, bridge, listener or back-key handling.
            if (liveWebView != null) {
                liveWebView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ((FrameLayout) this.rootView.findViewById(R.id.web_view_container)).addView(this.webView);
                // Declared final so the listener callbacks below can change its visibility.
                final ProgressBar progressBar = (ProgressBar) this.rootView.findViewById(R.id.check_in_progress);
                // The bridge is given the host activity and this web view, and pages reach it
                // under the name returned by StringDecryptor.
                this.jsInterface = new JsInterface(getHostActivity(), this.webView);
                this.webView.addJavascriptInterface(this.jsInterface, StringDecryptor.decrypt("", ""));
                // A null or empty url skips loading, and the container stays blank.
                if (!TextUtils.isEmpty(this.url)) {
                    // The analytics hook receives the web view and URL before the web view's own
                    // load call.
                    JSHookAop.loadUrl(this.webView, this.url);
                    this.webView.loadUrl(this.url);
                }
                // Only page start, page finish and the four-argument onReceivedError do anything
                // here. Returning false from shouldOverrideUrlLoading lets the web view load each
                // navigation itself, and returning null from shouldInterceptRequest leaves
                // requests to the network.
                this.webView.setListener(new WebViewListener() {
                    @Override
                    public void onProgressChanged(WebView webView, int newProgress) {
                    }

                    @Override
                    public void onHideCustomView() {
                    }

                    @Override
                    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                        return false;
                    }

                    @Override
                    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                    }

                    public void onLoadUrlSetBackground() {
                    }

                    @Override
                    public void onLoadUrlError() {
                    }

                    @Override
                    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                    }

                    @Override
                    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                        // Hides the spinner after a failed load; this path does not set
                        // pageLoaded.
                        progressBar.setVisibility(View.GONE);
                    }

                    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    }

                    @Override
                    public void onPageStarted(WebView webView, String str, Bitmap favicon) {
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onPageFinished(WebView webView, String str) {
                        progressBar.setVisibility(View.GONE);
                        FiveYearsFragment fiveYearsFragment = FiveYearsFragment.this;
                        // Guard so code 202001 is reported once per fragment, even when
                        // onPageFinished fires again for later navigations.
                        if (!fiveYearsFragment.pageLoaded) {
                            fiveYearsFragment.pageLoaded = true;
                            ActionReporter.reportCode(202001);
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                        return false;
                    }

                    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                        return null;
                    }

                    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                        return false;
                    }

                    public WebResourceResponse shouldInterceptRequest(WebView webView, String str) {
                        return null;
                    }
                });
                this.webView.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                        // Only the ACTION_DOWN of BACK is considered, so the matching ACTION_UP
                        // and all other keys return false and reach the default handling.
                        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_BACK) {
                            return false;
                        }
                        // Re-reads the field because onDestroy sets it to null.
                        WebView webView = FiveYearsFragment.this.webView;
                        if (webView == null || !webView.canGoBack()) {
                            return false;
                        }
                        // Consumes back while the page has history; once history is exhausted,
                        // false lets the host handle back, for example by closing the screen.
                        FiveYearsFragment.this.webView.goBack();
                        return true;
                    }
                });
            }
        }
        View view = this.rootView;
        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        LiveWebView liveWebView = this.webView;
        if (liveWebView != null) {
            // The field is cleared after release so later code sees no web view.
            liveWebView.release(false);
            this.webView = null;
        }
        JsInterfaceBase jsInterfaceBase = this.jsInterface;
        if (jsInterfaceBase != null) {
            // Removes the JS callback before dropping the reference, so the bridge no longer calls
            // into this screen.
            jsInterfaceBase.setOnJSCallBack(null);
            this.jsInterface = null;
        }
    }
}
