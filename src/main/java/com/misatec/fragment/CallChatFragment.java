/*
 * Runs the in-call screen of a one-to-one video chat, for either the caller or the callee.
 * onCreate reads the peer, the room and the role from the arguments. onViewCreated binds the views
 * and builds the money, beauty and gift managers and the gift, message, input and follow
 * components. It then starts either a free-time countdown or a call-time counter, and starts live
 * translation. While the fragment is registered with CallMsgManager, messages carrying the room's
 * vid update billing, change the peer's language, show gifts or text, or end the call through
 * finishCall; onDestroyView and onDestroy undo this setup.
 */
package com.misatec.fragment;

import com.misatec.manager.ChatCallMsgManager$LiveChatCallMsgReceiver;

import com.app.util.FreeVideoCallDelegate$VideoConfigResult;

import com.app.letter.message.rong.MessageTools$ChatCallMsgInfo;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.AppGlobals;
import call.gift.GiftCallCallback;
import app.chatcallback.GiftNotifyCallback;
import com.app.LocaleUtil;
import com.app.animation.resource.AnimationResultCallback;
import com.app.common.download.DownloadUtil;
import com.app.common.http.HttpClient;
import com.app.common.run.MainThreadHandler;
import com.app.common.sp.MmkvPreferences;
import com.app.common.util.SharedPrefs;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.game.newluckyturnplate.view.AnimatorUpdateHandler;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.LiveChatCallContent;
import com.app.immsg.msg.LiveChatGiftContent;
import com.app.immsg.msg.VideoCallMsgContent;
import com.app.legion.message.LegionRequestMessage2;
import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.MessageTools;
import com.app.live.StringDecryptor;
import com.app.live.activity.NetVideoStatUtils;
import com.app.live.activity.privacy.PrivacyResultCallback;
import com.app.livesdk.LiveCallData;
import com.app.report.ReportConstants;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.BasicUserInfo;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.anchor.level.AnchorLevelHttpMsg2;
import com.app.user.dialog.report.ReportAndAppealActivity;
import com.app.user.dialog.report.ReportAndAppealDialog;
import com.app.user.fra.BaseFra;
import com.app.user.h5.UserApiMessage;
import com.app.util.CountDownTimeFormatter;
import com.app.util.FreeVideoCallDelegate;
import com.app.util.FreeVideoCallDelegate;
import com.app.util.LanguageUtil;
import com.app.util.ServerClock;
import com.app.util.base.DualTracerImpl;
import com.app.view.LMCommonImageView;
import com.app.view.ScrollFrameLayout;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.torrovex.video.chat.presenter.treasurependant.CallbackDispatcher;
import com.obleno.recordlib.service.recoder.TimerHandler;
import com.misatec.R;
import com.misatec.activity.LiveCallControl;
import com.misatec.component.follow.ChatCallFollowComponent;
import com.misatec.component.gift.ChatCallGiftComponent;
import com.misatec.component.gift.GiftRefreshTask;
import com.misatec.component.input.ChatCallInputComponent;
import com.misatec.component.message.ChatCallMsgComponent;
import com.misatec.data.ChatCallRoomInfo;
import com.misatec.data.ChatCallUserInfo;
import com.misatec.manager.CallMsgManager;
import com.misatec.manager.TranslationController;
import com.misatec.manager.livecore.ChatCallManager;
import com.misatec.manager.room.beauty.BeautyManager;
import com.misatec.manager.room.gift.CallGiftManager;
import com.misatec.manager.room.money.CallMoneyManager;
import com.misatec.net.TranslationClient;
import com.misatec.service.TranslationService;
import com.misatec.view.AnchorEndCallTipDialog;
import com.misatec.view.BottomChatSetDialog;
import com.misatec.view.ChatCallQuitDialog;
import com.misatec.view.LanguageSelectDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tencent.effect.beautykit.TEBeautyKit;
import com.tencent.effect.beautykit.view.panelview.TEPanelView;

import app.config3.ConfigKeys;
import app.crypto9.StringCrypto;
import app.model2.ConfigStrings;
import app.model2.RecordInfo;
import app.popup.PopupLimiter;
import app.live.request.LiveRequestMessage;
import app.auth.signature.SignatureGenerator;
import app.util3.StatReporter;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves three roles: click listener for every bound view, receiver of call, gift and video-call
 * messages from CallMsgManager, and GiftCallCallback for the gift manager. Each message handler
 * first compares the message's vid with roomInfo.vid and drops messages from other rooms.
 */
public class CallChatFragment extends BaseFra implements View.OnClickListener,
        ChatCallMsgManager$LiveChatCallMsgReceiver, GiftCallCallback
{
    public static final String TAG = CallChatFragment.class.getSimpleName();


    /**
     * Static, so it is shared by every instance. It is set outside this class and cleared in
     * onDestroyView. isChatCallReady is false while it is null. The translation audio observer is
     * attached to it and detached again before hang-up and finish.
     */
    public static ChatCallManager chatCallManager;
    /**
     * MMKV key under which onDestroyView stores the beauty parameters in use. The four keys after
     * it name the arguments that onCreate reads.
     */
    public static final String beautyParamsKey = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String userInfoArgKey = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String roomInfoArgKey = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String callRoleArgKey = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String reportSourceArgKey = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public LMCommonImageView giftIcon;
    /**
     * Server time in seconds, taken from ServerClock in onViewCreated when the call screen is
     * built.
     */
    public long startTime;
    public LMCommonImageView switchIcon;
    public View rootView;
    public BeautyManager beautyManager;
    public CallGiftManager giftManager;
    public CallMoneyManager moneyManager;
    /**
     * Removed from mainHandler and cleared in onDestroy, so it cannot run on a destroyed fragment.
     */
    public Runnable delayedTask;
    public ReportAndAppealDialog reportDialog;
    public FrameLayout videoLayout;
    public FrameLayout videoLayout2;
    /**
     * Set once finishCall has sent the end-of-call message. A later finishCall then only reports
     * the end event and quits.
     */
    public boolean acceptHandled;
    public ChatCallGiftComponent giftComponent;
    public ChatCallMsgComponent msgComponent;
    public ChatCallInputComponent inputComponent;
    public ChatCallFollowComponent followComponent;
    public TEPanelView beautyPanel;
    public ViewGroup moderationCover;
    public LMTextView hangUpText;
    public LMTextView cancelText;
    public LMTextView buyGoldMore;
    public ScrollFrameLayout scrollLayout;
    /**
     * Language choices passed to the settings and language dialogs. When it is null or empty,
     * showLanguageSelect requests it before showing anything.
     */
    public List languageList;
    public ChatCallUserInfo userInfo;
    public ChatCallRoomInfo roomInfo;
    /**
     * 1 marks the caller. Any other value is treated as the callee, including 0 when no arguments
     * were given.
     */
    public int callRole;
    public View giftChooseView;
    public TranslationController chatServiceManager;
    public LiveCallControl callActivity;
    public SignatureGenerator configHelper;
    public LMCommonImageView closeButton;
    public LMCommonImageView reportButton;
    public LMCommonImageView backgroundImage;
    /**
     * Holds what the buy-gold flow started from onDismiss returns.
     */
    public Object buyGoldResult;
    public LMCommonImageView userAvatar;
    /**
     * Seconds left in the free countdown. freeTimeTicker lowers it by one per run and switches to
     * the call counter once it is 1 or less.
     */
    public long freeSeconds;
    public LMTextView userNameText;
    /**
     * Run counter shared by both tickers, and never reset. Its value modulo 5 decides when a
     * heartbeat request goes out, so the call counter's heartbeat continues from wherever the free
     * countdown stopped.
     */
    public long tickCount;
    public LMCommonImageView settingsButton;
    public ConstraintLayout tipsLayout;
    /**
     * Seconds counted by callTimeTicker and pushed into moneyManager. startInviteTimer(1) zeroes
     * it when free time runs out.
     */
    public long callSeconds;
    /**
     * Passed through lookupReportText to every click report. It stays -1 when no arguments were
     * given.
     */
    public int reportSource = -1;
    /**
     * Tracks which video is shown large. It flips only after callActivity has been asked to swap,
     * so flag and layout stay in step.
     */
    public boolean myViewInBig = false;
    public FrameLayout beautyPanelLayout = null;
    /**
     * When non-empty, onDestroyView opens the MePlus right page with a label chosen from this
     * value. This is skipped when hangUpRequested is set.
     */
    public String sourceTag = null;
    /**
     * Set by the moderation hang-up button, which opens the report page itself, so onDestroyView
     * does not also open the MePlus page.
     */
    public boolean hangUpRequested = false;
    public TEBeautyKit beautyKit = null;
    /**
     * Observed in onViewCreated by BeautyPanelObserver, with the activity as lifecycle owner.
     */
    public final MutableLiveData readyLiveData = new MutableLiveData<>(Boolean.FALSE);
    /**
     * Activity-scoped view model shared with the hosting activity. A type-5 call message stores
     * the call summary in it before finishCall runs.
     */
    public AcceptChatCallVM acceptViewModel = null;
    public boolean inviteSent = false;
    public boolean inviteCancelled = false;
    /**
     * Each run while more than one free second remains lowers freeSeconds, sends a heartbeat
     * LiveRequestMessage on runs where tickCount modulo 5 is 1 (1, 6, 11 and so on), and shows the
     * seconds left. The total is the configured free seconds for a caller and the peer's score for
     * a callee, matching what onViewCreated passed to startFreeTimer. With 60 free seconds, the
     * first run leaves 59; the run that finds 1 left cancels this ticker and starts the call
     * counter.
     */
    public final Runnable freeTimeTicker = new Runnable() {
        @Override
        public void run() {
            CallChatFragment fragment = CallChatFragment.this;
            long remaining = fragment.freeSeconds;
            if (remaining > 1L) {
                fragment.freeSeconds = remaining - 1L;
                if ((fragment.tickCount += 1L) % 5L == 1L) {
                    ChatCallRoomInfo room = fragment.roomInfo;
                    String vid = room != null ? room.vid : "";
                    LiveRequestMessage message = new LiveRequestMessage(vid, 5, false, new CallChatFragment$18(CallChatFragment.this));
                    HttpClient.getInstance().getClass();
                    HttpClient.send(message);
                }
                CallChatFragment current = CallChatFragment.this;
                CallMoneyManager manager = current.moneyManager;
                long left = current.freeSeconds;
                int total;
                if (current.isCaller()) {
                    CallChatFragment.this.getClass();
                    total = CallChatFragment.getRemainingFreeSeconds();
                } else {
                    total = CallChatFragment.this.userInfo.score;
                }
                // Seconds used, total minus left: with a total of 60 and 20 left, startTime
                // becomes 40. finishCall adds this to the paid seconds when it builds the call
                // duration.
                manager.startTime = total - left;
                manager.durationText.setAppText(CountDownTimeFormatter.formatStringHHMMss(left));
                // From five seconds left the duration text pulses, scaling 1 to 1.2 and back every
                // 500 ms without end. The running check keeps each later run from starting a
                // second animator on top of the first.
                if (left <= 5L) {
                    ValueAnimator animator = manager.durationAnimator;
                    if (animator == null || !animator.isRunning()) {
                        manager.durationAnimator = ValueAnimator.ofFloat(1.0F, 1.2F, 1.0F);
                        manager.durationAnimator.setDuration(500L);
                        manager.durationAnimator.setRepeatCount(ValueAnimator.INFINITE);
                        manager.durationAnimator.setInterpolator(new LinearInterpolator());
                        manager.durationAnimator.addUpdateListener(new AnimatorUpdateHandler(manager, 4));
                        manager.durationAnimator.start();
                    }
                }
            } else {
                // Once one second or less remains, the countdown is cancelled and the paid call
                // counter starts, with reset 1 so it counts from zero.
                TimerHandler.getInstance().cancel(this);
                CallChatFragment.this.startInviteTimer(1);
            }
        }
    };
    /**
     * Each run counts one more call second, sends a heartbeat when tickCount modulo 5 is 3, and
     * pushes the total into moneyManager when it exists. Because tickCount carries over from the
     * free countdown, the offset shifts. After 59 free runs, the first call runs have tickCount
     * 60, 61, 62 and 63, and the heartbeat goes out at 63.
     */
    public final Runnable callTimeTicker = new Runnable() {
        @Override
        public void run() {
            CallChatFragment fragment = CallChatFragment.this;
            long count = fragment.tickCount += 1L;
            fragment.callSeconds += 1L;
            if (count % 5L == 3L) {
                ChatCallRoomInfo room = fragment.roomInfo;
                String vid = room != null ? room.vid : "";
                LiveRequestMessage message = new LiveRequestMessage(vid, 5, false, new CallChatFragment$18(CallChatFragment.this));
                HttpClient.getInstance().getClass();
                HttpClient.send(message);
            }
            CallChatFragment current = CallChatFragment.this;
            CallMoneyManager manager = current.moneyManager;
            if (manager != null) {
                manager.setRemainingTime(current.callSeconds);
            }
        }
    };
    /**
     * Gesture and tip state, set back to these start values in onDestroy.
     */
    public int tickState = 0;
    public boolean gestureActive = false;
    public boolean tipShown = false;

    /**
     * Tests whether (x, y), taken relative to parentView, lies on the visible child with childId;
     * a missing or non-visible child gives false. Both screen positions are read so that their
     * difference gives the child's offset inside the parent. Example: child on screen at (100,
     * 300), parent at (0, 200), child 50 by 40 gives the rectangle (100, 100, 150, 140). So (120,
     * 110) is inside and (150, 110) is not, since Rect.contains excludes the right and bottom
     * edges.
     */
    public static boolean isPointInChildView(CallChatFragment fragment, View parentView, int childId, int x, int y) {
        fragment.getClass();
        View childView = parentView.findViewById(childId);
        boolean inside = false;
        if (childView != null && childView.getVisibility() == View.VISIBLE) {
            int[] childLocation = new int[2];
            int[] parentLocation = new int[2];
            childView.getLocationOnScreen(childLocation);
            parentView.getLocationOnScreen(parentLocation);
            int left = childLocation[0] - parentLocation[0];
            int top = childLocation[1] - parentLocation[1];
            int right = childView.getWidth() + left;
            int topOffset = childLocation[1] - parentLocation[1];
            int bottom = childView.getHeight() + topOffset;
            inside = new Rect(left, top, right, bottom).contains(x, y);
        }
        return inside;
    }

    /**
     * Adds text to the message list, but only while translation is enabled; otherwise nothing
     * happens. The s-prefixed fields are filled from userInfo and the r-prefixed fields from the
     * current account, with message type 1. If msgComponent is null it is created here and
     * registered on the lifecycle. The add runs directly on the main thread and is posted to the
     * UI thread from any other thread, since views may only be changed on the UI thread.
     */
    public static void sendTextMessage(CallChatFragment fragment, String text) {
        fragment.getClass();
        if (TranslationController.isEnabled()) {
            VideoCallMsgContent content = new VideoCallMsgContent();
            content.setVid(fragment.roomInfo.vid);
            content.setSid(fragment.userInfo.userId);
            content.setsFace(fragment.userInfo.avatarUrl);
            content.setsName(fragment.userInfo.nickname);
            content.setsSex(String.valueOf(fragment.userInfo.gender));
            AccountManager2 accountManager = AccountManager2.instance;
            content.setRid(accountManager.getUserId());
            content.setrName(accountManager.getCurrentAccount().nickname);
            content.setrFace(accountManager.getCurrentAccount().faceUrl);
            content.setrSex(String.valueOf(accountManager.getCurrentAccount().gender));
            content.setContent(text);
            content.setMsgType(String.valueOf(1));
            if (fragment.msgComponent != null) {
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    fragment.msgComponent.addMessage(content);
                } else {
                    fragment.getActivity().runOnUiThread(new ChatCallGuideRunnable(fragment, content, 1));
                }
            } else {
                fragment.msgComponent = new ChatCallMsgComponent((ViewGroup) fragment.rootView, new LanguageSelectListener(fragment, 1));
                fragment.getLifecycle().addObserver(fragment.msgComponent);
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    fragment.msgComponent.addMessage(content);
                } else {
                    fragment.getActivity().runOnUiThread(new ChatCallGuideRunnable(fragment, content, 1));
                }
            }
        }
    }

    /**
     * Free seconds from FreeVideoCallDelegate's video configuration. onViewCreated starts the
     * caller's free countdown only when this is positive, and freeTimeTicker uses it as the
     * caller's total.
     */
    public static int getRemainingFreeSeconds() {
        return FreeVideoCallDelegate.getInstance().videoConfig.getFreeSecond();
    }

    /**
     * Forwarded to moneyManager together with the role, and ignored before moneyManager exists.
     */
    @Override
    public final void onProgress(int progress) {
        CallMoneyManager manager = moneyManager;
        if (manager != null) {
            manager.refreshCallState(progress, isCaller());
        }
    }

    /**
     * Chooses the exit dialog. A call where isFreeCall is false and the account's endCallTipFlag
     * is 1 gets the end-call tip dialog with listener $11. Every other case gets the quit dialog,
     * given the role, the money manager's rate (0 before it exists), the price from
     * userInfo.level, the payer from userInfo.userState, and callback $12.
     */
    public final void showQuitDialog() {
        int price = this.userInfo.level;
        CallMoneyManager manager = moneyManager;
        int callRate = manager != null ? manager.callRate : 0;
        if (!isFreeCall() && AccountManager2.instance.getCurrentAccount().endCallTipFlag == 1) {
            Activity host = this.activity;
            CallChatFragment$11 quitListener = new CallChatFragment$11(this);
            AnchorEndCallTipDialog dialog = new AnchorEndCallTipDialog(host);
            dialog.quitListener = quitListener;
            dialog.showDialog();
        } else {
            Activity host = this.activity;
            boolean caller = isCaller();
            int payer = this.userInfo.userState;
            CallChatFragment$12 callback = new CallChatFragment$12(this);
            new ChatCallQuitDialog(host, caller, callRate, price, payer, callback).showDialog();
        }
    }

    /**
     * True only when all of these hold: a context is attached, translation is enabled, the peer's
     * language is set and differs from the account's translate language, and the static
     * chatCallManager exists. startRtcService does nothing unless it holds. A peer language change
     * releases translation once it stops holding.
     */
    public final boolean isChatCallReady() {
        ChatCallUserInfo user = this.userInfo;
        boolean ready = false;
        if (user == null) {
            return false;
        }
        boolean enabled = TranslationController.isEnabled();
        int hasContext = getContext() != null ? 1 : 0;
        boolean otherLanguage = !this.userInfo.language.equals(AccountManager2.instance.getCurrentAccount().translateLanguage);
        boolean hasLanguage = !TextUtils.isEmpty(this.userInfo.language);
        int hasManager = chatCallManager != null ? 1 : 0;
        return hasContext != 0 && enabled && otherLanguage && hasLanguage && hasManager != 0 ? true : ready;
    }

    /**
     * Detaches the audio observer first, so no more room audio reaches translation, then sends
     * request 21 for the room's vid (empty without room info). CallChatFragment$13 handles the
     * outcome.
     */
    public final void requestHangUp() {
        ChatCallManager manager = chatCallManager;
        if (manager != null) {
            manager.setAudioDataObserver(null);
        }
        ChatCallRoomInfo room = this.roomInfo;
        String vid = room != null ? room.vid : "";
        CallChatFragment$13 callback = new CallChatFragment$13(this);
        UserApiMessage message = new UserApiMessage(true, 21);
        message.value = vid;
        message.setCallback(callback);
        HttpClient.getInstance().getClass();
        HttpClient.send(message);
    }

    /**
     * With a cached list, the dialog opens at once with listener mode 0. Otherwise a loading view
     * is shown and the list is fetched by request 23. This uses CallChatResultCallback mode 1,
     * unlike the mode 0 used by the same request in onViewCreated.
     */
    public final void showLanguageSelect() {
        List languages = this.languageList;
        if (languages != null && !languages.isEmpty()) {
            List pendingLanguages = this.languageList;
            LanguageSelectDialog dialog = new LanguageSelectDialog(getContext());
            if (pendingLanguages != null) {
                dialog.pendingLanguages = pendingLanguages;
            }
            dialog.listener = new LanguageSelectListener(this, 0);
            dialog.showDialog();
        } else {
            showLoading();
            AnchorLevelHttpMsg2 httpMsg = new AnchorLevelHttpMsg2(new CallChatResultCallback(this, 1), 23);
            HttpClient.getInstance().getClass();
            HttpClient.send(httpMsg);
        }
    }

    /**
     * Acts only while the panel is visible. Closing it lets the scroll layout clear again, undoing
     * the setCanClear(false) from the gift click.
     */
    public final void hideGiftPanel() {
        CallGiftManager manager = giftManager;
        if (manager != null && manager.isPanelVisible()) {
            giftManager.giftPanel.setVisibility(View.GONE);
            ScrollFrameLayout layout = this.scrollLayout;
            if (layout != null) {
                layout.setCanClear(true);
            }
        }
    }

    /**
     * Runs only when isChatCallReady holds. A controller that is already logged in is released and
     * dropped, so a fresh one comes from TranslationController.getInstance. The service connects
     * with a newly built signature if not logged in, and a new ConfigStrings is bound as callback.
     * Room audio is then routed through RoomAudioObserver, and CallChatFragment$4 becomes the
     * controller callback. Called from onViewCreated, on a peer language change, and when a
     * message arrives before the service has logged in.
     */
    public final void startRtcService() {
        if (isChatCallReady()) {
            String targetLanguage = AccountManager2.instance.getCurrentAccount().translateLanguage;
            TranslationController controller = this.chatServiceManager;
            if (controller != null && controller.service.loggedIn) {
                controller.release();
                this.chatServiceManager = null;
            }
            if (this.chatServiceManager == null) {
                this.chatServiceManager = TranslationController.getInstance(getContext());
            }
            // Created once per fragment and dropped in onDestroy.
            if (configHelper == null) {
                configHelper = new SignatureGenerator(getContext());
            }
            configHelper.getClass();
            RecordInfo config = SignatureGenerator.buildSignature();
            TranslationService service = this.chatServiceManager.service;
            if (!service.loggedIn) {
                service.connect(config);
            }
            ConfigStrings configStrings = new ConfigStrings();
            this.chatServiceManager.bindCallback(configStrings);
            ChatCallManager manager = chatCallManager;
            if (manager != null) {
                manager.setAudioDataObserver(new RoomAudioObserver(this));
            }
            TranslationController current = this.chatServiceManager;
            if (current != null) {
                current.callback = new CallChatFragment$4(this);
            }
        }
    }

    /**
     * Reports results for query types 60, 61 and 62 only, and only when room info exists. The
     * report holds the payer state, the other side's uid (the callee for a caller, the caller for
     * a callee), the room id, the error message and the code; null values are written as empty.
     * extra is appended only for code 0 with a non-empty extra.
     */
    @Override
    public final void onVideoCallMsgQuery(int code, int type, String errorMsg, String extra) {
        if (type != 60 && type != 61 && type != 62) {
            return;
        }
        if (roomInfo == null) {
            return;
        }
        String otherUid;
        if (isCaller()) {
            otherUid = roomInfo.calleeUid;
        } else {
            otherUid = roomInfo.callerUid;
        }
        String uid = otherUid == null ? "" : otherUid;
        String vid = roomInfo.vid;
        String roomId = vid == null ? "" : vid;
        StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.u("", "", StringDecryptor.decrypt("", ""), builder);
        String params = builder.append(userInfo.userState)
                .append(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(uid)
                .append(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(roomId)
                .append(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(TextUtils.isEmpty(errorMsg) ? "" : errorMsg)
                .append(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(code).toString();
        StringBuilder fullBuilder = android.support.v4.media.a_2.u(code == 0 && !TextUtils.isEmpty(extra)
                ? android.support.v4.media.a_2.u(params)
                .append(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(extra).toString() : params);
        String report = androidx.work.impl.workers.a_2.h("", "", StringDecryptor.decrypt("", ""), fullBuilder);
        ReportConstants.reportChatCall(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), report);
    }

    /**
     * True when the peer's signature equals either of two keyed strings. onViewCreated starts a
     * free countdown only for such a peer; every other call goes straight to the call counter.
     */
    public final boolean isSpecialCallUser() {
        ChatCallUserInfo user = this.userInfo;
        return user != null && (user.getSignature()
                .equals(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) || this.userInfo.getSignature()
                .equals(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
    }

    /**
     * Whether the point (x, y), taken in the root view's space as the scroll layout reports its touches,
     * falls on the shown view with that id under root: those views keep their touches from the scroll.
     */
    public static boolean isPointInView(CallChatFragment fragment, View root, int viewId, int x, int y) {
        View view = root == null ? null : root.findViewById(viewId);
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        int[] rootLocation = new int[2];
        int[] viewLocation = new int[2];
        root.getLocationOnScreen(rootLocation);
        view.getLocationOnScreen(viewLocation);
        int left = viewLocation[0] - rootLocation[0];
        int top = viewLocation[1] - rootLocation[1];
        // The bounds include the left and top edges and exclude the right and bottom. With the
        // view at offset 10 and width 20, x from 10 to 29 is inside and 30 is not. The offsets
        // come from both screen positions, so where root itself sits on screen does not matter.
        return x >= left && x < left + view.getWidth() && y >= top && y < top + view.getHeight();
    }

    public final boolean isCaller() {
        return callRole == 1;
    }

    /**
     * True when userState names this side of the call: 2 for the callee, 1 for the caller. A
     * caller with userState 1 gives true; a caller with userState 2 gives false. The same pairing
     * decides the free countdown in onViewCreated and the gift component's list fetch, and this
     * method gates the low-balance toasts.
     */
    public final boolean isFreeCall() {
        if (userInfo.userState == 2 && !isCaller()) {
            return true;
        }
        return userInfo.userState == 1 && isCaller();
    }

    /**
     * Starts the per-second call counter one second from now. With reset 1, as after free time,
     * the call seconds and moneyManager's time start again from zero; with 0, from onViewCreated,
     * they are kept. moneyManager must already be bound, since its tip text is set here.
     */
    public final void startInviteTimer(int reset) {
        if (reset == 1) {
            callSeconds = 0L;
            moneyManager.setRemainingTime(0L);
        }
        CallMoneyManager manager = moneyManager;
        String tip = getString(R.string.video_call_invite_duration);
        manager.durationTipText.setAppText(tip);
        TimerHandler.getInstance().postDelayed(callTimeTicker, 1000L);
    }

    /**
     * Starts the free countdown one second from now at freeSecond seconds, and shows the free-time
     * label followed by a keyed suffix. freeTimeTicker counts down from this value.
     */
    public final void startFreeTimer(int freeSecond) {
        freeSeconds = freeSecond;
        CallMoneyManager manager = moneyManager;
        StringBuilder builder = new StringBuilder().append(getString(R.string.free_time));
        String tip = androidx.work.impl.workers.a_2.h("", "", StringDecryptor.decrypt("", ""), builder);
        manager.durationTipText.setAppText(tip);
        TimerHandler.getInstance().postDelayed(freeTimeTicker, 1000L);
    }

    /**
     * Ends the call on this side. The audio observer is detached, and with room info an end event
     * is reported with payer state, translation flag, peer id, vid and target language. A caller
     * whose end message is not yet sent builds a type-5 message: the peer is the accepting user,
     * the account the initiating user, reject reason 1. It goes out as request 19 for the vid,
     * finished by PrivacyResultCallback. acceptHandled then blocks a second send, and
     * callActivity, when still set, is asked to quit with code 20.
     */
    public final void finishCall() {
        ChatCallManager manager = chatCallManager;
        if (manager != null) {
            manager.setAudioDataObserver(null);
        }
        if (this.userInfo != null) {
            ChatCallRoomInfo room = this.roomInfo;
            if (room != null && room.vid != null) {
                int enabled = TranslationController.isEnabled() ? 1 : 0;
                String targetLanguage = AccountManager2.instance.getCurrentAccount().translateLanguage;
                String eventName = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String eventType = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringBuilder builder = new StringBuilder();
                androidx.work.impl.workers.a_2.u("", "", StringDecryptor.decrypt("", ""), builder);
                builder.append(this.userInfo.userState);
                builder.append(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                builder.append(enabled);
                androidx.work.impl.workers.a_2.u("", "", StringDecryptor.decrypt("", ""), builder);
                builder.append(this.userInfo.userId);
                androidx.work.impl.workers.a_2.u("", "", StringDecryptor.decrypt("", ""), builder);
                StringBuilder resultBuilder = builder.append(this.roomInfo.vid)
                        .append(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(targetLanguage);
                ReportConstants.reportChatCall(eventName, eventType, "",
                        androidx.work.impl.workers.a_2.h("", "", StringDecryptor.decrypt("", ""), resultBuilder));
            }
        }
        if (!acceptHandled && isCaller() && moneyManager != null) {
            UserInfo info = new UserInfo();
            ChatCallUserInfo user = this.userInfo;
            info.userId = user.userId;
            info.nickname = user.nickname;
            info.statusCode = 50008;
            info.avatarUrl = user.avatarUrl;
            // The frame weight is parsed from avatarFrame and used for both peer records; a value
            // that is not a number leaves it at 0.
            int frame = 0;
            try {
                frame = Integer.parseInt(user.avatarFrame);
                info.weight = frame;
            } catch (Exception e1) {
                // keeps 0 when the value is not a number
            }
            BasicUserInfo acceptUser = new BasicUserInfo();
            ChatCallUserInfo acceptSource = this.userInfo;
            acceptUser.userId = acceptSource.userId;
            acceptUser.avatarUrl = acceptSource.avatarUrl;
            acceptUser.nickname = acceptSource.nickname;
            acceptUser.weight = frame;
            BasicUserInfo initiateUser = new BasicUserInfo();
            AccountManager2 accountManager = AccountManager2.instance;
            initiateUser.userId = accountManager.getUserId();
            initiateUser.avatarUrl = accountManager.getCurrentAccount().avatarUrl;
            initiateUser.nickname = accountManager.getCurrentAccount().nickname;
            MessageTools$ChatCallMsgInfo callMsgContent = new MessageTools$ChatCallMsgInfo();
            callMsgContent.setMsgType(5);
            callMsgContent.setPrice(this.userInfo.level);
            callMsgContent.setRoomId(this.roomInfo.vid);
            callMsgContent.setAcceptUser(acceptUser);
            callMsgContent.setInitiateUser(initiateUser);
            callMsgContent.setRejectReason(1);
            ChatCallUserInfo payerSource = this.userInfo;
            if (payerSource != null) {
                callMsgContent.setPayer(payerSource.userState);
            }
            CallMoneyManager callMoneyManager = moneyManager;
            // Call duration adds the free seconds used (moneyManager.startTime, written by
            // freeTimeTicker) to remainingTime. With 59 free seconds used and remainingTime 30 it
            // is 89; with no free time, only remainingTime counts.
            long freeElapsed = callMoneyManager.startTime;
            callMsgContent.setCallDuration((int) (freeElapsed != 0L ? callMoneyManager.remainingTime + freeElapsed : callMoneyManager.remainingTime));
            // The payer is held in one AtomicInteger, which is handed to both the result callback
            // and the privacy callback.
            AtomicInteger payer = new AtomicInteger(this.userInfo.userState);
            AnimationResultCallback resultCallback = new AnimationResultCallback(payer, 5, callMsgContent, info);
            ChatCallRoomInfo room = this.roomInfo;
            if (room != null) {
                SessionManager$BaseSessionHttpMsg2 httpMsg = new UserApiMessage(room.vid, 19);
                httpMsg.setCallback(new PrivacyResultCallback(this, payer, resultCallback, 2));
                HttpClient.getInstance().getClass();
                HttpClient.send(httpMsg);
            } else {
                // Without room info no request is sent, and the result callback runs at once with
                // the money manager's rate.
                resultCallback.accept(moneyManager.callRate);
            }
            acceptHandled = true;
        }
        LiveCallControl control = this.callActivity;
        if (control != null) {
            control.quit(20);
        }
    }

    /**
     * Unlike onDestroy, this releases only a controller that is logged in. It detaches this
     * fragment's callback before releasing, then drops the controller so startRtcService will
     * fetch a new one.
     */
    public final void releaseRtcManager() {
        TranslationController controller = this.chatServiceManager;
        if (controller != null && controller.service.loggedIn) {
            controller.callback = null;
            controller.release();
            this.chatServiceManager = null;
        }
    }

    /**
     * Called through the gift callback. While the gift panel is open it is closed first and
     * nothing else happens. Otherwise the buy-gold flow opens with BuyGoldCallback, and a buy-gold
     * click is reported with the role and source. giftManager must exist here.
     */
    @Override
    public final void onDismiss() {
        if (giftManager.isPanelVisible()) {
            hideGiftPanel();
            return;
        }
        buyGoldResult = AppGlobals.commonInfo.buyGold(getActivity(), getChildFragmentManager(), new BuyGoldCallback(this));
        ReportConstants.reportChatWithLevel(2, isCaller() ? ReportConstants.sourceCaller : ReportConstants.sourceCallee, ReportConstants.actionBuyGold,
                ReportConstants.lookupReportText(reportSource));
    }

    @Override
    public final void onStateChanged(int state) {}

    @Override
    public final CallGiftManager.Listener getListener() {
        // A new listener object is made on every call.
        return new CallChatFragment$15(this);
    }

    @Override
    public final Handler getHandler() {
        // The fragment's main handler, also given to BeautyManager. onDestroy removes delayedTask
        // from it.
        return mainHandler;
    }

    /**
     * Matches the tapped view by reference first and, near the end, by id for views looked up in
     * onViewCreated. Every branch reports the click to SensorsDataAutoTrackHelper before it
     * returns.
     */
    @Override
    public final void onClick(View view) {
        // Close asks for confirmation through showQuitDialog rather than ending the call here.
        if (view == closeButton) {
            showQuitDialog();
            ReportConstants.reportChatWithLevel(2, isCaller() ? ReportConstants.sourceCaller : ReportConstants.sourceCallee, ReportConstants.actionClose,
                    ReportConstants.lookupReportText(reportSource));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (view == buyGoldMore) {
            AppGlobals.commonInfo.buyGold(activity, getChildFragmentManager(), null);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        LMCommonImageView reportView = this.reportButton;
        String emptyText = "";
        // Report closes the gift panel, then opens a new report dialog only when none is showing.
        // The dialog is filled with the peer's name, avatar and id and the room id, which is empty
        // without room info.
        if (view == reportView) {
            hideGiftPanel();
            LMDialogFragmentProxy proxy = reportDialog;
            if (proxy == null || !proxy.isDialogShowing()) {
                ReportConstants.reportChatWithLevel(2, isCaller() ? ReportConstants.sourceCaller : ReportConstants.sourceCallee, ReportConstants.actionReport,
                        ReportConstants.lookupReportText(reportSource));
                Context context = getContext();
                reportDialog = new ReportAndAppealDialog(context);
                AccountInfo accountInfo = new AccountInfo();
                ChatCallUserInfo user = this.userInfo;
                if (user != null) {
                    accountInfo.nickname = user.nickname;
                    accountInfo.avatarUrl = user.avatarUrl;
                    accountInfo.userId = user.userId;
                }
                ChatCallRoomInfo room = this.roomInfo;
                String roomId = room != null ? room.vid : emptyText;
                reportDialog.setReportArgs(accountInfo, isCaller(), roomId, accountInfo.userId, NetVideoStatUtils.REPORT_TYPE.VIDEO_CALL.getValue(), accountInfo.userId, null, 0, "", 0);
                reportDialog.showWithTag(getChildFragmentManager(), ReportAndAppealDialog.class.getName());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        LMCommonImageView giftView = giftIcon;
        boolean cameraOpenDefault = false;
        // For a call where isFreeCall is false, a tracer event with three keyed fields is sent
        // first. Showing the panel tells the scroll layout the gift view is up and stops it
        // clearing; hideGiftPanel undoes this.
        if (view == giftView) {
            if (!isFreeCall()) {
                DualTracerImpl tracer = com.google.android.datatransport.runtime.a_2.d("",
                        "",
                        StringDecryptor.decrypt("", ""));
                String firstKey = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                com.google.android.datatransport.runtime.a_2.w("", "",
                        StringDecryptor.decrypt("", ""), tracer, firstKey);
                String secondKey = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                com.google.android.datatransport.runtime.a_2.w("", "",
                        StringDecryptor.decrypt("", ""), tracer, secondKey);
                String thirdKey = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                com.google.android.datatransport.runtime.a_2.C("", "",
                        StringDecryptor.decrypt("", ""), tracer, thirdKey);
            }
            if (giftManager != null) {
                ScrollFrameLayout layout = this.scrollLayout;
                if (layout != null) {
                    layout.setGiftFragmentShow(true);
                }
                ScrollFrameLayout layout2 = this.scrollLayout;
                if (layout2 != null) {
                    layout2.setCanClear(false);
                }
                giftManager.showGiftPanel();
            }
            ReportConstants.reportChatWithLevel(2, isCaller() ? ReportConstants.sourceCaller : ReportConstants.sourceCallee, ReportConstants.actionGift,
                    ReportConstants.lookupReportText(reportSource));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Settings reports action 2 when room info exists. It then opens the bottom settings
        // dialog with the camera state from callActivity (false without one), the cached
        // languages, and listener $10.
        if (view == settingsButton) {
            if (this.userInfo != null) {
                ChatCallRoomInfo room = this.roomInfo;
                if (room != null && room.vid != null) {
                    String eventName = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                    String eventType = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                    String eventAction = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                    StringBuilder builder = new StringBuilder();
                    androidx.work.impl.workers.a_2.u("", "", StringDecryptor.decrypt("", ""), builder);
                    builder.append(this.userInfo.userState);
                    builder.append(StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    builder.append(2);
                    androidx.work.impl.workers.a_2.u("", "", StringDecryptor.decrypt("", ""), builder);
                    builder.append(this.userInfo.userId);
                    androidx.work.impl.workers.a_2.u("", "", StringDecryptor.decrypt("", ""), builder);
                    StringBuilder resultBuilder = builder.append(this.roomInfo.vid);
                    ReportConstants.reportChatCall(eventName, eventType, eventAction,
                            androidx.work.impl.workers.a_2.h("", "", StringDecryptor.decrypt("", ""), resultBuilder));
                }
            }
            LiveCallControl control = this.callActivity;
            boolean cameraOpen = control != null ? control.isOpenCamera() : cameraOpenDefault;
            Context context = requireContext();
            List languages = this.languageList;
            BottomChatSetDialog dialog = new BottomChatSetDialog(context);
            dialog.baseFragment = this;
            dialog.cameraOpen = cameraOpen;
            if (languages != null) {
                dialog.languageList = languages;
            }
            dialog.listener = new CallChatFragment$10(this);
            dialog.showDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // The language icon reports action 3 when room info exists, then opens language selection,
        // which fetches the list first when none is cached.
        if (view == switchIcon) {
            if (this.userInfo != null) {
                ChatCallRoomInfo room = this.roomInfo;
                if (room != null && room.vid != null) {
                    String eventName = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                    String eventType = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                    String eventAction = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                    StringBuilder builder = new StringBuilder();
                    androidx.work.impl.workers.a_2.u("", "", StringDecryptor.decrypt("", ""), builder);
                    builder.append(this.userInfo.userState);
                    builder.append(StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    builder.append(3);
                    androidx.work.impl.workers.a_2.u("", "", StringDecryptor.decrypt("", ""), builder);
                    builder.append(this.userInfo.userId);
                    androidx.work.impl.workers.a_2.u("", "", StringDecryptor.decrypt("", ""), builder);
                    StringBuilder resultBuilder = builder.append(this.roomInfo.vid);
                    ReportConstants.reportChatCall(eventName, eventType, eventAction,
                            androidx.work.impl.workers.a_2.h("", "", StringDecryptor.decrypt("", ""), resultBuilder));
                }
            }
            showLanguageSelect();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // There is no return here: after the panel closes, the tap continues through the checks
        // below.
        if (view == giftChooseView) {
            hideGiftPanel();
        }
        // A tap on the root closes an open gift panel and slides the scroll layout back.
        if (view == rootView) {
            CallGiftManager manager = giftManager;
            if (manager != null && (manager != null ? manager.isPanelVisible() : false)) {
                hideGiftPanel();
                ScrollFrameLayout layout = this.scrollLayout;
                if (layout != null) {
                    layout.setGiftFragmentShow(false);
                    this.scrollLayout.slideTo(false);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Taps on views other than the two video layouts are matched by id here. A tap on either
        // video layout skips to the size swap at the end.
        if (view != videoLayout && view != videoLayout2) {
            // The input view is marked as shown on the scroll layout, and the keyboard opens only
            // when it is not already showing.
            if (view.getId() == R.id.tv_input) {
                if (inputComponent != null) {
                    ScrollFrameLayout layout = this.scrollLayout;
                    if (layout != null) {
                        layout.setInputFragmentShow(true);
                    }
                    ChatCallInputComponent component = inputComponent;
                    if (true != component.isKeyboardShowing) {
                        component.setSoftInputVisible(true);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Tapping the beauty panel's backdrop hides it and lets the scroll layout clear again.
            if (view.getId() == R.id.te_camera_layout_beauty_panel_layout) {
                beautyPanelLayout.setVisibility(View.GONE);
                ScrollFrameLayout layout = this.scrollLayout;
                if (layout != null) {
                    layout.setCanClear(true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Cancel on the moderation cover hides the cover and sends request 13 with action 2
            // for the account and room; nothing here ends the call. roomInfo must exist.
            if (view.getId() == R.id.tv_cancel) {
                moderationCover.setVisibility(View.GONE);
                HttpClient httpClient = HttpClient.getInstance();
                String userId = AccountManager2.instance.getUserId();
                String vid = this.roomInfo.vid;
                LegionRequestMessage2 httpMsg = new LegionRequestMessage2(userId, vid, 2, 13);
                httpClient.getClass();
                HttpClient.send(httpMsg);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Hang-up on the moderation cover hides the cover, sends request 13 with action 1, and
            // sets hangUpRequested so onDestroyView skips the MePlus page. It then reports the
            // click, opens the report page for the peer with the room id and the video-call report
            // type, and finally requests hang-up.
            if (view.getId() == R.id.tv_hang_up) {
                moderationCover.setVisibility(View.GONE);
                HttpClient httpClient = HttpClient.getInstance();
                String userId = AccountManager2.instance.getUserId();
                String vid = this.roomInfo.vid;
                LegionRequestMessage2 httpMsg = new LegionRequestMessage2(userId, vid, 1, 13);
                httpClient.getClass();
                HttpClient.send(httpMsg);
                hangUpRequested = true;
                ReportConstants.reportChatWithLevel(2, isCaller() ? ReportConstants.sourceCaller : ReportConstants.sourceCallee, ReportConstants.actionReport,
                        ReportConstants.lookupReportText(reportSource));
                BasicUserInfo accountInfo = new AccountInfo();
                ChatCallUserInfo user = this.userInfo;
                if (user != null) {
                    accountInfo.nickname = user.nickname;
                    accountInfo.avatarUrl = user.avatarUrl;
                    accountInfo.userId = user.userId;
                }
                ChatCallRoomInfo room = this.roomInfo;
                String roomId = room != null ? room.vid : "";
                Context context = getContext();
                boolean caller = isCaller();
                String reportId = accountInfo.userId;
                int value = NetVideoStatUtils.REPORT_TYPE.VIDEO_CALL.getValue();
                String extraInfo = accountInfo.userId;
                String tag = ReportAndAppealActivity.TAG;
                Intent intent = new Intent(context, ReportAndAppealActivity.class);
                intent.putExtra(ReportAndAppealActivity.EXTRA_ACCOUNT_INFO, accountInfo);
                intent.putExtra(ReportAndAppealActivity.EXTRA_REASON_FLAG, caller);
                intent.putExtra(ReportAndAppealActivity.EXTRA_SOURCE, roomId);
                intent.putExtra(ReportAndAppealActivity.EXTRA_REPORT_ID, reportId);
                intent.putExtra(ReportAndAppealActivity.EXTRA_REPORT_TYPE, value);
                intent.putExtra(ReportAndAppealActivity.EXTRA_EXTRA_INFO, extraInfo);
                intent.putExtra(ReportAndAppealActivity.EXTRA_VIDEO_INFO, (Parcelable) null);
                intent.putExtra(ReportAndAppealActivity.EXTRA_ENTRY, 0);
                intent.putExtra(ReportAndAppealActivity.EXTRA_EXTRA_ID, "");
                intent.putExtra(ReportAndAppealActivity.EXTRA_EXTRA_COUNT, 0);
                context.startActivity(intent);
                requestHangUp();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Either video layout swaps which video is large. myViewInBig flips only when callActivity
        // exists, which keeps it matched to the layout.
        LiveCallControl control = this.callActivity;
        if (control != null) {
            control.switchMyViewInBig(!myViewInBig);
            myViewInBig ^= true;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Reads the peer, the room, the role and the report source from the arguments. Without
     * arguments they stay null, 0 and -1, so the fragment acts as callee.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            userInfo = (ChatCallUserInfo) getArguments().getParcelable(userInfoArgKey);
            roomInfo = (ChatCallRoomInfo) getArguments().getParcelable(roomInfoArgKey);
            callRole = getArguments().getInt(callRoleArgKey);
            reportSource = getArguments().getInt(reportSourceArgKey);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The view is not attached to the container here; the fragment manager adds it.
        return layoutInflater.inflate(R.layout.fragment_call_chat, viewGroup, false);
    }

    /**
     * Undoes setup in this order: the pending task and flags, then the activity reference, after
     * which call messages are ignored. Next go the message registration, both tickers, an open
     * report dialog, and the translation controller, released whether or not it is logged in. The
     * signature helper is dropped last.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        Runnable runnable = delayedTask;
        if (runnable != null) {
            mainHandler.removeCallbacks(runnable);
            delayedTask = null;
        }
        gestureActive = false;
        tipShown = false;
        tickState = 0;
        callActivity = null;
        CallMsgManager.getInstance().receivers.remove(this);
        TimerHandler.getInstance().cancel(callTimeTicker);
        TimerHandler.getInstance().cancel(freeTimeTicker);
        LMDialogFragmentProxy proxy = reportDialog;
        if (proxy != null && proxy.isDialogShowing()) {
            reportDialog.dismiss();
        }
        TranslationController controller = this.chatServiceManager;
        if (controller != null) {
            controller.release();
            this.chatServiceManager = null;
        }
        configHelper = null;
    }

    /**
     * Clears the static call manager, so translation can no longer be judged ready. With a
     * sourceTag, the MePlus page opens with a label chosen by comparing the tag with two
     * ConfigKeys sources, unless hang-up came from the moderation cover. Without a sourceTag, a
     * caller goes through PopupLimiter.shouldShowPopup.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        chatCallManager = null;
        if (!TextUtils.isEmpty(sourceTag)) {
            String label = sourceTag.equals(ConfigKeys.mePlusRightSource)
                    ? StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    : sourceTag.equals(ConfigKeys.mePlusCameraSource)
                    ? StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    : StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            if (!hangUpRequested) {
                AppGlobals.commonInfo.openMePlusRightAct(this.activity, sourceTag, label);
            }
        } else if (isCaller()) {
            PopupLimiter.shouldShowPopup(getContext());
        }
        boolean caller = isCaller();
        int payerFlag = 1;
        // A caller uses up one remaining free call whenever the count is not 0.
        if (caller) {
            FreeVideoCallDelegate$VideoConfigResult videoConfigResult = FreeVideoCallDelegate.getInstance().videoConfig;
            if (videoConfigResult != null && videoConfigResult.getRemainingFreeTimes() != 0) {
                videoConfigResult.setRemainingFreeTimes(videoConfigResult.getRemainingFreeTimes() - 1);
            }
        }
        // The beauty parameters in use are stored under beautyParamsKey when non-empty. They are
        // then reduced to the entries whose keyed int field is nonzero: items where that field is
        // 0 and 3 keep only the second. If nothing is left, or the JSON does not parse, a tracer
        // event with flag 0 is sent; otherwise flag 1 goes with the kept entries. Both events
        // carry 2 for a call that is not free and 1 for a free one.
        TEBeautyKit kit = beautyKit;
        if (kit != null) {
            String beautyParamsJson = kit.exportInUseSDKParam();
            if (beautyParamsJson != null && !TextUtils.isEmpty(beautyParamsJson)) {
                MmkvPreferences.getDefault().putString(beautyParamsKey, beautyParamsJson);
            }
            boolean empty = TextUtils.isEmpty(beautyParamsJson);
            String params = "";
            if (!empty) {
                try {
                    JSONArray original = new JSONArray(beautyParamsJson);
                    JSONArray filtered = new JSONArray();
                    for (int index = 0; index < original.length(); index++) {
                        JSONObject item = original.getJSONObject(index);
                        if (item.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0)
                                != 0) {
                            filtered.put(item);
                        }
                    }
                    if (filtered.length() != 0) {
                        params = filtered.toString();
                    }
                } catch (JSONException e1) {
                    // malformed params are reported as unused
                }
            }
            if (params.isEmpty()) {
                DualTracerImpl tracer = com.google.android.datatransport.runtime.a_2.d("",
                        "",
                        StringDecryptor.decrypt("", ""));
                tracer.putInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                tracer.putInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), !isFreeCall() ? 2 : payerFlag);
                tracer.send();
            } else {
                DualTracerImpl tracer = com.google.android.datatransport.runtime.a_2.d("",
                        "",
                        StringDecryptor.decrypt("", ""));
                tracer.putInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1);
                tracer.putString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), params);
                tracer.putInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), !isFreeCall() ? 2 : payerFlag);
                tracer.send();
            }
        }
        // Detaches the beauty kit from the panel once the view is gone.
        TEPanelView panel = beautyPanel;
        if (panel != null) {
            panel.setupWithTEBeautyKit(null);
        }
    }

    /**
     * Ignores null messages, messages for other rooms, and messages that arrive after onDestroy
     * cleared callActivity. Type 5 ends the call, types 7 and 8 update billing, and type 10
     * carries the peer's new language; other types are ignored.
     */
    @Override
    public final void onLiveChatCallMsgReceive(LiveChatCallContent content) {
        if (content == null) {
            return;
        }
        if (!TextUtils.equals(content.getVid(), roomInfo.vid)) {
            return;
        }
        if (this.callActivity == null) {
            return;
        }
        int msgType = content.getMsgType();
        if (msgType == 5) {
            // The summary goes into the shared view model before finishCall, so the activity
            // already has it when asked to quit. End reason 7 shows the report toast. Reason 3 for
            // a caller shows the low-balance toast and, when isFreeCall holds, the call tip for
            // the price and peer.
            acceptViewModel.callInfo = new LiveCallData(content.getCallDuration(), content.billing_party_total_income,
                    content.billing_party_gift_income, content.billing_party_call_income, content.getInitiateUid());
            finishCall();
            if (content.getEndReason() == 7) {
                ToastUtils.showToast(activity, R.string.video_call_end_report_tip, 1);
            } else if (content.getEndReason() == 3 && isCaller()) {
                ToastUtils.showToast(activity, R.string.video_call_balance_not_enough_end_tip, 1);
                if (isFreeCall()) {
                    ChatCallUserInfo user = this.userInfo;
                    String userId = user.userId;
                    CallMoneyManager.showCallTip(user.level, userId);
                }
            }
        } else if (msgType != 7 && msgType != 8) {
            if (msgType == 10) {
                // A new, different language is stored first so that isChatCallReady judges it. A
                // logged-in controller is retargeted from it to the account's translate language,
                // or to the default locale's language when that is empty. A controller not yet
                // logged in is started instead. Translation is released when isChatCallReady no
                // longer holds, for example when the new language equals the account's.
                String language = content.getLanguage();
                if (!TextUtils.isEmpty(language) && !TextUtils.equals(language, this.userInfo.language)) {
                    this.userInfo.language = language;
                    if (isChatCallReady()) {
                        TranslationController controller = this.chatServiceManager;
                        if (controller != null && controller.service.loggedIn) {
                            String targetLanguage = AccountManager2.instance.getCurrentAccount().translateLanguage;
                            String resolvedLanguage = targetLanguage == null || targetLanguage.isEmpty() ? LocaleUtil.getDefaultLocale().getLanguage() : targetLanguage;
                            this.chatServiceManager.translateWhenReady(this.userInfo.language, resolvedLanguage);
                        } else {
                            startRtcService();
                        }
                    } else {
                        releaseRtcManager();
                    }
                }
            }
        } else {
            // The money manager shows price, balance and incomes for this role. For type 7, a
            // low-balance toast appears when isFreeCall holds and the price is above the
            // initiator's balance, for example price 30 against a balance of 20.
            int price = content.getPrice();
            int initiateGoldBalance = content.getInitiateGoldBalance();
            boolean caller = isCaller();
            int billingPartyTotalIncome = content.getBilling_party_total_income();
            int billingPartyCallIncome = content.getBilling_party_call_income();
            int billingPartyGiftIncome = content.getBilling_party_gift_income();
            CallMoneyManager manager = moneyManager;
            if (manager != null) {
                ChatCallUserInfo user = this.userInfo;
                if (user != null) {
                    manager.updateDisplay(price, billingPartyTotalIncome, initiateGoldBalance, user.userState, billingPartyCallIncome,
                            billingPartyGiftIncome, caller);
                }
            }
            if (isFreeCall() && price > content.getInitiateGoldBalance() && msgType == 7) {
                ToastUtils.showToast(activity, R.string.video_call_balance_not_enough_tip, 1);
            }
        }
    }

    /**
     * For the current room, plays the gift animation and adds the gift to the message list when
     * those exist. roomInfo must be set.
     */
    @Override
    public final void onLiveChatGiftMsgReceive(LiveChatGiftContent content) {
        if (content == null) {
            return;
        }
        if (!TextUtils.equals(content.getVid(), roomInfo.vid)) {
            return;
        }
        CallGiftManager manager = giftManager;
        if (manager != null) {
            manager.showGiftAnimation(content);
        }
        ChatCallMsgComponent component = msgComponent;
        if (component != null) {
            component.addMessage(content);
        }
    }

    /**
     * Handles messages for the current room. Free gifts go to the gift component, messages flagged
     * by moderation show the cover, and other messages go to the message list when it exists. With
     * translation ready and logged in, the text is sent to be translated here and is not added
     * directly. When ready but not logged in, the service is started and the untranslated text is
     * shown; when not ready, the text is shown as is.
     */
    @Override
    public final void onVideoCallMsgReceive(VideoCallMsgContent content) {
        if (content != null && roomInfo != null) {
            if (!TextUtils.equals(content.getVid(), roomInfo.vid)) {
                return;
            }
            if (content.isFreeGiftMsg()) {
                ChatCallGiftComponent component = giftComponent;
                if (component != null) {
                    component.handleFreeGift(content);
                }
            } else if (content.isSpornoGraphyMsg()) {
                moderationCover.setVisibility(View.VISIBLE);
            } else if (msgComponent != null) {
                if (isChatCallReady()) {
                    TranslationController controller = this.chatServiceManager;
                    if (controller != null && controller.service.loggedIn) {
                        // The target is the account's translate language, falling back to the
                        // default locale's language when unset.
                        String targetLanguage = AccountManager2.instance.getCurrentAccount().translateLanguage;
                        if (targetLanguage == null || targetLanguage.isEmpty()) {
                            targetLanguage = LocaleUtil.getDefaultLocale().getLanguage();
                        }
                        if (!TextUtils.isEmpty(content.getContent())) {
                            TranslationController current = this.chatServiceManager;
                            String text = content.getContent();
                            String sourceLanguage = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""));
                            current.getClass();
                            // The request goes out only with translation enabled, the service
                            // config present, and non-empty text.
                            if (TranslationController.isEnabled()) {
                                TranslationService service = current.service;
                                if (service.config != null) {
                                    if (TextUtils.isEmpty(text)) {
                                        StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                                                StringDecryptor.decrypt("", ""));
                                    } else {
                                        StringCrypto.decryptString(androidx.work.impl.workers.a_2.g("",
                                                "",
                                                androidx.work.impl.workers.a_2.g("",
                                                "",
                                                androidx.work.impl.workers.a_2.g("",
                                                "",
                                                StringDecryptor.decrypt("", ""), "", ""), "",
                                                ""), "", ""),
                                                StringDecryptor.decrypt("", ""));
                                        if (targetLanguage.isEmpty()) {
                                            targetLanguage = LocaleUtil.getDefaultLocale().getLanguage();
                                            StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                                                    StringDecryptor.decrypt("", ""));
                                        }
                                        // builds and signs the translation request for the received text
                                        ConfigStrings config = service.options;
                                        // Results come back through CallbackDispatcher with mode
                                        // 2, and the client is given a handler on the main looper.
                                        CallbackDispatcher dispatcher = new CallbackDispatcher(service, 2);
                                        TranslationClient client = new TranslationClient();
                                        client.settings = config;
                                        client.sourceText = text;
                                        client.targetLanguage = targetLanguage;
                                        client.sourceLanguage = sourceLanguage;
                                        client.listener = dispatcher;
                                        Looper mainLooper = Looper.getMainLooper();
                                        client.handler = new Handler(mainLooper);
                                        try {
                                            // The timestamp uses a keyed time zone and
                                            // TranslationClient's format. The same value is signed
                                            // and sent, so both must come from this one call.
                                            String date = ZonedDateTime.now(ZoneId.of(StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                                                    StringDecryptor.decrypt("", ""))))
                                                    .format(TranslationClient.timestampFormat);
                                            HashMap map = new HashMap<>();
                                            // A target containing a keyed substring is replaced by
                                            // a keyed value before it goes into the body.
                                            if (client.targetLanguage.contains(StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                                                    StringDecryptor.decrypt("", "")))) {
                                                client.targetLanguage = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                                                        StringDecryptor.decrypt("", ""));
                                            }
                                            map.put(StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                                                    StringDecryptor.decrypt("", "")),
                                                    client.targetLanguage);
                                            map.put(StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                                                    StringDecryptor.decrypt("", "")),
                                                    text);
                                            // The source language is included only when it is set
                                            // and differs from a keyed value.
                                            if (!TextUtils.isEmpty(sourceLanguage) && !StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                                                    StringDecryptor.decrypt("", ""))
                                                    .equals(sourceLanguage)) {
                                                map.put(StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                                                        StringDecryptor.decrypt("", "")),
                                                        sourceLanguage);
                                            }
                                            // JSONObject key order is not fixed, but the hash is
                                            // taken over this exact string, which is also the body
                                            // posted, so body and signature stay consistent.
                                            JSONObject object = new JSONObject();
                                            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                                                object.put((String) entry.getKey(), entry.getValue());
                                            }
                                            String body = object.toString();
                                            StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                                                    StringDecryptor.decrypt("", ""));
                                            String method = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                                                    StringDecryptor.decrypt("", ""));
                                            String host = config.firstLabel;
                                            String path = config.secondLabel;
                                            String bodyHash = TranslationClient.digestHex(body);
                                            String keyHeader = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                                                    StringDecryptor.decrypt("", ""));
                                            String accessKey = ConfigStrings.PRIMARY_VALUE;
                                            String dateHeader = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                                                    StringDecryptor.decrypt("", ""));
                                            StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                                                    StringDecryptor.decrypt("", ""));
                                            // HMAC over the newline-separated method, host, path,
                                            // body hash, key header with access key, and date
                                            // header with date, returned as Base64. Changing the
                                            // body after hashing would break the match with this
                                            // signature.
                                            String signature = TranslationClient.hmacBase64(method + "\n" + host + "\n" + path + "\n"
                                                    + bodyHash + "\n" + keyHeader + accessKey + "\n" + dateHeader + date, ConfigStrings.SECONDARY_VALUE);
                                            StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                                                    StringDecryptor.decrypt("", ""));
                                            client.postTranslation(body, signature, date);
                                        } catch (Exception e1) {
                                            StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                                                    StringDecryptor.decrypt("", ""));
                                        }
                                    }
                                } else {
                                    StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                                            StringDecryptor.decrypt("", ""));
                                }
                            }
                        }
                    } else {
                        startRtcService();
                        msgComponent.addMessage(content);
                    }
                } else {
                    // Without translation ready, the message is shown as received.
                    msgComponent.addMessage(content);
                }
            }
        }
    }

    /**
     * Binds views and wires the call screen, and the order of steps matters. moneyManager is bound
     * before a timer starts, since both tickers and startInviteTimer use it. msgComponent exists
     * before inputComponent takes it as input callback. The message registration made here is
     * undone in onDestroy.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        rootView = view;
        // The scroll layout handles taps and scroll events. The slide guide is posted only while
        // its per-user CrashPrefs flag is unset.
        if (view instanceof ViewGroup) {
            scrollLayout = (ScrollFrameLayout) view.findViewById(R.id.scroll_frame_layout);
            scrollLayout.setOnClickListener(this);
            scrollLayout.setViewScrollListener(new CallChatFragment$7(this, view));
            CrashPrefs prefs = CrashPrefs.getInstance(view.getContext());
            String userId = AccountManager2.instance.getUserId();
            if (!prefs.getBoolean(RendaBexUtils.keyBuilder(prefs).append(CrashPrefs.SLIDE_GUIDE_KEY_PREFIX).append(userId).toString(), false)) {
                scrollLayout.post(new ChatCallGuideRunnable(this, view, 0));
            }
        }
        rootView.setOnClickListener(this);
        closeButton = (LMCommonImageView) view.findViewById(R.id.iv_call_close);
        closeButton.setOnClickListener(this);
        reportButton = (LMCommonImageView) view.findViewById(R.id.iv_call_report);
        reportButton.setOnClickListener(this);
        giftChooseView = view.findViewById(R.id.fl_choose_gift);
        giftChooseView.setOnClickListener(this);
        backgroundImage = (LMCommonImageView) view.findViewById(R.id.iv_call_bg);
        // Mirrors the background horizontally for right-to-left locales.
        if (LanguageUtil.isRtlLocale()) {
            backgroundImage.setScaleX(-1.0F);
        }
        buyGoldMore = (LMTextView) view.findViewById(R.id.buy_gold_more);
        buyGoldMore.setOnClickListener(this);
        userAvatar = (LMCommonImageView) view.findViewById(R.id.iv_call_user);
        userNameText = (LMTextView) view.findViewById(R.id.tv_call_user_name);
        moderationCover = (ViewGroup) view.findViewById(R.id.cl_content_moderation_cover);
        cancelText = (LMTextView) view.findViewById(R.id.tv_cancel);
        hangUpText = (LMTextView) view.findViewById(R.id.tv_hang_up);
        beautyPanelLayout = (FrameLayout) view.findViewById(R.id.te_camera_layout_beauty_panel_layout);
        giftIcon = (LMCommonImageView) view.findViewById(R.id.iv_call_gift);
        giftIcon.setOnClickListener(this);
        settingsButton = (LMCommonImageView) view.findViewById(R.id.iv_call_set);
        settingsButton.setOnClickListener(this);
        switchIcon = (LMCommonImageView) view.findViewById(R.id.iv_trans_icon);
        switchIcon.setOnClickListener(this);
        this.tipsLayout = (ConstraintLayout) view.findViewById(R.id.new_fun_tips_cl);
        videoLayout = (FrameLayout) view.findViewById(R.id.vcall_layout);
        videoLayout.setOnClickListener(this);
        videoLayout2 = (FrameLayout) view.findViewById(R.id.vcall_layout2);
        videoLayout2.setOnClickListener(this);
        giftIcon.setVisibility(View.VISIBLE);
        String emptyText = "";
        // The new-feature tips show once. The first time the keyed flag is false they appear, the
        // flag is stored as true, and CallChatFragment$9 is posted to run after 3000 ms. On later
        // calls the tips stay hidden.
        if (SharedPrefs.getInstance("")
                .getBoolean(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false)) {
            this.tipsLayout.setVisibility(View.GONE);
        } else {
            this.tipsLayout.setVisibility(View.VISIBLE);
            SharedPrefs.getInstance("")
                    .putBoolean(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
            MainThreadHandler.postDelayed(new CallChatFragment$9(this), 3000L);
        }
        StatReporter.reportClick(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        View inputView = view.findViewById(R.id.tv_input);
        if (inputView != null) {
            inputView.setOnClickListener(this);
        }
        cancelText.setOnClickListener(this);
        hangUpText.setOnClickListener(this);
        // Routes room audio to this fragment when a call manager is set.
        ChatCallManager manager = chatCallManager;
        if (manager != null) {
            manager.setAudioDataObserver(new RoomAudioObserver(this));
        }
        // Scoped to the activity, so the activity reads the same instance, including callInfo
        // written by end messages.
        acceptViewModel = new ViewModelProvider(requireActivity()).get(AcceptChatCallVM.class);
        CallMsgManager.getInstance().receivers.add(this);
        ChatCallUserInfo user = this.userInfo;
        if (user != null) {
            userAvatar.loadImage(0, user.avatarUrl);
            userNameText.setAppText(this.userInfo.nickname);
        }
        moneyManager = new CallMoneyManager();
        moneyManager.bind(rootView, this);
        CallMoneyManager callMoneyManager = moneyManager;
        if (callMoneyManager instanceof CallMoneyManager) {
            callMoneyManager.activity = getActivity();
        }
        getLifecycle().addObserver(moneyManager);
        // Initial billing shows price and balance with zero incomes, and a goldBalance of -1 is
        // replaced by the account's ageValue2. When isFreeCall holds and the price exceeds the
        // balance, the low-balance toast appears, for example price 50 with balance 40.
        ChatCallRoomInfo room = this.roomInfo;
        if (room != null) {
            ChatCallUserInfo caller = this.userInfo;
            if (caller != null) {
                int price = caller.level;
                int goldBalance = caller.goldBalance;
                if (goldBalance == -1) {
                    goldBalance = AccountManager2.instance.getCurrentAccount().ageValue2;
                }
                CallMoneyManager displayManager = moneyManager;
                boolean isCallerSide = isCaller();
                displayManager.updateDisplay(price, 0, goldBalance, this.userInfo.userState, 0, 0, isCallerSide);
                if (isFreeCall() && price > goldBalance) {
                    ToastUtils.showToast(this.activity, R.string.video_call_balance_not_enough_tip, 1);
                }
            }
        }
        startTime = ServerClock.getInstance().currentTime() / 1000L;
        // A free countdown starts only for a peer passing isSpecialCallUser. That means a caller
        // with userState 1 and positive configured free seconds, or a callee with userState 2 and
        // a positive score; everything else starts the call counter without reset. Example: a
        // callee with userState 2 and score 30 gets a 30-second countdown, while score 0 goes
        // straight to the call counter.
        if (isSpecialCallUser()) {
            if (isCaller()) {
                if (getRemainingFreeSeconds() > 0 && this.userInfo.userState == 1) {
                    startFreeTimer(getRemainingFreeSeconds());
                } else {
                    startInviteTimer(0);
                }
            } else {
                ChatCallUserInfo callee = this.userInfo;
                if (callee != null) {
                    int freeSecond = callee.score;
                    if (freeSecond > 0 && callee.userState == 2) {
                        startFreeTimer(freeSecond);
                    } else {
                        startInviteTimer(0);
                    }
                } else {
                    startInviteTimer(0);
                }
            }
        } else {
            startInviteTimer(0);
        }
        // The beauty manager gets this fragment as config, the main handler and callActivity. It
        // listens to downloads and follows the lifecycle.
        BeautyManager newBeautyManager = new BeautyManager();
        beautyManager = newBeautyManager;
        newBeautyManager.config = this;
        newBeautyManager.handler = getHandler();
        newBeautyManager.beautyView = getCallControl();
        DownloadUtil.getInstance().addListener(newBeautyManager);
        getLifecycle().addObserver(beautyManager);
        giftManager = new CallGiftManager();
        giftManager.init(rootView, this);
        // The gift receiver is the room's caller when userState is 2 and the callee otherwise. Its
        // id also becomes the gift manager's resourceId, alongside the room id.
        UserInfo receiver = new UserInfo();
        if (this.userInfo.userState == 2) {
            receiver.userId = this.roomInfo.callerUid;
        } else {
            receiver.userId = this.roomInfo.calleeUid;
        }
        CallGiftManager callGiftManager = giftManager;
        Activity host = this.activity;
        String vid = this.roomInfo.vid;
        boolean freeCall = isFreeCall();
        callGiftManager.getClass();
        callGiftManager.giftFragment = (GiftNotifyCallback) AppGlobals.commonInfo.initChooseGift(host, R.id.ll_choose_gift, receiver, 4,
                callGiftManager.chatCallback, callGiftManager.queryCallback, freeCall);
        callGiftManager.resourceId = receiver.userId;
        callGiftManager.roomId = vid;
        getLifecycle().addObserver(giftManager);
        // Built once. When payer and role pair as in isFreeCall, the component fetches the area
        // gift list for the callee; otherwise quick gifts are hidden. It shares giftManager and
        // reports through $5.
        if (giftComponent == null && rootView != null) {
            ChatCallGiftComponent component = new ChatCallGiftComponent(getActivity(), (ViewGroup) rootView, isCaller(), this.userInfo.userState);
            giftComponent = component;
            ChatCallRoomInfo componentRoom = this.roomInfo;
            component.roomInfo = componentRoom;
            int payer = component.payer;
            boolean callerSide = component.isCaller;
            if (payer == 2 && !callerSide || payer == 1 && callerSide) {
                String calleeUid = componentRoom != null ? componentRoom.calleeUid : emptyText;
                AppGlobals.commonInfo.fetchAreaGiftList("", calleeUid, new GiftRefreshTask(component, 0), false, 4);
            } else {
                component.setFastGiftVisible(false);
            }
            ChatCallGiftComponent created = giftComponent;
            created.giftManager = giftManager;
            created.callback = new CallChatFragment$5(this);
            getLifecycle().addObserver(giftComponent);
        }
        if (msgComponent == null) {
            View parent = rootView;
            if (parent != null) {
                msgComponent = new ChatCallMsgComponent((ViewGroup) parent, new LanguageSelectListener(this, 2));
                getLifecycle().addObserver(msgComponent);
            }
        }
        if (inputComponent == null) {
            View parent = rootView;
            if (parent != null) {
                // Input is sent through msgComponent as callback, so the message component has to
                // be created first.
                ChatCallInputComponent component = new ChatCallInputComponent((ViewGroup) parent, getActivity(), isCaller());
                inputComponent = component;
                component.roomInfo = this.roomInfo;
                component.inputCallback = msgComponent;
                getLifecycle().addObserver(inputComponent);
            }
        }
        if (followComponent == null) {
            View parent = rootView;
            if (parent != null) {
                followComponent = new ChatCallFollowComponent((ViewGroup) parent, isCaller());
                followComponent.roomInfo = this.roomInfo;
                getLifecycle().addObserver(followComponent);
            }
        }
        // Fetches the language list with mode 0, then starts translation if ready. After that it
        // observes readiness, and the accept state with the view's lifecycle, so the accept
        // observer stops when the view is destroyed.
        AnchorLevelHttpMsg2 httpMsg = new AnchorLevelHttpMsg2(new CallChatResultCallback(this, 0), 23);
        HttpClient.getInstance().getClass();
        HttpClient.send(httpMsg);
        startRtcService();
        readyLiveData.observe(requireActivity(), new BeautyPanelObserver(this));
        acceptViewModel.acceptedState.observe(getViewLifecycleOwner(), new CallChatFragment$1(this));
    }

    /**
     * Returns callActivity, which is null after onDestroy. BeautyManager receives it in
     * onViewCreated.
     */
    @Override
    public final LiveCallControl getCallControl() {
        return callActivity;
    }
}
