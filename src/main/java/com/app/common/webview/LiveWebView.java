/*
 * Wraps the platform WebView so that every instance is built on a MutableContextWrapper, wired to
 * one request delegate shared by its page and chrome clients, and counted in WebViewTracker from
 * construction through destroy and finalization. Loads pass through processUrl, which may swap
 * hosts, and then through applySettings, which copies the singleton WebViewConfig into
 * WebSettings. WebViewLoadMonitor records each step of a load. The destroyed flag turns most
 * loading and navigation calls into no-ops once destroy or release has run. Drawing clips the page
 * to a rounded rectangle that is rebuilt only when size, scroll or radii change, and touch
 * handling can hand horizontal drags to the grandparent view.
 */
package com.app.common.webview;

import android.app.Application;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import codec.TextDecoder;
import com.app.CountryCodes;
import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.ThreadHandlers;
import com.app.http.check.CheckConstants;
import com.app.live.StringDecryptor;
import com.app.util.MainThreads;
import com.torrovex.video.chat.presenter.treasurependant.MultiTaskRunnable;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import app.AppGlobals;
import com.app.livesdk.StringDecoder;

import java.net.URI;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Request;

public class LiveWebView extends WebView {

    /**
     * Decoded once when the class loads. processUrl replaces the first match of fromHost with
     * toHost, and String.replaceFirst treats its first argument as a regular expression, so any
     * pattern characters in fromHost are matched as a pattern.
     */
    public static final String fromHost = TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String toHost = TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public IWebViewInterface$InterceptRequestCallback interceptCallback;
    /**
     * Set to true only by destroy, through compareAndSet. Once it is true, loadUrl, loadData,
     * reload, navigation and addJavascriptInterface return early, and release does nothing.
     */
    public final AtomicBoolean destroyed = new AtomicBoolean(false);
    /**
     * Receives startLoad and numbered steps for each load, and holds per-origin WebViewStat
     * entries in loadDataQueue, which isPageLoaded reads and destroy drains.
     */
    public final WebViewLoadMonitor recorder = new WebViewLoadMonitor();
    /**
     * Starts as the singleton's config at construction and is replaced by the singleton's current
     * config on each applySettings call.
     */
    public CMWebConfigManager$CMWebConfig webConfig = WebViewConfig.getInstance().config;
    /**
     * Built in each constructor from recorder and the reload callback, then passed to both the
     * page client and the chrome client. setListener stores its listener on this same object.
     */
    public final com.sobot.chat.core.http.download.a_2 requestDelegate;
    public final LiveWebViewClient webViewClient;
    public final FileChooserChromeClient webChromeClient;
    public final FixedScrollParams fixedScrollParams = new FixedScrollParams();
    public final RadiusParams radiusParams = new RadiusParams();
    public final ExtraParams extraParams = new ExtraParams();
    /**
     * Field initializers run after the super call, and every constructor hands super a new
     * MutableContextWrapper, so this cast holds. release later swaps its base context.
     */
    public final MutableContextWrapper contextWrapper = (MutableContextWrapper) getContext();

    public static final class FixedScrollParams {
        /**
         * True while the last over-scroll was clamped horizontally. onOverScrolled sets it, and
         * each single-finger down clears it.
         */
        private boolean mIsScrollX;

        /**
         * When true, onTouchEvent steers whether the grandparent view may intercept touches. It is
         * set through setHandleHorizontalScroll.
         */
        private boolean mIsHandleHorizontalScroll;

        /**
         * Private, so only LiveWebView creates one. Both flags start false, which leaves touch
         * handling to the platform.
         */
        private FixedScrollParams() {

            this.mIsScrollX = false;

            this.mIsHandleHorizontalScroll = false;
        }
    }

    public static final class RadiusParams {
        /**
         * The last measured size, copied in onMeasure and used as the extent of the clip
         * rectangle.
         */
        private int mWidth;
        private int mHeight;

        private final Path mPath = new Path();

        private final RectF mRect = new RectF();
        /**
         * Eight values, an x and a y radius for each corner, in the order Path.addRoundRect reads
         * them: top-left, top-right, bottom-right, bottom-left. All zeros give square corners.
         */
        private final float[] mRadiusArray = {0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F};

        /**
         * Counts changes since the clip path was last built. It starts at 1 so that the first
         * onDraw builds the path, and onDraw resets it to zero.
         */
        private final AtomicInteger mChangeCount = new AtomicInteger(1);

        private RadiusParams() {
        }
    }

    public static final class ExtraParams {
        /**
         * Volatile, so a write on one thread is seen by reads on another thread.
         */
        public volatile String mSourceType;
        @Deprecated
        public volatile boolean mIsHost = false;
    }

    /**
     * Takes effect on the next touch event. While it is true, the view must sit at least two
     * levels deep, because onTouchEvent calls getParent twice.
     */
    public void setHandleHorizontalScroll(boolean handle) {
        fixedScrollParams.mIsHandleHorizontalScroll = handle;
    }

    /**
     * Returns null instead of throwing when the constructor fails, after reporting the exception
     * and the current stack, so callers must check the result. On success it reports once before
     * construction and once after, the second report tagged with the instance's identity hash.
     */
    public static LiveWebView create(Context context) {
        LiveWebView webView = null;
        try {
            WebViewTracker.reportEvent(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            webView = new LiveWebView(context);
            WebViewTracker.reportEvent(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + System.identityHashCode(webView) + TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (Exception e) {
            WebViewTracker.reportTrackedEvent(KeyedValueHelpers.printStackAndNewBuilder(e).append(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(e).append(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(Log.getStackTraceString(new Throwable())).toString());
        }
        return webView;
    }

    /**
     * Stores the listener on requestDelegate, the object both clients were built with. Passing
     * null clears it, as release does.
     */
    public void setListener(WebViewListener listener) {
        requestDelegate.c = listener;
    }

    /** The page's load steps in short form (BonusSettingDialog sets one): start, end, failure, a link opened. */
    public interface IListener {
        boolean onBack(LiveWebView view);

        void onOpenNewPage(String url);

        void onLoadStart(LiveWebView webView);

        void onLoadEnd(LiveWebView webView, String url);

        void onLoadFail(LiveWebView webView);
    }

    /** Hands the page events on to an IListener; the page keeps loading each link itself. */
    public void setListener(final IListener listener) {
        // A null IListener clears the stored listener rather than wrapping null.
        setListener(listener == null ? null : new WebViewListener() {
            @Override
            public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
                listener.onLoadStart(LiveWebView.this);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                listener.onLoadEnd(LiveWebView.this, url);
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                listener.onLoadFail(LiveWebView.this);
            }

            @Override
            public void onReceivedError(WebView view, android.webkit.WebResourceRequest request, android.webkit.WebResourceError error) {
                // Only failures of the main frame count; a failed subframe request is ignored. A
                // null request is treated as the main frame.
                if (request == null || request.isForMainFrame()) {
                    listener.onLoadFail(LiveWebView.this);
                }
            }

            // HTTP error statuses, custom views, progress, finish and console messages are not
            // passed on. Returning false from onConsoleMessage leaves the default console handling
            // in place.
            @Override
            public void onReceivedHttpError(WebView view, android.webkit.WebResourceRequest request, android.webkit.WebResourceResponse errorResponse) {
            }

            @Override
            public void onShowCustomView(View view, android.webkit.WebChromeClient.CustomViewCallback callback) {
            }

            @Override
            public void onHideCustomView() {
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public boolean onConsoleMessage(android.webkit.ConsoleMessage consoleMessage) {
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, android.webkit.WebResourceRequest request) {
                // A request without a url is not reported to the IListener.
                if (request != null && request.getUrl() != null) {
                    listener.onOpenNewPage(request.getUrl().toString());
                }
                return false;
            }
        });
    }

    /** Told of each scroll of the page (ActivityAct sets one). */
    public interface OnScrollListener {
        void onScrolls(LiveWebView view, int left, int top, int oldLeft, int oldTop);
    }

    /**
     * Called from onScrollChanged on every scroll. release sets it to null.
     */
    public OnScrollListener scrollListener;

    public void setListener(OnScrollListener listener) {
        this.scrollListener = listener;
    }

    /**
     * Builds requestDelegate before the two clients that take it, checks for the main thread, and
     * then initialize installs the clients and counts the instance. Field initializers such as
     * recorder have already run, so the delegate receives a live monitor.
     */
    public LiveWebView(Context context) {
        super(new MutableContextWrapper(context));
        this.requestDelegate = new com.sobot.chat.core.http.download.a_2(this.recorder, reloadCallback());
        this.webViewClient = new LiveWebViewClient(requestDelegate);
        this.webChromeClient = new FileChooserChromeClient(requestDelegate);
        WebViewUtil.ensureMainThread();
        initialize();
    }

    /**
     * Same steps as the single-argument form, for inflation from layout attributes.
     */
    public LiveWebView(Context context, AttributeSet attrs) {
        super(new MutableContextWrapper(context), attrs);
        this.requestDelegate = new com.sobot.chat.core.http.download.a_2(this.recorder, reloadCallback());
        this.webViewClient = new LiveWebViewClient(requestDelegate);
        this.webChromeClient = new FileChooserChromeClient(requestDelegate);
        WebViewUtil.ensureMainThread();
        initialize();
    }

    /** The form a layout with a default style inflates (the web views built on this one pass it on). */
    public LiveWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(new MutableContextWrapper(context), attrs, defStyleAttr);
        this.requestDelegate = new com.sobot.chat.core.http.download.a_2(this.recorder, reloadCallback());
        this.webViewClient = new LiveWebViewClient(requestDelegate);
        this.webChromeClient = new FileChooserChromeClient(requestDelegate);
        WebViewUtil.ensureMainThread();
        initialize();
    }

    /**
     * Creates a new callback for each instance that captures this view, so a reload request always
     * reloads the view that built it.
     */
    private IWebViewInterface$InterceptRequestCallback reloadCallback() {
        // Logs the intercepted request and reloads the page on the main thread
        return new IWebViewInterface$InterceptRequestCallback() {
            @Override
            public void onReload(Request okRequest) {
                // A null request is ignored, with no log and no reload.
                if (okRequest == null) {
                    return;
                }
                StringBuilder sb = new StringBuilder();
                AnchorSubJsonUtils.appendJoined("", "", StringDecryptor.decrypt("", ""), sb);
                // The log text is built on the calling thread from the current url and the
                // request's toString. Only the report and the reload are posted to the main
                // thread.
                final StringBuilder logContent = sb.append(LiveWebView.this.getUrl()).append("\n")
                        .append(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                        .append(okRequest.toString()).append("\n");
                MainThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        WebViewTracker.reportIfEnabled(logContent.toString(), false);
                        // Goes through the overridden reload, so a view destroyed before the
                        // posted task runs is not reloaded.
                        LiveWebView.this.reload();
                    }
                });
            }
        };
    }


    /**
     * Both counters rise together under the WebViewTracker class lock. destroy later lowers
     * requestCounter and finalize lowers pageCounter, so requestCounter tracks instances not yet
     * destroyed and pageCounter tracks instances not yet finalized. Constructors call this once; a
     * second call would count the instance twice.
     */
    public final void initialize() {
        setWebViewClient(this.webViewClient);
        setWebChromeClient(this.webChromeClient);

        AtomicInteger pageCount = WebViewTracker.pageCounter;
        synchronized (WebViewTracker.class) {
            WebViewTracker.requestCounter.incrementAndGet();
            WebViewTracker.pageCounter.incrementAndGet();
        }

        WebViewTracker.reportIfEnabled(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + System.identityHashCode(this), true);
    }

    /**
     * True only when the url is non-empty, is not the monitor's NULL marker, and the recorder
     * holds a stat under the key extractOrigin gives with hasCache false. An origin with no stat,
     * or one whose stat has hasCache true, gives false.
     */
    public final boolean isPageLoaded(String url) {
        WebViewLoadMonitor monitor = this.recorder;
        boolean empty = TextUtils.isEmpty(url);
        boolean loaded = false;
        if (!empty && !url.contentEquals(WebViewLoadMonitor.NULL)) {
            String key = WebViewUtil.extractOrigin(url);
            WebViewStat stat = monitor.loadDataQueue.get(key);
            if (stat != null) {
                loaded = !stat.hasCache;
            }
        }
        return loaded;
    }

    /**
     * Applies up to two rewrites in order: a region host swap, and then, when replaceHost is true,
     * an H5 host replacement. Null or empty input is returned unchanged.
     */
    public static String processUrl(String url, boolean replaceHost) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }

        String currentCountryCode = "";
        boolean matchesRegion = false;
        // The region swap needs AppGlobals.monitor to be set and a non-empty country code that
        // equals the decoded region code, ignoring case. Otherwise matchesRegion stays false.
        if (AppGlobals.monitor != null) {
            currentCountryCode = CountryCodes.getCountryCode();
            if (!TextUtils.isEmpty(currentCountryCode)) {
                String regionCode = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                matchesRegion = currentCountryCode.equalsIgnoreCase(regionCode);
            }
        }

        if (matchesRegion) {
            url = url.replaceFirst(fromHost, toHost);
        }
        if (replaceHost) {

            String currentDomain = CheckConstants.primaryHost;

            // An empty url at this point becomes null.
            if (TextUtils.isEmpty(url)) {
                url = null;
            } else if (!url.startsWith(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) && (!AppGlobals.commonInfo.isReplacePkgH5DomainFromCloud()||
                    (url.contains(CheckConstants.hostPrefix) || url.contains(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    || url.contains(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
            )) {
                boolean isH5HostReplace = AppGlobals.commonInfo.isH5HostReplace();
                // With H5 host replacement on, a hierarchical url whose decoded query parameter
                // equals the decoded value is returned as it is, skipping replaceWithH5Host.
                // Opaque uris are not checked, because getQueryParameter throws for them.
                if (isH5HostReplace) {
                    Uri uri = Uri.parse(url);
                    if (uri != null && !uri.isOpaque() && TextUtils.equals(uri.getQueryParameter(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                        return url;
                    }
                }
                url = CheckConstants.replaceWithH5Host(url);
            }
        }
        return url;
    }

    /**
     * Runs host replacement and then the cached-url rewrite through loadUrlInternal. A destroyed
     * view ignores the call.
     */
    @Override
    public final void loadUrl(String url) {
        if (this.destroyed.get()) {
            return;
        }
        loadUrlInternal(url, true);
    }

    /**
     * Unlike the single-argument form, this path skips the WebPageCacheHelper rewrite and the
     * JSHookAop hook, and passes extraHeaders on unchanged. The recorder steps are the same.
     */
    @Override
    public final void loadUrl(String url, Map<String, String> extraHeaders) {
        if (this.destroyed.get()) {
            return;
        }
        String finalUrl = processUrl(url, true);


        // startLoad opens the record. Steps 0, 1 and 2 then mark before settings, after settings
        // and after the platform load call, all keyed by the processed url.
        this.recorder.startLoad(finalUrl);
        this.recorder.recordStep(0, finalUrl, "");
        applySettings(finalUrl);
        this.recorder.recordStep(1, finalUrl, "");

        super.loadUrl(finalUrl, extraHeaders);

        this.recorder.recordStep(2, finalUrl, "");
    }

    /**
     * With replaceHost false, processUrl still allows the region host swap but skips the H5 host
     * replacement.
     */
    public final void loadUrlInternal(String url, boolean replaceHost) {
        if (this.destroyed.get()) {
            return;
        }
        String finalUrl = processUrl(url, replaceHost);


        this.recorder.startLoad(finalUrl);
        this.recorder.recordStep(0, finalUrl, "");
        applySettings(finalUrl);
        this.recorder.recordStep(1, finalUrl, "");

        // The recorder keeps finalUrl while the WebView loads the url WebPageCacheHelper returns,
        // so the recorded steps stay keyed by the processed url even when the loaded url differs.
        String url2 = WebPageCacheHelper.rewriteCachedUrl(AppGlobals.application.getApplicationContext(), finalUrl);

        JSHookAop.loadUrl(this, url2);
        super.loadUrl(url2);

        this.recorder.recordStep(2, finalUrl, "");
    }

    @Override
    public final void loadData(String data, String mimeType, String encoding) {
        if (this.destroyed.get()) {
            return;
        }
        // With a null url, applySettings only refreshes webConfig, the debugging flag and image
        // blocking. The url-dependent settings keep their previous values.
        applySettings(null);
        super.loadData(data, mimeType, encoding);
    }

    @Override
    public final void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        if (this.destroyed.get()) {
            return;
        }
        // baseUrl drives the url-dependent settings, so a file-scheme base url gets the file
        // access limits applied in applySettings.
        applySettings(baseUrl);
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Override
    public final void addJavascriptInterface(Object object, String name) {
        // Once the view is destroyed, new JavaScript bridges are dropped.
        if (this.destroyed.get()) {
            return;
        }
        super.addJavascriptInterface(object, name);
    }

    /**
     * Exceptions thrown by the platform here are reported with the instance's identity hash
     * instead of propagating.
     */
    @Override
    public void setOverScrollMode(int overScrollMode) {
        try {
            super.setOverScrollMode(overScrollMode);
        } catch (Exception e) {
            WebViewTracker.reportIfEnabled(KeyedValueHelpers.printStackAndNewBuilder(e).append(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(System.identityHashCode(this)).append(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(e).toString(), true);
        }

    }

    /**
     * Handles only request code 11001, and only while the chrome client holds a pending
     * fileCallback. A resultCode of -1 is Activity.RESULT_OK.
     */
    public final void onFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 11001) {
            FileChooserChromeClient chromeClient = this.webChromeClient;
            if (chromeClient.fileCallback != null) {
                if (-1 == resultCode && intent != null) {
                    intent.getData();
                }
                if (chromeClient.fileCallback != null) {
                    Uri[] results = null;

                    // On success with no intent, the pending fileUri is returned. On success with
                    // an intent, a data string wins as a single Uri; otherwise each clip data
                    // item's Uri is used. Any other result code, or success with neither, falls
                    // back to a one-element array holding fileUri, which may be null.
                    if (-1 == resultCode) {
                        if (intent == null) {
                            results = new Uri[]{chromeClient.fileUri};

                        } else {
                            String dataString = intent.getDataString();
                            ClipData clipData = intent.getClipData();
                            if (clipData != null) {
                                results = new Uri[clipData.getItemCount()];
                                for (int i = 0; i < clipData.getItemCount(); i++) {
                                    ClipData.Item item = clipData.getItemAt(i);
                                    results[i] = item.getUri();
                                }
                            }
                            if (dataString != null) {
                                results = new Uri[]{Uri.parse(dataString)};

                            }
                        }
                    }
                    if (results == null) {
                        results = new Uri[]{chromeClient.fileUri};
                    }
                    chromeClient.fileCallback.onReceiveValue(results);
                }
                // Both fields are cleared after delivery, so a later result cannot answer the same
                // chooser twice.
                chromeClient.fileUri = null;
                chromeClient.fileCallback = null;
            }
        }
    }


    /**
     * The measured time covers only the call into the platform, which returns before the script
     * result reaches valueCallback. It reflects dispatch cost, not script run time. This method
     * does not check destroyed.
     */
    @Override
    public final void evaluateJavascript(String script, final ValueCallback<String> valueCallback) {
        WebViewTracker.reportIfEnabled(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + System.identityHashCode(this), true);
        long startTime = SystemClock.elapsedRealtime();
        super.evaluateJavascript(script, valueCallback);
        long elapsed = SystemClock.elapsedRealtime() - startTime;
        StringBuilder sb = new StringBuilder();
        sb.append(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        sb.append(System.identityHashCode(this));
        AnchorSubJsonUtils.appendJoined("", "", StringDecryptor.decrypt("", ""), sb);
        WebViewTracker.reportIfEnabled(sb.append(elapsed)
                .append(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString(), true);
    }

    /**
     * Resets the view for reuse. It walks back through the whole history, stops loading, loads a
     * decoded url directly through super, and clears history, animation and drawing cache. The
     * direct super calls skip processUrl, applySettings and the recorder.
     */
    public final void clearPage() {
        if (this.destroyed.get()) {
            return;
        }
        WebViewTracker.reportIfEnabled(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + System.identityHashCode(this), true);
        while (super.canGoBack()) {
            super.goBack();
        }
        super.stopLoading();
        String cache = TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        JSHookAop.loadUrl(this, cache);

        super.loadUrl(cache);

        super.clearHistory();
        super.clearAnimation();
        super.destroyDrawingCache();
        WebViewTracker.reportIfEnabled(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + System.identityHashCode(this), true);
    }

    @Override
    public final void destroy() {
        // The counter decrement and the report happen once, guarded by compareAndSet. The stat
        // drain and super.destroy run on every call.
        if (this.destroyed.compareAndSet(false, true)) {
            AtomicInteger pageCount = WebViewTracker.pageCounter;
            synchronized (WebViewTracker.class) {
                WebViewTracker.requestCounter.decrementAndGet();
            }
            WebViewTracker.reportIfEnabled(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + System.identityHashCode(this), true);
        }
        ConcurrentHashMap<String, WebViewStat> concurrentHashMap = this.recorder.loadDataQueue;
        if (!concurrentHashMap.isEmpty()) {
            for (Map.Entry<String, WebViewStat> entry : concurrentHashMap.entrySet()) {
                if (entry != null) {
                    String key = entry.getKey();
                    WebViewStat cmWebViewStat = entry.getValue();
                    if (cmWebViewStat != null) {
                        // Each pending stat is marked CANCEL unless its statusCode is 6. In that
                        // case hasCache picks the result: FAILURE when true, SUCCESS when false.
                        cmWebViewStat.result = CMWebViewStat.Result.CANCEL;

                        if (cmWebViewStat.statusCode == 6 ) {
                            cmWebViewStat.result = cmWebViewStat.hasCache ? CMWebViewStat.Result.FAILURE : CMWebViewStat.Result.SUCCESS;
                        }

                                                CMWebViewPreLoad$WebViewPreLoadHolder.getInstance();
                        boolean initialized = AppGlobals.initialized;
                        // Reports the unfinished load record in the background
                        MultiTaskRunnable runnable = new MultiTaskRunnable(cmWebViewStat, 15);
                        Handler mainHandler = MainThreads.mainHandler;
                        ThreadHandlers.postToSecond(runnable);
                    }

                }
            }
            // Clearing after the loop keeps these stats from being reported again by a later
            // destroy call.
            concurrentHashMap.clear();
        }
        super.destroy();
    }

    /**
     * Runs when the collector reclaims the object. A view that was never destroyed lowers
     * requestCounter here, and pageCounter always drops, which keeps both counts balanced with
     * initialize.
     */
    @Override
    public final void finalize() throws Throwable {
        super.finalize();
        boolean wasDestroyed = this.destroyed.get();
        if (!wasDestroyed) {
            AtomicInteger pageCount = WebViewTracker.pageCounter;
            synchronized (WebViewTracker.class) {
                WebViewTracker.requestCounter.decrementAndGet();
            }
        }
        AtomicInteger pageCount = WebViewTracker.pageCounter;
        synchronized (WebViewTracker.class) {
            WebViewTracker.pageCounter.decrementAndGet();
        }
        WebViewTracker.reportIfEnabled(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + System.identityHashCode(this) + TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                + wasDestroyed + TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
    }

    public WebViewLoadMonitor getRecorder() {
        return this.recorder;
    }

    /**
     * Does nothing on a view that is already destroyed. Otherwise it can detach the view from its
     * parent, printing and ignoring removal failures. It then points contextWrapper at the
     * Application so the view no longer refers to the context it was built with, disables
     * JavaScript, clears listeners and clients, and destroys the view.
     */
    public final void release(boolean removeFromParent) {
        if (!this.destroyed.get()) {
            WebViewTracker.reportIfEnabled(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + System.identityHashCode(this), true);
            if (removeFromParent) {
                ViewGroup parent = (ViewGroup) getParent();
                if (parent != null) {
                    try {
                        parent.removeView(this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            Application application = AppGlobals.application;
            this.contextWrapper.setBaseContext(application);
            super.stopLoading();
            super.clearAnimation();
            super.getSettings().setJavaScriptEnabled(false);
            // The cast picks the WebViewListener overload, which clears the listener on
            // requestDelegate.
            setListener((WebViewListener) null);
            this.scrollListener = null;
            super.setWebViewClient(null);
            super.setWebChromeClient(null);
            super.setOnFocusChangeListener(null);
            super.clearHistory();
            super.setTag(null);
            super.removeAllViews();
            super.destroyDrawingCache();
            // Called last, so the teardown steps above still run against a live view.
            this.destroy();
            WebViewTracker.reportIfEnabled(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + System.identityHashCode(this), true);
        }
    }

    @Override
    public WebSettings getSettings() {
        return super.getSettings();
    }

    public CMWebConfigManager$CMWebConfig getWebConfig() {
        return this.webConfig;
    }

    @Override
    public final void reload() {
        // reload, goBack and goForward are ignored once the view is destroyed. clearPage calls
        // super.goBack directly, so it bypasses this check.
        if (this.destroyed.get()) {
            return;
        }
        super.reload();
    }

    @Override
    public final void goBack() {
        if (this.destroyed.get()) {
            return;
        }
        super.goBack();
    }

    @Override
    public final void goForward() {
        if (this.destroyed.get()) {
            return;
        }
        super.goForward();
    }

    public ExtraParams getExtraParams() {
        return this.extraParams;
    }

    /**
     * Reads the config from the singleton on each call, so changes to WebViewConfig take effect on
     * the next load.
     */
    public final void applySettings(String url) {
        WebViewConfig config = WebViewConfig.getInstance();
        if (!TextUtils.isEmpty(url)) {
            TextUtils.isEmpty(WebViewConfig.configKeyOf(url));
        }
        CMWebConfigManager$CMWebConfig currentConfig = config.config;
        this.webConfig = currentConfig;
        if (currentConfig != null) {
            WebView.setWebContentsDebuggingEnabled(currentConfig.mWebContentsDebuggingEnabled);
        }
        WebSettings settings = super.getSettings();
        if (settings != null) {
            // Only turns image blocking on; nothing in this method turns it back off.
            if (this.webConfig.mIsImagesAfterContent) {
                settings.setBlockNetworkImage(true);
            }
            WebViewConfig settingsSource = WebViewConfig.getInstance();
            if (!TextUtils.isEmpty(url) && settings != null) {
                String configKey = WebViewConfig.configKeyOf(url);
                boolean empty = TextUtils.isEmpty(url);
                String scheme = null;
                // A url that URI.create rejects, such as one containing a space, leaves scheme
                // null, so the file-scheme block below is skipped.
                if (!empty) {
                    URI uri;
                    try {
                        uri = URI.create(url);
                    } catch (Exception e) {
                        e.printStackTrace();
                        uri = null;
                    }
                    if (uri != null) {
                        String uriScheme = uri.getScheme();
                        if (!TextUtils.isEmpty(uriScheme)) {
                            scheme = uriScheme;
                        }
                    }
                }
                TextUtils.isEmpty(configKey);
                CMWebConfigManager$CMWebConfig webSettingsConfig = settingsSource.config;
                if (webSettingsConfig != null) {
                    settings.setJavaScriptEnabled(webSettingsConfig.mJavaScriptEnable);
                    settings.setAllowFileAccess(webSettingsConfig.mAllowFileAccess);
                    // Set to true for every non-empty url; only the file-scheme check below turns
                    // it off again.
                    settings.setAllowFileAccessFromFileURLs(true);
                    settings.setAllowUniversalAccessFromFileURLs(webSettingsConfig.mAllowUniversalAccessFromFileURLs);
                    settings.setJavaScriptCanOpenWindowsAutomatically(webSettingsConfig.mJavaScriptCanOpenWindowsAutomatically);
                    // Cache mode is set only when mAppCacheEnabled is true; otherwise the current
                    // mode stays.
                    if (webSettingsConfig.mAppCacheEnabled) {
                        settings.setCacheMode(webSettingsConfig.mCacheMode);
                    }
                    settings.setDomStorageEnabled(webSettingsConfig.mDomStorageEnabled);
                    settings.setSupportZoom(webSettingsConfig.mSupportZoom);
                    settings.setBuiltInZoomControls(webSettingsConfig.mBuiltInZoomControls);
                    settings.setDisplayZoomControls(webSettingsConfig.mDisplayZoomControls);
                    settings.setUseWideViewPort(webSettingsConfig.mUseWideViewPort);
                    settings.setTextSize(WebSettings.TextSize.NORMAL);
                    // The layout algorithm is applied only together with overview mode.
                    if (webSettingsConfig.mLoadWithOverviewMode) {
                        settings.setLayoutAlgorithm(webSettingsConfig.mtLayoutAlgorithm);
                        settings.setLoadWithOverviewMode(true);
                    }
                    settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                    // Pages loaded through the file scheme lose cross-file access
                    if (webSettingsConfig.mAllowFileAccess && !TextUtils.isEmpty(scheme) && WebViewConfig.fileScheme.equalsIgnoreCase(scheme)) {
                        settings.setJavaScriptEnabled(webSettingsConfig.mJavaScriptEnable);
                        settings.setAllowFileAccessFromFileURLs(false);
                        settings.setAllowUniversalAccessFromFileURLs(false);
                    }
                }
            }
        }
    }

    @Override
    public void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        // Bumps mChangeCount so the next onDraw rebuilds the clip path at the new scroll offset,
        // and then tells the scroll listener.
        super.onScrollChanged(left, top, oldLeft, oldTop);
        this.radiusParams.mChangeCount.incrementAndGet();
        if (this.scrollListener != null) {
            this.scrollListener.onScrolls(this, left, top, oldLeft, oldTop);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Actions 0, 1 and 2 are MotionEvent's DOWN, UP and MOVE. A single-finger down stops the
        // grandparent from intercepting. During a move, the grandparent may intercept only after
        // onOverScrolled reported a horizontal clamp, for example at the page's left or right
        // edge. Up, cancel and other actions hand control back. Multi-finger events always block
        // interception, and every event still reaches the WebView.
        if (this.fixedScrollParams.mIsHandleHorizontalScroll) {
            if (event.getPointerCount() == 1) {
                int action = event.getAction();
                switch (action) {
                    case 0:
                        this.fixedScrollParams.mIsScrollX = false;
                        getParent().getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    // Falls through to default, so UP releases interception.
                    case 1:

                    default:
                        getParent().getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                    case 2:

                        getParent().getParent().requestDisallowInterceptTouchEvent(!this.fixedScrollParams.mIsScrollX);
                        break;
                }
            } else {
                getParent().getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // Records whether the latest over-scroll hit the horizontal limit; the next MOVE in
        // onTouchEvent reads it.
        this.fixedScrollParams.mIsScrollX = clampedX;
    }

    @Override
    public void onDraw(Canvas canvas) {
        RadiusParams thisParams = this.radiusParams;

        // Rebuilds the path only when changes are pending. The canvas is in scrolled coordinates,
        // so the rect starts at the scroll Y offset: with a size of 300 by 500 and a scroll of (0,
        // 200), the rect is (0, 200, 300, 700), which keeps the rounded corners on the visible
        // area.
        if (thisParams.mChangeCount.getAndSet(0) > 0) {
            thisParams.mPath.rewind();
            thisParams.mPath.reset();
            float x = getScrollX();
            float f = getScrollY();
            thisParams.mRect.set(0.0F, f, x + thisParams.mWidth, thisParams.mHeight + f);
            thisParams.mPath.addRoundRect(thisParams.mRect, thisParams.mRadiusArray, Path.Direction.CW);
        }
        if (thisParams.mPath != null) {
            canvas.clipPath(thisParams.mPath);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Stores the measured size and flags the clip path for rebuilding on the next draw.
        this.radiusParams.mWidth = getMeasuredWidth();
        this.radiusParams.mHeight = getMeasuredHeight();
        this.radiusParams.mChangeCount.incrementAndGet();
    }

    public void setRadiusArray(float[] floats) {
        // Arrays of any length other than eight are ignored. A valid array is copied, flagged and
        // followed by invalidate so the new corners are drawn.
        if (floats.length == this.radiusParams.mRadiusArray.length) {
            System.arraycopy(floats, 0, this.radiusParams.mRadiusArray, 0, floats.length);
            this.radiusParams.mChangeCount.incrementAndGet();
            invalidate();
        }
    }

    @Override
    public void onAttachedToWindow() {

        // Reports the attachment with the instance's identity hash and a joined list of ancestor
        // class names, nearest first. The walk stops after five ancestors or at the first parent
        // that is not a View, such as the view root. A class without a canonical name, such as an
        // anonymous one, appends the text null.
        Object viewParent = getParent();
        StringBuilder sb = null;
        if (viewParent != null) {
            sb = new StringBuilder();
            int depth = 0;
            int maxDepth = 5;
            // Collects the class names of up to five ancestor views
            while (depth < maxDepth && (viewParent instanceof View)) {
                View view = (View) viewParent;
                viewParent = view.getParent();
                String canonicalName = view.getClass().getCanonicalName();
                // The decoded separator goes only between names, never before the first one.
                if (sb.length() > 0) {
                    AnchorSubJsonUtils.appendJoined("", "", StringDecryptor.decrypt("", ""), sb);
                }
                sb.append(canonicalName);
                depth++;
            }
        }
        String attachedClass = sb != null ? sb.toString() : "";
        if (attachedClass == null) {
            WebViewTracker.reportIfEnabled(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + System.identityHashCode(this), true);
        } else {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            sb2.append(System.identityHashCode(this));
            AnchorSubJsonUtils.appendJoinedWithTail("", "", StringDecryptor.decrypt("", ""), sb2, attachedClass);
            WebViewTracker.reportIfEnabled(sb2.append(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString(), true);
        }
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Reports the detachment before the platform handles it.
        WebViewTracker.reportIfEnabled(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + System.identityHashCode(this), true);
        super.onDetachedFromWindow();
    }


}
