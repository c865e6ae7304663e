/*
 * Controls a full-width HTML game panel in an audio room. showGame sizes the container, builds a
 * JavaScript callback that turns page events into account updates, reports and
 * AudioWebGameCallBack calls, and then commits the game fragment. Most page events arrive off the
 * main thread and are posted to mainHandler before they touch views or state. endGame removes the
 * fragment, hides the container and clears running. bindJs and unbindJs only do anything while
 * gameFragment exists, which is between showGame and endGame. The running flag and the optional
 * callBack are the state shared across these calls.
 */
package com.app.live.audio.webgame;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.KeyedValueHelpers;
import com.app.common.util.DisplayUtils;
import com.app.common.webview.LiveWebView;
import com.app.live.StringDecryptor;
import com.app.live.activity.fragment.OnFinishListener;
import com.app.live.activity.fragment.WebViewFragment;
import com.app.livesdk.JsInterfaceBase;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.torrovex.video.chat.gamecenter.LingXianH5GameHelper$JsCallback;

import app.livemsg.LiveMessageUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class AudioWebGameControl {
    public static final String logTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Optional listener, null-checked at every use; set it before showGame so that onGameStart is
     * delivered.
     */
    public AudioWebGameCallBack callBack;
    public final Context context;
    public AudioGameWebViewFragment gameFragment;
    public final ViewGroup container;
    /**
     * Bound to the main looper so the posted event handlers can safely change views and call
     * endGame.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean running = false;
    /**
     * Fixed at construction. A value of 1 makes closePage and a game-end event tear down the whole
     * game instead of reporting a single user.
     */
    public final int state;
    public final String roomId;
    public final String url;

    /**
     * The context parameter is a FragmentActivity but is stored as a Context; showGame and endGame
     * cast it back to reach the fragment manager. A log line built from roomId, state and url is
     * written.
     */
    public AudioWebGameControl(String roomId, int state, FragmentActivity context, String url, ViewGroup container) {
        this.roomId = roomId;
        this.state = state;
        this.context = context;
        this.container = container;

        this.url = url;
        StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), builder, roomId);
        androidx.work.impl.workers.a_2.q(state, "", "", StringDecryptor.decrypt("", ""), builder);
        androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), builder, url);
        builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        String message = builder.toString();
        log(message);
    }

    /**
     * Writes the message through RecordLog under logTag. The second decode call's result is not
     * used.
     */
    public static void log(String v) {
        com.ralviria.recordlib.service.util.RecordLog.logTagged(logTag, v);
        StringDecoder.decode(KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Must run on the main thread, because it changes layout params and commits a fragment
     * transaction directly.
     */
    public final void showGame() {
        log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        byte heightNumerator = 17;
        // The height is 17/15 of the screen width, using integer division. For example, a width of
        // 1080 gives 1080*17 = 18360, and 18360/15 = 1224 pixels.
        int gameHeight = DisplayUtils.computeScreenWidth() * heightNumerator / 15;
        ViewGroup gameContainer = this.container;
        ViewGroup.LayoutParams layoutParams = gameContainer.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = gameHeight;
        gameContainer.setLayoutParams(layoutParams);
        JsInterfaceBase.OnJSCallBack jsCallBack = new JsInterfaceBase.OnJSCallBack() {

            @Override
            public void closePage(final String jsonString) {
                AudioWebGameControl.log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + jsonString);
                // The callback may fire on a non-UI thread, so endGame is deferred to the main
                // looper.
                AudioWebGameControl.this.mainHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        if (AudioWebGameControl.this.state == 1) {
                            AudioWebGameControl.this.endGame();
                        }
                    }
                });
            }

            @Override
            public void onAudioGameCreateRoomFailed(final String async) {
                AudioWebGameControl.log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + async);
                String roomId = AudioWebGameControl.this.roomId;
                // Reports the failure with the constant 9, the current account's anchorMode, 0,
                // roomId twice and the raw payload. The game stays open.
                LiveMessageUtils.sendReportRequest(9, AccountManager2.instance.getCurrentAccount().anchorMode, 0, roomId, AudioWebGameControl.this.roomId, async);
            }

            @Override
            public void onAudioGameEnd(final String jsonString) {
                AudioWebGameControl.log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + jsonString);
                AudioWebGameControl.this.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // With state 1, the whole game is torn down. Otherwise the end event is
                        // reported as the current user leaving, through onUserEndBeam.
                        if (AudioWebGameControl.this.state == 1) {
                            AudioWebGameControl.this.endGame();
                            return;
                        }
                        if (AudioWebGameControl.this.callBack != null) {
                            AudioWebGameControl.this.callBack.onUserEndBeam(AccountManager2.instance.getUserId());
                        }
                    }
                });
            }

            @Override
            public void onAudioGameGoldChange(final String json) {
                AudioWebGameControl.log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + json);
                AudioWebGameControl.this.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Malformed JSON is caught and printed, and nothing changes. A missing
                            // user id field yields an empty string, which fails the comparison
                            // below.
                            JSONObject object = new JSONObject(json);
                            String userId = object.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            int gold = object.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            AccountManager2 accountManager = AccountManager2.instance;
                            // The update applies only when the reported user matches the signed-in
                            // user, ignoring case. The gold value goes to setAccountType, and is 0
                            // if the field is absent.
                            if (userId.equalsIgnoreCase(accountManager.getUserId())) {
                                accountManager.setAccountType(gold);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

            }


            @Override
            public void onAudioGameJoinRoomFailed(final String async) {
                AudioWebGameControl.log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + async);
                String roomId = AudioWebGameControl.this.roomId;
                // Reports the join failure the same way as a create failure, then decides on the
                // main thread whether to close the game.
                LiveMessageUtils.sendReportRequest(9, AccountManager2.instance.getCurrentAccount().anchorMode, 0, roomId, AudioWebGameControl.this.roomId, async);
                AudioWebGameControl.this.mainHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        try {
                            int errorCode = new JSONObject(async).optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            // Only error code 1500 closes the game. optInt returns 0 for a missing
                            // field, so a payload without a code leaves it open.
                            if (errorCode == 1500) {
                                AudioWebGameControl.this.endGame();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onAudioGameUserExit(final String json) {
                AudioWebGameControl.log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + json);
                AudioWebGameControl.this.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The exiting user's id is passed on as-is; if the field is missing,
                            // an empty string is forwarded.
                            String userId = new JSONObject(json).optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (AudioWebGameControl.this.callBack != null) {
                                AudioWebGameControl.this.callBack.onUserEndBeam(userId);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onAudioGameUserJoin(final String json) {
                AudioWebGameControl.log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + json);
                AudioWebGameControl.this.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String userId = new JSONObject(json).optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (AudioWebGameControl.this.callBack != null) {
                                AudioWebGameControl.this.callBack.onUserStartBeam(userId);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onAudioGameUserList(final String json) {
                // The user list is only logged; no state or callback is updated.
                AudioWebGameControl.log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + json);
            }
        };
        OnFinishListener finishListener = new OnFinishListener() {
            @Override
            public void onFinish() {
            }
        };
        AudioGameWebViewFragment fragment = AudioGameWebViewFragment.newInstance(this.url, jsCallBack, finishListener);
        this.gameFragment = fragment;
        // Routes web view touches to callBack at event time. With no callBack set, false is
        // returned, so the web view still handles the touch.
        this.gameFragment.touchListener = new AudioGameWebViewFragment.WebViewOnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                AudioWebGameCallBack callBack = AudioWebGameControl.this.callBack;
                if (callBack != null) {
                    return callBack.onTouch(v, event);
                }
                return false;
            }
        };
        WebViewFragment webViewFragment = this.gameFragment;
        if (webViewFragment instanceof WebViewFragment) {
            // Replaces the no-op finish listener passed to newInstance with another no-op one.
            webViewFragment.finishListener = new OnFinishListener() {
                @Override
                public void onFinish() {
                }
            };
        }

        FragmentActivity activity = (FragmentActivity) this.context;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // With no fragment manager, the method falls back to endGame and returns. In that case the
        // container is not shown, running stays false and onGameStart is not sent.
        if (fragmentManager == null) {
            this.endGame();
            return;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        int layoutId = R.id.audio_h5_game_layout;
        AudioGameWebViewFragment gameFragment = this.gameFragment;
        transaction.replace(layoutId, gameFragment);
        // The commit is asynchronous, so the fragment's web view does not exist yet when this
        // method returns. bindJs needs that view and is meant to be called later. Allowing state
        // loss lets the commit succeed after the activity has saved its state.
        transaction.commitAllowingStateLoss();
        gameContainer.setVisibility(View.VISIBLE);
        this.running = true;
        AudioWebGameCallBack callBack = this.callBack;
        if (callBack != null) {
            // The offset is the container's bottom edge in its parent. For example, a 1224-pixel
            // panel at y=200 reports 1424.
            callBack.onGameStart(gameHeight + (int) gameContainer.getY());
        }
    }

    /**
     * Loads the bridge's third page into the fragment's current web view, with a callback that
     * ignores close requests. It does nothing before showGame or after endGame.
     */
    public final void bindJs() {
        log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        AudioGameWebViewFragment fragment = this.gameFragment;
        if (fragment != null) {
            LiveWebView webView = fragment.webView;
            LingXianH5GameHelper$JsCallback jsCallback = new LingXianH5GameHelper$JsCallback() {
                @Override
                public void onNeedClosePage() {
                }
            };
            fragment.gameBridge.loadThirdPage(webView, jsCallback);
        }
    }

    public final void endGame() {
        log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // The removal work is skipped when no fragment exists. onGameEnd is still sent and running
        // is still cleared, so calling this twice notifies callBack twice.
        WebViewFragment fragment = this.gameFragment;
        if (fragment != null) {
            fragment.onFinish2();
            FragmentActivity activity = (FragmentActivity) this.context;
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(this.gameFragment);
            transaction.commitAllowingStateLoss();
            // Clearing the reference makes later bindJs, unbindJs and endGame calls skip the
            // fragment work.
            this.gameFragment = null;
            this.container.setVisibility(View.GONE);
        }

        AudioWebGameCallBack callBack = this.callBack;
        if (callBack != null) {
            callBack.onGameEnd();
        }

        this.running = false;
    }


    /**
     * The counterpart of bindJs: it loads the bridge's second page into the same web view and is
     * likewise a no-op without a game fragment.
     */
    public final void unbindJs() {
        AudioGameWebViewFragment fragment = this.gameFragment;
        if (fragment != null) {
            LiveWebView webView = fragment.webView;
            LingXianH5GameHelper$JsCallback jsCallback = new LingXianH5GameHelper$JsCallback() {
                @Override
                public void onNeedClosePage() {
                }
            };
            fragment.gameBridge.loadSecondPage(webView, jsCallback);
        }

    }

    public interface AudioWebGameCallBack {
        void onGameEnd();

        /**
         * offset is the game panel's bottom edge, computed in showGame.
         */
        void onGameStart(int offset);

        boolean onTouch(View view, MotionEvent event);

        /**
         * Called with the current user's id when the game ends in a non-1 state, or with the
         * exiting user's id on a user-exit event.
         */
        void onUserEndBeam(String userId);

        void onUserStartBeam(String userId);
    }
}
