package com.app.live.activity.classload;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import com.app.KeyedValueHelpers;
import com.app.common.util.DisplayUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.presenter.LiveRefreshHelper;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.kewlplayer.LoadingListener;
import com.app.kewlplayer.PlayerListener;
import com.app.letter.util.LetterCallbackHolder;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveHttpRequests;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.fragment.DirectionalViewPager;
import com.app.live.activity.fragment.PlayerViewRoot;
import com.app.live.activity.fragment.WatchVideoEndFragment;
import com.app.live.pay.PaidLiveFetchRequest$Result;
import com.app.live.pay.PaidLiveRequestManager;
import com.app.live.view.floating.PlayerFloatingManager;
import com.app.livesdk.ChatFraSdk;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.notification.NotiShowManager;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.dialog.AnchorFriendHelper;
import com.app.user.fra.BaseFra;
import com.app.util.base.DeviceUtils;
import com.app.util.base.DualTracerImpl;
import com.app.vcall.AudienceVcallPlayer$IHostVideoCallback;
import com.app.vcall.VCall$IVCallDelegate;
import com.app.vcall.VcallLogs;
import com.app.view.FrescoImageWarpper;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.ScrollFrameLayout;
import com.app.view.ServerFrescoImage;
import com.torrovex.video.chat.activity.ChatFraWatchLiveBase;
import com.torrovex.video.chat.activity.ChatTagHolder;
import com.torrovex.video.chat.activity.VideoCallView;
import com.torrovex.video.chat.manager.WatchLiveEndManager$WatchLiveEndCallBack;
import com.torrovex.video.chat.manager.WatchLiveEndNotifier;
import com.torrovex.video.chat.manager.WatchLiveSession;
import com.torrovex.video.chat.privatepaylive.PrivatePayLiveWatcherController;

/**
 * Fragment that plays one live video and binds the player and chat views.
 */
public class LiveVideoPlayerFragment extends BaseFra implements PlayerListener, LoadingListener,
        VideoCallView, ChatFraSdk.ChatFraCMCallBack, VCall$IVCallDelegate,
        ChatFraSdk.ChatRoomMsgListener, ChatFraSdk.ChatFraBaseCallBack,
        ChatFraSdk.ChatFraForYouCallback, WatchLiveEndManager$WatchLiveEndCallBack, AudienceVcallPlayer$IHostVideoCallback {
    public static final String LOG_TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public AccountInfo accountInfo;
    public LMCommonImageView anchorCoverImage;
    public WatchVideoEndFragment watchVideoEndFragment;
    public FrameLayout childContainer;
    public long playStartTime;
    public View rightButtonGroup;
    public ServerFrescoImage iv_top_user_head_photo;
    public AnchorFriendHelper userUtils;
    public ScrollFrameLayout scrollLayout;
    public ViewGroup coverView;
    public ViewGroup fullscreenContainer;
    public ViewGroup vcallContainer;
    public ViewGroup chatContainer;
    public boolean isInitialized;
    public PaidLiveFetchRequest$Result paidFetchResult;
    public PrivatePayLiveWatcherController privatePayLiveController;
    public int lastQualityIndex;
    public LiveRefreshHelper liveRefreshHelper;
    public View closeButton;
    public int pageIndex;
    public WatchLiveEndNotifier watchLiveEndNotifier;
    public ChatFraWatchLiveBase chatFraWatchLive;
    public WatchLiveSession chatManager;
    public ChatTagHolder chatFragmentBase;
    public KewlPlayerVideoHolder playerHolder;
    public VideoDataInfo videoDataInfo;
    public String currentRoomId2;
    public AccountInfo accountInfo2;
    public DirectionalViewPager viewPager = null;
    public ViewGroup playerContainer = null;
    public LowMemImageView coverImage = null;
    public int defaultCategory = 0;
    public boolean inBackground = false;
    public boolean hasVideoSrc = false;
    public boolean isStatReceived = false;
    public boolean isPaused = false;
    public long lastEventMs = 0L;
    public boolean isFirstLoad = true;
    public long enterTime = 0L;
    public boolean isFirstFrameShown = false;
    public int bufferCount = 0;
    public long lastPlayPosition = 0L;
    public int errorCode = 0;
    public boolean autoPlay = true;
    public boolean isStarted = false;
    public int lastVisibility = 0;
    public PlayerViewRoot playerViewRoot = null;
    public boolean isFloating = false;
    public boolean isClosing = false;
    public boolean isVcallMode = false;
    public boolean isDrawerOpen = false;
    public final MultiBeamInit multiBeam = new MultiBeamInit();
    public boolean isPipMode = false;
    public boolean isVcallEnd = false;
    public int callState = 0;
    public LowMemImageView anchorLeaveLoadingImage = null;
    public FrameLayout anchorLeaveLoadingLayout = null;

    public final void updateVideoType(int newType) {
        if (videoDataInfo.getVtype() != newType) {
            videoDataInfo.videoDataInfoProxy.access_vtype(newType, 2);
            videoDataInfo = videoDataInfo.build();
            videoDataInfo.setVtype(newType);
            StringBuilder sb = new StringBuilder();
            KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
            sb.append(videoDataInfo.getVtype());
            com.ralviria.recordlib.service.util.a_2.b(LOG_TAG,
                    androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), sb));
        }
    }

    @Override
    public final void notifyVcallUiInitialized() {
        this.multiBeam.notifyUiInitialized();
    }

    public final void startPlayback() {
        boolean showDialog = checkRoomVersion(this.videoDataInfo, getHostActivity(), false);
        if (!showDialog) {
            this.autoPlay = false;
        }
        StringBuilder sb = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        VideoDataInfo info = this.videoDataInfo;
        sb.append(info != null ? info.getVideoId() : "");
        sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        sb.append(this);
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        com.ralviria.recordlib.service.util.a_2.b(LOG_TAG, sb.append(this.isFirstLoad).toString());
        loadCoverShot();
        VideoDataInfo config = this.videoDataInfo;
        if (config != null) {
            this.watchLiveEndNotifier = new WatchLiveEndNotifier(this.mainHandler, config.getVideoId());
            this.watchLiveEndNotifier.callback = this;
        }
        this.isVcallEnd = false;
        this.callState = 0;
        this.multiBeam.restore();
        if (this.isFirstLoad) {
            View view = coverImage;
            if (view != null) {
                view.setVisibility(0);
            }
            View view2 = this.closeButton;
            if (view2 != null) {
                view2.setVisibility(0);
            }
            this.popupHolder.removeCallbacks(this.syncCoverRunnable);
            LMCommonImageView mMCommonImageView = anchorCoverImage;
            if (mMCommonImageView != null) {
                mMCommonImageView.setVisibility(8);
                anchorCoverImage.clearAnimation();
            }
            WatchLiveSession lTWatchStats = this.chatManager;
            if (lTWatchStats != null) {
                // Reset the session stats for the reused fragment
                lTWatchStats.stallCount = 0;
                lTWatchStats.lastStallReason = -1;
                lTWatchStats.reconnectCount = 0;
                lTWatchStats.lastErrorCode = -1;
                lTWatchStats.bitrateSwitchCount = 0;
                lTWatchStats.qualitySwitchCount = 0;
                lTWatchStats.currentQuality = -1;
                lTWatchStats.firstFrameCost = 0;
                lTWatchStats.bufferingDuration = 0;
                lTWatchStats.droppedFrameCount = 0;
                lTWatchStats.serverIp = "";
                lTWatchStats.streamType = 0;
                lTWatchStats.streamUrl = "";
                lTWatchStats.firstFrameTime = 0L;
                lTWatchStats.startTime = 0L;
                lTWatchStats.endTime = 0L;
                lTWatchStats.handler.removeCallbacksAndMessages(null);
            }
        } else {
            if (PlayerFloatingManager.getInstance().keepAlive) {
                this.chatManager = PlayerFloatingManager.getInstance().sessionStats;
            } else {
                this.chatManager = new WatchLiveSession();
            }
            if (this.chatManager.startTime <= 0) {
                WatchLiveSession lTWatchStats2 = this.chatManager;
                lTWatchStats2.startTime = System.currentTimeMillis();
                lTWatchStats2.resumeTime = System.currentTimeMillis();
            }

            this.inBackground = false;
            String vcallTag = VcallLogs.TAG;
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            setScrollEnabled(false);
            logVcallState();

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
            if (!this.autoPlay) {
                onLiveStop(5, "", 14, "", "", "");
                reportActionEvent(14);
            }
            if (!this.videoDataInfo.isPaidOrPrivateLive()) {
                startPlayer(false);
            }
            this.chatContainer = (ViewGroup) this.playerContainer.findViewById(R.id.linlay_play_root_view_danmaku_container);
            this.childContainer = (FrameLayout) this.playerContainer.findViewById(R.id.layout_top_contribution);
            this.scrollLayout = (ScrollFrameLayout) this.playerContainer.findViewById(R.id.input_view_container_layout);
            if (this.playerContainer != null && this.rightButtonGroup == null && this.videoDataInfo != null && !TextUtils.equals(this.videoDataInfo.getUserId(), AccountManager2.instance.getUserId())) {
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
                this.viewPager.setmOnBottomFragmentShowListener(new LiveVideoBottomShowListener(this));
            }
            int availableScrollHeight = DisplayUtils.computeScreenHeight() - DisplayUtils.dipToPxRounded(42.0f);
            if (this.viewPager != null) {
                this.viewPager.setAvailableScrollHeight(availableScrollHeight);
            }
            this.scrollLayout.setViewScrollListener(new LiveVideoScrollListener(this));
            this.accountInfo = AccountManager2.instance.getCurrentAccount();
            onPlaybackStateChanged(true);
            if (this.accountInfo == null) {
                if (this.activity instanceof BaseActivity) {
                    ((BaseActivity) this.activity).handleAccountMissing();
                    return;
                }
                return;
            }
            this.currentRoomId2 = this.accountInfo.uid;
            this.userUtils = new AnchorFriendHelper();
            this.userUtils.source = this.videoDataInfo.getVideoId();
            this.userUtils.userId = getSourceTag();
            this.defaultCategory = this.activity.getIntent().getIntExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            this.lastQualityIndex = this.activity.getIntent().getIntExtra(DeviceUtils.OPERATOR_KEY, 0);
            VideoDataInfo showInfo = this.videoDataInfo;
            if (showInfo != null) {
                NotiShowManager.getInstance().cancelNotification(0, this.videoDataInfo.getVideoId());
                NotiShowManager.getInstance().cancelNotification(7, this.videoDataInfo.getVideoId());
            }
            if (this.videoDataInfo != null) {
                DualTracerImpl lTTracker = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
                RendaBexUtils.putStringValue("", "", StringDecryptor.decrypt("", ""), lTTracker, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                RendaBexUtils.putStringValue("", "", StringDecryptor.decrypt("", ""), lTTracker, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                RendaBexUtils.putStringValue("", "", StringDecryptor.decrypt("", ""), lTTracker, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                String userVideoKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringBuilder userVideo = new StringBuilder();
                KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), userVideo);
                userVideo.append(this.videoDataInfo.getUserId());
                KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), userVideo);
                userVideo.append(this.videoDataInfo.getVideoId());
                lTTracker.putString(userVideoKey, androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), userVideo));
                lTTracker.report();
            }
            if (TextUtils.isEmpty(this.videoDataInfo.getVideosrc())) {
                String videoId = this.videoDataInfo.getVideoId();
                if (TextUtils.isEmpty(videoId)) {
                    finishWithResult();
                    return;
                }
                final LiveVideoPlayerActivity playerActivity = (LiveVideoPlayerActivity) getHostActivity();
                // When paging forward through some lists, the refresh helper picks the id to load
                if (this.liveRefreshHelper != null && playerActivity != null && (playerActivity.pendingAnimType == 4 || playerActivity.pendingAnimType == 55)) {
                    if (playerActivity.previousPosition < playerActivity.currentPosition) {
                        if (KeyedValueHelpers.keyedJsonTextEquals("", "", StringDecryptor.decrypt("", ""), playerActivity.listKey)) {
                            videoId = this.liveRefreshHelper.collectNextVideoIds(videoId);
                        } else if (KeyedValueHelpers.keyedJsonTextEquals("", "", StringDecryptor.decrypt("", ""), playerActivity.listKey)) {
                            videoId = this.liveRefreshHelper.collectNextVideoIds(videoId);
                        }
                    }
                }
                int programmeId = this.videoDataInfo.getProgramme_id();
                isStatReceived = false;
                LiveHttpRequests.queryVideoStat(videoId, programmeId, new LiveVideoStatCallback(this, videoId, false, true), getSourceTag());
                return;
            }
            showUserInfoDialog();

            VideoDataInfo officialCheck = this.videoDataInfo;
            boolean status = !(officialCheck != null ? officialCheck.isOfficialChannelLive() : false);
            String videoId = this.videoDataInfo.getVideoId();
            final LiveVideoPlayerActivity playerActivity = (LiveVideoPlayerActivity) getHostActivity();
            if (this.liveRefreshHelper != null && playerActivity != null && (playerActivity.pendingAnimType == 4 || playerActivity.pendingAnimType == 55)) {
                if (playerActivity.previousPosition < playerActivity.currentPosition) {
                    if (KeyedValueHelpers.keyedJsonTextEquals("", "", StringDecryptor.decrypt("", ""), playerActivity.listKey)) {
                        videoId = this.liveRefreshHelper.collectNextVideoIds(videoId);
                    } else if (KeyedValueHelpers.keyedJsonTextEquals("", "", StringDecryptor.decrypt("", ""), playerActivity.listKey)) {
                        videoId = this.liveRefreshHelper.collectNextVideoIds(videoId);
                    }
                }
            }
            int programmeId =  this.videoDataInfo.getProgramme_id();
            isStatReceived = false;
            LiveHttpRequests.queryVideoStat(videoId, programmeId, new LiveVideoStatCallback(this, videoId, status, false), getSourceTag());
            if (!TextUtils.isEmpty(this.videoDataInfo.getVideosrc()) && !this.hasVideoSrc) {
                VideoDataInfo config2 = this.videoDataInfo;
                if (config2 != null ? !config2.isOfficialChannelLive() : true) {
                    beginPlayback(false);
                }
            }
            ChatTagHolder chatHolder = this.chatFragmentBase;
            if (chatHolder != null) {
                chatHolder.liveCategory = resolveCategoryForRoom();
                resolveCategory();
                VideoDataInfo scoreInfo = this.videoDataInfo;
                if (scoreInfo != null) {
                    scoreInfo.getIdscore();
                }
            }
            WatchLiveSession session;
            if (isVideoUnavailable() && (session = this.chatManager) != null) {
                session.applyPaidResult(null);
            } else {
                String paidVideoId = this.videoDataInfo.getVideoId();
                new PaidLiveRequestManager(this.mainHandler).request(paidVideoId, new LiveVideoPaidFetchCallback(this));
            }
            this.paidFetchResult = null;
            this.playStartTime = 0L;
            this.playStartTime = System.currentTimeMillis();
            initStats();
        }
        this.lastVisibility = ((LiveVideoPlayerActivity) this.activity).currentPosition + 1;
    }

    public final void switchVideo(VideoDataInfo videoDataInfo) {
        if (videoDataInfo != null) {
            com.ralviria.recordlib.service.util.a_2.b(LOG_TAG, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + videoDataInfo.getVideoId() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + this);
            this.videoDataInfo = videoDataInfo;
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
            cancelHideTask();
            cancelTimeoutTask();
            cancelStallTask();
            this.chatFraWatchLive = null;
            this.watchVideoEndFragment = null;
            this.playerHolder = null;
            startPlayback();
            System.currentTimeMillis();
            LetterCallbackHolder.getInstance().letterCallback.pauseLetter2();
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
        com.ralviria.recordlib.service.util.a_2.b(LOG_TAG, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        setScrollEnabled(false);
        if (this.coverView != null) {
            this.coverView.setVisibility(View.GONE);
            this.coverView.removeAllViews();
        }
        pausePlayback2();
        this.vcallContainer.setVisibility(View.VISIBLE);
        this.isDrawerOpen = true;
        this.isPipMode = this.isVcallMode;
    }
}
