package com.app.live.activity.classload;

import com.app.user.guardin.GuardStage$ChargeStage;

import com.torrovex.video.chat.ChestManager$OnMoreActionListener;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.sp.MmkvPreferences;
import com.app.common.util.StringUtils2;
import com.app.crash.CrashPaths;
import com.app.filter.view.BeautyParams;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.presenter.LiveRefreshHelper;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.kewlplayer.PlayerListener;
import com.app.kewlplayer.LoadingListener;
import com.app.live.activity.CloudPlayerConfig;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.dialog.NoPermissionDialog;
import com.app.live.activity.dialog.NoPermissionDialog$OnDialogClick;
import com.app.live.activity.dialog.PrivateLivePasswordDialog;
import com.app.live.activity.fragment.DirectionalViewPager;
import com.app.live.activity.fragment.UpLiveHeartBeatStat;
import com.app.live.activity.fragment.PlayerViewRoot;
import com.app.live.activity.fragment.WatchVideoEndFragment;
import com.app.live.StringDecryptor;
import com.app.live.pay.PaidLiveDanmakuController;
import com.app.live.utils.AppHelper;
import com.app.live.utils.LivePlayQosReporter;
import com.app.live.view.floating.FloatWindowPermissionsDialog;
import com.app.livesdk.ChatFraSdk;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.security.util.AlertDialog2;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.dialog.AnchorFriendHelper;
import com.app.user.fra.BaseFra;
import com.app.user.VideoListRepository;
import com.app.util.PostALGDataUtil$LmBroadcasterData;
import com.app.util.UaReportDispatcher;
import com.app.util.AppConfig;
import com.app.util.PendingActionQueue;
import com.app.util.SubscriptionPageManager;
import com.app.vcall.AudienceVcallPlayer;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.ScrollFrameLayout;
import com.app.view.ServerFrescoImage;
import com.torrovex.cmvideo.chat.marquee.ExtraAnchorData;
import com.torrovex.video.chat.ChestManager;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.activity.ChatFraWatchLiveBase;
import com.torrovex.video.chat.activity.VideoCallView;
import com.torrovex.video.chat.activity.ChatMessageDispatcher;
import com.torrovex.video.chat.bonus.BonusReceiveTaskDialog;
import com.torrovex.video.chat.manager.WatchLiveSession;
import com.torrovex.video.chat.privatepaylive.PrivatePayLiveWatcherController;
import com.torrovex.video.chat.request.result.ContributeInfoResult;
import app.common.prefs.SettingsStore;
import request.HttpDataRequestControl;
import android.net.Uri;
import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.live.view.floating.PlayerFloatingManager;
import com.app.livesdk.R$string;
import com.app.user.checkin.presenter.info.CheckInResult;
import com.app.util.DecimalBuilder;
import com.app.util.MonitorRegistry;
import com.app.util.base.DeviceUtils;
import com.app.vcall.AudienceVcallPlayer$IHostVideoCallback;
import com.app.vcall.VCall$IVCallDelegate;
import com.ralviria.recordlib.service.util.RecordLog;
import com.obleno.recordlib.service.core.KsyRecordClient;
import com.torrovex.video.chat.activity.FollowManager;
import com.torrovex.video.chat.manager.WatchLiveEndManager$WatchLiveEndCallBack;
import app.AppGlobals;
import org.json.JSONArray;
import text.TextJoiner;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.kewlplayer.PlaybackTimer;
import com.app.live.activity.LiveHttpRequests;
import com.app.live.activity.fragment.LiveStatReporter;
import com.app.security.util.MyAlertDialog$Builder;
import com.google.gson.Gson;
import com.obleno.recordlib.livesdk.BaseLiveSDK;
import java.util.List;
import com.app.common.util.DigestUtils;
import com.app.network.dns.DnsSingleton;
import com.app.util.PermissionUtil;
import com.app.util.PrefsUtil;
import com.app.util.base.DualTracerImpl;
import com.torrovex.video.chat.manager.LiveStateDispatcher;
import java.util.ArrayList;
import android.telephony.TelephonyManager;
import android.view.ViewStub;
import androidx.fragment.app.FragmentActivity;
import tools.ScreenUtil;
import com.app.livesdk.R$id;
import com.app.vcall.VCall$IVCallCallback;
import com.im.imlogic.IMNetworkHelper;
import com.torrovex.video.chat.manager.WatchLiveEndNotifier;
import com.torrovex.video.chat.util.ChatRecordManager;
import android.app.Dialog;
import androidx.fragment.app.FragmentTransaction;
import com.app.anchor.subscription.bean.AnchorSubGearInfo;
import com.app.immsg.msg.GroupAudioOperMsgContent;
import com.app.kewlplayer.PlayerStats;
import com.app.live.activity.LiveItemInfo;
import com.app.live.activity.fragment.WatchReplayEndFragment;
import com.app.live.pay.PaidLiveDecoder;
import com.app.live.pay.PaidLiveFetchRequest$Result;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$style;
import com.app.security.util.ManagedDialog;
import com.app.user.dialog.PaidLiveBroadcastDialog;
import com.app.util.BugReportUtil;
import com.app.view.FrescoImageWarpper;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.util.DelayManager;
import com.live.imutil.IMDelegateHolder;
import app.gift.GiftInfo;
import android.widget.RelativeLayout;
import com.app.letter.util.LetterCallbackHolder;
import com.app.live.pay.PaidLiveRequestManager;
import com.app.notification.NotiShowManager;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import base.app.util.context.AppContextHolder;
import com.app.AppStringUtil;
import com.app.album.AlbumClickListener;
import com.app.crash.firebasecrash.FireBaseCrashUtil;
import com.app.game.pk.rendabex.PkTraceUtil;
import com.app.immsg.msg.DanmakuMsgContent;
import com.app.immsg.msg.JoinChatroomMsgContent;
import com.app.user.account.LocalizedConfig;
import com.torrovex.video.chat.DanmakuManager;
import androidx.fragment.app.Fragment;
import com.app.common.download.DownloadUtil;
import com.app.util.DailyTaskTracker;
import com.torrovex.video.chat.request.result.ChatHistoryListResult;
import com.torrovex.video.chat.util.ChatHistoryReader;
import com.torrovex.video.chat.util.ChatMsgSegmentManager;
import codec.TextDecoder;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.util.HashMap;
import androidx.annotation.Nullable;
import com.torrovex.video.chat.activity.ChatFraWatchLive;
import de.greenrobot.event.EventBus;
import msg.listener.ContentDispatcher;
import app.chat.stats.IMStatsRecorder;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import com.app.common.resource.BitmapUtils;
import com.app.game.pk.rendabex.RendaBexInviteManager;
import com.app.live.utils.cloudconfig.CloudConfigValues;
import com.app.show.pages.photo.camera.face.CameraRenderController;
import com.app.vcall.AudienceVcallPlayer$InitPlayConfig;
import com.app.vcall.VCall$StopReason;
import com.app.vcall.dimensutils.Beam9DimensUtils$NineBeamMode;
import com.obleno.recordlib.service.core.KsyRecordClientConfig;
import com.obleno.recordlib.service.exception.KsyRecordException;
import com.app.vcall.dimensutils.Beam9DimensUtils;
import bridge.HostBridge;
import java.util.Map;
import java.util.Set;
import text.StringConcat;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.http.HttpRequest;
import com.torrovex.video.chat.vcall.GetPositionMessage;
import java.lang.ref.WeakReference;
import li.EventCenter;
import com.torrovex.video.chat.request.result.ChatHistorySegmentResult$ChatHistorySegment;
import com.torrovex.video.chat.vcall.GetPositionMessage$Result;

/**
 * Implements the player, loading, call-view, chat, call-delegate and live-end callbacks so each of
 * those parts reports back into this one page. Most state sits in public fields that the numbered
 * listener classes and LiveVideoPlayerActivity read and write directly.
 */
public class LiveVideoPlayerFragment extends BaseFra implements PlayerListener, LoadingListener, VideoCallView, ChatFraSdk.ChatFraCMCallBack,
        VCall$IVCallDelegate, ChatFraSdk.ChatRoomMsgListener, ChatFraSdk.ChatFraBaseCallBack, ChatFraSdk.ChatFraForYouCallback, WatchLiveEndManager$WatchLiveEndCallBack, AudienceVcallPlayer$IHostVideoCallback, FollowManager {
    /**
     * Tag for the RecordLog lines this page writes.
     */
    public static final String LOG_TAG = StringDecoder.decode(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String sharedTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * One CloudPlayerConfig shared by every KewlPlayerVideoHolder this class creates, both the
     * warmed-up ones in prepareVideoHolder and the ones made in startPlayer(boolean).
     */
    public static final CloudPlayerConfig playerCallback = new CloudPlayerConfig();

    public AccountInfo accountInfo;
    /**
     * Bottom edge in pixels of the landscape video area (height plus top margin), set by
     * layoutVideoArea and handed to the chat page while positive.
     */
    public int vcallState;
    public LMCommonImageView anchorCoverImage;
    public PrivateLivePasswordDialog dialogHelper;
    public WatchVideoEndFragment watchVideoEndFragment;
    public long lastMinuteReportTime;
    public FrameLayout childContainer;
    /**
     * Wall time at which startPlayback(boolean) first started this page's stream.
     */
    public long lastPauseTime;
    public BaseFra childFragment;
    public String savedRoomId;
    public UpLiveHeartBeatStat heartBeatStat;
    public BaseFra overlayFragment;
    public String savedTitle;
    public View bottomView;
    public ServerFrescoImage avatarImage;
    /**
     * Guards the call overtime and exit callbacks, and lets releasePlayer unregister the
     * phone-state listener only once; it is separate from the finishing field.
     */
    public boolean isFinishing;
    public View closeButton;
    public AnchorFriendHelper userDialog;
    public FloatWindowPermissionsDialog floatPermissionDialog;
    public long lastResumeTime;
    public long startTime;
    public int retryTimes;
    public ScrollFrameLayout scrollLayout;
    public ViewGroup chatContainer;
    public LivePlayQosReporter panelController;
    public ViewGroup fullscreenContainer;
    public ViewGroup vcallContainer;
    /**
     * Set by handleResume when a prepared player sits idle; onResume then restarts the holder and
     * clears it.
     */
    public boolean isTransitioning;
    /**
     * The hang-up confirmation built by showHangupDialog. Non-null means it is on screen; its
     * dismiss listener clears it, and onPlaybackStateChanged(false) dismisses it.
     */
    public AlertDialog2 encryptor;
    /**
     * Marks the page as leaving. While it is set, handleResume schedules restartPlayer,
     * stopPlayback pauses the stats instead of resuming them, and startPlayer(VideoDataInfo) stops
     * before configuring the engine.
     */
    public boolean isClosing;
    /**
     * Queue for contribute-info updates, made fresh in startPlayback(boolean).
     * dispatchContributeInfo posts into it, and releasePlayer clears its pending actions and drops
     * it.
     */
    public PendingActionQueue contributeCallback;
    /**
     * Read in two places: setScrollEnabled stores the last allowed paging state here, and
     * loadCoverShot only loads a cover while it is true and sets it false once one is on its way.
     */
    public boolean canScroll;
    /**
     * Wall time of the first pause since the last prepare; 0 means the wait window has not
     * started. isWithinTimeout measures from it, and onPlayerPrepared resets it.
     */
    public long bufferStartTime;
    public ViewGroup coverView;
    /**
     * Sent with the leave event by reportStats; set by onInteractionStarted.
     */
    public boolean interactionStarted;
    public PaidLiveDanmakuController paidLiveHelper;
    public PaidLiveFetchRequest$Result paidFetchResult;
    public PrivatePayLiveWatcherController privatePayWatcher;
    /**
     * Copy of isVcallMode taken when a call starts (onBeforeStartVCall).
     */
    public boolean isPipMode;
    public long lastSwitchTime;
    public LiveRefreshHelper presenter;
    public AudienceVcallPlayer vcallPlayer;
    public View rightButtonGroup;
    /**
     * A value of 2 makes setScrollEnabled lock paging at its end, whatever it was asked.
     */
    public int lockScrollMode;
    public ChatFraWatchLiveBase chatFragment;
    /**
     * Watch-time session of the room. startPlayback() takes it from PlayerFloatingManager when
     * that keeps one, and makes a new one otherwise.
     */
    public WatchLiveSession chatManager;
    /**
     * Chat message dispatcher. It holds the fan level, guard type and reward right that the
     * getters below return, plus the replay chat history. releasePlayer2 releases it and
     * unregisters it from EventBus.
     */
    public ChatMessageDispatcher chatFragmentBase;
    public ChatFraSdk.ChatFraForYouCallback forYouCallback;
    public HttpDataRequestControl httpControl;
    public KewlPlayerVideoHolder playerHolder;
    /**
     * Single slot for the 500 ms refresh of postDelayedRefresh. While it is pending,
     * updateLoadingState ignores a hide request for audio rooms that already showed a first frame.
     */
    public Runnable delayedRunnable;
    public boolean isPipModeFlag;
    public VideoDataInfo videoInfo;
    public AlertDialog2 loadingDialog;
    public String roomId;
    /**
     * The 1 s stall check of audio rooms ($44); clearStallTask removes it and zeroes errorCode.
     */
    public Runnable stallTask;
    public Runnable hideTask;
    /**
     * Account data whose nickname, face, country code and honor title fill the chat page when set;
     * onNextVideoCome clears it.
     */
    public AccountInfo accountInfo2;
    public boolean isDrawerOpen;
    /**
     * Number reported as the connection count in the action stat; onLiveStop parses it from its
     * text argument when the reason is 7.
     */
    public int connectAttempts = 0;
    public DirectionalViewPager viewPager = null;
    public ViewGroup playerContainer = null;
    public LowMemImageView coverImage = null;
    /**
     * Set by the first reportActionEvent that finds room data, so each page sends one action stat.
     */
    public boolean hasLoaded = false;
    /**
     * Category read from the launch intent; it is the fallback of getShowCategory and the switch
     * value of getShowSubCategory.
     */
    public int defaultCategory = 0;
    /**
     * True once an online room's stream starts and false after the end screen; handleResume reads
     * it to tell a live room from a replay.
     */
    public boolean finishing = false;
    /**
     * Set once the end screen is up. onLiveStop then ignores further stops, and releasePlayer
     * marks the activity's float flag.
     */
    public boolean inBackground = false;
    /**
     * Set when startPlayback(boolean) has run to its end. It keeps startPlayback() from starting
     * the stream a second time; resetPlayerState and switchVideo clear it.
     */
    public boolean hasVideoSrc = false;
    public boolean isChatReady = false;
    public boolean isPlaybackReady = false;
    /**
     * Mirrors whether the loading cover is up: updateLoadingState overwrites it on every call, and
     * updatePauseState sets it first.
     */
    public boolean isPaused = false;
    /**
     * Wall time at which the loading cover last appeared; the loading-duration event measures from
     * it when the cover hides.
     */
    public long lastEventMs = 0L;
    /**
     * True until switchVideo loads a room. While it is true, startPlayback() only shows the cover
     * and most callbacks return early.
     */
    public boolean isFirstLoad = true;
    /**
     * Last replay play time in ms handed to the chat sync. onPlayerPlayingTick skips the sync
     * while it has not moved, and reportPlayError derives its seconds value from it.
     */
    public long enterTime = 0L;
    public String lastMessage = "";
    /**
     * Sent to the end fragment as its report position.
     */
    public int displayMode = 1;
    public long lastHeartbeatTime = 0L;
    /**
     * Set when the call stream showed its first picture; it gates the audio-room loading logic in
     * updateLoadingState and onPlaybackStateChanged.
     */
    public boolean isFirstFrameShown = false;
    public int bufferCount = 0;
    public long playDuration = 0L;
    public int errorCode = 0;
    /**
     * Cleared when the room needs a newer app version. startPlayback() then stops the room with
     * reason 14, and releasePlayer sends no action stat.
     */
    public boolean autoPlay = true;
    /**
     * Handed to the holder's stopAndRelease by pausePlayback and removed from the main handler by
     * handleResume. When it runs, it plays the next source address.
     */
    public final ReconnectRunnable reconnectRunnable = new ReconnectRunnable(0);
    public boolean isStarted = false;
    /**
     * True between onSaveInstanceState and onStart or onResume. While it is set, showVideoEnd
     * saves the status in savedState instead of committing a fragment, and onStart replays it.
     */
    public boolean deferEnd = false;
    /**
     * -1 marks that no size has been seen, so the first updateVideoSize call always applies;
     * releasePlayer sets both back to -1.
     */
    public int lastWidth = -1;
    public int lastHeight = -1;
    public int lastVisibility = 0;
    /**
     * False while a paid room waits for payment or a password; set true when a decrypted source
     * plays.
     */
    public boolean canPlay = true;
    public String liveTitle = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public ViewGroup rootViewHolder = null;
    public PlayerViewRoot playerViewRoot = null;
    public boolean isClosingFlag = false;
    /**
     * Holds the end status while fragment commits are deferred (deferEnd).
     */
    public Bundle savedState = null;
    public boolean active = false;
    /**
     * True when the room plays through the call engine. logVcallState chooses it, onVCallStop
     * recomputes it and quitVcall clears it.
     */
    public boolean isVcallMode = false;
    /**
     * Main-looper handler for the page's own messages: 1 marks the page started, 102 marks
     * playback ready and refreshes the chat's room info, 201 carries replay position and duration
     * in seconds from onPlayerPlayingTick, and 1001 starts the avatar pulse. releasePlayer clears
     * all its messages and callbacks, so nothing posted here outlives the page's player.
     */
    public final Handler messageHandler = new Handler(Looper.getMainLooper()) {

        public final void handleMessage(Message message) {
            switch (message.what) {
                case 1:
                    isStarted = true;
                    break;
                case 102:
                    isPlaybackReady = true;
                    // Until switchVideo has made this a loaded page, only the ready flag is kept.
                    if (isFirstLoad) {
                        return;
                    }
                    if (isStarted != isStarted && accountInfo2 != null) {
                        isStarted = true;
                    }
                    if (isChatReady && chatFragment != null) {
                        ChatFraBase baseChat = chatFragment;
                        baseChat.updateVideoInfo(videoInfo);
                        chatFragment.refreshLiveInfo();
                    }
                    break;
                case 201:
                    // Position ticks only matter for replays of a page whose activity is alive;
                    // live rooms ignore them.
                    if (videoInfo == null) {
                        return;
                    }
                    if (videoInfo.isOnline()) {
                        return;
                    }
                    if (!isActivityAlive()) {
                        return;
                    }
                    // The chat page is handed the position and duration in seconds (arg1, arg2).
                    if (chatFragment != null) {
                        chatFragment.onPlayerMessage(message.arg1, message.arg2);
                    } else {
                        // Without a chat fragment the player is paused unless the activity says otherwise
                        boolean paused = true;
                        if (isActivityAlive()) {
                            Activity activity = hostActivity;
                            if (activity instanceof LiveVideoPlayerActivity) {
                                paused = ((LiveVideoPlayerActivity) activity).paused;
                            }
                        }
                        // A paused activity gets a paused player, so the replay does not keep
                        // playing while the activity reports itself paused.
                        if (paused) {
                            if (playerHolder != null && playerHolder.isPlaying()) {
                                playerHolder.pause();
                            }
                            return;
                        }
                    }
                    break;
                case 1001:
                    // Pulses only while the loading cover is up and no pulse runs; isAnimating is
                    // kept by the listener below.
                    if (anchorCoverImage != null && coverImage.getVisibility() == View.VISIBLE && !isAnimating) {
                        anchorCoverImage.clearAnimation();
                        // Scales from 1.0 to 1.2 around the view's centre (pivot type 1 is
                        // RELATIVE_TO_SELF, at 0.5), 1000 ms each way, reversing without end until
                        // updateLoadingState or startPlayback() clears the animation.
                        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0F, 1.2F, 1.0F, 1.2F, 1, 0.5F, 1, 0.5F);
                        scaleAnimation.setRepeatMode(Animation.REVERSE);
                        scaleAnimation.setRepeatCount(Animation.INFINITE);
                        scaleAnimation.setDuration(1000);
                        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {

                            public final void onAnimationEnd(Animation x0) {
                                isAnimating = false;
                            }

                            public final void onAnimationRepeat(Animation x0) {

                            }

                            public final void onAnimationStart(Animation x0) {
                                isAnimating = true;
                            }
                        });
                        anchorCoverImage.startAnimation(scaleAnimation);
                    }
                    break;
            }
        }
    };
    /**
     * Opens the bonus task dialog for the given host and url when the chest's more action fires.
     */
    public final ChestManager$OnMoreActionListener moreActionListener = new ChestManager$OnMoreActionListener() {


        public final void onMoreAction(String url, String hostId) {
            BonusReceiveTaskDialog receiveTaskDialog = BonusReceiveTaskDialog.create(getContext(), null, new LiveVideoPlayerFragment$22(LiveVideoPlayerFragment.this));
            receiveTaskDialog.loadTaskStatus(hostId, url);
            receiveTaskDialog.showDialog();
        }
    };
    /**
     * Set when leaving during a call; onVCallStop then finishes the activity instead of restarting
     * playback.
     */
    public boolean finishOnStop = false;
    public boolean isLinkMicOn = false;
    public final PostALGDataUtil$LmBroadcasterData broadcasterData = new PostALGDataUtil$LmBroadcasterData();
    public boolean isCameraEnabled = true;
    /**
     * Result of the room's position query, kept until the call UI is ready to take it.
     */
    public final MultiBeamInit multiBeam = new MultiBeamInit();
    /**
     * Despite its name, holds the stream URL last passed to startPlayback(String, ...).
     * getVideoSrc prefers it, and playQuality matches it against the room's sources.
     */
    public String currentRoomId = "";
    /**
     * Set once the end screen is decided; most player callbacks, the multi-beam check and
     * releasePlayer's reports stop on it.
     */
    public boolean hasEnded = false;
    public boolean isInPipWindow = false;
    public PhoneStateListener phoneStateListener = null;
    /**
     * Set by quitVcall so that the mode recomputed in onVCallStop stays off the call engine.
     */
    public boolean exitBeamBlocked = false;
    /**
     * Stop reason of the last quitVcall; startPlayback() resets it to 0.
     */
    public int callState = 0;
    public boolean isFloatingWindow = false;
    /**
     * Kept by the pulse animation's listener so message 1001 does not restart a running pulse.
     */
    public boolean isAnimating = false;
    /**
     * Removed in releasePlayer so a pending report does not outlive the page.
     */
    public final Runnable reportRunnable = new Runnable() {
        @Override
        public void run() {
            UaReportDispatcher.dispatchReport(1, UaReportDispatcher.eventKey, null, null);
        }
    };
    /**
     * Posted by startPlayback(String, ...) after the configured delay to see whether the stream
     * really started; onPlayerPrepared and pausePlayback remove it.
     */
    public final Runnable checkPlayingRunnable = new Runnable() {

        public final void run() {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // A plain player that is not playing retries through pausePlayback while inside the
            // wait window; past it, the room is ended through reportPlayError. A call engine is
            // quit with ERROR_PLAY instead.
            if (!isVcallMode) {
                if (playerHolder == null) {
                    return;
                }
                if (!playerHolder.isPlaying()) {
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    if (isWithinTimeout()) {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        pausePlayback();
                    } else {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        reportPlayError(0, 0, 0, false);
                    }
                }
            } else {
                quitVcall(AudienceVcallPlayer.ERROR_PLAY);
            }
        }
    };
    /**
     * Runs 800 ms after the loading cover appears and shows the host avatar only if the cover is
     * still up then, so short loads never flash it.
     */
    public final Runnable syncCoverRunnable = new Runnable() {

        public final void run() {
            if (isActivityAlive() && anchorCoverImage != null && coverImage != null && !isFirstLoad) {
                anchorCoverImage.setVisibility(coverImage.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
            }
        }
    };
    /**
     * Views of the host-left loading overlay found in startPlayback(); the overlay starts hidden.
     */
    public LowMemImageView anchorLeaveLoadingImage = null;
    public FrameLayout anchorLeaveLoadingLayout = null;

    public static boolean shouldPlayVideo(VideoDataInfo data) {
        boolean play = false;
        if (data != null) {
            play = true;
            if (((data.getisTCLine() != 4 && data.getisTCLine() != 3 && data.getisTCLine() != 1) || !data.isOnline() || (!data.isAudioLive() && !data.isGoldGameVideo() && (data.isGameLive() || data.getVcallPlyeyMode() == -1 || StringUtils2.isEmpty(data.getTCRoomId()) || AppHelper.isSpecialProcess()))))
                play = false;
        }
        StringBuilder builder = new StringBuilder();
        String logMessage = RendaBexUtils.appendBooleanToBuilder("", "", StringDecryptor.decrypt("", ""), builder, play);
        com.ralviria.recordlib.service.util.RecordLog.logTagged(LOG_TAG, logMessage);
        return play;
    }

    /**
     * The queue keeps updates from the contribute request until it is marked ready (850 ms after
     * playback starts). Updates are dropped while there is no queue or the page has not loaded a
     * room.
     */
    public static void dispatchContributeInfo(LiveVideoPlayerFragment ldrawerFragment, ContributeInfoResult result) {
        PendingActionQueue queue = ldrawerFragment.contributeCallback;
        if (queue != null && !ldrawerFragment.isFirstLoad) {
            queue.post(new ContributeInfoUpdateTask(ldrawerFragment, result));
        }
    }

    /**
     * At most one refresh is pending: the old one is removed before $42 is posted for 500 ms
     * later.
     */
    public static void postDelayedRefresh(LiveVideoPlayerFragment ldrawerFragment) {
        ldrawerFragment.clearDelayedWork();
        if (ldrawerFragment.mainHandler != null) {
            ldrawerFragment.delayedRunnable = new LiveVideoPlayerFragment$42(ldrawerFragment);
            ldrawerFragment.mainHandler.postDelayed(ldrawerFragment.delayedRunnable, 500);
        }
    }

    /**
     * Acts only while the loading cover is up. A URL loads through $37; with none, the launcher
     * icon stands in and the pulse message is queued for 1 s later.
     */
    public static void showCoverImage(LiveVideoPlayerFragment ldrawerFragment, String avatarUrl) {
        if (ldrawerFragment.anchorCoverImage != null && ldrawerFragment.coverImage.getVisibility() == View.VISIBLE) {
            ldrawerFragment.anchorCoverImage.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(avatarUrl)) {
                ldrawerFragment.anchorCoverImage.displayImage(avatarUrl, -1, new LiveVideoPlayerFragment$37(ldrawerFragment));
            } else {
                ldrawerFragment.anchorCoverImage.displayResource(R.mipmap.ic_launcher);
                ldrawerFragment.scheduleMessageUpdate();
            }
        }
    }

    public static void applyFilterWithRetry(LiveVideoPlayerFragment ldrawerFragment, int retryCount) {
        // The page's call engine is read first; the beauty settings only go to it once it exists.
        com.obleno.recordlib.service.core.KsyRecordClient recordClient = ldrawerFragment.vcallPlayer.engine;
        BeautyParams beautyParams;
        int level3;
        try {
            // Two stores: when AppConfig.isPrefetchDisabled() is true, a per-user effect list kept
            // in MMKV is restored whole; otherwise four beauty levels from SettingsStore are sent
            // one by one.
            if (AppConfig.isPrefetchDisabled()) {
                MmkvPreferences preferences = MmkvPreferences.getDefault();
                String userId = AccountManager2.instance.getUserId();
                String savedEffectsJson = null;
                if (!TextUtils.isEmpty(userId)) {
                    String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + userId;
                    savedEffectsJson = preferences.mmkv.decodeString(key, null);
                }
                if (StringUtils2.isEmpty(savedEffectsJson)) {
                    return;
                }
                if (recordClient != null && recordClient.getBeautyKit() != null) {
                    ldrawerFragment.restoreEffectList(recordClient);
                    return;
                }
                // Engine not ready yet: try again in 1 s. The posted runnable gets the current
                // retryCount, and no retry is posted once it reaches 3.
                if (retryCount < 3) {
                    (new Handler(Looper.getMainLooper())).postDelayed(new LiveVideoPlayerFragment$15(ldrawerFragment, retryCount), 1000L);
                }
                return;
            }
            String beautyJson = SettingsStore.getInstance().getName();
            if (StringUtils2.isEmpty(beautyJson)) {
                return;
            }
            beautyParams = new BeautyParams();
            try {
                beautyParams.fromJson(beautyJson);
            } catch (Exception e) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                e.getMessage();
                return;
            }
            level3 = beautyParams.level3;
            // All four levels at 0 means there is nothing to apply.
            if (level3 == 0 && beautyParams.level1 == 0 && beautyParams.level2 == 0 && beautyParams.level4 == 0) {
                return;
            }
            // No engine yet: the same 1 s retry, under the same limit of 3.
            if (recordClient == null) {
                if (retryCount < 3) {
                    (new Handler(Looper.getMainLooper())).postDelayed(new LiveVideoPlayerFragment$16(ldrawerFragment, retryCount), 1000L);
                }
                return;
            }
        } catch (Exception e) {
            // Any failure while reading the settings also retries, under the same limit.
            if (retryCount < 3) {
                (new Handler(Looper.getMainLooper())).postDelayed(new LiveVideoPlayerFragment$17(ldrawerFragment, retryCount), 1000L);
            }
            return;
        }
        try {
            // Each level goes as its own size message, with the message ids paired crosswise (2
            // gets level3, 1 level4, 4 level1, 3 level2); keep this table when adding levels. A
            // failing send is dropped.
            recordClient.sendSizeMessage(2, level3);
            recordClient.sendSizeMessage(1, beautyParams.level4);
            recordClient.sendSizeMessage(4, beautyParams.level1);
            recordClient.sendSizeMessage(3, beautyParams.level2);
        } catch (Exception ignored) {
        }
    }

    /**
     * Before opening the player screen, stops the live SDK of the call engine on the top player
     * page and clears vcallActive, because prepareVideoHolder only builds a new engine while
     * vcallActive is false.
     */
    public static void startLiveVideoPlayer(Context context, Intent intent) {
        if (SubscriptionPageManager.getInstance().getTopActivity() instanceof LiveVideoPlayerActivity) {
            AudienceVcallPlayer videoCall = ((LiveVideoPlayerActivity) SubscriptionPageManager.getInstance().getTopActivity()).playerFragment.vcallPlayer;
            if (videoCall != null) {
                AudienceVcallPlayer.vcallActive = false;
                com.obleno.recordlib.service.core.KsyRecordClient engine = videoCall.engine;
                if (engine != null) {
                    engine.stopLiveSdk();
                }
            }
        }
        intent.setClass(context, LiveVideoPlayerActivity.class);
        context.startActivity(intent);
    }

    /**
     * Tells whether the app can open the room. The room's version string is compared with
     * CrashPaths.basePath, which serves as the local version. An empty room version passes; a null
     * room, strings of different length or a lower local version fail. Example: room 12 and local
     * 13 give true; room 14 gives false. On failure the no-permission dialog shows when flag is
     * set.
     */
    public static boolean checkRoomVersion(VideoDataInfo data, Context context, boolean flag) {
        int defaultValue = NoPermissionDialog.DEFAULT_VALUE;
        if (data != null) {
            if (TextUtils.isEmpty(data.getRoom_ver())) {
                return true;
            }
            // Versions are only compared when both strings have the same length; any other length
            // falls through to false.
            int length = data.getRoom_ver().length();
            String basePath = CrashPaths.basePath;
            if (length == basePath.length()) {
                String roomVer = data.getRoom_ver();
                String roomVersion = AnchorSubJsonUtils.containsLookup("", "", StringDecryptor.decrypt("", ""), roomVer)
                        ? roomVer.replace(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "") : roomVer;
                String localVersion = AnchorSubJsonUtils.containsLookup("", "", StringDecryptor.decrypt("", ""), basePath)
                        ? basePath.replace(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "") : basePath;
                // A marker substring is removed from both values before parsing; a value that is
                // still not a number makes Integer.valueOf throw NumberFormatException out of this
                // method.
                int roomVersionValue = Integer.valueOf(roomVersion);
                if (Integer.valueOf(localVersion).intValue() >= roomVersionValue) {
                    return true;
                }
            }
        }
        // flag asks for the dialog; showExitDialog passes false and shows its own dialog with a
        // click listener.
        if (flag) {
            NoPermissionDialog noPermissionDialog = new NoPermissionDialog(context, R.style.fullscreenDialog);
            noPermissionDialog.context = context;
            noPermissionDialog.clickListener = null;
            noPermissionDialog.backgroundColor = 0x66000000;
            noPermissionDialog.setCanceledOnTouchOutside(true);
            noPermissionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            noPermissionDialog.show();
        }
        return false;
    }

    /**
     * Launch with index -1 and no anchor data; launchVideoPlayerWithAnchor shows where each value
     * lands.
     */
    public static void launchVideoPlayer(Context context, VideoDataInfo data, VideoListRepository repository, Bitmap bitmap, int position) {
        launchVideoPlayerWithAnchor(context, data, repository, bitmap, position, -1, 0, 0, 0, null);
    }

    /**
     * Same as launchVideoPlayer with the size values passed on and landingSource -1.
     */
    public static void launchVideoPlayerWithBounds(Context context, VideoDataInfo data, VideoListRepository repository, Bitmap bitmap, int position, int width, int height, int rotation) {
        launchVideoPlayerWithAnchor(context, data, repository, bitmap, position, width, height, rotation, -1, null);
    }

    /**
     * lockMode travels as the click position extra; the other arguments keep the order of
     * launchVideoPlayerWithAnchor.
     */
    public static void launchVideoPlayerWithExtras(Context context, VideoDataInfo data, VideoListRepository repository, Bitmap bitmap, int position, int width, int height, int rotation, int flags, int lockMode) {
        startPlayer(context, data, repository, bitmap, position, width, "", 0, 0, "", height, rotation, flags, null, null, lockMode);
    }

    /**
     * The parameter names do not match startPlayer's: position becomes checkInSource, width the
     * index, height the type, rotation the fromType and flags the landingSource. The click
     * position is -1.
     */
    public static void launchVideoPlayerWithAnchor(Context context, VideoDataInfo data, VideoListRepository repository, Bitmap bitmap, int position, int width, int height, int rotation, int flags, ExtraAnchorData anchorData) {
        startPlayer(context, data, repository, bitmap, position, width, "", 0, 0, "", height, rotation, flags, anchorData, null, -1);
    }
	public AnchorFriendHelper anchorFriendHelper;
	/**
	 * Made in onCreate with a VideoListProvider listener; picks the next video id while paging
	 * forward through list types 4 and 55.
	 */
	public LiveRefreshHelper liveRefreshHelper;
	/**
	 * Set when startPlayback(boolean) starts a page's first stream and cleared by
	 * resetPlayerState. onVCallStop replays the source in call mode only while it is false.
	 */
	public boolean hasVcall;
	public boolean started = false;
	public long lastActionTime = 0L;

	/**
	 * True when the end fragment exists and reports itself visible; many stop and retry paths
	 * check this first.
	 */
	public final boolean isEndScreenShowing() {
		return (watchVideoEndFragment != null && watchVideoEndFragment.getVisible());
	}

	/**
	 * A room with no data, an empty id or a deleted flag counts as unavailable; startPlayback()
	 * then skips the paid-live check.
	 */
	public final boolean isVideoUnavailable() {
		if (videoInfo == null || TextUtils.isEmpty(videoInfo.getVideoId())) {
			StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
			return true;
		}
		if (videoInfo.isDelete()) {
			StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
			return true;
		}

		return false;
	}

	// True while no buffering has started yet or the configured wait time has not passed.
	public final boolean isWithinTimeout() {
		boolean z = false;
		// An ended page is never inside the window, so no retry follows the end.
		if (this.hasEnded) {
			return false;
		}
		if (this.bufferStartTime == 0L) {
			return true;
		}
		// The window length in ms comes from CrashPrefs with 15000 as the default; replays use
		// 60000. Example: buffering began 20 s ago on a live room with the default, so the result
		// is false; on a replay it is true.
		long li = CrashPrefs.getInstance(AppGlobals.application).getLong(15000L, CrashPrefs.watchTimeoutKey);
		if (this.videoInfo != null && !this.videoInfo.isOnline()) {
			li = 60000L;
		}
		if (System.currentTimeMillis() - this.bufferStartTime <= li) {
			z = true;
		}
		return z;
	}

	/**
	 * Tears the current player down so a new one can be built for the same page (decrypted paid
	 * source, next video). isClosing is set first, so handleResume goes straight to restartPlayer;
	 * onPlaybackStateChanged(false) then cancels that pending restart, and both players are
	 * dropped.
	 */
	public final void resetPlayerState() {
		this.hasVideoSrc = false;
		if (this.chatFragment != null) {
			this.chatFragment.stopLiveStatePoll();
			this.chatFragment.dismiss();
		}
		this.isClosing = true;
		this.handleResume();
		this.releasePlayer();
		this.onPlaybackStateChanged(false);
		this.playerHolder = null;
		this.vcallPlayer = null;
		this.hasEnded = false;
		this.hasVcall = false;
		if (this.fullscreenContainer != null) {
			this.fullscreenContainer.removeAllViews();
		}
		if (this.coverView != null) {
			this.coverView.removeAllViews();
		}
		// The old position query result belongs to the old stream.
		this.multiBeam.restore();
		if (this.privatePayWatcher != null) {
			this.privatePayWatcher.destroy();
			this.privatePayWatcher = null;
		}
	}

	/**
	 * Ends the room with empty texts; type is the status and mode the reason passed on to
	 * showVideoEnd.
	 */
	public final void notifyLiveStop(int type, int mode) {
		onLiveStop(type, "", mode, "", "", "");
	}

	@Override
	public final void onChatEvent(String text, boolean flag) {
		if (this.chatFragment != null) {
			this.chatFragment.handleChatEvent(text, flag);
		}
	}

	@Override
	public final boolean isVideoGirl() {
		// Always reports true to the chat SDK.
		return true;
	}

	@Override
	public final JSONArray getMsgArray() {
		// The room's privilege list, or null without room data.
		if (this.videoInfo == null) {
			return null;
		}
		return this.videoInfo.getAccompanyPrivilegeList();
	}

	/**
	 * Host part of a URL. A null URL makes Uri.parse throw NullPointerException, which is caught,
	 * and the empty string comes back; getHost may still return null for a URL that has no host.
	 */
	public static String getUriHost(String url) {
		String host = "";
		try {
			host = Uri.parse(url).getHost();
		} catch (NullPointerException e) {
		}
		return host;
	}

	/**
	 * Fills an existing intent for reopening the player with a type string. Monitors and the
	 * EventCenter close event learn of the type first, and CLEAR_TOP brings an existing player
	 * activity to the front.
	 */
	public static void putPlayerExtras(Intent intent, String type, int source, boolean withCheckin) {
		if (intent != null) {
			MonitorRegistry.getInstance().notifyMonitors(1, type);
			EventCenter.getInstance().post(EventCenter.EVENT_PLAYER_CLOSE, type, null);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), withCheckin);
			intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), type);
			intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), source);
			intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
		}
	}

	/**
	 * Puts the same core extras as startPlayer without its checks; info must not be null. A player
	 * may be warmed up through prepareVideoHolder.
	 */
	public static Intent attachPlayerIntent(Context context, Intent intent, VideoDataInfo info, int checkinSource) {
		MonitorRegistry.getInstance().notifyMonitors(1, info.getVideoId());
		EventCenter.getInstance().post(EventCenter.EVENT_PLAYER_CLOSE, info.getVideoId(), null);
		intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false);
		intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info);
		intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), checkinSource);
		LiveVideoPlayerFragment.prepareVideoHolder(context, info, intent);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// Starting an activity from a context that is not an Activity needs
		// FLAG_ACTIVITY_NEW_TASK.
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		return intent;
	}

	/**
	 * The index is -1 and the click position comes last; type and fromType are widened from byte.
	 */
	public static void startPlayerWithMedia(Context context, VideoDataInfo videoinfo, VideoListRepository repository,
                                            Bitmap bitmap, int checkInSource,
                                            String fromPage, byte type, byte fromType, int ClickPosition) {
		LiveVideoPlayerFragment.startPlayer(context, videoinfo, repository, bitmap, checkInSource, -1, "", 0, 0, fromPage, type, fromType, 0, null, null, ClickPosition);
	}

	/**
	 * Check-in launches use 111 as both the check-in source and the fromType.
	 */
	public static void startPlayerWithCheckIn(Context context, VideoDataInfo videoinfo, VideoListRepository repository, CheckInResult checkInResult) {
		LiveVideoPlayerFragment.startPlayer(context, videoinfo, repository, null, 111, -1, "", 0, 0, "", 0, 111, 0, null, checkInResult, -1);
	}

	/**
	 * Opens a room in LiveVideoPlayerActivity. It stops when the data is null, when the room needs
	 * a newer app (the dialog shows), or when no player can be built (a toast shows). Otherwise it
	 * stops the call engine of the page on top, closes the floating player, tells monitors the
	 * room id, builds the intent and may warm up a player before starting the activity.
	 */
	public static void startPlayer(Context context, VideoDataInfo videoinfo, VideoListRepository videoListRepository,
                                    Bitmap exportPic, int checkInSource,
                                    int index, String tag, int mPageIndex, int tabIndex, String fromPage, int type, int fromType, int landingSource,
                                    ExtraAnchorData marquee,
                                    CheckInResult checkInResult,
                                    int clickPosition) {
		if (videoinfo == null)
			return;
		if (!LiveVideoPlayerFragment.checkRoomVersion(videoinfo, context, true))
			return;

		// KewlPlayerVideoHolder.debugEnabled false means no player can be built, so the launch
		// ends with the init-error toast.
		if (!KewlPlayerVideoHolder.debugEnabled) {
			ToastUtils.showToastResId(context, R$string.init_error_player_try_toast, 0);
			return;
		}

		//video call
		if (SubscriptionPageManager.getInstance().getTopActivity() instanceof LiveVideoPlayerActivity) {
			LiveVideoPlayerFragment fragment = ((LiveVideoPlayerActivity) SubscriptionPageManager.getInstance().getTopActivity()).playerFragment;
			if (fragment != null) {
				AudienceVcallPlayer player = fragment.vcallPlayer;
				if (player != null) {
					AudienceVcallPlayer.vcallActive = false;
					KsyRecordClient recordClient = player.engine;
					if (recordClient != null) {
						recordClient.stopAll();
					}
				}
			}
		}

		PlayerFloatingManager.getInstance().close(true);

		String logTag = AudienceVcallPlayer.logTag;
		StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
		// Monitors and the EventCenter close event are told the room id before the page opens, as
		// in the other launchers.
		MonitorRegistry.getInstance().notifyMonitors(1, videoinfo.getVideoId());
		EventCenter.getInstance().post(EventCenter.EVENT_PLAYER_CLOSE, videoinfo.getVideoId(), null);

		Intent intent = new Intent(context, LiveVideoPlayerActivity.class);
		intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), clickPosition);
		intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false);
		intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), videoinfo);
		intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), checkInSource);
		intent.putExtra(DeviceUtils.OPERATOR_KEY, type);
		intent.putExtra(DeviceUtils.NETWORK_TYPE_KEY, fromType);
		intent.putExtra(DeviceUtils.SERVICE_NAME_KEY, landingSource);
		// May leave a warmed-up player and its key in the intent; on the new page,
		// startPlayer(boolean) or startPlayer(VideoDataInfo) takes it over by the same video id.
		LiveVideoPlayerFragment.prepareVideoHolder(context, videoinfo, intent);

		if (!TextUtils.isEmpty(videoinfo.getVideosrc())) {
			StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
			videoinfo.getVideosrc();
		}

		// A request id from the list repository goes along when the room came from a list.
		if (videoListRepository != null) {
			intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), videoListRepository.generateRequestId());
		}
		if (marquee != null) {
			intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), marquee);
		}
		if (checkInResult != null) {
			intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), checkInResult);
		}
		if (!TextUtils.isEmpty(tag)) {
			intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), tag);
		}
		// The page index and tag are only added when set; the tab index and fromPage always go.
		if (mPageIndex != 0) {
			intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), mPageIndex);
		}
		intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), tabIndex);
		intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), fromPage);
		intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), videoinfo.previousVId);
		intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), videoinfo.previousIcon);
		// The cover bitmap is not put into the intent itself: it is stored in DecimalBuilder and
		// only its key travels, and loadCoverShot later removes it from that cache.
		if (exportPic != null) {
			intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), DecimalBuilder.getInstance().storeObject(exportPic));
		}

		intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), index);

		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		if (!(context instanceof Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		context.startActivity(intent);
	}

	/**
	 * Warms up the player for a room before its page opens. Paid or private rooms and builds
	 * without a player get nothing. Rooms for the call engine get an AudienceVcallPlayer that is
	 * started and parked in sessionCache. Other rooms release all parked holders and, when public
	 * with a source, get a KewlPlayerVideoHolder parked in sInstances. Either way an intent extra
	 * named after the video id carries the key.
	 */
	public static void prepareVideoHolder(Context context, VideoDataInfo videoinfo, Intent intent) {
		if (videoinfo != null && videoinfo.isPaidOrPrivateLive()) {
			return;
		}

		if (!KewlPlayerVideoHolder.debugEnabled) {
			return;
		}

		if (!shouldPlayVideo(videoinfo)) {
			// Only one warmed-up holder is kept: all earlier ones are released before a new one is
			// parked.
			KewlPlayerVideoHolder.releaseAll();
			String key = null;
			KewlPlayerVideoHolder tempPlayHolder = null;
			if (videoinfo != null && !TextUtils.isEmpty(videoinfo.getVideosrc()) && videoinfo.getIspvt() == 0 && !shouldPlayVideo(videoinfo)) {
				tempPlayHolder = new KewlPlayerVideoHolder(context, playerCallback, false);
				// SRT rooms mark the holder and use the current user id as its key.
				if (videoinfo.getIsUseSrt()) {
					BeamDataUtils.record("", "", StringDecryptor.decrypt("", ""), LOG_TAG);
					String accountUid = AccountManager2.instance.getUserId();
					tempPlayHolder.srtEnabled = true;
					tempPlayHolder.srtKey = accountUid;
				}

				String videoUri = videoinfo.getVideosrc();
				String videosrc;
				// URLs matching this pattern get the user id appended after a separator, as
				// startPlayback(String, ...) and startPlayer(boolean) also do.
				if (BeamDataUtils.matches("", "", StringDecryptor.decrypt("", ""), videoUri)) {
					StringBuilder builder = new StringBuilder();
					builder.append(videoinfo.getVideosrc());
					KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder);
					videosrc = builder.append(AccountManager2.instance.getUserId()).toString();
				} else {
					videosrc = videoinfo.getVideosrc();
				}
				tempPlayHolder.setVideoPath(videosrc);
				RecordLog.logInfo(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + videosrc);
			}

			if (tempPlayHolder != null) {
				// The key is the URI string, or the hash code when no URI is set. A holder that
				// already has a callback is not parked, and the extra then gets a null key.
				if (tempPlayHolder.playerCallback == null) {
					if (tempPlayHolder.videoUri != null) {
						key = "" + tempPlayHolder.videoUri.toString();
					} else {
						key = String.valueOf(tempPlayHolder.hashCode());
					}
					KewlPlayerVideoHolder.sInstances.put(key, tempPlayHolder);
				}
				intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + videoinfo.getVideoId(), key);
			}
		} else {
			// Only one call engine runs at a time; while vcallActive is set, no new one is warmed
			// up.
			if (!AudienceVcallPlayer.vcallActive) {
				AudienceVcallPlayer vcallPlayer = new AudienceVcallPlayer(videoinfo.getUserId());
				int liveType = 0;
				// Link type: 8 for nine-seat rooms, 10 for audio and gold-game rooms, else 0,
				// matching what startPlayer(VideoDataInfo) computes.
				if (videoinfo.isNineVideo()) {
					liveType = 8;
				} else if (videoinfo.isAudioLive() || videoinfo.isGoldGameVideo()) {
					liveType = 10;
				}

				int tcLine = videoinfo.getisTCLine();
				boolean oy = (videoinfo.isGoldGameVideo() || videoinfo.isNineBeamAudio());
				boolean ng = (videoinfo.getIsVcallPlayIJKDeCode());
				int ispvt = (videoinfo.getIspvt());
				String tcRoomId = videoinfo.getTCRoomId();
				boolean isVcallPlayServer = (videoinfo.getIsVcallPlayServer());
				String hostStreamId = videoinfo.getHostStreamId();
				String userId = (videoinfo.getUserId());
				int source = 0;
				// A video source that is not a number falls back to 0.
				try {
					source = (Integer.parseInt(videoinfo.getVideoSource()));
				} catch (Exception e) {
					e.printStackTrace();
				}
				vcallPlayer.compatibleMode = oy;
				vcallPlayer.startVcall(tcLine, liveType, ng, ispvt, tcRoomId, isVcallPlayServer, userId, hostStreamId, source);
				String vcallSession = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + videoinfo.getVideoId();
				// Parked under a prefix plus the video id; the intent extra holds that same key,
				// which startPlayer(VideoDataInfo) reads back and removes.
				AudienceVcallPlayer.sessionCache.put(vcallSession, vcallPlayer);
				intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + videoinfo.getVideoId(),
						StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + videoinfo.getVideoId());
				RecordLog.logTagged(LOG_TAG, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + vcallPlayer);
			}
		}
	}
    public boolean isBackgrounded;
    public int enterSource = 0;

    /**
     * Lays out a game room's video by its aspect. It acts only for game rooms and only when the
     * size changed since the last call. Width at least equal to height counts as landscape
     * (isBackgrounded), for example 1280x720. Landscape video gets the sized area from
     * layoutVideoArea; portrait video fills the container.
     */
    public final void updateVideoSize(int videoWidth, int videoHeight) {
        if (!isGameLive()) {
            return;
        }

        if (lastWidth != videoWidth || lastHeight != videoHeight) {
            this.lastWidth = videoWidth;
            this.lastHeight = videoHeight;
            this.isBackgrounded = videoWidth >= videoHeight;

            String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringBuilder builder = new StringBuilder();
            androidx.work.impl.workers.a_2.q(videoWidth, "", "", StringDecryptor.decrypt("", ""), builder);
            com.ralviria.recordlib.service.util.ModuleLog.debug(tag,
                    AnchorSubJsonUtils.appendIntWithKey(videoHeight, "", "", StringDecryptor.decrypt("", ""), builder));
            if (this.isBackgrounded) {
                layoutVideoArea(videoWidth, videoHeight);
                // Online rooms tell the chat page about the landscape layout.
                if (this.videoInfo.isOnline() && this.chatFragment != null) {
                    this.chatFragment.setChatInputEnabled(this.isBackgrounded);
                    this.chatFragment.onBackPressedInLive();
                }
            } else {
                // Portrait video: the container fills its parent with no margins.
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) this.fullscreenContainer.getLayoutParams();
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.topMargin = 0;
                lp.leftMargin = 0;
                this.fullscreenContainer.setLayoutParams(lp);
            }

        }
    }

    /**
     * Sets isClosing before finishing so handleResume and stopPlayback treat the page as leaving.
     */
    public final void finishWithResult() {
        isClosing = true;
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }

    /**
     * Pushes the room's data into the chat page; chatFragment and videoInfo must be set. The name
     * comes from the room, else the account; the face from the account, else the room; the country
     * code from the account, else the room.
     */
    public final void bindChatFragment() {
        this.chatFragment.bindRoomInfo(this.videoInfo);
        String uname = videoInfo != null ? this.videoInfo.getUname() : (this.accountInfo2 != null ? this.accountInfo2.nickname : null);
        String face = (this.accountInfo2 != null && !TextUtils.isEmpty(this.accountInfo2.face)) ? this.accountInfo2.face : ((this.videoInfo == null || TextUtils.isEmpty(this.videoInfo.getUface()) ? null : this.videoInfo.getUface()));
        String videoId = this.videoInfo.getVideoId();
        boolean online = this.videoInfo.isOnline();
        String userId = this.videoInfo.getUserId();
        int userVerifyType = this.videoInfo.getUser_verify_type();
        this.videoInfo.getBadgeUrl();
        this.chatFragment.setLiveParams(uname, face, videoId, online, userId, false, userVerifyType, this.videoInfo.getLiveBpType());
        this.chatFragment.extraText = this.accountInfo2 != null ? this.accountInfo2.countryCode : (this.videoInfo != null ? this.videoInfo.getmCountryCode() : null);
        // The treasure box shows when the room's coin task is 1.
        this.chatFragment.setTaskTreasureBoxShow(videoInfo.getCoin_task() == 1);
        this.chatFragment.refreshTaskTreasureBox();
        if (this.accountInfo2 != null && !TextUtils.isEmpty(this.accountInfo2.honorTitle)) {
            this.chatFragment.postToMainHandler(this.accountInfo2.honorTitle);
        }
        this.chatFragment.refreshLiveUi();
    }

    /**
     * Stops the call engine. While the floating player runs, its live SDK is handed to the
     * floating manager first, and stopVcall is told the floating player runs (true).
     */
    public final void syncVcallState() {
        if (this.vcallPlayer != null) {
            if (PlayerFloatingManager.getInstance().isRunning && this.vcallPlayer.engine != null) {
                PlayerFloatingManager.getInstance().streamListener((BaseLiveSDK) this.vcallPlayer.engine.liveSdk);
            }

            this.vcallPlayer.stopVcall(PlayerFloatingManager.getInstance().isRunning);
        }
    }

    /**
     * The flag is set on the chat page before it goes; commitAllowingStateLoss lets the removal
     * happen even after the activity saved its state.
     */
    public final void removeChatFragment() {
        if (this.chatFragment != null && isActivityAlive()) {
            this.chatFragment.isGiftShowing = true;
            getChildFragmentManager().beginTransaction().remove(this.chatFragment).commitAllowingStateLoss();
            this.chatFragment = null;
            String msg = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + this;
            com.ralviria.recordlib.service.util.RecordLog.logTagged(LOG_TAG, msg);
        }
    }

    /**
     * Sends the leave report through the watch session. Plain mode passes the holder's stats and
     * call mode the call timer; the other stays null. Callers pass the chat page's current index
     * as closeType.
     */
    public final void reportStats(int closeType, boolean isForce) {
        PlayerStats stats = null;
        PlaybackTimer e = null;
        if (this.playerHolder != null && !this.isVcallMode) {
            stats = this.playerHolder.getStats();
        }

        if (this.vcallPlayer != null && this.isVcallMode) {
            e = this.vcallPlayer.timer;
        }

        if (this.chatManager != null) {
            this.chatManager.playerStats = e;
            this.chatManager.holderStats = stats;
            this.chatManager.reportLeave(this.enterSource, closeType, this.interactionStarted, this.isVcallMode, isForce);
        }

    }

    @Override
    public final int getVideoMode() {
        // The room's accompany status, 0 without data.
        return this.videoInfo == null ? 0 : this.videoInfo.getAccompanyStatus();
    }

    /**
     * Reports that the viewer watches an online room. The first call for a session fills its data:
     * bpLevel 2 for private rooms else 1, and a live type from vtype and the bp type. It then
     * sends the watch request, and always the tagged request whose result goes to $38.
     */
    public final void reportVideoInfo() {
        if (this.videoInfo == null || !this.videoInfo.isOnline()) {
            return;
        }
        WatchLiveSession session = this.chatManager;
        if (session != null) {
            VideoDataInfo info = this.videoInfo;
            if (session.videoData == null) {
                session.videoData = info;
                int ispvt = info.getIspvt();
                int liveType = 2;
                session.bpLevel = (byte) (ispvt == 1 ? 2 : 1);
                session.videoData.getAddr();
                int vtype = session.videoData.getVtype();
                int liveBpType = session.videoData.getLiveBpType();
                boolean online = session.videoData.isOnline();
                boolean replay = session.videoData.isReplay();
                // Map the video type to the live type code used in reports
                if (!online && replay) {
                    liveType = 12;
                } else if (vtype != 1) {
                    // Examples: vtype 2 with bp type 5 gives 14, and vtype 2 otherwise stays 2;
                    // vtype 8 gives 6; vtype 10 gives 10, 11 gives 13, any other 1; vtype 1 gives
                    // 32 with bp type 7, else 1.
                    if (vtype == 2) {
                        if (liveBpType == 5) {
                            liveType = 14;
                        }
                    } else if (vtype == 8) {
                        liveType = 6;
                    } else {
                        liveType = 10;
                        if (vtype != 10) {
                            if (vtype == 11) {
                                liveType = 13;
                            } else {
                                liveType = 1;
                            }
                        }
                    }
                } else if (liveBpType == 7) {
                    liveType = 32;
                } else {
                    liveType = 1;
                }
                session.level = (byte) liveType;
                session.videoSource = TextUtils.isEmpty(session.videoData.getVideoSource()) ? "" : session.videoData.getVideoSource();
                session.gameName = !TextUtils.isEmpty(session.videoData.getStudioGameName()) ? session.videoData.getStudioGameName() : "";
                // Only a session without data reports the info event, so it goes out once per
                // session.
                session.reportInfocEvent();
            }
            String source = getUniqueName();
            this.chatManager.sendWatchRequest(this.getShowCategory(), this.getShowSubCategory(), source);
        }
        String userId = this.videoInfo.getUserId();
        String uid = AccountManager2.instance.getUid();
        String videoId = this.videoInfo.getVideoId();
        int programmeId = this.videoInfo.getProgramme_id();
        ResultCallback callback = new LiveVideoPlayerFragment$38(this);
        LiveHttpRequests.sendTaggedRequest(userId, programmeId, uid, videoId, getUniqueName(), callback);
    }

    /**
     * Sends one action stat per page. hasLoaded is set as soon as room data exists, even for an
     * action that sends no report.
     */
    public final void reportActionEvent(int action) {
        if (!this.hasLoaded) {
            long playWallTime = 0L;
            if (this.playerHolder != null && !this.isVcallMode && this.playerHolder.getStats() != null) {
                playWallTime = this.playerHolder.getStats().startWallTime;
            }

            if (this.isVcallMode && this.vcallPlayer != null && this.vcallPlayer.timer != null) {
                playWallTime = this.vcallPlayer.timer.startWallTime;
            }

            // Seconds since the active player's start wall time, 0 when that time is unknown.
            // Example: a start 12.4 s ago gives 12.
            int startWallTime;
            if (playWallTime <= 0L) {
                startWallTime = 0;
            } else {
                startWallTime = (int) (System.currentTimeMillis() - playWallTime) / 1000;
            }

            if (this.videoInfo != null) {
                this.hasLoaded = true;
                // Role 2 while the chat page is in a call; participant status 2 while the call
                // engine plays the room.
                int role = this.isVCalling() ? 2 : 1;
                int participantStatus = this.isVcallMode ? 2 : 1;
                String videoId = this.videoInfo.getVideoId();
                int vtype = this.videoInfo.getVtype();
                int connectionNum = this.connectAttempts;
                int saveStatus = this.videoInfo.getStatus();
                // Action to (group, code): 0 to (1, 0); 1 to 9 to (2, n); 10 to 12 to (3, 1 to 3);
                // 13 to (4, 1); 14 to (3, 12); 15 and 16 to (2, 10). Any other action sends
                // nothing.
                switch(action) {
                case 0:
                    LiveStatReporter.reportDetailedStat(role, startWallTime, vtype, 0, 1, 0, connectionNum, saveStatus, participantStatus, 4, videoId, "");
                    return;
                case 1:
                    LiveStatReporter.reportDetailedStat(role, startWallTime, vtype, 0, 2, 1, connectionNum, saveStatus, participantStatus, 4, videoId, "");
                    return;
                case 2:
                    LiveStatReporter.reportDetailedStat(role, startWallTime, vtype, 0, 2, 2, connectionNum, saveStatus, participantStatus, 4, videoId, "");
                    return;
                case 3:
                    LiveStatReporter.reportDetailedStat(role, startWallTime, vtype, 0, 2, 3, connectionNum, saveStatus, participantStatus, 4, videoId, "");
                    return;
                case 4:
                    LiveStatReporter.reportDetailedStat(role, startWallTime, vtype, 0, 2, 4, connectionNum, saveStatus, participantStatus, 4, videoId, "");
                    return;
                case 5:
                    LiveStatReporter.reportDetailedStat(role, startWallTime, vtype, 0, 2, 5, connectionNum, saveStatus, participantStatus, 4, videoId, "");
                    return;
                case 6:
                    LiveStatReporter.reportDetailedStat(role, startWallTime, vtype, 0, 2, 6, connectionNum, saveStatus, participantStatus, 4, videoId, "");
                    return;
                case 7:
                    LiveStatReporter.reportDetailedStat(role, startWallTime, vtype, 0, 2, 7, connectionNum, saveStatus, participantStatus, 4, videoId, "");
                    return;
                case 8:
                    LiveStatReporter.reportDetailedStat(role, startWallTime, vtype, 0, 2, 8, connectionNum, saveStatus, participantStatus, 4, videoId, "");
                    return;
                case 9:
                    LiveStatReporter.reportDetailedStat(role, startWallTime, vtype, 0, 2, 9, connectionNum, saveStatus, participantStatus, 4, videoId, "");
                    return;
                case 10:
                    LiveStatReporter.reportDetailedStat(role, startWallTime, vtype, 0, 3, 1, connectionNum, saveStatus, participantStatus, 4, videoId, "");
                    return;
                case 11:
                    LiveStatReporter.reportDetailedStat(role, startWallTime, vtype, 0, 3, 2, connectionNum, saveStatus, participantStatus, 4, videoId, "");
                    return;
                case 12:
                    LiveStatReporter.reportDetailedStat(role, startWallTime, vtype, 0, 3, 3, connectionNum, saveStatus, participantStatus, 4, videoId, "");
                    return;
                case 13:
                    LiveStatReporter.reportDetailedStat(role, startWallTime, vtype, 0, 4, 1, connectionNum, saveStatus, participantStatus, 4, videoId, "");
                    return;
                case 14:
                    LiveStatReporter.reportDetailedStat(role, startWallTime, vtype, 0, 3, 12, connectionNum, saveStatus, participantStatus, 4, videoId, "");
                    return;
                case 15:
                case 16:
                    LiveStatReporter.reportDetailedStat(role, startWallTime, vtype, 0, 2, 10, connectionNum, saveStatus, participantStatus, 4, videoId, "");
                default:
                    return;
                }
            }
        }

    }

    /**
     * Treats the stream as stalled: the wait window starts at the first pause since the last
     * prepare, the playing check is cancelled, the loading cover shows, and the holder is stopped
     * with reconnectRunnable handed over.
     */
    public final void pausePlayback() {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        if (this.bufferStartTime == 0L) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

            this.bufferStartTime = System.currentTimeMillis();
        }

        this.mainHandler.removeCallbacks(this.checkPlayingRunnable);
        this.updateLoadingState(true);
        if (this.playerHolder != null) {
            this.playerHolder.stopAndRelease(this.reconnectRunnable);
        }

    }

    /**
     * Turns pager swiping on or off; isTypingMode is the wanted state. Enabling only applies while
     * paging is possible, while disabling applies at any time. A chat page that is not
     * default-enabled blocks any change, a gold-game room forces false, and lockScrollMode 2
     * forces false at the end. canScroll is left alone during calls.
     */
    public final void setScrollEnabled(boolean isTypingMode) {
        LiveVideoPlayerActivity act = (LiveVideoPlayerActivity) this.getHostActivity();
        if (act == null) {
            return;
        }
        StringDecoder.decode(TextJoiner.join("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));

        // Paging is possible when the activity is not in orientation 0 and its player is not in a video call
        boolean pagingActive = act.orientation != 0
                && (act.playerFragment == null || !act.playerFragment.isVCalling());
        // Example: asking for true during a call changes nothing, unless the lock forces false.
        if (pagingActive || !isTypingMode) {
            if (this.chatFragment != null) {
                if (!this.chatFragment.isDefaultEnabled()) {
                    return;
                }

                if (!this.chatFragment.isNotGoldGameLive()) {
                    isTypingMode = false;
                }
            }

            if (!this.isVCalling()) {
                this.canScroll = isTypingMode;
            }

            if (this.viewPager != null) {
                this.viewPager.setIsCanScroll(isTypingMode);
            }
        }

        if (this.lockScrollMode == 2) {
            if (!this.isVCalling()) {
                this.canScroll = false;
            }

            if (this.viewPager != null) {
                this.viewPager.setIsCanScroll(false);
            }
        }
    }

    @Override
    public final boolean isBlocked(String userId) {
        return this.chatFragment != null && this.chatFragment.isBlockedUser(userId);
    }

    /**
     * Restores the user's saved effect list into the beauty kit. The JSON is read under a per-uid
     * key and parsed with Gson into the list type of $18. Parse errors and any other failure are
     * dropped, and an empty list changes nothing.
     */
    public final void restoreEffectList(com.obleno.recordlib.service.core.KsyRecordClient recordKit) {
        try {
            if (recordKit != null && recordKit.getBeautyKit() != null) {
                MmkvPreferences pref = MmkvPreferences.getDefault();
                String uid = AccountManager2.instance.getUid();
                List list = null;
                String jsonStr;
                if (!TextUtils.isEmpty(uid)) {
                    String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + uid;
                    jsonStr = pref.mmkv.decodeString(key, null);
                } else {
                    jsonStr = null;
                }

                try {
                    list = (List) (new Gson()).fromJson(jsonStr, new LiveVideoPlayerFragment$18(this).getType());
                } catch (Exception ignored) {
                }

                if (list != null && !list.isEmpty()) {
                    recordKit.getBeautyKit().setEffectList(list);
                }
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * Sizes the landscape container for a wide video: the width is the override width, and the
     * height keeps the aspect. Example: override width 1080 and a 1920x1080 video give ratio
     * 0.5625 and height 607. The top margin is a helper's result minus 15 dp, and height plus top
     * margin goes to vcallState.
     */
    public final void layoutVideoArea(int videoWidth, int videoHeight) {
        float aspectRatio = videoHeight * 1.0F / videoWidth;
        int screenH = DisplayUtils.computeScreenHeight();
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) this.fullscreenContainer.getLayoutParams();
        lp.height = (int) (DisplayUtils.getOverrideWidth() * aspectRatio);
        lp.width = DisplayUtils.getOverrideWidth();
        int topMargin = lp.topMargin = (int) android.support.v4.media.a_2.A(DisplayUtils.getOverrideWidth(), aspectRatio, screenH,
                4.0F) - DisplayUtils.dipToPxRounded(15.0F);
        lp.leftMargin = 0;
        this.vcallState = lp.height + topMargin;
        if (this.videoInfo.isOnline() && this.chatFragment != null && this.vcallState > 0) {
            this.chatFragment.setLiveStatus(this.vcallState);
        }

        this.fullscreenContainer.setLayoutParams(lp);
    }

    @Override
    public final void notifyCallStart(int hostUid, String callerId, String reportedUid,
                                      String roomId, boolean isaudience, int castLen) {
        // A call start goes to the chat page; when it accepts the call, the position query runs
        // again.
        if (this.chatFragment != null && this.chatFragment.checkVcallCondition(callerId,
                hostUid, roomId, isaudience, castLen)) {
            this.multiBeam.query();
        }
    }

    /**
     * In an audio or gold-game room during a call, asks before leaving; loadingDialog holds the
     * dialog, so a second tap shows no second one. Any other room finishes at once.
     */
    public final void confirmExit() {
        if ((this.isAudioLive() || this.isGoldGameLive()) && this.isVCalling()) {
            if (this.loadingDialog == null) {
                MyAlertDialog$Builder builder = new MyAlertDialog$Builder(this.activity);
                String text = ResourceManager.getInstance().getString(R.string.watch_stop_confirm_msg);
                // Audio rooms with an active web game show the web-game text instead.
                if (this.isAudioLive() && this.chatFragment != null && this.chatFragment.isWebGameActive()) {
                    text = ResourceManager.getInstance().getString(R.string.audio_webgame_audience_end_tips);
                }

                builder.setMessage(text);
                builder.setPositiveButton(R.string.yes, new LiveVideoPlayerFragment$47(this));
                builder.setNegativeButton(R.string.no, new LiveVideoPlayerFragment$48(this));
                (this.loadingDialog = builder.create()).setOnDismissListener(new LiveVideoPlayerFragment$49(this));
                this.loadingDialog.setCanceledOnTouchOutside(true);
                this.loadingDialog.show();
            }
        } else {
            this.finishWithResult();
        }

    }

    /**
     * Points the active player's callbacks at this page: the call engine gets the player, loading
     * and host-video listeners, and the plain holder its loading and player callbacks. Audio and
     * gold-game rooms also post $12.
     */
    public final void bindCallbacks() {
        if (this.isVcallMode && this.vcallPlayer != null) {
            this.vcallPlayer.playerListener = this;
            this.vcallPlayer.loadingListener = this;
            this.vcallPlayer.hostVideoCallback = this;
            if (this.isAudioLive() || this.isGoldGameLive()) {
                Handler handler = this.mainHandler;
                if (handler != null) {
                    handler.post(new LiveVideoPlayerFragment$12(this));
                }
            }
        } else if (this.playerHolder != null) {
            this.playerHolder.setLoadingCallback(this);
            this.playerHolder.setCallback(this);
        }

    }

    /**
     * Asks before hanging up. encryptor holds the dialog so at most one shows, and its dismiss
     * listener clears it. Message: without room data, the default hang-up text; nine-seat audio
     * rooms, the nine-beam tip; audio rooms with a web game, the web-game text; other nine-seat
     * rooms, the co-broadcast text; else the hang-up text.
     */
    public final void showHangupDialog() {
        if (this.encryptor == null) {
            MyAlertDialog$Builder builder = new MyAlertDialog$Builder(this.activity);
            int text;
            if (this.videoInfo == null) {
                text = R.string.vcall_hangup_confirm;
            } else {
                if (this.videoInfo.isNineVideo() && this.videoInfo != null
                        && this.videoInfo.isNineBeamAudio()) {
                    text = R.string.nine_beam_audio_quit_tip;
                } else if (this.isAudioLive() && this.chatFragment != null
                        && this.chatFragment.isWebGameActive()) {
                    text = R.string.audio_webgame_audience_end_tips;
                } else {
                    text = this.videoInfo.isNineVideo() ? R.string.co_broadcast_finish_by_self : R.string.vcall_hangup_confirm;
                }
            }

            builder.setMessage(text);
            builder.setPositiveButton(R.string.yes, new ConfirmStopClickListener(this));
            builder.setNegativeButton(R.string.no, new ExitDialogClickListener(this));
            (this.encryptor = builder.create()).setOnDismissListener(new ClearEncryptorOnDismissListener(this));
            this.encryptor.setCanceledOnTouchOutside(true);
            this.encryptor.show();
        }

    }
    /**
     * Put in front of user id plus video id before hashing in initStats.
     */
    public long hashSeed;
    public Runnable pendingRunnable;
    /**
     * Despite its name, the wall time when an audio room's loading began; 0 means no restart timer
     * has started.
     */
    public long lastPlayPosition = 0L;

    /**
     * Puts the plain holder's view in place. Game rooms use the landscape container once the
     * holder knows its video size, with $19 following size changes; other rooms use the portrait
     * container, cleared and shown.
     */
    public final void applyLayoutWithKewlPlayer() {
        if (playerHolder == null) return;

        if (isGameLive()) {
            playerHolder.setmScreenChangedListener(new LiveVideoPlayerFragment$19(this));
            int vw = playerHolder.getmVideoWidth();
            int vh = playerHolder.getmVideoHeight();
            // With no size known yet, nothing is attached here.
            if (vw != 0 && vh != 0) {
                updateVideoSize(vw, vh);
                if (fullscreenContainer != null) {
                    fullscreenContainer.removeAllViews();
                }
                playerHolder.setParentView(fullscreenContainer);
                if (isGameLive()) {
                    playerContainer.setBackgroundColor(-14481073);
                }
            }
        } else if (coverView != null) {
            coverView.removeAllViews();
            coverView.setVisibility(View.VISIBLE);
            if (playerHolder != null) {
                playerHolder.setParentView(coverView);
            }
        }
    }

    /**
     * pendingRunnable is shared by scheduleRestart and restartPlayer, so only one restart is
     * pending at a time.
     */
    public final void cancelTimeout() {
        if (mainHandler != null && pendingRunnable != null) {
            mainHandler.removeCallbacks(pendingRunnable);
            pendingRunnable = null;
        }
    }

    /**
     * Mutes or unmutes the room: call mode switches the SDK's speaking flag, and plain mode sets
     * both volume channels to 1 or 0. The phone listener mutes on an off-hook call and unmutes on
     * idle.
     */
    public final void refreshAudioOutput(boolean enabled) {
        if (isVcallMode && vcallPlayer != null) {
            AudienceVcallPlayer.log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + enabled);
            if (vcallPlayer.engine != null && vcallPlayer.engine.liveSdk != null) {
                vcallPlayer.engine.liveSdk.setCanSpeake(enabled);
            }
        } else if (playerHolder != null) {
            playerHolder.setVolume((enabled) ? 1.0F : 0.0F, (enabled) ? 1.0F : 0.0F);
        }
    }

    public final void cancelHideTask() {
        if (mainHandler != null && hideTask != null) {
            mainHandler.removeCallbacks(hideTask);
            hideTask = null;
        }
    }

    public final void clearStallTask() {
        if (mainHandler != null && stallTask != null) {
            mainHandler.removeCallbacks(stallTask);
            stallTask = null;
        }
        // Also resets errorCode, so each stall check starts from 0.
        errorCode = 0;
    }

    /**
     * Pauses or resumes the page's loading state when paused differs from isPaused. A chat page
     * that cannot show a dialog blocks it, and nothing changes before a room loads or while the
     * end screen shows. Pausing shows the loading only when nothing plays; resuming hides it and
     * restarts page timing. The chat speaker follows, on when resumed.
     */
    public final void updatePauseState(boolean paused) {
        if (isPaused == paused) {
            return;
        }

        if (chatFragment != null && !chatFragment.canShowDialog()) {
            return;
        }

        if (!isFirstLoad) {
            if (!isEndScreenShowing()) {
                isPaused = paused;
                if (paused) {
                    if (!isPlayingNow()) {
                        updateLoadingState(true);
                    }
                } else {
                    updateLoadingState(false);
                    startPageTiming();
                }
                setChatPaused(!paused);
            }
        }
    }

    @Override
    public final int getRoomType() {
        // Reports the room's accompany days as its room type; 0 without data.
        if (videoInfo == null) {
            return 0;
        }
        return videoInfo.getAccompanyDays();
    }

    public final void clearDelayedWork() {
        if (mainHandler != null && delayedRunnable != null) {
            mainHandler.removeCallbacks(delayedRunnable);
            delayedRunnable = null;
        }
    }

    /**
     * true: the player view shows, and the loading stays until a first frame (plain holder) or a
     * playing engine (call mode). false: the first-frame state and counters reset, all pending
     * restarts and stall checks are cancelled, and the view hides on the main handler's next pass.
     */
    public final void onPlaybackStateChanged(boolean completed) {
        StringBuilder sb = new StringBuilder();
        String append = RendaBexUtils.appendBooleanToBuilder("", "", StringDecryptor.decrypt("", ""), sb, completed);
        com.ralviria.recordlib.service.util.RecordLog.logTagged(LOG_TAG, append);
        if (completed) {
            playerContainer.setVisibility(View.VISIBLE);
            boolean pending = true;

            if (playerHolder != null && !isVcallMode) {
                pending = !playerHolder.getIsFirstFrame();
            } else if (vcallPlayer != null && isVcallMode) {
                pending = !vcallPlayer.isPlaying();
                // Audio rooms: a playing engine without a first frame is checked again in 300 ms;
                // a silent one starts the 500 ms restart timer and notes when loading began.
                if (isAudioLive() || isGoldGameLive()) {
                    if (!pending && !isFirstFrameShown) {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        scheduleVcallCheck();
                    } else if (!isFirstFrameShown) {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        if (lastPlayPosition == 0) {
                            lastPlayPosition = System.currentTimeMillis();
                        }
                        scheduleRestart();
                    }
                }
            }

            updateLoadingState(pending);
        } else {
            isFirstFrameShown = false;
            bufferCount = 0;
            lastPlayPosition = 0;
            errorCode = 0;
            clearDelayedWork();
            cancelTimeout();
            clearStallTask();
            // Posted so the hang-up dialog closes and the view hides on the main handler's next
            // pass.
            mainHandler.post(new Runnable() {
                public void run() {
                    if (encryptor != null && encryptor.isShowing()) {
                        encryptor.dismiss();
                    }
                    if (playerContainer != null) {
                        playerContainer.setVisibility(View.INVISIBLE);
                    }
                }
            });
        }
    }

    /**
     * Posts $41 300 ms later for audio or gold-game rooms in call mode whose stream has shown no
     * first frame.
     */
    public final void scheduleVcallCheck() {
        if (!isAudioLive()) {
            if (!isGoldGameLive()) {
                return;
            }
        }
        if (!isVcallMode) return;
        if (vcallPlayer == null) return;
        if (isFirstFrameShown) return;

        if (mainHandler != null) {
            mainHandler.postDelayed(new LiveVideoPlayerFragment$41(this), 300L);
        }
    }

    /**
     * Shows or hides the loading cover and close button, together with everything tied to them:
     * the avatar pulse, restart timers, paging, the loading-duration event and the chat's room
     * state. An ended page never shows the loading.
     */
    public final void updateLoadingState(boolean show) {
        VideoDataInfo info = videoInfo;
        boolean isAudio = false;
        if (info != null) {
            if (info.isAudioLive() || videoInfo.isGoldGameVideo()) {
                isAudio = true;
            } else {
                isAudio = false;
            }
        }
        // Audio and gold-game rooms keep the loading up before their first frame, whatever is
        // asked, and check a playing engine again. After the first frame, a hide request is
        // ignored while a delayed refresh is pending.
        if (isAudio) {
            if (isAudioLive() || isGoldGameLive()) {
                if (isFirstFrameShown) {
                    if (!show && delayedRunnable != null) {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        return;
                    }
                } else {
                    if (vcallPlayer != null && vcallPlayer.isPlaying()) {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        scheduleVcallCheck();
                    }
                    show = true;
                }
            }
        }

        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        boolean visible = show && !hasEnded;
        isPaused = visible;
        coverImage.setVisibility(visible ? View.VISIBLE : View.GONE);
        closeButton.setVisibility(visible ? View.VISIBLE : View.GONE);

        // Cover up: the avatar follows in 800 ms. Audio rooms start one restart timer, directly
        // when an engine exists, else through $40 in 500 ms.
        if (visible) {
            messageHandler.postDelayed(syncCoverRunnable, 800L);
            if (isAudioLive() || isGoldGameLive()) {
                if (lastPlayPosition == 0) {
                    if (vcallPlayer != null) {
                        lastPlayPosition = System.currentTimeMillis();
                        scheduleRestart();
                    } else if (mainHandler != null) {
                        mainHandler.postDelayed(new LiveVideoPlayerFragment$40(this), 500L);
                    }
                }
            }
        } else {
            // Cover down: the avatar is hidden, the pulse stops, and the restart and stall timers
            // are dropped.
            messageHandler.removeCallbacks(syncCoverRunnable);
            anchorCoverImage.setVisibility(View.GONE);
            anchorCoverImage.clearAnimation();
            cancelTimeout();
            clearStallTask();
            lastPlayPosition = 0;
        }

        // Paging stays off while loading, and $45 runs 1 s later.
        if (show) {
            setScrollEnabled(false);
            messageHandler.postDelayed(new LiveVideoPlayerFragment$45(this), 1000L);
        } else {
            setScrollEnabled(true);
        }

        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        long curTime = System.currentTimeMillis();

        // Duration event for online rooms: the time from showing to hiding. Example: shown at 1000
        // ms and hidden at 3500 ms reports 2500.
        if (visible) {
            lastEventMs = curTime;
        } else {
            long duration = curTime - lastEventMs;
            if (videoInfo != null && videoInfo.isOnline()) {
                DualTracerImpl event = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
                event.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), videoInfo.getVideoId());
                event.putLong(duration, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                event.report();
            }
        }

        // The chat page clears its room state each time the loading hides.
        if (!visible && chatFragment != null) {
            chatFragment.clearRoomState();
        }

        if (!visible && (isAudioLive() || isGoldGameLive()) && isFirstFrameShown) {
            if (isPaused && stallTask == null) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                clearStallTask();
                if (mainHandler != null) {
                    errorCode = 0;
                    stallTask = new LiveVideoPlayerFragment$44(this);
                    mainHandler.postDelayed(stallTask, 1000L);
                }
            }
        }
    }

    /**
     * Despite its name, shows the version dialog and returns true when the room needs a newer app;
     * its background value 1711276032 equals the 0x66000000 used in checkRoomVersion.
     */
    public final boolean showExitDialog() {
        boolean available = checkRoomVersion(videoInfo, getActivity(), false);
        if (!available) {
            NoPermissionDialog$OnDialogClick listener = new LiveVideoPlayerFragment$26(this);
            NoPermissionDialog dialog = new NoPermissionDialog(activity, R.style.fullscreenDialog);
            dialog.context = activity;
            dialog.clickListener = listener;
            dialog.backgroundColor = 1711276032;
            dialog.setCanceledOnTouchOutside(true);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.show();
            return true;
        }
        return false;
    }

    /**
     * Handles a close request; exitOnly is what closeClick passes. The gates, in order: an audio
     * call asks first; a call panel on screen is reset and finishOnStop set; a running online room
     * may hand the close to the chat page's guide; the overlay option shows the float-permission
     * dialog once per user; the chat page may hold the close. Otherwise the result carries the
     * page index and the page finishes.
     */
    public final void handleClose(boolean exitOnly, boolean confirmExit) {
        if (isAudioLive() || isGoldGameLive()) {
            if (isVCalling()) {
                confirmExit();
                return;
            }
        }

        if (isVCalling() && !isEndScreenShowing() && chatFragment.isVcallPanelShowing()) {
            finishOnStop = true;
            chatFragment.resetState2();
            return;
        }

        SettingsStore settings = SettingsStore.getInstance();
        boolean showFollow = settings.getBoolean(SettingsStore.closeGuidePrefix + AccountManager2.instance.getUserId(), true);
        if (showFollow) {
            // The guide applies, while the per-user close-guide setting is on, to online or
            // dataless rooms that are not gold-game, not ended and not loading, and only when
            // confirmExit is set, no recommendation shows and the room is not audio.
            boolean canPause = (videoInfo == null ? true : videoInfo.isOnline()) && !isGoldGameLive();
            canPause = canPause && !isEndScreenShowing();
            canPause = canPause && !isPaused;
            if (canPause && chatFragment != null && confirmExit && !chatFragment.isRecommendShowing() && !isAudioLive()) {
                chatFragment.releaseResources();
                return;
            }
        }

        boolean hasOverlay = CrashPrefs.getInstance(AppGlobals.application.getApplicationContext()).getBooleanTrueKey(AccountManager2.instance.getUserId());
        if (hasOverlay) {
            String keyPrefix = SettingsStore.floatPermissionPrefix;
            boolean shownAlready = SettingsStore.getInstance().getBoolean(keyPrefix + AccountManager2.instance.getUserId(), false);
            if (!shownAlready) {
                // Float-permission prompt: shown only when multi-beam could run and the permission
                // is missing. An open dialog is dismissed instead, and the shown flag is saved
                // before the dialog opens so it is not offered again.
                if (canShowMultiBeam(false) && !hasEnded) {
                    boolean granted = PermissionUtil.hasOverlayPermission();
                    if (!granted) {
                        if (floatPermissionDialog != null) {
                            floatPermissionDialog.dismiss();
                            return;
                        }
                        PrefsUtil.putBoolean(keyPrefix + AccountManager2.instance.getUserId(), true);
                        floatPermissionDialog = new FloatWindowPermissionsDialog(activity, false);
                        floatPermissionDialog.dismissListener = new LiveVideoPlayerFragment$50(this);
                        floatPermissionDialog.cancelListener = new LiveVideoPlayerFragment$51(this);
                        floatPermissionDialog.showDialog();
                        return;
                    }
                }
            }
        }

        if (exitOnly && (!hasOverlay || !PermissionUtil.hasOverlayPermission()) && !isBackgrounded) {
            if (chatFragment != null && chatFragment.interceptExit()) {
                return;
            }
        }

        isClosing = true;
        if (activity instanceof LiveVideoPlayerActivity) {
            int index = ((LiveVideoPlayerActivity) activity).currentPageIndex;
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), index);
            activity.setResult(Activity.RESULT_OK, intent);
        }

        // A full close replaces the result with one carrying the close flag, so the page index is
        // not sent then.
        if (!exitOnly) {
            Intent closeIntent = new Intent();
            closeIntent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
            activity.setResult(Activity.RESULT_OK, closeIntent);
        }

        finishWithResult();
    }

    public final void scheduleMessageUpdate() {
        // At most one pulse message is pending; it fires 1 s later.
        if (!messageHandler.hasMessages(1001)) {
            Message msg = new Message();
            msg.what = 1001;
            messageHandler.sendMessageDelayed(msg, 1000L);
        }
    }

    /**
     * Creates the QoS reporter once per online page and reports state 401; state 403 follows on
     * release or end. Its id is the hash of hashSeed plus user id plus video id.
     */
    public final void initStats() {
        if (videoInfo.isOnline()) {
            if (panelController == null) {
                String uid = AccountManager2.instance.getUserId();
                String key = uid + videoInfo.getVideoId();
                String versionName = AppGlobals.commonInfo.getVersionName();
                String userId = AccountManager2.instance.getUserId();
                String videoId = videoInfo.getVideoId();
                String videoSrc = getVideoSrc();
                DnsSingleton.getInstance();
                getUriHost(getVideoSrc());
                panelController = new LivePlayQosReporter(
                        versionName,
                        userId,
                        videoId,
                        videoSrc,
                        (playerHolder != null) ? playerHolder.getStats() : null,
                        TextUtils.isEmpty(key) ? "" : DigestUtils.hashString(hashSeed + key)
                );
                panelController.reportQosState(401);
            }
        }
    }

    @Override
    public final void beGuardian(GuardStage$ChargeStage via) {
        if (chatFragmentBase != null) {
            // Guard types 2 and 3 are kept; any other becomes 1.
            int guardType = via.getType();
            if (guardType != 2 && guardType != 3) {
                guardType = 1;
            }
            chatFragmentBase.guardType = guardType;
        }
    }

    /**
     * Starts playing a loaded room. Order and timing: callbacks are bound and a fresh contribute
     * queue is made, then $31 runs at once, the holder's layout at 450 ms, and $32 and the QoS
     * reporter at 850 ms. The stream starts only the first time, on a page that has loaded a room,
     * and online rooms mark finishing. Unless the page is gone, the position query runs,
     * hasVideoSrc is set and audio call rooms unmute 300 ms later.
     */
    public final void startPlayback(boolean fromFloat) {
        String resume = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        com.ralviria.recordlib.service.util.RecordLog.logTagged(LOG_TAG, resume);
        bindCallbacks();
        lastResumeTime = System.currentTimeMillis();
        PendingActionQueue queue = new PendingActionQueue();
        queue.pendingActions = new ArrayList<>();
        queue.ready = false;
        queue.handler = mainHandler;
        contributeCallback = queue;
        // the room below the player: $31 makes the chat page and its message bridge and joins the room; 850 ms later
        // $32 marks the queue ready and runs what it kept meanwhile
        messageHandler.post(new LiveVideoPlayerFragment$31(this));
        messageHandler.postDelayed(new LiveVideoPlayerFragment$32(this), 850L);
        messageHandler.postDelayed(new Runnable() {
            public void run() {
                if (isAdded() && !isBackgrounded) {
                    applyLayoutWithKewlPlayer();
                }
            }
        }, 450L);

        messageHandler.postDelayed(new Runnable() {
            public void run() {
                initStats();
            }
        }, 850L);

        if (!TextUtils.isEmpty(videoInfo.getVideosrc())) {
            String src = videoInfo.getVideosrc();
            // hasVcall makes this run once per page; the source is written back into the room data
            // before the stream starts.
            if (!hasVcall && !isFirstLoad) {
                hasVcall = true;
                videoInfo.videoDataInfoProxy.access_videosource(src, 2);
                videoInfo.build();
                lastPauseTime = System.currentTimeMillis();
                startPlayback(src, fromFloat, false);
            }
            // The chat page's live state goes to 2, and its listeners hear of it.
            if (chatFragment != null) {
                LiveStateDispatcher time = chatFragment.chatManager;
                if (time != null) {
                    time.liveState = 2;
                    time.notifyListeners(1);
                }
            }
        }

        if (videoInfo.isOnline()) {
            finishing = true;
        }

        if (isUnavailable()) return;

        multiBeam.query();
        hasVideoSrc = true;

        if (isAudioLive() || isGoldGameLive()) {
            if (isVcallMode && vcallPlayer != null) {
                if (mainHandler != null) {
                    mainHandler.postDelayed(new Runnable() {
                        public void run() {
                            if (isAdded() && vcallPlayer != null) {
                                refreshAudioOutput(true);
                            }
                        }
                    }, 300L);
                }
            }
        }
    }

    @Override
    public final void cancelDrawerTimer(boolean show) {
        if (chatFragment != null) {
            chatFragment.cancelRecommendTimer(show);
        }
    }

    @Override
    public final void closeClick(boolean confirmExit) {
        // The chat's close button: its argument is used as exitOnly, with confirmExit always true.
        handleClose(confirmExit, true);
    }

    @Override
    public final void closeForYou() {
        if (forYouCallback != null) {
            forYouCallback.closeForYou();
        }
    }
    /**
     * Heartbeat of the current call, made by startVCall; releasePlayer and onVCallStop clear its
     * callback and session under its lock.
     */
    public UpLiveHeartBeatStat playerListener;
    public View studioGameView;
    public int playerViewBottom;
    public boolean userVisible;
    public AlertDialog2 secondaryDialog;

    /**
     * Tears down the page's player and everything bound to it. The chat's current index is read
     * first for the stats. The QoS reporter gets 403 and the leave stats go out unless the end
     * screen already did both. The call engine stops before the holder releases, the phone
     * listener is unregistered, dialogs, handler work and the contribute queue are dropped, and
     * the size memory returns to -1 so the next video is sized again.
     */
    public final void releasePlayer() {
        int index = 0;
        if (this.chatFragment != null) {
            index = this.chatFragment.getCurrentIndex();
        }
        if (!this.hasEnded && this.panelController != null) {
            this.panelController.reportQosState(403);
        }
        this.multiBeam.restore();
        // listen with 0 (LISTEN_NONE) stops updates to the listener; isFinishing is cleared so
        // this runs once.
        if (this.isFinishing && this.phoneStateListener != null) {
            this.isFinishing = false;
            ((TelephonyManager)AppGlobals.application.getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))).listen(this.phoneStateListener, 0);
            this.phoneStateListener = null;
        }

        syncVcallState();
        if (this.playerHolder != null) {
            this.playerHolder.releaseResources();
        }

        if (this.playerListener != null) {
            synchronized (this.playerListener) {
                this.playerListener.callback = null;
                this.playerListener.vcallSession = null;
            }
            this.playerListener = null;
        }

        // showVideoEnd sends the stats itself, with hasEnded already set, before calling here, so
        // they go out once.
        if (!this.hasEnded && this.videoInfo != null) {
            this.reportStats(index, false);
        }

        ChatRecordManager.getInstance().cancel();
        if (this.loadingDialog != null) {
            this.loadingDialog.cancel();
            this.loadingDialog = null;
        }

        this.releasePlayer2();
        FragmentActivity activity = this.getHostActivity();
        if (activity != null && activity instanceof LiveVideoPlayerActivity && this.inBackground) {
            ((LiveVideoPlayerActivity)activity).floatShown = true;
        }

        if (this.userDialog != null) {
            this.userDialog = null;
        }

        this.setChatPaused(false);
        if (this.watchLiveEndNotifier != null) {
            this.watchLiveEndNotifier.isActive = false;
            this.watchLiveEndNotifier.handler.removeCallbacksAndMessages(null);
            this.watchLiveEndNotifier = null;
        }

        this.mainHandler.removeCallbacks(this.reportRunnable);
        this.messageHandler.removeCallbacksAndMessages(null);
        if (this.contributeCallback != null) {
            this.contributeCallback.pendingActions.clear();
            this.contributeCallback = null;
        }

        if (this.playerHolder != null) {
            this.playerHolder.setCallback(null);
        }

        // Only pages that were allowed to play send the action stat (action 0), and only if none
        // was sent yet.
        if (this.autoPlay) {
            this.reportActionEvent(0);
        }

        if (this.playerHolder != null) {
            this.playerHolder.setBufferingCallback(null);
        }

        if (this.vcallContainer != null) {
            this.vcallContainer.removeAllViews();
        }

        this.active = false;
        this.lastWidth = -1;
        this.lastHeight = -1;
    }


    /**
     * Joins a call on the room, making a fresh heartbeat stat each time. In call mode the running
     * engine is configured (second argument true); otherwise the engine is started first with
     * startPlayer(videoInfo) and configured with false. The heartbeat's overtime and exit switch
     * to the UI thread and end the call abnormally only while the page is not finishing, is
     * visible to the user and still has an engine.
     */
    public final void startVCall(boolean videoEnabled, boolean audioEnabled, VCall$IVCallCallback vCallCallback) {

        this.playerListener = new UpLiveHeartBeatStat();
        if (this.isVcallMode && this.vcallPlayer != null) {
            this.vcallPlayer.configureStream(vCallCallback, true, videoEnabled, audioEnabled, this.playerListener.firstStatsListener);
            (new Handler(Looper.getMainLooper())).postDelayed(new LiveVideoPlayerFragment$30(this), 100L);
            this.playerListener.start(new IVCallStateCallback() {
                @Override
                public void onVCallOvertime() {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            public void run() {
                                if (!isFinishing && userVisible && LiveVideoPlayerFragment.this.vcallPlayer != null) {
                                    LiveVideoPlayerFragment.this.vcallPlayer.onAbnormalExit();
                                }
                            }
                        });
                    }

                }

                public void onVCallExit() {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            public void run() {
                                if (!isFinishing && userVisible && LiveVideoPlayerFragment.this.vcallPlayer != null) {
                                    LiveVideoPlayerFragment.this.vcallPlayer.onAbnormalExit();
                                }
                            }
                        });
                    }

                }
            });
        } else {
            this.startPlayer(this.videoInfo);
            if (this.vcallPlayer != null) {
                this.vcallPlayer.configureStream(vCallCallback, false, videoEnabled, audioEnabled, this.playerListener.firstStatsListener);
                (new Handler(Looper.getMainLooper())).postDelayed(new LiveVideoPlayerFragment$33(this), 100L);
                this.playerListener.start(new IVCallStateCallback() {
                    @Override
                    public void onVCallOvertime() {
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                public void run() {
                                    if (!isFinishing && userVisible && LiveVideoPlayerFragment.this.vcallPlayer != null) {
                                        LiveVideoPlayerFragment.this.vcallPlayer.onAbnormalExit();
                                    }

                                }
                            });
                        }

                    }

                    public void onVCallExit() {
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                public void run() {
                                    if (!isFinishing && userVisible && LiveVideoPlayerFragment.this.vcallPlayer != null) {
                                        LiveVideoPlayerFragment.this.vcallPlayer.onAbnormalExit();
                                    }
                                }
                            });
                        }

                    }
                });
            }
        }

    }


    public final String getVideoSrc() {

        // The address the page plays now: the last one given to startPlayback(String, ...), else
        // the room's source, else the empty string.
        if (!TextUtils.isEmpty(this.currentRoomId)) {
            return this.currentRoomId;
        }

        return this.videoInfo != null ? this.videoInfo.getVideosrc() : "";
    }


    /**
     * Despite the name, turns the chat page's speaker on when paused is true; updatePauseState
     * passes !paused.
     */
    public final void setChatPaused(boolean paused) {

        if (this.chatFragment != null) {
            this.chatFragment.setSpeakerOn(paused);
        }

    }


    public final void scheduleRestart() {
        // Posts $43 500 ms later, replacing any pending restart.
        this.cancelTimeout();
        if (this.mainHandler != null) {
            this.pendingRunnable = new LiveVideoPlayerFragment$43(this);
            this.mainHandler.postDelayed(this.pendingRunnable, 500L);
        }
    }

    /** The resume with no ready player (handleResume): the player starts again 500 ms later unless it plays by then. */
    public final void restartPlayer() {

        // A call engine that is missing or silent is started again; otherwise the plain holder is
        // started again when missing or silent. Nothing happens without room data.
        this.cancelTimeout();
        if (this.mainHandler != null) {
            this.pendingRunnable = new Runnable() {
                public void run() {
                    if (LiveVideoPlayerFragment.this.videoInfo != null) {
                        if (LiveVideoPlayerFragment.this.isVcallMode) {
                            AudienceVcallPlayer player = LiveVideoPlayerFragment.this.vcallPlayer;
                            if (player == null || !player.isPlaying()) {
                                LiveVideoPlayerFragment.this.startPlayer(LiveVideoPlayerFragment.this.videoInfo);
                                return;
                            }
                        }

                        if (LiveVideoPlayerFragment.this.playerHolder == null || !LiveVideoPlayerFragment.this.playerHolder.isPlaying()) {
                            LiveVideoPlayerFragment.this.startPlayer(LiveVideoPlayerFragment.this.videoInfo);
                        }

                    }
                }
            };
            this.mainHandler.postDelayed(this.pendingRunnable, 500L);
        }

    }


    /**
     * List types 4 and 55 of the activity win; then a positive category of the room; then the one
     * from the intent. Example: list type 0, room category 0 and intent category 2 give 2.
     */
    public final int getShowCategory() {
        LiveVideoPlayerActivity activity = (LiveVideoPlayerActivity) this.getHostActivity();
        if (activity != null) {
            int fromType = activity.listType;
            if (fromType == 4) {
                return 4;
            }
            if (fromType == 55) {
                return 55;
            }
        }
        int showCategory = this.videoInfo != null ? this.videoInfo.getShowCategory() : 0;
        if (showCategory > 0) {
            return showCategory;
        }
        return this.defaultCategory;
    }


    @Override
    public final int getFanLevel() {
        if (this.chatFragmentBase != null) {
            return this.chatFragmentBase.fanLevel;
        }
        return 0;
    }


    @Override
    public final int getGuardType() {
        if (this.chatFragmentBase != null) {
            return this.chatFragmentBase.guardType;
        }
        return 0;
    }


    @Override
    public final String getMyRewardPrivilege() {
        if (this.chatFragmentBase != null) {
            return this.chatFragmentBase.rewardRight;
        }
        return "";
    }


    /** The network the viewer watches on (type, signal strength), for the room's heartbeat QoS report. */
    @Override
    public final IMNetworkHelper.IMNetworkInfo getNetWorkInfo() {
        return IMNetworkHelper.getCurrentNetworkInfo(false);
    }


    @Override
    public final int getPlayerShowHeight() {
        return DisplayUtils.getScreenHeight();
    }


    @Override
    public final int getPlayerShowWidth() {
        return DisplayUtils.getScreenWidth();
    }


    @Override
    public final int getPlayerViewBottom() {
        return this.playerViewBottom;
    }


    @Override
    public final View getStudioGameView() {
        View root = this.playerContainer;
        if (root == null) {
            return null;
        }
        // A ViewStub leaves the layout once inflated, so the inflated view is kept here for later
        // calls.
        if (this.studioGameView != null) {
            return this.studioGameView;
        }
        // The studio game layout is inflated lazily on first request
        return this.studioGameView = ((ViewStub) root.findViewById(R$id.stub_studio_game)).inflate();
    }


    @Override
    public final ViewGroup getVCallContainer() {
        return this.vcallContainer;
    }


    @Override
    public final void onInteractionStarted() {
        this.interactionStarted = true;
    }


    /** Where the room was opened from: the player screen's source type (0 without a screen). */
    public final int getSourceType() {
        LiveVideoPlayerActivity activity = (LiveVideoPlayerActivity) this.getHostActivity();
        return activity != null ? activity.sourceType : 0;
    }

    /**
     * Categories 214 and 114 report the activity's source type, and category 2 does so only for
     * source type 112; otherwise the result follows getShowCategory.
     */
    public final int getShowSubCategory() {
        LiveVideoPlayerActivity activity = (LiveVideoPlayerActivity) this.getHostActivity();
        if (activity != null) {
            int category = this.defaultCategory;
            if (category == 214) {
                return activity.sourceType;
            }
            if (category == 114) {
                return activity.sourceType;
            }
            if (category == 114) {
                return activity.sourceType;
            }
            if (category == 2) {
                int subCategory = activity.sourceType;
                if (subCategory == 112) {
                    return subCategory;
                }
            }
        }
        int showCategory = this.videoInfo != null ? this.videoInfo.getShowCategory() : 0;
        if (showCategory > 0) {
            return showCategory;
        }
        return this.defaultCategory;
    }


    /**
     * Plays the given address. Private rooms proceed only with overrideRemote set. The address is
     * remembered in currentRoomId, a playing check may be scheduled, the plain holder gets its
     * address, and then the engine or holder starts. forceMediaController makes the holder switch
     * to the address when it plays another one.
     */
    public final void startPlayback(String streamUrl, boolean forceMediaController, boolean overrideRemote) {

        if (this.videoInfo != null && this.videoInfo.getIspvt() != 0 && !overrideRemote) {
            return;
        }

        StringDecoder.decode(com.app.KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        this.currentRoomId = streamUrl;
        scheduleCheck: {
            // The playing check is skipped when the plain holder is missing or already plays, for
            // audio and gold-game rooms, and when the engine is missing or plays.
            if (!this.isVcallMode) {
                KewlPlayerVideoHolder playerHolder = this.playerHolder;
                if (playerHolder == null || playerHolder.isPlaying()) {
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    break scheduleCheck;
                }
            }

            if (!this.videoInfo.isAudioLive() && !this.videoInfo.isGoldGameVideo()) {
                if (this.isVcallMode) {
                    AudienceVcallPlayer vcallPlayer = this.vcallPlayer;
                    if (vcallPlayer == null || vcallPlayer.isPlaying()) {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        break scheduleCheck;
                    }
                }

                // Delay: call mode uses a setting in seconds (default 10; 0 or less turns the
                // check off), replays 10000 ms, and live rooms a setting in ms (default 5000).
                // Example: a call setting of 3 gives 3000 ms.
                long checkDelay;
                if (this.isVcallMode) {
                    if (CrashPrefs.getInstance(AppGlobals.application).getInt(10, CrashPrefs.KEY_VCALL_CHECK_DELAY) <= 0) {
                        break scheduleCheck;
                    }

                    checkDelay = CrashPrefs.getInstance(AppGlobals.application).getInt(10, CrashPrefs.KEY_VCALL_CHECK_DELAY) * 1000L;
                } else if (this.videoInfo != null && !this.videoInfo.isOnline()) {
                    checkDelay = 10000L;
                } else {
                    checkDelay = CrashPrefs.getInstance(AppGlobals.application).getLong(5000L, CrashPrefs.KEY_PLAY_CHECK_DELAY);
                }

                StringDecoder.decode(com.app.KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                this.mainHandler.removeCallbacks(this.checkPlayingRunnable);
                this.mainHandler.postDelayed(this.checkPlayingRunnable, checkDelay);
            }
        }

        if (!this.isVcallMode) {
            // A matching address gets the user id appended once, as in prepareVideoHolder.
            if (!TextUtils.isEmpty(streamUrl) && BeamDataUtils.startsWithResolved("", "", StringDecryptor.decrypt("", ""), streamUrl)) {
                AccountManager2 accountManager = AccountManager2.instance;
                if (!streamUrl.contains("" + accountManager.getUserId())) {
                    StringBuilder builder = android.support.v4.media.a_2.u(streamUrl);
                    builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    builder.append(accountManager.getUserId());
                    streamUrl = builder.toString();
                }
            }

            if (this.playerHolder != null) {
                AccountManager2 accountManager = AccountManager2.instance;
                String userId = accountManager.getUserId();
                this.playerHolder.srtEnabled = false;
                this.playerHolder.srtKey = userId;
                if (forceMediaController) {
                    KewlPlayerVideoHolder playerHolder = this.playerHolder;
                    Uri playerUrl;
                    // Only a holder with no media player or another address is switched; the new
                    // path is built from currentRoomId, with the id appended the same way.
                    if (playerHolder.mediaPlayer == null || (playerUrl = playerHolder.videoUri) == null || !playerUrl.toString().equals(streamUrl)) {
                        String playUrl;
                        if (!TextUtils.isEmpty(this.currentRoomId)) {
                            String roomUrl = this.currentRoomId;
                            if (BeamDataUtils.startsWithResolved("", "", StringDecryptor.decrypt("", ""), roomUrl)) {
                                playUrl = this.currentRoomId + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + accountManager.getUserId();
                            } else {
                                playUrl = this.currentRoomId;
                            }
                        } else {
                            playUrl = this.currentRoomId;
                        }

                        this.playerHolder.setVideoPath(playUrl);
                        this.applyLayoutWithKewlPlayer();
                        this.updateLoadingState(true);
                        com.ralviria.recordlib.service.util.RecordLog.logInfo(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + playUrl);
                    }
                }

                // useChasing is on only for online rooms; replays get the chat page as media
                // controller.
                this.playerHolder.useChasing = this.videoInfo != null && this.videoInfo.isOnline();
                if (this.playerHolder != null && this.videoInfo != null && !this.videoInfo.isOnline() && this.chatFragment != null) {
                    this.playerHolder.setMediaController(this.chatFragment);
                }
            }
        }

        // Call mode only plays once a chat page exists. Nine-seat rooms tell the chat page to
        // show; others set the host's remote volume at slot 0.
        if (this.vcallPlayer != null && this.isVcallMode) {
            if (this.chatFragment != null) {
                this.vcallPlayer.playStream(this.videoInfo.getHostStreamId());
                if (this.videoInfo.isNineVideo()) {
                    this.chatFragment.onShowFragment();
                } else {
                    this.vcallPlayer.onRemoteStreamVolume(0, this.videoInfo.getUserId());
                }
            }
        } else {
            if (this.playerHolder != null) {
                this.playerHolder.setIsOnLive(true);
                this.playerHolder.start();
            }
        }

    }


    @Override
    public final boolean isShowForYou() {
        // True while the end screen shows, or while the chat page allows recommendations and the
        // scroll layout is not clearing.
        String k = AppConfig.keyHeaderName;
        return (this.watchVideoEndFragment != null && this.watchVideoEndFragment.getVisible() || this.chatFragment != null && this.chatFragment.canShowRecommend() && this.scrollLayout != null && !this.scrollLayout.isClearing);
    }


    /** The room's chat page is in its multi-seat call mode. */
    public final boolean isInMultiVcall() {
        return this.chatFragment != null && this.chatFragment.isMultiVcallMode();
    }

    public final boolean isVCalling() {
        // Only a chat page that is added can be in a call.
        return this.chatFragment != null && this.chatFragment.isAdded() && this.chatFragment.isVCalling();
    }

    /** Whether the paid live prompt is on screen. */
    public final boolean isPaidDialogShowing() {
        PaidLiveDanmakuController helper = this.paidLiveHelper;
        return helper != null && helper.mDanmakuDialog != null && helper.mDanmakuDialog.isShowing();
    }


    /** The room page is hidden (true: the stream stops) or shown again (false: it starts again), as the audio room asks. */
    public final void setPlayPaused(boolean paused) {
        if (paused) {
            pausePlayback();
        } else {
            handleResume();
        }
    }

    /**
     * Decides whether the player must start again. When not closing, with no holder or a prepared
     * one, it only flags isTransitioning when a prepared player idles (a replay in playback state
     * but not playing, or a live room in playback state) and leaves the restart to onResume. When
     * closing, or with a holder not yet prepared, it schedules restartPlayer.
     */
    public final void handleResume() {
        this.mainHandler.removeCallbacks(this.reconnectRunnable);
        if (!this.isClosing) {
            KewlPlayerVideoHolder playerHolder = this.playerHolder;
            if (playerHolder == null || playerHolder.initialized) {
                if (playerHolder != null && !this.finishing && this.isPlayingNow() && !this.playerHolder.isPlaying() || this.playerHolder != null && this.finishing && this.isPlayingNow()) {
                    this.isTransitioning = true;
                }
                return;
            }
        }
        this.restartPlayer();
    }
    /**
     * Starts as the intent's operator-key value in startPlayback() and then holds the paid
     * result's video type.
     */
    public int lastQualityIndex;
    /**
     * One-shot guard of stopPlayback; switchVideo and onVCallStop reset it.
     */
    public boolean isInitialized;
    public int stateCode;
    /**
     * Root view kept for the fragment's lifetime; onCreateView reuses it and releasePlayerViews
     * detaches it.
     */
    public ViewGroup rootView = null;

    /**
     * Acts on the paid-live check of a room; a room that needs a newer app stops here. Video type
     * 1 with bp type 7 is a paid live, type 2 a password room, and anything else a paid broadcast.
     * In each case a password in the result decrypts the sources and plays them through
     * playDecryptedSource; without one, the matching pay panel, password dialog or broadcast
     * dialog shows and canPlay goes false.
     */
    public final void handlePaidLiveResult(Object object) {
        if (showExitDialog()) {
            canPlay = false;
            return;
        }
        PaidLiveFetchRequest$Result result = (PaidLiveFetchRequest$Result) object;
        String mPassword = result.mPassword;
        int mVideoType = result.mVideoType;
        lastQualityIndex = mVideoType;
        if (mVideoType == 1 && result.mLivebptype == 7) {
            // Paid live: an ended page, or one without a loaded room, shows nothing.
            if (hasEnded) {
                return;
            }
            if (isFirstLoad) {
                return;
            }
            if (getActivity() != null) {
                // FLAG_SECURE: keep paid content out of screenshots and recordings
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            }
            // The password decrypts both source lists and the main source; an empty result plays
            // nothing.
            if (!TextUtils.isEmpty(mPassword)) {
                lastMessage = mPassword;
                this.videoInfo.decryptVideoMutliSourcesPrivate(mPassword);
                this.videoInfo.decryptSmallMutliSourcesPrivate(mPassword);
                String videoSrc = PaidLiveDecoder.decryptAndInflate(this.videoInfo.getVideosrc(), mPassword);
                if (!TextUtils.isEmpty(videoSrc)) {
                    canPlay = true;
                    playDecryptedSource(videoSrc);
                    reportVideoInfo();
                }
                return;
            }
            canPlay = false;
            GiftInfo mGift = result.mGift;
            AnchorSubGearInfo mSubGearInfo = result.mSubGearInfo;
            int mPayLiveFreeCount = result.mPayLiveFreeCount;
            boolean isSubscribe = result.isSubscribe;
            // The pay panel gets the gift, subscription gear, free count and subscription state
            // from the result.
            initPrivatePayWatcher(this.videoInfo);
            this.privatePayWatcher.showPayPanel(getChildFragmentManager(), mGift, false, null, mSubGearInfo, mPayLiveFreeCount, isSubscribe);
        } else if (mVideoType == 2) {
            if (getActivity() != null) {
                // FLAG_SECURE: keep paid content out of screenshots and recordings
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            }
            if (!TextUtils.isEmpty(mPassword)) {
                // Password rooms lock paging while they play.
                DirectionalViewPager pager = viewPager;
                if (pager != null) {
                    pager.setIsCanScroll(false);
                }
                lastMessage = mPassword;
                this.videoInfo.decryptVideoMutliSourcesPrivate(mPassword);
                this.videoInfo.decryptSmallMutliSourcesPrivate(mPassword);
                String videoSrc = PaidLiveDecoder.decryptAndInflate(this.videoInfo.getVideosrc(), mPassword);
                if (!TextUtils.isEmpty(videoSrc)) {
                    playDecryptedSource(videoSrc);
                    reportVideoInfo();
                }
                return;
            }
            canPlay = false;
            ScrollFrameLayout layout = scrollLayout;
            if (layout != null) {
                layout.slideTo(true);
            }
            updateLoadingState(false);
            // The password dialog is built once and reused; $27 handles its clicks.
            if (dialogHelper == null) {
                FragmentActivity fragmentActivity = getActivity();
                LiveVideoPlayerFragment$27 clickListener = new LiveVideoPlayerFragment$27(this);
                int fullscreenDialog = R$style.fullscreenDialog;
                PrivateLivePasswordDialog passwordDialog = new PrivateLivePasswordDialog(fragmentActivity, fullscreenDialog);
                passwordDialog.clickListener = clickListener;
                passwordDialog.context = fragmentActivity;
                dialogHelper = passwordDialog;
            }
            dialogHelper.show();
        } else {
            if (!TextUtils.isEmpty(mPassword)) {
                lastMessage = mPassword;
                // The danmaku container is hidden while a decrypted broadcast plays, and shown
                // while its dialog asks for payment.
                chatContainer.setVisibility(View.GONE);
                this.videoInfo.decryptVideoMutliSourcesPrivate(mPassword);
                this.videoInfo.decryptSmallMutliSourcesPrivate(mPassword);
                String videoSrc = PaidLiveDecoder.decryptAndInflate(this.videoInfo.getVideosrc(), mPassword);
                if (!TextUtils.isEmpty(videoSrc)) {
                    playDecryptedSource(videoSrc);
                    reportVideoInfo();
                }
                return;
            }
            if (hasEnded) {
                return;
            }
            if (isFirstLoad) {
                return;
            }
            canPlay = false;
            StringDecoder.decode(KeyedValueHelpers.concat("", "",
                    StringDecryptor.decrypt("", ""),
                    "",
                    ""), StringDecryptor.decrypt("", ""));
            PaidLiveDanmakuController existingHelper = paidLiveHelper;
            String userName = null;
            // The danmaku controller is built once per page with the main handler and the
            // activity.
            if (existingHelper == null) {
                chatContainer.setVisibility(View.VISIBLE);
                Handler handler = mainHandler;
                FragmentActivity fragmentActivity = getActivity();
                PaidLiveDanmakuController newHelper = new PaidLiveDanmakuController();
                newHelper.mDanmakuDialog = null;
                newHelper.mCommonDialogHandler = handler;
                newHelper.mActivity = fragmentActivity;
                paidLiveHelper = newHelper;
                newHelper.initDanmakuView(chatContainer);
            }
            ScrollFrameLayout layout = scrollLayout;
            if (layout != null) {
                layout.slideTo(true);
            }
            updateLoadingState(false);
            chatContainer.setVisibility(View.VISIBLE);
            PaidLiveDanmakuController helper = paidLiveHelper;
            VideoDataInfo info = this.videoInfo;
            AccountInfo account = this.accountInfo2;
            String mDescription = result.mDescription;
            int mGold = result.mGold;
            LiveVideoPlayerFragment$28 payListener = new LiveVideoPlayerFragment$28(this);
            if (info == null) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
            } else {
                String captureUrl = info.getCaptureUrl();
                // The cover falls back to the account face when the room has no capture URL.
                String coverUrl = TextUtils.isEmpty(captureUrl) && account != null ? account.faceUrl : captureUrl;
                if (account != null) {
                    userName = account.nickname;
                    if (TextUtils.isEmpty(userName)) {
                        userName = account.faceUrl;
                    }
                }
                Activity dialogActivity = helper.mActivity;
                PaidLiveBroadcastDialog dialog = new PaidLiveBroadcastDialog(dialogActivity);
                // The constructor sets the dialog up: its layout, views and the click and back-key handling
                helper.mDanmakuDialog = dialog;
                dialog.listener = payListener;
                String title = info.getTitle();
                String durationText = PaidLiveDanmakuController.formatVideoTime(info);
                int watchLivePerson = info.getWatchLivePerson();
                // The dialog shows the title, description, gold price, viewer count, duration
                // text, name and cover; $28 hears the payment.
                helper.mDanmakuDialog.bind(title, mDescription, mGold, watchLivePerson, durationText, userName, coverUrl, info.isOnline());
                helper.mDanmakuDialog.show();
            }
        }
    }

    /**
     * Stops playback when the end screen comes. The plain holder is released on every call. The
     * rest runs once until switchVideo or onVCallStop reset isInitialized: the active stats are
     * paused when leaving or resumed otherwise, the holder's stats are collected, and the paid
     * dialog closes.
     */
    public final void stopPlayback() {
        KewlPlayerVideoHolder holder = this.playerHolder;
        if (holder != null && !isVcallMode) {
            holder.setmScreenChangedListener(null);
            this.playerHolder.releaseResources();
        }
        if (isInitialized) {
            return;
        }
        isInitialized = true;
        KewlPlayerVideoHolder statsHolder = this.playerHolder;
        if (statsHolder != null && !isVcallMode) {
            if (statsHolder.getStats() != null) {
                if (isClosing) {
                    this.playerHolder.getStats().pause();
                } else {
                    this.playerHolder.getStats().resume();
                }
            }
            this.playerHolder.collectStats();
        }
        if (isVcallMode) {
            AudienceVcallPlayer player = this.vcallPlayer;
            if (player != null) {
                PlaybackTimer stats = player.timer;
                if (stats != null) {
                    if (isClosing) {
                        stats.pause();
                    } else {
                        stats.resume();
                    }
                }
            }
        }
        PaidLiveDanmakuController helper = paidLiveHelper;
        if (helper != null) {
            ManagedDialog dialog = helper.mDanmakuDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public final void handleGroupAudioOper(GroupAudioOperMsgContent content) {
        ChatFraWatchLiveBase chatFraWatchLiveBase = this.chatFragment;
        if (chatFraWatchLiveBase != null) {
            chatFraWatchLiveBase.onGroupAudioOper(content);
        }
    }

    /**
     * Removes the child fragment while the activity is alive and turns the chat speaker on.
     */
    public final void removeChildFragment() {
        if (!isActivityFinishing() && !activity.isFinishing() && !activity.isDestroyed()) {
            setChatPaused(true);
            if (childFragment != null) {
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.remove(childFragment);
                fragmentTransaction.commitAllowingStateLoss();
                childFragment = null;
                childContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Files a bug report for a play error and ends the room. The report holds the room id, the
     * error values, seconds measured against enterTime, the flag, the IM state (0 without
     * dispatcher, 1 connected, 2 not) and the source. Failures while building it are only printed.
     * The room still ends with status 1 and reason 13 for ERROR_GENERIC, 12 otherwise, unless the
     * end screen already shows.
     */
    public final void reportPlayError(int errorType, int errorCode, int extraCode, boolean flag) {
        try {
            int connectionState = chatFragmentBase != null ? IMDelegateHolder.getDelegate().isConnected() ? 1 : 2 : 0;
            StringBuilder stringBuilder = new StringBuilder()
                    .append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            VideoDataInfo info = this.videoInfo;
            StringBuilder report = stringBuilder.append(info != null ? info.getVideoId() : "")
                    .append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))).append(errorType)
                    .append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))).append(errorCode)
                    .append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))).append(extraCode)
                    .append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))).append((System.currentTimeMillis() - enterTime) / 1000L)
                    .append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))).append(flag)
                    .append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))).append(connectionState)
                    .append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            VideoDataInfo currentInfo = this.videoInfo;
            BugReportUtil.reportBug(2024, 0, report.append(currentInfo != null ? currentInfo.getVideosrc() : "").toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!isEndScreenShowing()) {
            notifyLiveStop(1, errorType == AudienceVcallPlayer.ERROR_GENERIC ? 13 : 12);
        }
    }

    /**
     * Restarts the page on a decrypted source: the old player goes, a new one is made with its
     * callbacks bound, the call UI counts as ready, and overrideRemote lets the private room play.
     */
    public final void playDecryptedSource(String videoSrc) {
        resetPlayerState();
        startPlayer(true);
        multiBeam.notifyUiInitialized();
        startPlayback(videoSrc, true, true);
    }

    /**
     * Shows the end screen for a room. Official channel rooms not in a call move on to the next
     * video unless the status is 4. With the page loaded and alive, the paging height is set, QoS
     * gets 403 once, hasEnded is set and the screen turns portrait. If the state is saved, the
     * status waits in savedState for onStart; otherwise playback stops, the end fragment is filled
     * and committed, stats go out, the chat page ends and the player is released.
     */
    public final void showVideoEnd(LiveItemInfo liveItemInfo, int endReason, String message) {
        Dialog passwordDialog = dialogHelper;
        if (passwordDialog != null && passwordDialog.isShowing()) {
            dialogHelper.dismiss();
        }
        PrivatePayLiveWatcherController watcher = this.privatePayWatcher;
        if (watcher != null) {
            watcher.dismissPayPanel();
        }
        com.ralviria.recordlib.service.util.RecordLog.logInfo(StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("", "")) + isVCalling()
                + StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + endReason);
        VideoDataInfo info = this.videoInfo;
        boolean isOfficialLive = info != null ? info.isOfficialChannelLive() : false;
        int statusCode = liveItemInfo.statusCode;
        if (isOfficialLive && !isVCalling() && statusCode != 4) {
            onNextVideoCome(this.videoInfo);
            return;
        }
        if (!isFirstLoad && isAdded() && !isActivityFinishing()) {
            // Paging height is the screen height less 42 dp, as in startPlayback().
            int scrollHeight = DisplayUtils.computeScreenHeight() - DisplayUtils.dipToPxRounded(42.0F);
            DirectionalViewPager pager = viewPager;
            if (pager != null) {
                pager.setAvailableScrollHeight(scrollHeight);
            }
            if (!hasEnded) {
                LivePlayQosReporter reporter = panelController;
                if (reporter != null) {
                    reporter.reportQosState(403);
                }
            }
            boolean enabled = true;
            hasEnded = true;
            LiveVideoPlayerActivity playerActivity = (LiveVideoPlayerActivity) getActivity();
            if (playerActivity != null && !playerActivity.isFinishing() && !playerActivity.isDestroyed()) {
                // 1 is SCREEN_ORIENTATION_PORTRAIT.
                playerActivity.setRequestedOrientation(1);
                if (deferEnd) {
                    (savedState = new Bundle())
                            .putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), statusCode);
                    return;
                }
                WatchLiveEndNotifier notifier = this.watchLiveEndNotifier;
                if (notifier != null) {
                    notifier.isActive = false;
                    notifier.handler.removeCallbacksAndMessages(null);
                    this.watchLiveEndNotifier = null;
                }
                inBackground = true;
                finishing = false;
                Dialog loading = loadingDialog;
                if (loading != null) {
                    loading.cancel();
                    loadingDialog = null;
                }
                stopPlayback();
                setChatPaused(false);
                syncVcallState();
                VideoDataInfo currentInfo = this.videoInfo;
                VideoDataInfo activityInfo;
                WatchVideoEndFragment fragment;
                // The replay end fragment is used only when both this page's room and the
                // activity's room are replays and the category is 2.
                if (currentInfo != null && !currentInfo.isOnline() && (activityInfo = playerActivity.currentVideoInfo) != null && !activityInfo.isOnline() && defaultCategory == 2) {
                    fragment = new WatchReplayEndFragment();
                } else {
                    fragment = new WatchVideoEndFragment();
                }
                watchVideoEndFragment = fragment;
                int category = getShowCategory();
                int mode = this.displayMode;
                fragment.enterType = category;
                fragment.reportPosition = mode;
                WatchVideoEndFragment endFragment = watchVideoEndFragment;
                endFragment.enterSource = message;
                ChatFraBase chatBase = this.chatFragment;
                int pendingCount = chatBase != null ? chatBase.getPendingCount() : 0;
                VideoDataInfo endInfo = this.videoInfo;
                AccountInfo account = this.accountInfo2;
                endFragment.endType = statusCode;
                endFragment.viewerCount = pendingCount;
                endFragment.videoInfo = endInfo;
                endFragment.accountInfo = account;
                WatchVideoEndFragment blockedFragment = watchVideoEndFragment;
                // Status 7 also carries who removed the room and the room's name.
                if (blockedFragment != null && statusCode == 7) {
                    blockedFragment.removeOperator = liveItemInfo.displayName;
                    blockedFragment.removeRoomName = liveItemInfo.iconUrl;
                }
                // Let the screen turn off again (FLAG_KEEP_SCREEN_ON)
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                View root = this.rootView;
                int fragWatchEnd = R$id.frag_watch_end;
                View endContainer = (FrameLayout) root.findViewById(fragWatchEnd);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) endContainer.getLayoutParams();
                endContainer.setVisibility(View.VISIBLE);
                if (this.videoInfo.isGoldGameVideo()) {
                    ChatFraBase gameChat;
                    int audioGameShown;
                    if (this.videoInfo.isGoldGameVideo() && (gameChat = this.chatFragment) != null && gameChat.isAudioGameShown()) {
                        audioGameShown = 1;
                    } else {
                        audioGameShown = 0;
                    }
                    // Gold-game rooms with the audio game on screen get a 327 dp end area, except
                    // for status 8.
                    if (statusCode != 8 && audioGameShown != 0) {
                        layoutParams.height = DisplayUtils.dipToPxRounded(327.0F);
                    }
                }
                ChatFraSdk chatSdk = this.chatFragment;
                // Status 3 sends the leave stats without force.
                reportStats(chatSdk != null ? chatSdk.getCurrentIndex() : 0, statusCode == 3 ? false : enabled);
                getChildFragmentManager().beginTransaction().replace(fragWatchEnd, watchVideoEndFragment).commitAllowingStateLoss();
                updateLoadingState(false);
                ChatFraSdk endChat = this.chatFragment;
                if (endChat != null && this.videoInfo != null) {
                    endChat.onLiveEnd();
                }
                // Gold-game rooms keep their chat page.
                if (!this.videoInfo.isGoldGameVideo()) {
                    removeChatFragment();
                }
                releasePlayer();
                DelayManager delayManager = DelayManager.getInstance();
                Runnable pendingTask = delayManager.pendingTask;
                if (pendingTask != null) {
                    delayManager.handler.removeCallbacks(pendingTask);
                }
                setScrollEnabled(false);
                if (childFragment == null) {
                    // $46 runs 500 ms later when no child fragment is shown.
                    mainHandler.postDelayed(new LiveVideoPlayerFragment$46(this), 500L);
                }
                playerActivity.closeForYou();
            }
        }
    }

    public final void setCoverBitmap(Bitmap bitmap) {
        // A recycled or empty bitmap is ignored.
        if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
            coverImage.setImageBitmap(bitmap);
        }
    }
    /**
     * Wall time of the last room set-up after load; onDestroyView only traces pages where it is
     * set.
     */
    public long playStartTime;
    public ServerFrescoImage iv_top_user_head_photo;
    public AnchorFriendHelper userUtils;
    public PrivatePayLiveWatcherController privatePayLiveController;
    public int pageIndex;
    /**
     * Watches for a live room that stops sending: onPlayerLoadingShouldShow re-arms its 30 s
     * timeout each time the loading hides, and releasePlayer and showVideoEnd stop it.
     */
    public WatchLiveEndNotifier watchLiveEndNotifier;
    /** Whether the room's entry stat has been reported ($31 reports it once). */
    public boolean isResumed;
    public ChatFraWatchLiveBase chatFraWatchLive;
    public String currentRoomId2;
    public boolean isStatReceived = false;
    public boolean isFloating = false;
    public boolean isVcallEnd = false;

    public final void updateVideoType(int newType) {
        // Changes the room's vtype through its proxy and keeps the rebuilt data; the same value
        // does nothing.
        if (videoInfo.getVtype() != newType) {
            videoInfo.videoDataInfoProxy.access_vtype(newType, 2);
            videoInfo = videoInfo.build();
            videoInfo.setVtype(newType);
            StringBuilder sb = new StringBuilder();
            KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
            sb.append(videoInfo.getVtype());
            com.ralviria.recordlib.service.util.RecordLog.logTagged(LOG_TAG,
                    androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), sb));
        }
    }

    @Override
    public final void notifyVcallUiInitialized() {
        this.multiBeam.notifyUiInitialized();
    }

    /**
     * Loads the page's room. Every call checks the version, loads a cover, creates the end
     * notifier and resets call state. During first load it only shows the cover and close button
     * and zeroes a reused watch session. After switchVideo it chooses the watch session, player
     * mode and views, starts the player, queries the room's stats, user info and paid status, and
     * starts the QoS reporter.
     */
    public final void startPlayback() {
        boolean showDialog = checkRoomVersion(this.videoInfo, getHostActivity(), false);
        if (!showDialog) {
            this.autoPlay = false;
        }
        StringBuilder sb = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        VideoDataInfo info = this.videoInfo;
        sb.append(info != null ? info.getVideoId() : "");
        sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        sb.append(this);
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        com.ralviria.recordlib.service.util.RecordLog.logTagged(LOG_TAG, sb.append(this.isFirstLoad).toString());
        loadCoverShot();
        VideoDataInfo config = this.videoInfo;
        if (config != null) {
            this.watchLiveEndNotifier = new WatchLiveEndNotifier(this.mainHandler, config.getVideoId());
            this.watchLiveEndNotifier.callback = this;
        }
        this.isVcallEnd = false;
        this.callState = 0;
        this.multiBeam.restore();
        // First load: cover and close button up, avatar hidden, and a reused session's times
        // zeroed.
        if (this.isFirstLoad) {
            View view = coverImage;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            View view2 = this.closeButton;
            if (view2 != null) {
                view2.setVisibility(View.VISIBLE);
            }
            this.messageHandler.removeCallbacks(this.syncCoverRunnable);
            LMCommonImageView mMCommonImageView = anchorCoverImage;
            if (mMCommonImageView != null) {
                mMCommonImageView.setVisibility(View.GONE);
                anchorCoverImage.clearAnimation();
            }
            WatchLiveSession lTWatchStats = this.chatManager;
            if (lTWatchStats != null) {
                // Reset the session stats for the reused fragment
                lTWatchStats.joinTime = 0L;
                lTWatchStats.watchedMillis = 0L;
                lTWatchStats.resumeTime = 0L;
                lTWatchStats.startTime = 0L;
                lTWatchStats.mainHandler.removeCallbacksAndMessages(null);
            }
        } else {
            if (PlayerFloatingManager.getInstance().keepWatchSession) {
                this.chatManager = PlayerFloatingManager.getInstance().watchSession;
            } else {
                this.chatManager = new WatchLiveSession();
            }
            // Only a session that never started gets fresh start and resume times, so a session
            // kept by the floating player keeps its times.
            if (this.chatManager.startTime <= 0) {
                WatchLiveSession lTWatchStats2 = this.chatManager;
                lTWatchStats2.startTime = System.currentTimeMillis();
                lTWatchStats2.resumeTime = System.currentTimeMillis();
            }

            this.inBackground = false;
            String vcallTag = AudienceVcallPlayer.logTag;
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            setScrollEnabled(false);
            // Picks isVcallMode from the room before any player is built.
            logVcallState();

            // The player root is inflated once per fragment and attached again only when detached.
            if (this.playerContainer == null) {
                this.playerContainer = (ViewGroup) this.activity.getLayoutInflater().inflate(R.layout.play_view_root, this.playerViewRoot, false);
            }
            if (this.playerContainer.getParent() == null) {
                this.playerViewRoot.addView(this.playerContainer);
            }
            this.coverView = (ViewGroup) this.playerContainer.findViewById(R.id.player_view);
            this.fullscreenContainer = (ViewGroup) this.playerContainer.findViewById(R.id.land_player_view);
            if (isGameLive()) {
                this.fullscreenContainer.setVisibility(View.VISIBLE);
            }
            this.vcallContainer = (ViewGroup) this.playerContainer.findViewById(R.id.vcall_container);
            this.anchorLeaveLoadingImage = (LowMemImageView) this.playerContainer.findViewById(R.id.anchor_leave_loading);
            this.anchorLeaveLoadingLayout = (FrameLayout) this.playerContainer.findViewById(R.id.anchorleave_loading_root);
            if (this.anchorLeaveLoadingLayout != null) {
                this.anchorLeaveLoadingLayout.setVisibility(View.GONE);
            }
            // A room that needs a newer app stops at once with reason 14 and action 14.
            if (!this.autoPlay) {
                onLiveStop(5, "", 14, "", "", "");
                reportActionEvent(14);
            }
            // Paid or private rooms wait for handlePaidLiveResult to start their player.
            if (!this.videoInfo.isPaidOrPrivateLive()) {
                startPlayer(false);
            }
            this.chatContainer = (ViewGroup) this.playerContainer.findViewById(R.id.linlay_play_root_view_danmaku_container);
            this.childContainer = (FrameLayout) this.playerContainer.findViewById(R.id.layout_top_contribution);
            this.scrollLayout = (ScrollFrameLayout) this.playerContainer.findViewById(R.id.input_view_container_layout);
            // The right button group only goes into rooms of other users; its gift and avatar
            // buttons use LiveChatClickListener 0 and 1.
            if (this.playerContainer != null && this.rightButtonGroup == null && this.videoInfo != null && !TextUtils.equals(this.videoInfo.getUserId(), AccountManager2.instance.getUserId())) {
                this.rightButtonGroup = ((ViewStub) this.playerContainer.findViewById(R.id.stub_right_btn_group_land)).inflate();
                this.rightButtonGroup.setVisibility(View.INVISIBLE);
                LMCommonImageView mMCommonImageView2 = (LMCommonImageView) this.rightButtonGroup.findViewById(R.id.screen_switch_btn);
                RelativeLayout relativeLayout = (RelativeLayout) this.rightButtonGroup.findViewById(R.id.rl_share);
                this.iv_top_user_head_photo = (ServerFrescoImage) this.rightButtonGroup.findViewById(R.id.iv_bottom_quick_handle);
                FrameLayout frameLayout = (FrameLayout) this.rightButtonGroup.findViewById(R.id.layout_gift);
                FrescoImageWarpper warpper = (FrescoImageWarpper) this.rightButtonGroup.findViewById(R.id.gift_icon);
                warpper.setImageResource(R.drawable.live_audience_gift_new);
                mMCommonImageView2.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.GONE);
                frameLayout.setVisibility(View.VISIBLE);
                frameLayout.setOnClickListener(new LiveChatClickListener(this,0));
                this.iv_top_user_head_photo.setOnClickListener(new LiveChatClickListener(this,1));
            }
            if (isActivityAlive() && this.viewPager != null) {
                this.viewPager.setmOnBottomFragmentShowListener(new LiveVideoPlayerFragment$23(this));
            }
            int availableScrollHeight = DisplayUtils.computeScreenHeight() - DisplayUtils.dipToPxRounded(42.0f);
            if (this.viewPager != null) {
                this.viewPager.setAvailableScrollHeight(availableScrollHeight);
            }
            this.scrollLayout.setViewScrollListener(new LiveVideoPlayerFragment$11(this));
            this.accountInfo = AccountManager2.instance.getCurrentAccount();
            onPlaybackStateChanged(true);
            // Without an account the page closes.
            if (this.accountInfo == null) {
                if (this.activity instanceof BaseActivity) {
                    ((BaseActivity) this.activity).closePage();
                    return;
                }
                return;
            }
            this.currentRoomId2 = this.accountInfo.uid;
            this.userUtils = new AnchorFriendHelper();
            this.userUtils.source = this.videoInfo.getVideoId();
            this.userUtils.userId = sourceTag;
            // The category and the operator-key value come from the launch intent.
            this.defaultCategory = this.activity.getIntent().getIntExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            this.lastQualityIndex = this.activity.getIntent().getIntExtra(DeviceUtils.OPERATOR_KEY, 0);
            VideoDataInfo showInfo = this.videoInfo;
            if (showInfo != null) {
                // Notifications 0 and 7 about this room are cancelled.
                NotiShowManager.getInstance().cancelNotification(0, this.videoInfo.getVideoId());
                NotiShowManager.getInstance().cancelNotification(7, this.videoInfo.getVideoId());
            }
            if (this.videoInfo != null) {
                DualTracerImpl lTTracker = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
                RendaBexUtils.putStringValue("", "", StringDecryptor.decrypt("", ""), lTTracker, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                RendaBexUtils.putStringValue("", "", StringDecryptor.decrypt("", ""), lTTracker, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                RendaBexUtils.putStringValue("", "", StringDecryptor.decrypt("", ""), lTTracker, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                String userVideoKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringBuilder userVideo = new StringBuilder();
                KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), userVideo);
                userVideo.append(this.videoInfo.getUserId());
                KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), userVideo);
                userVideo.append(this.videoInfo.getVideoId());
                lTTracker.putString(userVideoKey, androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), userVideo));
                lTTracker.report();
            }
            // No source yet: the stats query ($21 with false, true) must supply it, and the rest
            // waits.
            if (TextUtils.isEmpty(this.videoInfo.getVideosrc())) {
                String videoId = this.videoInfo.getVideoId();
                if (TextUtils.isEmpty(videoId)) {
                    finishWithResult();
                    return;
                }
                final LiveVideoPlayerActivity playerActivity = (LiveVideoPlayerActivity) getHostActivity();
                // When paging forward through some lists, the refresh helper picks the id to load
                if (this.liveRefreshHelper != null && playerActivity != null && (playerActivity.listType == 4 || playerActivity.listType == 55)) {
                    if (playerActivity.previousPosition < playerActivity.currentPosition) {
                        if (KeyedValueHelpers.keyedJsonTextEquals("", "", StringDecryptor.decrypt("", ""), playerActivity.listKey)) {
                            videoId = this.liveRefreshHelper.collectNextVideoIds(videoId);
                        } else if (KeyedValueHelpers.keyedJsonTextEquals("", "", StringDecryptor.decrypt("", ""), playerActivity.listKey)) {
                            videoId = this.liveRefreshHelper.collectNextVideoIds(videoId);
                        }
                    }
                }
                int programmeId = this.videoInfo.getProgramme_id();
                isStatReceived = false;
                LiveHttpRequests.queryVideoStat(videoId, programmeId, new LiveVideoPlayerFragment$21(this, videoId, false, true), sourceTag);
                return;
            }
            showUserInfoDialog();

            VideoDataInfo officialCheck = this.videoInfo;
            boolean status = !(officialCheck != null ? officialCheck.isOfficialChannelLive() : false);
            String videoId = this.videoInfo.getVideoId();
            final LiveVideoPlayerActivity playerActivity = (LiveVideoPlayerActivity) getHostActivity();
            // The same forward-paging choice of video id as above.
            if (this.liveRefreshHelper != null && playerActivity != null && (playerActivity.listType == 4 || playerActivity.listType == 55)) {
                if (playerActivity.previousPosition < playerActivity.currentPosition) {
                    if (KeyedValueHelpers.keyedJsonTextEquals("", "", StringDecryptor.decrypt("", ""), playerActivity.listKey)) {
                        videoId = this.liveRefreshHelper.collectNextVideoIds(videoId);
                    } else if (KeyedValueHelpers.keyedJsonTextEquals("", "", StringDecryptor.decrypt("", ""), playerActivity.listKey)) {
                        videoId = this.liveRefreshHelper.collectNextVideoIds(videoId);
                    }
                }
            }
            int programmeId =  this.videoInfo.getProgramme_id();
            isStatReceived = false;
            LiveHttpRequests.queryVideoStat(videoId, programmeId, new LiveVideoPlayerFragment$21(this, videoId, status, false), sourceTag);
            // Official channel rooms do not start here.
            if (!TextUtils.isEmpty(this.videoInfo.getVideosrc()) && !this.hasVideoSrc) {
                VideoDataInfo config2 = this.videoInfo;
                if (config2 != null ? !config2.isOfficialChannelLive() : true) {
                    startPlayback(false);
                }
            }
            ChatMessageDispatcher chatHolder = this.chatFragmentBase;
            if (chatHolder != null) {
                chatHolder.videoCategory = getShowSubCategory();
                getShowCategory();
                VideoDataInfo scoreInfo = this.videoInfo;
                if (scoreInfo != null) {
                    scoreInfo.getIdscore();
                }
            }
            WatchLiveSession session;
            // Unavailable rooms skip the paid check and the session gets no gold; others ask
            // PaidLiveRequestManager, with $24 taking the result.
            if (isVideoUnavailable() && (session = this.chatManager) != null) {
                session.bindGold(null);
            } else {
                String paidVideoId = this.videoInfo.getVideoId();
                new PaidLiveRequestManager(this.mainHandler).fetchPaidLiveInfo(paidVideoId, new LiveVideoPlayerFragment$24(this));
            }
            this.paidFetchResult = null;
            this.playStartTime = 0L;
            this.playStartTime = System.currentTimeMillis();
            initStats();
        }
        // Runs for first loads too: one more than the activity's current position.
        this.lastVisibility = ((LiveVideoPlayerActivity) this.activity).currentPosition + 1;
    }

    /**
     * Makes the page play the given room. It sets the data, clears isFirstLoad and the per-page
     * flags, drops pending work and the old holder, then runs startPlayback() again. A null room
     * is ignored.
     */
    public final void switchVideo(VideoDataInfo videoDataInfo) {
        if (videoDataInfo != null) {
            com.ralviria.recordlib.service.util.RecordLog.logTagged(LOG_TAG, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + videoDataInfo.getVideoId() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + this);
            this.videoInfo = videoDataInfo;
            this.isFirstLoad = false;
            this.isStarted = false;
            this.isPaused = false;
            this.lastEventMs = 0;
            this.enterTime = 0;
            this.isInitialized = false;
            this.hasVideoSrc = false;
            this.isClosing = false;
            this.isFirstFrameShown = false;
            this.bufferCount = 0;
            this.lastPlayPosition = 0;
            this.errorCode = 0;
            clearDelayedWork();
            cancelTimeout();
            clearStallTask();
            this.chatFraWatchLive = null;
            this.watchVideoEndFragment = null;
            // The holder is dropped, not released; startPlayer(boolean) takes a warmed-up one or
            // builds a new one.
            this.playerHolder = null;
            startPlayback();
            System.currentTimeMillis();
            LetterCallbackHolder.getInstance().callback.pauseLetter2();
            if (this.pageTimer != null) {
                this.pageTimer.reported = false;
            }
        }
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        System.currentTimeMillis();
        super.onActivityCreated(bundle);
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (this.chatFraWatchLive != null) {
            this.chatFraWatchLive.onActivityResult(i, i2, intent);
        }
    }

    @Override
    public final void onBeforeStartVCall() {
        com.ralviria.recordlib.service.util.RecordLog.logTagged(LOG_TAG, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        setScrollEnabled(false);
        if (this.coverView != null) {
            this.coverView.setVisibility(View.GONE);
            this.coverView.removeAllViews();
        }
        pausePlayback();
        this.vcallContainer.setVisibility(View.VISIBLE);
        this.isDrawerOpen = true;
        this.isPipMode = this.isVcallMode;
    }
    public long enterTimestamp;
    public boolean isSwitchingQuality;
    /** Set while the pager re-enters the current room (LiveVideoPlayerFragment$53). */
    public boolean isSwitchingVideo;
    public int reconnectCount;
    public String sourceTag;
    public boolean loadingReported = false;
    public int loadingCount = 0;
    public long loadingStartTime = 0L;
    public int retryCount = 0;

    @Override
    public final void onCome(JoinChatroomMsgContent joinChatroomMsgContent) {
        if (chatContainer != null && paidLiveHelper != null) {
            VideoDataInfo videoInfo = this.videoInfo;
            if (videoInfo != null && videoInfo.getIspvt() == 1) {
                Dialog dialog = paidLiveHelper.mDanmakuDialog;
                boolean z = dialog != null ? dialog.isShowing() : false;
                if (z && this.videoInfo.isOnline()) {
                    PaidLiveDanmakuController helper = paidLiveHelper;
                    if (joinChatroomMsgContent != null && helper.container != null && helper.mDanmakuDispatcher != null) {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        String text = ResourceManager.getInstance().getString(R.string.guest_join);
                        DanmakuMsgContent danmakuMsgContent = new DanmakuMsgContent(text, joinChatroomMsgContent.getUid(), joinChatroomMsgContent.getName(),
                                joinChatroomMsgContent.getLogo(), 0, 2);
                        danmakuMsgContent.getCommonData().setNameTailLightBean(joinChatroomMsgContent.getNameTailLightBean());
                        helper.mDanmakuDispatcher.enqueue(danmakuMsgContent);
                        return;
                    }
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                }
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (rootView != null) {
            // Orientation 2 is ORIENTATION_LANDSCAPE; $20 handles the rest on the main handler.
            boolean z = configuration.orientation == 2;
            ScrollFrameLayout layout = scrollLayout;
            if (layout != null) {
                layout.setLandScreen(z);
            }
            mainHandler.post(new LiveVideoPlayerFragment$20(this, configuration));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_SECURE set by a paid room is cleared for a new page.
        if (getActivity() != null) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        VideoListProvider listener = new VideoListProvider(this);
        LiveRefreshHelper helper = new LiveRefreshHelper();
        helper.listener = listener;
        liveRefreshHelper = helper;
        FireBaseCrashUtil.reportLoadedLibraries(FireBaseCrashUtil.customKeyNames);
        FireBaseCrashUtil.reportLoadedLibraries(FireBaseCrashUtil.storageKeyNames);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // The root view is inflated once and reused when the view is recreated. startPlayback()
        // here runs with isFirstLoad still true, so only the cover shows.
        if (rootView == null) {
            rootView = (ViewGroup) layoutInflater.inflate(R.layout.activity_player, viewGroup, false);
            rootView.addOnLayoutChangeListener(new CropOnLayoutChangeListener(this));
            this.coverImage = (LowMemImageView) this.rootView.findViewById(R.id.img_watch_loading_preview);
            this.coverImage.setOnClickListener(new AlbumClickListener(2));
            this.playerViewRoot = (PlayerViewRoot) this.rootView.findViewById(R.id.play_view_root_container);
            this.anchorCoverImage = (LMCommonImageView) this.rootView.findViewById(R.id.img_user_head);
            this.closeButton = this.rootView.findViewById(R.id.img_close);
            this.closeButton.setOnClickListener(new HandleCloseClickListener(this));
            startPlayback();
        }
        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        StringBuilder builder = new StringBuilder();
        AppStringUtil.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
        String message = builder.append(isFirstLoad).toString();
        com.ralviria.recordlib.service.util.RecordLog.logTagged(LOG_TAG, message);
        LowMemImageView cover = coverImage;
        if (cover != null) {
            cover.setImageDrawable(null);
        }
        // A page that never loaded a room only drops its cover image.
        if (isFirstLoad) {
            return;
        }
        ChatFraWatchLiveBase chatFragment = this.chatFragment;
        if (chatFragment != null) {
            chatFragment.playerFragment = null;
        }
        releasePlayer();
    }

    /** Set once the room's watch info could not be had while the page holds no stream address to play ($21, $21$1). */
    public boolean loadFailed;

    /** The room could not be loaded: the loading goes, the cover and the close button stay, so the viewer can leave. */
    public final void showLoadFailed() {
        updateLoadingState(false);
        if (this.coverImage != null) {
            this.coverImage.setVisibility(View.VISIBLE);
        }
        if (this.closeButton != null) {
            this.closeButton.setVisibility(View.VISIBLE);
        }
    }

    /** The call's stream shows its first picture: the call view shows, the loading and its timeouts go. */
    public final void onVcallStreamReady() {
        this.isFirstFrameShown = true;
        cancelTimeout();
        clearStallTask();
        if (this.vcallContainer != null) {
            this.vcallContainer.setVisibility(View.VISIBLE);
        }
        updateLoadingState(false);
    }

    /** Whether the prepared player still plays for a shown page: the fragment is added, not closing, and holds its player. */
    public final boolean shouldNotifyPrepared() {
        return isAdded() && !this.isFinishing && this.playerHolder != null;
    }

    /** The player is prepared: its view shows and the loading follows its first frame. */
    public final void notifyPrepared() {
        onPlaybackStateChanged(true);
    }

    /** The kept root view leaves its parent with the fragment's view (onCreateView reuses it); the player's containers give up their views. */
    public final void releasePlayerViews() {
        if (this.rootView != null && this.rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) this.rootView.getParent()).removeView(this.rootView);
        }
        if (this.vcallContainer != null) {
            this.vcallContainer.removeAllViews();
        }
    }

    /** The chat fragment no longer points at this page once its view is gone. */
    public final void releaseChatViews() {
        ChatFraWatchLiveBase chat = this.chatFragment;
        if (chat != null) {
            chat.playerFragment = null;
        }
    }

    /** Drops the runnables still posted to the main handler, as switchVideo and the stop of playback do. */
    public final void releasePendingTasks() {
        clearDelayedWork();
        cancelTimeout();
        clearStallTask();
        cancelHideTask();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        releasePlayerViews();
        releaseChatViews();
        releasePendingTasks();
        loadingReported = false;
        loadingCount = 0;
        loadingStartTime = 0L;
        retryCount = 0;
        PaidLiveDanmakuController helper = paidLiveHelper;
        if (helper != null) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            DanmakuManager controller = helper.mDanmakuDispatcher;
            if (controller != null) {
                Handler handler = controller.handler;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                helper.mDanmakuDispatcher = null;
            }
            paidLiveHelper = null;
        }
        if (videoInfo != null) {
            View cover = coverImage;
            if (cover != null && playStartTime > 0L) {
                String coverState = cover.getVisibility() == View.VISIBLE
                        ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                        : StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
                String firstKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                PkTraceUtil.putDecoded("", "", StringDecryptor.decrypt("", ""), tracer, firstKey);
                String secondKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                PkTraceUtil.putDecoded("", "", StringDecryptor.decrypt("", ""), tracer, secondKey);
                String thirdKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                PkTraceUtil.putDecoded("", "", StringDecryptor.decrypt("", ""), tracer, thirdKey);
                String infoKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringBuilder builder = new StringBuilder();
                AppStringUtil.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
                builder.append(videoInfo.getUserId());
                AppStringUtil.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
                builder.append(videoInfo.getVideoId());
                androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), builder, coverState);
                tracer.putString(infoKey, androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), builder));
                tracer.send();
            }
        }
    }

    @Override
    public final long onGetPlayDelay() {
        // Needs a plain holder; the key-frame delay comes from it.
        return playerHolder.getCurrentKeyFrameDelayMS();
    }

    @Override
    public final boolean onHDClick(boolean z) {
        String smallsource;
        if (playQuality() == 0) {
            smallsource = videoInfo.getSmallsource();
        } else if (1 == playQuality()) {
            smallsource = videoInfo.getVideosrc();
        } else {
            smallsource = null;
        }
        if (StringUtils2.isEmpty(smallsource)) {
            return false;
        }
        isSwitchingQuality = true;
        startPlayback(smallsource, true, true);
        return true;
    }

    @Override
    public final void onHostVideoReady(int i, int i2) {
        ChatFraSdk chatFraSdk = chatFragment;
        // The chat page's mic is enabled when the host video is at least as wide as it is high; a
        // width of 0 is ignored.
        if (chatFraSdk != null && i != 0) {
            chatFraSdk.setMicEnabled(i >= i2);
        }
    }

    @Override
    public final void onLiveStop(int i, String str, int i2, String str2, String str3, String str4) {
        if (videoInfo == null) {
            return;
        }
        if (!isEndScreenShowing() && !inBackground) {
            // Reason 7 carries the connection count as text; a bad number is printed and ignored.
            if (i2 == 7 && !TextUtils.isEmpty(str)) {
                try {
                    connectAttempts = Integer.parseInt(str);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
            // The removal name and icon only go along when both are given; the name is localized.
            if (TextUtils.isEmpty(str2) || TextUtils.isEmpty(str3)) {
                LiveItemInfo liveItemInfo = new LiveItemInfo();
                liveItemInfo.statusCode = i;
                showVideoEnd(liveItemInfo, i2, str4);
                return;
            }
            str2 = LocalizedConfig.getLocalizedText(str2);
            LiveItemInfo liveItemInfo2 = new LiveItemInfo();
            liveItemInfo2.statusCode = i;
            liveItemInfo2.displayName = str2;
            liveItemInfo2.iconUrl = str3;
            showVideoEnd(liveItemInfo2, i2, str4);
        }
    }

    @Override
    public final void onNextVideoCome(VideoDataInfo videoDataInfo) {
        if (!isVCalling() && isActivityAlive()) {
            String message = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + this;
            com.ralviria.recordlib.service.util.RecordLog.logTagged(LOG_TAG, message);
            if (hostActivity.getRequestedOrientation() == 0) {
                hostActivity.setRequestedOrientation(1);
            }
            resetPlayerState();
            accountInfo2 = null;
            isPlaybackReady = false;
            userDialog = null;
            int programme_id = this.videoInfo.getProgramme_id();
            if (programme_id > 0) {
                videoDataInfo.videoDataInfoProxy.access_programme_id(programme_id, 2);
                videoDataInfo.build();
            }
            this.videoInfo = videoDataInfo;
            this.mainHandler.post(new LiveVideoPlayerFragment$53(this));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (isFirstLoad) {
            return;
        }
        // When leaving in call mode, decides whether the call goes on in the floating window: both
        // the user's setting and canShowMultiBeam(false) must allow it. In that case the session
        // goes to the floating manager, and syncVcallState then hands over or stops the engine.
        if (isClosing && isVcallMode) {
            AudienceVcallPlayer vcallPlayer = this.vcallPlayer;
            if (vcallPlayer != null) {
                PlaybackTimer playbackTimer = vcallPlayer.timer;
                WatchLiveSession chatManager = this.chatManager;
                if (chatManager != null) {
                    chatManager.playerStats = playbackTimer;
                }
                boolean enabled = CrashPrefs.getInstance(AppContextHolder.context.getApplicationContext()).getBooleanTrueDefault(AccountManager2.instance.getUserId());
                boolean z = false;
                if (enabled && canShowMultiBeam(false)) {
                    z = true;
                }
                if (z) {
                    PlayerFloatingManager.getInstance().watchSession = this.chatManager;
                }
                PlayerFloatingManager.getInstance().isRunning = z;
                syncVcallState();
            }
        }
    }

    @Override
    public final void onPlayerEnd() {
        VideoDataInfo videoInfo = this.videoInfo;
        // A replay that plays to its end ends the room with status 0 and reason 1.
        if (videoInfo != null && !videoInfo.isOnline() && !isEndScreenShowing()) {
            notifyLiveStop(0, 1);
        }
    }

    @Override
    public final void onPlayerError(int i, int i2) {
        StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.q(i, "", "", StringDecryptor.decrypt("", ""), builder);
        String message = AnchorSubJsonUtils.appendIntWithKey(i2, "", "", StringDecryptor.decrypt("", ""), builder);
        com.ralviria.recordlib.service.util.RecordLog.logTagged(LOG_TAG, message);
        StringDecoder.decode(AppStringUtil.decodeJoin("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        KewlPlayerVideoHolder playerHolder = this.playerHolder;
        if (playerHolder != null && playerHolder.getStats() != null) {
            this.playerHolder.getStats().surfaceState = i;
            this.playerHolder.getStats().networkState = i2;
        }
        if (isFirstLoad) {
            return;
        }
        VideoDataInfo videoInfo = this.videoInfo;
        if (videoInfo != null && videoInfo.isGoldGameVideo()) {
            return;
        }
        if (isVcallMode) {
            if (i != AudienceVcallPlayer.ERROR_GENERIC && i != AudienceVcallPlayer.ERROR_ROOM_DISCONNECT && i != AudienceVcallPlayer.ERROR_STREAM) {
                int startError = AudienceVcallPlayer.ERROR_START;
                if (i == startError) {
                    ChatFraSdk chatFraSdk = this.chatFragment;
                    if (chatFraSdk != null) {
                        if (!chatFraSdk.isVcallActive) {
                            quitVcall(startError);
                        }
                        return;
                    }
                }
                reportPlayError(i, i2, 1, isWithinTimeout());
                return;
            }
            quitVcall(i);
            return;
        }
        if (i == -110 && !isEndScreenShowing() && isWithinTimeout() && this.chatFragmentBase != null && IMDelegateHolder.getDelegate().isConnected()) {
            pausePlayback();
        } else if (i == -10000 && isWithinTimeout()) {
            pausePlayback();
        } else {
            reportPlayError(i, i2, 1, isWithinTimeout());
        }
        // Time from the last resume to this error, for the trace.
        long elapsed = System.currentTimeMillis() - lastResumeTime;
        if (this.videoInfo != null) {
            DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
            String stateKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            String stateText;
            String stateData;
            String stateSeed;
            if (this.videoInfo.isOnline()) {
                stateText = StringDecryptor.decrypt("", "");
                stateData = "";
                stateSeed = "";
            } else {
                stateText = StringDecryptor.decrypt("", "");
                stateData = "";
                stateSeed = "";
            }
            tracer.addString(stateKey, StringDecoder.decode(stateText, StringDecryptor.decrypt(stateData, stateSeed)));
            String typeKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            PkTraceUtil.putDecoded("", "", StringDecryptor.decrypt("", ""), tracer, typeKey);
            tracer.putLong(elapsed, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, i);
            String errorKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringBuilder errorBuilder = androidx.work.impl.workers.a_2.o(i);
            tracer.putString(errorKey, AnchorSubJsonUtils.appendIntWithKey(i2, "", "", StringDecryptor.decrypt("", ""), errorBuilder));
            tracer.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.videoInfo.getVideoId());
            tracer.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getUriHost(getVideoSrc()));
            String ipKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // The resolved IP is not looked up; the field is always sent empty
            DnsSingleton.getInstance();
            getUriHost(getVideoSrc());
            tracer.putString(ipKey, null);
            tracer.send();
        }
    }

    public long minuteTickStart;
    public boolean showQualityToast;
    public int pendingIndex;
    public boolean isStopped;

    @Override
    public final void onPlayerInfo(int what, int extra) {
        // Buffering start and end go to the chat page with the host id; nothing happens without a
        // chat page.
        ChatFraBase chat = this.chatFragment;
        if (chat == null) {
            return;
        }
        // 701: buffering started, 702: buffering ended
        if (what == 701) {
            if (videoInfo != null) {
                chat.onPlayerBufferEvent(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), videoInfo.getUserId());
            }
        } else if (what == 702 && videoInfo != null) {
            chat.onPlayerBufferEvent(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), videoInfo.getUserId());
        }
    }

    @Override
    public final void onPlayerLoadingShouldShow(boolean show) {
        boolean inVcall = isVCalling() || isInMultiVcall();
        if (!show && inVcall && isVcallMode) {
            bufferCount = 0;
            AudienceVcallPlayer room = this.vcallPlayer;
            if (room != null && room.isPlaying() && !isFirstFrameShown) {
                isFirstFrameShown = true;
                Handler handler = mainHandler;
                if (handler != null) {
                    handler.postDelayed(new LiveVideoPlayerFragment$52(this), 500L);
                }
            } else {
                onVcallStreamReady();
            }
        }
        if (isVcallMode && !show) {
            vcallContainer.setVisibility(View.VISIBLE);
        }
        updateLoadingState(show);
        // showQualityToast is one-shot; the toast names the quality that playQuality reports now.
        if (this.showQualityToast && !show) {
            this.showQualityToast = false;
            if (isVisible()) {
                ChatFraSdk chat = this.chatFragment;
                if (chat != null && this.isChatReady && this.videoInfo != null && !TextUtils.isEmpty(currentRoomId)) {
                    if (playQuality() == 0) {
                        String message = ResourceManager.getInstance().getString(R.string.audience_quality_hd_status_enabled);
                        ToastUtils.makeSafeToast(AppGlobals.application, 0, message).show();
                    } else if (1 == playQuality()) {
                        String message = ResourceManager.getInstance().getString(R.string.audience_quality_sd_status_enabled);
                        ToastUtils.makeSafeToast(AppGlobals.application, 0, message).show();
                    }
                }
            }
        }
        if (!show) {
            VideoDataInfo info = this.videoInfo;
            if (info != null && info.isOnline() && !hostActivity.isFinishing() && isActivityAlive() && !isFirstLoad && !isEndScreenShowing()) {
                WatchLiveEndNotifier notifier = this.watchLiveEndNotifier;
                if (notifier != null) {
                    notifier.isActive = true;
                    Runnable checkRunnable = notifier.timeoutTask;
                    Handler handler = notifier.handler;
                    handler.removeCallbacks(checkRunnable);
                    handler.postDelayed(checkRunnable, 30000L);
                }
            }
        }
    }

    @Override
    public final void onPlayerPlayingTick(long position, long duration) {
        if (!isFirstLoad) {
            DirectionalViewPager pager = viewPager;
            if ((pager == null || !pager.isScrolling) && !this.isVcallMode) {
                if (getHostActivity() != null) {
                    LiveVideoPlayerActivity activity = (LiveVideoPlayerActivity) getHostActivity();
                }
                KewlPlayerVideoHolder holder = this.playerHolder;
                if (holder != null && holder.firstFrame.get()) {
                    // Watch minutes count by position: a report goes when more than 60000 ms
                    // passed. Example: a start at 5000 and a tick at 66000 give 61000, which is
                    // reported, and the start moves to 66000.
                    if (minuteTickStart == 0L) {
                        minuteTickStart = position;
                    }
                    long elapsed = position - minuteTickStart;
                    if (elapsed > 60000L) {
                        onPlayingEveryMinuteCalled(elapsed, videoInfo.getUserId());
                        minuteTickStart = position;
                    }
                }
                StringDecoder.decode(KeyedValueHelpers.join("", "",
                        StringDecryptor.decrypt("", ""),
                        "", ""), StringDecryptor.decrypt("", ""));
                // Replay time in ms: the start tick in seconds times 1000, plus the position.
                long playTime = videoInfo.getStartTick() * 1000L + position;
                syncChat:
                {
                    if (enterTime != playTime) {
                        ChatMessageDispatcher dispatcher = this.chatFragmentBase;
                        if (dispatcher != null) {
                            ArrayList messageList = dispatcher.chatHistory;
                            int messageIndex = dispatcher.historyCursor;
                            int[] indexHolder = dispatcher.historyPositions;
                            // The dispatcher's own history comes first; index 2 of the holder
                            // array is the next cursor.
                            if (dispatcher.dispatchHistoryMessages(playTime, messageList, indexHolder, messageIndex, null)) {
                                dispatcher.historyCursor = indexHolder[2];
                            } else if (dispatcher.chatHistory != null && ChatMsgSegmentManager.getInstance().segmentCount != 1) {
                                // Replay chat is split into time segments: find the one that covers the play time
                                ChatMsgSegmentManager segmentManager = ChatMsgSegmentManager.getInstance();
                                ArrayList segmentList = segmentManager.pendingSegments;
                                ChatHistorySegmentResult$ChatHistorySegment segment = null;
                                if (segmentList != null && segmentList.size() != 0) {
                                    // Picks the last segment that starts before the play time.
                                    // Example: segments at 0, 60000 and 120000 with play time
                                    // 90000 pick 60000.
                                    for (ChatHistorySegmentResult$ChatHistorySegment candidate : (ArrayList<ChatHistorySegmentResult$ChatHistorySegment>) segmentManager.pendingSegments) {
                                        long timeStamp = candidate.timeStamp;
                                        if (playTime > timeStamp) {
                                            segment = candidate;
                                            continue;
                                        }
                                        if (segment != null && playTime < timeStamp) {
                                            break;
                                        }
                                    }
                                }
                                if (segment != null) {
                                    String videoId = dispatcher.roomId2;
                                    String segmentTime = "" + segment.timeStamp;
                                    // Cache file missing: the segment moves to the front of the
                                    // download queue, and no chat is shown on this tick.
                                    if (!ChatRecordManager.buildCacheFile(videoId, segmentTime).exists()) {
                                        // Not downloaded yet: move it to the front of the download queue
                                        ArrayList downloadQueue = ChatMsgSegmentManager.getInstance().segments;
                                        downloadQueue.remove(segment);
                                        downloadQueue.add(0, segment);
                                    } else {
                                        ChatMsgSegmentManager manager = ChatMsgSegmentManager.getInstance();
                                        long timeStamp = segment.timeStamp;
                                        HashMap readerMap = manager.readersByKey;
                                        ChatHistoryReader reader;
                                        // One reader per segment time stamp, made on first use.
                                        if (readerMap == null) {
                                            manager.readersByKey = new HashMap<>();
                                            reader = new ChatHistoryReader();
                                            manager.readersByKey.put(timeStamp, reader);
                                        } else {
                                            reader = (ChatHistoryReader) readerMap.get(timeStamp);
                                            if (reader == null) {
                                                reader = new ChatHistoryReader();
                                                manager.readersByKey.put(timeStamp, reader);
                                            }
                                        }
                                        ArrayList readerMessages = reader.lineCache;
                                        // Cached lines are dispatched; otherwise the segment file
                                        // is opened, read and parsed into the cache.
                                        if (readerMessages != null && readerMessages.size() > 0) {
                                            ArrayList messages = reader.lineCache;
                                            int readerIndex = reader.lineIndex;
                                            int[] readerIndexHolder = reader.counters;
                                            dispatcher.dispatchHistoryMessages(playTime, messages, readerIndexHolder, readerIndex, reader);
                                            reader.lineIndex = readerIndexHolder[2];
                                        } else {
                                            String recordVideoId = dispatcher.roomId2;
                                            String recordTime = "" + segment.timeStamp;
                                            DownloadUtil downloadUtil = DownloadUtil.getInstance();
                                            String chatDir = DownloadUtil.RECORD_TYPE;
                                            String dirPath = downloadUtil.getDirPath(chatDir, true);
                                            File dir = new File(dirPath);
                                            if (!dir.exists()) {
                                                dir.mkdirs();
                                            }
                                            String parentPath = DownloadUtil.getInstance().getDirPath(chatDir, true);
                                            StringBuilder builder = new StringBuilder();
                                            builder.append(ChatHistoryReader.fileNamePrefix);
                                            builder.append(recordVideoId);
                                            androidx.work.impl.workers.a_2.v("", "",
                                                    StringDecryptor.decrypt("", ""), builder, recordTime);
                                            String fileName = builder.append(ChatHistoryReader.fileNameSuffix).toString();
                                            File recordFile = new File(parentPath, fileName);
                                            if (recordFile.exists()) {
                                                try {
                                                    reader.fileReader = new FileReader(recordFile);
                                                    FileReader fileReader = reader.fileReader;
                                                    reader.reader = new BufferedReader(fileReader);
                                                    reader.isOpened = true;
                                                } catch (FileNotFoundException e) {
                                                    e.printStackTrace();
                                                    break syncChat;
                                                }
                                                ArrayList lines = reader.readLines();
                                                if (lines != null) {
                                                    ChatHistoryListResult result = ChatHistoryListResult.parse(lines);
                                                    if (result != null && result.isSuccess()) {
                                                        reader.lineCache = result.arrayList;
                                                        ArrayList parsedMessages = reader.lineCache;
                                                        int readerIndex = reader.lineIndex;
                                                        int[] readerIndexHolder = reader.counters;
                                                        dispatcher.dispatchHistoryMessages(playTime, parsedMessages, readerIndexHolder, readerIndex, reader);
                                                        reader.lineIndex = readerIndexHolder[2];
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                enterTime = playTime;
                if (this.playerHolder.isPlaying() && position >= 0L && duration > 0L) {
                    Handler handler = this.messageHandler;
                    // Position and duration go as seconds; message 201 decides what the page does
                    // with them.
                    handler.sendMessage(handler.obtainMessage(201, (int) (position / 1000L), (int) (duration / 1000L)));
                }
                KewlPlayerVideoHolder currentHolder = this.playerHolder;
                if (currentHolder != null && currentHolder.isPlaying()) {
                    this.playerHolder.updateStats();
                    PlayerStats stats = this.playerHolder.getStats();
                    if (stats == null) {
                        return;
                    }
                    // Running sums for the QoS averages: tick count, frame rate, bitrate and cache
                    // duration.
                    stats.tickCount++;
                    stats.totalFrameRate = (long) (stats.totalFrameRate + stats.frameRate);
                    long totalBitrate = stats.totalBitrate;
                    long bitrate = stats.bitrate;
                    stats.totalBitrate = totalBitrate + bitrate;
                    if (bitrate > stats.maxBitrate) {
                        stats.maxBitrate = bitrate;
                    }
                    long minBitrate = stats.minBitrate;
                    // A min bitrate of 0 counts as unset.
                    if (bitrate <= minBitrate || minBitrate == 0L) {
                        stats.minBitrate = bitrate;
                    }
                    long cacheDuration = stats.cacheDuration;
                    stats.totalCacheDuration += cacheDuration;
                    if (cacheDuration > stats.maxCacheDuration) {
                        stats.maxCacheDuration = cacheDuration;
                    }
                    double latency = stats.latency;
                    // Latency buckets: under 100, under 500, under 1000, and the rest.
                    if (latency < 100.0) {
                        stats.latencyUnder100Count += 1L;
                    } else if (latency < 500.0) {
                        stats.latencyUnder500Count += 1L;
                    } else if (latency < 1000.0) {
                        stats.latencyUnder1000Count += 1L;
                    } else {
                        stats.latencyOver1000Count += 1L;
                    }
                }
            }
        }
    }

    @Override
    public final void onPlayerPrepared() {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        if ((isVCalling() || isInMultiVcall()) && isVcallMode && vcallPlayer != null) {
            bufferCount = 0;
            onVcallStreamReady();
        }
        if (!isVcallMode) {
            if (shouldNotifyPrepared()) {
                notifyPrepared();
            }
            if (this.playerHolder != null) {
                VideoDataInfo info = this.videoInfo;
                if (info != null ? info.isOfficialChannelLive() : false) {
                    this.playerHolder.setLooping(true);
                }
            }
        }
        mainHandler.removeCallbacks(checkPlayingRunnable);
        bufferStartTime = 0L;
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        getVideoSrc();
        // Ms from the last resume to this prepare.
        lastSwitchTime = System.currentTimeMillis() - lastResumeTime;
        System.currentTimeMillis();
        if (this.videoInfo != null) {
            final DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "",
                    StringDecryptor.decrypt("", ""));
            String streamTypeKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            String streamTypeFirst;
            String streamTypeSecond;
            String streamTypeThird;
            if (this.videoInfo.isOnline()) {
                streamTypeFirst = StringDecryptor.decrypt("", "");
                streamTypeSecond = "";
                streamTypeThird = "";
            } else {
                streamTypeFirst = StringDecryptor.decrypt("", "");
                streamTypeSecond = "";
                streamTypeThird = "";
            }
            tracer.put(streamTypeKey, StringDecoder.decode(streamTypeFirst, StringDecryptor.decrypt(streamTypeSecond, streamTypeThird)));
            String stringKey = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            RendaBexUtils.putStringValue("", "",
                    StringDecryptor.decrypt("", ""), tracer, stringKey);
            String switchTimeKey = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            tracer.putLong(lastSwitchTime, switchTimeKey);
            com.vk.sdk.api.model.b.n("", "",
                    StringDecryptor.decrypt("", ""), tracer, 0);
            com.vk.sdk.api.model.b.o("", "",
                    StringDecryptor.decrypt("", ""), tracer, "");
            tracer.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), this.videoInfo.getVideoId());
            tracer.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), getUriHost(getVideoSrc()));
            String dnsKey = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            DnsSingleton.getInstance();
            getUriHost(getVideoSrc());
            tracer.put(dnsKey, null);
            tracer.report();
            if (!this.videoInfo.isOnline()) {
                KewlPlayerVideoHolder holder = this.playerHolder;
                if (holder != null) {
                    holder.canPause();
                }
            }
        }
        ChatFraBase chat = this.chatFragment;
        if (chat != null) {
            chat.onVideoPrepared();
        }
    }

    @Override
    public final void onPlayingEveryMinuteCalled(long duration, String userId) {
        AppGlobals.application.getApplicationContext();
        DailyTaskTracker.getInstance();
        int sourceType = getSourceType();
        String sourceKey = TextDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        Bundle bundle = new Bundle();
        bundle.putInt(sourceKey, sourceType);
        String watchDurationKey = CrashPrefs.KEY_WATCH_DURATION;
        long watchedTime = DailyTaskTracker.readCount(watchDurationKey);
        String stageKey = DailyTaskTracker.KEY_WATCH_STAGE;
        long stage = DailyTaskTracker.readCount(stageKey);
        // Negative stage values mark which watch-time report (3, 5 or 7 minutes) was already sent
        if (stage != -100031L && DailyTaskTracker.canReport()) {
            HashMap map = new HashMap<>();
            map.put(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    userId);
            if (watchedTime >= 420000L) {
                TextDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                UaReportDispatcher.report(DailyTaskTracker.EVENT_WATCH_7_MIN, map, bundle);
                DailyTaskTracker.saveCount(-100031L, stageKey);
            } else if (watchedTime >= 300000L && stage != -100030L) {
                TextDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                UaReportDispatcher.report(DailyTaskTracker.EVENT_WATCH_5_MIN, map, bundle);
                DailyTaskTracker.saveCount(-100030L, stageKey);
            } else if (watchedTime >= 180000L && stage != -100029L && stage != -100030L) {
                TextDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                UaReportDispatcher.report(DailyTaskTracker.EVENT_WATCH_3_MIN, map, bundle);
                DailyTaskTracker.saveCount(-100029L, stageKey);
            }
            DailyTaskTracker.saveCount(watchedTime + duration, watchDurationKey);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Fragment chat = this.chatFragment;
        if (chat != null) {
            chat.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        // Commits are allowed again, and a player flagged by handleResume starts again.
        deferEnd = false;
        if (isTransitioning) {
            KewlPlayerVideoHolder holder = this.playerHolder;
            if (holder != null) {
                holder.setIsOnLive(true);
                this.playerHolder.start();
            }
            isTransitioning = false;
        }
        super.onResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // From here on showVideoEnd defers its fragment commit until onStart.
        deferEnd = true;
    }
    public ContentDispatcher vcallCallback;
    public AlertDialog2 alertDialog;

    @Override
    public final void onStart() {
        super.onStart();
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        this.toString();
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        Objects.toString(this.videoInfo);
        StringDecoder.decode(KeyedValueHelpers.joinDecoded("", "",
                        StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        videoInfo.getVideosrc();
        if (this.isFirstLoad) {
            return;
        }
        this.deferEnd = false;
        if (this.savedState != null) {
            int state = this.savedState.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            notifyLiveStop(state, 11);
            this.savedState = null;
        }
        if (this.chatFragmentBase != null && !EventBus.getDefault().isRegistered(this.chatFragmentBase)) {
            EventBus.getDefault().register(this.chatFragmentBase);
        }
        if (this.chatManager != null && this.chatManager.resumeTime == -1L) {
            this.chatManager.resumeTime = System.currentTimeMillis();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendDecoded("", "",
                StringDecryptor.decrypt("", ""), builder);
        RecordLog.logTagged(LOG_TAG, builder.append(isClosing).toString());
        if (this.isFirstLoad) {
            return;
        }
        if (chatManager != null) {
            chatManager.pauseTimer();
        }
        this.handleResume();
    }

    @Override
    public final void onVCallError(int code, Exception e) {
        StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.q(code, "", "",
                StringDecryptor.decrypt("", ""), builder);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(e == null ? "" : e.getMessage());
        RecordLog.logTagged(LOG_TAG,
                androidx.work.impl.workers.a_2.C("", "",
                        StringDecryptor.decrypt("", ""), builder));
    }

    @Override
    public final void onVCallHostEnd() {
        // The confirm dialog goes when the host ends a call the viewer is in; the chat page is
        // told either way.
        if (this.isVCalling()) {
            Dialog dialog = this.alertDialog;
            if (dialog != null && dialog.isShowing()) {
                this.alertDialog.dismiss();
                this.alertDialog = null;
            }
        }
        if (this.chatFragment != null) {
            this.chatFragment.onVCallHostEnd();
        }
    }

    @Override
    public final void onVCallStop(VCall$StopReason stopReason) {
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendDecoded("", "",
                StringDecryptor.decrypt("", ""), builder);
        builder.append(stopReason == null ? "" : stopReason.name());
        RecordLog.logTagged(LOG_TAG,
                androidx.work.impl.workers.a_2.C("", "",
                        StringDecryptor.decrypt("", ""), builder));
        if (this.viewPager != null) {
            this.viewPager.setIsCanScroll(canScroll);
        }
        UpLiveHeartBeatStat listener = this.playerListener;
        if (listener != null) {
            synchronized (listener) {
                listener.callback = null;
                listener.vcallSession = null;
            }
            this.playerListener = null;
        }
        isVcallMode =
                videoInfo != null && videoInfo.getIsExitBeamVcallPlay() && (videoInfo.getisTCLine() == 4 || videoInfo.getisTCLine() == 3 || videoInfo.getisTCLine() == 1) && !exitBeamBlocked;
        if (this.vcallContainer != null && !this.isVcallMode) {
            this.vcallContainer.setVisibility(View.GONE);
        }
        if (this.coverView != null && !this.isVcallMode) {
            this.coverView.setVisibility(View.VISIBLE);
        }
        boolean drawerOpen = isDrawerOpen;
        isDrawerOpen = false;
        Activity activity = this.activity;
        if (activity == null || activity.isFinishing() || this.isActivityFinishing()) {
            return;
        }

        if (finishOnStop) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
            return;
        }

        if (!drawerOpen) {
            return;
        }
        isClosing = false;
        isInitialized = false;
        // Call mode reuses the engine (built when missing) and rebinds it; plain mode builds the
        // holder.
        if (this.isVcallMode) {
            if (this.vcallPlayer == null) {
                startPlayer(true);
            }
            this.vcallContainer.setVisibility(View.VISIBLE);
            if (chatFragment != null && chatFragment instanceof ChatFraWatchLive) {
                ChatFraWatchLive live = (ChatFraWatchLive) chatFragment;
            }
            if (vcallPlayer != null) {
                vcallPlayer.playerListener = this;
                vcallPlayer.loadingListener = this;
                vcallPlayer.hostVideoCallback = this;
                vcallPlayer.onStreamReady();
            }
            updateLoadingState(false);
        } else {
            startPlayer(true);
            onPlaybackStateChanged(true);
        }
        // The source is played again, except in call mode once the page has already started a
        // stream.
        if ((!isVcallMode || !hasVcall)) {
            startPlayback(getVideoSrc(), true, true);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets chat recording work again after releasePlayer cancelled it.
        ChatRecordManager.getInstance().cancelled = false;
    }

    /**
     * Builds the player for the current mode; replay only means rebinding the holder callbacks.
     * Call mode starts the engine and shows loading unless a restart is pending, and audio rooms
     * lock paging. Plain mode stops any engine, takes over the holder warmed up under this video
     * id or builds one, sets its address for public rooms and lays it out.
     */
    public final void startPlayer(boolean replay) {
        this.stopPageTiming();
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendDecoded("", "",
                StringDecryptor.decrypt("", ""), builder);
        RecordLog.logTagged(LOG_TAG, builder.append(isVcallMode).toString());
        if (this.isVcallMode) {
            startPlayer(videoInfo);
            onPlayerLoadingShouldShow(vcallPlayer == null || vcallPlayer.engine == null
                    || !vcallPlayer.engine.restartPending);
            final boolean needChange =
                    (this.isAudioLive() || isGoldGameLive()) && (vcallPlayer != null) && (mainHandler != null);
            if (needChange) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (viewPager != null) {
                            viewPager.setIsCanScroll(false);
                        }
                    }
                });
            }
        } else {
            this.syncVcallState();
            StringBuilder keyBuilder = new StringBuilder();
            KeyedValueHelpers.appendDecoded("", "",
                    StringDecryptor.decrypt("", ""), keyBuilder);
            String playerkey = this.activity.getIntent().getStringExtra(
                    keyBuilder.append(videoInfo.getVideoId()).toString());
            if (playerkey != null) {
                // take over a holder prepared before this fragment was opened
                ConcurrentHashMap holders = KewlPlayerVideoHolder.sInstances;
                // The key is removed from the shared map, so no other page takes the same holder.
                Object holder = holders.get(playerkey);
                if (holder != null) {
                    holders.remove(playerkey);
                }
                playerHolder = (KewlPlayerVideoHolder) holder;
            }
            StringBuilder logBuilder = new StringBuilder();
            androidx.work.impl.workers.a_2.v("", "",
                    StringDecryptor.decrypt("", ""), logBuilder, playerkey);
            KeyedValueHelpers.appendDecoded("", "",
                    StringDecryptor.decrypt("", ""), logBuilder);
            RecordLog.logTagged(LOG_TAG, logBuilder
                    .append(this.playerHolder)
                    .append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")))
                    .append(this)
                    .toString());
            if (playerHolder == null) {
                playerHolder = new KewlPlayerVideoHolder(this.activity, playerCallback, false);
            }
            if (replay) {
                bindCallbacks();
            }
            if (videoInfo != null && !TextUtils.isEmpty(videoInfo.getVideosrc())) {

                // Only public rooms get an address here; private ones wait for a decrypted source.
                if (videoInfo.getIspvt() == 0) {
                    String videoLink = videoInfo.getVideosrc();
                    boolean linkMatched = BeamDataUtils.startsWithResolved("", "",
                            StringDecryptor.decrypt("", ""), videoLink);
                    if (linkMatched) {
                        StringBuilder linkBuilder = new StringBuilder();
                        linkBuilder.append(videoInfo.getVideosrc());
                        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""),
                                linkBuilder);
                        videoLink = linkBuilder.append(AccountManager2.instance.getAccountId()).toString();
                    } else {
                        videoLink = videoInfo.getVideosrc();
                    }
                    Uri uri;
                    // The address is only set when the holder has none or another one, so a
                    // warmed-up holder keeps the stream it prepared.
                    if (playerHolder.mediaPlayer == null || (uri = playerHolder.videoUri) == null ||
                            !uri.toString().equals(videoLink)) {
                        playerHolder.setVideoPath(videoLink);
                    }
                    RecordLog.logInfo(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")) + videoLink);
                }
            }
            applyLayoutWithKewlPlayer();
        }
    }

    /**
     * 释放一些player相关资源
     */
    public final void releasePlayer2() {
        IMStatsRecorder recorder = IMStatsRecorder.getInstance();
        // IM stats reset for each page.
        recorder.reset();

        if (this.chatFragmentBase != null) {
            // The dispatcher is told whether the floating player runs.
            this.chatFragmentBase.release(PlayerFloatingManager.getInstance().isRunning);
        }

        if (this.chatFragmentBase != null) {
            if (EventBus.getDefault().isRegistered(this.chatFragmentBase)) {
                EventBus.getDefault().unregister(this.chatFragmentBase);
            }
        }
        this.chatFragmentBase = null;
        ContentDispatcher callback = this.vcallCallback;
        if (callback != null) {
            callback.listeners.clear();
            if (EventBus.getDefault().isRegistered(callback)) {
                EventBus.getDefault().unregister(callback);
            }
            this.vcallCallback = null;
        }

        // While the floating player runs, it gets the room data together with the engine's link
        // mode.
        if (PlayerFloatingManager.getInstance().isRunning) {
            if (vcallPlayer != null) {
                videoInfo.setRoomType(vcallPlayer.linkMode);
                PlayerFloatingManager.getInstance().decryptOnStart(videoInfo);
            }
        }
    }

    @Override
    public final int playQuality() {
        if (videoInfo == null) {
            return 0;
        }

        if (TextUtils.equals(videoInfo.getVideosrc(), currentRoomId)) {
            return 0;
        } else if (TextUtils.equals(videoInfo.getSmallsource(), currentRoomId)) {
            return 1;
        } else {
            for (String url : videoInfo.getVideoMutliSources()) {
                if (TextUtils.equals(url, currentRoomId)) {
                    return 0;
                }
            }
            for (String url : videoInfo.getSmallMutliSources()) {
                if (TextUtils.equals(url, currentRoomId)) {
                    return 1;
                }
            }
        }
        return 0;
    }

    /**
     * Builds the private pay controller once, tied to the fragment lifecycle. Finishing with
     * killProcess closes through onStop with finishOnStop set; finishing with data restarts the
     * player; resuming shows the loading.
     */
    public final void initPrivatePayWatcher(VideoDataInfo videoInfo) {
        if (privatePayWatcher == null) {
            privatePayWatcher = new PrivatePayLiveWatcherController(videoInfo, PrivatePayLiveWatcherController.Scenes.ENTER_ROOM);
            privatePayWatcher.attachLifecycle(getLifecycle());
            privatePayWatcher.rootView = playerViewRoot;
            privatePayWatcher.processListener = new LiveVideoPlayerFragment$29(this);
            privatePayWatcher.callback = new PrivatePayLiveWatcherController.Callback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onFinished(VideoDataInfo dataInfo, boolean killProcess) {
                    if (killProcess) {
                        finishOnStop = true;
                        onStop();
                    } else if (dataInfo != null) {
                        startPlayer(true);
                        onPlaybackStateChanged(true);
                    }
                }

                @Override
                public void beforeResumeWatching() {
                    onPlayerLoadingShouldShow(true);
                }
            };
        }
    }

    public final boolean isImChatRoom() {
        // An IM chat room only when the feature is on and the room's IM type is 3.
        if (!IMDelegateHolder.getDelegate().isChatRoomEnabled()) {
            return false;
        }
        return videoInfo != null && videoInfo.getmIMType() == 3;
    }

    public final void showUserInfoDialog() {
        // Loads the host's user info; $34 handles the result.
        this.userDialog = new AnchorFriendHelper();
        this.userDialog.source = videoInfo.getVideoId();
        this.userDialog.userId = getUniqueName();
        userDialog.queryUserInfo(videoInfo.getUserId(), new LiveVideoPlayerFragment$34(this), 1);
    }

    /**
     * Despite its name, sets isVcallMode from shouldPlayVideo and logs the inputs. With call mode
     * -1 and no source, the mode is left as it was.
     */
    public final void logVcallState() {
        if (videoInfo == null) {
            return;
        }
        if (videoInfo != null && videoInfo.getVcallPlyeyMode() == -1
                && StringUtils2.isEmpty(videoInfo.getVideosrc())) {
            return;
        }
        isVcallMode = shouldPlayVideo(videoInfo);
        String tag = AudienceVcallPlayer.logTag;
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendDecoded("", "",
                StringDecryptor.decrypt("", ""), builder);
        builder.append(isVcallMode);
        KeyedValueHelpers.appendDecoded("", "",
                StringDecryptor.decrypt("", ""), builder);
        builder.append(videoInfo.getVcallPlyeyMode());
        KeyedValueHelpers.appendDecoded("", "",
                StringDecryptor.decrypt("", ""), builder);
        builder.append(videoInfo.getIsJoinRoomVcallPlay());
        KeyedValueHelpers.appendDecoded("", "",
                StringDecryptor.decrypt("", ""), builder);
        builder.append(videoInfo.getIsExitBeamVcallPlay());
        KeyedValueHelpers.appendDecoded("", "",
                StringDecryptor.decrypt("", ""), builder);
        builder.append(videoInfo.getIsVcallPlayServer());
        KeyedValueHelpers.appendDecoded("", "",
                StringDecryptor.decrypt("", ""), builder);
        RecordLog.logTagged(tag, builder.append(videoInfo.getIsVcallPlayIJKDeCode()).toString());
    }

    public int kcoin;

    public Bundle savedBundle = null;

    /** 开始播放器
     * @param videoInfo VideoDataInfo
     */
    public final void startPlayer(VideoDataInfo videoInfo) {
        if (videoInfo == null) {
            return;
        }
        int roomType;
        int sdkType, isPVT;
        String tcRoomId, vid, hostStreamId;
        boolean isVcallPlayServer, isVcallPlayJKDeCode;
        String hostId, killedSessionStreamID;
        int videoSrc;
        boolean goldGameVideo, nineBeamAudio;
        int beamHostIndex;

        // All room values are read first; any exception stops the start.
        try {
            roomType = videoInfo.isNineVideo() ? 8 : ((videoInfo.isAudioLive() || videoInfo.isGoldGameVideo()) ? 10 : 0);
            sdkType = videoInfo.getisTCLine();
            if (!videoInfo.isGoldGameVideo()) {
                videoInfo.isNineBeamAudio();
            }

            isVcallPlayJKDeCode = videoInfo.getIsVcallPlayIJKDeCode();
            isPVT = videoInfo.getIspvt();
            tcRoomId = videoInfo.getTCRoomId();
            vid = videoInfo.getVideoId();
            isVcallPlayServer = videoInfo.getIsVcallPlayServer();
            hostStreamId = videoInfo.getHostStreamId();
            hostId = videoInfo.getUserId();

            int videoSrc2 = 0;
            try {
                videoSrc2 = Integer.parseInt(videoInfo.getVideoSource());
            } catch (Exception e) {
            }
            videoSrc = videoSrc2;
            killedSessionStreamID = videoInfo.getUserId();
            goldGameVideo = videoInfo.isGoldGameVideo();
            nineBeamAudio = videoInfo.isNineBeamAudio();
            beamHostIndex = videoInfo.getBeamHostIndex();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // The plain stream pauses before the engine starts.
        pausePlayback();

        String intentValue = activity.getIntent().getStringExtra(AnchorSubJsonUtils.appendKeyAndValue("", "", StringDecryptor.decrypt("", ""), new StringBuilder(), vid));
        HashMap sessions = AudienceVcallPlayer.sessionCache;
        boolean hasSession;
        // Takes the engine warmed up for this video through the intent's key, or makes a new one.
        if ((this.vcallPlayer = (AudienceVcallPlayer) sessions.remove(intentValue)) == null) {
            this.vcallPlayer = new AudienceVcallPlayer(killedSessionStreamID);
            hasSession = false;
        } else {
            hasSession = true;
        }
        // release every other cached session
        for (Map.Entry entry : (Set<Map.Entry>) sessions.entrySet()) {
            // Every other parked engine is stopped, then the cache is emptied.
            Object value = entry.getValue();
            if (value instanceof AudienceVcallPlayer) {
                ((AudienceVcallPlayer) value).stopVcall(false);
            }
        }
        sessions.clear();
        com.ralviria.recordlib.service.util.RecordLog.logTagged(AudienceVcallPlayer.logTag, RendaBexUtils.appendBooleanWithKey("", "", StringDecryptor.decrypt("", ""), new StringBuilder(), hasSession));
        this.vcallPlayer.activity = getFragmentActivity();
        this.vcallPlayer.container = this.vcallContainer;
        bindCallbacks();

        AudienceVcallPlayer$InitPlayConfig initPlayConfig = new AudienceVcallPlayer$InitPlayConfig();
        initPlayConfig.roomID = tcRoomId;
        initPlayConfig.sdkType = sdkType;
        initPlayConfig.roomType = roomType;
        initPlayConfig.isViewer = this.isVcallMode;
        initPlayConfig.hostId = hostId;
        initPlayConfig.isPullServer = isVcallPlayServer;
        initPlayConfig.vid = vid;
        initPlayConfig.liveFilterType = CloudConfigValues.getRetryInterval();
        initPlayConfig.isIJKDecode = (isVcallPlayJKDeCode ? 1 : 0);
        // A warmed-up engine already ran startVcall.
        if (!hasSession) {
            this.vcallPlayer.startVcall(sdkType, roomType, isVcallPlayJKDeCode, isPVT, tcRoomId, isVcallPlayServer, hostId, hostStreamId, videoSrc);
        }
        AudienceVcallPlayer session = this.vcallPlayer;
        if (session == null || isClosing) {
            return;
        }
        // State 1 means started but not playing; isPlayingNow counts -1, 0 and 1 as not playing.
        session.state = 1;
        // No activity: error -1000 goes to the listener.
        if (session.activity == null) {
            PlayerListener listener = session.playerListener;
            if (listener != null) {
                listener.onPlayerError(-1000, 0);
            }
        } else {
            int configSdkType = initPlayConfig.sdkType;
            if (configSdkType == 4 || configSdkType == 3 || configSdkType == 1) {
                boolean faceDetectEnabled = AppConfig.isFaceDetectEnabled();
                CameraRenderController faceDetect;
                if (faceDetectEnabled) {
                    try {
                        if (session.activity != null) {
                            if (AppConfig.useTrtcFaceDetect()) {
                                faceDetect = HostBridge.instance.createTRTCFaceDetect(session.activity);
                            } else {
                                faceDetect = HostBridge.instance.createFaceDetect(session.activity, false);
                            }
                        } else {
                            faceDetect = null;
                        }
                    } catch (Exception e) {
                        faceDetect = null;
                    }
                } else {
                    faceDetect = null;
                }
                com.obleno.recordlib.service.core.KsyRecordClient engine = session.engine;
                Handler sessionHandler = session.mainHandler;
                // The record client is made once per engine and initialized again afterwards.
                if (engine == null) {
                    session.engine = new com.obleno.recordlib.service.core.KsyRecordClient(session.activity, 3, 2, sessionHandler, faceDetectEnabled, faceDetect);
                } else {
                    engine.initWithActivity((FragmentActivity) session.activity, sessionHandler, faceDetectEnabled, faceDetect);
                }
                // Record config: profile 4, 800000 bps video, 15 fps, a key frame every 2, 32000
                // bps audio, hardware codec on, 480x640; camera type 1 first.
                KsyRecordClientConfig.Builder configBuilder = new KsyRecordClientConfig.Builder();
                configBuilder.setVideoProfile(4);
                configBuilder.setVideoBitRate(800000);
                configBuilder.setVideoFrameRate(15);
                configBuilder.setVideoKeyframeInterval(2);
                configBuilder.setAudioBitRate(32000);
                configBuilder.setCameraType(1);
                configBuilder.setMediaCodecEnabled(true);
                configBuilder.setRotateByCodec(false);
                KsyRecordClientConfig recordConfig = null;
                try {
                    recordConfig = configBuilder.build();
                    recordConfig.setmVideoWidth(480);
                    recordConfig.setmVideoHeight(640);
                } catch (Exception e) {
                    e.printStackTrace();
                    // retry with the other camera
                    configBuilder.setCameraType(0);
                    try {
                        recordConfig = configBuilder.build();
                        recordConfig.setmVideoWidth(480);
                        recordConfig.setmVideoHeight(640);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                com.obleno.recordlib.service.core.KsyRecordClient recordClient = session.engine;
                recordClient.cameraId = initPlayConfig.hostId;
                recordClient.createGlRecorder(initPlayConfig.liveFilterType, true);
                // No config could be built: error -1000 goes to the listener.
                if (recordConfig == null) {
                    PlayerListener listener = session.playerListener;
                    if (listener != null) {
                        listener.onPlayerError(-1000, 0);
                    }
                } else {
                    session.engine.setVCallCallback(session);
                    session.engine.setConfig(recordConfig);
                    // Preview attached, recording started, host stream played, and vcallActive set
                    // so no second engine is warmed up.
                    try {
                        com.obleno.recordlib.service.core.KsyRecordClient client = session.engine;
                        client.setLiveSdkDelegate(client.liveSdkListener);
                        session.surfaceAttached = false;
                        session.attachPreview(session.container);
                        session.engine.startRecording(false);
                        session.playStream(initPlayConfig.hostId);
                        AudienceVcallPlayer.vcallActive = true;
                    } catch (KsyRecordException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        if (this.vcallPlayer == null) {
            return;
        }
        // Gold-game and nine-seat audio rooms use compatible mode.
        this.vcallPlayer.compatibleMode = goldGameVideo || nineBeamAudio;
        this.vcallPlayer.playStream(hostStreamId);
        String sessionTag = AudienceVcallPlayer.logTag;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        boolean z = isAudioLive() || isGoldGameLive();
        boolean z2 = this.vcallPlayer != null;
        Handler handler = mainHandler;
        if (z && z2 && handler != null) {
            handler.post(new LiveVideoPlayerFragment$13(this));
            mainHandler.postDelayed(new LiveVideoPlayerFragment$14(this), 200L);
        }
        // Host slot: nine-seat rooms may move it, others use 0. Example: a join-room mode that is
        // not nine-grid with index 2 gives 3.
        if (this.videoInfo.isNineVideo()) {
            Beam9DimensUtils$NineBeamMode mode = this.videoInfo.getIsJoinRoomVcallPlay()
                    ? Beam9DimensUtils.modeFromKey(this.videoInfo.getTqavtype()) : Beam9DimensUtils$NineBeamMode.NINE_MODE;
            int layoutIndex = Beam9DimensUtils.currentIndex;
            // outside the nine-grid mode the host slot moves one place on, 4 wraps to 0
            if (mode != Beam9DimensUtils$NineBeamMode.NINE_MODE) {
                if (beamHostIndex == 4) {
                    beamHostIndex = 0;
                } else if (beamHostIndex <= 4) {
                    beamHostIndex++;
                }
            }
        } else {
            beamHostIndex = 0;
        }
        this.vcallPlayer.onRemoteStreamVolume(beamHostIndex, killedSessionStreamID);
        this.vcallPlayer.setLinkMode(roomType);
        // Link type 0 pushes the PK background bitmap when it decodes.
        if (roomType == 6 || roomType == 0) {
            Bitmap pkBg = BitmapUtils.decodeResource(R$drawable.rendabex_bg, null, true);
            if (pkBg != null) {
                this.vcallPlayer.pushLocalBitmap(pkBg);
            }
        }
        if (this.coverView != null) {
            this.coverView.setVisibility(View.GONE);
        }
        // Tells onVCallStop to restart playback after the call.
        this.isDrawerOpen = true;
    }

    /** 退出虚拟通话
     * @param stopReason int
     */
    public final void quitVcall(int stopReason) {
        com.ralviria.recordlib.service.util.RecordLog.logTagged(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AnchorSubJsonUtils.appendIntWithKey(stopReason, "", "", StringDecryptor.decrypt("", ""), new StringBuilder()));
        // Nine-seat rooms never quit this way.
        if (this.videoInfo != null && this.videoInfo.isNineVideo()) {
            return;
        }
        if (!isAdded() || isActivityFinishing() || activity.isFinishing() || !isActivityAlive() || this.hasEnded || this.isFirstLoad) {
            return;
        }
        // A live chat page only quits on ERROR_GENERIC.
        if (this.chatFragment != null && this.chatFragment.isLive() && stopReason != AudienceVcallPlayer.ERROR_GENERIC) {
            return;
        }
        String log = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder logBuilder = new StringBuilder();
        androidx.work.impl.workers.a_2.w("", "", StringDecryptor.decrypt("", ""), logBuilder, true);
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), logBuilder);
        logBuilder.append(this.videoInfo);
        logBuilder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        logBuilder.append(isVCalling());
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), logBuilder);
        logBuilder.append(this.chatFragment);
        com.ralviria.recordlib.service.util.RecordLog.logTagged(log, logBuilder.toString());
        // Leaves call mode for this page: exitBeamBlocked keeps onVCallStop from turning it back
        // on, and isDrawerOpen makes that method restart the plain player.
        this.isVcallMode = false;
        this.isDrawerOpen = true;
        this.exitBeamBlocked = true;
        this.callState = stopReason;
        // With a chat page, the page handles the stop; otherwise onVCallStop runs directly.
        if (this.chatFragment != null) {
            this.chatFragment.dismissGiftDialog();
            if (this.chatFragment != null) {
                this.chatFragment.onVcallStopped(VCall$StopReason.USER_QUIT);
                return;
            }
            return;
        }
        onVCallStop(VCall$StopReason.USER_QUIT);
    }

    @Override
    public final void setBottomClearIconUrl(String str, boolean z) {
        // The avatar button shows only when asked and loads with a game placeholder.
        if (this.iv_top_user_head_photo != null) {
            if (z) {
                this.iv_top_user_head_photo.setVisibility(View.VISIBLE);
            }
            this.iv_top_user_head_photo.loadImageWithPlaceholder(str, R$drawable.game_play_default_icon, null);
        }
    }

    @Override
    public final void setKcoin(int i) {
        // Kept for the chat SDK.
        this.kcoin = i;
    }

    @Override
    public final void showForYou() {
        if (this.forYouCallback != null) {
            this.forYouCallback.showForYou();
        }
    }

    /** 加载封面截图
     *
     */
    public final void loadCoverShot() {
        // canScroll here means the cover is not loaded yet; it goes false once a cover is on its
        // way.
        if (!canScroll) {
            return;
        }
        boolean shouldFetchFromServer = true;
        if (!this.isFirstLoad) {
            // The list's bitmap passed by startPlayer is taken from DecimalBuilder and removed
            // under its lock, then blurred and downscaled by 2.
            String cacheKey = this.activity.getIntent().getStringExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (!TextUtils.isEmpty(cacheKey)) {
                System.currentTimeMillis();
                DecimalBuilder cache = DecimalBuilder.getInstance();
                Object cached;
                synchronized (cache) {
                    cached = ((HashMap) cache.data).containsKey(cacheKey) ? ((HashMap) cache.data).remove(cacheKey) : null;
                }
                Bitmap decode = (Bitmap) cached;
                if (decode != null) {
                    Bitmap blurBitmap = BitmapUtils.blurDownscaled(2, decode);
                    if (blurBitmap != null) {
                        setCoverBitmap(blurBitmap);
                        this.canScroll = false;
                        shouldFetchFromServer = false;
                    }
                }
            }
        }
        if (shouldFetchFromServer) {
            if (this.videoInfo != null) {
                // Otherwise the capture URL, then the account's cityName3 field, loads through
                // $10; with neither, the default shot shows.
                String videoPicUrl = this.videoInfo.getCaptureUrl();
                if (TextUtils.isEmpty(videoPicUrl) && this.accountInfo2 != null) {
                    videoPicUrl = this.accountInfo2.cityName3;
                }
                if (!TextUtils.isEmpty(videoPicUrl)) {
                    AppHelper.loadImageSafe(videoPicUrl, new LiveVideoPlayerFragment$10(this));
                    this.canScroll = false;
                    return;
                }
            }
            setCoverBitmap(BitmapUtils.decodeResource(R$drawable.video_shot_default, null, true));
        }
    }

    public final boolean isAudioLive() {
        return this.videoInfo != null && this.videoInfo.isAudioLive();
    }

    /**
     * Multi-beam needs its config switch and an online room that is not in a call, not loading,
     * not a game, gold-game or audio room, not closing, without
     * RendaBexInviteManager.shouldFinishPlayer, with the chat ready, not ended, not floating, not
     * paid or private and not OBS. The position query must also have a result.
     */
    public final boolean canShowMultiBeam(boolean isNewTRTC) {
        if ((isNewTRTC ? AppConfig.isNewTrtcMultiBeamEnabled() : AppConfig.isMultiBeamEnabled()) && !isVCalling() && !this.isPaused && !isGameLive() && !isGoldGameLive() && !isAudioLive() && !this.finishOnStop && !RendaBexInviteManager.shouldFinishPlayer && this.isChatReady && !hasEnded && !this.isFloatingWindow && this.videoInfo != null && !this.videoInfo.isPaidOrPrivateLive() && this.videoInfo != null && !this.videoInfo.isOBSLive()) {
            return this.multiBeam.objParam != null;
        }
        return false;
    }

    public final boolean isGameLive() {
        if (this.videoInfo == null) {
            return false;
        }
        return this.videoInfo.isGameLive();
    }

    public final boolean isGoldGameLive() {
        return this.videoInfo != null && this.videoInfo.isGoldGameVideo();
    }

    /** 播放中
     * @return boolean
     */
    public final boolean isPlayingNow() {
        if (this.isVcallMode) {
            if (this.vcallPlayer == null || this.vcallPlayer.engine == null) {
                return false;
            }
            // states -1, 0 and 1 are not playing yet
            if (this.vcallPlayer.state == -1 || this.vcallPlayer.state == 0 || this.vcallPlayer.state == 1) {
                return false;
            }
            return true;
        } else if (this.playerHolder == null || !this.playerHolder.isInPlaybackState()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * The page counts as gone when detached, finishing, ended or not loaded.
     */
    public final boolean isUnavailable() {
        if (!isAdded() || isActivityFinishing() || this.activity.isFinishing() || this.hasEnded || this.isFirstLoad) {
            return true;
        }
        return false;
    }

    // ========== InnerClasses ==========

    public class ReconnectRunnable implements Runnable {

        public ReconnectRunnable(int ignored) {
            this();
        }

        private ReconnectRunnable() {
        }

        /**
         * Next address in a rotation: the one after the current, wrapping to the first. An unknown
         * current address also gives the first, and a null list keeps the current one. Example:
         * with [a, b, c], b gives c and c gives a.
         */
        private String nextUrl(String currentSrc, List<String> sources) {
            if (sources == null) {
                return currentSrc;
            }
            int currentIndex = sources.indexOf(currentSrc);
            if (currentIndex >= 0 && currentIndex + 1 < sources.size()) {
                // next available source
                return sources.get(currentIndex + 1);
            } else {
                // back to first
                return sources.get(0);
            }
        }

        @Override
        public void run() {
            String tag = LiveVideoPlayerFragment.LOG_TAG;
            String videoSrc = LiveVideoPlayerFragment.this.getVideoSrc();

            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            if (LiveVideoPlayerFragment.this.videoInfo != null) {
                if (LiveVideoPlayerFragment.this.videoInfo.getVideoMutliSources().size() >= 1 && LiveVideoPlayerFragment.this.playQuality() == 0) {
                    videoSrc = this.nextUrl(videoSrc, LiveVideoPlayerFragment.this.videoInfo.getVideoMutliSources());
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                }
                if (LiveVideoPlayerFragment.this.videoInfo.getSmallMutliSources().size() >= 1 && LiveVideoPlayerFragment.this.playQuality() == 1) {
                    videoSrc = this.nextUrl(videoSrc, LiveVideoPlayerFragment.this.videoInfo.getSmallMutliSources());
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                }
            }
            if (!LiveVideoPlayerFragment.this.isActivityFinishing() && !LiveVideoPlayerFragment.this.activity.isFinishing() && !LiveVideoPlayerFragment.this.isFirstLoad) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                LiveVideoPlayerFragment.this.startPlayback(videoSrc, true, true);
            }
        }

    }


      /** The helper utility for the HTTP position query. **/
    public class MultiBeamInit {
        /**
         * The result and UI readiness arrive in either order: the result is kept in result and
         * objParam, and whichever of the query callback and notifyUiInitialized comes second hands
         * it to the chat page.
         */
        private boolean isUiInitialized;//Whether UI elements have completed the UI initialization
        public int result = -1;
        public GetPositionMessage$Result objParam;

        /**
         * Type override for the next delivery; -1 means none, and it is reset after each delivery.
         */
        private int msgVtype = -1;


        /**
         * Delivery needs a result, a chat page, a loaded online room, and either a gold-game room
         * or an engine.
         */
        public void notifyUiInitialized() {
            isUiInitialized = true;
            StringDecoder.decode(StringConcat.concat("", "", StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));
            Objects.toString(LiveVideoPlayerFragment.this);
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            Objects.toString(objParam);
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            videoInfo.getVideoId();
            if (result != -1 && objParam != null && chatFragment != null && !isFirstLoad && videoInfo.isOnline()) {

                if (msgVtype != -1) {
                    objParam.type = msgVtype;
                }

                if (chatFragment != null && (videoInfo.isGoldGameVideo() || vcallPlayer != null)) {
                    chatFragment.onPositionResult(result, objParam);
                    chatFragment.onBeanUpdated(objParam.liveClubActData, 1L);
                }
                msgVtype = -1;
            }
        }

        public void setMsgVtype(int msgVtype) {
            this.msgVtype = msgVtype;
        }


        /**
         * Asks the server for the positions of an online, non-game room, sending the screen size;
         * the answer is checked against the current room on the main handler before use.
         */
        private void query() {
            StringDecoder.decode(StringConcat.concat("", "", StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));
            Objects.toString(LiveVideoPlayerFragment.this);
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            videoInfo.getVideoId();
            if (videoInfo == null || isGameLive() || isFirstLoad || !videoInfo.isOnline()) {
                return;
            }
            HttpRequest req = new GetPositionMessage(videoInfo.getVideoId(), DisplayUtils.getOverrideWidth(), DisplayUtils.getOverrideHeight(), new ResultCallback() {
                @Override
                public void onResult(final int result, final Object objParam) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (videoInfo == null || isGameLive() || isFirstLoad || !videoInfo.isOnline()) {
                                return;
                            }
                            if (objParam == null || !(objParam instanceof GetPositionMessage$Result)) {
                                return;
                            }
                            GetPositionMessage$Result msg = (GetPositionMessage$Result) objParam;
                            // An answer for another video (compared ignoring case) is dropped.
                            if (!msg.vid.equalsIgnoreCase(videoInfo.getVideoId())) {
                                return;
                            }
                            if (result == 1 && isActivityAlive() && videoInfo != null) {
                                if (msgVtype != -1) {
                                    msg.type = msgVtype;
                                }
                                // Type 1 or 6 sets vtype 1, 4 sets 4, 8 or 9 sets 8; other types
                                // keep it.
                                switch (msg.type) {
                                    case 1:
                                    case 6:
                                        updateVideoType(1);
                                        break;
                                    case 4:
                                        updateVideoType(4);
                                        break;
                                    case 8:
                                    case 9:
                                        updateVideoType(8);
                                        break;
                                    default:
                                }
                            }

                            String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""));
                            StringBuilder builder = new StringBuilder();
                            StringConcat.append("", "", StringDecryptor.decrypt("", ""), builder);
                            builder.append(isUiInitialized);
                            StringConcat.append("", "", StringDecryptor.decrypt("", ""), builder);
                            builder.append(LiveVideoPlayerFragment.this);
                            StringConcat.append("", "", StringDecryptor.decrypt("", ""), builder);
                            builder.append(LiveVideoPlayerFragment.this.isFirstLoad);
                            StringConcat.append("", "", StringDecryptor.decrypt("", ""), builder);
                            com.ralviria.recordlib.service.util.RecordLog.logTagged(tag,
                                    builder.append(videoInfo.getVideoId()).toString());

                            MultiBeamInit.this.result = result;
                            MultiBeamInit.this.objParam = msg;
                            if (isUiInitialized && result != -1 && chatFragment != null && !isFirstLoad && videoInfo.isOnline()) {

                                if (msgVtype != -1) {
                                    msg.type = msgVtype;
                                }

                                if (chatFragment != null && (videoInfo.isGoldGameVideo() || vcallPlayer != null)) {
                                    chatFragment.onPositionResult(result, msg);
                                    chatFragment.onBeanUpdated(msg.liveClubActData, 1L);
                                }
                                msgVtype = -1;
                            }
                        }
                    });
                }
            });
            // Tagged with the page's unique name.
            req.setTag(getUniqueName());
            HttpClient.getInstance().send(req);
        }

        /**
         * Forgets the last result and the UI readiness; called for each new stream.
         */
        public void restore() {
            StringDecoder.decode(StringConcat.concat("", "", StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));
            Objects.toString(LiveVideoPlayerFragment.this);
            isUiInitialized = false;
            objParam = null;
            result = -1;
            msgVtype = -1;
        }
    }

    /**
     * Mutes the room during a phone call and unmutes it when the line is idle. It holds the page
     * through a weak reference, so the registered listener does not keep the page alive.
     */
    public static class VideoPhoneStateListener extends PhoneStateListener {

        WeakReference<LiveVideoPlayerFragment> cmVideoPlayerFragmentWeakReference;

        VideoPhoneStateListener(LiveVideoPlayerFragment cmVideoPlayerFragment) {
            cmVideoPlayerFragmentWeakReference = new WeakReference<>(cmVideoPlayerFragment);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            LiveVideoPlayerFragment cmVideoPlayerFragment = cmVideoPlayerFragmentWeakReference.get();
            if (cmVideoPlayerFragment == null) {
                return;
            }
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    cmVideoPlayerFragment.refreshAudioOutput(true);
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    cmVideoPlayerFragment.refreshAudioOutput(false);
                    break;
            }
            super.onCallStateChanged(state, incomingNumber);
        }
    }
}
