/*
 * Drives the host-side PK match dialog. It builds the LMDialog, swaps its panels for each
 * SHOW_TYPE, and sends the random and non-screen match requests, the cancel request and the
 * setting switches. setShowType stores the mode and, when the dialog is showing, calls updateView.
 * updateView hides every optional panel and then shows the ones for that mode. Three
 * CountDownTimers share the class: mainCountdown runs the match itself, and randomTimer and
 * nonScreenTimer run the tab countdowns. Network replies are posted back to mainHandler before any
 * field or view is touched. pkType follows the flow: -1 for none, 1 for random and 2 for
 * non-screen.
 */
package com.app.game.pk.rendabex.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.apollo.ext.ui.liveroom.presenter.ResultListener;
import com.app.apollo.ext.ui.liveroom.presenter.UpdateViewListener;
import com.app.common.http.HttpManager;
import com.app.game.pk.rendabex.data.RendaBexInfoData;
import com.app.live.utils.CommonsSDK;
import com.app.notification.H5DialogFragment;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountRequest;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.cmcm.live.R;
import com.lorbenix.lmdialogcomponent.BaseDialog;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.activity.ChatFraUplive;
import com.torrovex.video.chat.activity.ChatHostWrapper;
import com.torrovex.video.chat.vcall.basebeam.BaseVcallControl;

import device.LogFormatter;

import toast.ToastUtil;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Objects;

import preferences.PreferenceHelper;

import com.app.util.AppConfig;
import timer.CountDownTimer;
import appcore.ModuleProvider;

import pkhost.PKHostBridge;
import pkhost.PKHostPresenter;
import pkhost.PKWebCallback;

import requests.CancelMatchRequest;
import requests.FriendListRequest;
import requests.MatchListRequest;
import requests.NonScreenMatchRequest;
import requests.RandomMatchRequest;
import requests.RoomListRequest;
import com.app.user.switchsetting.SwitchSettingRequest;

import com.cmcm.live.utils.DimenUtils;
import core.HttpCallback;

import pkui.AvatarCallback;
import pkui.AvatarLoadCallback;
import pkui.DialogCreateListener;
import pkui.PKWebDialog;
import pkui.PostedResultRunnable;
import pkui.WebDialogDismissListener;
import pkui.WebDialogCancelListener;
import pkui.WebDialogKeyListener;
import pkui.WebDialogShowListener;

import stats.PKStatsTracker;

import report.ConfigUtils;

import helpers.StringBuilderUtil;
import strings.StringUtils;

import params.ParamUtil;
import dialogs.DialogDismissListener;
import app.AppContext;
import debug.DebugFlags;
import resources.ResourceHelper;
import loading.LoadingDialog;
import logging.Logger;
import app.dialogcomponent.DialogListener;
import pkstate.PKHostState;
import pkstate.PKHostStateImpl;

public class RendaBexHostReadyDialog implements View.OnClickListener {
    /**
     * View references from the dialog layout. updateView dereferences most of them without null
     * checks, so they must be set before it runs on a shown dialog.
     */
    public LMCommonImageView ownerAvatar = null;
    public LMCommonImageView opponentAvatar = null;
    public FrameLayout panelLayout;
    public BaseImageView rankIcon;
    public BaseImageView contributionIcon;
    public BaseImageView settingIcon;
    public TextView titleText;
    public View contentView;
    public BaseImageView bgImage = null;
    public TextView statusText;
    public TextView tipText = null;
    public TextView timerText = null;
    public LowMemImageView matchAnim = null;
    public LowMemImageView inviteView = null;
    public View loadingLayout = null;
    /**
     * The opponent shown by the FRIEND_LOADING, BATTLE_LOADING and MATCHING views. An empty URL
     * falls back to the default icon.
     */
    public String opponentName = null;
    public String opponentAvatarUrl = null;
    public BaseImageView actionIcon = null;
    public View actionButton = null;
    public View footerView;
    /**
     * The current panel mode. setShowType is its only writer, and updateView, updateMatchView and
     * the click handler read it.
     */
    public SHOW_TYPE showType = SHOW_TYPE.CHOOSE;
    public boolean hostReady = false;
    /**
     * The next page for requestRoomList. Each request takes the value and then increments it, and
     * the CHOOSE view resets it to 0 when tab 1 is open.
     */
    public int pageIndex = 0;
    /**
     * A one-shot flag set by setShowType. The next MATCHING view posts matchExpireTask and clears
     * the flag.
     */
    public boolean timeoutPending = false;
    public RendaBexSelectLayout tabLayout;
    public RendaBexHostSettingView settingView;
    public HostListener listener;
    /**
     * Controls whether the stats event is sent each time the CHOOSE view is built.
     */
    public boolean trackEnabled = true;
    public Context hostContext;
    public LoadingDialog progressDialog;
    /**
     * Posted 15 seconds after each MATCHING view. It holds the dialog only through a
     * WeakReference.
     */
    public MatchTimeoutTask matchTimeoutTask = new MatchTimeoutTask(this);
    /**
     * The last timer text. It is always stored, so updateView can restore it in the loading views
     * even if the countdown ticked while the dialog was hidden.
     */
    public String statusMessage = "";
    public String roomId;
    /**
     * Set when the MATCHING view is built. The 15-second check in onClick and MatchTimeoutTask
     * both compare against it.
     */
    public long matchStartTime;
    public Handler mainHandler;
    public ArrayList<String> avatarUrls = new ArrayList<>();
    /**
     * Tips picked by updateTipByTime from the time left. Fewer than two entries means the tip is
     * never changed.
     */
    public ArrayList<String> timeTips = new ArrayList<>();
    /**
     * mainCountdown runs the match. The other two drive the countdowns of tabs 1 and 2 and are
     * stopped together by cancelMatchTimers.
     */
    public CountDownTimer mainCountdown;
    public CountDownTimer nonScreenTimer;
    public CountDownTimer randomTimer;
    public String rendaBexId;
    public String pkSessionId;
    /**
     * Null while no dialog exists. onDialogDismissed resets it to null, so the next showDialog
     * builds a fresh one.
     */
    public LMDialog dialog;
    /**
     * Replaces the match animation with the opponent avatar and loads the first URL in avatarUrls.
     * It does nothing until the avatar view exists and at least one URL is known. dismissDialog
     * removes it from the handler.
     */
    public Runnable avatarLoader = new Runnable() {
        @Override
        public void run() {
            if (opponentAvatar == null || avatarUrls.size() <= 0) {
                return;
            }
            matchAnim.setVisibility(View.GONE);
            opponentAvatar.setVisibility(View.VISIBLE);
            CommonsSDK.loadImage(avatarUrls.get(0), new AvatarCallback(RendaBexHostReadyDialog.this));
        }
    };
    /**
     * -1 when no match flow is active, 1 after startRandomMatch, 2 after startNonScreenMatch. The
     * CHOOSE and SETTING modes reset it to -1.
     */
    public int pkType = -1;
    /**
     * Makes cancelMatch send only one request at a time. It is cleared on the handler thread when
     * any reply arrives, whatever its result.
     */
    public boolean cancelling = false;
    /**
     * Posted 451 seconds after a MATCHING view that had timeoutPending set. cancelTimeouts removes
     * it.
     */
    public Runnable matchExpireTask = new androidx.appcompat.widget.a_2(this, 8);

    public enum SHOW_TYPE {
        CHOOSE,
        MATCHING,
        RANDOM_LOADING,
        FRIEND_LOADING,
        BATTLE_LOADING,
        SETTING
    }

    public interface HostListener {
    }

    /**
     * Picks a tip by whole seconds left: above 55 the first, 40 to 55 the second, below 40 the
     * third if there is one. For example, 45999 ms gives 45 s and the second tip, and 0 ms gives
     * the third. With exactly two tips and under 40 s, the previous text stays.
     */
    public static void updateTipByTime(RendaBexHostReadyDialog dialog, long millisUntilFinished) {
        if (dialog.tipText != null) {
            ArrayList<String> arrayList = dialog.timeTips;
            if (arrayList != null && arrayList.size() >= 2) {
                long j = millisUntilFinished / 1000;
                if (j > 55) {
                    dialog.tipText.setText(dialog.timeTips.get(0));
                } else if (j >= 40) {
                    dialog.tipText.setText(dialog.timeTips.get(1));
                } else if (arrayList.size() > 2) {
                    dialog.tipText.setText(dialog.timeTips.get(2));
                }
            }
        }
    }

    /**
     * The context is later cast to Activity by showDialog. The loading dialog is created up front
     * so onDialogDismissed can always query it.
     */
    public RendaBexHostReadyDialog(Context c, String rId, String gId, String psId, Handler h, HostListener l) {
        this.hostContext = c;
        this.roomId = rId;
        this.rendaBexId = gId;
        this.pkSessionId = psId;
        this.mainHandler = h;
        this.listener = l;
        this.progressDialog = new LoadingDialog(this.hostContext);
    }

    /**
     * Removes both delayed tasks that a MATCHING view may have posted. Every non-MATCHING view
     * calls this when it is built.
     */
    public void cancelTimeouts() {
        this.mainHandler.removeCallbacks(this.matchExpireTask);
        this.mainHandler.removeCallbacks(this.matchTimeoutTask);
    }

    /**
     * For each tab countdown: detaches its callback, cancels it and drops the reference, so the
     * next startCountdown starts from nothing.
     */
    public final void cancelMatchTimers() {
        CountDownTimer countDownTimer = this.randomTimer;
        if (countDownTimer != null) {
            countDownTimer.callback = null;
            countDownTimer.cancel();
            this.randomTimer = null;
        }
        CountDownTimer countDownTimer2 = this.nonScreenTimer;
        if (countDownTimer2 != null) {
            countDownTimer2.callback = null;
            countDownTimer2.cancel();
            this.nonScreenTimer = null;
        }
    }

    /**
     * The same teardown for the match countdown started by startMatchCountdown.
     */
    public void cancelMainTimer() {
        CountDownTimer countDownTimer = this.mainCountdown;
        if (countDownTimer != null) {
            countDownTimer.callback = null;
            countDownTimer.cancel();
            this.mainCountdown = null;
        }
    }

    /**
     * Also removes a pending avatarLoader. The field stays non-null until the dismiss listener
     * reaches onDialogDismissed.
     */
    public void dismissDialog() {
        if (this.dialog != null) {
            this.dialog.dismiss();
            this.mainHandler.removeCallbacks(this.avatarLoader);
        }
    }

    /**
     * Requests 50 rooms per page. Because pageIndex is taken and then incremented, the first call
     * after a reset asks for page 0 and the next for page 1. The reply is posted back to
     * mainHandler.
     */
    public final void requestRoomList() {
        RoomListRequest roomListRequest = new RoomListRequest(true, this.roomId, this.pageIndex++, 50, new HttpCallback() {
            @Override
            public void onResult(int i, Object obj) {
                RendaBexHostReadyDialog.this.mainHandler.post(new PostedResultRunnable(this, i, obj, 0));
            }
        });
        HttpManager.getInstance().send(roomListRequest);
    }

    /**
     * Requests the current account's friend list. The reply goes to a ResultListener built with
     * this dialog and code 2.
     */
    public final void requestFriendList() {
        AccountRequest.BaseRequest friendListRequest = new FriendListRequest(AccountManager2.AccountSession.getUserId());
        friendListRequest.callback = new ResultListener(this, 2);
        HttpManager.getInstance().send(friendListRequest);
    }

    /**
     * Runs once the dialog has closed. It clears the reference so showDialog builds a new one,
     * stops both tab countdowns and hides the loading dialog. mainCountdown is not stopped here,
     * so a running match countdown keeps storing statusMessage.
     */
    public final void onDialogDismissed() {
        this.dialog = null;
        cancelMatchTimers();
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    /**
     * Starts the countdown for tab 2 or tab 1 from j milliseconds, ticking once a second. Both tab
     * timers are stopped first, so at most one runs. Under one second the tab is just set to 0.
     * Any other tab number only stops the timers.
     */
    public final void startCountdown(int i, long j) {
        cancelMatchTimers();
        if (i == 2) {
            if (j >= 1000) {
                this.nonScreenTimer = new CountDownTimer(j, 1000);
                this.nonScreenTimer.callback = new CountDownTimer.CountDownCallback() {
                    @Override
                    public void onTick(long j) {
                        // Tabs show whole seconds, so 12500 ms shows 12.
                        RendaBexHostReadyDialog.this.tabLayout.setCountdown(2, j / 1000);
                    }

                    @Override
                    public void onFinish() {
                        RendaBexHostReadyDialog.this.tabLayout.setCountdown(2, 0);
                        if (RendaBexHostReadyDialog.this.listener != null) {
                            // When the countdown reaches zero, the host state is cast to
                            // PKHostStateImpl and marked as time-up.
                            PKHostState state = ((PKHostBridge) RendaBexHostReadyDialog.this.listener).getHostState();
                            if (state != null) {
                                ((PKHostStateImpl) state).setTimeUp(true);
                            }
                        }
                    }
                };
                this.nonScreenTimer.start();
            } else {
                this.tabLayout.setCountdown(2, 0);
            }
        } else if (i == 1) {
            if (j >= 1000) {
                this.randomTimer = new CountDownTimer(j, 1000);
                this.randomTimer.callback = new CountDownTimer.CountDownCallback() {
                    @Override
                    public void onTick(long j) {
                        RendaBexHostReadyDialog.this.tabLayout.setCountdown(1, j / 1000);
                    }

                    @Override
                    public void onFinish() {
                        RendaBexHostReadyDialog.this.tabLayout.setCountdown(1, 0);
                        if (RendaBexHostReadyDialog.this.listener != null) {
                            PKHostState state = ((PKHostBridge) RendaBexHostReadyDialog.this.listener).getHostState();
                            if (state != null) {
                                ((PKHostStateImpl) state).setTimeUp(true);
                            }
                        }
                    }
                };
                this.randomTimer.start();
                return;
            }
            this.tabLayout.setCountdown(1, 0);
        }
    }

    /**
     * Sends the inverse of the stored switch for the keys friend, challenge or filter. Any other
     * key returns without a request. A stored 1 counts as on and any other value as off.
     * Preferences are not changed here. SwitchCallback carries the old value so the reply handler
     * can store the new one once the server accepts it.
     */
    public final void toggleSetting(String str) {
        boolean z;
        if ("friend".equals(str)) {
            z = PreferenceHelper.getInstance(AppContext.context).getFriendSwitch() == 1;
        } else if ("challenge".equals(str)) {
            z = PreferenceHelper.getInstance(AppContext.context).getChallengeSwitch() == 1;
        } else if (!"filter".equals(str)) {
            return;
        } else {
            if (PreferenceHelper.getInstance(AppContext.context).getFilterSwitch() != 1) {
                z = false;
            } else {
                z = true;
            }
        }
        HttpManager.getInstance().send(new SwitchSettingRequest(true, str, this.roomId, !z, new SwitchCallback(this, str, z)));
    }

    /**
     * Mode 0 gives the hang-up look, mode 1 the rematch look, and any other value hides the
     * button. Nothing happens until both views are bound.
     */
    public final void updateActionButton(int i) {
        if (this.actionButton != null && this.actionIcon != null) {
            if (i == 0) {
                this.actionButton.setVisibility(View.VISIBLE);
                this.actionIcon.setImageResource(R.drawable.icon_pk_hangup);
                this.actionButton.setBackgroundResource(R.drawable.bg_pk_hangup);
            } else if (i == 1) {
                this.actionButton.setVisibility(View.VISIBLE);
                this.actionIcon.setImageResource(R.drawable.icon_pk_rematch);
                this.actionButton.setBackgroundResource(R.drawable.bg_pk_rematch);
            } else {
                this.actionButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Either way the tag becomes TRUE, so a press on the loading button closes the dialog rather
     * than starting a match. The false case also shows the invite view and stops the match
     * countdown.
     */
    public void setInviteVisible(boolean z) {
        if (z) {
            this.actionButton.setTag(Boolean.TRUE);
            updateActionButton(0);
            this.inviteView.setVisibility(View.GONE);
            return;
        }
        this.actionButton.setTag(Boolean.TRUE);
        updateActionButton(1);
        this.inviteView.setVisibility(View.VISIBLE);
        cancelMainTimer();
    }

    /**
     * Ignored while MATCHING. When enabled it shows hang-up with tag TRUE. When disabled it brings
     * back the match animation, hides the opponent avatar and shows rematch. The tag is TRUE only
     * in FRIEND_LOADING, where a press closes; in other modes the tag is FALSE and a press starts
     * a new match.
     */
    public void updateMatchView(boolean isEnable) {
        if (this.showType == SHOW_TYPE.MATCHING) {
            return;
        }
        if (isEnable) {
            this.actionButton.setTag(Boolean.TRUE);
            updateActionButton(0);
            return;
        }
        this.matchAnim.setVisibility(View.VISIBLE);
        this.opponentAvatar.setVisibility(View.GONE);
        this.actionButton.setTag(Boolean.valueOf(this.showType == SHOW_TYPE.FRIEND_LOADING));
        updateActionButton(1);
    }

    /**
     * The text is always stored but written to the view only while the dialog is showing. The
     * loading views read statusMessage when they are rebuilt.
     */
    public void setTimerText(String str) {
        this.statusMessage = str;
        if (this.dialog != null && this.dialog.isShow() && this.timerText != null) {
            this.timerText.setText(str);
        }
    }

    /**
     * Does nothing if the host Activity is finishing or destroyed, or if a dialog is already
     * showing. It sends stats event 2 for CHOOSE and 3 otherwise. It then builds an undimmed
     * dialog that outside touches cannot cancel, with show, attach, cancel, key and dismiss
     * listeners.
     */
    public void showDialog() {
        if (!((Activity) this.hostContext).isFinishing() && !((Activity) this.hostContext).isDestroyed()) {
            if (this.dialog == null || !this.dialog.isShow()) {
                if (this.showType == SHOW_TYPE.CHOOSE) {
                    PKStatsTracker.track(2, 0, this.roomId, 0);
                } else {
                    PKStatsTracker.track(3, 0, this.roomId, 0);
                }
                LMDialog.Builder builder = new LMDialog.Builder<>(this.hostContext);
                builder.tag = "RendaBexHostReady";
                builder.setLayout(R.layout.dialog_rendabex_host_ready, -1, -2);
                LMDialog.Config config = new LMDialog.Config(builder, 2);
                config.canceledOnTouchOutside = false;
                config.dimAmount = 0.0f;
                config.onShowListener = new DialogCreateListener(this);
                config.onAttachListener = new ReadyDialogAttachListener(this);
                config.onCancelListener = new DialogListener(this, 2);
                config.onKeyListener = new UpdateViewListener(this, 1);
                config.onDismissListener = new DialogDismissListener(this, 0);
                this.dialog = config.create();
                this.dialog.show();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id. Ids not handled below are ignored.
        int id = view.getId();
        if (id == R.id.rendabex_dialog_back) {
            // Back stops the match countdown and cancels a pending non-screen match on the server.
            // The bridge then closes the dialog with the current mode and pkType.
            cancelMainTimer();
            if (this.pkType == 2) {
                cancelMatch();
            }
            if (this.listener != null) {
                PKHostBridge bridge = (PKHostBridge) this.listener;
                SHOW_TYPE show_type = this.showType;
                int i = this.pkType;
                bridge.onCloseDialog(show_type, i);
            }
        } else if (id == R.id.rendabex_dialog_rank) {
            if (this.listener != null) {
                PKHostBridge bridge2 = (PKHostBridge) this.listener;
                PKHostPresenter presenter = bridge2.presenter;
                if (presenter.hostCallback != null) {
                    // The rank page URL takes the presenter's host and video ids and the account
                    // area, plus common params and the chat page source. Test environments also
                    // get &host=test.
                    String n = ModuleProvider.appendCommonParams(String.format(PKHostPresenter.RANK_URL_FORMAT, presenter.rankHostId, presenter.rankVideoId, AccountManager2.AccountSession.getAccount().area), true, ((ChatHostWrapper) bridge2.presenter.hostCallback).chatFragment.getPageSource());
                    if (DebugFlags.isTestEnv) {
                        n = StringUtils.concat(n, "&host=test");
                    }
                    AppContext.ensureInit();
                    int heightPixels = DimenUtils.displayMetrics.heightPixels;
                    H5DialogFragment.Size.Builder paramsBuilder = new H5DialogFragment.Size.Builder();
                    // The H5 page takes 70% of the screen height; 2000 px gives 1400.
                    paramsBuilder.height = (int) (heightPixels * 0.7F);
                    H5DialogFragment.Size params = new H5DialogFragment.Size(paramsBuilder);
                    ChatFraBase base = ((ChatHostWrapper) bridge2.presenter.hostCallback).chatFragment;
                    // XOR-decode the third argument of the H5 dialog call
                    byte[] encoded = {-122, -62, -124, -56, -72, -62, -65, -57, -79, -31, -29};
                    byte[] mask = {-42, -87};
                    int index = 0;
                    int maskIndex = 0;
                    // Each byte is XORed with the two mask bytes in turn, so even indices use the
                    // first mask byte and odd indices the second.
                    while (index < 11) {
                        if (maskIndex >= 2) {
                            maskIndex = 0;
                        }
                        encoded[index] ^= mask[maskIndex];
                        index++;
                        maskIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    base.showH5Dialog(n, params, new String(encoded, charset));
                }
            }
        } else if (id == R.id.rendabex_dialog_contribution) {
            if (this.listener != null) {
                PKHostBridge bridge3 = (PKHostBridge) this.listener;
                // The ready dialog is dismissed before the record page opens for the current area
                // and user.
                RendaBexHostReadyDialog readyDialog = bridge3.presenter.readyDialog;
                if (readyDialog != null) {
                    readyDialog.dismissDialog();
                }
                PKHostPresenter presenter2 = bridge3.presenter;
                String baseUrl = LogFormatter.appendHost(new StringBuilder(), "/app/broadcaster-pk/dist/?");
                StringBuilder builder = new StringBuilder(baseUrl);
                StringBuilder urlBuilder = builder.append(ParamUtil.appendParam(StringBuilderUtil.create("area="), AccountManager2.AccountSession.getAccount().area, builder, "&userId=")
                        .append(AccountManager2.AccountSession.getUserId()).toString()).append("#/record");
                Context context = presenter2.context;
                String sb = urlBuilder.toString();
                PKWebCallback webCallback = new PKWebCallback(presenter2);
                PKWebDialog webDialog = new PKWebDialog(context, sb, "PKData", webCallback);
                presenter2.webDialog = webDialog;
                LMDialog.Builder dialogBuilder = new LMDialog.Builder<>(context);
                dialogBuilder.tag = "PKData";
                dialogBuilder.setLayout(R.layout.fragment_webview_new, -1, DimenUtils.dpToPx(400.0f));
                // 87 is Gravity.BOTTOM | Gravity.FILL_HORIZONTAL (80 | 7), which pins a
                // full-width, 400 dp web dialog to the bottom.
                dialogBuilder.gravity = 87;
                dialogBuilder.dimAmount = 0.0f;
                dialogBuilder.onShowListener = new WebDialogShowListener(webDialog);
                dialogBuilder.onKeyListener = new WebDialogKeyListener(webDialog);
                dialogBuilder.onCancelListener = new WebDialogCancelListener(webDialog);
                dialogBuilder.onDismissListener = new WebDialogDismissListener(webDialog);
                ((BaseDialog) (webDialog.dialog = dialogBuilder.create())).show();
            }
        } else if (id == R.id.rendabex_dialog_setting) {
            setShowType(SHOW_TYPE.SETTING, false, false);
        } else if (id == R.id.bg_pk_dialog_loading_button) {
            int timedOut = 0;
            // While MATCHING, presses are ignored until 15 seconds after matchStartTime. That is
            // when MatchTimeoutTask brings back the hang-up button. In other modes presses always
            // pass.
            if (System.currentTimeMillis() - this.matchStartTime >= 15000L) {
                timedOut = 1;
            }
            if (this.showType != SHOW_TYPE.MATCHING || timedOut != 0) {
                // A press after 15 seconds outside a non-screen flow forces pkType 1, so any
                // restart is a random match.
                if (timedOut != 0 && this.pkType != 2) {
                    this.pkType = 1;
                }
                cancelMainTimer();
                if (this.listener != null) {
                    // Tag FALSE (rematch look) starts a new match of the same kind. Tag TRUE
                    // closes, after first cancelling a pending non-screen match.
                    if (!((Boolean) this.actionButton.getTag()).booleanValue()) {
                        if (this.pkType == 2) {
                            startNonScreenMatch(true);
                        } else {
                            PKStatsTracker.track(3, 1, this.roomId, 2);
                            startRandomMatch();
                        }
                    } else {
                        if (this.pkType == 2) {
                            cancelMatch();
                        }
                        PKStatsTracker.track(3, 1, this.roomId, 3);
                        HostListener hostListener = this.listener;
                        SHOW_TYPE currentType = this.showType;
                        int i2 = this.pkType;
                        ((PKHostBridge) hostListener).onCloseDialog(currentType, i2);
                    }
                }
            }
        } else if (id == R.id.switch_friends) {
            toggleSetting("friend");
        } else if (id == R.id.switch_challenge) {
            toggleSetting("challenge");
        } else if (id == R.id.switch_match_filter) {
            toggleSetting("filter");
        }
    }

    /**
     * timeoutPending is stored before updateView so the MATCHING branch can consume it. When the
     * dialog is not showing, only the fields change. SETTING gets its pkType reset only here,
     * since updateView resets it only for CHOOSE.
     */
    public void setShowType(SHOW_TYPE show_type, boolean isShowDialog, boolean shouldTimeout) {
        this.showType = show_type;
        this.timeoutPending = shouldTimeout;
        if (this.dialog != null && this.dialog.isShow()) {
            updateView(this.showType);
        }
        if (this.showType == SHOW_TYPE.CHOOSE || this.showType == SHOW_TYPE.SETTING) {
            this.pkType = -1;
        }
        if (isShowDialog) {
            showDialog();
        }
    }

    /**
     * Switches to RANDOM_LOADING and shows the dialog before sending. A successful
     * RendaBexInfoData reply is tagged as match source 3 from a match. The match controller is
     * told, the data is pushed to the data queue unless it is busy, and a 60-second match
     * countdown starts. Any other reply returns to CHOOSE.
     */
    public final void startRandomMatch() {
        Logger.e("pk_game", "RendaBexHostReadyDialog startMatch");
        PKStatsTracker.track(2, 1, this.roomId, 1);
        this.pkType = 1;
        setShowType(SHOW_TYPE.RANDOM_LOADING, true, false);
        RandomMatchRequest randomMatchRequest = new RandomMatchRequest(true, this.roomId, this.rendaBexId, this.pkSessionId, null, new HttpCallback() {
            @Override
            public void onResult(int success, Object data) {
                RendaBexHostReadyDialog.this.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (success != 1 || data == null || !(data instanceof RendaBexInfoData)) {
                            RendaBexHostReadyDialog.this.setShowType(SHOW_TYPE.CHOOSE, true, false);
                            return;
                        }
                        Objects.toString(data);
                        RendaBexInfoData info = (RendaBexInfoData) data;
                        info.matchSource = 3;
                        info.fromMatch = true;
                        if (RendaBexHostReadyDialog.this.listener != null) {
                            PKHostBridge bridge = (PKHostBridge) RendaBexHostReadyDialog.this.listener;
                            PKHostPresenter presenter = bridge.presenter;
                            if (presenter.matchController != null) {
                                presenter.matchController.onMatchStarted();
                            }
                            PKHostPresenter presenter2 = bridge.presenter;
                            if (presenter2.dataQueue != null && !presenter2.dataQueue.isBusy()) {
                                bridge.presenter.dataQueue.push(1, 0, info);
                            }
                        }
                        RendaBexHostReadyDialog.this.startMatchCountdown(60000L);
                    }
                });
            }
        });
        HttpManager.getInstance().send(randomMatchRequest);
    }

    public void startNonScreenMatch(final boolean z) {
        int i;
        AppConfig config = AppConfig.getInstance();
        // The required level comes from the config key user_simple_pk_level. A missing or
        // non-numeric value falls back to 10. With config 15 and account level 12, only a toast is
        // shown and no request is sent.
        try {
            i = Integer.parseInt(config.getString("user_simple_pk_level", Integer.toString(10)));
        } catch (NumberFormatException unused) {
            i = 10;
        }
        if (AccountManager2.AccountSession.getAccount().level < i) {
            ToastUtil.showText(this.hostContext, ResourceHelper.getInstance().getString(R.string.pk_no_screen_play_lv, String.valueOf(i)), 0);
            return;
        }
        // pkType and the zeroed timer text are set before the loading view reads them, so the
        // title and timer are right when it appears. MatchCallback carries z as the rematch flag.
        this.pkType = 2;
        setTimerText(CountDownTimer.format(0) + "");
        setShowType(SHOW_TYPE.RANDOM_LOADING, true, false);
        ConfigUtils.reportPk(0, 3, 0, this.roomId, "", 0, 0, 60, "", 0, 0, 0);
        NonScreenMatchRequest nonScreenMatchRequest = new NonScreenMatchRequest(true, this.roomId, this.rendaBexId, this.pkSessionId, new MatchCallback(this, z));
        HttpManager.getInstance().send(nonScreenMatchRequest);
    }

    /**
     * Replaces any running match countdown with one of l milliseconds that ticks once a second.
     * Each tick updates the timer text, keeps the hang-up button and refreshes the tip. While at
     * least one second remains, it also sends the whole seconds to the live view. On finish it
     * shows zero and switches to rematch, then the presenter toasts the timeout, resets its state
     * and reports it.
     */
    public void startMatchCountdown(Long l) {
        CountDownTimer.CountDownCallback callback = new CountDownTimer.CountDownCallback() {
            @Override
            public void onTick(long j) {
                if (RendaBexHostReadyDialog.this.listener != null) {
                    PKHostBridge bridge = (PKHostBridge) RendaBexHostReadyDialog.this.listener;
                    if (j >= 1000) {
                        BaseVcallControl.VcallInfo vcallInfo = bridge.presenter.vcallHost;
                        if (vcallInfo != null) {
                            ((ChatFraUplive) vcallInfo).showMatchCountdown(true, (j / 1000) + "");
                        }
                    }
                }
                RendaBexHostReadyDialog.this.setTimerText(CountDownTimer.format(j) + "");
                RendaBexHostReadyDialog.this.updateMatchView(true);
                RendaBexHostReadyDialog.updateTipByTime(RendaBexHostReadyDialog.this, j);
            }

            @Override
            public void onFinish() {
                RendaBexHostReadyDialog.this.setTimerText(CountDownTimer.format(0) + "");
                RendaBexHostReadyDialog.this.updateMatchView(false);
                RendaBexHostReadyDialog.updateTipByTime(RendaBexHostReadyDialog.this, 0);
                if (RendaBexHostReadyDialog.this.listener != null) {
                    // pkType is taken once here and used both for the report type and for the
                    // non-screen timeout call.
                    int i = RendaBexHostReadyDialog.this.pkType;
                    PKHostBridge bridge = (PKHostBridge) RendaBexHostReadyDialog.this.listener;
                    Logger.e("pk_game", "PKHostControl onMatchTimeOut: pkType = " + i);
                    ToastUtil.showToast(bridge.presenter.context, R.string.rendabex_host_match_timeout, 1);
                    bridge.presenter.resetState(false, true, false);
                    if (bridge.presenter.vcallHost != null) {
                        // Report type: 1 when isNortaLio is true, otherwise 2 for pkMode 1 and 4
                        // for any other mode. A non-screen match (pkType 2) always reports 3.
                        int i2 = !bridge.presenter.isNortaLio() ? (bridge.presenter.pkMode == 1 ? 2 : 4) : 1;
                        if (i == 2) {
                            i2 = 3;
                        }
                        ConfigUtils.reportPk(2, i2, bridge.presenter.pkSource, bridge.presenter.getRoomId(), "", ((ChatFraUplive) bridge.presenter.vcallHost).getLiveMode(), (int) ((ChatFraUplive) bridge.presenter.vcallHost).liveDuration, 60, "", 0, 0, 0);
                    }
                    if (i == 2) {
                        bridge.presenter.matchController.onMatchTimeout();
                    }
                }
            }
        };
        // Cancelling first detaches the old callback, so only one match countdown drives the
        // dialog.
        cancelMainTimer();
        this.mainCountdown = new CountDownTimer(l.longValue(), 1000);
        this.mainCountdown.callback = callback;
        this.mainCountdown.start();
    }

    /**
     * Posted 15 seconds into each MATCHING view, where startTime is set to the dialog's
     * matchStartTime. It restores the hang-up button only if the dialog still exists and the two
     * times still match.
     */
    public static class MatchTimeoutTask implements Runnable {

        public long startTime;
        public WeakReference<RendaBexHostReadyDialog> dialogRef;

        public MatchTimeoutTask(RendaBexHostReadyDialog readyDialog) {
            this.dialogRef = new WeakReference<>(readyDialog);
        }

        @Override
        public void run() {
            RendaBexHostReadyDialog readyDialog;
            if (this.dialogRef != null && (readyDialog = this.dialogRef.get()) != null) {
                Logger.e("pk_game", "RendaBexHostReadyDialog MatchTimeOutRunnable run t1,t2 = " + readyDialog.matchStartTime + ", " + this.startTime);
                if (readyDialog.matchStartTime == this.startTime) {
                    readyDialog.updateActionButton(0);
                }
            }
        }
    }

    /**
     * Reports a cancel as type 3 and sends one cancel request for the room. Calls made while a
     * request is pending are ignored.
     */
    public final void cancelMatch() {
        if (!this.cancelling) {
            this.cancelling = true;
            ConfigUtils.reportPk(3, 3, 0, this.roomId, "", 0, 0, 60, "", 0, 0, 0);
            HttpManager.getInstance().send(new CancelMatchRequest(this.roomId, new HttpCallback() {
                @Override
                public void onResult(int success, Object data) {
                    RendaBexHostReadyDialog.this.mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            RendaBexHostReadyDialog.this.cancelling = false;
                        }
                    });
                }
            }));
        }
    }

    /**
     * Theme 1 uses the rank panel background, icons and tab colours, and any other value uses the
     * default set. The tab colour -1 is opaque white as an ARGB int. Nothing changes while the
     * dialog is hidden, and each unbound view is skipped.
     */
    public final void applyTheme(int i) {
        boolean z = true;
        if (this.dialog != null && this.dialog.isShow()) {
            FrameLayout frameLayout = this.panelLayout;
            if (i != 1) {
                z = false;
            }
            if (frameLayout != null) {
                if (z) {
                    this.panelLayout.setBackgroundResource(R.drawable.rank_pk_pannel_bg);
                } else {
                    this.panelLayout.setBackgroundResource(R.drawable.anchor_dialog_bg);
                }
            }
            if (this.rankIcon != null) {
                if (z) {
                    this.rankIcon.setImageResource(R.drawable.rendabex_host_select_rank_nortalio_icon);
                } else {
                    this.rankIcon.setImageResource(R.drawable.rendabex_host_select_rank_icon);
                }
            }
            if (this.contributionIcon != null) {
                if (z) {
                    this.contributionIcon.setImageResource(R.drawable.rendabex_host_select_contribution_nortalio_icon);
                } else {
                    this.contributionIcon.setImageResource(R.drawable.rendabex_host_select_contribution_icon);
                }
            }
            if (this.settingIcon != null) {
                if (z) {
                    this.settingIcon.setImageResource(R.drawable.rendabex_host_select_setting_nortalio_icon);
                } else {
                    this.settingIcon.setImageResource(R.drawable.rendabex_host_select_setting_icon);
                }
            }
            if (this.tabLayout != null) {
                if (z) {
                    this.tabLayout.setTabColors(-1, R.color.selector_ranppk_panel_color);
                } else {
                    this.tabLayout.setTabColors(ResourceHelper.getInstance().getColor(R.color.color_theme1_ff), R.color.selector_h2h_panel_color);
                }
            }
        }
    }

    /**
     * First hides every optional panel, shows the match animation, sets the button tag TRUE and
     * the default tip. Each branch then turns on its own panels, so a new panel must also be reset
     * here. Every call logs the mode and a stack trace.
     */
    public final void updateView(SHOW_TYPE show_type) {
        Logger.e("pk_game",
                "RendaBexHostReadyDialog updateView: show_type = " + show_type.name());
        Logger.e("pk_game", "RendaBexHostReadyDialog updateView: " + Log.getStackTraceString(new Throwable()));
        this.matchAnim.setVisibility(View.VISIBLE);
        this.contentView.setVisibility(View.GONE);
        this.opponentAvatar.setVisibility(View.GONE);
        this.timerText.setVisibility(View.GONE);
        this.inviteView.setVisibility(View.GONE);
        this.actionButton.setTag(Boolean.TRUE);
        this.tabLayout.setVisibility(View.GONE);
        this.footerView.setVisibility(View.GONE);
        this.settingView.setVisibility(View.GONE);
        this.tipText.setText(R.string.rendabex_live_totast);
        // Tab 0 uses the rank theme when the host state is in rank mode, and otherwise loads
        // friends. Tab 1 restarts room paging from page 0. Tab 2 only resets the theme. Every path
        // stops the match countdown and the pending timeouts.
        if (show_type == SHOW_TYPE.CHOOSE) {
            this.loadingLayout.setVisibility(View.GONE);
            this.bgImage.setVisibility(View.GONE);
            this.pkType = -1;
            if (this.trackEnabled) {
                PKStatsTracker.track(34, 0, this.roomId, 0);
            }
            int i = this.tabLayout.getCurrentTab();
            if (i == 0) {
                if (this.listener != null && ((PKHostBridge) this.listener).getHostState() != null && ((PKHostStateImpl) ((PKHostBridge) this.listener).getHostState()).isRankMode()) {
                    cancelMainTimer();
                    applyTheme(1);
                } else {
                    requestFriendList();
                    cancelMainTimer();
                    applyTheme(0);
                }
            } else if (i == 1) {
                this.pageIndex = 0;
                requestRoomList();
                cancelMainTimer();
                applyTheme(0);
            } else if (i == 2) {
                cancelMainTimer();
                applyTheme(0);
            }
            cancelTimeouts();
            this.tabLayout.setVisibility(View.VISIBLE);
            this.footerView.setVisibility(View.VISIBLE);
        } else if (show_type == SHOW_TYPE.RANDOM_LOADING) {
            applyTheme(0);
            this.contentView.setVisibility(View.VISIBLE);
            this.matchAnim.setVisibility(View.VISIBLE);
            this.loadingLayout.setVisibility(View.VISIBLE);
            this.bgImage.setVisibility(View.VISIBLE);
            this.timerText.setVisibility(View.VISIBLE);
            this.timerText.setText(this.statusMessage);
            this.ownerAvatar.displayImage(AccountManager2.AccountSession.getAccount().avatarUrl, R.drawable.default_icon, null);
            this.opponentAvatar.setVisibility(View.GONE);
            updateActionButton(0);
            HttpManager.getInstance().send(new MatchListRequest(true, new AvatarLoadCallback(this)));
            cancelTimeouts();
            this.statusText.setText(R.string.pk_status_finding);
            this.tipText.setText("");
            // The title depends on pkType, which both match starters set before switching to this
            // view.
            this.titleText.setText(this.pkType == 2 ? R.string.pk_nonscreen_dialog_title : R.string.rendabex_host_dialog_title);
        } else if (show_type == SHOW_TYPE.FRIEND_LOADING || show_type == SHOW_TYPE.BATTLE_LOADING) {
            applyTheme(0);
            this.tabLayout.setVisibility(View.GONE);
            this.footerView.setVisibility(View.GONE);
            this.contentView.setVisibility(View.VISIBLE);
            this.loadingLayout.setVisibility(View.VISIBLE);
            this.opponentAvatar.setVisibility(View.VISIBLE);
            this.bgImage.setVisibility(View.VISIBLE);
            this.timerText.setVisibility(View.VISIBLE);
            this.matchAnim.setVisibility(View.GONE);
            this.timerText.setText(this.statusMessage);
            this.ownerAvatar.displayImage(AccountManager2.AccountSession.getAccount().avatarUrl, R.drawable.default_icon, null);
            if (TextUtils.isEmpty(this.opponentAvatarUrl)) {
                this.opponentAvatar.displayResource(R.drawable.default_icon);
            } else {
                this.opponentAvatar.displayImage(this.opponentAvatarUrl, R.drawable.default_icon, null);
            }
            this.statusText.setText(this.opponentName);
            updateActionButton(0);
            cancelTimeouts();
            this.titleText.setText(R.string.pk_game_host_dialog_invite_title);
        } else if (show_type == SHOW_TYPE.MATCHING) {
            applyTheme(0);
            this.matchStartTime = System.currentTimeMillis();
            this.contentView.setVisibility(View.VISIBLE);
            this.loadingLayout.setVisibility(View.VISIBLE);
            this.opponentAvatar.setVisibility(View.VISIBLE);
            this.matchAnim.setVisibility(View.GONE);
            this.bgImage.setVisibility(View.GONE);
            this.ownerAvatar.displayImage(AccountManager2.AccountSession.getAccount().avatarUrl, R.drawable.default_icon, null);
            if (TextUtils.isEmpty(this.opponentAvatarUrl)) {
                this.opponentAvatar.displayResource(R.drawable.default_icon);
            } else {
                this.opponentAvatar.displayImage(this.opponentAvatarUrl, R.drawable.default_icon, null);
            }
            this.statusText.setText(this.opponentName);
            cancelMainTimer();
            updateActionButton(2);
            if (this.timeoutPending) {
                this.mainHandler.postDelayed(this.matchExpireTask, 451000);
                this.timeoutPending = false;
            } else {
                cancelTimeouts();
            }
            this.tipText.setText(R.string.pk_game_host_dialog_match_tip_text);
            this.matchTimeoutTask.startTime = this.matchStartTime;
            this.mainHandler.postDelayed(this.matchTimeoutTask, 15000);
        } else if (show_type == SHOW_TYPE.SETTING) {
            applyTheme(0);
            this.contentView.setVisibility(View.VISIBLE);
            this.settingView.setVisibility(View.VISIBLE);
            this.bgImage.setVisibility(View.VISIBLE);
            cancelTimeouts();
            this.titleText.setText(R.string.normal_setting);
        }
    }
}
