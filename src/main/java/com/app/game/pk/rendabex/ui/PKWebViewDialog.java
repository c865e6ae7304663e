/*
 * Builds and shows a full-width, 400dp-tall web page dialog anchored at the bottom that loads url
 * into a LiveWebView and closes through the fragment OnFinishListener. Callers fill context,
 * identifyId, url and fragment before show(), and context must be an Activity because initWebView
 * casts it. show() creates the dialog, and its create callback binds views, configures the web
 * view with a JavaScript bridge and starts loading. Dismiss, cancel and terminal callbacks each
 * reset dialog to null. Page start and page finish switch the web view between a drawable
 * background and a transparent one with rounded corners.
 */
package com.app.game.pk.rendabex.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.app.common.run.MainThreadHandler;
import com.app.common.util.DisplayUtils;
import com.app.common.webview.LiveWebView;
import com.app.common.webview.WebViewListener;
import com.app.live.StringDecryptor;
import com.app.live.activity.fragment.OnFinishListener;
import com.app.livesdk.JsInterfaceBase;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.util.JsInterface;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public final class PKWebViewDialog {
    /**
     * Non-null only while a dialog built by show() is alive; every close path sets it back to
     * null.
     */
    public Showable dialog;
    /**
     * Closing is delegated here from the back button, the page's closePage call and the web view's
     * own finish event.
     */
    public OnFinishListener fragment;
    public LiveWebView webView;
    public JsInterface jsInterface;
    public String url;
    public Context context;
    public String identifyId;
    public View backView;
    public View titleLayout;

    /**
     * Each call builds a fresh dialog and overwrites the previous reference without closing it.
     */
    public final void show() {
        dialog = new LMDialog.Builder<>(context)
                .setIdentifyId(identifyId)
                .setContentView(R.layout.fragment_webview_new,
                        -1, DisplayUtils.dipToPxRounded(400.0F))
                .setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL)
                .setBackgroundAlpha(0f)
                .setOnCreateListener(new LMDialog.OnCreateListener() {
                    @Override
                    public void onCreate(Showable showable, View view) {
                        // Views exist only after the layout is inflated, which is why lookup and
                        // web setup happen inside the create callback.
                        titleLayout = view.findViewById(R.id.layout_title);
                        backView = view.findViewById(R.id.img_back);
                        webView = (LiveWebView) view.findViewById(R.id.webview);
                        backView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                // No null check here, so fragment must be set before the user can
                                // press back.
                                fragment.onFinish();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        // initWebView runs before the load so the JavaScript bridge and listener
                        // are in place when the page starts.
                        initWebView();
                        // The analytics JS bridge hook is called just before the real load.
                        JSHookAop.loadUrl(webView, url);
                        webView.loadUrl(url);
                        // This drawable stays visible until onPageFinished replaces it.
                        webView.setBackgroundResource(R.drawable.bg_dialog_webview_bottom);
                    }
                })
                .setOnDismissListener(new LMDialog.OnDismissListener() {
                    @Override
                    public void onDismiss(Showable showable) {
                        // Dismiss, cancel and terminal each clear the reference, so dialog never
                        // points at a closed dialog.
                        dialog = null;
                    }
                })
                .setOnCancelListener(new LMDialog.OnCancelListener() {
                    @Override
                    public void onCancel(Showable showable) {
                        dialog = null;
                    }
                })
                .setOnTerminalListener(new LMDialog.OnTerminalListener() {
                    @Override
                    public void onTerminal(Showable showable) {
                        dialog = null;
                    }
                })
                .build();
        dialog.show();
    }

    @JavascriptInterface
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void initWebView() {
        webView.requestFocus();
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // This cast throws a ClassCastException if context is not an Activity.
        jsInterface = new JsInterface((Activity) context, webView);
        jsInterface.setOnJSCallBack(new JsInterfaceBase.OnJSCallBack() {
            @Override
            public void closePage(String json) {
                // JavaScript interface callbacks arrive off the UI thread, so the close is posted
                // to the main thread before it touches views.
                MainThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        fragment.onFinish();
                    }
                });
            }

            @Override
            public String getUrl() {
                // Reads the field at call time, so a later change to url is what the page sees.
                return url;
            }
        });
        // Registered before loadUrl, so scripts on the first page can already reach the bridge.
        webView.addJavascriptInterface(jsInterface, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

        webView.setListener(new WebViewListener() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage message) {
                // Returning false leaves console messages to the default handling.
                return false;
            }

            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            }

            @Override
            public void onProgressChanged(WebView view, int progress) {

            }

            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                // Each new page load, including navigation inside the dialog, restores the
                // drawable background until loading finishes.
                webView.setBackgroundResource(R.drawable.bg_dialog_webview_bottom);
            }

            @Override
            public void onPageFinished(WebView view, String s) {
                // Clearing the resource first and then setting a transparent color removes the
                // drawable.
                webView.setBackgroundResource(0);
                webView.setBackgroundColor(Color.TRANSPARENT);
                // Eight radii: four zeros followed by four values of 10dp, each converted to
                // rounded pixels.
                float[] cornerRadii = new float[]{0, 0, 0, 0, DisplayUtils.dipToPxRounded(10.0F), DisplayUtils.dipToPxRounded(10.0F), DisplayUtils.dipToPxRounded(10.0F), DisplayUtils.dipToPxRounded(10.0F)};
                webView.setRadiusArray(cornerRadii);
            }

            @Override
            public void onLoadUrlError() {

            }
            
            public void onLoadUrlSetBackground() {

            }

            @Override
            public void onHideCustomView() {

            }

            @Override
            public void onFinish() {
                // Unlike the back button and closePage, this path tolerates a missing fragment.
                if (fragment != null) {
                    fragment.onFinish();
                }
            }

            @Override
            public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {

            }

            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {

            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                // Returning false lets the WebView load every navigation itself.
                return false;
            }

            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                return false;
            }

            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
                // A null response lets the WebView fetch every resource normally.
                return null;
            }

            public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
                return null;
            }
        });

    }
}
