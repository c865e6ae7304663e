package com.app.live.activity.classload;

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
import com.app.live.activity.dialog.PrivateLivePasswordDialog;
import com.app.live.activity.fragment.DirectionalViewPager;
import com.app.live.activity.fragment.HeartBeatStat;
import com.app.live.activity.fragment.PlayerViewRoot;
import com.app.live.activity.fragment.WatchVideoEndFragment;
import com.app.live.StringDecryptor;
import com.app.live.pay.PaidLiveDanmakuController;
import com.app.live.pay.PaidLiveFetchRequest;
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
import com.app.vcall.AudienceVcallSession;
import com.app.vcall.VCall;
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
import com.torrovex.video.chat.manager.WatchLiveEndManager;
import com.torrovex.video.chat.manager.FailureTask;
import com.torrovex.video.chat.manager.WatchLiveSession;
import com.torrovex.video.chat.privatepaylive.PrivatePayLiveWatcherController;
import com.torrovex.video.chat.request.result.ContributeInfoResult;
import app.common.prefs.SettingsStore;
import request.HttpDataRequestControl;

public class LiveVideoPlayerFragment extends BaseFra implements PlayerListener, LoadingListener, VideoCallView, ChatFraSdk.ChatFraCMCallBack,
        VCall.IVCallDelegate, ChatFraSdk.ChatRoomMsgListener, ChatFraSdk.ChatFraBaseCallBack, ChatFraSdk.ChatFraForYouCallback, WatchLiveEndManager.WatchLiveEndCallBack, AudienceVcallPlayer.IHostVideoCallback {
    public static final String LOG_TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String sharedTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final CloudPlayerConfig playerCallback = new CloudPlayerConfig();

    public AccountInfo accountInfo;
    public int vcallState;
    public LMCommonImageView anchorCoverImage;
    public PrivateLivePasswordDialog dialogHelper;
    public WatchVideoEndFragment watchVideoEndFragment;
    public long lastMinuteReportTime;
    public FrameLayout childContainer;
    public long lastPauseTime;
    public BaseFra childFragment;
    public String savedRoomId;
    public HeartBeatStat heartBeatStat;
    public BaseFra overlayFragment;
    public String savedTitle;
    public View bottomView;
    public ServerFrescoImage avatarImage;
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
    public boolean isTransitioning;
    public AlertDialog2 encryptor;
    public boolean isClosing;
    public PendingActionQueue contributeCallback;
    public boolean canScroll;
    public long bufferStartTime;
    public ViewGroup coverView;
    public boolean interactionStarted;
    public PaidLiveDanmakuController paidLiveHelper;
    public PaidLiveFetchRequest.Result paidFetchResult;
    public PrivatePayLiveWatcherController privatePayWatcher;
    public boolean isPipMode;
    public int lastSwitchTime;
    public LiveRefreshHelper presenter;
    public AudienceVcallSession vcallPlayer;
    public View rightButtonGroup;
    public int lockScrollMode;
    public FailureTask autoPlayTimer;
    public ChatFraWatchLiveBase chatFragment;
    public WatchLiveSession chatManager;
    public ChatMessageDispatcher chatFragmentBase;
    public ChatFraSdk.ChatFraForYouCallback forYouCallback;
    public HttpDataRequestControl httpControl;
    public KewlPlayerVideoHolder playerHolder;
    public Runnable delayedRunnable;
    public boolean isPipModeFlag;
    public VideoDataInfo videoInfo;
    public AlertDialog2 loadingDialog;
    public String roomId;
    public Runnable stallTask;
    public Runnable hideTask;
    public AccountInfo accountInfo2;
    public boolean isDrawerOpen;
    public int connectAttempts = 0;
    public DirectionalViewPager viewPager = null;
    public ViewGroup playerContainer = null;
    public LowMemImageView coverImage = null;
    public boolean hasLoaded = false;
    public int defaultCategory = 0;
    public boolean finishing = false;
    public boolean inBackground = false;
    public boolean hasVideoSrc = false;
    public boolean isChatReady = false;
    public boolean isPlaybackReady = false;
    public boolean isPaused = false;
    public long lastEventMs = 0L;
    public boolean isFirstLoad = true;
    public long enterTime = 0L;
    public String lastMessage = "";
    public int displayMode = 1;
    public long lastHeartbeatTime = 0L;
    public boolean isFirstFrameShown = false;
    public int bufferCount = 0;
    public long playDuration = 0L;
    public int errorCode = 0;
    public boolean autoPlay = true;
    public final ReconnectRunnable reconnectRunnable = new ReconnectRunnable(0);
    public boolean isStarted = false;
    public boolean deferEnd = false;
    public int lastWidth = -1;
    public int lastHeight = -1;
    public int lastVisibility = 0;
    public boolean canPlay = true;
    public String liveTitle = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public ViewGroup rootViewHolder = null;
    public PlayerViewRoot playerViewRoot = null;
    public boolean isClosingFlag = false;
    public Bundle savedState = null;
    public boolean active = false;
    public boolean isVcallMode = false;
    public final Handler messageHandler = new Handler(Looper.getMainLooper()) {

        public final void handleMessage(Message message) {
            switch (message.what) {
                case 1:
                    isStarted = true;
                    break;
                case 102:
                    isPlaybackReady = true;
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
                    if (videoInfo == null) {
                        return;
                    }
                    if (videoInfo.isOnline()) {
                        return;
                    }
                    if (!isActivityAlive()) {
                        return;
                    }
                    if (chatFragment != null) {
                        chatFragment.onPlayerMessage(message.arg1, message.arg2);
                    } else {
                        // Without a chat fragment the player is paused unless the activity says otherwise
                        boolean paused = true;
                        if (isActivityAlive()) {
                            Activity activity = hostActivity;
                            if (activity instanceof LiveVideoPlayerActivity) {
                                paused = ((LiveVideoPlayerActivity) activity).pauseInBackground;
                            }
                        }
                        if (paused) {
                            if (playerHolder != null && playerHolder.isPlaying()) {
                                playerHolder.pause();
                            }
                            return;
                        }
                    }
                    break;
                case 1001:
                    if (anchorCoverImage != null && coverImage.getVisibility() == 0 && !isAnimating) {
                        anchorCoverImage.clearAnimation();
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
    public final ChestManager.OnMoreActionListener moreActionListener = new ChestManager.OnMoreActionListener() {


        public final void onMoreAction(String url, String hostId) {
            BonusReceiveTaskDialog receiveTaskDialog = BonusReceiveTaskDialog.create(getContext(), null, new BonusDialogCallback(LiveVideoPlayerFragment.this));
            receiveTaskDialog.setTaskInfo(hostId, url);
            receiveTaskDialog.showDialog();
        }
    };
    public boolean finishOnStop = false;
    public boolean isLinkMicOn = false;
    public final PostALGDataUtil$LmBroadcasterData broadcasterData = new PostALGDataUtil$LmBroadcasterData();
    public boolean isCameraEnabled = true;
    public final MultiBeamInit multiBeam = new MultiBeamInit();
    public String currentRoomId = "";
    public boolean hasEnded = false;
    public boolean isInPipWindow = false;
    public PhoneStateListener phoneStateListener = null;
    public boolean exitBeamBlocked = false;
    public int callState = 0;
    public boolean isFloatingWindow = false;
    public boolean isAnimating = false;
    public final Runnable reportRunnable = new Runnable() {

        public final void run() {
            UaReportDispatcher.dispatchReport(1, UaReportDispatcher.eventKey, null, null);
        }
    };
    public final Runnable checkPlayingRunnable = new Runnable() {

        public final void run() {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            if (!isVcallMode) {
                if (playerHolder == null) {
                    return;
                }
                if (!playerHolder.isPlaying()) {
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    if (isHeartbeatTimedOut()) {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        pausePlayback();
                    } else {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        reportPlayError(0, 0, 0, false);
                    }
                }
            } else {
                quitVcall(AudienceVcallSession.ERROR_PLAY);
            }
        }
    };
    public final Runnable syncCoverRunnable = new Runnable() {

        public final void run() {
            if (isActivityAlive() && anchorCoverImage != null && coverImage != null && !isFirstLoad) {
                anchorCoverImage.setVisibility(coverImage.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
            }
        }
    };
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
        com.ralviria.recordlib.service.util.a_2.b(LOG_TAG, logMessage);
        return play;
    }

    public static void dispatchContributeInfo(LiveVideoPlayerFragment ldrawerFragment, ContributeInfoResult result) {
        PendingActionQueue queue = ldrawerFragment.contributeCallback;
        if (queue != null && !ldrawerFragment.isFirstLoad) {
            queue.post(new ContributeInfoUpdateTask(ldrawerFragment, result));
        }
    }

    public static void postDelayedRefresh(LiveVideoPlayerFragment ldrawerFragment) {
        ldrawerFragment.cancelHideTask();
        if (ldrawerFragment.mainHandler != null) {
            ldrawerFragment.delayedRunnable = new DelayedCheckRunnable(ldrawerFragment);
            ldrawerFragment.mainHandler.postDelayed(ldrawerFragment.delayedRunnable, 500);
        }
    }

    public static void showCoverImage(LiveVideoPlayerFragment ldrawerFragment, String avatarUrl) {
        if (ldrawerFragment.anchorCoverImage != null && ldrawerFragment.coverImage.getVisibility() == 0) {
            ldrawerFragment.anchorCoverImage.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(avatarUrl)) {
                ldrawerFragment.anchorCoverImage.displayImage(avatarUrl, -1, new AnchorAvatarLoadListener(ldrawerFragment));
            } else {
                ldrawerFragment.anchorCoverImage.displayResource(R.mipmap.ic_launcher);
                ldrawerFragment.scheduleMessageUpdate();
            }
        }
    }

    public static void applyFilterWithRetry(LiveVideoPlayerFragment ldrawerFragment, int retryCount) {
        com.obleno.recordlib.service.core.c_2 recordClient = ldrawerFragment.vcallPlayer.engine;
        BeautyParams beautyParams;
        int level3;
        try {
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
                if (recordClient != null && recordClient.o() != null) {
                    ldrawerFragment.restoreEffectList(recordClient);
                    return;
                }
                if (retryCount < 3) {
                    (new Handler(Looper.getMainLooper())).postDelayed(new MakeupRetryRunnable(ldrawerFragment, retryCount), 1000L);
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
            if (level3 == 0 && beautyParams.level1 == 0 && beautyParams.level2 == 0 && beautyParams.level4 == 0) {
                return;
            }
            if (recordClient == null) {
                if (retryCount < 3) {
                    (new Handler(Looper.getMainLooper())).postDelayed(new BeautyRetryRunnable(ldrawerFragment, retryCount), 1000L);
                }
                return;
            }
        } catch (Exception e) {
            if (retryCount < 3) {
                (new Handler(Looper.getMainLooper())).postDelayed(new BeautyErrorRetryRunnable(ldrawerFragment, retryCount), 1000L);
            }
            return;
        }
        try {
            recordClient.S(2, level3);
            recordClient.S(1, beautyParams.level4);
            recordClient.S(4, beautyParams.level1);
            recordClient.S(3, beautyParams.level2);
        } catch (Exception ignored) {
        }
    }

    public static void startLiveVideoPlayer(Context context, Intent intent) {
        if (SubscriptionPageManager.getInstance().getTopActivity() instanceof LiveVideoPlayerActivity) {
            AudienceVcallSession videoCall = ((LiveVideoPlayerActivity) SubscriptionPageManager.getInstance().getTopActivity()).playerFragment.vcallPlayer;
            if (videoCall != null) {
                AudienceVcallSession.vcallActive = false;
                com.obleno.recordlib.service.core.c_2 engine = videoCall.engine;
                if (engine != null) {
                    engine.J();
                }
            }
        }
        intent.setClass(context, LiveVideoPlayerActivity.class);
        context.startActivity(intent);
    }

    public static boolean checkRoomVersion(VideoDataInfo data, Context context, boolean flag) {
        int defaultValue = NoPermissionDialog.DEFAULT_VALUE;
        if (data != null) {
            if (TextUtils.isEmpty(data.getRoom_ver())) {
                return true;
            }
            int length = data.getRoom_ver().length();
            String basePath = CrashPaths.basePath;
            if (length == basePath.length()) {
                String roomVer = data.getRoom_ver();
                String roomVersion = AnchorSubJsonUtils.containsLookup("", "", StringDecryptor.decrypt("", ""), roomVer)
                        ? roomVer.replace(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "") : roomVer;
                String localVersion = AnchorSubJsonUtils.containsLookup("", "", StringDecryptor.decrypt("", ""), basePath)
                        ? basePath.replace(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "") : basePath;
                int roomVersionValue = Integer.valueOf(roomVersion);
                if (Integer.valueOf(localVersion).intValue() >= roomVersionValue) {
                    return true;
                }
            }
        }
        if (flag) {
            NoPermissionDialog noPermissionDialog = new NoPermissionDialog(context, R.style.fullscreenDialog);
            noPermissionDialog.ownerContext = context;
            noPermissionDialog.clickListener = null;
            noPermissionDialog.backgroundColor = 0x66000000;
            noPermissionDialog.setCanceledOnTouchOutside(true);
            noPermissionDialog.requestWindowFeature(1);
            noPermissionDialog.show();
        }
        return false;
    }

    public static void launchVideoPlayer(Context context, VideoDataInfo data, VideoListRepository repository, Bitmap bitmap, int position) {
        launchVideoPlayerWithAnchor(context, data, repository, bitmap, position, -1, 0, 0, 0, null);
    }

    public static void launchVideoPlayerWithBounds(Context context, VideoDataInfo data, VideoListRepository repository, Bitmap bitmap, int position, int width, int height, int rotation) {
        launchVideoPlayerWithAnchor(context, data, repository, bitmap, position, width, height, rotation, -1, null);
    }

    public static void launchVideoPlayerWithExtras(Context context, VideoDataInfo data, VideoListRepository repository, Bitmap bitmap, int position, int width, int height, int rotation, int flags, int lockMode) {
        startPlayer(context, data, repository, bitmap, position, width, "", 0, 0, "", height, rotation, flags, null, null, lockMode);
    }

    public static void launchVideoPlayerWithAnchor(Context context, VideoDataInfo data, VideoListRepository repository, Bitmap bitmap, int position, int width, int height, int rotation, int flags, ExtraAnchorData anchorData) {
        startPlayer(context, data, repository, bitmap, position, width, "", 0, 0, "", height, rotation, flags, anchorData, null, -1);
    }
}
