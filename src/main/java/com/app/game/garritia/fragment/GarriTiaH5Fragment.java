/*
 * Shows a web page inside an LMDialog. onRestore binds the layout, sets up the WebView through
 * initWebView, then loads a URL built from url, anchor and query; if url is empty it reports
 * onFinish straight away instead. initWebView installs a JsInterface whose callback,
 * GarriTiaH5Fragment$1, reads url and posts OnBack through backHandler when the page closes. A
 * WebViewListener makes the background transparent once a page finishes and passes its onFinish on
 * to finishCallBack. identifyId must be set before createDialog runs, and url, anchor and query
 * before onRestore runs.
 */
package com.app.game.garritia.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.util.DisplayUtils;
import com.app.common.webview.WebViewListener;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.livesdk.databinding.FragmentGarriTiaH5Binding;
import com.app.util.JsInterface;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public class GarriTiaH5Fragment extends LMDialogFragmentProxy {
    public FragmentGarriTiaH5Binding binding;
    public String url;
    public String anchor;
    public String query;
    public OnFinishCallBack finishCallBack;
    public String identifyId;
    public JsInterface jsInterface;
    /**
     * The handler is bound to the Looper of the thread that constructs the fragment, so that
     * thread needs a Looper. The closePage callback posts the OnBack delivery here instead of
     * calling it inline.
     */
    public final Handler backHandler = new Handler(Looper.myLooper());

    @Override
    public final Showable createDialog(Context context) {
        // identifyId is read only here, when the dialog is built, so changing it afterwards has no
        // effect on this dialog.
        return new LMDialog.Builder<>(context)
                .setIdentifyId(identifyId)
                .setContentView(R.layout.fragment_lucky_turnplate_h5)
                .setGestureMode(2)
                .setGestureEnable(false)
                .build();
    }

    @Override
    public final void onRestore(Bundle bundle) {
        // binding must be assigned before initWebView, which dereferences binding.webView on its
        // first line.
        this.binding = (FragmentGarriTiaH5Binding) DataBindingUtil.bind(getDialogFrame().getContentView());
        initWebView();
        // An empty or null url loads nothing. The caller hears onFinish if a callback is set, and
        // the dialog stays open with a blank WebView.
        if (TextUtils.isEmpty(this.url)) {
            if (this.finishCallBack != null) {
                this.finishCallBack.onFinish();
                return;
            }
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.url);
        // One of two decoded strings is appended, chosen by whether AnchorSubJsonUtils.contains
        // finds a decoded token in url. The result sits between url and anchor.
        sb.append(AnchorSubJsonUtils.contains("", "", StringDecryptor.decrypt("", ""), url) ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) : StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        sb.append(this.anchor);
        // The builder itself is passed in, so whatever appendValue adds lands after anchor and
        // before query.
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.query);
        String stringBuilder = sb.toString();
        JSHookAop.loadUrl(binding.webView, stringBuilder);
        binding.webView.loadUrl(stringBuilder);
    }

    @Override
    public final void onShow2() {
        // Once the dialog is shown, finishCallBack is null. The empty-url check, the closePage
        // OnBack task and the listener's onFinish then all skip the callback unless it is assigned
        // again.
        this.finishCallBack = null;
    }

    @JavascriptInterface
    @TargetApi(19)
    public void initWebView() {
        this.binding.webView.requestFocus();
        // Of the eight entries, the first four are 10dp and the last four are zero, so only the
        // corners covered by the first four entries get rounded.
        float[] fArr = new float[]{DisplayUtils.dipToPxRounded(10.0f), DisplayUtils.dipToPxRounded(10.0f), DisplayUtils.dipToPxRounded(10.0f), DisplayUtils.dipToPxRounded(10.0f), 0.0f, 0.0f, 0.0f, 0.0f};
        this.binding.webView.setRadiusArray(fArr);
        this.binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // This decoded colour covers the view only until loading ends; onPageFinished replaces it
        // with 0, which is fully transparent.
        this.binding.webView.setBackgroundColor(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        // The fragment's context is cast to Activity, so creating this fragment from a
        // non-Activity context throws a ClassCastException here.
        this.jsInterface = new JsInterface((Activity) GarriTiaH5Fragment.this.context, binding.webView);
        this.binding.webView.addJavascriptInterface(this.jsInterface, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // The callback keeps a reference to this fragment. It reads url live, so it sees later
        // changes, and it routes closePage through backHandler to finishCallBack.OnBack.
        this.jsInterface.setOnJSCallBack(new GarriTiaH5Fragment$1(this));
        this.binding.webView.setListener(new WebViewListener() {
            // Returning false from both overloads means no navigation is taken over; the WebView
            // follows every link itself.
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                return false;
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            }

            @Override
            public void onReceivedError(WebView webView, int i, String str, String str2) {
            }

            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            }

            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
            }

            public WebResourceResponse shouldInterceptRequest(WebView webView, String str) {
                return null;
            }

            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                return null;
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return false;
            }

            @Override
            public void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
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
            public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
            }

            @Override
            public void onPageFinished(WebView webView, String str) {
                // Clearing the background after each finished page lets the dialog's rounded frame
                // show through wherever the page leaves areas unpainted.
                binding.webView.setBackgroundColor(0);
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
            }

            @Override
            public void onFinish() {
                // This is the listener's path to onFinish. The empty-url branch in onRestore is
                // the other path.
                if (GarriTiaH5Fragment.this.finishCallBack != null) {
                    GarriTiaH5Fragment.this.finishCallBack.onFinish();
                }
            }
        });
    }

    /**
     * OnBack arrives from the page's closePage via a posted task; onFinish arrives from an empty
     * url or from the WebView listener.
     */
    public interface OnFinishCallBack {
        void OnBack();

        void onFinish();
    }
}
