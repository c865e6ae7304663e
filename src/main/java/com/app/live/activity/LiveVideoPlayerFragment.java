/*
 * Plays one live or replay video page inside the player activity and drives the chat fragment, IM
 * state machine, statistics and end page around it. Playback goes through a KewlPlayerVideoHolder
 * or, for multi-guest rooms (isLiveStream), through a FloatingWindow player. The static launchers
 * pre-create the player and put its lookup key in the intent; initPlayerHolder and initVcallPlayer
 * take a cached player by that key or build one. The flow runs initPage, then
 * delayStartPlayerAndChatRoom, which builds chat and IM and calls loadVideoSource; player
 * callbacks handle loading, progress and errors, and switchToEndState or releaseResources end the
 * session.
 */
package com.app.live.activity;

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
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import text.StatsReporter;
import helpers.StringBuilderUtil;

import chatroom.ChatRoomHelper;

import com.app.common.http.HttpManager;
import com.app.homepage.presenter.HomePresenter;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.live.activity.fragment.DirectionalViewPager;
import com.app.live.activity.fragment.LiveVideoPlayerActivity;
import com.app.live.activity.fragment.PlayerViewRoot;
import com.app.live.activity.fragment.WatchVideoEndFragment;
import com.app.live.utils.CommonsSDK;
import com.app.livesdk.ChatFraSdk;
import com.app.security.util.SecurityDialog;
import com.app.user.VideoListRepository;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.checkin.presenter.info.CheckInResult;
import com.app.user.fra.BaseFra;
import com.app.util.VideoUtil;
import com.app.view.CircleRotateLoadingView;
import com.app.view.LowMemImageView;
import com.app.view.ScrollFrameLayout;
import com.torrovex.video.chat.activity.ChatStateListener;
import com.torrovex.video.chat.activity.IMStateMachine;

import debug.DebugFlags;
import dialog.PlayerDialog;
import dialog.UpgradeDialog;
import floating.FloatingWindowManager;

import java.util.HashMap;
import java.util.Locale;

import li.EventCenter;
import com.app.util.MonitorRegistry;
import livecore.ProgressTracker;
import livecore.RoleReporter;
import livecore.StatReporter;
import livecore.StreamFactory;
import livecore.VcallController;
import livecore.VcallPostTask;
import liveplay.PaidLiveController;
import liveplay.PlayStat;
import logging.Logger;
import overlay.PlayerOverlayController;
import playback.PlayerFactory;
import playback.PlayerInfoListener;
import playback.PlayerListener;
import playback.PlayerStateListener;
import reportdialog.ReportDialog;
import reportmenu.ReportMenu;
import request.HeartbeatRequest;
import roomrules.RoomRules;
import session.VcallSession;
import stat.LiveReporter;
import streaming.StreamClient;
import timer.IdleTimer;
import timer.RetryScheduler;
import vcall.FloatingWindow;
import vcall.VcallCallback;
import videoplay.ChatEventTask;
import videoplay.DefaultPlayerFactory;
import videoplay.ReportResultListener;
import android.content.pm.ActivityInfo;
import com.app.letter.vcall.msg.GroupAudioOperMsgContent;
import com.app.vcall.VCall$StopReason;
import com.cmcm.live.R;
import com.torrovex.video.chat.activity.ChatEventListener;
import com.torrovex.video.chat.request.result.ChatHistoryListResult;
import com.live.imutil.IMManager;
import message.VcallMessage;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Objects;
import app.AppContext;
import chathistory.ChatHistoryCache;
import chathistory.ChatHistoryFiles;
import chathistory.ChatHistoryReader;
import floating.FloatingWindowListener;
import historyindex.SegmentIndex;
import net.TaskExecutor;
import player.PlayerEventListener;
import player.PlayerStats;
import report.LiveRoomHelper;
import resources.ResourceHelper;
import textutil.TextUtil;
import toast.ToastUtil;
import tracking.EventReporter;
import tracking.WatchTimeStore;
import android.content.DialogInterface;
import com.obleno.recordlib.service.core.StreamSession;
import com.obleno.recordlib.service.model.base.Processor;
import com.torrovex.video.chat.activity.VideoChatHost;
import com.torrovex.video.chat.request.result.ContributeInfoResult;
import g5.PlayerCallback;
import h1.HashUtils;
import tracking.TrackerManager;
import n9.PlayStats;
import oe.ConfigStore;
import q7.RestrictedDialog;
import qw.PraiseEvent;
import t0.HttpCallback;
import t7.VisibilityChecker;
import config.ConfigUtils;
import yq.MediaStream;
import yq.StreamStats;
import android.app.Dialog;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import com.app.common.http.HttpMsg;
import com.app.common.resource.LMBitmapHelper;
import com.app.util.CallbackHolder;
import com.torrovex.video.chat.activity.ChatFraAudioWatchLive;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.activity.ChatFraGoldGameWatchLive;
import com.torrovex.video.chat.activity.ChatFraReplay;
import com.torrovex.video.chat.activity.ChatFraWatchLive;
import com.torrovex.video.chat.activity.ChatFragmentBase;
import com.torrovex.video.chat.activity.ChatPlayerCallback;
import com.torrovex.video.chat.bulletin.BulletinController;
import com.torrovex.video.chat.stats.IMStats;
import download.DownloadManager;
import download.DownloadTask;
import java.io.IOException;
import java.util.Map;
import liveutil.EventLogger;
import liveutil.RoomTypeChecker;
import login.LoginState;
import logreader.ReaderEntry;
import logreader.ReaderHolder;
import logreader.ReaderRegistry;
import notice.NoticeController;
import notice.ViewListener;
import outline.StringOutline;
import playerapi.BufferListener;
import playerhelper.ChatBinder;
import playerhelper.ChatStartAdapter;
import records.LogParser;
import request.HeartbeatMessage;
import statemachine.MachineGroup;
import timing.PlayStatsTracker;
import timing.StatsTracker;
import android.net.Uri;
import android.view.WindowManager;
import androidx.fragment.app.FragmentTransaction;
import com.app.security.util.SecurityHelper;
import com.app.user.account.BasicUserInfo;
import com.app.util.UserUtils;
import fragmenthelper.EndDialogCallback;
import fragmenthelper.CardClickListener;
import fragmenthelper.ShowEndRunnable;
import network.NetworkMonitor;
import paidcard.PaidLiveCardView;
import paidcard.ImageLoadCallback;
import enddialog.EndDialog;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import strings.StringUtils;
import level.TextFormatter;
import playercallback.BufferingCallback;
import playercallback.LoadingCallback;
import playercallback.PlaybackCallback;
import prefs.PreferenceHelper;
import liveroom.ModuleProvider;
import floating.FloatingListener;
import com.cmcm.live.utils.DimenUtils;
import paidlive.PaidLiveEvent;
import paidlive.PopupDismissListener;
import popup.PopupPresenter;
import popup.PopupStyle;
import voice.VoicePlayer;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import androidx.fragment.app.FragmentActivity;
import com.app.notification.NotificationCenter;
import com.app.show.pages.photo.camera.face.Accelerometer;
import com.app.vcall.VCall;
import com.app.vcall.dimensutils.Beam9DimensUtils;
import com.app.view.FrescoImageWarpper;
import com.app.view.LMCommonImageView;
import com.app.view.ServerFrescoImage;
import com.torrovex.video.chat.activity.ChatActivityCallback;
import beamcamera.CameraClient;
import beamcamera.GpuCameraClient;
import clicklisteners.FragmentClickListener;
import device.ProcessUtils;
import playerfragment.AnchorInfoCallback;
import playerfragment.BottomFragmentShowListener;
import playerfragment.CardListener;
import playerfragment.PlayerFactoryProvider;
import playerfragment.VideoInfoCallback;
import playerkit.PlayerErrorListener;
import quickhandle.ViewClickDispatcher;
import textlog.ConcatLogger;
import vcall.AudienceReporter;
import vcall.VcallStreamFactory;
import vcalllog.AppendLogger;
import vcallplayer.VcallPlayerListener;
import vcallstream.VcallStreamClient;
import videoinfo.ResponseDispatcher;
import videoinfo.VideoInfoRequest;
import videoinfo.YCallbackMetaInfo;
import worker.WorkerThread;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.app.live.utils.ImageUtils;
import com.app.util.BugReportUtil;
import com.torrovex.video.chat.activity.LiveRoomCallback;
import heartbeat.HeartbeatReporter;
import imageloader.FailReason;
import liveroom.FloatSwitch;
import logging.LogUtils;
import permission.FloatWindowState;
import stats.PageEvents;
import timer.CountdownTimer;
import vcall.VcallChannel;
import vcall.VcallListener;
import watch.WatchState;
import com.app.live.activity.fragment.WatchReplayEndFragment;
import com.im.imlogic.IMNetworkHelper;
import com.torrovex.video.chat.activity.ChatActivityListener;
import java.lang.ref.WeakReference;
import java.util.List;
import enddialog.LiveEndDialog;
import floatwindow.FloatingHeartbeatListener;
import liveroom.LiveRoomSession;
import loop.HandlerLoop;
import playback.PlaybackRegistry;
import playback.PlaybackService;
import poll.PollTask;
import room.EnterRoomTask;
import room.RoomInfoRequest;
import schedule.DelayedTaskManager;
import textutil.TextChecks;
import vcallplay.VcallPlayListener;

/**
 * Implements the player, chat, IM, floating-window and vcall callback interfaces itself, so these
 * collaborators call straight back into this fragment. registerPlayerCallbacks hooks it to
 * whichever player is active. delayStartPlayerAndChatRoom attaches it to the chat fragment and to
 * the IM state machine as their listener.
 */
public class LiveVideoPlayerFragment extends BaseFra implements PlayerListener, PlayerStateListener, ChatStateListener,
        ChatFraSdk.ChatCallback, VcallCallback, ChatFraSdk.PanelCallback, VideoUtil.CommandListener,
        ChatFraSdk.UserCallback, PlayerInfoListener, ChatFraSdk.ActionCallback, IdleTimer.Listener, PlayerEventListener, ChatEventListener, ChatFraSdk.ChatEventHandler, FloatingWindowListener, ChatFraSdk.ChatListener, ChatFraSdk.ChatActionListener, PlayerCallback, VideoChatHost, ChatPlayerCallback, ChatFraSdk.HostCallback, ViewListener, ChatFraSdk.EventListener, ChatFraSdk.DataListener, BufferListener, ChatFraSdk.ScrollListener, LoadingCallback, PlaybackCallback, FloatingListener, ChatFraSdk.ChatMessageListener, BufferingCallback, ChatFraSdk.ChatUiListener, IdleTimer.TimeoutListener, ChatActivityCallback, ChatFraSdk.FollowCallback, VcallPlayerListener, ChatFraSdk.EventCallback, ChatFraSdk.ViewCallback, PlayerErrorListener, ChatFraSdk.StateCallback, LiveRoomCallback, VcallListener, VideoUtil.Callback, ChatFraSdk.ShareCallback, ChatActivityListener, VcallPlayListener, ChatFraSdk.ChatViewListener {
    /**
     * Static so the static launchers can build a KewlPlayerVideoHolder before any fragment exists;
     * preparePlayer and initPlayerHolder both pass it to the holder constructor.
     */
    public static PlayerFactory defaultPlayerFactory = new DefaultPlayerFactory(0);
    /**
     * Shown only through loadingCheckTask, 800 ms after loading starts and only while the cover
     * image is still visible; updateLoadingUi hides it at once.
     */
    public CircleRotateLoadingView loadingView;
    /**
     * End page fragment. isEndShowing reads it and switchToEndState creates and commits it.
     * startPlayer and the posted part of updatePlayInfoVisibility(false) drop it.
     */
    public WatchVideoEndFragment watchEndFragment;
    public ViewGroup contentContainer;
    public FrameLayout endContainer;
    public PaidLiveController paidLiveController;
    /**
     * Extra child fragment removed by dismissChildFragment; while it is set, switchToEndState does
     * not re-enable page scrolling after the end page appears.
     */
    public BaseFra attachedFragment;
    public PlayStat.Info playStatInfo;
    public BaseFra baseFragment;
    public long lastActionTime;
    public int retryTimes;
    public boolean hasStarted;
    public boolean isSwitching;
    public PlayerOverlayController liveInfo;
    public boolean isMuted;
    /**
     * Stamped in delayStartPlayerAndChatRoom. onPlayerError reports the time since it as wtime,
     * and reportPlaySuccess stores that time in elapsedStart.
     */
    public long lastPlayTime;
    /**
     * Elapsed-realtime stamp of the stall being timed; showSdQualityTip treats 0 as no stall and
     * otherwise compares the time since it with buffer_dur seconds.
     */
    public long lastBufferTime;
    /**
     * Stall counter compared with the buffer_count setting (default 3) in showSdQualityTip;
     * releaseResources resets it to 0.
     */
    public int bufferCount;
    public HomePresenter homePresenter;
    public int cachedHeight;
    public TextView debugInfoView;
    public ScrollFrameLayout scrollLayout;
    /**
     * Created once per fragment, in initPage or in loadVideoSource for live shows, then reused.
     * reportStatus sends it with 401 when the page opens and 403 when the session ends.
     * heartbeatTask sends it every 30 s with status 402.
     */
    public HeartbeatRequest heartbeatRequest;
    public FloatingWindow vcallPlayer;
    public View closeButton;
    public SecurityDialog closeDialog;
    public int sourceType;
    public long firstLoadTime;
    public IdleTimer idleTimer;
    /**
     * Start of the current stream URL; reportPlayError turns the time since it into whole seconds
     * for live_time.
     */
    public long lastUrlTimeMillis;
    /**
     * Set once showSdQualityTip has shown the SD suggestion, after which later calls return early;
     * nothing in this class clears it.
     */
    public boolean isSeekPending;
    /**
     * Set by handleCloseRequest when the page is closed during a running call, so onVCallStop
     * finishes the activity instead of rebuilding the player. The negative button of the hangup
     * dialog clears it.
     */
    public boolean finishOnStop;
    public boolean isDanmakuLoading;
    public SecurityDialog reportDialog;
    public RetryScheduler retryScheduler;
    public ChatFraSdk.ActionCallback actionCallback;
    public int orientation;
    public PlayerDialog playerDialog;
    public boolean isDanmakuEnabled;
    public long roomEnterTime;
    public String videoSource;
    public String previousVid;
    public View reportButton;
    /**
     * Passed through to bufferingStats.reportResult after the contribution request.
     */
    public int playerState;
    public long pauseTime;
    public ChatFraSdk chatFragment;
    public ViewGroup chatContainer;
    public IMStateMachine imStateMachine;
    public ViewGroup playerContainer;
    public VcallSession vcallSession;
    public ChatRoomHelper chatRoomHelper;
    public ViewGroup danmakuContainer;
    public KewlPlayerVideoHolder playerHolder;
    /**
     * The video being shown; startPlayer, playVideo, setVideoData and switchVideoType replace it.
     */
    public VideoDataInfo videoInfo;
    public String videoId;
    public boolean isAnchorLeft;
    public boolean isFullScreen;
    public AccountInfo accountInfo;
    public VcallController vcallController;
    public AccountInfo anchorInfo;
    public long lastClickTime;
    /**
     * Despite its name, holds the pixel y of the video's bottom edge (height plus top margin) from
     * resizeVideoView. syncChatSize and resizeVideoView pass it to the chat fragment only when it
     * is above 0.
     */
    public int orientationMode = 0;
    public DirectionalViewPager viewPager = null;
    public ViewGroup pagerContainer = null;
    public LowMemImageView coverImage = null;
    public boolean isReleased = false;
    public int playCount = 0;
    public boolean hasFirstFrame = false;
    public boolean isPlayCompleted = false;
    public boolean isPrepared = false;
    public boolean isBackgrounded = false;
    public boolean isPlayRequested = false;
    public boolean isStopped = false;
    public long pausedAt = 0L;
    /**
     * Starts true, so callbacks gated on it return early until startPlayer sets it false; while it
     * is true, initPage takes its short reset branch.
     */
    public boolean isDismissed = true;
    public long bufferStartTime = 0L;
    /**
     * URL last passed to loadVideoSource. getStreamId prefers it over videoInfo's source, and
     * getQualityIndex matches it against the HD and SD URL lists.
     */
    public String currentQuality = "";
    public int pageIndex = 1;
    public long lastHeartbeatTime = 0L;
    /**
     * Gates showCoverImage: once a cover has been set or requested it turns false, so later calls
     * skip it. playVideo sets it true again, and handleCoverResult sets it false when playback is
     * blocked.
     */
    public boolean allowPlay = true;
    public PendingPlayTask pendingPlayTask = new PendingPlayTask();
    public boolean isPaused = false;
    public boolean isSeeking = false;
    public int selectedIndex = -1;
    public int pendingIndex = -1;
    public int switchCount = 0;
    public FrameLayout giftContainer = null;
    public boolean isFirstLoad = true;
    public String statusCode = "0";
    public ViewGroup topContainer = null;
    public PlayerViewRoot playerViewRoot = null;
    public boolean isLayoutReady = false;
    public Bundle savedState = null;
    public boolean isRestored = false;
    public boolean isVcallPlay = false;
    /**
     * Main-looper handler for this page. Message what 1 marks a pause, 102 follows the chat
     * fragment commit, 201 carries progress in seconds (arg1 position, arg2 duration) and 301
     * redraws the debug overlay. It also runs heartbeatTask, loadingCheckTask and the posted setup
     * runnables; releaseResources empties it.
     */
    public final Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            int what = message.what;
            // Stays true when the host is not a LiveVideoPlayerActivity, so replays without a chat
            // fragment may then be paused by message 201.
            boolean allowPause = true;
            if (what == 1) {
                // Read by onLoadingChanged, which shows a quality toast when loading ends after
                // this flag was set.
                LiveVideoPlayerFragment.this.isPaused = true;
                return;
            }
            if (what == 102) {
                LiveVideoPlayerFragment fragment = LiveVideoPlayerFragment.this;
                // Sent right after the chat fragment is committed in delayStartPlayerAndChatRoom.
                fragment.isPlayRequested = true;
                if (fragment.isDismissed) {
                    return;
                }
                boolean paused = fragment.isPaused;
                if (paused && !paused && fragment.accountInfo != null) {
                    fragment.isPaused = true;
                }
                // When the page was backgrounded, the chat fragment is told the video is ready.
                if (fragment.isBackgrounded) {
                    ChatFraSdk chatFragment = fragment.chatFragment;
                    if (chatFragment != null) {
                        chatFragment.onVideoReady();
                    }
                }
            } else if (what == 201) {
                LiveVideoPlayerFragment fragment = LiveVideoPlayerFragment.this;
                // Replays with a chat fragment get the progress forwarded to it; live streams and
                // pages without a chat fragment fall to the pause branch.
                if (fragment.chatFragment != null && !fragment.videoInfo.isLive()) {
                    LiveVideoPlayerFragment.this.chatFragment.onPlayerEvent(message.arg1, message.arg2);
                } else if (LiveVideoPlayerFragment.this.isActivityAlive()) {
                    BaseFra fra = LiveVideoPlayerFragment.this;
                    if (fra.isActivityAlive()) {
                        Activity activity = fra.hostActivity;
                        if (activity instanceof LiveVideoPlayerActivity) {
                            // The activity can forbid pausing; in that case the replay keeps
                            // playing here.
                            allowPause = ((LiveVideoPlayerActivity) activity).allowPause;
                        }
                    }
                    // Live streams are not paused by this message; a replay is paused only if it
                    // is playing.
                    if (allowPause && !LiveVideoPlayerFragment.this.videoInfo.isLive()) {
                        LiveVideoPlayerFragment fragment1 = LiveVideoPlayerFragment.this;
                        KewlPlayerVideoHolder holder = fragment1.playerHolder;
                        if (holder != null && holder.isPlaying()) {
                            fragment1.playerHolder.pause();
                        }
                    }
                }
            } else if (what == 301) {
                // refreshes the on-screen debug information of the current stream
                LiveVideoPlayerFragment fragment = LiveVideoPlayerFragment.this;
                PlayerFactory factory = LiveVideoPlayerFragment.defaultPlayerFactory;
                // Does nothing unless the config switch is on and the debug TextView exists.
                // Multi-guest playback shows only its flag; holder playback shows vid, first-load
                // time, flag, elapsed time and the holder's player info.
                if (fragment.isDebugInfoEnabled() && fragment.debugInfoView != null) {
                    boolean vcallPlay = fragment.isVcallPlay;
                    if (!vcallPlay && fragment.playerHolder != null && fragment.videoInfo != null) {
                        StringBuilder builder = StatsReporter.concat(StatsReporter.concat(StringBuilderUtil.appendLong(
                                StatsReporter.concat(StatsReporter.appendField(StringBuilderUtil.of("vid: "),
                                        fragment.videoInfo.videoId, "\n"), "firstload: "), fragment.firstLoadTime, "\n"),
                                "vcallPlay: ").append(fragment.isVcallPlay).append("\n").toString(), "time: ");
                        // Video start time in seconds on the server clock; multiplied by 1000
                        // below to match the millisecond clock values.
                        long startTimeSec = fragment.videoInfo.startTimeSec;
                        // elapsed time since the start, corrected by the offset between server and local clock
                        long serverStart = DebugFlags.syncServerTime - startTimeSec * 1000L;
                        // currentTimeMillis minus syncLocalTime is how far the local clock moved
                        // since the server sync. Adding serverStart gives milliseconds since the
                        // video started, and the division gives whole seconds.
                        long elapsedSec = (System.currentTimeMillis() - DebugFlags.syncLocalTime + serverStart) / 1000L;
                        // Example: 3725 s gives hours 1, minutes (3725 - 3600) / 60 = 2 and
                        // seconds 3725 % 60 = 5, printed as 01:02:05. Locale.US keeps the digits
                        // ASCII.
                        long hours = elapsedSec / 3600L;
                        long minutes = (elapsedSec - 3600L * hours) / 60L;
                        long seconds = elapsedSec % 60L;
                        String text = builder.append(String.format(Locale.US, "%02d:%02d:%02d", Long.valueOf(hours),
                                Long.valueOf(minutes), Long.valueOf(seconds))).append("\n").toString();
                        fragment.debugInfoView.setText(
                                StringBuilderUtil.of(text).append(fragment.playerHolder.getPlayerInfoText()).toString());
                    } else if (vcallPlay) {
                        String text = StringBuilderUtil.of("vcallPlay: ").append(fragment.isVcallPlay).append("\n")
                                .toString();
                        fragment.debugInfoView.setText(text);
                    }
                }
            }
        }
    };
    /**
     * Each report builds a new ReportDialog on this fragment's context with a ReportResultListener
     * for the outcome, then fills in id and reason before showing it.
     */
    public ReportMenu.OnReportListener reportDialogListener = new ReportMenu.OnReportListener() {
        @Override
        public void onReport(String reason, String id) {
            LiveVideoPlayerFragment fragment = LiveVideoPlayerFragment.this;
            ReportDialog dialog = ReportDialog.create(fragment.getContext(), null, new ReportResultListener(fragment));
            dialog.setReport(id, reason);
            dialog.show();
        }
    };
    public boolean isVcallPrivateTalk = false;
    public boolean isChatVisible = false;
    public StatReporter.Options chatConfig = new StatReporter.Options();
    public boolean isFirstShow = true;
    public PlayRetryState retryState = new PlayRetryState();
    public LowMemImageView anchorLeaveImage = null;
    public FrameLayout anchorLeaveLayout = null;
    /**
     * Sends a role report of type 1 labelled Audience; releaseResources removes any pending post
     * of it.
     */
    public Runnable audienceReportTask = new Runnable() {
        @Override
        public void run() {
            RoleReporter.report(1, "Audience", null, null);
        }
    };
    public String lastErrorMsg = "";
    /**
     * Watchdog posted by loadVideoSource after a timeout. If the holder is still not playing, it
     * retries through startPlayback while isRetryAllowed, otherwise reports error 0. On the
     * multi-guest path it falls back to the holder with code -10013. reportPlaySuccess and
     * startPlayback cancel it.
     */
    public Runnable playCheckTask = new Runnable() {
        @Override
        public void run() {
            PlayerFactory factory = LiveVideoPlayerFragment.defaultPlayerFactory;
            LiveVideoPlayerFragment fragment = LiveVideoPlayerFragment.this;
            if (!fragment.isVcallPlay) {
                KewlPlayerVideoHolder holder = fragment.playerHolder;
                // No holder means nothing to retry or report.
                if (holder == null) {
                    return;
                }
                // A holder that started playing in the meantime needs no action.
                if (!holder.isPlaying()) {
                    if (LiveVideoPlayerFragment.this.isRetryAllowed()) {
                        LiveVideoPlayerFragment.this.startPlayback();
                    } else {
                        LiveVideoPlayerFragment.this.reportPlayError(0, 0, 0, false);
                    }
                }
            } else {
                boolean sdkStarted = FloatingWindow.sdkStarted;
                fragment.switchVcallToIjk(true, -10013);
            }
        }
    };
    /**
     * Posted 800 ms after updateLoadingUi shows loading, so loads that finish sooner never show
     * the spinner.
     */
    public Runnable loadingCheckTask = new Runnable() {
        @Override
        public void run() {
            if (LiveVideoPlayerFragment.this.isActivityAlive()) {
                LiveVideoPlayerFragment fragment = LiveVideoPlayerFragment.this;
                CircleRotateLoadingView view = fragment.loadingView;
                if (view != null) {
                    ImageView cover = fragment.coverImage;
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE: the spinner appears only
                    // while the cover is still up and the page is not dismissed.
                    if (cover != null && !fragment.isDismissed) {
                        // the loading indicator follows the visibility of the cover image
                        view.setVisibility(cover.getVisibility() == 0 ? 0 : 8);
                    }
                }
            }
        }
    };
    public boolean endShown = false;
    /**
     * Repeats every 30 s while the fragment is added, the activity alive and no end page shown.
     * loadVideoSource starts it for live shows. Once endShown is set it stops rescheduling itself,
     * and releaseResources clears every handler post.
     */
    public Runnable heartbeatTask = new Runnable() {
        @Override
        public void run() {
            if (LiveVideoPlayerFragment.this.isAdded() && LiveVideoPlayerFragment.this.isActivityAlive()) {
                LiveVideoPlayerFragment fragment = LiveVideoPlayerFragment.this;
                if (!fragment.endShown) {
                    HeartbeatRequest request = fragment.heartbeatRequest;
                    if (request != null) {
                        // Status 402 marks a periodic heartbeat, unlike the 401 and 403 result
                        // codes sent by reportStatus.
                        request.setStatus(402);
                        HeartbeatRequest heartbeatReq = fragment.heartbeatRequest;
                        // Only a request that has ping statistics is sent; otherwise the tick is
                        // skipped but still rescheduled.
                        boolean hasPingStats = heartbeatReq.hasPingStats;
                        if (hasPingStats) {
                            if (hasPingStats) {
                                long averageDuration = heartbeatReq.avgPing.value;
                                long maxDuration = heartbeatReq.maxPing.value;
                            }
                            // Report info is rebuilt on each tick, just before sending.
                            heartbeatReq.reportInfo = fragment.buildReportInfo();
                            HttpManager.getInstance().sendFiltered(fragment.heartbeatRequest);
                        }
                    }
                    // Rescheduled inside the endShown check, so the chain stops by itself once the
                    // end page shows.
                    fragment.messageHandler.postDelayed(fragment.heartbeatTask, 30000L);
                }
            }
        }
    };
    /**
     * Set by pausePlaybackIfNeeded when playback should resume later; onResume restarts the holder
     * and clears it.
     */
    public boolean isHostMuted = false;
    /**
     * releaseResources unregisters it from TelephonyManager with LISTEN_NONE once a chat was
     * started, then drops it.
     */
    public PhoneStateListener phoneStateListener = null;
    /**
     * Set by switchVcallToIjk so that onVCallStop keeps isLiveStream false and rebuilds the
     * holder; initPage clears it.
     */
    public boolean isCallActive = false;
    /**
     * Error type that caused the last switch to the holder; reportPlayStats passes it to the stats
     * record and initPage resets it to 0.
     */
    public int callState = 0;

    /**
     * Reports a play action for the current video: type byte 1 for live, 2 for replay, with the
     * play-stat source or 0. Any other video kind, or no video, reports nothing.
     */
    public static void reportPlayEvent(LiveVideoPlayerFragment fragment, byte action) {
        PlayStat.Info statInfo = fragment.playStatInfo;
        int source;
        if (statInfo != null) {
            source = statInfo.source;
        } else {
            source = 0;
        }
        VideoDataInfo videoInfo = fragment.videoInfo;
        if (videoInfo != null) {
            if (videoInfo.isLive()) {
                VideoDataInfo current = fragment.videoInfo;
                LiveReporter.reportPlay((byte) 2, (byte) 1, source, (byte) 0, current.videoId, action, current.channelId);
            } else if (fragment.videoInfo.isReplay()) {
                VideoDataInfo current = fragment.videoInfo;
                LiveReporter.reportPlay((byte) 2, (byte) 2, source, (byte) 0, current.videoId, action, current.channelId);
            }
        }
    }

    /**
     * Hands the event to the VcallController's handler wrapped in a ChatEventTask; nothing is
     * posted without a controller or once the page is dismissed.
     */
    public static void postChatEvent(LiveVideoPlayerFragment fragment, Object event) {
        VcallController controller = fragment.vcallController;
        if (controller != null && !fragment.isDismissed) {
            ChatEventTask task = new ChatEventTask(fragment, event);
            controller.handler.post(new VcallPostTask(controller, task));
        }
    }

    /**
     * Returns true when the video may play. Failures are -1 for no info, -2 when minVersion is set
     * but not six characters long, and -3 when the app is older; any failure shows an
     * UpgradeDialog if showDialog is true.
     */
    public static boolean checkVersionSupported(VideoDataInfo info, Context context, boolean showDialog) {
        int style = UpgradeDialog.style;
        int result;
        if (info == null) {
            result = -1;
        } else if (!TextUtils.isEmpty(info.minVersion)) {
            // The length test counts dots too: both "4.6.00" and "040600" pass, while "4.6.0"
            // yields -2.
            if (info.minVersion.length() != 6) {
                result = -2;
            } else {
                // the app version without dots must not be below the video's minimum version
                String minVersion = info.minVersion;
                // Example: minVersion "4.6.00" becomes 4600 and the app's "4.5.30" becomes 4530,
                // so 4530 < 4600 gives -3. A six-character value that still has non-digits after
                // removing dots makes Integer.valueOf throw NumberFormatException to the caller.
                String required = minVersion.contains(".") ? minVersion.replace(".", "") : minVersion;
                String current = "4.5.30".replace(".", "");
                int requiredValue = Integer.valueOf(required);
                if (Integer.valueOf(current).intValue() < requiredValue) {
                    result = -3;
                } else {
                    result = 0;
                }
            }
        } else {
            result = 0;
        }
        if (result != 0) {
            if (showDialog) {
                // Touching outside closes the dialog; requestWindowFeature(1) is
                // Window.FEATURE_NO_TITLE, which Android requires before show.
                UpgradeDialog dialog = new UpgradeDialog(context, null, 1711276032);
                dialog.setCanceledOnTouchOutside(true);
                dialog.requestWindowFeature(1);
                dialog.show();
            }
            return false;
        }
        return true;
    }

    /**
     * Audio live wins over vcall: an audio live vcall room yields 8, a vcall room or mode yields
     * 10, and everything else 0. The instance getVideoType() instead uses videoInfo.videoType.
     */
    public static int getVideoType(VideoDataInfo info) {
        return info.isAudioLive() ? 8 : info.isVcallRoom() || info.isVcallMode() ? 10 : 0;
    }

    /**
     * A null intent is returned as null without firing any notification; otherwise the close
     * events for this video go out before the replay extras are written.
     */
    public static Intent putReplayExtras(Intent intent, String videoId, int stemFrom, boolean maybeOnline) {
        if (intent != null) {
            MonitorRegistry.getInstance().notifyMonitors(1, videoId);
            EventCenter.getInstance().post(EventCenter.EVENT_PLAYER_CLOSE, videoId, null);
            // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so activities above an existing player
            // activity are cleared.
            intent.addFlags(67108864);
            intent.putExtra("extra_maybe_online", maybeOnline);
            intent.putExtra("extra_replay_video_id", videoId);
            intent.putExtra("extra_stem_from", stemFrom);
            intent.putExtra("extra_video_from", "");
        }
        return intent;
    }

    /**
     * Fills a caller-supplied intent for a known video without the version check or
     * floating-window close done by launchLiveVideoActivity. preparePlayer runs before the flag is
     * added.
     */
    public static Intent buildPlayIntent(Context context, Intent intent, VideoDataInfo info, Bitmap capture,
            int stemFrom) {
        // Notifies monitors with code 1 and posts EVENT_PLAYER_CLOSE for the video id before the
        // intent is filled, as the other launchers here do.
        MonitorRegistry.getInstance().notifyMonitors(1, info.videoId);
        EventCenter.getInstance().post(EventCenter.EVENT_PLAYER_CLOSE, info.videoId, null);
        intent.putExtra("extra_maybe_online", false);
        intent.putExtra("extra_video_info", info);
        intent.putExtra("extra_stem_from", stemFrom);
        preparePlayer(context, info, intent, true);
        intent.addFlags(67108864);
        return intent;
    }

    /**
     * Shortest launcher: no sex filter (-1), page, source and second source all 0, and no extra
     * data.
     */
    public static void startPlayLive(Context context, VideoDataInfo info, VideoListRepository requester, Bitmap bitmap,
            int stemFrom) {
        startLiveVideoWithData(context, info, requester, bitmap, stemFrom, -1, 0, 0, 0, null);
    }

    /**
     * Passes startSource2 as -1, unlike startPlayLive, which passes 0.
     */
    public static void startLiveVideoWithSource(Context context, VideoDataInfo info, VideoListRepository requester,
            Bitmap bitmap, int stemFrom, int stemSex, int startPage, int startSource) {
        startLiveVideoWithData(context, info, requester, bitmap, stemFrom, stemSex, startPage, startSource, -1, null);
    }

    /**
     * Fills country, topic, card index and keyword with empty or zero defaults, which
     * launchLiveVideoActivity then skips or writes as they are.
     */
    public static void startLiveVideoWithData(Context context, VideoDataInfo info, VideoListRepository requester,
            Bitmap bitmap, int stemFrom, int stemSex, int startPage, int startSource, int startSource2,
            LiveVideoPlayerActivity.IntentExtraData data) {
        launchLiveVideoActivity(context, info, requester, bitmap, stemFrom, stemSex, "", 0, 0, "", startPage,
                startSource, startSource2, data, null);
    }

    /**
     * Common launcher. It stops on null info or an unsupported version (showing the upgrade
     * dialog) and closes the floating window. It then pre-creates the player through preparePlayer
     * and writes every start parameter into the intent before starting LiveVideoPlayerActivity.
     */
    public static void launchLiveVideoActivity(Context context, VideoDataInfo info, VideoListRepository requester,
            Bitmap bitmap, int stemFrom, int stemSex, String country, int topicId, int cardIndex, String keyWord,
            int startPage, int startSource, int startSource2, LiveVideoPlayerActivity.IntentExtraData data,
            CheckInResult result) {
        if (info == null) {
            return;
        }
        if (!checkVersionSupported(info, context, true)) {
            return;
        }
        FloatingWindowManager.getInstance().close();
        boolean sdkStarted = FloatingWindow.sdkStarted;
        MonitorRegistry.getInstance().notifyMonitors(1, info.videoId);
        EventCenter.getInstance().post(EventCenter.EVENT_PLAYER_CLOSE, info.videoId, null);
        Intent intent = new Intent(context, LiveVideoPlayerActivity.class);
        intent.putExtra("extra_maybe_online", false);
        intent.putExtra("extra_video_info", info);
        intent.putExtra("extra_stem_from", stemFrom);
        intent.putExtra("lm_view_start_page", startPage);
        intent.putExtra("lm_view_start_source", startSource);
        intent.putExtra("lm_view_start_source2", startSource2);
        preparePlayer(context, info, intent, true);
        TextUtils.isEmpty(info.getVideosrc());
        // Present only when a repository is given; its value is the repository's generated request
        // id.
        if (requester != null) {
            intent.putExtra("extra_player_video_download", requester.generateRequestId());
        }
        if (data != null) {
            intent.putExtra("extra_param_data", data);
        }
        if (result != null) {
            intent.putExtra("extra_checkin_result", result);
        }
        // Country and topic are optional extras, absent when empty or 0, while card index and
        // keyword are always written.
        if (!TextUtils.isEmpty(country)) {
            intent.putExtra("extra_start_country", country);
        }
        if (topicId != 0) {
            intent.putExtra("extra_topic_id", topicId);
        }
        intent.putExtra("card_video_index", cardIndex);
        intent.putExtra("extra_key_word", keyWord);
        intent.putExtra("extra_previous_vid", info.previousVid);
        intent.putExtra("extra_previous_icon", info.previousIcon);
        // Only a cache key travels in the intent; showCoverImage later removes the bitmap from
        // ProgressTracker's cache by that key and uses it as the cover.
        if (bitmap != null) {
            intent.putExtra("extra_video_capture", ProgressTracker.getInstance().put(bitmap));
        }
        intent.putExtra("extra_stem_sex", stemSex);
        intent.addFlags(67108864);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, needed when starting an activity from a
        // non-Activity context.
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        context.startActivity(intent);
    }

    /**
     * Launch variant carrying a check-in result and a start source; start page and card index stay
     * 0.
     */
    public static void startLiveVideoWithStartSource(Context context, VideoDataInfo info, VideoListRepository requester,
            CheckInResult result, int stemFrom, byte startSource) {
        launchLiveVideoActivity(context, info, requester, null, stemFrom, -1, "", 0, 0, "", 0, startSource, 0, null,
                result);
    }

    /**
     * Variant that keeps the card index and start page from the caller.
     */
    public static void startLiveVideoWithStartPageAndSource(Context context, VideoDataInfo info,
            VideoListRepository requester, Bitmap bitmap, int stemFrom, int cardIndex, byte startPage,
            byte startSource) {
        launchLiveVideoActivity(context, info, requester, bitmap, stemFrom, -1, "", 0, cardIndex, "", startPage,
                startSource, 0, null, null);
    }

    /**
     * Keyword launch with start page and source both 0.
     */
    public static void startLiveVideoWithKeyWord(Context context, VideoDataInfo info, VideoListRepository requester,
            Bitmap bitmap, int stemFrom, String keyWord) {
        startLiveVideoWithKeyWordAndTypes(context, info, requester, bitmap, stemFrom, keyWord, (byte) 0, (byte) 0);
    }

    public static void startLiveVideoWithKeyWordAndTypes(Context context, VideoDataInfo info,
            VideoListRepository requester, Bitmap bitmap, int stemFrom, String keyWord, byte startPage,
            byte startSource) {
        launchLiveVideoActivity(context, info, requester, bitmap, stemFrom, -1, "", 0, 0, keyWord, startPage,
                startSource, 0, null, null);
    }

    /**
     * Variant carrying a topic id; launchLiveVideoActivity writes it only when it is not 0.
     */
    public static void startLiveVideoWithExtraParams(Context context, VideoDataInfo info, VideoListRepository requester,
            Bitmap bitmap, int stemFrom, int topicId, byte startPage, byte startSource) {
        launchLiveVideoActivity(context, info, requester, bitmap, stemFrom, -1, "", topicId, 0, "", startPage,
                startSource, 0, null, null);
    }

    /**
     * Creates the player before the activity exists. Multi-guest rooms get a FloatingWindow with a
     * started stream client; other videos get a KewlPlayerVideoHolder with its path set. A lookup
     * key for either is written into the intent.
     */
    public static void preparePlayer(Context context, VideoDataInfo info, Intent intent, boolean startVcall) {
        DebugFlags.log("CMVideoPlayerFragment",
                StringBuilderUtil.of(" startPlay:   ").append(isRelVcallPlay(info)).append("    ")
                        .append(Log.getStackTraceString(new Throwable())).toString());
        // Disabled videos get no player and no intent key.
        if (info.isPlayDisabled()) {
            return;
        }
        if (isRelVcallPlay(info)) {
            // While FloatingWindow.sdkStarted is true, later calls skip this block; startVcall
            // false skips it too.
            if (startVcall && !FloatingWindow.sdkStarted) {
                FloatingWindow vcallPlayer = new FloatingWindow(info.channelId);
                vcallPlayer.vcallMode = info.isVcallMode();
                int videoType = getVideoType(info);
                StreamClient streamClient;
                // liveType 3 uses the factory variant with an extra option flag set to false. Both
                // variants pass the uid, room, video type from getVideoType and play mode.
                if (info.liveType == 3) {
                    streamClient = StreamFactory.createWithOption(AccountManager2.instance.getUid(), info.roomId,
                            videoType, false, info.getStreamConfig(), false, info.playMode);
                } else {
                    streamClient = StreamFactory.create(AccountManager2.instance.getUid(), info.roomId, videoType,
                            false, info.getStreamConfig(), info.playMode);
                }
                // A null stream client is not started, but it is still handed to the stream core
                // below.
                if (streamClient != null) {
                    streamClient.setViewerMode(true);
                    streamClient.startPlayOneStream(info.streamName, info.channelId);
                }
                vcallPlayer.vcallMode = info.isVcallMode();
                String roomId = info.roomId;
                boolean host = info.isHost();
                (vcallPlayer.streamCore = new com.obleno.recordlib.service.core.a_2()).u(streamClient, host);
                // Marks the SDK started and the window state 1 before the window is stored under
                // the intent key.
                FloatingWindow.sdkStarted = true;
                vcallPlayer.state = 1;
                FloatingWindow.log("initAndStartSDK \uff1a roomID :  " + roomId + "   end");
                String key = "extra_vcallplayer_video_holder_" + info.videoId;
                ((HashMap) FloatingWindow.holders).put(key, vcallPlayer);
                intent.putExtra("extra_vcallplayer_video_holder_" + info.videoId,
                        StringBuilderUtil.of("extra_vcallplayer_video_holder_").append(info.videoId).toString());
                DebugFlags.log("CMVideoPlayerFragment", " startVcallPlay:      mAudienceVcallPlayer:  " + vcallPlayer);
            }
        } else {
            // Clears the holder cache before a new holder is made.
            KewlPlayerVideoHolder.clearCache();
            String key = null;
            KewlPlayerVideoHolder holder;
            // A holder is made only for a non-empty source with playMode 0; otherwise holder stays
            // null and no key is written.
            if (!TextUtils.isEmpty(info.getVideosrc()) && info.playMode == 0 && !isRelVcallPlay(info)) {
                holder = new KewlPlayerVideoHolder(context, defaultPlayerFactory, false, false);
                // protocolFlags -1 means unknown and skips the check. Bit 4 selects SRT for live
                // streams: flags 5 (binary 101) enable it, flags 3 do not.
                if (info.protocolFlags != -1 && info.isLive()) {
                    if ((info.protocolFlags & 4) == 4) {
                        DebugFlags.log("CMVideoPlayerFragment", "startPlayHolder use srt");
                        String accountId = AccountManager2.instance.getUid();
                        holder.useSrt = true;
                        holder.srtUid = accountId;
                    }
                }
                String url;
                // Only sources with the calvatra: prefix get "&uid=" and the current uid appended.
                if (info.getVideosrc().startsWith("calvatra:")) {
                    url = info.getVideosrc() + "&uid=" + AccountManager2.instance.getUid();
                } else {
                    url = info.getVideosrc();
                }
                holder.setVideoPath(url);
                Logger.e("kewl-LogNoTag", "startPlayHolder :  uri:  " + url);
            } else {
                holder = null;
            }
            String holderKey = "";
            if (holder != null) {
                // a holder not yet bound is cached so that the player activity can pick it up by key
                if (holder.owner == null) {
                    // The key is the holder's URI text, or its hash code when it has no URI. A
                    // holder that already has an owner is not cached, and the intent extra then
                    // holds null.
                    key = holder.uri != null ? StringBuilderUtil.of("").append(holder.uri.toString()).toString()
                            : String.valueOf(holder.hashCode());
                    KewlPlayerVideoHolder.holderCache.put(key, holder);
                }
                intent.putExtra(StringBuilderUtil.of("extra_player_video_holder_").append(info.videoId).toString(), key);
                holderKey = key;
            }
            DebugFlags.log("CMVideoPlayerFragment",
                    " startPlayHolder:      playerHolder:  " + holder + "   key:  " + holderKey);
        }
    }

    public static boolean isFloatingWindowShowing() {
        return FloatingWindowManager.getInstance().showing;
    }

    /**
     * True when the video should use the multi-guest player. That means a live video of liveType 3
     * or 4 that is a vcall room or in vcall mode. Otherwise it must be not exclusive, have known
     * protocolFlags, be absent from RoomRules, not be globally disabled, and support vcall play.
     */
    public static boolean isRelVcallPlay(VideoDataInfo info) {
        if (info != null) {
            int liveType = info.liveType;
            if ((liveType == 4 || liveType == 3) && info.isLive()) {
                if (info.isVcallRoom() || info.isVcallMode()) {
                    return true;
                }
                // These checks run only for non-vcall rooms; failing any of them falls through to
                // false.
                if (!info.isExclusive() && info.protocolFlags != -1 && !RoomRules.contains(info.roomId)
                        && !CommonsSDK.disableVcallPlay()) {
                    DebugFlags.log("CMVideoPlayerFragment",
                            StringBuilderUtil.of("isRelVcallPlay1:  ").append(info.supportsVcallPlay()).toString());
                    return info.supportsVcallPlay();
                }
            }
        }
        DebugFlags.log("CMVideoPlayerFragment", "isRelVcallPlay2:  false");
        return false;
    }
    /**
     * Play statistics collector, despite its type name. initPage takes it from the floating window
     * manager or creates it, and setLoading stamps first-buffer times on it. reportPlayStats and
     * sendContribution report through it.
     */
    public RetryScheduler bufferingStats;
    /**
     * Session created by startChannelPlayback; onVCallStop releases it and releaseResources closes
     * it.
     */
    public VcallSession channelLoader;
    /**
     * Task queue created by delayStartPlayerAndChatRoom on messageHandler; 850 ms later its
     * pending tasks are posted and it is marked ready. handleCoverResult also toggles its
     * visibility.
     */
    public VcallController bottomPanel2;
    /**
     * Page-scroll permission remembered by updateScrollState outside calls; onVCallStop restores
     * the pager to it.
     */
    public boolean canScroll;
    public boolean audienceReady;
    /**
     * Playback position that starts the current watch-time slice; 0 means no slice yet.
     */
    public long lastPositionTime = 0;
    public ViewGroup overlayContainer = null;
    /**
     * Set when the end page is entered. onPlayerMessage ignores messages while it is true, and
     * releaseResources then notifies monitors with 0 and 103.
     */
    public boolean goldGameActive = false;
    public boolean chatViewShown = false;
    /**
     * Container for the multi-guest player; shown while it plays and hidden when the holder takes
     * over.
     */
    public ViewGroup bottomPanel;
    /**
     * Set from numeric data in onPlayerMessage switch type 7 and sent with click reports.
     */
    public int mode = 0;
    /**
     * True when the replay is at least as wide as tall; a live chat fragment receives it as its
     * video-enabled flag.
     */
    public boolean chatEnabled;
    /**
     * Last chat-history time offset handled by onPlayProgress, so the same offset is not
     * dispatched twice.
     */
    public long lastBufferTime2 = 0;
    public int chatLevel = 1;
    public boolean autoPlay = true;
    /**
     * Holds the last replay video width seen by onVideoSizeChanged2 (-1 means none), despite its
     * name.
     */
    public int savedPosition = -1;
    /**
     * Holds the last replay video height seen by onVideoSizeChanged2 (-1 means none), despite its
     * name.
     */
    public int lastErrorCode = -1;
    /**
     * Set by finishActivity, handleCloseRequest and clearPlayer. pausePlaybackIfNeeded then stops
     * the player, and onPause may hand the multi-guest stats over. startPlayer and onVCallStop
     * clear it.
     */
    public boolean exitRequested = false;
    /**
     * True when the multi-guest FloatingWindow player is in use instead of the holder.
     * initVcallPlayMode and onVCallStop set it, and switchVcallToIjk clears it.
     */
    public boolean isLiveStream = false;
    public boolean hasVideoSurface;
    /**
     * Pending room-info state for the current play; initPage, clearPlayer and releaseResources
     * reset it.
     */
    public PlayRetryState progressTracker = new PlayRetryState();
    /**
     * Set by onBeforeStartVCall2 to the current isLiveStream. onVCallStop skips reloading the
     * source on a multi-guest player while it is set. releaseResources uses it to unregister the
     * phone listener.
     */
    public boolean isChatStarted = false;
    @Override
    public int getRoomMode() {
        // The IM state doubles as the room mode; 0 without a state machine.
        if (imStateMachine != null) {
            return imStateMachine.state;
        }
        return 0;
    }
    @Override
    public boolean checkPermission(String str) {
        // Without a chat fragment every permission check fails.
        if (chatFragment != null) {
            return chatFragment.checkPermission(str);
        }
        return false;
    }

    /**
     * 播放器状态监听回调
     */
    @Override
    public void onPlayerMessage(int type, String data, int switchType, String name, String content) {
        // Turns a player message into the end page. It is ignored without video info, once the end
        // page shows, or after goldGameActive is set. Switch type 7 may carry a numeric mode in
        // data, and a name plus content give the end page a title.
        if (videoInfo == null) {
            return;
        }

        if (!isEndShowing() && !goldGameActive) {
            // Non-numeric data is logged and leaves mode unchanged.
            if (switchType == 7 && !TextUtils.isEmpty(data)) {
                try {
                    mode = Integer.parseInt(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            final VcallMessage livePopInfo;
            // Both name and content are needed for a titled message; the name is converted with
            // TextUtil first.
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(content)) {
                name = TextUtil.convert(name);
                livePopInfo = new VcallMessage(type, true, name, content);
            } else {
                livePopInfo = new VcallMessage(type);
            }

            switchToEndState(livePopInfo, switchType);
        }
    }

    /**
     * 清空视频信息
     */
    public final void clearPlayer() {
        // Tears down the current play so another video can start in this fragment. It hides and
        // dismisses chat, stops the player, releases resources, hides the overlay and clears the
        // containers.
        chatViewShown = false;
        if (chatFragment != null) {
            chatFragment.setVisible(false);
            chatFragment.dismiss();
        }

        // Must be set before pausePlaybackIfNeeded, which then stops the player instead of marking
        // it for resume.
        exitRequested = true;
        pausePlaybackIfNeeded();
        releaseResources();
        // The overlay removal is posted to messageHandler, so it runs after this call; the
        // references below are dropped right away.
        updatePlayInfoVisibility(false);
        playerHolder = null;
        vcallPlayer = null;
        endShown = false;
        audienceReady = false;

        if (playerContainer != null) {
            playerContainer.removeAllViews();
        }

        if (chatContainer != null) {
            chatContainer.removeAllViews();
        }

        if (progressTracker != null) {
            progressTracker.reset();
        }
    }

    /**
     * 切换视频流
     */
    public void switchVcallToIjk(boolean isHost, int type) {
        // Falls back from the multi-guest player to the holder. isHost true forces past an ongoing
        // call, and type is the cause code kept in callState, e.g. -10013 from playCheckTask.
        DebugFlags.log("AudienceVcallPlayer", " to  vcallPlayToIJKPlayer toIJKErrType :  " + type);
        // Without the force flag, a running call blocks the switch.
        if (!isHost && isChildPlaying()) {
            return;
        }
        boolean canSwitch;
        // Switching needs videoInfo null or not valid, an attached live fragment and activity, no
        // end page and no dismissal.
        if ((videoInfo == null || !videoInfo.isValid())
                && isAdded()
                && !isActivityFinishing()
                && !hostActivity.isFinishing()
                && isFragmentAlive()
                && !endShown
                && !isDismissed) {
            // During a call only code -10021 may switch.
            if (chatFragment != null && chatFragment.isCalling()) {
                boolean enabled = FloatingWindow.enabled;
                canSwitch = type == -10021;
            } else {
                canSwitch = true;
            }
        } else {
            canSwitch = false;
        }
        if (!canSwitch) {
            return;
        }
        DebugFlags.log("AudienceVcallPlayer", "vcallPlayToIJKPlayer "
                + isHost
                + " mVideoInfo:  "
                + videoInfo
                + "  isVCalling:  "
                + isChildPlaying()
                + "  chatFragment:  "
                + chatFragment);
        // Clearing isLiveStream and setting isChatVisible and isCallActive make onVCallStop
        // rebuild the holder rather than the multi-guest player.
        isLiveStream = false;
        isChatVisible = true;
        isCallActive = true;
        this.callState = type;
        // With a chat fragment, the chat and call are stopped; without one, onVCallStop runs
        // directly to rebuild.
        if (chatFragment != null) {
            chatFragment.stopChat();
            stopVcallChat();
        } else {
            onVCallStop(VCall$StopReason.USER_QUIT);
        }
    }

    /**
     * 设置各模式下观看时长
     */
    @Override
    public void onWatchTime(long watchTime, String value) {
        // Adds watchTime to a stored running total and fires one event per tier at 3, 5 and 7
        // minutes. The tiers test the total from before this call's time is added: a total of
        // 170000 plus 60000 fires nothing now, and the next call sees 230000 and fires
        // watch_live_3_mins.
        WatchTimeStore store = WatchTimeStore.getInstance(AppContext.instance.getApplicationContext());
        int videoType = getVideoType();
        Objects.requireNonNull(store);
        Bundle bundle = new Bundle();
        bundle.putInt("from", videoType);
        long watchedTime = WatchTimeStore.getLong("watch_live_mins_count");
        long offType = WatchTimeStore.getLong("m_off_type");
        // 按累计观看时长分档上报，每档只报一次
        if (offType != -100031L && WatchTimeStore.isEnabled()) {
            // m_off_type remembers the last tier sent, and -100031 (7 minutes done) stops both
            // reporting and accumulation. The highest tier is checked first, so a total that jumps
            // past several tiers fires only the highest: 430000 sends watch_live_7_mins only.
            if (watchedTime >= 420000L) {
                EventReporter.report(12, "watch_live_7_mins", null, bundle);
                WatchTimeStore.putLong("m_off_type", -100031L);
            } else if (watchedTime >= 300000L && offType != -100030L) {
                EventReporter.report(12, "watch_live_5_mins", null, bundle);
                WatchTimeStore.putLong("m_off_type", -100030L);
            } else if (watchedTime >= 180000L && offType != -100029L && offType != -100030L) {
                EventReporter.report(12, "watch_live_3_mins", null, bundle);
                WatchTimeStore.putLong("m_off_type", -100029L);
            }
            WatchTimeStore.putLong("watch_live_mins_count", watchedTime + watchTime);
        }
    }

    /**
     * Shortcut for an end message with no data, title or content.
     */
    public void notifyPlayerState(int type, int switchType) {
        onPlayerMessage(type, "", switchType, "", "");
    }

    public final void stopVcallChat() {
        if (chatFragment != null) {
            chatFragment.stopCall(VCall$StopReason.USER_QUIT);
        }
    }

    /**
     * Restarts this fragment on another video; skipped during a call or when the fragment is gone.
     * It forces portrait, clears the old play, carries the old programme id into the new info and
     * posts startPlayer.
     */
    public void playVideo(final VideoDataInfo videoInfo) {
        if (!isChildPlaying() && isFragmentAlive()) {
            if (hostActivity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                hostActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

            clearPlayer();
            accountInfo = null;
            isPlayRequested = false;
            liveInfo = null;
            // Reads the programme id of the previous video before this.videoInfo is replaced.
            int programmeId = this.videoInfo.programmeId;
            if (programmeId > 0) {
                videoInfo.programmeInfo.access_programme_id(programmeId, 2);
                videoInfo.refreshProgramme();
            }
            this.videoInfo = videoInfo;
            // Posted after clearPlayer's own post on the same handler, so the overlay removal runs
            // before the new play starts.
            messageHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (!isFragmentAlive()) {
                        return;
                    }
                    LiveVideoPlayerActivity vpArg = (LiveVideoPlayerActivity) getActivity();

                    if (vpArg != null && vpArg.viewPager != null) {
                        // Re-selects the activity's current pager page before the new play begins.
                        vpArg.viewPager.setCurrentItemInternal(vpArg.currentPage, true, true);
                    }

                    allowPlay = true;
                    startPlayer(LiveVideoPlayerFragment.this.videoInfo);
                }
            });
        }
    }

    /**
     * 播放进度
     */
    @Override
    public void onPlayProgress(long position, long duration) {
        // Per-tick work for holder playback: watch-time slices, chat history sync, the progress
        // message, the debug refresh, and bitrate, fps and latency sampling. Skipped when
        // dismissed, when the pager is scroll-locked, or on the multi-guest player.
        if (!isDismissed) {
            if (!(viewPager != null && viewPager.scrollLocked) && !isLiveStream) {
                if (getActivity() != null) {
                    LiveVideoPlayerActivity activity = (LiveVideoPlayerActivity) getActivity();
                }
                //上报添加收益总时长
                if (playerHolder != null && playerHolder.prepared) {
                    // The first prepared tick sets the baseline, and a slice is reported whenever
                    // more than 60 s have passed: baseline 0 and position 61000 report 61000 ms
                    // and move the baseline to 61000. Seeking backwards gives a negative delta and
                    // no report until the baseline is passed by 60 s again.
                    if (lastPositionTime == 0) {
                        lastPositionTime = position;
                    }
                    final long deltaTime = position - lastPositionTime;
                    if (deltaTime > 1000 * 60) {
                        onWatchTime(deltaTime, videoInfo.liveTitle);
                        lastPositionTime = position;
                    }
                }

                // Chat history uses the video's offset in seconds converted to ms: position 5000
                // with timeOffset 120 gives 125000.
                long timeOffset = position + videoInfo.timeOffset * 1000L;

                // 按播放进度同步聊天记录
                if (lastBufferTime2 != timeOffset && imStateMachine != null) {
                    // Tries the in-memory history first; historyIndex[2] returns the position to
                    // resume from next time.
                    ArrayList<ChatHistoryListResult.ChatData> historyList = imStateMachine.historyList;
                    int[] historyIndex = imStateMachine.historyIndex;
                    boolean dispatched;
                    if (imStateMachine.dispatchHistory(timeOffset, historyList, historyIndex,
                            imStateMachine.historyPosition, null)) {
                        imStateMachine.historyPosition = historyIndex[2];
                        dispatched = true;
                    } else {
                        dispatched = false;
                    }
                    if (!dispatched && imStateMachine.historyList != null) {
                        ChatHistoryCache cache = ChatHistoryCache.Holder.INSTANCE;
                        // loadState 1 skips the segment files altogether.
                        if (cache.loadState != 1) {
                            ArrayList<SegmentIndex.Segment> segments = cache.segments;
                            SegmentIndex.Segment current = null;
                            if (segments != null && segments.size() != 0) {
                                // Picks the last segment starting before the offset, relying on
                                // segments in ascending order: starts 0, 60000 and 120000 with
                                // offset 90000 pick 60000. An offset of 0 matches none, since 0 >
                                // 0 fails.
                                for (SegmentIndex.Segment segment : cache.segments) {
                                    long startTime = segment.startTime;
                                    if (timeOffset > startTime) {
                                        current = segment;
                                        continue;
                                    }
                                    if (current != null && timeOffset < startTime) {
                                        break;
                                    }
                                }
                            }
                            if (current != null) {
                                // A segment not yet on disk is moved to the head of the download
                                // queue; removing it first keeps it in the queue only once.
                                if (!ChatHistoryFiles.getInstance()
                                        .getFile(imStateMachine.vid, current.startTime + "").exists()) {
                                    ArrayList<SegmentIndex.Segment> downloadQueue =
                                            ChatHistoryCache.Holder.INSTANCE.downloadQueue;
                                    downloadQueue.remove(current);
                                    downloadQueue.add(0, current);
                                } else {
                                    ChatHistoryCache historyCache = ChatHistoryCache.Holder.INSTANCE;
                                    long segmentKey = current.startTime;
                                    HashMap<Long, ChatHistoryReader> readers = historyCache.readers;
                                    ChatHistoryReader reader;
                                    // One reader per segment start, created on first use.
                                    if (readers == null) {
                                        historyCache.readers = new HashMap<>();
                                        reader = new ChatHistoryReader();
                                        historyCache.readers.put(segmentKey, reader);
                                    } else {
                                        reader = readers.get(segmentKey);
                                        if (reader == null) {
                                            reader = new ChatHistoryReader();
                                            historyCache.readers.put(segmentKey, reader);
                                        }
                                    }
                                    ArrayList<ChatHistoryListResult.ChatData> cachedList = reader.chatList;
                                    // A reader that already parsed its file dispatches from memory
                                    // and keeps its own resume position.
                                    if (cachedList != null && cachedList.size() > 0) {
                                        int[] indexes = reader.indexes;
                                        imStateMachine.dispatchHistory(timeOffset, reader.chatList, indexes,
                                                reader.position, reader);
                                        reader.position = indexes[2];
                                    } else {
                                        String vid = imStateMachine.vid;
                                        String segmentName = current.startTime + "";
                                        String dirPath = reader.getDirPath();
                                        File dir = new File(dirPath);
                                        if (!dir.exists()) {
                                            dir.mkdirs();
                                        }
                                        String parentPath = reader.getDirPath();
                                        StringBuilder builder = new StringBuilder()
                                                .append(ChatHistoryReader.FILE_PREFIX).append(vid);
                                        // The one-byte array is XOR-ed in place with the repeating
                                        // two-byte key and decoded as UTF-8; the result is the
                                        // part of the file name between the vid and the segment
                                        // start.
                                        byte[] encoded = {102};
                                        byte[] xorKey = {57, -67};
                                        int byteIndex = 0;
                                        int keyIndex = 0;
                                        while (byteIndex < 1) {
                                            if (keyIndex >= 2) {
                                                keyIndex = 0;
                                            }
                                            encoded[byteIndex] ^= xorKey[keyIndex];
                                            byteIndex++;
                                            keyIndex++;
                                        }
                                        Charset charset = StandardCharsets.UTF_8;
                                        String fileName = builder.append(new String(encoded, charset))
                                                .append(segmentName).append(ChatHistoryReader.FILE_SUFFIX).toString();
                                        File file = new File(parentPath, fileName);
                                        boolean opened;
                                        // A missing or unopenable file leaves chatList empty, so
                                        // the next tick tries to open it again.
                                        if (file.exists()) {
                                            try {
                                                reader.fileReader = new FileReader(file);
                                                FileReader fileReader = reader.fileReader;
                                                reader.bufferedReader = new BufferedReader(fileReader);
                                                reader.opened = true;
                                                opened = true;
                                            } catch (FileNotFoundException e) {
                                                e.printStackTrace();
                                                opened = false;
                                            }
                                        } else {
                                            opened = false;
                                        }
                                        if (opened) {
                                            ArrayList<String> lines = reader.readLines();
                                            if (lines != null) {
                                                ChatHistoryListResult result = ChatHistoryListResult.parse(lines);
                                                // Only a successful parse is cached in the reader; a
                                                // failed parse is retried on a later tick.
                                                if (result != null && result.isSuccess()) {
                                                    ArrayList chatList = reader.chatList = result.arrayList;
                                                    int[] indexes = reader.indexes;
                                                    imStateMachine.dispatchHistory(timeOffset, chatList, indexes,
                                                            reader.position, reader);
                                                    reader.position = indexes[2];
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Stored even when nothing was dispatched, so the same offset is not handled
                // twice.
                lastBufferTime2 = timeOffset;

                // Position and duration go out in whole seconds: 125400 ms becomes 125.
                if (playerHolder.isPlaying() && position >= 0 && duration > 0) {
                    messageHandler.sendMessage(messageHandler.obtainMessage(201, (int) (position / 1000),
                            (int) (duration / 1000)));
                }
                // The debug overlay is refreshed on every tick.
                messageHandler.sendMessage(messageHandler.obtainMessage(301));
                // 码率统计
                if (playerHolder != null && playerHolder.isPlaying()) {
                    playerHolder.refreshStats();
                    PlayerStats playerStat = playerHolder.getStats();

                    if (playerStat != null) {
                        // The sums and sampleCount together give averages, e.g. sumBitrate /
                        // sampleCount.
                        playerStat.sampleCount++;

                        // 视频码率
                        playerStat.totalBytes += playerStat.deltaBytes;
                        playerStat.sumBitrate += playerStat.bitrate;

                        if (playerStat.bitrate > playerStat.maxBitrate) {
                            playerStat.maxBitrate = playerStat.bitrate;
                        }

                        // minBitrate 0 counts as unset and is replaced by the next sample.
                        if (playerStat.bitrate <= playerStat.minBitrate || playerStat.minBitrate == 0) {
                            playerStat.minBitrate = playerStat.bitrate;
                        }

                        // fps
                        playerStat.sumFps = playerStat.sumFps + playerStat.fps;
                        if (playerStat.fps > playerStat.maxFps) {
                            playerStat.maxFps = playerStat.fps;
                        }

                        // 延时
                        if (playerStat.latency < 100) {
                            // Latency lands in one bucket per tick: 350 counts in latencyUnder500,
                            // and 1000 or more in latencyOver1000.
                            playerStat.latencyUnder100++;
                        } else if (playerStat.latency < 500) {
                            playerStat.latencyUnder500++;
                        } else if (playerStat.latency < 1000) {
                            playerStat.latencyUnder1000++;
                        } else {
                            playerStat.latencyOver1000++;
                        }
                    }
                }
            }
        }
    }

    /**
     * 直播群业务: 音频上麦或下麦操作
     */
    @Override
    public void onGroupAudioOper(GroupAudioOperMsgContent operMsgContent) {
        if (chatFragment != null) {
            chatFragment.sendAudioOper(operMsgContent);
        }
    }

    /**
     * 视频尺寸变换
     */
    public final void onVideoSizeChanged2(int width, int height) {
        // Lays out replay video by its size, and only when width or height differ from the last
        // call. Landscape or square video is sized to screen width by resizeVideoView; portrait
        // video fills the container.
        if (isReplayVideo()) {
            if (savedPosition != width || lastErrorCode != height) {
                savedPosition = width;
                lastErrorCode = height;
                // For example, 1280x720 sets chatEnabled true and 720x1280 sets it false.
                chatEnabled = width >= height;
                Logger.e("VideoSize", "width : " + width + ", height : " + height);
                if (chatEnabled) {
                    resizeVideoView(width, height);
                    if (videoInfo.isLive()) {
                        if (chatFragment != null) {
                            chatFragment.updateLayout(chatEnabled);
                            chatFragment.notifyStartVCall();
                        }
                    }
                } else {
                    FrameLayout.LayoutParams videoLP = (FrameLayout.LayoutParams) playerContainer.getLayoutParams();
                    videoLP.height = FrameLayout.LayoutParams.MATCH_PARENT;
                    videoLP.width = FrameLayout.LayoutParams.MATCH_PARENT;
                    videoLP.topMargin = 0;
                    videoLP.leftMargin = 0;
                    playerContainer.setLayoutParams(videoLP);
                }
            }
        }
    }

    /**
     * 开启聊天请求发起失败，打日志统计
     */
    public void onVCallError(int errorCode, Exception e) {
        DebugFlags.log("CMVideoPlayerFragment", " onVCallError:  [errorCode:  " + errorCode + " e: "
                + (e == null ? "" : e.getMessage()) + " ]");
    }

    /**
     * 结束聊天
     */
    public void onVCallStop(VCall$StopReason reason) {
        // Rebuilds playback after a call ends. It restores paging, releases the channel session
        // and decides again between the multi-guest player and the holder. It then either finishes
        // the activity or, if the call view was up, restarts the player and reloads the source.
        DebugFlags.log("CMVideoPlayerFragment", " onVCallStop:  [reason:  " + (reason == null ? "" : reason.name()) + " ]");
        if (viewPager != null) {
            viewPager.setIsCanScroll(canScroll);
        }

        if (channelLoader != null) {
            channelLoader.release();
            channelLoader = null;
        }
        // Multi-guest playback resumes only for sources of type 3 or 4, and not after
        // switchVcallToIjk set isCallActive.
        if (videoInfo != null && videoInfo.hasSource() && (videoInfo.sourceType == 4
                || videoInfo.sourceType == 3)) {
            isLiveStream = true;
            if (isCallActive) {
                isLiveStream = false;
            }
        } else {
            isLiveStream = false;
        }
        if (bottomPanel != null && !isLiveStream) {
            bottomPanel.setVisibility(View.GONE);
        }
        if (chatContainer != null && !isLiveStream) {
            chatContainer.setVisibility(View.VISIBLE);
        }
        // Captured before clearing, since only a page that showed the call view is rebuilt below.
        boolean wasChatVisible = isChatVisible;
        isChatVisible = false;
        // Nothing more is done once the activity is finishing.
        if (hostActivity == null || hostActivity.isFinishing()
                || isActivityFinishing()) {
            return;
        }

        // Set by handleCloseRequest: a close requested during the call finishes the page now.
        if (finishOnStop) {
            hostActivity.setResult(Activity.RESULT_OK);
            hostActivity.finish();
        } else {
            if (wasChatVisible) {
                exitRequested = false;
                isFirstLoad = false;
                if (isLiveStream) {
                    // An existing multi-guest player is kept and only its listeners are
                    // reattached.
                    if (vcallPlayer == null) {
                        initPlayerHolder(true);
                    }
                    bottomPanel.setVisibility(View.VISIBLE);
                    if (vcallPlayer != null) {
                        vcallPlayer.addListener(this);
                        vcallPlayer.setCallback(this);
                        vcallPlayer.show();
                    }
                    setLoading(false);
                } else {
                    initPlayerHolder(true);
                    updatePlayInfoVisibility(true);
                }
                // The source is reloaded for the holder, and for the multi-guest player unless a
                // chat was started on it.
                if (!isLiveStream || !isChatStarted) {
                    loadVideoSource(getStreamId(), true, true);
                }
                debugInfoView.setVisibility(isVideoInfoSwitchOn() ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * 播放器loading
     */
    @Override
    public void onLoadingChanged(boolean bShow) {
        // Mirrors the player's loading state to the UI. On the multi-guest player a finished load
        // shows the panel. A finished load after a pause may toast the active quality, and for
        // live video the idle timer restarts its 30 s count.
        DebugFlags.log("CMVideoPlayerFragment", "onPlayerLoadingShouldShow bShow = " + bShow);

        if (isLiveStream && !bShow) {
            bottomPanel.setVisibility(View.VISIBLE);
            messageHandler.sendMessage(messageHandler.obtainMessage(301));
        }
        setLoading(bShow);

        boolean isPlayable = false;
        // isPaused comes from message 1 and is cleared here, so the toast fires once per pause.
        if (isPaused && !bShow) {
            isPaused = false;
            if (isFragmentAlive()) {
                if (chatFragment != null && chatFragment.isPlayable() && videoInfo != null && !TextUtils.isEmpty(
                        currentQuality)) {
                    isPlayable = true;
                }

                if (isPlayable) {
                    // Index 0 toasts the HD text and index 1 the SD text, as decided by
                    // getQualityIndex.
                    if (0 == getQualityIndex()) {
                        String text = ResourceHelper.getInstance().getString(R.string.audience_quality_hd_status_enabled);
                        Objects.requireNonNull(chatFragment);
                        ToastUtil.makeText(text).show();
                    } else if (1 == getQualityIndex()) {
                        String text = ResourceHelper.getInstance().getString(R.string.audience_quality_sd_status_enabled);
                        Objects.requireNonNull(chatFragment);
                        ToastUtil.makeText(text).show();
                    }
                }
            }
        }

        if (!bShow
                && videoInfo != null
                && videoInfo.isLive()
                && !hostActivity.isFinishing()
                && !isActivityFinishing()
                && !isDismissed
                && !isEndShowing()
        ) {
            IdleTimer timer = idleTimer;
            if (timer != null) {
                // Removing before posting restarts the 30 s countdown rather than stacking a
                // second one.
                timer.running = true;
                timer.handler.removeCallbacks(timer.timeoutRunnable);
                timer.handler.postDelayed(timer.timeoutRunnable, 30000L);
            }
        }
    }

    /**
     * 播放器错误
     */
    @Override
    public void onPlayerError(int what, int extra) {
        // Records the error on the holder's stats, then picks recovery. On the multi-guest player
        // some codes fall back to the holder; on the holder, -110 and -10000 retry while allowed;
        // other errors are reported. Holder-path errors also send event kewl_140002 with status 2.
        DebugFlags.log("CMVideoPlayerFragment", " onPlayerError = what " + what + " extra == " + extra);
        // Stored before the dismissal check, so the stats keep the error even after dismissal.
        if (playerHolder != null && playerHolder.getStats() != null) {
            playerHolder.getStats().errorWhat = what;
            playerHolder.getStats().errorExtra = extra;
        }

        if (isDismissed) {
            return;
        }

        if (videoInfo != null && videoInfo.isBlocked()) {
            return;
        }

        if (isLiveStream) {
            boolean enabled = FloatingWindow.enabled;
            // -10021, -10012 and -10014 fall back to the holder directly.
            if (what != -10021 && what != -10012 && what != -10014) {
                // -10011 falls back unless sending is blocked and returns either way when a chat
                // fragment exists; without one it is reported.
                if (what == -10011) {
                    if (chatFragment != null) {
                        if (!chatFragment.sendingBlocked) {
                            switchVcallToIjk(true, -10011);
                        }
                        return;
                    }
                }
                reportPlayError(what, extra, 1, isRetryAllowed());
                return;
            }
            switchVcallToIjk(true, what);
            return;
        } else if (what == -110 && !isEndShowing() && isRetryAllowed() && imStateMachine != null && IMManager.getInstance()
                .isConnected()) {
            // -110 is retried only with no end page, retry time left, an IM state machine and a
            // connected IM link.
            startPlayback();
        } else if (what == -10000 && isRetryAllowed()) {
            startPlayback();
        } else {
            reportPlayError(what, extra, 1, isRetryAllowed());
        }
        // Only holder-path errors reach here, since the multi-guest branch returned above.
        final long duration = System.currentTimeMillis() - lastPlayTime;

        if (videoInfo != null) {
            LiveRoomHelper event = LiveRoomHelper.create("kewl_140002");
            event.addParam("kid", videoInfo.isLive() ? "1" : "2");
            event.addParam("status", "2");
            event.extraParams.put("wtime", duration);
            event.extraParams.put("errno", what);
            String strErrno = what + "," + extra;

            if (strErrno == null) {
                strErrno = "";
            }

            event.addParam("errmsg", strErrno);

            String liveId = videoInfo.liveId;
            liveId = liveId == null ? "" : liveId;
            event.addParam("liveid2", liveId);
            // The stream host goes out as streamname and its resolved IP as serverip; either is
            // empty when unknown.
            String hostname = getHostFromUrl(getStreamId());
            hostname = hostname == null ? "" : hostname;
            event.addParam("streamname", hostname);
            String serverip = getHostFromUrl(getStreamId());
            serverip = TaskExecutor.getInstance().resolveIp(serverip);
            serverip = serverip == null ? "" : serverip;
            event.addParam("serverip", serverip);
            event.report();
        }
    }

    /**
     * 0 means HD and 1 SD. Exact matches with hdQuality, then sdQuality, win over list membership,
     * and anything unmatched counts as HD. For example, currentQuality equal to the second entry
     * of sdQualityList gives 1.
     */
    public int getQualityIndex() {
        int defaultIndex = 0;

        if (videoInfo == null) {
            return defaultIndex;
        }

        if (TextUtils.equals(videoInfo.hdQuality, currentQuality)) {
            return defaultIndex;
        }

        if (TextUtils.equals(videoInfo.sdQuality, currentQuality)) {
            return 1;
        }

        for (String quality : videoInfo.hdQualityList) {
            if (TextUtils.equals(quality, currentQuality)) {
                return defaultIndex;
            }
        }

        for (String quality : videoInfo.sdQualityList) {
            if (TextUtils.equals(quality, currentQuality)) {
                return 1;
            }
        }

        return defaultIndex;
    }

    /**
     * exitRequested is set first, so that onPause can hand the multi-guest stats to the floating
     * window and pausePlaybackIfNeeded stops the player.
     */
    public void finishActivity() {
        exitRequested = true;
        hostActivity.setResult(Activity.RESULT_OK);
        hostActivity.finish();
    }

    @Override
    public String getRoomId() {
        if (imStateMachine != null) {
            return imStateMachine.roomId;
        }
        return "";
    }
    /**
     * Makes reportClickAction report once per instance.
     */
    public boolean clickActionReported = false;
    /**
     * Holds the last loading state applied by setLoading and updateLoadingUi; handleCloseRequest
     * and onPause read it too.
     */
    public boolean closeGuideShown = false;
    /**
     * First start stamp set by startPlayback; reportPlaySuccess overwrites it with the time from
     * lastPlayTime to success.
     */
    public long elapsedStart = 0L;
    /**
     * Passed to the holder on each startPlayback; pausePlaybackIfNeeded removes it from
     * mainHandler.
     */
    public QualitySwitchTask hideRunnableHolder = new QualitySwitchTask();
    public boolean isPaused2 = false;
    /**
     * 1-based page number, set at the end of initPage from the activity's current page.
     */
    public int sessionType = 0;
    public String lastStreamId = "0";
    public long delayStart;
    /**
     * Set by onPlayerVisibilityChanged(true) and sent with the play stats.
     */
    public boolean hasPendingError = false;
    /**
     * Mixed into getSignedKey before hashing.
     */
    public long lastChatTime;
    public SecurityDialog alertDialog;
    public ChatFraSdk.ChatListener chatListener;

    /**
     * Pushes host, room and viewer data into a freshly created chat fragment. chatFragment and
     * videoInfo must be non-null, and initChatUi runs last after every setter.
     */
    public final void initChatFragment() {
        chatFragment.bindVideoInfo(videoInfo);

        String hostId = null;
        boolean isAnchor = false;

        if (videoInfo != null) {
            // The host id prefers videoInfo's anchor id and falls back to the account's user id.
            hostId = videoInfo.anchorId;
        } else if (accountInfo != null) {
            hostId = accountInfo.userId;
        }

        String hostName = this.getAnchorName();
        String roomId = this.videoInfo.roomId;

        // The anchor flag comes from the account first, unlike the host id above.
        if (accountInfo != null) {
            isAnchor = accountInfo.isAnchor();
        } else if (videoInfo != null) {
            isAnchor = videoInfo.isHost;
        }

        boolean isLive = this.videoInfo.isLive();
        String uid = AccountManager2.session.getUserId();
        // The viewer counts as host when the video's owner id equals the logged-in user id.
        boolean isHost = TextUtils.equals(this.videoInfo.userId, uid);

        chatFragment.setHostInfo(hostId, hostName, roomId, isAnchor, isLive, this.videoInfo.userId, isHost,
                this.videoInfo.sourceType, this.videoInfo.extraFlag);

        String name = null;
        if (accountInfo != null) {
            name = accountInfo.nickName;
        } else if (videoInfo != null) {
            name = videoInfo.nickName;
        }

        chatFragment.setHostName(name);
        this.chatFragment.setRoomFlag(this.videoInfo.pageType == 1);
        this.chatFragment.refreshChat();
        // User level is pushed only for accounts with a room code.
        if (accountInfo != null && !TextUtils.isEmpty(accountInfo.roomCode)) {
            chatFragment.setUserLevel(accountInfo.userLevel);
        }
        chatFragment.initChatUi();
    }

    @Override
    public int getPlayerState() {
        return imStateMachine != null ? imStateMachine.state : 0;
    }

    /**
     * Stops and resets the multi-guest player; no-op without one. A ready player first hands its
     * media stream to FloatingWindowManager. Then the session is stopped and the window fields
     * return to their initial values.
     */
    public void releasePlayer() {
        if (vcallPlayer != null) {
            if (isPlayerReady() && vcallPlayer.session != null) {
                FloatingWindowManager manager = FloatingWindowManager.getInstance();
                MediaStream stream = vcallPlayer.session.stream;
                DebugFlags.log(manager.tag, "putSDK: " + stream);
                // Only the first stream is cached; while one is cached, later streams are not
                // handed over. The audio sampler is stopped, callbacks are detached, and
                // releaseRunnable runs after 3000 ms.
                if (stream != null && manager.cachedStream == null) {
                    manager.cachedStream = stream;
                    Processor processor = stream.asAudioSampler();
                    if (processor != null) {
                        processor.stop();
                    }
                    manager.cachedStream.setVideoInfoCallBack(null);
                    manager.cachedStream.setInfoListener(null);
                    manager.handler.postDelayed(manager.releaseRunnable, 3000L);
                }
            }
            FloatingWindow window = vcallPlayer;
            boolean playerReady = isPlayerReady();
            FloatingWindow.log("releasePlayer : " + window.status + "   " + Log.getStackTraceString(new Throwable()));
            // Status 0 means there is no running session, so only the fields below are reset.
            if (window.status != 0) {
                StreamSession session = window.session;
                if (session != null) {
                    MediaStream stream = session.stream;
                    if (stream != null) {
                        stream.stopSoundMonitor();
                    }
                }
                window.callback = null;
                if (window.session != null && window.session.getStats() != null) {
                    // Session duration is measured from the window's start time; countIncreased
                    // tells whether the current count rose above the initial one.
                    window.session.getStats().duration = System.currentTimeMillis() - window.startTime;
                    if (window.stats != null) {
                        StreamStats streamStats = window.session.getStats();
                        PlayerStats stats = window.stats;
                        streamStats.countIncreased = stats.currentCount > stats.initialCount;
                    }
                }
                if (window.session != null) {
                    window.session.setCallback(null);
                    window.session.stop(VCall$StopReason.USER_QUIT, playerReady);
                    window.session = null;
                }
            }
            window.hostView = null;
            window.playerView = null;
            window.surfaceView = null;
            window.callback = null;
            window.listener = null;
            window.extraData = null;
            window.retryCount = 0;
            window.status = 0;
            // FloatingWindow.active is static, so this clears the flag for the whole process.
            FloatingWindow.active = false;
            window.released = true;
            window.playing = false;
            window.videoHeight = -1;
            window.videoWidth = -1;
        }
    }

    /**
     * Takes stats from the active player, holder or multi-guest, and hands them to bufferingStats
     * with the call state, pending-error flag, player kind and caller's values. releaseResources
     * passes the chat position and switchToEndState the chat count.
     */
    public final void reportPlayStats(boolean flag, int streamType) {
        PlayerStats stats = playerHolder != null && !isLiveStream ? playerHolder.getStats() : null;
        if (vcallPlayer != null && isLiveStream) {
            stats = vcallPlayer.stats;
        }

        if (bufferingStats != null) {
            bufferingStats.stats = stats;
            bufferingStats.record(callState, hasPendingError, isLiveStream, flag, streamType);
        }
    }

    /**
     * detachFlag is set before removal; commitAllowingStateLoss lets the removal run even after
     * the host saved its state.
     */
    public final void removeChatFragment() {
        if (chatFragment != null && isFragmentAttached()) {
            chatFragment.detachFlag = true;
            getChildFragmentManager().beginTransaction().remove(chatFragment).commitAllowingStateLoss();
            chatFragment = null;
            DebugFlags.log("CMVideoPlayerFragment", "removeChatFragment:    CMPlayFra:  " + this);
        }
    }

    /**
     * For premiere or trailer videos during a call, asks before closing; otherwise finishes at
     * once. A set closeDialog blocks a second dialog, and every way of leaving the dialog clears
     * it.
     */
    public final void showQuitConfirmDialog() {
        if ((isPremiereVideo() || isTrailerVideo()) && isChildPlaying()) {
            if (closeDialog != null) return;

            SecurityDialog.SecurityDialogBuilder builder = new SecurityDialog.SecurityDialogBuilder(activity);
            String message = ResourceHelper.getInstance().getString(R.string.watch_stop_confirm_msg);
            // Premiere videos with an active chat get the webgame end text instead.
            if (isPremiereVideo() && chatFragment != null && chatFragment.isChatActive()) {
                message = ResourceHelper.getInstance().getString(R.string.audio_webgame_audience_end_tips);
            }
            builder.content.message = message;
            builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    closeDialog = null;
                    // Confirming on a premiere leaves the room before the activity finishes.
                    if (isPremiereVideo() && chatFragment != null) {
                        chatFragment.leaveRoom();
                    }
                    finishActivity();
                }
            });
            builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    closeDialog = null;
                }
            });
            closeDialog = builder.create();
            closeDialog.onDismissListener = new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    closeDialog = null;
                }
            };
            closeDialog.setCanceledOnTouchOutside(true);
            closeDialog.show();
        } else {
            finishActivity();
        }
    }

    /**
     * Confirms hanging up a call; a set alertDialog blocks a second dialog, and each exit path
     * clears it.
     */
    public void showHangupDialog() {
        if (alertDialog != null) return;

        SecurityDialog.SecurityDialogBuilder builder = new SecurityDialog.SecurityDialogBuilder(activity);
        int messageResId = R.string.vcall_hangup_confirm;
        if (videoInfo != null) {
            // Message priority: co-broadcast group live first, then premiere with an active chat,
            // then any co-broadcast; otherwise the generic hangup text is used.
            if (videoInfo.isCoBroadcast() && isLiveVideo()) {
                messageResId = R.string.nine_beam_audio_quit_tip;

            } else if (isPremiereVideo() && chatFragment != null && chatFragment.isChatActive()) {
                messageResId = R.string.audio_webgame_audience_end_tips;

            } else if (videoInfo.isCoBroadcast()) {
                messageResId = R.string.co_broadcast_finish_by_self;
            }
        }
        builder.setMessage(messageResId);
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LiveVideoPlayerFragment.this.alertDialog = null;
                // Confirming stops the call only if it still runs.
                if (chatFragment != null && chatFragment.isCallRunning() ) {
                    stopVcallChat();
                }
            }
        });
        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                alertDialog = null;
                // Declining also cancels a close queued by handleCloseRequest, so the page stays
                // open after the call.
                finishOnStop = false;
            }
        });
        alertDialog = builder.create();
        alertDialog.onDismissListener = new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                alertDialog = null;
            }
        };
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
    }

    /**
     * Reports watch start with action 1: type 1 for live, 2 for vcall, with quality from
     * playStatInfo or 0; other videos report nothing.
     */
    public final void reportWatchStart() {
        int streamQuality = playStatInfo != null ? playStatInfo.quality : 0;
        if (videoInfo == null) {
            return;
        }
        if (videoInfo.isLive()) {
            ConfigUtils.reportWatch((byte) 1, (byte) 1, streamQuality, (byte) 0, videoInfo.roomId, (byte) 0, videoInfo.userId);
        } else if (videoInfo.isVcall()) {
            ConfigUtils.reportWatch((byte) 1, (byte) 2, streamQuality, (byte) 0, videoInfo.roomId, (byte) 0, videoInfo.userId);
        }
    }

    /**
     * Shows the restricted dialog and returns true when the version check fails; the check runs
     * with showDialog false so the upgrade dialog does not also appear.
     */
    public final boolean showRestrictedDialog() {
        if (!checkVersionSupported(videoInfo, getActivity(), false)) {
            RestrictedDialog dialog = new RestrictedDialog(activity, new RestrictedDialog.Callback() {
            }, 1711276032);
            dialog.setCanceledOnTouchOutside(true);
            // no title bar
            dialog.requestWindowFeature(1);
            dialog.show();
            return true;
        }
        return false;
    }

    /**
     * Same report as reportWatchStart, with action 2 and the given error type.
     */
    public final void reportWatchEnd(byte streamErrorType) {
        int streamQuality = playStatInfo != null ? playStatInfo.quality : 0;
        if (videoInfo == null) {
            return;
        }
        if (videoInfo.isLive()) {
            ConfigUtils.reportWatch((byte) 2, (byte) 1, streamQuality, streamErrorType, videoInfo.roomId, (byte) 2, videoInfo.userId);
        } else if (videoInfo.isVcall()) {
            ConfigUtils.reportWatch((byte) 2, (byte) 2, streamQuality, streamErrorType, videoInfo.roomId, (byte) 2, videoInfo.userId);
        }
    }

    /**
     * Live only. On first call it fills bufferingStats with the video's quality, node and play
     * type. It then asks the server for the viewer's contribution and feeds the answer to the chat
     * fragment, trackers and stats.
     */
    public final void sendContribution() {
        if (videoInfo == null || !videoInfo.isLive()) {
            return;
        }
        if (bufferingStats != null && bufferingStats.videoInfo == null) {
            bufferingStats.videoInfo = videoInfo;
            // streamMode 1 maps to quality 2, and any other mode to 1.
            bufferingStats.streamQuality = (byte) (videoInfo.streamMode == 1 ? 2 : 1);
            bufferingStats.nodeId = videoInfo.nodeId;
            int videoKind = videoInfo.videoKind;
            // videoKind maps to play type 1→1, 2→2, 8→6, 10→10, 11→13, and anything else to 1;
            // kind 8, for example, reports 6.
            int playType = 2;
            if (!videoInfo.isLive() && bufferingStats.videoInfo.isVcall()) {
                playType = 12;
            } else if (videoKind == 1) {
                playType = 1;
            } else if (videoKind == 8) {
                playType = 6;
            } else if (videoKind == 10) {
                playType = 10;
            } else if (videoKind == 11) {
                playType = 13;
            } else if (videoKind != 2) {
                playType = 1;
            }
            bufferingStats.playType = (byte) playType;
            bufferingStats.start();
        }
        NetVideoStatUtils.getContributeInfo(
                videoInfo.userId, AccountManager2.session.getUserId(), videoInfo.roomId, videoInfo.subType,
                new HttpCallback() {
                    @Override
                    public void onResult(int result, Object data) {
                        Logger.error("kewl-LogNoTag", "NetVideoStat:Contribute uid: " + AccountManager2.session.getUserId() + " hostid: " + videoInfo.userId + " result: " + result);
                        // Result 1 with a parseable success applies reward privilege and hot
                        // value, tracks the praise count, posts the result to chat and reports
                        // guard and fan level, then returns.
                        if (result == 1) {
                            String value = (String) data;
                            if (!TextUtils.isEmpty(value)) {
                                ContributeInfoResult contributeInfoResult = ContributeInfoResult.parse(value);
                                if (contributeInfoResult != null && contributeInfoResult.isSuccess()) {
                                    if (chatFragment != null) {
                                        chatFragment.setRewardPrivilege(contributeInfoResult.data.rewardPrivilege);
                                        chatFragment.setHotValue(contributeInfoResult.data.hotValue);
                                    }
                                    PraiseEvent praiseEvent = new PraiseEvent();
                                    praiseEvent.praise = contributeInfoResult.data.praise;
                                    TrackerManager.getInstance().track(praiseEvent);
                                    LiveVideoPlayerFragment.postChatEvent(LiveVideoPlayerFragment.this, contributeInfoResult);
                                    if (bufferingStats != null) {
                                        bufferingStats.reportResult(
                                                sessionType,
                                                playerState,
                                                getRoomType(),
                                                getVideoType(),
                                                lastStreamId,
                                                contributeInfoResult.data.guardType,
                                                contributeInfoResult.data.fanLevel
                                        );
                                    }
                                    return;
                                } else {
                                    // A failed parse or a non-1 result posts an error result to
                                    // chat, while result 1 with empty data posts nothing; both
                                    // then fall through to a report with zero guard and fan level.
                                    ContributeInfoResult errorResult = new ContributeInfoResult();
                                    errorResult.setError();
                                    LiveVideoPlayerFragment.postChatEvent(LiveVideoPlayerFragment.this, errorResult);
                                }
                            }
                        } else {
                            ContributeInfoResult errorResult = new ContributeInfoResult();
                            errorResult.setError();
                            LiveVideoPlayerFragment.postChatEvent(LiveVideoPlayerFragment.this, errorResult);
                        }
                        if (bufferingStats != null) {
                            bufferingStats.reportResult(sessionType, playerState, getRoomType(), getVideoType(), lastStreamId, 0, 0);
                        }
                    }
                },
                getCallbackKey()
        );
    }

    @Override
    public void onChatStateChanged() {
        if (chatListener != null) {
            chatListener.onChatStateChanged();
        }
    }

    /**
     * Handles a close request. A premiere or trailer during a call asks first, and a close during
     * a running call is deferred until the call ends. A live page may show the close guide
     * instead. Otherwise the activity finishes with the current pager position in its result.
     */
    public void handleCloseRequest(boolean flag1) {
        if ((isPremiereVideo() || isTrailerVideo()) && isChildPlaying()) {
            showQuitConfirmDialog();
        } else {
            // finishOnStop makes onVCallStop finish the page after hideCall ends the call.
            if (isChildPlaying() && !isEndShowing() && chatFragment.isCallRunning())  {
                finishOnStop = true;
                chatFragment.hideCall();
            } else {
                ConfigStore configStore = ConfigStore.getInstance();
                // The guide flag is stored per user and defaults to true; a null video counts as
                // live.
                boolean isCloseGuide = configStore.getBoolean("config_live_close_guide" + AccountManager2.session.getUserId(), true);
                boolean isLive = videoInfo == null ? true : videoInfo.isLive();
                if (isCloseGuide && isLive && !isTrailerVideo() && !isEndShowing() && !this.closeGuideShown) {
                    if (chatFragment != null && !chatFragment.isChatReady() && !isPremiereVideo()) {
                        chatFragment.showCloseGuide();
                        return;
                    }
                }
                // exitRequested tells onPause and pausePlaybackIfNeeded that this is a real exit.
                exitRequested = true;
                if (activity instanceof LiveVideoPlayerActivity) {
                    int newPosition = ((LiveVideoPlayerActivity) activity).newPosition;
                    Intent data = new Intent();
                    data.putExtra("param_currentpage", newPosition);
                    activity.setResult(Activity.RESULT_OK, data);
                }
                // setResult replaces the result set just above, so with flag1 false only
                // delect_last_data reaches the caller.
                if (!flag1) {
                    Intent data = new Intent();
                    data.putExtra("delect_last_data", true);
                    activity.setResult(Activity.RESULT_OK, data);
                }
                finishActivity();
            }
        }
    }


    /**
     * Sends one click report per instance. The action picks the report's two category codes, and
     * duration is seconds since the active player's stats started.
     */
    public void reportClickAction(int action) {
        if (this.clickActionReported) {
            return;
        }
        PlayerStats stats = null;
        if (this.playerHolder != null && !isLiveStream) {
            stats = this.playerHolder.getStats();
        }
        if (isLiveStream && vcallPlayer != null) {
            stats = vcallPlayer.stats;
        }
        int duration = 0;
        if (stats != null && stats.startTime > 0) {
            // The cast applies to the millisecond difference before dividing: 90000 ms becomes 90.
            duration = (int) (System.currentTimeMillis() - stats.startTime) / 1000;
        }
        if (videoInfo != null) {
            // Set before the switch, so an unknown action also uses up the single report.
            clickActionReported = true;
            int pageType = isChildPlaying() ? 2 : 1;
            int playerType = isLiveStream ? 2 : 1;
            String roomId = videoInfo.roomId;
            int videoKind = videoInfo.videoKind;
            int currentMode = mode;
            int index = videoInfo.index;
            // Actions map to category pairs: 0 to (1,0), 1-9 to (2,action), 10-12 to (3,action-9),
            // 13 to (4,1), 14 to (3,12), and 15 and 16 to (2,10).
            switch (action) {
                case 0:
                    VisibilityChecker.report(pageType, roomId, duration, videoKind, 0, 1, 0, currentMode, index, "", playerType, 4);
                    break;
                case 1:
                    VisibilityChecker.report(pageType, roomId, duration, videoKind, 0, 2, 1, currentMode, index, "", playerType, 4);
                    break;
                case 2:
                    VisibilityChecker.report(pageType, roomId, duration, videoKind, 0, 2, 2, currentMode, index, "", playerType, 4);
                    break;
                case 3:
                    VisibilityChecker.report(pageType, roomId, duration, videoKind, 0, 2, 3, currentMode, index, "", playerType, 4);
                    break;
                case 4:
                    VisibilityChecker.report(pageType, roomId, duration, videoKind, 0, 2, 4, currentMode, index, "", playerType, 4);
                    break;
                case 5:
                    VisibilityChecker.report(pageType, roomId, duration, videoKind, 0, 2, 5, currentMode, index, "", playerType, 4);
                    break;
                case 6:
                    VisibilityChecker.report(pageType, roomId, duration, videoKind, 0, 2, 6, currentMode, index, "", playerType, 4);
                    break;
                case 7:
                    VisibilityChecker.report(pageType, roomId, duration, videoKind, 0, 2, 7, currentMode, index, "", playerType, 4);
                    break;
                case 8:
                    VisibilityChecker.report(pageType, roomId, duration, videoKind, 0, 2, 8, currentMode, index, "", playerType, 4);
                    break;
                case 9:
                    VisibilityChecker.report(pageType, roomId, duration, videoKind, 0, 2, 9, currentMode, index, "", playerType, 4);
                    break;
                case 10:
                    VisibilityChecker.report(pageType, roomId, duration, videoKind, 0, 3, 1, currentMode, index, "", playerType, 4);
                    break;
                case 11:
                    VisibilityChecker.report(pageType, roomId, duration, videoKind, 0, 3, 2, currentMode, index, "", playerType, 4);
                    break;
                case 12:
                    VisibilityChecker.report(pageType, roomId, duration, videoKind, 0, 3, 3, currentMode, index, "", playerType, 4);
                    break;
                case 13:
                    VisibilityChecker.report(pageType, roomId, duration, videoKind, 0, 4, 1, currentMode, index, "", playerType, 4);
                    break;
                case 14:
                    VisibilityChecker.report(pageType, roomId, duration, videoKind, 0, 3, 12, currentMode, index, "", playerType, 4);
                    break;
                case 15:
                case 16:
                    VisibilityChecker.report(pageType, roomId, duration, videoKind, 0, 2, 10, currentMode, index, "", playerType, 4);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * An empty payload gives an empty key; otherwise lastChatTime is joined as text before the
     * payload, so 1234 and "u1v9" hash "1234u1v9".
     */
    public final String getSignedKey(String payload) {
        return TextUtils.isEmpty(payload) ? "" : HashUtils.hash(lastChatTime + payload);
    }

    /**
     * Retries the holder. It stamps the first start time once, cancels the watchdog, shows loading
     * and asks the holder to start again with the quality task.
     */
    public final void startPlayback() {
        if (elapsedStart == 0L) {
            elapsedStart = System.currentTimeMillis();
        }
        handler.removeCallbacks(playCheckTask);
        setLoading(true);

        if (playerHolder != null) {
            playerHolder.startPlay(true, hideRunnableHolder);
        }
    }
	public static PlayerFactory playerFactory = new DefaultPlayerFactory(0);
	public BaseFra linkedFragment;
	public boolean enterReported;
	public long sourceStartTime;
	public NoticeController noticeController;
	public long enterTime;
	public boolean sourceOpened;
	/**
	 * Copied into the chat fragment's roomKey and roomSecret when it is built.
	 */
	public String chatRoomKey;
	public String chatRoomSecret;
	public MachineGroup machineGroup;
	public long createTime;
	/**
	 * Stem-from extra read in initPage. getRoomType and getVideoType fall back to it, value 24
	 * makes the chat compact, and value 2 selects the replay end page.
	 */
	public int defaultType = 0;
	public boolean liveStarted = false;
	public boolean playerPrepared = false;
	public int displayMode = 1;
	/**
	 * Root view inflated once in onCreateView; it also supplies the screenshot cover and the
	 * layout size after rotation.
	 */
	public ViewGroup endRoot = null;
	public boolean released = false;

	/**
	 * Answers screenshot commands for holder playback; any other command, a missing holder or an
	 * unready player answers false at once through CallbackHolder.
	 */
	@Override
	public void onCommand(VideoUtil.Command command, VideoUtil.CommandListener.ResultCallback resultCallback) {
		if (playerHolder != null && isPlayerReady()) {
			if (command == VideoUtil.Command.CMD_SCREENSHOT) {
				messageHandler.post(new Runnable() {
					@Override
					public void run() {
						try {
							KewlPlayerVideoHolder holder = LiveVideoPlayerFragment.this.playerHolder;
							Bitmap frame = holder == null ? null : holder.getLastFrame();
							// A missing or empty last frame answers false.
							if (frame == null || frame.getWidth() <= 0 || frame.getHeight() <= 0) {
								if (resultCallback != null) {
									resultCallback.onResult(false, null);
								}
								return;
							}
							float width = 360.0F;
							// The drawing cache flag is restored on every path after use.
							boolean oldCache = endRoot.isDrawingCacheEnabled();
							endRoot.setDrawingCacheEnabled(true);
							Bitmap cover = endRoot.getDrawingCache();
							if (cover == null || cover.getWidth() <= 0 || cover.getHeight() <= 0) {
								endRoot.setDrawingCacheEnabled(oldCache);
								if (resultCallback != null) {
									resultCallback.onResult(false, null);
								}
								return;
							}
							// Passes factor 360 / cover width: a 1080 px wide cover gives about
							// 0.333.
							Bitmap snap = LMBitmapHelper.scale(frame, cover, false,
								width / cover.getWidth());
							endRoot.setDrawingCacheEnabled(oldCache);
							if (snap == null) {
								if (resultCallback != null) {
									resultCallback.onResult(false, null);
								}
								return;
							}
							if (resultCallback != null) {
								resultCallback.onResult(true, snap);
							}
						} catch (Throwable throwable) {
							// Any throwable answers false, so the caller still gets an answer.
							PlayerFactory factory = LiveVideoPlayerFragment.playerFactory;
							if (resultCallback != null) {
								resultCallback.onResult(false, null);
							}
						}
					}
				});
			} else {
				((CallbackHolder) resultCallback).onResult(false, null);
			}
		} else {
			((CallbackHolder) resultCallback).onResult(false, null);
		}
	}

	/**
	 * Builds the chat side and starts the source. It calls bindPlayerCallbacks now; a post on
	 * messageHandler then creates the chat fragment and IM state machine and loads the video. 850
	 * ms later the queued tasks are released. startMuted goes to loadVideoSource as its resetPath
	 * flag.
	 */
	public final void delayStartPlayerAndChatRoom(final boolean startMuted) {
		DebugFlags.log("CMVideoPlayerFragment",
			StringOutline.newBuilder(" delayStartPlayerAndChatRoom act.isFinish2() ").append(isActivityGone())
				.append("  act.isFinishing() =").append(hostActivity.isFinishing()).toString());
		bindPlayerCallbacks();
		// The enter report is sent once per instance.
		if (!enterReported) {
			enterReported = true;
			VideoDataInfo videoInfo = this.videoInfo;
			VisibilityChecker.report(1, videoInfo != null ? videoInfo.videoId : "", videoInfo != null ? videoInfo.sourceType : 0, 0);
		}
		lastPlayTime = System.currentTimeMillis();

		// A fresh queue per call, running on messageHandler.
		bottomPanel2 = new VcallController(this.messageHandler);
		this.messageHandler.post(new Runnable() {
			@Override
			public void run() {
				// 生成下面的聊天室
				if (isAdded() && !isActivityGone() && !hostActivity.isFinishing()) {
					LiveVideoPlayerFragment fragment = LiveVideoPlayerFragment.this;
					// Skipped once the end page shows or the page was dismissed, on top of the
					// attachment checks above.
					if (!fragment.endShown && !fragment.isDismissed) {
						fragment.chatViewShown = true;
						DebugFlags.log("CMVideoPlayerFragment",
							StringOutline.newBuilder(" initChatView mVideoInfo = ").append(fragment.videoInfo)
								.append("  mVideoInfo.captureUrl ").append(fragment.videoInfo.captureUrl).toString());
						if (fragment.getActivity() != null && fragment.isAdded()) {
							// 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
							// switchToEndState clears it.
							fragment.getActivity().getWindow().addFlags(128);
						}
						// Logged-in users get a live chat variant, chosen audio first, then gold
						// game, then plain live; replays get ChatFraReplay.
						if (LoginState.getInstance().user != null) {
							VideoDataInfo info = fragment.videoInfo;
							if (info.isLive()) {
								fragment.chatFragment = info.isAudioOnly() ? new ChatFraAudioWatchLive() : info.isGoldGame() ? new ChatFraGoldGameWatchLive() : new ChatFraWatchLive();
							} else {
								fragment.chatFragment = new ChatFraReplay();
							}
						}

						if (fragment.videoInfo.isLive()) {
							fragment.chatFragment.attachHost(fragment);
						}

						if (fragment.videoInfo.isLive()) {
							fragment.chatFragment.setVideoEnabled(fragment.chatEnabled);
							fragment.chatFragment.setCompact(fragment.defaultType == 24);
							fragment.chatFragment.setRoomListener(new ChatBinder(fragment));
							fragment.chatFragment.setFlag(fragment.videoInfo.chatFlag == 1);
						}
						Activity activity = fragment.hostActivity;
						boolean isPremiereReady;
						if (activity instanceof LiveVideoPlayerActivity) {
							LiveVideoPlayerActivity videoActivity = (LiveVideoPlayerActivity) activity;
							VideoDataInfo info = fragment.videoInfo;
							// Entry type 81 premieres lock the chat once per activity;
							// premiereMarked stops later pages from locking again.
							if (videoActivity.entryType == 81 && info != null && info.isPremiere() && !videoActivity.premiereMarked) {
								isPremiereReady = true;
							} else {
								isPremiereReady = false;
							}
							if (isPremiereReady) {
								videoActivity.premiereMarked = true;
							}
						} else {
							isPremiereReady = false;
						}
						fragment.chatFragment.setLocked(isPremiereReady);
						fragment.syncChatSize(false);
						// Listeners are attached before initChatFragment fills the fragment.
						fragment.chatFragment.attachStateListener(fragment);
						fragment.chatFragment.attachListener(fragment);
						fragment.chatFragment.attachDataListener(fragment);
						fragment.chatFragment.attachScrollListener(fragment);
						ChatFraSdk chat = fragment.chatFragment;
						chat.roomKey = fragment.chatRoomKey;
						chat.roomSecret = fragment.chatRoomSecret;
						fragment.initChatFragment();
						fragment.chatFragment.bindOverlay(fragment.liveInfo);
						fragment.chatFragment.setScrollListener(new ChatStartAdapter(fragment));
						// The commit is skipped if the page was dismissed or detached meanwhile;
						// message 102 follows it.
						if (fragment.hostActivity != null && !fragment.isDismissed && !fragment.isNotAttached()) {
							DebugFlags.log("CMVideoPlayerFragment", "chatFragmentCommit: replace start");
							fragment.getChildFragmentManager().beginTransaction()
								.replace(R.id.input_view_container_layout, fragment.chatFragment).commitAllowingStateLoss();
							DebugFlags.log("CMVideoPlayerFragment", "chatFragmentCommit: replace end");
							Message message = fragment.messageHandler.obtainMessage();
							message.what = 102;
							fragment.messageHandler.sendMessage(message);
						}
						// 初始化公告，引导，挂件view的回调
						if (fragment.chatFragment instanceof ChatFraBase) {
							new BulletinController((ChatFraBase) fragment.chatFragment, fragment.messageHandler);
						}

						if (fragment.chatFragment instanceof ChatFraBase) {
							((ChatFraBase) fragment.chatFragment).setVideoInfo(fragment.videoInfo);
						}

						LiveVideoPlayerFragment fragment1 = LiveVideoPlayerFragment.this;
						DebugFlags.log("CMVideoPlayerFragment",
							"  imStateMachine = " + fragment1.imStateMachine + " mVideoInfo = " + fragment1.videoInfo);
						IMStats.getInstance().reset();
						IMStats stats = IMStats.getInstance();
						byte[] encoded = {110, -92, 80, -79, 92, -91, 65, -77, 71, -117};
						byte[] mask = {53, -42};
						int index = 0;
						int maskIndex = 0;
						while (index < 10) {
							if (maskIndex >= 2) {
								maskIndex = 0;
							}
							encoded[index] ^= mask[maskIndex];
							index++;
							maskIndex++;
						}
						Charset charset = StandardCharsets.UTF_8;
						new String(encoded, charset);
						stats.record(IMStats.IMType.Unknown, "", IMStats.StatsItem.Init, SystemClock.elapsedRealtime());
						fragment1.machineGroup = new MachineGroup();
						// A previous state machine is released before the new one replaces it.
						IMStateMachine oldMachine = fragment1.imStateMachine;
						StatsTracker statsTracker = null;
						if (oldMachine != null) {
							oldMachine.release(false);
							fragment1.imStateMachine = null;
						}
						// The new machine is grouped with the idle timer and started before its
						// listener, host, user and room data are set.
						IMStateMachine machine = fragment1.imStateMachine = new IMStateMachine(fragment1.videoInfo.isLive(), false,
							fragment1.isCmImEnabled());
						fragment1.machineGroup.add(machine);
						fragment1.machineGroup.add(fragment1.idleTimer);
						fragment1.machineGroup.start();
						IMStateMachine currentMachine = fragment1.imStateMachine;
						currentMachine.listener = fragment1;
						ChatFragmentBase chatHost = fragment1.chatFragment;
						currentMachine.chatHost = chatHost;
						if (chatHost != null) {
							currentMachine.receiver = chatHost.getMessageReceiver();
						}
						fragment1.imStateMachine.init();
						DebugFlags.log("CMVideoPlayerFragment", "  imStateMachine.init() isRegistered finish ");
						if (fragment1.isLiveVideo() || fragment1.isChatScrollLocked()) {
							fragment1.setScrollCanClear(false);
						}
						IMStateMachine userMachine = fragment1.imStateMachine;
						String uid = AccountManager2.holder.getAccount().uid;
						String videoId = fragment1.videoInfo.videoId;
						String nickname = AccountManager2.holder.getAccount().nickname;
						String avatar = AccountManager2.holder.getAccount().avatar;
						VideoDataInfo userInfo = fragment1.videoInfo;
						userMachine.setUserInfo(uid, videoId, nickname, avatar, userInfo.roomId, userInfo.ownerId,
							AccountManager2.holder.getAccount().level, fragment1.isCmImEnabled(), fragment1.videoInfo.chatMode);
						IMStateMachine roomMachine = fragment1.imStateMachine;
						VideoDataInfo roomInfo = fragment1.videoInfo;
						roomMachine.setRoom(roomInfo.roomId, roomInfo.videoId);
						fragment1.imStateMachine.roomFlag = RoomTypeChecker.Holder.INSTANCE.check(fragment1.videoInfo) ? 1 : 0;
						fragment1.imStateMachine.videoType = fragment1.getVideoType();
						fragment1.getRoomType();
						IMStateMachine validMachine = fragment1.imStateMachine;
						if (validMachine != null) {
							VideoDataInfo validInfo = fragment1.videoInfo;
							if (validInfo != null) {
								validMachine.liveInfoValid = fragment1.isLiveInfoValid(validInfo);
							}
						}
						// A connected IM link joins at once with the viewer's data; otherwise only
						// the failed connect is recorded.
						if (fragment1.videoInfo.isLive()) {
							if (IMManager.getInstance().isConnected()) {
								IMStats.getInstance()
									.recordConnect(fragment1.isCmImEnabled() ? IMStats.IMType.CMIM : IMStats.IMType.Rongyun,
										fragment1.videoInfo.videoId, true);
								IMStateMachine joinMachine = fragment1.imStateMachine;
								String joinUid = AccountManager2.holder.getAccount().uid;
								String joinVideoId = fragment1.videoInfo.videoId;
								String joinNickname = AccountManager2.holder.getAccount().nickname;
								String joinAvatar = AccountManager2.holder.getAccount().avatar;
								int level = AccountManager2.holder.getAccount().level;
								boolean useCmIm = fragment1.isCmImEnabled();
								joinMachine.uid = joinUid;
								joinMachine.videoId = joinVideoId;
								IMStateMachine.currentVideoId = joinVideoId;
								IMStateMachine.useCmIm = useCmIm;
								joinMachine.nickname = joinNickname;
								joinMachine.avatar = joinAvatar;
								joinMachine.level = level;
								joinMachine.joinTime = System.currentTimeMillis();
								joinMachine.join();
							} else {
								IMStats.getInstance()
									.recordConnect(fragment1.isCmImEnabled() ? IMStats.IMType.CMIM : IMStats.IMType.Rongyun,
										fragment1.videoInfo.videoId, false);
							}
						}
						VideoUtil util = VideoUtil.getInstance();
						VideoDataInfo utilInfo = fragment1.videoInfo;
						// Registers this fragment for VideoUtil commands by video and room;
						// setupIMSession unregisters it.
						util.register(utilInfo.videoId, utilInfo.roomId, utilInfo.isLive(), fragment1);
						DebugFlags.log("CMVideoPlayerFragment", "  initChatRoom() end");
						PlayRetryState tracker = LiveVideoPlayerFragment.this.progressTracker;
						if (tracker != null) {
							PlayRetryState.begin(tracker);
						}
						if (!TextUtils.isEmpty(LiveVideoPlayerFragment.this.videoInfo.getVideosrc())) {
							LiveVideoPlayerFragment fragment2 = LiveVideoPlayerFragment.this;
							boolean muted = startMuted;
							VideoDataInfo sourceInfo = fragment2.videoInfo;
							String url = sourceInfo.getVideosrc();
							// sourceOpened makes the source open once per instance; playMode 1 or
							// 2 skips the contribution request.
							if (!fragment2.sourceOpened && !fragment2.isDismissed) {
								fragment2.sourceOpened = true;
								sourceInfo.sourceReporter.access_videosource(url, 2);
								fragment2.videoInfo.onSourceAccessed();
								fragment2.sourceStartTime = System.currentTimeMillis();
								fragment2.loadVideoSource(url, muted, false);
								int playMode = fragment2.videoInfo.playMode;
								if (playMode != 1 && playMode != 2) {
									fragment2.sendContribution();
								}
							}
							ChatFraSdk trackerChat = LiveVideoPlayerFragment.this.chatFragment;
							if (trackerChat != null) {
								statsTracker = trackerChat.statsTracker;
							}
							if (statsTracker != null) {
								PlayStatsTracker playStats = (PlayStatsTracker) statsTracker;
								playStats.state = 2;
								playStats.update(1);
							}
						}
						if (LiveVideoPlayerFragment.this.videoInfo.isLive()) {
							LiveVideoPlayerFragment.this.liveStarted = true;
						}
					}
				}
			}
		});
		// After 850 ms, queued tasks are released onto the handler if the page is still live.
		this.messageHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (isAdded() && !isActivityGone() && !hostActivity.isFinishing()) {
					LiveVideoPlayerFragment fragment = LiveVideoPlayerFragment.this;
					if (!fragment.endShown && !fragment.isDismissed) {
						VcallController queue = fragment.bottomPanel2;
						if (queue != null) {
							// run the tasks queued until now and let later ones go straight to the handler
							queue.ready = true;
							queue.pending.size();
							for (int i = 0; i < queue.pending.size(); i++) {
								queue.handler.post(queue.pending.get(i));
							}
							queue.pending.clear();
						}
					}
				}
			}
		}, 850L);
	}

	/**
	 * Sends the heartbeat request with the session name and a result code: 401 from initPage, 403
	 * when the session ends. Without a request nothing is sent.
	 */
	public void reportStatus(int resultCode) {
		HttpMsg msg = heartbeatRequest;
		if (msg != null) {
			msg.name = getSessionName();
			heartbeatRequest.setResultCode(resultCode);
			HttpManager.getInstance().sendFiltered(heartbeatRequest);
		}
	}

	@Override
	public void onPlayerInfo(int what, int status) {
		DebugFlags.log("CMVideoPlayerFragment", " onPlayerInfo = what " + what + " extra == " + status);
		if (chatFragment == null) {
			return;
		}
		// 701 and 702 are the player's buffering start and end info codes, forwarded as chat
		// events with the room id.
		if (what == 701) {
			if (chatFragment != null && videoInfo != null) {
				chatFragment.sendEvent("buffering_begin", videoInfo.roomId);
			}
		} else if (what == 702) {
			if (chatFragment != null && videoInfo != null) {
				chatFragment.sendEvent("buffering_end", videoInfo.roomId);
			}
		}
	}

	/**
	 * Ends the current play session. Stats and status reports, the phone listener, both players,
	 * chat-history readers, dialogs, the IM session and timers are released, and all pending
	 * messageHandler posts are dropped. Counters then return to their start values.
	 */
	public final void releaseResources() {
		int position = 0;
		if (chatFragment != null) {
			// Read first, before the chat fragment is touched, for the play-stats report.
			position = chatFragment.getPosition();
		}
		// When the end page already showed, switchToEndState has sent 403 and the stats, so they
		// are not repeated.
		if (!endShown) {
			messageHandler.removeCallbacks(heartbeatTask2);
			reportStatus(403);
		}
		if (progressTracker != null) {
			progressTracker.reset();
		}
		// Unregistering with LISTEN_NONE stops phone-state callbacks; the listener reference is
		// then dropped.
		if (isChatStarted && phoneStateListener != null) {
			isChatStarted = false;
			TelephonyManager tm = (TelephonyManager) AppContext.context
				.getSystemService(Context.TELEPHONY_SERVICE);
			tm.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
			phoneStateListener = null;
		}

		// The multi-guest player is released before the holder.
		releasePlayer();
		if (playerHolder != null) {
			playerHolder.release();
		}
		if (channelLoader != null) {
			channelLoader.close();
			channelLoader = null;
		}
		if (!endShown && videoInfo != null) {
			reportPlayStats(false, position);
		}
		ReaderHolder readerHolder = ReaderHolder.getInstance();
		readerHolder.closed = true;
		Context appContext = DownloadManager.appContext;
		DownloadManager downloadManager = DownloadManager.Holder.INSTANCE;
		String downloadKey = readerHolder.downloadKey;
		// Detaching the download listener keeps a finishing download from calling into the closed
		// reader.
		if (!TextUtils.isEmpty(downloadKey)) {
			DownloadTask task = DownloadManager.registry.tasks.get(downloadKey);
			if (task != null) {
				task.listener = null;
			}
		}
		readerHolder.downloadKey = null;
		FileReader fileReader = readerHolder.fileReader;
		// Each close nulls its field in finally, so a failed close still drops the reference.
		if (fileReader != null) {
			try {
				fileReader.close();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				readerHolder.fileReader = null;
			}
		}
		BufferedReader bufferedReader = readerHolder.bufferedReader;
		if (bufferedReader != null) {
			try {
				bufferedReader.close();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				readerHolder.bufferedReader = null;
			}
		}
		// All segment readers are closed and the registry emptied, along with its pending handler
		// work and parsed lines.
		ReaderRegistry registry = ReaderRegistry.Holder.INSTANCE;
		HashMap<Long, ReaderEntry> entries = registry.entries;
		if (entries != null && entries.size() != 0) {
			for (Map.Entry<Long, ReaderEntry> entry : registry.entries.entrySet()) {
				ReaderEntry value = entry.getValue();
				FileReader entryFileReader = value.fileReader;
				if (entryFileReader != null) {
					try {
						entryFileReader.close();
					} catch (IOException e) {
						e.printStackTrace();
					} finally {
						value.fileReader = null;
					}
				}
				BufferedReader entryBufferedReader = value.bufferedReader;
				if (entryBufferedReader != null) {
					try {
						entryBufferedReader.close();
					} catch (IOException e) {
						e.printStackTrace();
					} finally {
						value.bufferedReader = null;
					}
				}
			}
			registry.entries.clear();
		}
		Handler registryHandler = registry.handler;
		if (registryHandler != null) {
			registryHandler.removeCallbacksAndMessages(null);
		}
		ArrayList<LogParser.Line> pendingLines = registry.pendingLines;
		if (pendingLines != null) {
			pendingLines.clear();
			registry.pendingLines = null;
		}
		ArrayList<LogParser.Line> parsedLines = registry.parsedLines;
		if (parsedLines != null) {
			parsedLines.clear();
			registry.parsedLines = null;
		}
		registry.count = 0;
		Dialog dialog = closeDialog;
		if (dialog != null) {
			dialog.cancel();
			closeDialog = null;
		}
		// setupIMSession also releases the IM state machine and may move IM work to the floating
		// window manager.
		setupIMSession();
		if (goldGameActive) {
			MonitorRegistry.getInstance().notifyMonitors(0, 103);
		}

		if (null != liveInfo) {
			liveInfo = null;
		}
		setChatEnabled(false);

		if (idleTimer != null) {
			idleTimer.stop();
			idleTimer = null;
		}
		this.messageHandler.removeCallbacks(audienceReportTask);
		// Drops every pending message and runnable on messageHandler, including the heartbeat,
		// watchdog, spinner check and queued setup posts.
		messageHandler.removeCallbacksAndMessages(null);
		if (bottomPanel2 != null) {
			bottomPanel2.pending.clear();
			bottomPanel2 = null;
		}
		if (playerHolder != null) {
			playerHolder.setCallback(null);
		}
		// An auto-played page reports click action 0 on release.
		if (autoPlay) {
			reportClickAction(0);
		}
		if (null != playerHolder) {
			playerHolder.setBufferingCallback(null);
		}
		if (bottomPanel != null) {
			bottomPanel.removeAllViews();
		}
		bufferCount = 0;
		hasStarted = false;
		isPaused = false;
		savedPosition = -1;
		lastErrorCode = -1;
	}

	/**
	 * Gives the anchor-left view the cover's drawable when it has none; anchorLeaveImage must
	 * exist.
	 */
	public void copyCoverImage() {
		if (anchorLeaveImage.getDrawable() == null) {
			ImageView coverImage = this.coverImage;
			if (coverImage != null) {
				anchorLeaveImage.setImageDrawable(coverImage.getDrawable());
			}
		}
	}
    /**
     * Start of the current loading period; updateLoadingUi reports the time since it when loading
     * ends.
     */
    public long lastLoadTimestamp = 0L;
    public EndDialog endDialog;
    /**
     * Pay type from handleCoverResult. Value 2 marks content that turns on FLAG_SECURE and keeps
     * page scrolling off.
     */
    public int chatStatus;
    /**
     * Play token from handleCoverResult.
     */
    public String chatMessage = "";
    public SecurityHelper securityHelper;
    public ViewGroup videoLayout;
    /**
     * Baseline for firstLoadTime; set in onActivityCreated and again in startPlayer.
     */
    public long activityCreatedTime;
    public boolean isFirstCreate = true;
    public ViewGroup videoContainer;

    /**
     * Chat touch follows loading: setLoading disables it while loading.
     */
    public void setChatEnabled(boolean enabled){
        if (chatFragment != null) {
            chatFragment.setTouchEnabled(enabled);
        }
    }

    public void setScrollCanClear(boolean enabled){
        if (scrollLayout != null) {
            scrollLayout.setCanClear(enabled);
        }
    }

    /**
     * Handles a successful play. It attaches a replay's view, loops holders with valid info,
     * cancels the watchdog and sends kewl_140002 with status 1 and the first-load time.
     */
    @Override
    public void reportPlaySuccess() {
        if(!isLiveStream){
            if(isReplayVideo()){
                attachPlayerView();
            }
            if(playerHolder != null && isLiveInfoValid(videoInfo)){
                playerHolder.setLooping(true);
            }
        }

        messageHandler.sendMessage(messageHandler.obtainMessage(301));
        messageHandler.removeCallbacks(playCheckTask);
        delayStart = 0;
        getStreamId();

        long eventid = 140002;
        System.currentTimeMillis();
        // Time from activity creation, or the last startPlayer, to success.
        firstLoadTime = System.currentTimeMillis() - activityCreatedTime;
        elapsedStart = System.currentTimeMillis() - lastPlayTime;

        if (videoInfo != null) {
            LiveRoomHelper helper = LiveRoomHelper.newEvent(
                    "kewl_"+eventid);
            helper.put("kid", videoInfo.isLive() ? "1" : "2");
            helper.put("status", "1");
            helper.params.put("wtime", Long.valueOf(firstLoadTime));
            helper.params.put("errno", Integer.valueOf(0));
            helper.put("errmsg", "");
            helper.put("liveid2", videoInfo.videoId == null ? "" : videoInfo.videoId);
            String streamName = getHostFromUrl(getStreamId());
            helper.put("streamname", streamName == null ? "" : streamName);
            // 域名转IP
            String serverIp = TaskExecutor.getInstance().resolveIp(getHostFromUrl(getStreamId()));
            helper.put("serverip", serverIp != null ? serverIp : "");
            helper.commit();

            // Non-live holders are told they may pause.
            if (!videoInfo.isLive() && this.playerHolder != null) {
                this.playerHolder.canPause();
            }
        }
    }

    /**
     * Stream in use: the last loaded URL, else the video's source, else empty.
     */
    public final String getStreamId() {
        if(!TextUtils.isEmpty(currentQuality)){
            return currentQuality;
        }else if(videoInfo != null){
            return videoInfo.getVideosrc();
        }else {
            return "";
        }
    }

    /**
     * Passes the video's bottom edge to a live chat once it is known, then refreshes the chat's
     * video data.
     */
    public final void syncChatSize(boolean autoShow) {
        if(chatFragment != null){
            if(videoInfo.isLive()){
                if (chatFragment != null && orientationMode > 0) {
                    chatFragment.setVideoBottom(orientationMode);
                }
            }
            chatFragment.updateVideoInfo(videoInfo);

        }
    }

    /**
     * Uri.parse throws NullPointerException for null input, caught here as an empty host. getHost
     * can still return null for URLs without an authority, so callers replace null with empty
     * text.
     */
    public final String getHostFromUrl(String baseStreamUrl) {
        String host = "";
        try {
            host = Uri.parse(baseStreamUrl).getHost();
        } catch (NullPointerException e) {
        }
        return host;
    }

    /**
     * 设置是否允许滑动切换
     * @param canScroll true 时允许滑动
     */
    public void updateScrollState(boolean canScroll) {
        // Decides whether the pager may scroll. The request applies only when the activity allows
        // page switching or when locking. An uninitialized chat leaves it unchanged, a chat that
        // cannot slide forces false, and paid secure content always locks.
        LiveVideoPlayerActivity activity = (LiveVideoPlayerActivity) getActivity();
        if (activity == null) {
            return;
        }

        activity.isPageSwitchable();
        Log.getStackTraceString(new Throwable());
        if (activity.isPageSwitchable() || !canScroll) {
            if (chatFragment != null) {
                if(!chatFragment.isInitialized()){
                    return;
                }
                if(!chatFragment.canSlide()){
                    canScroll = false;
                }
            }
            // During a call the remembered value is kept, so onVCallStop restores the pre-call
            // state.
            if (!isChildPlaying()) {
                this.canScroll = canScroll;
            }
            if (viewPager != null) {
                viewPager.setIsCanScroll(canScroll);
            }
        }
        // Pay type 2 locks scrolling regardless of the request.
        if (chatStatus == 2) {
            if (!isChildPlaying()) {
                this.canScroll = false;
            }
            if (viewPager != null) {
                viewPager.setIsCanScroll(false);
            }
        }
    }

    @Override
    public void onNetStateChanged(NetworkMonitor.NetState netState) {
        if (imStateMachine != null) {
            // Types 1 to 3 are copied, and anything else counts as 1.
            switch (netState.type) {
                case 2:
                    imStateMachine.netType = 2;
                    break;
                case 1:
                    imStateMachine.netType = 1;
                    break;
                case 3:
                    imStateMachine.netType = 3;
                    break;
                default:
                    imStateMachine.netType = 1;
                    break;
            }
        }
    }

    //跟视频类型相关

    public int getRoomType(){
        // Slide modes 4 and 55 override the type. Otherwise the video's positive type is used,
        // else defaultType from the stem-from extra; type 0 with stem 24 gives 24.
        LiveVideoPlayerActivity roomActivity =
                (LiveVideoPlayerActivity)getActivity();
        if (roomActivity != null){
            if (roomActivity.slideMode == 4){
                return 4;
            }
            if(roomActivity.slideMode == 55){
                return 55;
            }
        }

        int type = videoInfo != null ? videoInfo.videoType : 0;
        return type > 0 ? type :defaultType;
    }

    /**
     * 按视频宽高比调整播放区域
     * @param width 视频宽度
     * @param height 视频高度
     */

    public final void resizeVideoView(int width, int height) {
        // Sizes the player to screen width at the video's aspect ratio and places it a quarter of
        // the free height down, minus 15 dp. For 1280x720 on a 1080x2340 screen: height 607, top
        // (2340 - 607.5) / 4 = 433 minus 45 px at density 3 = 388, and orientationMode 995.
        float rate = height * 1.0f / width;
        int paddingTop = DimenUtils.getScreenHeight();//屏幕高度

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) playerContainer.getLayoutParams();
        layoutParams.height = (int) (DimenUtils.getScreenWidth() * rate);
        layoutParams.width = DimenUtils.getScreenWidth();
        layoutParams.topMargin = (int) ((paddingTop - DimenUtils.getScreenWidth() * rate) / 4.0f) - DimenUtils.dp2px(15.0f);
        layoutParams.leftMargin = 0;
        orientationMode = layoutParams.height + layoutParams.topMargin;
        if (videoInfo.isLive()) {
            if (chatFragment != null && orientationMode > 0) {
                chatFragment.setVideoBottom(orientationMode);
            }
        }
        playerContainer.setLayoutParams(layoutParams);
    }

    /**
     * Same as getRoomType without the slide-mode override, and different from the static
     * getVideoType(info), which derives 8 or 10 from flags.
     */
    public int getVideoType() {
        int type = videoInfo != null ? videoInfo.videoType : 0;
        return type > 0 ? type : defaultType;
    }

    /**
     * Hooks callbacks to the active player only: the multi-guest player gets loading and play
     * listeners, otherwise the holder gets loading, player and buffering callbacks.
     */
    public final void registerPlayerCallbacks() {
        if (isLiveStream && vcallPlayer != null) {
            vcallPlayer.setLoadingListener(this);
            vcallPlayer.setPlayListener(this);
            return;
        }
        if (playerHolder != null) {
            playerHolder.setLoadingCallback(this);
            playerHolder.setCallback(this);
            playerHolder.setBufferingCallback(this);
        }
    }

    /**
     * Puts the holder's video view into a container: replays wait for the video size and use
     * playerContainer, while other videos go into videoContainer at once.
     */
    public final void attachPlayerView() {
        if (isReplayVideo()) {
            // The listener reattaches the view each time the size changes.
            playerHolder.setmScreenChangedListener(new IMediaPlayer.OnVideoSizeChangedListener() {
                @Override
                public void onVideoSizeChanged(IMediaPlayer player, int width, int height, int sarNum, int sarDen) {
                    onVideoSizeReady(width, height);
                    if (playerContainer != null) {
                        playerContainer.removeAllViews();
                    }
                    playerHolder.setParentView(playerContainer);
                    playerContainer.setVisibility(View.VISIBLE);
                    if (isReplayVideo()) {
                        overlayContainer.setBackgroundColor(-14481073);
                    }
                }
            });
            // 已拿到视频尺寸时直接挂载
            if (playerHolder.getmVideoWidth() != 0 && playerHolder.getmVideoHeight() != 0) {
                // The listener misses a size reported before it was set, so a known size is
                // applied here directly.
                onVideoSizeReady(playerHolder.getmVideoWidth(), playerHolder.getmVideoHeight());
                if (playerContainer != null) {
                    playerContainer.removeAllViews();
                }
                playerHolder.setParentView(playerContainer);
                if (isReplayVideo()) {
                    overlayContainer.setBackgroundColor(-14481073);
                }
            }
        } else {
            if (videoContainer != null) {
                videoContainer.removeAllViews();
                videoContainer.setVisibility(View.VISIBLE);
                if (playerHolder != null) {
                    playerHolder.setParentView(videoContainer);
                }
            }
        }
    }

    /**
     * Mutes or unmutes playback. The multi-guest player toggles its recorder's VoicePlayer, and
     * the holder sets both channels to 0 or 1. PhoneCallListener calls it as calls start and end.
     */
    public void setVoiceEnabled(boolean enable) {
        if (isLiveStream && vcallPlayer != null){
            FloatingWindow.log("setPlayVoice   \uff1a  " + enable);
            com.obleno.recordlib.service.core.a_2 recorder = vcallPlayer.recorder;
            if (recorder != null) {
                VoicePlayer voicePlayer = recorder.y;
                if (voicePlayer != null) {
                    voicePlayer.setCanSpeake(enable);
                }
            }
            return;
        }
        if (playerHolder != null) {
            playerHolder.setVolume(enable ? 1.0f : 0.0f,!enable ? 0.0f : 1.0f);
        }
    }

    /**
     * Anchor avatar: the account's face first, then the video's user face, else null.
     */
    public String getAnchorFace() {
        BasicUserInfo user = accountInfo;
        if (user != null && !TextUtils.isEmpty(user.face)) {
            return accountInfo.face;
        } else if (videoInfo != null && !TextUtils.isEmpty(videoInfo.userFace)) {
            return videoInfo.userFace;
        }
        return null;
    }

    /**
     * Also stores the video id as watch_live_last_vid, both in the editor and in the helper's
     * cache.
     */
    public void setVideoData(VideoDataInfo videoInfo) {
        this.videoInfo = videoInfo;
        if (videoInfo != null) {
            PreferenceHelper helper = PreferenceHelper.getInstance(AppContext.context);
            String videoId = videoInfo.videoId;
            helper.editor.putString("watch_live_last_vid", videoId);
            helper.cacheValue("watch_live_last_vid", videoId);
        }
    }

    /**
     * Starts paid or token-gated playback from the cover result. A restricted version blocks play,
     * and a token builds the play URL and starts it. Without a token, pay type 2 shows the end
     * dialog and other types show the paid-live card.
     */
    public final void handleCoverResult(Object info) {

        if (showRestrictedDialog()) {
            allowPlay = false;
            return;
        }

        PaidLiveEvent.Payload playInfo = (PaidLiveEvent.Payload) info;
        String coverInfo = playInfo.playToken;
        chatStatus = playInfo.payType;

        if (chatStatus == 2) {
            if (getActivity() != null) {
                // FLAG_SECURE keeps the window content out of screenshots.
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);// 防止截屏
            }
            if (!TextUtils.isEmpty(coverInfo)) {
                if (viewPager != null) {
                    viewPager.setIsCanScroll(false);
                }
                chatMessage = coverInfo;
                videoInfo.setToken(coverInfo);
                videoInfo.setPlayToken(coverInfo);
                coverInfo = ModuleProvider.buildPlayUrl(videoInfo.getVideosrc(),
                        coverInfo);

                // An empty built URL leaves playback unstarted.
                if (!TextUtils.isEmpty(coverInfo)) {
                    startPlayback(coverInfo);
                    sendContribution();
                }
            } else {
                allowPlay = false;

                if (scrollLayout != null) {
                    scrollLayout.setLocked(true);
                }
                updateLoadingUi(false);

                // The end dialog is created once and reused.
                if (endDialog == null) {
                    endDialog = new EndDialog(getActivity(), new EndDialogCallback(this));
                }
                endDialog.show();
            }
        } else {
            if (!TextUtils.isEmpty(coverInfo)) {
                chatMessage = coverInfo;
                bottomPanel2.setVisibility(View.GONE);
                videoInfo.setToken(coverInfo);
                videoInfo.setPlayToken(coverInfo);
                coverInfo = ModuleProvider.buildPlayUrl(videoInfo.getVideosrc(),
                        coverInfo);
                if (!TextUtils.isEmpty(coverInfo)) {
                    startPlayback(coverInfo);
                    sendContribution();
                }
            } else {
                if (endShown) {
                    return;
                }
                if (isDismissed) {
                    return;
                }

                allowPlay = false;
                // The controller and its popup presenter are created once and reused.
                if (paidLiveController == null) {
                    bottomPanel2.setVisibility(View.VISIBLE);
                    PaidLiveController pp = new PaidLiveController(messageHandler, getActivity());
                    paidLiveController = pp;
                    PopupPresenter presenter = new PopupPresenter(pp.activity, bottomPanel2, new PopupStyle(), pp.handler);
                    pp.presenter = presenter;
                    presenter.listener = new PopupDismissListener(pp);
                    presenter.init();
                }

                if (scrollLayout != null) {
                    scrollLayout.setLocked(true);
                }
                updateLoadingUi(false);
                reportWatchStart();
                bottomPanel2.setVisibility(View.VISIBLE);
                PaidLiveController controller = paidLiveController;
                VideoDataInfo video = videoInfo;
                AccountInfo user = accountInfo;
                String carNick = playInfo.nickName;
                int carLevel = playInfo.level;
                CardClickListener clickListener = new CardClickListener(this);
                // With no video, returns after the state above is already applied.
                if (video == null)
                    return;
                String coverUrl = video.coverUrl;
                // The cover falls back to the account's big face; the avatar uses the face, then
                // the big face.
                if (TextUtils.isEmpty(coverUrl) && user != null) {
                    coverUrl = user.bigFace;
                }
                String faceUrl = null;
                if (user != null) {
                    faceUrl = user.face;
                    if (TextUtils.isEmpty(faceUrl)) {
                        faceUrl = user.bigFace;
                    }
                }
                controller.cardView = new PaidLiveCardView(controller.activity);
                controller.cardView.ownerClickListener = clickListener;
                String videoTitle = video.title;
                String duration = controller.getDurationText(video);
                int audience = video.watchCount;
                PaidLiveCardView cardView = controller.cardView;
                boolean isLive = video.isLive();
                cardView.titleView.setText(videoTitle);
                cardView.nickView.setText(carNick);
                TextFormatter.bindLevel(carLevel, "", cardView.levelView);
                cardView.audienceView.setText(UserUtils.formatCount(audience));
                cardView.durationView.setText(duration);
                if (isLive) {
                    cardView.liveTagView.setVisibility(View.VISIBLE);
                    cardView.liveIconView.setVisibility(View.VISIBLE);
                    StringUtils.setText(R.string.paid_live_duration, cardView.durationLabel);
                } else {
                    cardView.liveTagView.setVisibility(View.GONE);
                    cardView.liveIconView.setVisibility(View.INVISIBLE);
                    StringUtils.setText(R.string.paid_replay_duration, cardView.durationLabel);
                }
                // 没有图片地址时使用默认头像资源
                String coverImageUrl = TextUtils.isEmpty(coverUrl)
                        ? StringBuilderUtil.create("res://").append(cardView.context.getPackageName()).append("/")
                        .append(R.drawable.recommend_card_default_avatar).toString() : coverUrl;
                String avatarUrl = TextUtils.isEmpty(faceUrl)
                        ? StringBuilderUtil.create("res://").append(cardView.context.getPackageName()).append("/")
                        .append(R.drawable.recommend_card_default_avatar).toString() : faceUrl;
                cardView.avatarView.setImageURI(avatarUrl);
                CommonsSDK.loadBitmap(coverImageUrl, new ImageLoadCallback(cardView));
                controller.cardView.show();
            }
        }
    }

    /**
     * Applies a loading state once per change. It is ignored when unchanged, when a chat fragment
     * is hidden, after dismissal or while the end page shows. The end of loading stamps the
     * first-buffer times, and chat touch is off while loading.
     */
    public final void setLoading(boolean status) {
        Log.getStackTraceString(new Throwable());
        DebugFlags.log("CMVideoPlayerFragment", "showLoading bShow + " + status + " isShowFragWatchEnd == " + isEndShowing());
        if (closeGuideShown == status) {
            return;
        }
        if (chatFragment != null && !chatFragment.isShowing()) {
            return;
        }

        if (isDismissed) {
            return;
        }
        if (isEndShowing()) {
            return;
        }

        closeGuideShown = status;
        if (!status || isNonPlayable()) {
            // Stamped only while unset, so later loads keep the first time.
            if (bufferingStats.firstBufferTime <= 0L) {
                bufferingStats.firstBufferTime = System.currentTimeMillis();
                System.currentTimeMillis();
                bufferingStats.lastBufferTime = System.currentTimeMillis();
            }
        }

        if (closeGuideShown) {
            // A player already prepared to resume does not show the loading UI.
            if (!isPlayerReadyToResume()) {
                updateLoadingUi(true);
            }
        } else {
            updateLoadingUi(false);
            dismissLoadingState();
        }
        setChatEnabled(!status);
    }

    /**
     * Removes the attached child fragment and hides its container; skipped when detached or when
     * the activity is finishing or destroyed.
     */
    public void dismissChildFragment() {
        if (isFragmentDetached() || hostActivity.isFinishing() || hostActivity.isDestroyed()) {
            return;
        }
        setChatEnabled(true);
        if (attachedFragment != null) {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.remove(attachedFragment);
            fragmentTransaction.commitAllowingStateLoss();
            attachedFragment = null;
            endContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Showing makes the overlay visible, with loading until the active player renders its first
     * frame. Hiding is posted and also removes the chat and end fragments.
     */
    public final void updatePlayInfoVisibility(boolean show) {
        DebugFlags.log("CMVideoPlayerFragment", "showPlayInfo show: " + show);

        if (show) {
            overlayContainer.setVisibility(View.VISIBLE);
            boolean showLoading = show;
            if (playerHolder != null && !isLiveStream) {
                showLoading = !playerHolder.getIsFirstFrame();

            } else if (vcallPlayer != null && isLiveStream) {
                showLoading = !vcallPlayer.isFirstFrameRendered();
            }
            updateLoadingUi(showLoading);
        } else {
            messageHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The posted work re-checks the fragment, since it may be gone by then.
                    if (!isFragmentAlive()) {
                        return;
                    }
                    if (overlayContainer != null) {
                        overlayContainer.setVisibility(View.GONE);
                    }
                    removeChatFragment();
                    if (watchEndFragment != null) {
                        getChildFragmentManager().beginTransaction().remove(watchEndFragment).commitAllowingStateLoss();
                        watchEndFragment = null;
                    }
                }
            });
        }
    }

    /**
     * Plays a token URL: re-checks vcall mode, rebuilds the player with callbacks and loads with
     * both flags true, which also bypasses the switch-state guard in loadVideoSource.
     */
    public final void startPlayback(String playUrl) {
        checkVcallPlayable();
        initPlayerHolder(true);
        loadVideoSource(playUrl, true, true);
    }

    /**
     * Suggests SD after repeated or long stalls. It needs buffer_count stalls (default 3) or a
     * current stall of buffer_dur seconds (default 5), plus a known SD URL and current HD quality;
     * it is shown once.
     */
    public final void showSdQualityTip() {

        boolean countReached = bufferCount >= ConfigUtils.getInt("audience_quality_hd",
                "buffer_count", 3);
        // For example, 2 stalls with one running for 6000 ms pass the duration test.
        boolean durationReached = lastBufferTime > 0L
                && SystemClock.elapsedRealtime()
                - lastBufferTime >= ConfigUtils.getInt("audience_quality_hd",
                "buffer_dur", 5) * 1000;

        if (!countReached && !durationReached) {
            return;
        }
        if (isSeekPending) {
            return;
        }
        if (videoInfo == null || TextUtils.isEmpty(currentQuality)) {
            return;
        }
        if (TextUtils.isEmpty(videoInfo.sdPlayUrl)) {
            return;
        }

        if (getQualityIndex() != 0) {
            return;
        }
        // show tips
        if (isFragmentAlive()) {
            if (chatFragment != null && chatFragment.canShowTip()) {
                chatFragment.showTip(ResourceHelper
                        .getInstance().getString(R.string.audience_quality_sd_net_tip));
                isSeekPending = true;
            }
        }
    }

    /**
     * Invalid bitmaps are ignored, and the previous cover stays.
     */
    public final void setCoverBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
            coverImage.setImageBitmap(bitmap);
        }
    }

    /**
     * Shows or hides the loading UI. Cover and close button follow loading unless the end page
     * shows, the spinner waits 800 ms, and page scrolling is off while loading. For live video,
     * the loading duration goes out as kewl_70028.
     */
    public final void updateLoadingUi(boolean showLoading) {
        if (isNonPlayable()) { // 不能播放时，界面不需要显示loading,和背景图下的小图标
            showLoading = false;
        }
        closeGuideShown = showLoading;
        Log.getStackTraceString(new Throwable());
        boolean showViews = showLoading && !endShown;
        if (showViews) {
            messageHandler.postDelayed(loadingCheckTask, 800L);
        } else {
            messageHandler.removeCallbacks(loadingCheckTask);
            // Hiding removes a pending spinner check so it cannot show the spinner afterwards.
            loadingView.setVisibility(View.GONE);
        }
        coverImage.setVisibility(showViews ? View.VISIBLE : View.GONE);
        closeButton.setVisibility(showViews ? View.VISIBLE : View.GONE);
        if (showLoading) {
            updateScrollState(false);
            // ShowEndRunnable runs after 1 s.
            messageHandler.postDelayed(new ShowEndRunnable(this), 1000L);
        } else {
            updateScrollState(true);
        }
        if (showLoading) {
            lastLoadTimestamp = System.currentTimeMillis();
        } else {
            // Milliseconds from lastLoadTimestamp to now.
            long duration = System.currentTimeMillis() - lastLoadTimestamp;
            if (videoInfo != null && videoInfo.isLive()) {
                LiveRoomHelper helper = LiveRoomHelper.newEvent(
                        "kewl_70028");
                helper.put("liveid2", videoInfo.videoId == null ? "" : videoInfo.videoId);
                helper.params.put("length", Long.valueOf(duration));
                helper.commit();
            }
        }
        if (!showLoading) {
            ChatFraSdk chatFragment = this.chatFragment;
            if (chatFragment != null) {
                chatFragment.onLoadingHidden();
            }
        }
    }
    public VideoInfoRequest.Result videoInfoResult;
    public int startPage;
    public boolean isVcallReady;
    public View coverView;
    public ViewGroup landPlayerContainer;
    public String accountId;
    public boolean hasEntered;
    /**
     * Logged-in account read in initPage; null closes the page.
     */
    public AccountInfo accountInfo2;
    public FrameLayout h5Container = null;

    /**
     * Sets up a page for the current video: cover, idle timer, stats, overlay views, holder, the
     * stats request and the heartbeat, then the session's 401 status. Called from onCreateView and
     * startPlayer. A dismissed page only resets the cover and stats.
     */
    public final void initPage() {
        // An unsupported version keeps the page from auto-playing; the report and click action 14
        // below record it.
        if (!checkVersionSupported(this.videoInfo, getActivity(), false)) {
            this.autoPlay = false;
        }

        DebugFlags.log("CMVideoPlayerFragment", "initPage start   vid:  " + ((this.videoInfo != null) ? this.videoInfo.videoId : "")
                + "   this  : " + this + " mDimissState = " + this.isDismissed);

        showCoverImage();

        if (this.videoInfo != null) {
            this.idleTimer = new IdleTimer(this.videoInfo.videoId, this.messageHandler);
            this.idleTimer.listener = this;
        }

        this.isCallActive = false;

        this.callState = 0;

        if (this.progressTracker != null) {
            this.progressTracker.reset();
        }

        // A dismissed page shows only the cover and close button and wipes the previous play's
        // statistics.
        if (this.isDismissed) {
            if (this.coverImage != null) {
                this.coverImage.setVisibility(0);
            }
            if (this.closeButton != null) {
                this.closeButton.setVisibility(0);
            }
            messageHandler.removeCallbacks(this.loadingCheckTask);
            if (this.loadingView != null) {
                this.loadingView.setVisibility(8);
            }

            if (this.bufferingStats != null) {
                // clear the statistics of the previous play session
                this.bufferingStats.retryCount = 0;
                this.bufferingStats.lastErrorCode = -1;
                this.bufferingStats.bufferingCount = 0;
                this.bufferingStats.bufferingDuration = 0;
                this.bufferingStats.stallCount = 0;
                this.bufferingStats.lastErrorMsg = "";
                this.bufferingStats.serverIp = "";
                this.bufferingStats.reconnectCount = 0;
                this.bufferingStats.lastState = -1;
                this.bufferingStats.firstFrameTime = 0;
                this.bufferingStats.dropFrameCount = 0;
                this.bufferingStats.lastQuality = -1;
                this.bufferingStats.switchCount = 0;
                this.bufferingStats.decodeErrorCount = 0;
                this.bufferingStats.netErrorCount = 0;
                this.bufferingStats.streamUrl = "";
                this.bufferingStats.playerType = 0;
                this.bufferingStats.cdnName = "";
                this.bufferingStats.startTime = 0L;
                this.bufferingStats.prepareTime = 0L;
                this.bufferingStats.bufferStartTime = 0L;
                this.bufferingStats.totalBufferTime = 0L;
                this.bufferingStats.handler.removeCallbacksAndMessages(null);
            }
        } else {
            // A showing floating window's stats object is reused; otherwise a new one is created.
            if (FloatingWindowManager.getInstance().isShowing) {
                this.bufferingStats = FloatingWindowManager.getInstance().playStats;
            } else {
                this.bufferingStats = new RetryScheduler();
            }

            this.goldGameActive = false;
            boolean beamStarted = FloatingWindow.isBeamStarted;

            updateScrollState(false);

            checkVcallPlayable();
            // The overlay is inflated once and re-added only when detached.
            if (this.overlayContainer == null) {
                this.overlayContainer = (ViewGroup) hostActivity.getLayoutInflater().inflate(R.layout.play_view_root, this.playerViewRoot, false);
            }
            if (this.overlayContainer.getParent() == null) {
                this.playerViewRoot.addView(this.overlayContainer);
            }

            this.playerContainer = (ViewGroup) this.overlayContainer.findViewById(R.id.player_view);
            this.landPlayerContainer = (ViewGroup) this.overlayContainer.findViewById(R.id.land_player_view);
            if (isReplayVideo()) {
                this.landPlayerContainer.setVisibility(0);
            }
            this.bottomPanel = (ViewGroup) this.overlayContainer.findViewById(R.id.vcall_container);
            this.debugInfoView = (TextView) this.overlayContainer.findViewById(R.id.player_info);
            this.anchorLeaveImage = (LowMemImageView) this.overlayContainer.findViewById(R.id.anchor_leave_loading);
            this.anchorLeaveLayout = (FrameLayout) this.overlayContainer.findViewById(R.id.anchorleave_loading_root);

            this.debugInfoView.setVisibility(isVideoInfoSwitchOn() ? 0 : 8);

            if (this.anchorLeaveLayout != null) {
                this.anchorLeaveLayout.setVisibility(8);
            }
            if (!this.autoPlay) {
                reportPlayEvent(5, "", 14, "", "");
                reportClickAction(14);
            }

            // Delayed-init videos do not create the holder here.
            if (!this.videoInfo.isDelayInit()) {
                initPlayerHolder(false);
            }
            this.danmakuContainer = (ViewGroup) this.overlayContainer.findViewById(R.id.linlay_play_root_view_danmaku_container);
            this.endContainer = (FrameLayout) this.overlayContainer.findViewById(R.id.layout_top_contribution);
            this.scrollLayout = (ScrollFrameLayout) this.overlayContainer.findViewById(R.id.input_view_container_layout);
            // The landscape buttons are built once and only for viewers, not for the video's
            // owner.
            if (this.overlayContainer != null && this.coverView == null && this.videoInfo != null
                    && !TextUtils.equals(this.videoInfo.userId, AccountManager2.instance.getCurrentUid())) {

                this.coverView = ((ViewStub) this.overlayContainer.findViewById(R.id.stub_right_btn_group_land)).inflate();
                this.coverView.setVisibility(4);
                LMCommonImageView screenSwitchBtn = (LMCommonImageView) this.coverView.findViewById(R.id.screen_switch_btn);
                RelativeLayout shareLayout = (RelativeLayout) this.coverView.findViewById(R.id.rl_share);
                ServerFrescoImage b9CartBtn = (ServerFrescoImage) this.coverView.findViewById(R.id.iv_bottom_quick_handle);
                FrameLayout giftLayout = (FrameLayout) this.coverView.findViewById(R.id.layout_gift);
                FrescoImageWarpper giftIcon = (FrescoImageWarpper) this.coverView.findViewById(R.id.gift_icon);
                giftIcon.setImageResource(R.drawable.live_audience_gift_new);
                screenSwitchBtn.setVisibility(8);

                shareLayout.setVisibility(8);

                giftLayout.setVisibility(0);

                if (this.videoInfo == null ? false : this.videoInfo.hasQuickHandle()) {
                    b9CartBtn.setVisibility(0);
                }

                // Gift clicks use action 14 and quick-handle clicks 11.
                giftLayout.setOnClickListener(new FragmentClickListener(this, 14));
                b9CartBtn.setOnClickListener(new ViewClickDispatcher(this, 11));
            }
            this.h5Container = (FrameLayout) this.overlayContainer.findViewById(R.id.layout_show_h5);

            if (hasBottomFragment()) {
                if (this.viewPager != null) {
                    this.viewPager.setmOnBottomFragmentShowListener(new BottomFragmentShowListener(this));
                }
            }
            // Pager scroll height is screen height minus 42 dp.
            int availableHeight = DimenUtils.getScreenHeight() - DimenUtils.dp2px(42.0F);
            if (this.viewPager != null) {
                this.viewPager.setAvailableScrollHeight(availableHeight);
            }

            this.scrollLayout.setViewScrollListener(new CardListener(this));

            this.accountInfo2 = AccountManager2.instance.getAccountInfo();
            checkVcallPlayable2(true);

            // Without a logged-in account the page closes and the rest is skipped.
            if (this.accountInfo2 == null) {
                if (hostActivity instanceof BaseActivity) {
                    ((BaseActivity) hostActivity).closePage();
                }

                return;
            }
            this.accountId = this.accountInfo2.userId;
            this.liveInfo = new PlayerOverlayController();
            this.liveInfo.videoId = this.videoInfo.videoId;
            this.liveInfo.source = getEnterSource();

            this.defaultType = hostActivity.getIntent().getIntExtra("extra_stem_from", 0);
            this.startPage = hostActivity.getIntent().getIntExtra("lm_view_start_page", 0);

            // Notifications of types 0 and 7 for this video are cancelled.
            if (this.videoInfo != null) {
                NotificationCenter.getInstance().cancel(0, this.videoInfo.videoId);
                NotificationCenter.getInstance().cancel(7, this.videoInfo.videoId);
            }

            // Without a video URL, a missing id finishes the activity. Otherwise only the stats
            // request goes out, and the method returns without heartbeat, 401 status or
            // sessionType.
            if (TextUtils.isEmpty(this.videoInfo.videoUrl)) {
                String vid = this.videoInfo.videoId;

                if (TextUtils.isEmpty(vid)) {
                    finishActivity();
                } else {
                    LiveVideoPlayerActivity activity = (LiveVideoPlayerActivity) getActivity();

                    // Sliding forward from sources 1 or 9 lets the home presenter resolve the id.
                    if (this.homePresenter != null && activity != null && activity.isSlidingForward()
                            && (TextUtils.equals(activity.videoFrom, "1") || TextUtils.equals(activity.videoFrom, "9"))) {
                        vid = this.homePresenter.resolveVideoId(vid);
                    }

                    int statType = this.videoInfo.statType;
                    this.isBackgrounded = false;
                    NetVideoStatUtils.requestVideoStat(vid, statType, new SearchLoadMoreListener(this, vid, false, true), getEnterSource());
                }
                return;
            }

            initVideoStats();
            // The stats request is told when the info is not valid.
            boolean isHangupForInfo = !isLiveInfoValid(this.videoInfo);
            String vid = this.videoInfo.videoId;
            LiveVideoPlayerActivity activity = (LiveVideoPlayerActivity) getActivity();
            if (this.homePresenter != null && activity != null && activity.isSlidingForward()
                    && (TextUtils.equals(activity.videoFrom, "1") || TextUtils.equals(activity.videoFrom, "9"))) {
                vid = this.homePresenter.resolveVideoId(vid);
            }

            int statType = this.videoInfo.statType;
            this.isBackgrounded = false;
            NetVideoStatUtils.requestVideoStat(vid, statType, new SearchLoadMoreListener(this, vid, isHangupForInfo, false), getEnterSource());
            if (!TextUtils.isEmpty(this.videoInfo.videoUrl)) {
                // Invalid info starts the chat and player now.
                if (!this.chatViewShown && !isLiveInfoValid(this.videoInfo)) {
                    delayStartPlayerAndChatRoom(false);
                }
            }
            if (this.imStateMachine != null) {
                this.imStateMachine.videoType = getVideoType();
                getRoomType();
            }

            // Stats start only when a playable source exists and stats are present; otherwise the
            // video info is fetched over HTTP with its result handled on messageHandler.
            if (hasPlayableSource() && this.bufferingStats != null) {
                this.bufferingStats.start(null);
            } else {
                String vid2 = this.videoInfo.videoId;
                Handler handler = this.messageHandler;
                YCallbackMetaInfo apiLoadCb = new YCallbackMetaInfo(handler);
                VideoInfoCallback parseCb = new VideoInfoCallback(this);
                ResponseDispatcher apiRequest = new ResponseDispatcher(apiLoadCb, parseCb);
                VideoInfoRequest request = new VideoInfoRequest(vid2, apiRequest);
                HttpManager.getInstance().send(request);
            }
            this.videoInfoResult = null;
            this.enterTime = 0L;
            this.enterTime = System.currentTimeMillis();
            // Created once, with a key signed over account plus video id.
            if (this.heartbeatRequest == null) {
                String akKey = getSignedKey(this.accountId + this.videoInfo.videoId);
                int versionCode = ProcessUtils.versionCode;

                String userId = TextUtils.isEmpty(this.accountId) ? "" : this.accountId;
                String vid3 = this.videoInfo.videoId;
                String streamId = getStreamId();

                String hostIp = TaskExecutor.getInstance().resolveHost(getHostFromUrl(getStreamId()));
                KewlPlayerVideoHolder player = this.playerHolder;
                PlayerStats mediaStats = (player != null) ? player.getStats() : null;
                this.heartbeatRequest = new HeartbeatRequest("4.5.30", userId, vid3, streamId, hostIp, mediaStats, akKey);
            }

            reportStatus(401);
        }

        // Converts the activity's 0-based page into a 1-based session type.
        this.sessionType = ((LiveVideoPlayerActivity) hostActivity).currentPage + 1;
    }

    @Override
    public void onFollowStateChanged(String uid, boolean isFollow) {
        if (this.chatFragment != null) {
            this.chatFragment.updateFollowState(uid, isFollow);
        }
    }

    /**
     * Prepares the active player: the multi-guest window (in landscape mode when the stream is not
     * portrait), or else the holder. The holder is taken from the static map by the intent key
     * when present, removed so only one page takes it, or created new.
     */
    public void initPlayerHolder(boolean attach) {
        resetPlayerState();
        DebugFlags.log("CMVideoPlayerFragment", "initPlayerHolder   isUseVcallPlayer：  " + this.isLiveStream);
        if (this.isLiveStream) {
            initVcallPlayer(this.videoInfo);
            switchPlayerMode(!this.vcallPlayer.isPortrait());
        } else {
            releasePlayer();
            String playeHolderName = hostActivity.getIntent().getStringExtra("extra_player_video_holder_" + this.videoInfo.videoId);
            if (playeHolderName != null) {
                Object hashMapPlayHolder = KewlPlayerVideoHolder.holderMap.get(playeHolderName);
                if (hashMapPlayHolder != null) {
                    KewlPlayerVideoHolder.holderMap.remove(playeHolderName);
                }
                this.playerHolder = (KewlPlayerVideoHolder) hashMapPlayHolder;
            }
            DebugFlags.log("CMVideoPlayerFragment", " CMFRA  initPlayerHolder start   playeHolderName:  " + playeHolderName
                    + " holder this : " + this.playerHolder + "   Fragment this  : " + this);
            if (this.playerHolder == null) {
                this.playerHolder = new KewlPlayerVideoHolder(hostActivity, defaultPlayerFactory, false, false);
            }

            // attach false leaves callbacks unbound, as initPage does on first setup.
            if (attach) {
                bindPlayerCallbacks();
            }

            // Only liveType 0 with a URL sets a path here.
            if (this.videoInfo != null && !TextUtils.isEmpty(this.videoInfo.videoUrl)) {
                if (this.videoInfo.liveType == 0) {
                    String videoUrl = this.videoInfo.videoUrl;
                    // Only URLs with the calvatra: scheme get "&uid=" plus the current uid appended;
                    // other URLs are used as given.
                    if (videoUrl.startsWith("calvatra:")) {
                        videoUrl = videoUrl + "&uid=" + AccountManager2.instance.getCurrentUid();
                    }
                    // An unchanged path is not set again, so the holder keeps its current stream.
                    if (!this.playerHolder.isSamePath(videoUrl)) {
                        this.playerHolder.setVideoPath(videoUrl);
                    }
                    ConcatLogger.log("initPlayerHolder :  uri:  ", videoUrl, "kewl-LogNoTag");
                }
            }

            attachPlayerView();
        }
    }

    /**
     * Makes a fresh overlay controller for the video and loads anchor info into
     * AnchorInfoCallback.
     */
    public final void initVideoStats() {
        this.liveInfo = new PlayerOverlayController();
        this.liveInfo.videoId = this.videoInfo.videoId;
        this.liveInfo.source = getEnterSource();
        this.liveInfo.load(this.videoInfo.userId, new AnchorInfoCallback(this), 1);
    }

    /**
     * Replays and ended pages cannot request a call; others notify event 0 with 1.
     */
    @Override
    public void onRequestVcall() {
        if (this.videoInfo == null || this.videoInfo.isReplay() || isEndShowing()) {
            return;
        }
        notifyVCallEvent(0, 1);
    }

    /**
     * Builds the multi-guest player. It reuses a cached FloatingWindow found by the intent key or
     * creates one, sizes the panel to the display, and builds a stream client for vcallType 4 or
     * 3. It then creates or reconfigures the beam client, applies nine-beam layout, play type and
     * background, and hides the holder container.
     */
    public final void initVcallPlayer(VideoDataInfo videoInfo) {
        if (videoInfo == null) {
            return;
        }
        releasePlayer2();

        String vCallPlayerKeyName = hostActivity.getIntent().getStringExtra("extra_vcallplayer_video_holder_" + videoInfo.videoId);
        HashMap<String, Object> playerCache = (HashMap) FloatingWindow.playerCache;
        Object holder = playerCache.get(vCallPlayerKeyName);
        if (holder != null) {
            // Removed from the cache so only this page owns it.
            playerCache.remove(vCallPlayerKeyName);
        }
        this.vcallPlayer = (FloatingWindow) holder;
        boolean bool = FloatingWindow.isBeamStarted;
        AppendLogger.log(new StringBuilder("initVcallPlayer:  key:  ").append(vCallPlayerKeyName)
                .append("   mAudienceVcallPlayer:  ").append(this.vcallPlayer).append(" - "), videoInfo.streamInfo, "AudienceVcallPlayer");
        if (this.vcallPlayer == null) {
            this.vcallPlayer = new FloatingWindow(videoInfo.userId);
        }

        if (this.bottomPanel != null && this.bottomPanel.getLayoutParams() != null) {
            this.bottomPanel.getLayoutParams().height = DimenUtils.getDisplayHeight();
            this.bottomPanel.getLayoutParams().width = DimenUtils.getDisplayWidth();
        }

        FloatingWindow currentVCall2 = this.vcallPlayer;
        FragmentActivity fragmentActivity = getActivity();
        ViewGroup viewGroup = this.bottomPanel;
        currentVCall2.activity = fragmentActivity;
        currentVCall2.container = viewGroup;

        int playTypeFromVideoInfo = getPlayType(videoInfo);
        if (this.isLiveStream) {
            bindPlayerCallbacks();
        }
        if (this.vcallPlayer != null) {
            FloatingWindow.PlayConfig config = new FloatingWindow.PlayConfig();
            config.fromUserId = videoInfo.fromUserId;
            config.vcallType = videoInfo.vcallType;
            config.playType = playTypeFromVideoInfo;
            config.useVcallPlayer = this.isLiveStream;
            config.anchorId = videoInfo.userId;
            config.streamConfig = videoInfo.getStreamConfig();
            config.videoId = videoInfo.videoId;
            config.cameraId = DebugFlags.getCameraId();
            config.hdFlag = videoInfo.isHdStream() ? 1 : 0;

            VcallStreamClient vcallStreamInfoRequest = null;

            int vcall_anchor = 4, vcall_account = 3;
            // Types 4 and 3 get a stream client; any other type gets none and no beam client
            // below.
            if (config.vcallType == vcall_anchor) {
                vcallStreamInfoRequest = VcallStreamFactory.createAnchorStream(AccountManager2.instance.getCurrentUid(), config.fromUserId,
                        config.playType, false, videoInfo.isHdStream(), videoInfo.liveType);
            } else if (config.vcallType == vcall_account) {
                vcallStreamInfoRequest = VcallStreamFactory.createAccountStream(AccountManager2.instance.getCurrentUid(), config.fromUserId,
                        config.playType, false, videoInfo.isHdStream(), false, videoInfo.liveType);
            }

            if (vcallStreamInfoRequest != null) {
                vcallStreamInfoRequest.startPlayOneStream(videoInfo.streamData, videoInfo.userId);
            }

            FloatingWindow currentVCall = this.vcallPlayer;
            currentVCall.state = 1;
            FloatingWindow.log("initBeamClient ： InitPlayConfig:  " + config);
            if (config.vcallType == vcall_anchor || config.vcallType == vcall_account) {

                com.obleno.recordlib.service.core.a_2 beamClient = currentVCall.beamClient;
                // An existing beam client is reconfigured in place with a new worker thread and
                // handler, a new camera client and new record settings.
                if (beamClient == null) {

                    currentVCall.beamClient = new com.obleno.recordlib.service.core.a_2(config.playType, config.anchorId, currentVCall.hostKey,
                            currentVCall.activity, currentVCall.container, config.cameraId, config.useVcallPlayer, currentVCall);
                } else {
                    // reuse the existing beam client with the new session settings
                    int channelType = config.playType;
                    String conversationId = config.anchorId;
                    String hwkKey = currentVCall.hostKey;
                    Activity activity = currentVCall.activity;
                    ViewGroup rootView = currentVCall.container;

                    int cameraID = config.cameraId;
                    boolean isFrontCamera = config.useVcallPlayer;

                    beamClient.a_5 = activity;
                    beamClient.F0 = conversationId;
                    beamClient.G0 = hwkKey;
                    beamClient.E0 = channelType;
                    beamClient.H0 = isFrontCamera;
                    beamClient.t(currentVCall);

                    beamClient.C0 = rootView;
                    beamClient.s0 = new WorkerThread("BeamClient.KsyRecordClient_WorkThread");
                    beamClient.s0.start();
                    beamClient.t0 = new Handler(beamClient.s0.getLooper());

                    boolean supportGPUImageClient = CommonsSDK.supportGpuImageClient;
                    GpuCameraClient cameraClient = new GpuCameraClient(cameraID, beamClient, 3, true);
                    beamClient.r0 = cameraClient;
                    cameraClient.setMirror(false);
                    if (channelType == 8) {
                        beamClient.r0.setChannelType(8);
                    }
                    com.obleno.recordlib.service.core.e.a_2 r = new com.obleno.recordlib.service.core.e.a_2();

                    beamClient.r0.setAnchorId(beamClient.F0);

                    r.h = 4;
                    r.d = 800000;
                    r.c = 15;

                    r.e = 2;
                    r.b = 32000;
                    r.a = 1;
                    r.j = true;
                    r.k = false;
                    beamClient.k0 = 640;
                    beamClient.l0 = 480;

                    beamClient.A0 = false;

                    // If building the record object throws, it is retried once with field a of the
                    // settings set to 0; a second failure is only logged.
                    try {
                        beamClient.b_3 = new com.obleno.recordlib.service.core.e(r);
                        beamClient.b_3.e = 480;
                        beamClient.b_3.f = 640;
                    } catch (Exception e) {
                        e.printStackTrace();
                        // retry the record configuration with the first option turned off
                        r.a = 0;
                        try {
                            beamClient.b_3 = new com.obleno.recordlib.service.core.e(r);
                            beamClient.b_3.e = 480;
                            beamClient.b_3.f = 640;
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    beamClient.l();

                    if (beamClient.b_3 != null && beamClient.D0 == null) {
                        if (beamClient.a_5 != null) {
                            beamClient.o0 = new Accelerometer();
                            beamClient.y();
                        }
                    } else {
                        beamClient.D0.l(VCall.StopReason.CAMERA_FAIL);
                    }
                }

                com.obleno.recordlib.service.core.a_2 beamClient3 = currentVCall.beamClient;

                // The stream client built above is attached only when the beam client has none.
                if (beamClient3.y == null) {
                    beamClient3.u(vcallStreamInfoRequest, config.streamConfig);
                }

                currentVCall.anchorId = config.anchorId;
                currentVCall.startBeam();
                FloatingWindow.isBeamStarted = true;
            }
            this.vcallPlayer.voiceOnly = videoInfo.isVoiceOnly();
            bool = FloatingWindow.isBeamStarted;
        }
        if (this.vcallPlayer != null) {
            this.vcallPlayer.setStreamData(videoInfo.streamData);
            Beam9DimensUtils.NineBeamMode streamerMode = Beam9DimensUtils.NineBeamMode.NINE_MODE;
            int modeKey = 0;
            if (this.videoInfo.isNineBeam()) {
                if (this.videoInfo.hasBeamMode()) {
                    this.videoInfo.toString();
                    streamerMode = Beam9DimensUtils.getNineBeamMode(this.videoInfo.beamModeKey);
                }
                modeKey = videoInfo.beamPosition;

                // Outside the nine-grid mode positions shift by one: 2 becomes 3, 4 wraps to 0,
                // and values above 4 stay.
                if (streamerMode != Beam9DimensUtils.NineBeamMode.NINE_MODE) {
                    if (modeKey == 4) {
                        modeKey = 0;
                    } else if (modeKey <= 4) {
                        modeKey++;
                    }
                }
                FloatingWindow currentVCall3 = this.vcallPlayer;
                FloatingWindow.log("switchNineBeamMode  :  mode :  " + streamerMode.getModeKey());
                com.obleno.recordlib.service.core.a_2 beamClient = currentVCall3.beamClient;
                if (beamClient != null) {
                    CameraClient cameraClient = beamClient.r0;
                    if (cameraClient != null) {
                        cameraClient.setNineBeamMode(streamerMode);
                    }
                    VcallStreamClient streamClient = beamClient.y;
                    if (streamClient != null) {
                        streamClient.setNineBeamMode(streamerMode);
                    }
                }
            }
            this.vcallPlayer.setAnchorPosition(videoInfo.userId, modeKey);

            // A locked play type is kept.
            if (!Boolean.valueOf(this.vcallPlayer.playTypeLocked)) {
                this.vcallPlayer.setPlayType(playTypeFromVideoInfo);
            }
            // Play types 6 and 0 get the bundled background bitmap.
            if (playTypeFromVideoInfo == 6 || playTypeFromVideoInfo == 0) {
                Bitmap bitmap = LMBitmapHelper.decodeResource(R.drawable.rendabex_bg);
                if (bitmap != null) {
                    this.vcallPlayer.setBackground(bitmap);
                }
            }
        }

        if (this.playerContainer != null) {
            this.playerContainer.setVisibility(8);
        }
        // isChatVisible true makes onVCallStop rebuild the player after a call.
        this.isChatVisible = true;
    }
	public boolean stateFlag;
	/**
	 * Read by pausePlaybackIfNeeded; switchToEndState clears it.
	 */
	public boolean chatInitialized = false;
	public String statusText = "";
	public boolean stateChanged = false;
	/**
	 * True between onSaveInstanceState and the next onStart or onResume; switchToEndState then
	 * stores the end code in pendingArgs instead of committing fragments.
	 */
	public boolean deferEnd = false;
	/**
	 * End code stored while deferred; onStart replays it through notifyVCallEvent with 11.
	 */
	public Bundle pendingArgs = null;

	/**
	 * Sets the cover from the first available source: the capture bitmap passed in the intent,
	 * then the cover or avatar URL loaded asynchronously, then the default shot. The first two set
	 * allowPlay false.
	 */
	public final void showCoverImage() {
		if (!allowPlay) {
			return;
		}
		if (!isDismissed) {
			Intent intent = hostActivity.getIntent();
			String intentFlag = intent.getStringExtra("extra_video_capture");
			if (!TextUtils.isEmpty(intentFlag)) {
				System.currentTimeMillis();
				ProgressTracker tracker = ProgressTracker.getInstance();
				Object cached;
				// The captured frame is taken out of the shared cache so it is used only once.
				synchronized (tracker) {
					cached = null;
					if (tracker.bitmapCache.containsKey(intentFlag)) {
						cached = tracker.bitmapCache.remove(intentFlag);
					}
				}
				Bitmap bitmap = (Bitmap) cached;
				if (bitmap != null) {
					Bitmap bitmap2 = LMBitmapHelper.process(bitmap);
					if (bitmap2 != null) {
						setCoverBitmap(bitmap2);
						allowPlay = false;
						return;
					}
				}
			}
		}
		if (videoInfo != null) {
			String avatarUrl = null;
			if (!TextUtils.isEmpty(videoInfo.coverUrl)) {
				avatarUrl = videoInfo.coverUrl;
			} else if (accountInfo != null) {
				avatarUrl = accountInfo.avatarUrl;
			}
			if (!TextUtils.isEmpty(avatarUrl)) {
				CommonsSDK.loadImage(avatarUrl, new ImageUtils.ImageLoadCallback() {
					@Override
					public void onFailed(String str, View view, FailReason failReason) {
						// Load failures fall back to the default shot.
						setCoverBitmap(LMBitmapHelper.process(LMBitmapHelper.decodeResource(R.drawable.video_shot_default)));
					}

					@Override
					public void onLoaded(String str, View view, Bitmap bitmap) {
						if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
							// Bitmaps smaller than 4 px on either side give 0 here and are
							// reported as bug 2011 instead of used, e.g. 3x100.
							int width = bitmap.getWidth() / 4;
							int height = bitmap.getHeight() / 4;
							if (width <= 0 || height <= 0) {
								StringBuilder report = new StringBuilder();
								report.append("url : ");
								report.append(str);
								report.append(", vid : ");
								report.append(videoInfo != null ? videoInfo.vid : "");
								BugReportUtil.reportBug(2011, 1, report.toString());
								return;
							}
							setCoverBitmap(LMBitmapHelper.process(bitmap));
						}
					}
				});
				allowPlay = false;
				return;
			}
		}
		setCoverBitmap(LMBitmapHelper.decodeResource(R.drawable.video_shot_default));
	}

	public void startChannelPlayback(boolean mode, VcallChannel channel) {

		VcallSession session = this.channelLoader = new VcallSession();

		if (this.isLiveStream) {
			FloatingWindow window = this.vcallPlayer;
			if (window != null) {
				window.start(channel, true, mode, session.config);
				channelLoader.setListener(new VcallSession.StatsListener() {
					@Override
					public void onProgress(long currentBufferCount, long index, long newBytes,
										   long curBufTimeMilliseconds, long curStreamTimeMilliseconds) {
					}

					@Override
					public void onBufferStats(long bytesBeforeBuffer, long time,
											  final long index, long time3,
											  final long endIndex, long totalBytesDownloadInLastSample,
											  long av_durationBeforeSeek,
											  long bufedBytesBeforeSeek, long bufedByteBets,
											  long byteRate) {
					}
				});

				return;
			}
		}

		initVcallPlayer(this.videoInfo);
		FloatingWindow window2 = this.vcallPlayer;
		if (window2 != null) {
			window2.start(channel, false, mode, this.channelLoader.config);
			channelLoader.setListener(new VcallSession.StatsListener() {

				@Override
				public void onProgress(long currentBufferCount, long index, long newBytes,
									   long curBufTimeMilliseconds, long curStreamTimeMilliseconds) {

				}

				@Override
				public void onBufferStats(long bytesBeforeBuffer, long time, final long index, long time3,
										  final long endIndex, long totalBytesDownloadInLastSample,
										  long av_durationBeforeSeek, long bufedBytesBeforeSeek, long bufedByteBets,
										  long byteRate) {

				}
			});
		}
	}

	public final boolean isLiveVideo() {
		return videoInfo != null && (!videoInfo.isGroupLive() ? 0 : videoInfo.groupType) == 1;
	}

	public final boolean isNotAttached() {
		return !isAdded() || isHostFinishing();
	}

	public final boolean isReplayVideo() {
		if (videoInfo == null) {
			return false;
		}
		return videoInfo.isReplay();
	}

	public final boolean isTrailerVideo() {
		return this.videoInfo != null && this.videoInfo.isTrailer();
	}

	public final boolean isChildPlaying() {
		return (this.chatFragment != null && this.chatFragment.isAdded()) && this.chatFragment.isPlayingMedia();
	}

	public boolean isPlayerReadyToResume() {
		if (isLiveStream) {
			// States -1, 0 and 1 mean the multi-guest player has nothing to resume.
			return vcallPlayer != null
					&& vcallPlayer.player != null
					&& vcallPlayer.state != -1
					&& vcallPlayer.state != 0
					&& vcallPlayer.state != 1;
		}
		return playerHolder != null && playerHolder.isPrepared();
	}

	@Override
	public void onActivityCreated(Bundle bundle) {
		activityCreatedTime = System.currentTimeMillis();
		super.onActivityCreated(bundle);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		if (this.chatFragment != null) {
			this.chatFragment.onActivityResult(requestCode, resultCode, intent);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration configuration) {
		super.onConfigurationChanged(configuration);
		if (endRoot != null) {
			boolean landscape = configuration.orientation == 2;
			if (scrollLayout != null) {
				scrollLayout.setLandScreen(landscape);
			}
			final Configuration configuration2 = configuration;

			endRoot.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
				@Override
				public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft,
										   int oldTop, int oldRight, int oldBottom) {
					endRoot.removeOnLayoutChangeListener(this);

					DimenUtils.setScreenHeight(bottom - top);
					DimenUtils.setScreenWidth(right - left);

					if (isReplayVideo()) {
						if (playerContainer != null && playerHolder != null) {
							Configuration configuration = configuration2;
							int orientation = configuration.orientation;
							if (orientation == 2) {
								float videoWidth = (float) playerHolder.getmVideoWidth();
								float videoHeight = (float) playerHolder.getmVideoHeight();
								float ratio = videoWidth * 1.0f / videoHeight;
								int newVideoHeight = DimenUtils.getScreenHeight();
								int newVideoWidth = (int) (ratio * (float) newVideoHeight);

								FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) playerContainer.getLayoutParams();
								params.height = newVideoHeight;
								params.width = newVideoWidth;

								params.topMargin = 0;
								params.leftMargin = (DimenUtils.getScreenWidth() - newVideoWidth) / 2;
								playerContainer.setLayoutParams(params);
							} else {
								resizeVideoView(
										playerHolder.getmVideoWidth(), playerHolder.getmVideoHeight());
							}
						}
					}
					if (bottomPanel != null && bottomPanel.getLayoutParams() != null) {
						DimenUtils.getScreenHeight();
						DimenUtils.getScreenWidth();
						DimenUtils.dpToPx(configuration2.screenHeightDp);
						DimenUtils.dpToPx(configuration2.screenWidthDp);
						bottomPanel.getLayoutParams().height = DimenUtils.getScreenHeight();
						bottomPanel.getLayoutParams().width = DimenUtils.getScreenWidth();
					}

					if (isLiveStream && vcallPlayer != null) {
						vcallPlayer.relayout();
					}
				}
			});
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DebugFlags.log("CMVideoPlayerFragment", "------onCreate ");

		homePresenter = new HomePresenter(new HomePresenter.Callback() {
		});

		PageEvents.record(PageEvents.ENTER);
		PageEvents.record(PageEvents.WATCH);
	}

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		super.onCreateView(layoutInflater, viewGroup, bundle);

		if (endRoot == null) {
			endRoot = (ViewGroup) layoutInflater.inflate(R.layout.activity_player, viewGroup, false);

			endRoot.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
				@Override
				public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft,
										   int oldTop, int oldRight, int oldBottom) {
					DimenUtils.setScreenHeight(bottom - top);
					DimenUtils.setScreenWidth(right - left);
					endRoot.removeOnLayoutChangeListener(this);

					if (bottomPanel != null && bottomPanel.getLayoutParams() != null) {
						bottomPanel.getLayoutParams().height = DimenUtils.getScreenHeight();
						bottomPanel.getLayoutParams().width = DimenUtils.getScreenWidth();
					}
				}
			});
			coverImage = (LowMemImageView) endRoot.findViewById(R.id.img_watch_loading_preview);
			playerViewRoot = (PlayerViewRoot) endRoot.findViewById(R.id.play_view_root_container);
			loadingView = (CircleRotateLoadingView) endRoot.findViewById(R.id.loading_watch);
			closeButton = endRoot.findViewById(R.id.img_close);
			closeButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					handleCloseRequest(true);
				}
			});
			initPage();
		}
		return endRoot;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		DebugFlags.log("CMVideoPlayerFragment", "onDestroy, mDimissState = " + isDismissed);
		if (coverImage != null) {
			coverImage.setImageDrawable(null);
		}

		if (isDismissed) {
			return;
		}
		if (chatFragment != null) {
			chatFragment.setHost(null);
		}
		releaseResources();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (paidLiveController != null) {
			CountdownTimer timer = paidLiveController.timer;
			if (timer != null) {
				timer.cancel();
				paidLiveController.timer = null;
			}
			paidLiveController = null;
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onPause() {
		super.onPause();

		DebugFlags.log("CMVideoPlayerFragment", "------onPause ");
		if (isDismissed) {
			return;
		}
		if (exitRequested && isLiveStream && vcallPlayer != null) {
			PlayerStats stats = vcallPlayer.stats;
			if (bufferingStats != null) {
				bufferingStats.stats = stats;
			}

			FloatingWindowManager.getInstance().retryScheduler = bufferingStats;
			FloatingWindowManager.getInstance().showOnExit = (PreferenceHelper.getInstance(AppContext.getContext())
					.isFloatWindowEnabled(AccountManager2.INSTANCE.getUid())
					&& FloatSwitch.isEnabled()
					&& !isChildPlaying()
					&& !closeGuideShown
					&& !isReplayVideo()
					&& !isTrailerVideo()
					&& !isPremiereVideo()
					&& !finishOnStop
					&& !FloatWindowState.hidden
					&& isBackgrounded
					&& !endShown);

			releasePlayer();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		if (this.chatFragment != null) {
			this.chatFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	@Override
	public void onResume() {
		DebugFlags.log("CMVideoPlayerFragment", "------onResume");
		deferEnd = false;
		if (isHostMuted) {
			if (playerHolder != null) {
				playerHolder.setIsOnLive(true);
				playerHolder.start();
			}

			isHostMuted = false;
		}
		if (videoInfo != null && isPopupShowing()) {
			reportWatchStart();
		}

		super.onResume();
	}

	@Override
	public void onSaveInstanceState(Bundle bundle) {
		deferEnd = true;
	}

	@Override
	public void onStart() {
		super.onStart();
		this.toString();
		Objects.toString(videoInfo);
		String roomTitle = videoInfo.roomTitle;
		Log.getStackTraceString(new Throwable());
		DebugFlags.log("CMVideoPlayerFragment", "------onStart: this ==" + this + " mDimissState = " + isDismissed);
		if (isDismissed) {
			return;
		}
		deferEnd = false;
		if (pendingArgs != null) {
			notifyVCallEvent(pendingArgs.getInt("error"), 11);
			pendingArgs = null;
		}
		if (imStateMachine != null && !TrackerManager.getInstance().isRegistered(imStateMachine)) {
			TrackerManager.getInstance().register(imStateMachine);
		}
		if (bufferingStats != null) {
			bufferingStats.start();
		}

	}

	@Override
	public void onStop() {
		super.onStop();

		DebugFlags.log("CMVideoPlayerFragment", "onStop, mUserStop = " + exitRequested);
		if (isDismissed) {
			return;
		}
		if (bufferingStats != null) {
			bufferingStats.stop();
		}

		pausePlaybackIfNeeded();
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle bundle) {
		super.onViewCreated(view, bundle);
		WatchState.getInstance().active = false;
	}

	public final boolean isPremiereVideo() {
		return videoInfo != null && videoInfo.isPremiere();
	}

	public final boolean isNonPlayable() {
		return videoInfo != null && (videoInfo.isPremiere() || videoInfo.isTrailer());
	}

	public final boolean hasPlayableSource() {
		return videoInfo == null || TextUtils.isEmpty(videoInfo.videoId) || videoInfo.isPlayable();
	}

	public final void loadVideoSource(String str, boolean resetPath, boolean isVod) {
		if (videoInfo != null && videoInfo.switchState != 0 && !isVod) {
			return;
		}
		currentQuality = str;
		// Schedule the check that retries when nothing is played within the timeout.
		if ((isLiveStream || (playerHolder != null && !playerHolder.isPlaying())) && !videoInfo.isPremiere() && !videoInfo.isTrailer()) {
			boolean liveStream = isLiveStream;
			long timeout;
			if ((!liveStream || (vcallPlayer != null && !vcallPlayer.isPlaying()))) {
				if (isLiveStream) {
					if (PreferenceHelper.getInstance(AppContext.context).getInt("set_multivcallplay_emptytimeout", 10) > 0) {
						timeout = ((long) PreferenceHelper.getInstance(AppContext.context).getInt("set_multivcallplay_emptytimeout", 10)) * 1000;
						mainHandler.removeCallbacks(playCheckTask);
						mainHandler.postDelayed(playCheckTask, timeout);
					}
				} else {
					if (videoInfo != null && !videoInfo.isLiveShow()) {
						timeout = 10000;
					} else {
						timeout = PreferenceHelper.getInstance(AppContext.context).getLong("check_singleRetryTimeout", 5000L);
					}
					mainHandler.removeCallbacks(playCheckTask);
					mainHandler.postDelayed(playCheckTask, timeout);
				}
			}
		}
		String fallback = "";
		if (!isLiveStream) {
			if (!TextUtils.isEmpty(str) && str.startsWith("calvatra")) {
				StringBuilder uidText = new StringBuilder();
				uidText.append("");
				uidText.append(AccountManager2.INSTANCE.getUid());
				if (!str.contains(uidText.toString())) {
					StringBuilder withUid = new StringBuilder();
					withUid.append(str);
					withUid.append("&uid=");
					withUid.append(AccountManager2.INSTANCE.getUid());
					str = withUid.toString();
				}
			}
			if (playerHolder != null) {
				String account = AccountManager2.INSTANCE.getUid();
				playerHolder.uidReported = false;
				playerHolder.userId = account;
				if (resetPath && !playerHolder.isSamePath(str)) {
					if (!TextUtils.isEmpty(currentQuality) && currentQuality.startsWith("calvatra:")) {
						StringBuilder liveUrl = new StringBuilder();
						liveUrl.append(currentQuality);
						liveUrl.append("&uid=");
						liveUrl.append(AccountManager2.INSTANCE.getUid());
						str = liveUrl.toString();
					} else {
						str = currentQuality;
					}
					playerHolder.setVideoPath(str);
					attachPlayerView();
					setLoading(true);
					LogUtils.appendAndLog(new StringBuilder().append("startPlayer :  uri:  "), str, "kewl-LogNoTag");
				}
				playerHolder.liveMode = videoInfo != null && videoInfo.isLiveShow();
				if (videoInfo != null && !videoInfo.isLiveShow()) {
					playerHolder.setMediaController(chatFragment);
				}
			}
		}
		FloatingWindow multiVcallPlayer = vcallPlayer;
		if (multiVcallPlayer == null || !isLiveStream) {
			if (playerHolder != null) {
				playerHolder.setIsOnLive(true);
				playerHolder.start();
			}
		} else if (chatFragment != null) {
			multiVcallPlayer.setLayoutMode(videoInfo.layoutMode);
			if (videoInfo.isGroupLive()) {
				chatFragment.playGroupVideo();
			} else {
				vcallPlayer.play(videoInfo.groupId, 0);
			}
		}
		if (videoInfo.isLiveShow()) {
			if (heartbeatRequest == null) {
				String signedKey = getSignedKey(accountId + videoInfo.videoId);
				int processId = ProcessUtils.processId;
				Objects.requireNonNull(AppContext.config);
				String userText = !TextUtils.isEmpty(accountId) ? accountId : fallback;
				String vid = videoInfo.videoId;
				String streamId = getStreamId();
				String resolvedHost = TaskExecutor.getInstance().resolve(getHostFromUrl(getStreamId()));
				PlayerStats stats = playerHolder != null ? playerHolder.getStats() : null;
				heartbeatRequest = new HeartbeatReporter("4.5.30", userText, vid, streamId, resolvedHost, stats, signedKey);
			}
			mainHandler.removeCallbacks(heartbeatTask);
			mainHandler.postDelayed(heartbeatTask, 30000L);
		}
	}

	@Override
	public void onChatEventSent(String action, int type, String message, int count, boolean showTip, String extra) {
		if (chatFragment != null && chatFragment.handleEvent(action, type, message, count, showTip, extra)) {
			PlayRetryState.sendPlayRequest(progressTracker);
		}
	}

	public boolean isLiveInfoValid(VideoDataInfo videoDataInfo) {
		return videoDataInfo != null && videoDataInfo.isValid();
	}

	public final void pausePlaybackIfNeeded() {
		mainHandler.removeCallbacks(hideRunnableHolder);

		if (exitRequested || (playerHolder != null && !playerHolder.backgroundPlay)) {
			stopPlayer();
		} else if (playerHolder != null && !chatInitialized && isPlayerReadyToResume()
				&& !playerHolder.isPlaying() || ((playerHolder != null) && chatInitialized
				&& isPlayerReadyToResume())) {
			// Remember to restart playback in onResume.
			isHostMuted = true;
		}
	}

	@Override
	public void onPlayerVisibilityChanged(boolean changed) {
		if (changed) {
			hasPendingError = true;
		}
	}
    public ChatFraSdk.HostCallback hostCallback;
    public boolean restartPending;
    public long enterRoomTime;
    public int endCode;
    public HandlerLoop imHandlerLoop;
    public AccountInfo hostAccountInfo;
    public long retryStartTime = 0L;
    public boolean playbackStarted = false;

    public boolean isPopupShowing() {
        return this.paidLiveController != null && this.paidLiveController.isShowing();
    }

    public void reportPlayError(int error, int extra, int from, boolean needReconnect) {
        try {
            int imState = this.imStateMachine != null ? IMManager.getInstance().isConnected() ? 1 : 2 : 0;

            StringBuilder builder = (new StringBuilder()).append("vid=");
            String value;
            if (this.videoInfo != null) {
                value = this.videoInfo.videoId;
            } else {
                value = "";
            }

            builder = builder.append(value).append(", error=").append(error).append(", extra=").append(extra).append(", from=").append(from).append(", live_time=").append((System.currentTimeMillis() - this.lastUrlTimeMillis) / 1000L).append(", need_reconnect=").append(needReconnect).append(", im=").append(imState).append(", url=");
            if (this.videoInfo != null) {
                value = this.videoInfo.getVideosrc();
            } else {
                value = "";
            }

            BugReportUtil.reportBug(2024, 0, builder.append(value).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!this.isEndShowing()) {
            boolean vcallEnabled = FloatingWindow.enabled;
            int eventCode = 12;
            if (error == -10021) {
                eventCode = 13;
            }

            this.notifyVCallEvent(1, eventCode);
        }

    }

    public void switchToEndState(VcallMessage message, int endReason) {
        Dialog shownEndDialog = this.endDialog;
        if (shownEndDialog != null && shownEndDialog.isShowing()) {
            this.endDialog.dismiss();
        }

        Logger.e("kewl-LogNoTag", StringBuilderUtil.create("switchToEndState: isVcalling: ").append(this.isChildPlaying()).append(" endCode: ").append(endReason).toString());

        if (this.isVcallPlayActive(this.videoInfo) && !this.isChildPlaying() && message.code != 4) {
            this.playVideo(this.videoInfo);
        } else if (!this.isDismissed && !this.isPageClosing()) {
            int availableHeight = DimenUtils.getScreenHeight() - DimenUtils.dpToPx(42.0F);
            if (this.viewPager != null) {
                this.viewPager.setAvailableScrollHeight(availableHeight);
            }

            this.endCode = message.code;
            if (!this.endShown) {
                this.handler.removeCallbacks(this.heartbeatTask2);
                this.reportStatus(403);
            }

            this.endShown = true;
            LiveVideoPlayerActivity activity = (LiveVideoPlayerActivity) this.getActivity();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                activity.setRequestedOrientation(1);
                if (this.deferEnd) {
                    this.pendingArgs = new Bundle();
                    this.pendingArgs.putInt("error", this.endCode);
                } else {
                    if (this.idleTimer != null) {
                        this.idleTimer.stop();
                        this.idleTimer = null;
                    }

                    this.goldGameActive = true;
                    this.chatInitialized = false;
                    if (this.closeDialog != null) {
                        this.closeDialog.cancel();
                        this.closeDialog = null;
                    }

                    this.releasePlayer();
                    this.setChatEnabled(false);
                    this.resetPlayer();

                    // A replay opened from a replay list ends with the replay end page
                    boolean showLiveEnd = true;
                    if (this.videoInfo != null && !this.videoInfo.isLive() && activity.videoInfo != null
                            && !activity.videoInfo.isLive() && this.defaultType == 2) {
                        showLiveEnd = false;
                    }

                    if (showLiveEnd) {
                        this.watchEndFragment = new WatchVideoEndFragment();
                    } else {
                        this.watchEndFragment = new WatchReplayEndFragment();
                    }

                    this.watchEndFragment.roomType = this.getRoomType();
                    this.watchEndFragment.chatLevel = this.chatLevel;
                    int chatEnter = this.chatFragment != null ? this.chatFragment.getChatEnter() : 0;
                    this.watchEndFragment.endCode = this.endCode;
                    this.watchEndFragment.chatEnter = chatEnter;
                    this.watchEndFragment.videoInfo = this.videoInfo;
                    this.watchEndFragment.accountInfo = this.accountInfo;
                    if (this.watchEndFragment != null && this.endCode == 7) {
                        this.watchEndFragment.closedTitle = message.title;
                        this.watchEndFragment.closedMessage = message.content;
                    }

                    this.getActivity().getWindow().clearFlags(128);
                    FrameLayout endLayout = (FrameLayout) this.endRoot.findViewById(R.id.frag_watch_end);
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) endLayout.getLayoutParams();
                    endLayout.setVisibility(View.VISIBLE);
                    if (this.videoInfo.isChatRoom()) {
                        boolean chatShown = this.videoInfo.isChatRoom() && this.chatFragment != null && this.chatFragment.isChatPanelShown();
                        if (this.endCode != 8 && chatShown) {
                            layoutParams.height = DimenUtils.dpToPx(327.0F);
                        }
                    }

                    int chatCount = 0;
                    if (this.chatFragment != null) {
                        chatCount = this.chatFragment.getChatCount();
                    }

                    boolean reportFlow;
                    if (this.endCode == 3) {
                        reportFlow = false;
                    } else {
                        reportFlow = true;
                    }

                    this.reportPlayStats(reportFlow, chatCount);
                    this.getChildFragmentManager().beginTransaction().replace(R.id.frag_watch_end, this.watchEndFragment).commitAllowingStateLoss();
                    this.updateLoadingUi(false);
                    if (this.chatFragment != null && this.videoInfo != null) {
                        this.chatFragment.onLiveEnd();
                    }

                    if (!this.videoInfo.isChatRoom()) {
                        this.removeChatFragment();
                    }

                    this.setupIMSession();
                    DelayedTaskManager taskManager = DelayedTaskManager.getInstance();
                    Runnable pendingTask = taskManager.pendingTask;
                    if (pendingTask != null) {
                        taskManager.handler.removeCallbacks(pendingTask);
                    }

                    this.updateScrollState(false);
                    if (this.attachedFragment == null) {
                        this.handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                VideoDataInfo videoInfo = LiveVideoPlayerFragment.this.videoInfo;
                                if (videoInfo != null && !videoInfo.isChatRoom()) {
                                    LiveVideoPlayerFragment.this.updateScrollState(true);
                                }

                            }
                        }, 500L);
                    }

                }
            }
        }
    }

    public final boolean isEndShowing() {
        return this.watchEndFragment != null && this.watchEndFragment.isShowingEnd();
    }

    public void switchVideoType(int type) {
        videoInfo.vtypeAccess.access_vtype(type, 2);
        videoInfo = videoInfo.refresh();
        DebugFlags.log("CMVideoPlayerFragment", StringBuilderUtil.create("switchVideoType : mVtype: ").append(videoInfo.vtype).append(" new ").toString());
    }

    @Override
    public void onHostEvent() {
        if (this.hostCallback != null) {
            this.hostCallback.onHostEvent();
        }

    }

    public final boolean isVideoInfoSwitchOn() {
        return ConfigUtils.getInt(ConfigStore.getInstance().values, "config_video_info_switch", 0) == 1;
    }

    public void startPlayer(VideoDataInfo videoDataInfo) {
        if (videoDataInfo != null) {
            DebugFlags.log("CMVideoPlayerFragment", StringBuilderUtil.create("triggerStartPlayer\uff1a ").append(videoDataInfo.videoId).toString());
            videoInfo = videoDataInfo;
            isDismissed = false;
            playbackStarted = false;
            closeGuideShown = false;
            lastLoadTimestamp = 0L;
            lastBufferTime = 0L;
            lastPositionTime = 0;
            isFirstLoad = false;
            chatViewShown = false;
            exitRequested = false;
            chatFragment = null;
            watchEndFragment = null;
            playerHolder = null;
            initPage();
            activityCreatedTime = System.currentTimeMillis();
            ((PlaybackService) PlaybackRegistry.getInstance().service).reset();
            LiveRoomSession roomSession = this.roomSession;
            if (roomSession != null) {
                roomSession.closed = false;
            }

        }
    }

    // Replays may keep retrying for a minute, live streams for the configured timeout
    public final boolean isRetryAllowed() {
        if (this.endShown) {
            return false;
        }

        if (this.retryStartTime == 0L) {
            return true;
        }

        long timeout = Long.valueOf(PreferenceHelper.getInstance(AppContext.context).getLong("check_allRetryTimeout", 15000L));
        VideoDataInfo videoInfo = this.videoInfo;
        long limit = videoInfo != null && !videoInfo.isLive() ? 60000L : timeout;
        return System.currentTimeMillis() - this.retryStartTime <= limit;
    }

    public final void setupIMSession() {
        IMStats.getInstance().reset();
        if (imStateMachine != null) {
            imStateMachine.release(isPlayerReady());
        }

        if (imStateMachine != null && TrackerManager.getInstance().isRegistered(imStateMachine)) {
            TrackerManager.getInstance().unregister(imStateMachine);
        }

        imStateMachine = null;
        if (imHandlerLoop != null) {
            imHandlerLoop.quit();
            imHandlerLoop = null;
        }

        if (isPlayerReady()) {
            FloatingWindowManager manager = FloatingWindowManager.getInstance();
            VideoDataInfo currentVideo = this.videoInfo;
            DebugFlags.log(manager.tag, "putIMHandlerLoop: ");
            manager.videoInfo = currentVideo;
            (manager.handlerLoop = new HandlerLoop()).start();
            IdleTimer idleTimer = new IdleTimer(currentVideo.videoId, manager.handler);
            manager.idleTimer = idleTimer;
            idleTimer.listener = new FloatingHeartbeatListener(manager);
            manager.handlerLoop.add(idleTimer);
            PollTask pollTask = manager.pollTask;
            if (pollTask != null) {
                manager.handlerLoop.add(pollTask);
            }

            EnterRoomTask enterRoomTask = manager.enterRoomTask;
            if (enterRoomTask != null) {
                manager.handlerLoop.add(enterRoomTask);
            }
        }

        if (videoInfo != null) {
            VideoUtil.getInstance().unregister(videoInfo.videoId);
        }

    }

    @Override
    public void onVcallEnd() {
        if (this.isChildPlaying() && this.alertDialog != null && this.alertDialog.isShowing()) {
            this.alertDialog.dismiss();
            this.alertDialog = null;
        }

        if (this.chatFragment != null) {
            this.chatFragment.handleVcallEnd();
        }

    }

    public void applyPendingPlay() {
        PlayRetryState state = this.progressTracker;
        if (state != null) {
            state.finished = true;
            Objects.toString(state.outerFragment());
            Objects.toString(state.pendingRequest);
            LiveVideoPlayerFragment fragment = state.outerFragment();
            VideoDataInfo currentVideo = fragment.videoInfo;
            String videoId = currentVideo.videoId;
            if (state.pendingSlot != -1 && state.pendingRequest != null && fragment.chatFragment != null && !fragment.isDismissed && currentVideo.isLive()) {
                int pendingQuality = state.pendingQuality;
                if (pendingQuality != -1) {
                    state.pendingRequest.quality = pendingQuality;
                }

                ChatFraSdk chat = state.outerFragment().chatFragment;
                if (chat != null) {
                    chat.applyRoomInfo(state.pendingSlot, state.pendingRequest);
                    state.outerFragment().chatFragment.updateRoomData(state.pendingRequest.data);
                }

                state.pendingQuality = -1;
            }
        }
    }

    public boolean isVcallAvailable() {
        if (!IMManager.getInstance().isAvailable()) {
            return false;
        } else {
            return this.videoInfo != null && this.videoInfo.roomMode == 3;
        }
    }

    public void onBeforeStartVCall2() {
        DebugFlags.log("CMVideoPlayerFragment", "onBeforeStartVCall()");
        this.updateScrollState(false);
        if (this.chatContainer != null) {
            this.chatContainer.setVisibility(View.GONE);
            this.chatContainer.removeAllViews();
        }

        this.releasePlayer();
        this.bottomPanel.setVisibility(View.VISIBLE);
        this.isChatVisible = true;
        this.isChatStarted = this.isLiveStream;
        if (this.debugInfoView != null) {
            this.debugInfoView.setVisibility(View.GONE);
        }

    }

    public final void initVcallPlayMode() {
        VideoDataInfo currentVideo = this.videoInfo;
        if (currentVideo == null) {
            return;
        }

        if (currentVideo != null && currentVideo.vcallPlayMode == -1 && TextChecks.isEmpty(currentVideo.getVideosrc())) {
            return;
        }

        this.isLiveStream = isRelVcallPlay(this.videoInfo);
        boolean vcallEnabled = FloatingWindow.enabled;
        DebugFlags.log("AudienceVcallPlayer",
                StringBuilderUtil.create("vcallPlayEnable  getVcallPlayer:  ").append(this.isLiveStream).append(" getVcallPlyeyMode: ")
                .append(this.videoInfo.vcallPlayMode).append("  isJoinRoom:  ").append(this.videoInfo.isJoinRoom()).append("  exitVcall:  ")
                .append(this.videoInfo.isExitVcall()).append("  VcallPlayServer :  ").append(this.videoInfo.isVcallPlayServer()).append("  IsIJKDecode : ")
                .append(this.videoInfo.isIjkDecode()).toString());
    }

    @Override
    public IMNetworkHelper.IMNetworkInfo getNetworkInfo() {
        return null;
    }

    @Override
    public boolean isRootPage() {
        return true;
    }

    public static class PhoneCallListener extends PhoneStateListener {
        public WeakReference<LiveVideoPlayerFragment> fragmentRef;

        public PhoneCallListener(LiveVideoPlayerFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            LiveVideoPlayerFragment fragment = this.fragmentRef.get();
            if (fragment != null) {
                switch (state) {
                    case 0:
                        fragment.setVoiceEnabled(true);
                        break;
                    case 1:
                    default:
                        break;
                    case 2:
                        fragment.setVoiceEnabled(false);
                }

                super.onCallStateChanged(state, phoneNumber);
            }
        }
    }

    public class PlayRetryState {
        public RoomInfoRequest.Result pendingRequest;
        public boolean finished;
        public int pendingSlot = -1;
        public int pendingQuality = -1;

        public static void sendPlayRequest(PlayRetryState state) {
            Objects.toString(state.outerFragment());
            LiveVideoPlayerFragment fragment = state.outerFragment();
            String videoId = fragment.videoInfo.videoId;
            if (!fragment.isReplayVideo()) {
                LiveVideoPlayerFragment outer = state.outerFragment();
                if (!outer.isDismissed && outer.videoInfo.isLive()) {
                    HttpMsg msg = new RoomInfoRequest(state.outerFragment().videoInfo.videoId, DimenUtils.getWidthPixels(), DimenUtils.getHeightPixels(), new RoomInfoCallback(state));
                    msg.tag = state.outerFragment().getRequestTag();
                    HttpManager.getInstance().send(msg);
                }
            }

        }

        public void reset() {
            Objects.toString(LiveVideoPlayerFragment.this);
            this.finished = false;
            this.pendingRequest = null;
            this.pendingSlot = -1;
            this.pendingQuality = -1;
        }

        private LiveVideoPlayerFragment outerFragment() {
            return LiveVideoPlayerFragment.this;
        }

    }

    public class QualitySwitchTask implements Runnable {
        public QualitySwitchTask() {
        }

        public final String nextInList(String current, List<String> urls) {
            if (urls == null) {
                return current;
            } else {
                int index = urls.indexOf(current);
                if (index >= 0) {
                    ++index;
                    if (index < urls.size()) {
                        return urls.get(index);
                    }
                }

                return urls.get(0);
            }
        }

        @Override
        public void run() {
            LiveVideoPlayerFragment fragment = LiveVideoPlayerFragment.this;
            PlayerFactory playerFactory = LiveVideoPlayerFragment.defaultPlayerFactory;
            String streamId = fragment.getStreamId();
            if (LiveVideoPlayerFragment.this.videoInfo != null) {
                if (LiveVideoPlayerFragment.this.videoInfo.playUrls.size() >= 1 && LiveVideoPlayerFragment.this.getQualityIndex() == 0) {
                    streamId = nextInList(streamId, LiveVideoPlayerFragment.this.videoInfo.playUrls);
                }

                if (LiveVideoPlayerFragment.this.videoInfo.secondaryPlayUrls.size() >= 1 && LiveVideoPlayerFragment.this.getQualityIndex() == 1) {
                    streamId = nextInList(streamId, LiveVideoPlayerFragment.this.videoInfo.secondaryPlayUrls);
                }
            }

            if (!LiveVideoPlayerFragment.this.isFragmentDestroyed() && !LiveVideoPlayerFragment.this.hostActivity.isFinishing()
                    && !LiveVideoPlayerFragment.this.isDismissed) {
                LiveVideoPlayerFragment.this.loadVideoSource(streamId, true, true);
            }

        }
    }
}
