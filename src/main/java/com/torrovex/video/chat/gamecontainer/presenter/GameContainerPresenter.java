/*
 * Runs a game page in a WebView inside a live room. attach inflates a clickable entry view;
 * showGameContainer builds the web container on demand, adds it to the parent and loads the
 * configured URL; release tears the web side down. Page script calls back through a JsInterface to
 * vibrate, store scripts, hide or show the container, and update the entry view, with view work
 * posted to the main thread. attach must run first so host and parentContainer are set.
 */
package com.torrovex.video.chat.gamecontainer.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.KeyedValueHelpers;
import com.app.album.holder.OnClickDispatcher;
import com.app.beam.data.BeamDataUtils;
import com.app.common.webview.LiveWebView;
import com.app.common.webview.WebViewUtil;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.livesdk.JsInterfaceBase;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.util.JsInterface;
import com.app.view.FixScrollFrameLayout;
import com.torrovex.video.chat.gamecontainer.bean.GameContainerConfigBean;
import com.torrovex.video.chat.gamecontainer.bean.GameContainerDataBean;
import com.torrovex.video.chat.gamecontainer.view.GameContainerEntryView;
import com.ralviria.recordlib.service.util.RecordLog;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import app.live.ui.LiveRoomCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public class GameContainerPresenter implements IGameContainerPresenter {
    /**
     * Supplies the Context and Activity. While it is null, attach inflates nothing and
     * showGameContainer builds no web container.
     */
    public LiveRoomCallback host;
    public ViewGroup parentContainer;
    /**
     * Receives rootView when a channel update marks the game visible or hidden. Without a
     * listener, only the entry view is rebound.
     */
    public OnAddGameContainerViewListener listener;
    public LiveWebView webView;
    public JsInterface jsInterface;
    public Vibrator vibrator;
    /**
     * Holds scripts registered by the page through setCallJSMethod, keyed by a name taken from the
     * same JSON. A repeated key overwrites the earlier script, and release clears the map.
     */
    public final HashMap callJsMethods = new HashMap<>();
    public FixScrollFrameLayout scrollLayout;
    public ViewGroup webContainer;
    /**
     * Must be assigned before showGameContainer for any page to load. While it is null, the
     * container is added but stays empty.
     */
    public GameContainerConfigBean configBean;

    public GameContainerEntryView entryView;

    public View rootView;

    /**
     * Looked up in callJsMethods each time the container is added; the script stored under it is
     * then run in the page.
     */
    public static final String openKey = StringDecoder.decode(KeyedValueHelpers.join("", "",
            KeyedValueHelpers.join("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""),
            StringDecryptor.decrypt("", ""));

    public static final String callbackKey = StringDecoder.decode(KeyedValueHelpers.join("", "",
            StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    public boolean loaded = false;
    /**
     * JsInterface callbacks arrive on a WebView background thread, so view changes are posted here
     * to run on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Stores host and parent, then inflates rootView and wires entry clicks only when the host has
     * a Context. rootView is not added to the parent here. Returns false on every path.
     */
    public final boolean attach(View parentView, LiveRoomCallback host) {
        this.host = host;
        parentContainer = (ViewGroup) parentView;
        if (host != null) {
            Context ctx = host.getContext();
            if (ctx != null) {
                rootView = LayoutInflater.from(ctx).inflate(R.layout.live_room_game_container_layout, null);
                entryView = rootView.findViewById(R.id.game_container_entry);
                entryView.setOnClickListener(new OnClickDispatcher(this, 27));
            }
        }
        return false;
    }

    /**
     * Frees the WebView first, then empties and detaches its container, clears stored scripts, and
     * unhooks the JS callbacks so later page calls no longer reach this presenter. rootView and
     * entryView are kept, so the entry stays usable and a later show rebuilds from scratch.
     */
    public final void release() {
        if (webView != null) {
            webView.release(false);
            webView = null;
        }
        if (webContainer != null) {
            webContainer.removeAllViews();
            parentContainer.removeView(webContainer);
            scrollLayout = null;
            webContainer = null;
        }
        callJsMethods.clear();
        if (jsInterface != null) {
            jsInterface.setOnJSCallBack(null);
            jsInterface = null;
        }
        loaded = false;
    }

    public final void setGameImage(String imgUrl) {
        if (entryView == null) {
            return;
        }
        entryView.setGameImage(imgUrl);
    }

    /**
     * Applies only while the web container is attached. The cast requires scrollLayout to sit in a
     * ConstraintLayout. For example, 120 gives a 120-pixel bottom margin with the other sides at
     * 0.
     */
    public final void setBottomMargin(int bottomMargin) {
        if (scrollLayout == null) return;
        if (parentContainer.indexOfChild(webContainer) < 0) return;
        ConstraintLayout.LayoutParams ll = (ConstraintLayout.LayoutParams) scrollLayout.getLayoutParams();
        ll.setMargins(0, 0, 0, bottomMargin);
        scrollLayout.setLayoutParams(ll);
    }

    /**
     * If any of the three references is missing, release runs first so a half-built set of views
     * is discarded before fresh ones are inflated.
     */
    public final void showGameContainer() {
        if (webContainer == null || webView == null || parentContainer == null) {
            release();
            if (host != null) {
                Context ctx = host.getContext();
                if (ctx != null) {
                    webContainer = (ViewGroup) LayoutInflater.from(ctx).inflate(R.layout.layout_shark_game, null);
                    scrollLayout = webContainer.findViewById(R.id.dynamic_bottom_layout);
                    webView = webContainer.findViewById(R.id.game_container);
                    // Clears both the color and its drawable's alpha so the live room shows
                    // through the page.
                    webView.setBackgroundColor(0);
                    webView.getBackground().setAlpha(0);
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    webContainer.setLayoutParams(params);

                    jsInterface = new JsInterface(host.getActivity(), webView);
                    jsInterface.setOnJSCallBack(new JsInterfaceBase.OnJSCallBack() {
                        @Override
                        public void deviceShock() {
                            // The vibrator is fetched once and reused. Any failure, including a
                            // null vibrator, is logged instead of thrown. Each call gives a 200 ms
                            // one-shot pulse at default amplitude.
                            if (vibrator == null) {
                                vibrator = AppHelper.getVibrator(ctx);
                            }
                            try {
                                VibrationEffect effect = VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE);
                                vibrator.vibrate(effect);
                            } catch (Exception e) {
                                RecordLog.logInfo(e.toString());
                            }
                        }

                        @Override
                        public void setCallJSMethod(String json) {
                            try {
                                // optString returns an empty string for a missing field, so an
                                // entry with an empty key or value can still be stored. Malformed
                                // JSON is printed and ignored.
                                JSONObject jb = new JSONObject(json);
                                String key = jb.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                String value = jb.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                callJsMethods.put(key, value);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void webviewController(String json) {
                            if (TextUtils.isEmpty(json)) {
                                return;
                            }
                            try {
                                String status = new JSONObject(json).optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                mainHandler.post(() -> {
                                    // 0 hides and releases the game, 1 only hides it, 2 shows it
                                    int action;
                                    // The hash switch only narrows the candidates; matches
                                    // confirms the exact string. Any other status leaves action at
                                    // -1, so nothing happens.
                                    switch (status.hashCode()) {
                                        case 48:
                                            action = BeamDataUtils.matches("", "", StringDecryptor.decrypt("", ""), status) ? 0 : -1;
                                            break;
                                        case 49:
                                            action = BeamDataUtils.matches("", "", StringDecryptor.decrypt("", ""), status) ? 1 : -1;
                                            break;
                                        case 50:
                                            action = BeamDataUtils.matches("", "", StringDecryptor.decrypt("", ""), status) ? 2 : -1;
                                            break;
                                        default:
                                            action = -1;
                                            break;
                                    }
                                    switch (action) {
                                        case 0:
                                            // Detaches the container only if it is still a child.
                                            // release then discards the WebView and all state, so
                                            // the next show starts fresh.
                                            if (webContainer != null && webView != null && parentContainer != null) {
                                                if (parentContainer.indexOfChild(webContainer) >= 0) {
                                                    parentContainer.removeView(webContainer);
                                                }
                                            }
                                            release();
                                            break;
                                        case 1:
                                            // Hides by detaching only, keeping the WebView and its
                                            // page. Status 2 then re-adds the same container
                                            // without rebuilding it.
                                            if (webContainer != null && webView != null && parentContainer != null) {
                                                if (parentContainer.indexOfChild(webContainer) >= 0) {
                                                    parentContainer.removeView(webContainer);
                                                }
                                            }
                                            break;
                                        case 2:
                                            showGameContainer();
                                            break;
                                    }
                                });
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void gameChannelUpdate(String json) {
                            mainHandler.post(()-> {
                                // The bean exists before parsing, so a parse failure leaves
                                // defaults. visible is then false, which removes rootView through
                                // the listener, and bindData gets null texts.
                                GameContainerDataBean bean = null;
                                try {
                                    bean = new GameContainerDataBean();
                                    JSONObject jb = new JSONObject(json);
                                    // optInt yields 0 for a missing field, so only an explicit 1
                                    // sets the flag.
                                    bean.visible = jb.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1;
                                    bean.enabled = jb.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1;
                                    bean.name = jb.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    bean.type = jb.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    bean.text1 = jb.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    bean.text2 = jb.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    bean.text3 = jb.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    bean.text4 = jb.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (listener != null && rootView != null) {
                                    if (bean.visible) {
                                        listener.addGameContainerView(rootView);
                                    } else {
                                        listener.removeGameContainerView(rootView);
                                    }
                                }
                                entryView.bindData(bean);
                            });
                        }
                    });
                    // Registers the bridge under a decoded name so page script can reach the
                    // callbacks above.
                    webView.addJavascriptInterface(jsInterface, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
            }
        }
        // Runs whether or not a rebuild happened. When the container is already attached, nothing
        // repeats: the page is not reloaded and the stored script does not rerun.
        if (parentContainer.indexOfChild(webContainer) < 0) {
            parentContainer.addView(webContainer);
            if (webView != null && configBean != null) {
                String url = configBean.url;
                // Loads only when a URL is set and isPageLoaded reports it as not yet loaded, so
                // re-showing a hidden container keeps its page. JSHookAop receives the same
                // WebView and URL just before the real load.
                if (!TextUtils.isEmpty(url) && !webView.isPageLoaded(url)) {
                    JSHookAop.loadUrl(webView, url);
                    webView.loadUrl(url);
                }
            }
            // The stored script runs on every add, including a re-show after hiding.
            if (!callJsMethods.isEmpty() && callJsMethods.containsKey(callbackKey)) {
                String script = (String) callJsMethods.get(callbackKey);
                WebViewUtil.evaluateJs(webView, script, null, "");
            }
            loaded = true;
        }
    }

    /**
     * Called on the main thread from channel updates to put rootView into a layout or take it out.
     */
    public interface OnAddGameContainerViewListener {
        void addGameContainerView(View view);
        void removeGameContainerView(View view);
    }
}
