/*
 * Shows a web page full screen inside a dialog, in one of two modes: load the page once the dialog
 * is attached, or preload it in the background and show the dialog only after the page reaches 100
 * percent. create() builds the dialog, its web view, a JavaScript bridge and a web view listener,
 * and each of these reaches back into the same dialog instance through its public fields. Callers
 * then pick a mode with setLoadOnShow. With true, the dialog shows at once and onAttached starts
 * the load; with false, loadUrl runs immediately and onProgressChanged decides whether to show or
 * close. The closing flag guards the single show, the dismissed flag records teardown, and both
 * closeSafely and the dismiss listener end in releaseWebView.
 */
package com.app.notification;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.KeyEvent;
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

import com.app.ConstantStrings;
import text.StringConcat;
import stringutil.BuilderStrings;
import com.app.common.run.MainThreadHandler;
import com.app.common.webview.LiveWebView;
import com.app.common.webview.WebViewListener;
import com.app.http.check.CheckPrefs;
import com.app.http.check.HostCheckManager;
import com.app.live.StringDecryptor;
import com.app.live.activity.UpLiveActivity;
import com.app.livesdk.JsInterfaceBase;
import com.app.livesdk.LiveSdkListener;
import com.app.livesdk.LiveSdkManager;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.BaseAnchorAct;
import com.app.util.ActivityNavigator;
import com.app.util.JsInterface;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import app.AppGlobals;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;


/**
 * createDialog supplies the view, onAttached wires it once attached, and create() fills the
 * inherited dismissListener and onAttached fills the inherited keyListener.
 */
public class H5Dialog extends LMDialogProxy {
    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Stays null until onAttached, so the listener callbacks null-check it; it is hidden there and
     * shown by onPageStarted only in load-on-show mode.
     */
    public ProgressBar progressBar;
    /**
     * Built in create() from the application context and set to null by releaseWebView; after
     * that, loadUrl returns early and the preload completion check closes instead of showing.
     */
    public LiveWebView webView;
    public JsInterface jsInterface;
    /**
     * Turned from false to true by the first successful compareAndSet in tryDismiss, so showDialog
     * runs at most once; the shown code never resets it.
     */
    public AtomicBoolean closing;
    /**
     * Set when the dialog is dismissed or closed; the preload completion check refuses to show the
     * dialog once this is true.
     */
    public AtomicBoolean dismissed;
    /**
     * True means load when attached and show the spinner; false means preload while hidden, and
     * any load error closes the dialog. create() starts it at true.
     */
    public boolean loadOnShow;
    public String url;
    public FrameLayout webViewContainer;
    /**
     * Full-screen view handed over by the page through onShowCustomView; non-null only while it
     * sits in webViewContainer.
     */
    public View customView;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public Activity activity;
    public String identifyId;
    /**
     * Optional caller listener; the internal dismiss listener built in create() forwards to it
     * before releasing the web view.
     */
    public DialogInterface.OnDismissListener onDismissListener;
    /**
     * Serves both as View.VISIBLE and as a fully transparent color, since both equal 0.
     */
    public static final int ZERO = 0;

    /**
     * Returns null when the activity is null, destroyed or finishing, or when the url is empty.
     * Otherwise it returns a dialog even if no web view could be created; in that case the dialog
     * has already been closed and its webView is null.
     */
    public static H5Dialog create(final Activity activity, String url) {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        if (activity != null && !activity.isDestroyed() &&
                !activity.isFinishing() &&
                !TextUtils.isEmpty(url)) {
            final H5Dialog dialog = new H5Dialog(activity);
            dialog.loadOnShow = true;
            // Both flags must exist before the closeSafely call below, which sets dismissed when
            // the web view is missing.
            dialog.closing = new AtomicBoolean(false);
            dialog.dismissed = new AtomicBoolean(false);
            dialog.identifyId = ConstantStrings.h5DialogId;
            DialogInterface.OnDismissListener onDismissListener = new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog1) {
                    StringDecoder.decode(StringConcat.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                    // Marks teardown first, so a preload completion already posted to the main
                    // thread closes instead of showing.
                    dialog.dismissed.set(true);
                    if (dialog.onDismissListener != null) {
                        dialog.onDismissListener.onDismiss(dialog1);
                    }
                    // The release comes after forwarding, so the caller's listener still sees the
                    // web view; releaseWebView null-checks its fields, so a later closeSafely
                    // finds nothing left to release.
                    dialog.releaseWebView();
                }
            };
            StringDecoder.decode(StringConcat.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            dialog.dismissListener = onDismissListener;
            dialog.activity = activity;
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // The application context is used for the web view, while the activity itself goes to
            // the JsInterface below.
            LiveWebView webView = LiveWebView.create(AppGlobals.application.getApplicationContext());
            dialog.webView = webView;
            if (webView == null) {
                dialog.closeSafely();
            } else {
                webView.requestFocus();
                // A transparent background lets the dialog's alpha-0 backdrop show through until
                // the page paints.
                dialog.webView.setBackgroundColor(ZERO);
                LiveSdkListener liveSdkListener = LiveSdkManager.getInstance().listener;
                LiveWebView liveWebView = dialog.webView;
                ((ActivityNavigator) liveSdkListener).getClass();
                JsInterface jsInterface = new JsInterface(activity, liveWebView);
                dialog.jsInterface = jsInterface;
                // The bridge acts only on close, open-profile and url requests; the other
                // callbacks are left empty.
                jsInterface.setOnJSCallBack(new JsInterfaceBase.OnJSCallBack() {
                    @Override
                    public void changeTitle(String title) {
                    }

                    @Override
                    public void closePage(String content) {
                        // Closing is posted to the main thread, where the dialog and view calls
                        // are made.
                        MainThreadHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                dialog.closeSafely();
                            }
                        });
                    }

                    @Override
                    public void openBoZhuPage(final String uid) {
                        // An empty uid is ignored; otherwise the launch is posted and the
                        // activity's state is checked again when it runs, since the activity may
                        // finish in between.
                        if (TextUtils.isEmpty(uid)) {
                            return;
                        }
                        MainThreadHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (dialog.activity == null || dialog.activity.isFinishing() || dialog.activity.isDestroyed()) {
                                    return;
                                }
                                LiveSdkListener liveSdkListener = LiveSdkManager.getInstance().listener;
                                Activity activity = dialog.activity;
                                ((ActivityNavigator) liveSdkListener).getClass();
                                BaseAnchorAct.launch(activity, uid, null, ZERO, true);
                            }
                        });
                    }

                    @Override
                    public void openSendGifts(String uid, String mid, String haoDouId) {
                    }

                    @Override
                    public void openShareMenu(String content) {
                    }

                    @Override
                    public String getUrl() {
                        // Reads the field at call time; url is assigned only at the end of
                        // create(), after this callback is registered.
                        return dialog.url;
                    }
                });
                dialog.webView.addJavascriptInterface(dialog.jsInterface, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // Progress and error callbacks act only in preload mode, while the spinner is
                // shown only in load-on-show mode.
                dialog.webView.setListener(new WebViewListener() {
                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onLoadUrlError() {
                    }

                    public void onLoadUrlSetBackground() {
                    }

                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }

                    @Override
                    public void onPageFinished(WebView webView1, String url) {
                        StringDecoder.decode(StringConcat.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                        if (dialog.progressBar != null) {
                            dialog.progressBar.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onPageStarted(WebView webView1, String url, Bitmap favicon) {
                        StringDecoder.decode(StringConcat.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                        // In preload mode the spinner stays hidden, because the dialog is not yet
                        // on screen.
                        if (dialog.loadOnShow) {
                            if (dialog.progressBar != null) {
                                dialog.progressBar.setVisibility(ZERO);
                            }
                        }
                    }

                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        // Only full completion counts, and only in preload mode; in load-on-show
                        // mode the dialog is already visible.
                        if (newProgress == 100) {
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            if (!dialog.loadOnShow) {
                                // page preloaded in the background: show it if the host screen still allows it
                                MainThreadHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                        StringBuilder builder = new StringBuilder();
                                        StringConcat.appendTo("", "", StringDecryptor.decrypt("", ""), builder);
                                        // The log line records whether the web view is gone,
                                        // whether the host blocks showing, and the url.
                                        builder.append(dialog.webView == null);
                                        StringConcat.appendTo("", "", StringDecryptor.decrypt("", ""), builder);
                                        Activity host = dialog.activity;
                                        builder.append(host == null || host instanceof UpLiveActivity && ((UpLiveActivity) host).isEndFragmentVisible());
                                        StringConcat.appendTo("", "", StringDecryptor.decrypt("", ""), builder);
                                        String message = builder.append(dialog.url).toString();
                                        writeLog(tag, message);
                                        // Shows the dialog only if the web view is alive, nothing
                                        // has dismissed it, and the host activity exists and is
                                        // not an UpLiveActivity with its end fragment visible. For
                                        // example, an ordinary activity with a live web view leads
                                        // to tryDismiss, while an UpLiveActivity showing its end
                                        // fragment falls through to closeSafely.
                                        if (dialog.webView != null && !dialog.dismissed.get()) {
                                            Activity current = dialog.activity;
                                            if (current != null && (!(current instanceof UpLiveActivity) || !((UpLiveActivity) current).isEndFragmentVisible())) {
                                                dialog.tryDismiss();
                                                return;
                                            }
                                        }
                                        dialog.closeSafely();
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        return false;
                    }

                    @Override
                    public void onReceivedError(WebView webView1, WebResourceRequest request, WebResourceError error) {
                    }

                    @Override
                    public void onReceivedError(WebView webView1, int errorCode, String description, String failingUrl) {
                        StringDecoder.decode(StringConcat.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                        // Load failures count only while preloading: the dialog is not visible
                        // yet, so it is closed rather than shown with a broken page. In
                        // load-on-show mode, errors leave it open.
                        if (!dialog.loadOnShow) {
                            String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            StringBuilder builder = new StringBuilder();
                            androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), builder, failingUrl);
                            androidx.work.impl.workers.a_2.q(errorCode, "", "", StringDecryptor.decrypt("", ""), builder);
                            writeLog(tag, BuilderStrings.appendAndBuild("", "", StringDecryptor.decrypt("", ""), builder, description));
                            postClose(dialog);
                        }
                    }

                    @Override
                    @TargetApi(21)
                    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                        StringDecoder.decode(StringConcat.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                        errorResponse.toString();
                        if (!dialog.loadOnShow) {
                            // When request is null the log is skipped, but the close still
                            // happens.
                            if (request != null) {
                                writeLog(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + request.getUrl()
                                        + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + errorResponse.getStatusCode()
                                        + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + errorResponse.getReasonPhrase());
                            }
                            postClose(dialog);
                        }
                    }

                    @Override
                    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                        return false;
                    }

                    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                        return null;
                    }

                    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                        return null;
                    }

                    public void onReceivedSslError(WebView webView1, SslErrorHandler handler, SslError sslError) {
                        StringDecoder.decode(StringConcat.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                        sslError.toString();
                        if (!dialog.loadOnShow) {
                            writeLog(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), sslError.toString());
                            postClose(dialog);
                        }
                    }

                    @Override
                    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
                        // Only one custom view is shown at a time; a second request is told at
                        // once that it is hidden and is dropped.
                        if (dialog.customView != null) {
                            callback.onCustomViewHidden();
                            return;
                        }
                        dialog.customView = view;
                        dialog.webViewContainer.addView(dialog.customView);
                        // -16777216 is 0xFF000000, opaque black, placed behind the full-screen
                        // view.
                        dialog.webViewContainer.setBackgroundColor(-16777216);
                        dialog.customViewCallback = callback;
                        // Hiding the web view leaves only the custom view visible in the
                        // container.
                        dialog.webView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onHideCustomView() {
                        // The web view is made visible again even when no custom view is tracked.
                        dialog.webView.setVisibility(ZERO);
                        if (dialog.customView == null) {
                            return;
                        }
                        dialog.customView.setVisibility(View.GONE);
                        dialog.webViewContainer.removeView(dialog.customView);
                        dialog.webViewContainer.setBackgroundColor(ZERO);
                        // Tells the page the custom view is gone, then clears the field so a new
                        // one can be accepted.
                        dialog.customViewCallback.onCustomViewHidden();
                        dialog.customView = null;
                    }
                });
            }
            // The url is stored only after setup, including when setup failed and the dialog was
            // already closed.
            dialog.url = url;
            return dialog;
        }
        return null;
    }

    public static void writeLog(String tag, String message) {
        // Each message's tag gets the same fixed prefix before it goes to the record log.
        com.ralviria.recordlib.service.util.RecordLog.logTagged(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).concat(tag), message);
    }

    @Override
    public final Showable createDialog(Context context) {
        // Full-screen content layout, a fully transparent backdrop and the share dialog animation
        // style, tagged with identifyId.
        return new LMDialog.Builder<>(context).setIdentifyId(identifyId).setContentView(R.layout.dialog_h5_fullscreen)
                .setBackgroundAlpha(0.0F).setAnimationRes(R.style.share_dialog_anim).build();
    }

    /**
     * Closes on the main thread unless the dialog is both showing and already marked closing by
     * tryDismiss. So a load error after a preloaded dialog has been shown leaves it open, while an
     * error before that closes it.
     */
    public static void postClose(final H5Dialog dialog) {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!dialog.isShowing() || !dialog.closing.get()) {
                    String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringBuilder builder = new StringBuilder();
                    StringConcat.appendTo("", "", StringDecryptor.decrypt("", ""), builder);
                    String message = builder.append(dialog.url).toString();
                    writeLog(tag, message);
                    dialog.closeSafely();
                }
            }
        });
    }

    /**
     * Each part is null-checked and cleared, so repeated calls do nothing after the first; the JS
     * callback is detached so the bridge no longer refers to this dialog.
     */
    public final void releaseWebView() {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        if (webView != null) {
            webView.release(true);
            webView = null;
        }
        if (jsInterface != null) {
            jsInterface.setOnJSCallBack(null);
            jsInterface = null;
        }
    }

    /**
     * Sets dismissed before dismissing, so a posted preload check sees it. Any exception is
     * printed and swallowed, and if dismiss throws, the web view is not released here.
     */
    public final void closeSafely() {
        try {
            dismissed.set(true);
            dismiss();
            releaseWebView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the dialog through showDialog at most once, and only while the activity is neither
     * null, destroyed nor finishing.
     */
    public final void tryDismiss() {
        String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        StringConcat.appendTo("", "", StringDecryptor.decrypt("", ""), builder);
        Activity activity = this.activity;
        builder.append(activity == null
                ? (Object) StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                : (Object) Boolean.valueOf(activity.isDestroyed()));
        StringConcat.appendTo("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(activity == null
                ? (Object) StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                : (Object) Boolean.valueOf(activity.isFinishing()));
        StringConcat.appendTo("", "", StringDecryptor.decrypt("", ""), builder);
        AtomicBoolean closing = this.closing;
        // Logs the destroyed, finishing and closing state before deciding; a null activity logs a
        // fixed marker in place of each boolean.
        writeLog(tag, builder.append(closing.get()).toString());
        if (!(activity == null ||
                activity.isDestroyed() ||
                activity.isFinishing())) {
            // show only once
            if (closing.compareAndSet(false, true)) {
                // A failure in showDialog is printed and swallowed; closing stays true, so no
                // later call retries.
                try {
                    this.showDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Does nothing without a web view or a non-empty url.
     */
    public final void loadUrl() {
        if (this.webView == null) {
            return;
        }
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        if (TextUtils.isEmpty(this.url)) {
            return;
        }
        LiveWebView view = this.webView;
        String str2 = this.url;
        HostCheckManager hostCheckManager = HostCheckManager.INSTANCE;
        String host;
        // swap the first listed host found in the url for its configured replacement
        if (str2 != null && str2.length() != 0) {
            // Only the first set entry found as a substring is used, and String.replace swaps
            // every occurrence of it for the value stored under that entry. When several entries
            // match, which one wins depends on the set's iteration order. For example, the url
            // p/host1/q with an entry host1 stored as host2 becomes p/host2/q.
            Set<String> set = hostCheckManager.getReplacedHosts();
            if (!set.isEmpty()) {
                for (String match : set) {
                    if (str2.contains(match)) {
                        HostCheckManager checkManager = HostCheckManager.INSTANCE;
                        checkManager.logDebug("" + str2 + "" + match);
                        String kt = CheckPrefs.getString(match);
                        host = str2.replace(match, kt);
                        str2 = host;
                        break;
                    }
                }
            }
        }
        // Both the hook and the web view receive the rewritten url.
        JSHookAop.loadUrl(view, str2);
        view.loadUrl(str2);
    }

    /**
     * Called after create(). True shows the dialog now and leaves the load to onAttached; false
     * starts loading at once, while the dialog is hidden and before onAttached has placed the web
     * view in a container.
     */
    public final void setLoadOnShow(boolean loadOnShow) {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        this.loadOnShow = loadOnShow;
        if (loadOnShow) {
            tryDismiss();
        } else {
            loadUrl();
            String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringBuilder builder = new StringBuilder();
            StringConcat.appendTo("", "", StringDecryptor.decrypt("", ""), builder);
            writeLog(tag, builder.append(this.url).toString());
        }
    }

    @Override
    public final void onAttached() {
        // The dialog is sized -1 by -1, the MATCH_PARENT value, and its content view is made
        // transparent.
        getParams().setSize(-1, -1);
        getParams().getContentView().setBackgroundColor(ZERO);
        // Without a web view nothing else is wired, not even the close button.
        if (webView == null) {
            return;
        }
        findView(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                closeSafely();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        progressBar = (ProgressBar) findView(R.id.progress_loading);
        progressBar.setVisibility(View.GONE);
        webViewContainer = (FrameLayout) findView(R.id.webViewContainer);
        // The web view built in create() is added here; its layout params are read only after
        // addView, which is why they are adjusted afterwards.
        webViewContainer.addView(webView);
        ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // Preload mode has already called loadUrl from setLoadOnShow, so only load-on-show mode
        // loads here.
        if (this.loadOnShow) {
            this.loadUrl();
        }
        // Back steps through the page's history first; returning false when there is none lets the
        // dialog handle the key itself.
        this.keyListener = new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
                // back key navigates inside the page first
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    WebView view = webView;
                    if (view != null && view.canGoBack()) {
                        webView.goBack();
                        return true;
                    }
                }
                return false;
            }
        };
    }

    /**
     * Only hands the context to the superclass; create() is the path that fills closing,
     * dismissed, the listeners and the web view.
     */
    public H5Dialog(Context context) {
        super(context);
    }
}
