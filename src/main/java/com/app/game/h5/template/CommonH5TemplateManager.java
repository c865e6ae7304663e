/*
 * Hosts an H5 template page in a LiveWebView and keeps the on-screen entrance size in step between
 * the page and native code. initWebView binds the view and registers a JS bridge that hands url
 * and templateData to the page and relays its posts to callback. It also listens for load events.
 * After a page finishes, a three-second delayed task switches the entrance to size 0 and tells the
 * page. A touch or a size change from the page cancels that pending task. updateEntranceSize
 * resizes the view, reports to callback and, when asked, pushes the size back into the page.
 */
package com.app.game.h5.template;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.app.common.util.DisplayUtils;
import com.app.common.webview.LiveWebView;
import com.app.common.webview.WebViewListener;
import com.app.common.webview.WebViewUtil;
import com.app.live.StringDecryptor;
import com.app.livesdk.JsInterfaceBase;
import com.app.livesdk.R$id;
import com.app.livesdk.StringDecoder;
import com.app.util.JsInterface;
import com.torrovex.video.chat.presenter.act.ActPresenterRef;

import org.json.JSONException;
import org.json.JSONObject;

public final class CommonH5TemplateManager {
    public static final String TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_NAME = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String JS_CALLBACK_NAME = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public LiveWebView webView;
    /**
     * Runs the relayed bridge posts and the delayed size fallback.
     * removeCallbacksAndMessages(null) clears every pending task on it, not just the fallback.
     */
    public Handler handler;
    /**
     * Returned to the page by the bridge's getUrl.
     */
    public String url;
    /**
     * Returned to the page by the bridge's getH5TemplateData.
     */
    public String templateData;

    public final void initWebView(Activity context, View view) {
        this.webView = view.findViewById(R$id.web_view);
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Color 0 is fully transparent ARGB, so whatever lies behind the web view shows through.
        this.webView.setBackgroundColor(0);
        // Any touch cancels the pending size fallback. Returning false lets the web view still
        // handle the touch itself.
        this.webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                return false;
            }
        });
        JsInterfaceBase jsInterface = new JsInterface(context, this.webView);
        this.webView.addJavascriptInterface(jsInterface,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        jsInterface.setOnJSCallBack(new JsInterfaceBase.OnJSCallBack() {
            @Override
            public void changeEntranceSize(int size) {
                super.changeEntranceSize(size);
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                // A refreshSize other than 1 skips the JS push-back, so a size the page chose
                // itself is not sent back to it.
                updateEntranceSize(size, 2);
            }

            @Override
            public String getUrl() {
                return url;
            }

            @Override
            public String getH5TemplateData() {
                return templateData;
            }

            @Override
            public void postDataToNative(final String json) {
                super.postDataToNative(json);
                // JavaScript bridge methods are called off the UI thread, so the callback is
                // posted to handler and runs on its thread. This line does not check handler for
                // null.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.postDataToNative(json);
                        }
                    }
                });
            }
        });
        webView.setListener(new WebViewListener() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onLoadUrlError() {
                // A failed load switches to the small size 0 and tells the page, the same as the
                // timed fallback.
                if (handler != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            updateEntranceSize(0, 1);
                        }
                    });
                }
            }

            public void onLoadUrlSetBackground() {
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return null;
            }

            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return null;
            }

            @Override
            public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            }

            @Override
            public void onHideCustomView() {
            }

            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                view.setBackgroundColor(Color.TRANSPARENT);
                // Clears any earlier fallback so only one delayed task is queued per finished
                // page.
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                // Fall back to the small entrance size unless the page changes it within three seconds
                if (handler != null) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            updateEntranceSize(0, 1);
                        }
                    }, 3 * 1000);
                }
            }

            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request,
                                        WebResourceError error) {
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return false;
            }
        });
    }

    /**
     * Calls the page function named jsCallBackName with json as its argument, and ignores the
     * value it returns.
     */
    public final void evaluateJs(WebView webView, String json, String jsCallBackName) {
        WebViewUtil.evaluateJs(webView, jsCallBackName, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
            }
        }, json);
    }

    /**
     * Size 1 selects 118x189 dp and any other value selects 83x108 dp, so the fallback's size 0
     * gives 83x108. The view is resized and reported only when callback is set. When refreshSize
     * is 1, the page is sent a JSON object holding the size under a single key through
     * JS_CALLBACK_NAME.
     */
    public final void updateEntranceSize(int size, int refreshSize) {
        if (callback != null) {
            if (webView != null) {
                ViewGroup.LayoutParams lp = webView.getLayoutParams();
                // Without layout params (for example, before the view is attached to a parent) the
                // view keeps its size, but callback is still told.
                if (null != lp) {
                    if (size == 1) {
                        lp.width = DisplayUtils.dipToPxRounded(118.0F);
                        lp.height = DisplayUtils.dipToPxRounded(189.0F);
                    } else {
                        lp.width = DisplayUtils.dipToPxRounded(83.0F);
                        lp.height = DisplayUtils.dipToPxRounded(108.0F);
                    }
                    webView.setLayoutParams(lp);
                }
            }
            callback.changeEntranceSize(size);
        }
        // Only the native paths (load error and fallback) pass 1. The page-driven path passes 2
        // and is not echoed.
        if (refreshSize == 1) {
            try {
                JSONObject obj = new JSONObject();
                obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), size);
                evaluateJs(webView, obj.toString(), JS_CALLBACK_NAME);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public ActPresenterRef presenter;

    /**
     * Receives the page's posts and size changes. While it is null, updateEntranceSize neither
     * resizes nor reports, and posted data is dropped.
     */
    public CommonH5TemplateManager$IH5TemplateCallback callback;
}
