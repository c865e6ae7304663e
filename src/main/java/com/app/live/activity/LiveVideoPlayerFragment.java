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
import text.StringBuilderUtil;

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
import com.app.user.UserVideoRequester;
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

import livecore.EventCenter;
import livecore.ProgressTracker;
import livecore.RoleReporter;
import livecore.StatReporter;
import livecore.StreamFactory;
import livecore.VcallController;
import livecore.VcallPostTask;
import liveplay.PaidLiveController;
import liveplay.PlayStat;
import log.Logger;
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

/**
 * This fragment plays a live or replay video. Its static helpers check the version, prepare the
 * player and start LiveVideoPlayerActivity with the matching extras.
 */
public class LiveVideoPlayerFragment extends BaseFra implements PlayerListener, PlayerStateListener, ChatStateListener,
        ChatFraSdk.ChatCallback, VcallCallback, ChatFraSdk.PanelCallback, VideoUtil.CommandListener,
        ChatFraSdk.UserCallback, PlayerInfoListener, ChatFraSdk.ActionCallback, IdleTimer.Listener {
    /**
     * This factory is shared statically. preparePlayer builds every plain holder with it, before
     * any fragment exists.
     */
    public static PlayerFactory defaultPlayerFactory = new DefaultPlayerFactory(0);
    public CircleRotateLoadingView loadingView;
    public WatchVideoEndFragment watchEndFragment;
    public ViewGroup contentContainer;
    public FrameLayout endContainer;
    public PaidLiveController paidLiveController;
    public BaseFra attachedFragment;
    public PlayStat.Info playStatInfo;
    public BaseFra baseFragment;
    public long lastActionTime;
    public int retryTimes;
    public boolean hasStarted;
    public boolean isSwitching;
    public PlayerOverlayController liveInfo;
    public boolean isMuted;
    public long lastPlayTime;
    public long lastBufferTime;
    public int bufferCount;
    public HomePresenter homePresenter;
    public int cachedHeight;
    public TextView debugInfoView;
    public ScrollFrameLayout scrollLayout;
    public HeartbeatRequest heartbeatRequest;
    public FloatingWindow vcallPlayer;
    public View closeButton;
    public SecurityDialog closeDialog;
    public int sourceType;
    public long firstLoadTime;
    public IdleTimer idleTimer;
    public long lastUrlTimeMillis;
    public boolean isSeekPending;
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
    public VideoDataInfo videoInfo;
    public String videoId;
    public boolean isAnchorLeft;
    public boolean isFullScreen;
    public AccountInfo accountInfo;
    public VcallController vcallController;
    public AccountInfo anchorInfo;
    public long lastClickTime;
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
     * The fragment starts out dismissed. Message 102 and the loading check both act on this flag.
     */
    public boolean isDismissed = true;
    public long bufferStartTime = 0L;
    public String currentQuality = "";
    public int pageIndex = 1;
    public long lastHeartbeatTime = 0L;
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
     * This handler is bound to the main looper, so every message case runs on the UI thread and
     * may touch views directly.
     */
    public final Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            int what = message.what;
            boolean allowPause = true;
            // Message 1 only marks the fragment as paused. No player call is made here.
            if (what == 1) {
                LiveVideoPlayerFragment.this.isPaused = true;
                return;
            }
            if (what == 102) {
                LiveVideoPlayerFragment fragment = LiveVideoPlayerFragment.this;
                // The request flag is set even when the fragment is dismissed. Only the chat
                // notification below is skipped in that case.
                fragment.isPlayRequested = true;
                if (fragment.isDismissed) {
                    return;
                }
                boolean paused = fragment.isPaused;
                if (paused && !paused && fragment.accountInfo != null) {
                    fragment.isPaused = true;
                }
                if (fragment.isBackgrounded) {
                    ChatFraSdk chatFragment = fragment.chatFragment;
                    if (chatFragment != null) {
                        chatFragment.onVideoReady();
                    }
                }
            } else if (what == 201) {
                LiveVideoPlayerFragment fragment = LiveVideoPlayerFragment.this;
                // For non-live videos with a chat fragment, the event's arg1 and arg2 go to chat.
                // Otherwise the local player is paused, but only when the host activity allows it
                // and the video is not live.
                if (fragment.chatFragment != null && !fragment.videoInfo.isLive()) {
                    LiveVideoPlayerFragment.this.chatFragment.onPlayerEvent(message.arg1, message.arg2);
                } else if (LiveVideoPlayerFragment.this.isActivityAlive()) {
                    BaseFra fra = LiveVideoPlayerFragment.this;
                    if (fra.isActivityAlive()) {
                        Activity activity = fra.hostActivity;
                        if (activity instanceof LiveVideoPlayerActivity) {
                            // allowPause stays true when the host is not a
                            // LiveVideoPlayerActivity.
                            allowPause = ((LiveVideoPlayerActivity) activity).allowPause;
                        }
                    }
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
                if (fragment.isDebugInfoEnabled() && fragment.debugInfoView != null) {
                    boolean vcallPlay = fragment.isVcallPlay;
                    // Stream details are shown only for non-vcall playback with a holder and video
                    // info present. Vcall playback shows just its flag.
                    if (!vcallPlay && fragment.playerHolder != null && fragment.videoInfo != null) {
                        StringBuilder builder = StatsReporter.concat(StatsReporter.concat(StringBuilderUtil.appendLong(
                                StatsReporter.concat(StatsReporter.appendField(StringBuilderUtil.of("vid: "),
                                        fragment.videoInfo.vid, "\n"), "firstload: "), fragment.firstLoadTime, "\n"),
                                "vcallPlay: ").append(fragment.isVcallPlay).append("\n").toString(), "time: ");
                        long startTimeSec = fragment.videoInfo.startTimeSec;
                        // elapsed time since the start, corrected by the offset between server and local clock
                        long serverStart = DebugFlags.syncServerTime - startTimeSec * 1000L;
                        long elapsedSec = (System.currentTimeMillis() - DebugFlags.syncLocalTime + serverStart) / 1000L;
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
    public ReportMenu.OnReportListener reportDialogListener = new ReportMenu.OnReportListener() {
        @Override
        public void onReport(String reason, String id) {
            LiveVideoPlayerFragment fragment = LiveVideoPlayerFragment.this;
            // A new report dialog is created for each report, and the reason and id are set on it
            // before it is shown.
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
    public Runnable audienceReportTask = new Runnable() {
        @Override
        public void run() {
            RoleReporter.report(1, "Audience", null, null);
        }
    };
    public String lastErrorMsg = "";
    public Runnable playCheckTask = new Runnable() {
        @Override
        public void run() {
            PlayerFactory factory = LiveVideoPlayerFragment.defaultPlayerFactory;
            LiveVideoPlayerFragment fragment = LiveVideoPlayerFragment.this;
            if (!fragment.isVcallPlay) {
                KewlPlayerVideoHolder holder = fragment.playerHolder;
                // Without a holder the check does nothing. A holder that is not playing is
                // restarted while retries are allowed. After that, an error is reported instead.
                if (holder == null) {
                    return;
                }
                if (!holder.isPlaying()) {
                    if (LiveVideoPlayerFragment.this.isRetryAllowed()) {
                        LiveVideoPlayerFragment.this.startPlayback();
                    } else {
                        LiveVideoPlayerFragment.this.reportPlayError(0, 0, 0, false);
                    }
                }
            } else {
                boolean sdkStarted = FloatingWindow.sdkStarted;
                // In vcall playback this check always falls back to the other player with code
                // -10013, whatever the vcall state is.
                fragment.switchVcallToIjk(true, -10013);
            }
        }
    };
    public Runnable loadingCheckTask = new Runnable() {
        @Override
        public void run() {
            if (LiveVideoPlayerFragment.this.isActivityAlive()) {
                LiveVideoPlayerFragment fragment = LiveVideoPlayerFragment.this;
                CircleRotateLoadingView view = fragment.loadingView;
                if (view != null) {
                    ImageView cover = fragment.coverImage;
                    if (cover != null && !fragment.isDismissed) {
                        // the loading indicator follows the visibility of the cover image
                        view.setVisibility(cover.getVisibility() == 0 ? 0 : 8);
                    }
                }
            }
        }
    };
    public boolean endShown = false;
    public Runnable heartbeatTask = new Runnable() {
        @Override
        public void run() {
            if (LiveVideoPlayerFragment.this.isAdded() && LiveVideoPlayerFragment.this.isActivityAlive()) {
                LiveVideoPlayerFragment fragment = LiveVideoPlayerFragment.this;
                if (!fragment.endShown) {
                    HeartbeatRequest request = fragment.heartbeatRequest;
                    if (request != null) {
                        request.setStatus(402);
                        HeartbeatRequest heartbeatReq = fragment.heartbeatRequest;
                        boolean hasPingStats = heartbeatReq.hasPingStats;
                        // A heartbeat goes out only after ping statistics exist. The status and
                        // report info are set just before each send, so every heartbeat carries
                        // fresh values.
                        if (hasPingStats) {
                            if (hasPingStats) {
                                long averageDuration = heartbeatReq.avgPing.value;
                                long maxDuration = heartbeatReq.maxPing.value;
                            }
                            heartbeatReq.reportInfo = fragment.buildReportInfo();
                            HttpManager.getInstance().sendFiltered(fragment.heartbeatRequest);
                        }
                    }
                    // The task reposts itself every 30 s, even when no request was sent. The chain
                    // stops for good once the fragment is detached, the activity is gone or the
                    // end screen is shown, so restarting it needs a new post.
                    fragment.uiHandler.postDelayed(fragment.heartbeatTask, 30000L);
                }
            }
        }
    };
    public boolean isHostMuted = false;
    public PhoneStateListener phoneStateListener = null;
    public boolean isCallActive = false;
    public int callState = 0;

    public static void reportPlayEvent(LiveVideoPlayerFragment fragment, byte action) {
        PlayStat.Info statInfo = fragment.playStatInfo;
        int source;
        // The source defaults to 0 without play stats. Only live (type 1) and replay (type 2)
        // videos are reported. Any other video, or a null info, reports nothing.
        if (statInfo != null) {
            source = statInfo.source;
        } else {
            source = 0;
        }
        VideoDataInfo videoInfo = fragment.videoInfo;
        if (videoInfo != null) {
            if (videoInfo.isLive()) {
                VideoDataInfo current = fragment.videoInfo;
                LiveReporter.reportPlay((byte) 2, (byte) 1, source, (byte) 0, current.vid, action, current.channelId);
            } else if (fragment.videoInfo.isReplay()) {
                VideoDataInfo current = fragment.videoInfo;
                LiveReporter.reportPlay((byte) 2, (byte) 2, source, (byte) 0, current.vid, action, current.channelId);
            }
        }
    }

    public static void postChatEvent(LiveVideoPlayerFragment fragment, Object event) {
        VcallController controller = fragment.vcallController;
        // Events are dropped when there is no vcall controller or the fragment is dismissed.
        // Otherwise they run on the controller's handler.
        if (controller != null && !fragment.isDismissed) {
            ChatEventTask task = new ChatEventTask(fragment, event);
            controller.handler.post(new VcallPostTask(controller, task));
        }
    }

    public static boolean checkVersionSupported(VideoDataInfo info, Context context, boolean showDialog) {
        int style = UpgradeDialog.style;
        int result;
        if (info == null) {
            result = -1;
        } else if (!TextUtils.isEmpty(info.minVersion)) {
            // Only six-character values reach the numeric check. Any other length gives -2, which
            // rejects the video just like a null info (-1) or a newer required version (-3). Only
            // result 0 lets playback go ahead.
            if (info.minVersion.length() != 6) {
                result = -2;
            } else {
                // the app version without dots must not be below the video's minimum version
                String minVersion = info.minVersion;
                String required = minVersion.contains(".") ? minVersion.replace(".", "") : minVersion;
                String current = "4.5.30".replace(".", "");
                int requiredValue = Integer.valueOf(required);
                // Both sides lose their dots and are compared as one integer, so "4.6.00" becomes
                // 4600, which is above 4530, and the result is -3. "4.5.30" gives 4530, which is
                // not below, so it passes. Components are not compared one by one: "4.10.1"
                // becomes 4101 and also passes.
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
                UpgradeDialog dialog = new UpgradeDialog(context, null, 1711276032);
                dialog.setCanceledOnTouchOutside(true);
                dialog.requestWindowFeature(1);
                dialog.show();
            }
            return false;
        }
        return true;
    }

    public static int getVideoType(VideoDataInfo info) {
        // Audio live takes precedence, giving 8. A vcall room or vcall mode gives 10. Anything
        // else gives 0. The value is passed to StreamFactory as the video type.
        return info.isAudioLive() ? 8 : info.isVcallRoom() || info.isVcallMode() ? 10 : 0;
    }

    public static Intent putReplayExtras(Intent intent, String videoId, int stemFrom, boolean maybeOnline) {
        // A null intent is returned unchanged, and no play event is posted.
        if (intent != null) {
            EventCenter.getInstance().post(EventCenter.PLAY_VIDEO, videoId, null);
            intent.addFlags(67108864);
            intent.putExtra("extra_maybe_online", maybeOnline);
            intent.putExtra("extra_replay_video_id", videoId);
            intent.putExtra("extra_stem_from", stemFrom);
            intent.putExtra("extra_video_from", "");
        }
        return intent;
    }

    public static Intent buildPlayIntent(Context context, Intent intent, VideoDataInfo info, Bitmap capture,
            int stemFrom) {
        // info must be non-null, because its vid is read before anything else.
        EventCenter.getInstance().post(EventCenter.PLAY_VIDEO, info.vid, null);
        intent.putExtra("extra_maybe_online", false);
        intent.putExtra("extra_video_info", info);
        intent.putExtra("extra_stem_from", stemFrom);
        preparePlayer(context, info, intent, true);
        intent.addFlags(67108864);
        return intent;
    }

    public static void startPlayLive(Context context, VideoDataInfo info, UserVideoRequester requester, Bitmap bitmap,
            int stemFrom) {
        startLiveVideoWithData(context, info, requester, bitmap, stemFrom, -1, 0, 0, 0, null);
    }

    public static void startLiveVideoWithSource(Context context, VideoDataInfo info, UserVideoRequester requester,
            Bitmap bitmap, int stemFrom, int stemSex, int startPage, int startSource) {
        startLiveVideoWithData(context, info, requester, bitmap, stemFrom, stemSex, startPage, startSource, -1, null);
    }

    /**
     * The short launch variants all forward to launchLiveVideoActivity with an empty country and
     * keyword and a topic id of 0. They differ only in the defaults for stemSex and the start
     * sources.
     */
    public static void startLiveVideoWithData(Context context, VideoDataInfo info, UserVideoRequester requester,
            Bitmap bitmap, int stemFrom, int stemSex, int startPage, int startSource, int startSource2,
            LiveVideoPlayerActivity.IntentExtraData data) {
        launchLiveVideoActivity(context, info, requester, bitmap, stemFrom, stemSex, "", 0, 0, "", startPage,
                startSource, startSource2, data, null);
    }

    public static void launchLiveVideoActivity(Context context, VideoDataInfo info, UserVideoRequester requester,
            Bitmap bitmap, int stemFrom, int stemSex, String country, int topicId, int cardIndex, String keyWord,
            int startPage, int startSource, int startSource2, LiveVideoPlayerActivity.IntentExtraData data,
            CheckInResult result) {
        // A null info, or a version that is not supported, ends the launch before anything else
        // happens. The version check may show the upgrade dialog.
        if (info == null) {
            return;
        }
        if (!checkVersionSupported(info, context, true)) {
            return;
        }
        // The floating window is closed before a new player is prepared for this video.
        FloatingWindowManager.getInstance().close();
        boolean sdkStarted = FloatingWindow.sdkStarted;
        EventCenter.getInstance().post(EventCenter.PLAY_VIDEO, info.vid, null);
        Intent intent = new Intent(context, LiveVideoPlayerActivity.class);
        intent.putExtra("extra_maybe_online", false);
        intent.putExtra("extra_video_info", info);
        intent.putExtra("extra_stem_from", stemFrom);
        intent.putExtra("lm_view_start_page", startPage);
        intent.putExtra("lm_view_start_source", startSource);
        intent.putExtra("lm_view_start_source2", startSource2);
        // The player is prepared and cached before startActivity, so it already exists when the
        // activity reads the holder extras.
        preparePlayer(context, info, intent, true);
        TextUtils.isEmpty(info.playUrl);
        if (requester != null) {
            intent.putExtra("extra_player_video_download", requester.getDownloadInfo());
        }
        if (data != null) {
            intent.putExtra("extra_param_data", data);
        }
        if (result != null) {
            intent.putExtra("extra_checkin_result", result);
        }
        if (!TextUtils.isEmpty(country)) {
            intent.putExtra("extra_start_country", country);
        }
        // topicId is added only when it is non-zero, and country only when it is non-empty. The
        // card index and keyword are always written.
        if (topicId != 0) {
            intent.putExtra("extra_topic_id", topicId);
        }
        intent.putExtra("card_video_index", cardIndex);
        intent.putExtra("extra_key_word", keyWord);
        intent.putExtra("extra_previous_vid", info.previousVid);
        intent.putExtra("extra_previous_icon", info.previousIcon);
        if (bitmap != null) {
            // The intent carries whatever ProgressTracker returns for the bitmap, not the bitmap
            // itself.
            intent.putExtra("extra_video_capture", ProgressTracker.getInstance().put(bitmap));
        }
        intent.putExtra("extra_stem_sex", stemSex);
        intent.addFlags(67108864);
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
        // an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        context.startActivity(intent);
    }

    public static void startLiveVideoWithStartSource(Context context, VideoDataInfo info, UserVideoRequester requester,
            CheckInResult result, int stemFrom, byte startSource) {
        launchLiveVideoActivity(context, info, requester, null, stemFrom, -1, "", 0, 0, "", 0, startSource, 0, null,
                result);
    }

    public static void startLiveVideoWithStartPageAndSource(Context context, VideoDataInfo info,
            UserVideoRequester requester, Bitmap bitmap, int stemFrom, int cardIndex, byte startPage,
            byte startSource) {
        launchLiveVideoActivity(context, info, requester, bitmap, stemFrom, -1, "", 0, cardIndex, "", startPage,
                startSource, 0, null, null);
    }

    public static void startLiveVideoWithKeyWord(Context context, VideoDataInfo info, UserVideoRequester requester,
            Bitmap bitmap, int stemFrom, String keyWord) {
        startLiveVideoWithKeyWordAndTypes(context, info, requester, bitmap, stemFrom, keyWord, (byte) 0, (byte) 0);
    }

    public static void startLiveVideoWithKeyWordAndTypes(Context context, VideoDataInfo info,
            UserVideoRequester requester, Bitmap bitmap, int stemFrom, String keyWord, byte startPage,
            byte startSource) {
        launchLiveVideoActivity(context, info, requester, bitmap, stemFrom, -1, "", 0, 0, keyWord, startPage,
                startSource, 0, null, null);
    }

    public static void startLiveVideoWithExtraParams(Context context, VideoDataInfo info, UserVideoRequester requester,
            Bitmap bitmap, int stemFrom, int topicId, byte startPage, byte startSource) {
        launchLiveVideoActivity(context, info, requester, bitmap, stemFrom, -1, "", topicId, 0, "", startPage,
                startSource, 0, null, null);
    }

    public static void preparePlayer(Context context, VideoDataInfo info, Intent intent, boolean startVcall) {
        DebugFlags.log("CMVideoPlayerFragment",
                StringBuilderUtil.of(" startPlay:   ").append(isRelVcallPlay(info)).append("    ")
                        .append(Log.getStackTraceString(new Throwable())).toString());
        // A video with playback disabled gets no player and no holder extras. The launch still
        // continues.
        if (info.isPlayDisabled()) {
            return;
        }
        if (isRelVcallPlay(info)) {
            // At most one vcall stream is started while sdkStarted is true. Only this method sets
            // the flag, so a second call for another room reuses nothing and starts nothing.
            if (startVcall && !FloatingWindow.sdkStarted) {
                FloatingWindow vcallPlayer = new FloatingWindow(info.channelId);
                vcallPlayer.vcallMode = info.isVcallMode();
                int videoType = getVideoType(info);
                StreamClient streamClient;
                // liveType 3 goes through createWithOption. Every other vcall type goes through
                // create. A null client is not started, but it is still passed on to the stream
                // core.
                if (info.liveType == 3) {
                    streamClient = StreamFactory.createWithOption(AccountManager2.instance.getUid(), info.roomId,
                            videoType, false, info.getStreamConfig(), false, info.playMode);
                } else {
                    streamClient = StreamFactory.create(AccountManager2.instance.getUid(), info.roomId, videoType,
                            false, info.getStreamConfig(), info.playMode);
                }
                if (streamClient != null) {
                    streamClient.setViewerMode(true);
                    streamClient.startPlayOneStream(info.streamName, info.channelId);
                }
                vcallPlayer.vcallMode = info.isVcallMode();
                String roomId = info.roomId;
                boolean host = info.isHost();
                (vcallPlayer.streamCore = new com.obleno.recordlib.service.core.a_2()).u(streamClient, host);
                FloatingWindow.sdkStarted = true;
                vcallPlayer.state = 1;
                FloatingWindow.log("initAndStartSDK \uff1a roomID :  " + roomId + "   end");
                // The player is registered in FloatingWindow.holders under this key. The intent
                // extra has the same name and carries the key itself, so the activity can look the
                // player up by the video id.
                String key = "extra_vcallplayer_video_holder_" + info.vid;
                ((HashMap) FloatingWindow.holders).put(key, vcallPlayer);
                intent.putExtra("extra_vcallplayer_video_holder_" + info.vid,
                        StringBuilderUtil.of("extra_vcallplayer_video_holder_").append(info.vid).toString());
                DebugFlags.log("CMVideoPlayerFragment", " startVcallPlay:      mAudienceVcallPlayer:  " + vcallPlayer);
            }
        } else {
            // Holders cached by earlier calls are dropped before the new one is cached. Preparing
            // a second video therefore discards the first one's prepared holder.
            KewlPlayerVideoHolder.clearCache();
            String key = null;
            KewlPlayerVideoHolder holder;
            // A plain holder is built only for a non-empty URL with playMode 0. Otherwise no
            // holder is created and no holder extra is added.
            if (!TextUtils.isEmpty(info.playUrl) && info.playMode == 0 && !isRelVcallPlay(info)) {
                holder = new KewlPlayerVideoHolder(context, defaultPlayerFactory, false, false);
                // SRT is used only for live videos with known protocol flags (not -1) whose flags
                // have bit 4 set.
                if (info.protocolFlags != -1 && info.isLive()) {
                    if ((info.protocolFlags & 4) == 4) {
                        DebugFlags.log("CMVideoPlayerFragment", "startPlayHolder use srt");
                        String accountId = AccountManager2.instance.getUid();
                        holder.useSrt = true;
                        holder.srtUid = accountId;
                    }
                }
                String url;
                // URLs with this scheme prefix get the account uid appended as an extra query
                // parameter. Any other URL is used unchanged.
                if (info.playUrl.startsWith("calvatra:")) {
                    url = info.playUrl + "&uid=" + AccountManager2.instance.getUid();
                } else {
                    url = info.playUrl;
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
                    // The key is the URI string, or the hash code when there is no URI. The same
                    // key goes into holderCache and into the intent, and these two must match for
                    // the lookup to succeed.
                    key = holder.uri != null ? StringBuilderUtil.of("").append(holder.uri.toString()).toString()
                            : String.valueOf(holder.hashCode());
                    KewlPlayerVideoHolder.holderCache.put(key, holder);
                }
                intent.putExtra(StringBuilderUtil.of("extra_player_video_holder_").append(info.vid).toString(), key);
                holderKey = key;
            }
            DebugFlags.log("CMVideoPlayerFragment",
                    " startPlayHolder:      playerHolder:  " + holder + "   key:  " + holderKey);
        }
    }

    public static boolean isFloatingWindowShowing() {
        return FloatingWindowManager.getInstance().showing;
    }

    public static boolean isRelVcallPlay(VideoDataInfo info) {
        if (info != null) {
            int liveType = info.liveType;
            // Only live rooms with liveType 3 or 4 can use vcall playback. Vcall rooms and vcall
            // mode always do. Other such rooms use it only if they are not exclusive, have known
            // protocol flags, are not listed in RoomRules, and CommonsSDK has not disabled it. A
            // null info gives false.
            if ((liveType == 4 || liveType == 3) && info.isLive()) {
                if (info.isVcallRoom() || info.isVcallMode()) {
                    return true;
                }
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
}
