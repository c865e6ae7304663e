/*
 * Dialog that shows a web page in a LiveWebView with rounded corners, under a title that depends
 * on the mode. onCreate inflates the layout, binds the views, picks the title, configures the web
 * view through initWebView and then loads the URL. The back and close buttons both dismiss, and so
 * does a tap outside. A JavaScript bridge is attached only when the dialog was built with an
 * Activity context.
 */
package com.torrovex.video.chat.leaderboard;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.TextView;

import com.app.common.util.DisplayUtils;
import com.app.common.webview.LiveWebView;
import com.app.common.webview.WebViewListener;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.security.util.ManagedDialog;
import com.app.util.JsInterface;
import com.app.view.BaseImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public final class LeaderBoardBoxHistoryDialog extends ManagedDialog implements View.OnClickListener  {

    public final Context context;

    public final String url;
    /**
     * Selects the title: true gives the bonus record title and false gives the box grab history
     * title. LeaderBoardBoxResultDialog passes true for its grab-name link and false for its grab
     * list and winner links.
     */
    public final boolean bonusMode;

    public BaseImageView backButton;
    public BaseImageView closeButton;
    public LiveWebView webView;
    public TextView titleView;
    /**
     * The constructor only stores its arguments. The view fields stay null until onCreate runs
     * when the dialog is shown.
     */
    public LeaderBoardBoxHistoryDialog(Context context, String webUrl, boolean isBonusMode) {
        super(context, R.style.christmasResultDialog);
        this.context = context;
        url = webUrl;
        bonusMode = isBonusMode;
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();

        // Both buttons do the same thing. Clicks on any other id fall through to the tracking
        // call, which runs for every click.
        if (id == R.id.btn_back) {
            dismiss();
        } else if (id == R.id.btn_close) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_leaderboard_box_history);

        backButton = (BaseImageView) findViewById(R.id.btn_back);
        closeButton = (BaseImageView) findViewById(R.id.btn_close);
        webView = (LiveWebView) findViewById(R.id.leader_board_webview);
        titleView = (TextView) findViewById(R.id.web_title);
        backButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        // A touch outside the dialog also dismisses it, giving three ways to close it.
        setCanceledOnTouchOutside(true);
        if (bonusMode) {
            titleView.setText(R.string.bonus_name_record_title);
        } else {
            titleView.setText(R.string.rank_box_grab_history_dialog_title);
        }
        // initWebView must run before loading so that the corner radii, layer type, JS interface
        // and listener are in place for the first page.
        initWebView();
        // Hands the view and URL to the Sensors JS bridge hook. The page itself is loaded by the
        // next call.
        JSHookAop.loadUrl(webView, url);
        webView.loadUrl(url);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @JavascriptInterface
    private void initWebView() {
        // Eight radius values for four corners, as x and y pairs. The first four values are zero
        // and the last four are 10dp converted to pixels.
        float radiusArray[] = {0,0,0,0,
                DisplayUtils.dipToPxRounded(10),DisplayUtils.dipToPxRounded(10),
                DisplayUtils.dipToPxRounded(10),DisplayUtils.dipToPxRounded(10)};
        webView.setRadiusArray(radiusArray);
        webView.requestFocus();
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // JsInterface takes an Activity. With any other context no bridge is registered, but the
        // page still loads.
        if (context instanceof Activity) {
            JsInterface ji = new JsInterface((Activity)context, webView);
            webView.addJavascriptInterface(ji
                    , StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
        }
        // Only onPageStarted does any work. Returning false from shouldOverrideUrlLoading lets the
        // WebView follow links itself, returning null from shouldInterceptRequest lets requests go
        // to the network, and returning false from onConsoleMessage keeps the default console
        // handling.
        webView.setListener(new WebViewListener() {
            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The background is set again at every page start, so it also applies after
                // redirects and later navigations.
                webView.setBackgroundResource(R.drawable.bg_dialog_webview_bottom);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            }

            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return false;
            }

            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return null;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }



            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return null;
            }

            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }

            @Override
            public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {

            }

            @Override
            public void onHideCustomView() {
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onLoadUrlError() {

            }

            public void onLoadUrlSetBackground() {

            }
        });
    }
}
