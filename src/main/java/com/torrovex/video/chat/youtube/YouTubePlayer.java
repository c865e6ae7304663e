/*
 * Plays videos inside a LiveWebView that loads a fixed player page, and drives the page by running
 * JavaScript strings against it. play builds a PlayArgs from a LiveRoomInfo, creates the web view
 * on first use, and starts playback only once the ready flag is set. startPlayback and
 * handleAction move to the main thread before they touch the view. The web view, its JS interface,
 * the ready flag and the two scripts are shared state, and release tears the view down so the next
 * play builds a fresh one.
 */
package com.torrovex.video.chat.youtube;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.webkit.ValueCallback;

import com.app.BagDialogCallback;
import com.app.common.run.MainThreadHandler;
import com.app.common.webview.LiveWebView;
import com.app.common.webview.WebViewUtil;
import com.app.immsg.bean.PlayArgs;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.livesdk.ValueCallbackDispatcher;
import com.app.util.JsInterface;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import app.model.json.LiveRoomInfo;

public final class YouTubePlayer {

    /** Log tag. */
    public static final String TAG = YouTubePlayer.class.getSimpleName();

    /**
     * Built once in the static initializer below and loaded into each web view this class creates.
     */
    public static final String playerUrl;
    public final Context context;
    public final YouTubePlayer$PlayerBridge bridge;
    public final boolean liveRoom;
    /**
     * Both scripts must be non-null before playback or status queries do anything; startPlayback
     * and evaluateScript return silently otherwise.
     */
    public String playScript;
    public String statusScript;
    /**
     * Gates every call that runs script in the page; startPlayback, handleAction and
     * evaluateScript have no effect while it is false.
     */
    public boolean ready;
    /** The video asked for last and its play arguments, and whether its playback has been started. */
    public boolean playing;
    public LiveRoomInfo currentVideo;
    public PlayArgs currentArgs;
    public LiveWebView webView;
    public JsInterface jsInterface;

    public YouTubePlayer(Context context, boolean liveRoom, YouTubePlayer$PlayerBridge bridge) {
        this.context = context;
        this.liveRoom = liveRoom;
        this.bridge = bridge;
    }

    public final void initWebView(PlayArgs args) {
        // Only the first call builds the view; later calls, and the args they carry, are ignored
        // while a view exists.
        if (webView == null) {
            webView = LiveWebView.create(context);
            // A failed creation leaves webView null, so the next call tries again.
            if (webView == null) return;
            webView.setBackgroundColor(Color.BLACK);
            // Lets the page start media without a tap.
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
            // The context must be an Activity or this cast throws.
            final Activity activity = (Activity) context;
            jsInterface = new JsInterface(activity, webView);
            webView.addJavascriptInterface(jsInterface, StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            // The callback is bound to the args of the call that created the view.
            jsInterface.setOnJSCallBack(new YouTubePlayer$1(this, args));
            JSHookAop.loadUrl(webView, playerUrl);
            webView.loadUrl(playerUrl);
            if (bridge != null) {
                bridge.addPlayerView(webView);
            }
        }
    }

    /**
     * Example: in a live room with isLive true and autoStart false, the args get playType 0,
     * autoPlay true and looping false.
     */
    public final void play(LiveRoomInfo info, boolean isLive, boolean autoStart) {
        PlayArgs args = new PlayArgs();
        args.playType = liveRoom ? 0 : 1;
        args.playDuration = 0;
        args.playTitle = info.cover;
        args.playUrl = info.title;
        args.playWidth = 0;
        args.autoPlay = isLive;
        args.looping = autoStart;
        // The latest request is stored before the view exists, so it is kept even when playback
        // cannot start yet.
        currentVideo = info;
        currentArgs = args;
        initWebView(args);
        // While the page is not ready, nothing is started here.
        if (ready) {
            startPlayback(args);
        }
    }

    public final void startPlayback(PlayArgs args) {
        // WebView calls must run on the main thread, so a caller on another thread re-posts the
        // same args and returns.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MainThreadHandler.post(new YouTubePlayer$2(this, args));
            return;
        }
        // Any missing piece ends the call with no error and no retry.
        if (args == null || webView == null || playScript == null || !ready) return;
        playing = true;
        if (liveRoom) {
            // The args go to the page as JSON alongside playScript.
            WebViewUtil.evaluateJs(webView, playScript, null, args.toJson());
            new YouTubePlayer$3(this, args);
            int what = PlayerConstants.DEFAULT_VALUE;
        } else {
            // Outside a live room the status script runs instead, so statusScript must also be
            // set.
            evaluateScript(new PlayArgsValueCallback(this, args));
        }
    }

    /**
     * Nulling webView lets a later initWebView build a new view, and clearing the JS callback
     * stops it from calling into this player.
     */
    public final void release() {
        if (webView != null) {
            webView.release(false);
            if (bridge != null) {
                bridge.removePlayerView(webView);
            }
            webView = null;
        }
        if (jsInterface != null) {
            jsInterface.setOnJSCallBack(null);
        }
    }

    /**
     * Off the main thread it re-posts itself; on it, it acts only for a ready live-room player
     * that has a view.
     */
    public static void handleAction(final YouTubePlayer player, final int action) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            MainThreadHandler.post(new YouTubePlayer$5(player, action));
        } else if (player.webView != null && player.ready && player.liveRoom) {
            new Runnable() {
                @Override
                public void run() {
                    int what = PlayerConstants.DEFAULT_VALUE;
                    YouTubePlayer$PlayerBridge bridge = player.bridge;
                    // Actions 0 and 1 are followed by a status query; the others go to the bridge.
                    boolean refreshStatus = false;
                    switch (action) {
                        case 0:
                        case 1: {
                            refreshStatus = true;
                            break;
                        }
                        case 2: {
                            if (bridge != null) {
                                bridge.preVideo();
                            }
                            break;
                        }
                        case 3: {
                            if (bridge != null) {
                                bridge.nextVideo();
                            }
                            break;
                        }
                        case 4: {
                            if (bridge != null) {
                                bridge.closeVideo();
                            }
                            break;
                        }
                        case 5: {
                            if (bridge != null) {
                                bridge.showMenu();
                            }
                            break;
                        }
                    }
                    if (player.liveRoom && refreshStatus && bridge != null) {
                        // Example: action 1 sets refreshStatus, so the status script runs and its
                        // result goes to a dispatcher tagged 2.
                        player.evaluateScript(new ValueCallbackDispatcher(player, 2));
                    }
                }
            }.run();
        }
    }

    public final void evaluateScript(ValueCallback callback) {
        // Does nothing, and never invokes the callback, unless the view, statusScript and ready
        // are all in place.
        if (webView != null && statusScript != null && ready) {
            WebViewUtil.evaluateJs(webView, statusScript, callback);
        }
    }

    // Builds the URL of the player page.
    static {
        StringDecoder.decode(BagDialogCallback.concat("", "",
                StringDecryptor.decrypt("", ""), "",
                ""), StringDecryptor.decrypt("", ""));
        StringBuilder sb = new StringBuilder();
        // Assigned once, when the class loads.
        playerUrl = androidx.work.impl.workers.a_2.C("", "",
                com.vk.sdk.api.model.b.m(sb, "",
                ""), sb);
    }
}
