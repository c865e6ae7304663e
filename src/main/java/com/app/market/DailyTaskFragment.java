/*
 * Hosts a daily-task web page in a web view and turns mission messages from the page's script into
 * native actions. onCreateView builds the view once and caches it in rootView. It wires a script
 * bridge whose hostmission callback parses a JSON payload and, on the main thread, either shows a
 * reward dialog through showResultDialog or opens the go-live screen. The url field must be set
 * before the view is first created, because the page is loaded only then. A page listener toggles
 * the progress bar, a key listener walks back through page history, and onDestroy releases the web
 * view and detaches the bridge callback.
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
import android.widget.ProgressBar;

import com.app.common.run.MainThreadHandler;
import com.app.common.webview.LiveWebView;
import com.app.common.webview.WebViewListener;
import com.app.live.StringDecryptor;
import com.app.live.activity.UpLiveActivity;
import com.app.livesdk.JsInterfaceBase;
import com.app.user.fra.BaseFra;
import com.app.util.JsInterface;
import com.cmcm.live.R;
import com.torrovex.video.chat.dailytask.DailyTaskEntity;
import com.torrovex.video.chat.dailytask.DailyTaskResultDialog;
import com.torrovex.video.chat.dailytask.DailyTasksBean;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * DailyTask webview fragment
 */
public class DailyTaskFragment extends BaseFra {

    /**
     * Index of the prize read from the bean's prize list; only the first prize is shown, matching
     * the dialog's single-gift mode.
     */
    public static final int INITIAL_VALUE = 0;

    /**
     * Cached root view; once set, later onCreateView calls return it without rebuilding the page.
     */
    public View rootView;
    public LiveWebView webView;
    public ProgressBar progressBar;
    public JsInterface jsInterface;

    /**
     * Page address loaded on first view creation and reported to the script bridge through getUrl;
     * a null or empty value loads nothing.
     */
    public String url;

    /**
     * Shows nothing when missionId is null or empty, or when the bean or its prize list is null.
     * The action flag becomes the dialog's bonus mode. The prize list must hold at least one
     * entry, because the first one is read.
     */
    public final void showResultDialog(String missionId, boolean action, DailyTasksBean bean) {
        if (!TextUtils.isEmpty(missionId) && bean != null && bean.getPrizes() != null) {
            DailyTaskResultDialog dialog = new DailyTaskResultDialog(getActivity());
            // The dialog serves as its own listener
            dialog.showListener = dialog;
            dialog.dismissListener = dialog;
            // Single-gift mode, consistent with reading only the first prize below.
            dialog.isMultiGift = false;
            dialog.isBonus = action;
            dialog.titleText = bean.getTitle();
            dialog.giftImageUrl = bean.getPrizes().get(INITIAL_VALUE).getIcon();
            dialog.giftNumber = bean.getPrizes().get(INITIAL_VALUE).getNum();
            dialog.showDialog();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the layout, bridge and listeners only on the first call; later calls return the
        // cached rootView with its page state kept.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fra_daily_task_webview, container, false);
            this.webView = (LiveWebView) rootView.findViewById(R.id.daily_task_webview);
            this.progressBar = (ProgressBar) rootView.findViewById(R.id.daily_task_progress);
            jsInterface = new JsInterface(getActivity(), this.webView);
            // getUrl reads the url field at call time, so it reflects any later change to the
            // field.
            jsInterface.setOnJSCallBack(new JsInterfaceBase.OnJSCallBack() {

                @Override
                public String getUrl() {
                    return url;
                }

                @Override
                public void hostmission(String json) {
                    // The base callback sees the message first. The payload is then parsed into
                    // three fields: the action, the mission id and the task bean.
                    super.hostmission(json);
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        // optString yields an empty string for a missing field. An absent action
                        // therefore falls to the go-live branch, and an absent mission id makes
                        // showResultDialog do nothing.
                        String firstValue = jsonObject.optString(StringDecryptor.decrypt("", ""));
                        String secondValue = jsonObject.optString(StringDecryptor.decrypt("", ""));
                        DailyTasksBean dailyTaskBean = DailyTasksBean.parseDailyTasksBean(jsonObject.optString(StringDecryptor.decrypt("", "")));
                        // On the main thread: a completed mission shows its result (with the bonus opened for the
                        // bonus action); no action or another one opens the go-live page.
                        MainThreadHandler.post(() -> {
                            if (DailyTaskEntity.DAILY_TASK_ACTION_COMPLETE_NORMAL.equals(firstValue)) {
                                DailyTaskFragment.this.showResultDialog(secondValue, false, dailyTaskBean);
                            } else if (DailyTaskEntity.DAILY_TASK_ACTION_COMPLETE_OPEN_BONUS.equals(firstValue)) {
                                DailyTaskFragment.this.showResultDialog(secondValue, true, dailyTaskBean);
                            } else {
                                UpLiveActivity.start(DailyTaskFragment.this.getContext(), null, 3);
                            }
                        });
                    } catch (JSONException e) {
                        // Malformed JSON is only logged here, so neither a dialog nor navigation
                        // follows.
                        e.printStackTrace();
                    }
                }
            });
            // Registered before the first load, so the bridge is present on the page the web view
            // loads next.
            webView.addJavascriptInterface(jsInterface, StringDecryptor.decrypt("", ""));

            // Loads only when url was set before the first view creation; setting it afterwards
            // loads nothing here.
            if (!TextUtils.isEmpty(url)) {
                LiveWebView webView = this.webView;
                String url = this.url;
                // The analytics hook is told of the load, then the web view loads the page itself.
                JSHookAop.loadUrl(webView, url);
                webView.loadUrl(url);
            }

            // Most callbacks are left empty; only page start, page finish and the older error
            // callback drive the progress bar.
            this.webView.setListener(new WebViewListener() {
                public void onLoadUrlSetBackground() {
                }

                @Override
                public void onProgressChanged(WebView view, int progress) {
                }

                @Override
                public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                }

                @Override
                public void onLoadUrlError() {
                }

                @Override
                public void onHideCustomView() {
                }

                @Override
                public void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
                }

                @Override
                public void onFinish() {
                }

                @Override
                public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                    return false;
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap bitmap) {
                    // Shown at each page start, including each new page opened from a link.
                    progressBar.setVisibility(View.VISIBLE);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    progressBar.setVisibility(View.GONE);
                }

                public void onReceivedSslError(WebView paramWebView,
                                               SslErrorHandler paramSslErrorHandler,
                                               SslError paramSslError) {
                }

                public boolean shouldOverrideUrlLoading(WebView paramWebView,
                                                        String paramString) {
                    // Returning false lets the web view load each link itself rather than passing
                    // it elsewhere.
                    return false;
                }

                public WebResourceResponse shouldInterceptRequest(WebView paramWebView,
                                                                  String paramString) {
                    // Returning null lets every request go to the network unchanged.
                    return null;
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return false;
                }

                public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                    return null;
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    // Only this older error callback hides the bar; the request-based error
                    // callbacks above leave it as it is.
                    progressBar.setVisibility(View.GONE);
                }
            });

            this.webView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Only key-down is acted on, so one back press moves back one page. Returning
                    // false when there is no history lets the activity handle the back press.
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        switch (keyCode) {
                            case KeyEvent.KEYCODE_BACK:
                                if (webView != null && webView.canGoBack()) {
                                    webView.goBack();
                                    return true;
                                }
                                break;
                        }
                    }
                    return false;
                }
            });
        }
        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The fields are nulled after release. The key listener's null check then skips the
        // history step, and a second onDestroy does nothing.
        if (webView != null) {
            webView.release(false);
            webView = null;
        }
        if (jsInterface != null) {
            // Clearing the callback stops page script messages from reaching this fragment once it
            // is destroyed.
            jsInterface.setOnJSCallBack(null);
            jsInterface = null;
        }
    }
}
