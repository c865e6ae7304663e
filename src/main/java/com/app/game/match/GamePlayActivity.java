/*
 * Runs one matched two-player round of a web game and its replays: the game page plays inside a
 * LiveWebView while an LMZegoLiveSDK session for the match's room carries the voice link. The page
 * sends commands by navigating to URLs that start with JsBridge.JS_KEY_1. shouldOverrideUrlLoading
 * intercepts those URLs and passes them to the JsHandler methods on this activity, which answer
 * game info, open a user card, mute the mic, report a result or record an exit request. Results go
 * to showResultDialog, whose button state comes from the shared flags replayRequested, peerReady
 * and rivalLeft. A replay goes through GamePlayPresenter.requestReplay, and onSuccess reloads the
 * page for the new room id.
 */
package com.app.game.match;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import anchorcard.AnchorCardRequest;
import anchorcard.AnchorCardResponse;

import com.app.KeyedValueHelpers;
import com.app.common.util.DigestUtils;
import com.app.common.util.NetworkUtil;
import com.app.common.webview.LiveWebView;
import com.app.common.webview.WebViewListener;
import com.app.game.match.api.GameBoardRequest$BoardResult;
import com.app.game.match.dao.GameBean;
import com.app.game.match.message.GameMatchConstants;
import com.app.game.match.message.GameMatchKeys;
import com.app.game.match.presenter.GamePlayPresenter;
import com.app.game.match.presenter.GamePlayPresenter$ReplayCallback;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.notification.H5DialogFragment;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.anchorcard.view.AnchorDialog;
import com.app.user.dialog.AnchorBaseDialog$OnAnchorDialogListener;
import com.app.user.dialog.AnchorFriendHelper;
import com.app.live.utils.AppHelper;
import com.app.util.PermissionUtil;
import com.app.vcall.record.LMZegoLiveSDK;
import com.obleno.recordlib.livesdk.LiveSDKApi;
import com.obleno.recordlib.livesdk.LiveSDKDelegate;
import com.obleno.recordlib.service.core.KsyRecordClient;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.vk.sdk.api.model.b;

import app.AppContext;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import text.TextJoiner;

public class GamePlayActivity extends BaseActivity implements JSBridgeHandler$JsHandler, View.OnClickListener, GamePlayPresenter$ReplayCallback, LiveSDKDelegate, GameResultDialog.ShowExceptionInterFace {
    /**
     * Static, so the time of the last back press is shared by every instance and lasts across
     * activity restarts; onBackPressed reads and rewrites it on every press.
     */
    public static long lastBackPressTime;
    /**
     * Intent extra keys written by start and read back in onCreate; both sides must use these same
     * constants.
     */
    public static final String EXTRA_GAME_BEAN = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_MATCH_BEAN = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Assigned once in the static block below; the leaderboard click appends account and game
     * values to a copy of it.
     */
    public static final String LEADERBOARD_URL;
    /**
     * Its description is the URL of the game page, loaded in onCreate and again after each replay;
     * its icon is sent as the game identifier with replay requests and leaderboard links; its
     * background colours the leaderboard dialog.
     */
    public GameBean gameBean;
    /**
     * Holds the room id (replaced on each replay), leftUser whose id is taken as the own player in
     * results and game info, rightUser shown on the user card, and ws sent to the page.
     */
    public GameMatchConstants.MatchSuccessBean matchBean;
    /**
     * Created for the match room in onCreate and released in onDestroy; the delegate registration
     * makes remote stream events arrive in this activity.
     */
    public LMZegoLiveSDK liveSdk;
    public LiveWebView webView;
    public JsBridge jsBridge;
    public AnchorDialog anchorDialog;
    public GamePlayPresenter presenter;
    /**
     * Created on the first result and reused for every later round, so the result and match bean
     * set at creation stay as they were; later rounds change it only through setResultData.
     */
    public GameResultDialog resultDialog;
    public GameExitDialog exitDialog;
    public RelativeLayout loadingView;
    /**
     * Running counts of rounds that ended with result -1 and with result 1, shown in the result
     * dialog; they are never reset, so they total every round played in this activity.
     */
    public int negativeResultCount;
    public int positiveResultCount;
    /**
     * The last result and result type, kept so that onResume can show the same dialog again after
     * a failed show.
     */
    public int lastResult;
    public int lastResultType;
    /**
     * Set by onGameResult and cleared by onSuccess; while it is set, a back press closes the
     * activity instead of asking first.
     */
    public boolean gameFinished = false;
    /**
     * Set through onShowException when the result dialog could not be shown; onResume then
     * retries, and showResultDialog uses it to avoid counting that result a second time.
     */
    public boolean pendingShow = false;
    /**
     * Set once the page sends its exit command; after that, back presses during a round notify the
     * page instead of opening the exit dialog.
     */
    public boolean exitRequested = false;
    /**
     * Blocks a second showResultDialog while one is under way; cleared by a failed show, by the
     * replay click and by onPeerReady.
     */
    public boolean resultShowing = false;
    /**
     * Set by the own replay click and by onPeerReady, cleared by most showResultDialog branches
     * and by onGameInfo at the start of a round.
     */
    public boolean replayRequested = false;
    /**
     * Set when the rival's remote video ends; no code in this class clears it, so every later
     * result dialog takes the rival-left branch.
     */
    public boolean rivalLeft = false;
    /**
     * Kept in step by the user card's onShow and onDismiss, so that onUserInfo opens only one card
     * at a time.
     */
    public boolean anchorCardShowing = false;
    /**
     * Set only by onPeerReady while the result dialog is visible, and cleared by onGameInfo;
     * showResultDialog uses it to tell a rival that is waiting from a rival that is already shown
     * as ready.
     */
    public boolean peerReady = false;

    static {
        StringBuilder builder = new StringBuilder();
        // Runs once when the class loads, so the leaderboard base URL is fixed for the whole
        // process.
        LEADERBOARD_URL = TextJoiner.concat("", "", b.m(builder, "", ""), builder);
    }

    /**
     * Starts a game screen for a successful match; the two beans travel as Parcelable extras and
     * are read back in onCreate.
     */
    public static void start(Context context, GameMatchConstants.MatchSuccessBean gameMatchConstants$MatchSuccessBean, GameBean gameBean) {
        Intent intent = new Intent(context, GamePlayActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets callers that are not activities, such as an application
        // context, start this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_MATCH_BEAN, gameMatchConstants$MatchSuccessBean);
        intent.putExtra(EXTRA_GAME_BEAN, gameBean);
        PermissionUtil.startActivityAfterPermissionCheck(context, intent, PermissionUtil.permissionGroupL, new boolean[]{true, true, false}); // as GameMatchActivity starts its game
    }

    /**
     * Records the result so it can be shown again, updates the counts, then picks the button state
     * and shows the dialog; i is the round result and i2 its type, where type 3 gets the
     * rival-left look.
     */
    public final void showResultDialog(int i, int i2) {
        this.lastResult = i;
        this.lastResultType = i2;
        // The result and match bean are set only here, at first creation.
        if (this.resultDialog == null) {
            GameMatchConstants.MatchSuccessBean gameMatchConstants$MatchSuccessBean = this.matchBean;
            GameResultDialog gameResultDialog = new GameResultDialog();
            gameResultDialog.result = i;
            gameResultDialog.matchResult = gameMatchConstants$MatchSuccessBean;
            gameResultDialog.clickListener = this;
            this.resultDialog = gameResultDialog;
        }
        // A dialog already on screen, or a show still in progress, ends the call before anything
        // is counted.
        if (this.resultDialog.isVisible() || this.resultShowing) {
            return;
        }
        // a result that failed to show earlier is not counted twice
        if (i == -1) {
            // Worked example: negativeResultCount is 0, a -1 result arrives and the count becomes
            // 1; the show fails and onShowException(true) sets pendingShow; on resume the same
            // call raises the count to 2, sees pendingShow and sets it back to i3, which is 1.
            int i3 = this.negativeResultCount;
            this.negativeResultCount = i3 + 1;
            if (this.pendingShow) {
                this.negativeResultCount = i3;
            }
        } else if (i == 1) {
            int i4 = this.positiveResultCount;
            this.positiveResultCount = i4 + 1;
            if (this.pendingShow) {
                this.positiveResultCount = i4;
            }
        }
        // These two are set before show so that a failure reported through onShowException can
        // reverse them.
        this.resultShowing = true;
        this.pendingShow = false;
        // The branches are checked in order: a departed rival wins over everything, then a replay
        // request whose peer is not yet marked ready, then result type 3, and otherwise the
        // player's own replay button.
        if (this.rivalLeft && this.resultDialog != null) {
            this.replayRequested = false;
            this.resultDialog.setResultData(false, i, this.negativeResultCount, this.positiveResultCount, R.drawable.bg_btn_match_once_left, R.string.match_dlg_result_rival_left);
        } else if (this.replayRequested && !this.peerReady) {
            // This case arises when onPeerReady set replayRequested while no dialog was visible,
            // which left peerReady unset; replayRequested is kept so the state carries into the
            // new dialog.
            this.resultDialog.setResultData(true, i, this.negativeResultCount, this.positiveResultCount, R.drawable.game_replay_rival_btn, R.string.match_dlg_result_rival_ready);
        } else if (i2 == 3) {
            this.replayRequested = false;
            this.resultDialog.setResultData(false, i, this.negativeResultCount, this.positiveResultCount, R.drawable.bg_btn_match_once_left, R.string.match_dlg_result_rival_left);
        } else {
            this.replayRequested = false;
            this.resultDialog.setResultData(true, i, this.negativeResultCount, this.positiveResultCount, R.drawable.game_replay_own_btn, R.string.match_dlg_btn_replay);
        }
        // Set on every show so that a failure is reported back to onShowException on this
        // activity.
        this.resultDialog.showExceptionListener = this;
        this.resultDialog.show(getSupportFragmentManager(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }

    @Override
    public final void onBackPressed() {
        // Worked example: presses at 0, 1000 and 2000 ms. The second is ignored because 1000 is
        // less than 1500. The third is compared with 1000 because the time is rewritten even for
        // ignored presses, so it is ignored too.
        long currentTimeMillis = System.currentTimeMillis();
        // a second press within 1.5 seconds is ignored
        boolean doublePressed = currentTimeMillis - lastBackPressTime < 1500;
        lastBackPressTime = currentTimeMillis;
        if (!doublePressed) {
            // When the page asked to exit, a finished round simply closes, while an unfinished one
            // gets a fixed URL loaded into the page.
            if (this.exitRequested) {
                if (this.gameFinished) {
                    finish();
                    return;
                }
                LiveWebView liveWebView = this.webView;
                String str = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                JSHookAop.loadUrl(liveWebView, str);
                liveWebView.loadUrl(str);
            } else if (this.gameFinished) {
                finish();
            } else {
                // The confirm and cancel buttons of this dialog come back to onClick as
                // dialog_game_confirm and dialog_game_cancel.
                this.exitDialog = new GameExitDialog();
                GameExitDialog gameExitDialog = this.exitDialog;
                gameExitDialog.clickListener = this;
                if (gameExitDialog.isVisible()) {
                    return;
                }
                this.exitDialog.show(getSupportFragmentManager(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
        }
    }

    @Override
    public final void onShowException(boolean z) {
        // Called by the result dialog when showing it failed; z goes into pendingShow so onResume
        // retries, and clearing resultShowing lets that retry pass the guard in showResultDialog.
        this.pendingShow = z;
        this.resultShowing = false;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The setup order is views, then beans from the intent, then the live SDK, then the game
        // page, then the presenter; finish() below only schedules closing, so the following steps
        // still run after it.
        super.onCreate(bundle);
        setContentView(R.layout.activity_matchgame_play);
        this.webView = (LiveWebView) findViewById(R.id.webview);
        this.loadingView = (RelativeLayout) findViewById(R.id.game_loading_view);
        Intent intent = getIntent();
        if (intent != null) {
            this.matchBean = (GameMatchConstants.MatchSuccessBean) intent.getParcelableExtra(EXTRA_MATCH_BEAN);
            this.gameBean = (GameBean) intent.getParcelableExtra(EXTRA_GAME_BEAN);
        }
        GameMatchConstants.MatchSuccessBean gameMatchConstants$MatchSuccessBean = this.matchBean;
        if (gameMatchConstants$MatchSuccessBean == null) {
            finish();
        } else {
            // The room id is turned into a String by concatenation; a null id would become the
            // text "null".
            String str = "" + gameMatchConstants$MatchSuccessBean.roomId;
            String userId = AccountManager2.instance.getUserId();
            String logTag = KsyRecordClient.LOG_TAG;
            AppContext.application.getApplicationContext();
            // The SDK is bound to the match room and the current user's id; it is initialised
            // before the delegate is set.
            this.liveSdk = new LMZegoLiveSDK(str, 0, false, userId, false, 0, 0);
            this.liveSdk.init();
            this.liveSdk.setLiveSDKDelegate(this);
        }
        GameBean gameBean = this.gameBean;
        if (gameBean == null || TextUtils.isEmpty(gameBean.description)) {
            finish();
        } else {
            // Remote debugging of web content is turned on only when the app was built debuggable.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
            StringDecoder.decode(KeyedValueHelpers.joinKeyed("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            String str2 = this.gameBean.description;
            LiveWebView liveWebView = this.webView;
            // The analytics hook is given each URL just before the WebView loads it; every page
            // load in this class repeats this pairing.
            JSHookAop.loadUrl(liveWebView, str2);
            liveWebView.loadUrl(str2);
            this.jsBridge = new JsBridge(this.webView, this);
            // The page stays hidden behind the loading view until onProgressChanged reports 100.
            this.webView.setVisibility(View.INVISIBLE);
            this.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            this.webView.setListener(new WebViewListener() {
                @Override
                public void onReceivedError(WebView webView, int i, String str3, String str4) {
                }

                // Returning true consumes a command URL so the page is not replaced by it, and
                // other URLs return false and load normally; the WebResourceRequest overload
                // further down returns false without doing any of this handling.
                public boolean shouldOverrideUrlLoading(WebView webView, String str3) {
                    String scheme = JsBridge.JS_KEY_1;
                    if (str3.startsWith(scheme)) {
                        StringDecoder.decode(KeyedValueHelpers.joinKeyed("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                        JsBridge bridge = GamePlayActivity.this.jsBridge;
                        GameMatchConstants.MatchSuccessBean gameMatchConstants$MatchSuccessBean2 = GamePlayActivity.this.matchBean;
                        String replaceFirst = str3.replaceFirst(scheme, "");
                        Uri parse = Uri.parse(replaceFirst);
                        // Commands are matched by prefix in this order, so if one key were a
                        // prefix of another, the earlier check would take it.
                        if (replaceFirst.startsWith(JsBridge.JS_KEY_2)) {
                            bridge.jsHandler.onGameInfo();
                        } else if (replaceFirst.startsWith(JsBridge.JS_KEY_3)) {
                            bridge.jsHandler.onUserInfo(parse.getQueryParameter(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        } else if (replaceFirst.startsWith(JsBridge.JS_KEY_4)) {
                            try {
                                // A value of 1 gives toggleMic(false) and any other integer gives
                                // toggleMic(true); a missing or non-numeric value throws
                                // NumberFormatException, which is logged, and the mic state stays
                                // as it was.
                                bridge.jsHandler.toggleMic(Integer.valueOf(parse.getQueryParameter(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))).intValue() != 1);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        } else if (replaceFirst.startsWith(JsBridge.JS_KEY_5)) {
                            try {
                                String queryParameter = parse.getQueryParameter(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                // An empty parameter, or one equal to the fixed marker, reports
                                // onGameResult(1, 0) without parsing anything.
                                if (!TextUtils.isEmpty(queryParameter) && !queryParameter.equals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                                    String decoded = URLDecoder.decode(queryParameter, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    JSONArray jSONArray = new JSONArray(decoded);
                                    String uid = gameMatchConstants$MatchSuccessBean2.leftUser.userId;
                                    int ownValue = 0;
                                    int otherValue = 0;
                                    // the own entry is found by uid; otherwise the last other entry's value is kept
                                    for (int index = 0; index < jSONArray.length(); index++) {
                                        // Worked example: entries [other with 2, own with 1] set
                                        // otherValue to 2, then find the own entry with 1 and
                                        // report onGameResult(-1, 2); with no own entry, the
                                        // result is 0 and the last other value.
                                        if (jSONArray.getJSONObject(index).getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).equals(uid)) {
                                            ownValue = Integer.valueOf(jSONArray.getJSONObject(index).getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                            break;
                                        }
                                        otherValue = Integer.valueOf(jSONArray.getJSONObject(index).getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                    }
                                    // The own value is reported negated, so an own value of 1
                                    // becomes result -1.
                                    bridge.jsHandler.onGameResult(-ownValue, otherValue);
                                    return true;
                                }
                                bridge.jsHandler.onGameResult(1, 0);
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            } catch (JSONException e) {
                                // Malformed JSON, an unknown charset or a non-integer value is
                                // only logged, so no result is reported and the URL is still
                                // consumed by the return true below.
                                e.printStackTrace();
                            } catch (UnsupportedEncodingException e2) {
                                e2.printStackTrace();
                            } catch (NumberFormatException e3) {
                                e3.printStackTrace();
                            }
                        } else if (replaceFirst.startsWith(JsBridge.JS_KEY_6)) {
                            // The argument true is not used by onExit; the call only marks that
                            // the page asked to exit.
                            bridge.jsHandler.onExit(true);
                        } else if (replaceFirst.startsWith(JsBridge.JS_KEY_7)) {
                            StringDecoder.decode(KeyedValueHelpers.joinKeyed("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                            parse.toString();
                        } else if (replaceFirst.startsWith(JsBridge.JS_KEY_8)) {
                            StringDecoder.decode(KeyedValueHelpers.joinKeyed("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                            parse.toString();
                        }
                        return true;
                    }
                    return false;
                }

                // Returning null lets the WebView fetch every resource itself.
                public WebResourceResponse shouldInterceptRequest(WebView webView, String str3) {
                    return null;
                }

                @Override
                public void onPageStarted(WebView webView, String str3, Bitmap bitmap) {
                }

                @Override
                public void onPageFinished(WebView webView, String str3) {
                }

                @Override
                public void onFinish() {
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
                public void onProgressChanged(WebView webView, int i) {
                    // Reloads after a replay or a game-info reply reach 100 again and set the same
                    // visibility once more.
                    if (i == 100) {
                        StringDecoder.decode(KeyedValueHelpers.joinKeyed("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                        GamePlayActivity.this.loadingView.setVisibility(View.GONE);
                        GamePlayActivity.this.webView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                }

                public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                }

                @Override
                public void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
                }

                @Override
                public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                    return false;
                }

                public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                    return null;
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                    return false;
                }

                @Override
                public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                }
            });
        }
        // The presenter receives this activity as its callback and the handler from BaseActivity;
        // onDestroy unregisters it from EventBus if it is registered there.
        this.presenter = new GamePlayPresenter(this, this.handler);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The delegate is removed before release so that no SDK callback reaches a destroyed
        // activity.
        LiveSDKApi liveSDKApi = this.liveSdk;
        if (liveSDKApi != null) {
            liveSDKApi.removeLiveSDKDelegate(this);
            this.liveSdk.release();
        }
        GamePlayPresenter gamePlayPresenter = this.presenter;
        if (gamePlayPresenter != null && EventBus.getDefault().isRegistered(gamePlayPresenter)) {
            EventBus.getDefault().unregister(gamePlayPresenter);
        }
        LiveWebView liveWebView = this.webView;
        if (liveWebView != null) {
            liveWebView.release(false);
            // Cleared so the WebView is not kept alive by this activity after release.
            this.webView = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Retries a result dialog whose show failed, with the result and type stored by the first
        // attempt.
        if (this.pendingShow) {
            showResultDialog(this.lastResult, this.lastResultType);
        }
    }

    @Override
    public final void onSuccess(String str) {
        GameResultDialog gameResultDialog = this.resultDialog;
        if (gameResultDialog != null && gameResultDialog.isVisible()) {
            this.resultDialog.dismiss();
        }
        this.matchBean.roomId = str;
        LiveWebView liveWebView = this.webView;
        String str2 = this.gameBean.description;
        JSHookAop.loadUrl(liveWebView, str2);
        liveWebView.loadUrl(str2);
        this.gameFinished = false;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.replay) {
            // Clearing resultShowing here lets the next showResultDialog pass its guard, which
            // matters because this dialog instance stays in use.
            this.resultShowing = false;
            if (!this.replayRequested) {
                this.replayRequested = true;
                GameResultDialog gameResultDialog = this.resultDialog;
                int i = R.string.match_dlg_result_wait_rival;
                int i2 = R.drawable.game_replay_own_btn;
                // replayButton is null until the dialog's view exists, so the text and background
                // are changed only after that.
                if (gameResultDialog.replayButton != null) {
                    gameResultDialog.replayButton.setAppText(i);
                    gameResultDialog.replayButton.setBackgroundResource(i2);
                }
            }
            // The button is disabled so that repeated taps cannot send more than one replay
            // request.
            view.setEnabled(false);
            this.presenter.requestReplay(this.gameBean.icon, this.matchBean.roomId);
        } else if (id == R.id.leaderboard) {
            // The URL is the base plus a keyed segment, the account token, another keyed segment,
            // the game icon, a separator and the user id; it opens in a game-mode H5 dialog.
            StringBuilder sb = new StringBuilder(LEADERBOARD_URL);
            KeyedValueHelpers.appendUiKeyed("", "", StringDecryptor.decrypt("", ""), sb);
            AccountManager2 accountManager = AccountManager2.instance;
            sb.append(accountManager.getCurrentAccount().token);
            KeyedValueHelpers.appendUiKeyed("", "", StringDecryptor.decrypt("", ""), sb);
            StringBuilder append = sb.append(this.gameBean.icon).append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(accountManager.getUserId());
            H5DialogFragment fragment = new H5DialogFragment((H5DialogFragment.DataProvider) null);
            fragment.setUrl(append.toString());
            // the game's page colour behind the web view, and the game dialog's bottom sheet with its close button
            fragment.bgColor = AppHelper.parseColorOrDefault(fragment.bgColor, this.gameBean.background);
            fragment.gameMode = true;
            fragment.showDialog(getSupportFragmentManager(), "");
        } else if (id == R.id.close_result_dialog) {
            GameResultDialog gameResultDialog2 = this.resultDialog;
            if (gameResultDialog2 != null && gameResultDialog2.isVisible()) {
                this.resultDialog.dismiss();
            }
            // Goes through the back-press logic, including its 1.5 second guard; since a result
            // sets gameFinished, this usually closes the activity.
            onBackPressed();
        } else if (id == R.id.dialog_game_confirm) {
            finish();
        } else if (id == R.id.dialog_game_cancel) {
            this.exitDialog.dismiss();
        }
        // Runs for every click, including ids that none of the branches above matched.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void onGameBoard(GameBoardRequest$BoardResult gameBoardRequest$BoardResult) {
    }

    @Override
    public final void onPeerReady() {
        // This is set even when no dialog is visible, so the next showResultDialog takes its
        // rival-ready branch; peerReady is set only when the dialog can show the state at once.
        this.replayRequested = true;
        GameResultDialog gameResultDialog = this.resultDialog;
        if (gameResultDialog == null || !gameResultDialog.isVisible()) {
            return;
        }
        this.resultShowing = false;
        this.peerReady = true;
        GameResultDialog gameResultDialog2 = this.resultDialog;
        int i = R.string.match_dlg_result_rival_ready;
        int i2 = R.drawable.game_replay_rival_btn;
        if (gameResultDialog2.replayButton != null) {
            gameResultDialog2.replayButton.setAppText(i);
            gameResultDialog2.replayButton.setBackgroundResource(i2);
        }
    }

    /**
     * Volume, quality, stream URL, room, mixing and playback tick callbacks from the live SDK are
     * accepted and ignored; among the SDK callbacks, only onRemoteVideoEnd changes state.
     */
    @Override
    public final void onRemoteAudioVolume(String str, int i, int i2) {
    }

    @Override
    public final void onRemoteQualityReport(int i, String str, String str2, long j, long j2, long j3) {
    }

    @Override
    public final void onRemoteStreamUrl(String str, String str2) {
    }

    @Override
    public final boolean onRemoteVideoBegin(String str, int i, int i2) {
        return false;
    }

    @Override
    public final void onRemoteVideoEnd(String str) {
        // The flag is set first so a later showResultDialog takes the rival-left branch; isAdded,
        // rather than isVisible, decides whether the dialog that already exists is updated and its
        // button disabled now.
        this.rivalLeft = true;
        GameResultDialog gameResultDialog = this.resultDialog;
        if (gameResultDialog == null || !gameResultDialog.isAdded()) {
            return;
        }
        GameResultDialog gameResultDialog2 = this.resultDialog;
        int i = R.string.match_dlg_result_rival_left;
        int i2 = R.drawable.bg_btn_match_once_left;
        if (gameResultDialog2.replayButton != null) {
            gameResultDialog2.replayButton.setAppText(i);
            gameResultDialog2.replayButton.setBackgroundResource(i2);
            gameResultDialog2.replayButton.setEnabled(false);
        }
    }

    @Override
    public final void onRoomDisconnect(int i, String str) {
    }

    @Override
    public final void onLinkRoomSuccess() {
    }

    @Override
    public final void onMixStreamSuccess() {
    }

    @Override
    public final void onPlayerPlayingTick(String str, String str2, Double d) {
    }

    @Override
    public final void onGameResult(int i, int i2) {
        // Marking the round finished before the dialog opens makes a back press close the
        // activity.
        this.gameFinished = true;
        showResultDialog(i, i2);
    }

    @Override
    public final void onGameInfo() {
        // Answers the page's game-info request by loading a URL made of a prefix, a JSON object
        // and a suffix; the nested object carries the room id, the own user id, the constant 1, ws
        // and a signature.
        JSONObject jSONObject = new JSONObject();
        StringBuilder builder = new StringBuilder(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        StringBuilder sb;
        try {
            jSONObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.matchBean.roomId);
            jSONObject2.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.matchBean.leftUser.userId);
            jSONObject2.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1);
            jSONObject2.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.matchBean.ws);
            HashMap hashMap = new HashMap<>();
            hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.matchBean.roomId);
            hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.matchBean.leftUser.userId);
            hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.matchBean.ws);
            hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            String signKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // the signature covers the decoded values in sorted key order, wrapped in the fixed prefix and suffix
            StringBuilder signBuilder = new StringBuilder().append(GameMatchKeys.signPrefix);
            // Sorting the keys makes the signature independent of the HashMap's iteration order.
            Iterator iterator = NetworkUtil.sortedLinkedSet(hashMap.keySet()).iterator();
            String str3 = "";
            while (iterator.hasNext()) {
                str3 = android.support.v4.media.a_2.C(str3, URLDecoder.decode((String) hashMap.get((String) iterator.next())));
            }
            jSONObject2.put(signKey, DigestUtils.hashString(signBuilder.append(str3).append(GameMatchKeys.signSuffix).toString()));
            jSONObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jSONObject2);
            sb = builder.append(jSONObject).append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (JSONException e) {
            e.printStackTrace();
            // On a JSON failure the replay flags stay as they were and the page gets no reply.
            return;
        }
        // A game-info request starts a new round, so any replay state left from the previous one
        // is cleared before the reply goes to the page.
        this.replayRequested = false;
        this.peerReady = false;
        StringDecoder.decode(KeyedValueHelpers.joinKeyed("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        LiveWebView liveWebView = this.webView;
        String sb2 = sb.toString();
        JSHookAop.loadUrl(liveWebView, sb2);
        liveWebView.loadUrl(sb2);
    }

    @Override
    public final void onUserInfo(String str) {
        // str.equals is not used, so a null str is passed to the own-uid check as an argument,
        // gives false, and is then rejected by TextUtils.isEmpty; the own user and a card already
        // on screen are ignored.
        if (AccountManager2.instance.getCurrentAccount().uid.equals(str) || this.anchorCardShowing || TextUtils.isEmpty(str)) {
            return;
        }
        this.anchorDialog = new AnchorDialog(this);
        GameMatchConstants.User gameMatchConstants$User = this.matchBean.rightUser;
        // The card uses the uid from the page but the nickname and avatar of the match's
        // rightUser.
        AnchorCardRequest request = AnchorCardRequest.create(str, gameMatchConstants$User.nickname, gameMatchConstants$User.avatarUrl);
        AnchorCardResponse anchorCardResponse = new AnchorCardResponse();
        anchorCardResponse.uid = str;
        anchorCardResponse.friendHelper = new AnchorFriendHelper();
        // Following from the card is turned off, and canEnterRoom below is turned off as well.
        anchorCardResponse.canFollow = false;
        anchorCardResponse.dialogListener = new AnchorBaseDialog$OnAnchorDialogListener() {
            @Override
            public void onSendMsgClicked(AccountInfo accountInfo) {
            }

            @Override
            public void onFollowStatusChanged(String str2, boolean z) {
            }

            @Override
            public void onShow() {
                // Set when the card appears and cleared on dismiss, keeping onUserInfo to a single
                // card.
                GamePlayActivity.this.anchorCardShowing = true;
            }

            @Override
            public void onDismiss() {
                GamePlayActivity.this.anchorCardShowing = false;
            }

            @Override
            public void onClickWelviLio() {
            }

            @Override
            public void blockBozhu() {
            }
        };
        request.detail = anchorCardResponse;
        request.canEnterRoom = false;
        this.anchorDialog.show(request);
    }

    @Override
    public final void onExit(boolean z) {
        // Only the flag changes; onBackPressed reads it later, and the boolean argument is not
        // used.
        this.exitRequested = true;
    }

    @Override
    public final void toggleMic(boolean z) {
        // The page's choice is passed through unchanged as the first argument of setMuteOutput.
        this.liveSdk.setMuteOutput(z, true);
    }
}
