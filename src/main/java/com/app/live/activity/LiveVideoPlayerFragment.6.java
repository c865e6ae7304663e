package com.app.live.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;

import com.app.common.http.HttpManager;
import com.app.common.resource.LMBitmapHelper;
import com.app.homepage.presenter.HomePresenter;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.live.activity.fragment.DirectionalViewPager;
import com.app.live.activity.fragment.LiveVideoPlayerActivity;
import com.app.live.activity.fragment.PlayerViewRoot;
import com.app.live.utils.CommonsSDK;
import com.app.livesdk.ChatFraSdk;
import com.app.notification.NotificationCenter;
import com.app.show.pages.photo.camera.face.Accelerometer;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.app.util.VideoUtil;
import com.app.vcall.VCall;
import com.app.vcall.dimensutils.Beam9DimensUtils;
import com.app.view.CircleRotateLoadingView;
import com.app.view.FrescoImageWarpper;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.ScrollFrameLayout;
import com.app.view.ServerFrescoImage;
import com.cmcm.live.R;
import com.torrovex.video.chat.activity.ChatActivityCallback;
import com.torrovex.video.chat.activity.IMStateMachine;
import java.util.HashMap;

import applog.DebugFlags;
import beamcamera.CameraClient;
import beamcamera.GpuCameraClient;
import clicklisteners.FragmentClickListener;
import device.DensityUtils;
import device.ProcessUtils;
import floatwindow.FloatingWindowManager;
import heartbeat.HeartbeatRequest;
import netutil.TaskExecutor;
import overlay.PlayerOverlayController;
import playerfragment.AnchorInfoCallback;
import playerfragment.BottomFragmentShowListener;
import playerfragment.CardListener;
import playerfragment.PlayerFactoryProvider;
import playerfragment.VideoInfoCallback;
import playerkit.PlayerErrorListener;
import playerkit.PlayerFactory;
import playerkit.PlayerInfoListener;
import playerkit.PlayerStateListener;
import playerkit.PlayerStats;
import playstats.IdleTimer;
import playstats.RetryScheduler;
import quickhandle.ViewClickDispatcher;
import textlog.ConcatLogger;
import vcall.AudienceReporter;
import vcall.StatReporter;
import vcall.VcallController;
import vcall.VcallStreamFactory;
import vcalllog.AppendLogger;
import vcallplayer.FloatingWindow;
import vcallplayer.VcallPlayerListener;
import vcallstream.VcallStreamClient;
import videoinfo.ResponseDispatcher;
import videoinfo.VideoInfoRequest;
import videoinfo.YCallbackMetaInfo;
import worker.WorkerThread;

public class LiveVideoPlayerFragment extends BaseFra implements PlayerInfoListener, PlayerStateListener, ChatActivityCallback,
        ChatFraSdk.FollowCallback, VcallPlayerListener, ChatFraSdk.EventCallback, VideoUtil.CommandListener,
        ChatFraSdk.ViewCallback, PlayerErrorListener, ChatFraSdk.StateCallback, IdleTimer.Listener {
    /**
     * Shared by all instances; it is used only when no cached holder is found for the video.
     */
    public static PlayerFactory defaultPlayerFactory = new PlayerFactoryProvider(0);
    public CircleRotateLoadingView loadingView;
    public ViewGroup danmakuContainer;
    public FrameLayout endContainer;
    public VideoInfoRequest.Result videoInfoResult;
    public PlayerOverlayController liveInfo;
    public int startPage;
    public HomePresenter homePresenter;
    public TextView debugInfoView;
    public ScrollFrameLayout scrollLayout;
    public HeartbeatRequest heartbeatRequest;
    public FloatingWindow vcallPlayer;
    public View closeButton;
    public IdleTimer heartbeatTask;
    public RetryScheduler bufferingStats;
    public boolean isVcallReady;
    public long enterTime;
    public View coverView;
    public ChatFraSdk chatFragment;
    public ViewGroup playerContainer;
    public IMStateMachine imStateMachine;
    public ViewGroup landPlayerContainer;
    public ViewGroup bottomPanel;
    public KewlPlayerVideoHolder playerHolder;
    public VideoDataInfo videoInfo;
    public String accountId;
    public boolean hasEntered;
    public VcallController bottomPanel2;
    public AccountInfo accountInfo2;
    public DirectionalViewPager viewPager = null;
    public ViewGroup overlayContainer = null;
    public LowMemImageView coverImage = null;
    public int defaultType = 0;
    public boolean goldGameActive = false;
    public boolean chatViewShown = false;
    public boolean isBackgrounded = false;
    /**
     * Starts true, so initPage takes the reset-only branch until this is cleared.
     */
    public boolean isDismissed = true;
    public String chatMessage = "";
    public int chatLevel = 1;
    public boolean autoPlay = true;
    public QualitySwitchTask hideRunnableHolder = new QualitySwitchTask();
    public boolean isPaused2 = false;
    public int lastErrorCode = -1;
    public int sessionType = 0;
    public FrameLayout h5Container = null;
    public PlayerViewRoot playerViewRoot = null;
    public boolean isLiveStream = false;
    public boolean isChatVisible = false;
    public StatReporter.Config chatConfig = new StatReporter.Config();
    public PlayRetryState progressTracker = new PlayRetryState();
    public LowMemImageView anchorLeaveImage = null;
    public FrameLayout anchorLeaveLayout = null;
    public Runnable audienceReportTask = new Runnable() {
        @Override
        public void run() {
            AudienceReporter.report(1, "Audience", null, null);
        }
    };
    public String currentQuality = "";
    public PhoneStateListener phoneStateListener = null;
    public boolean isCallActive = false;
    public int callState = 0;

    public final void initPage() {
        // An unsupported version disables autoplay; this is reported below as play event 5 and
        // click action 14.
        if (!checkVersionSupported(this.videoInfo, getActivity(), false)) {
            this.autoPlay = false;
        }

        DebugFlags.log("CMVideoPlayerFragment", "initPage start   vid:  " + ((this.videoInfo != null) ? this.videoInfo.vid : "")
                + "   this  : " + this + " mDimissState = " + this.isDismissed);

        showCoverImage();

        if (this.videoInfo != null) {
            // The idle timer is created only when there is a video, and it calls back into this
            // fragment.
            this.heartbeatTask = new IdleTimer(this.videoInfo.vid, this.uiHandler);
            this.heartbeatTask.listener = this;
        }

        this.isCallActive = false;

        this.callState = 0;

        if (this.progressTracker != null) {
            this.progressTracker.reset();
        }

        // A dismissed page only restores the cover and close button, hides loading and clears
        // stats; player and overlay setup happen in the other branch.
        if (this.isDismissed) {
            if (this.coverImage != null) {
                this.coverImage.setVisibility(0);
            }
            if (this.closeButton != null) {
                this.closeButton.setVisibility(0);
            }
            // The pending loading check is removed first so it cannot show the loading view again
            // after it is hidden.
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
                // Passing null removes every pending callback and message on the stats handler,
                // not just one kind.
                this.bufferingStats.handler.removeCallbacksAndMessages(null);
            }
        } else {
            // While the floating window is showing, its stats object is taken over so counts carry
            // across; otherwise a new one is created.
            if (FloatingWindowManager.getInstance().isShowing) {
                this.bufferingStats = FloatingWindowManager.getInstance().playStats;
            } else {
                this.bufferingStats = new RetryScheduler();
            }

            this.goldGameActive = false;
            boolean beamStarted = FloatingWindow.isBeamStarted;

            updateScrollState(false);

            checkVcallPlayable();
            // The overlay is inflated once without attaching and added only when it has no parent.
            // Adding a view that already has a parent throws in Android, so re-running initPage
            // must not add it twice.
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

            // This branch reads videoInfo fields directly, so videoInfo is expected to be set when
            // isDismissed is false.
            if (!this.videoInfo.isDelayInit()) {
                initPlayerHolder(false);
            }
            this.danmakuContainer = (ViewGroup) this.overlayContainer.findViewById(R.id.linlay_play_root_view_danmaku_container);
            this.endContainer = (FrameLayout) this.overlayContainer.findViewById(R.id.layout_top_contribution);
            this.scrollLayout = (ScrollFrameLayout) this.overlayContainer.findViewById(R.id.input_view_container_layout);
            // A ViewStub can be inflated only once, so the coverView null check keeps this block
            // to one run. It is also skipped when the current user is the video's own user.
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

                giftLayout.setOnClickListener(new FragmentClickListener(this, 14));
                b9CartBtn.setOnClickListener(new ViewClickDispatcher(this, 11));
            }
            this.h5Container = (FrameLayout) this.overlayContainer.findViewById(R.id.layout_show_h5);

            if (hasBottomFragment()) {
                if (this.viewPager != null) {
                    this.viewPager.setmOnBottomFragmentShowListener(new BottomFragmentShowListener(this));
                }
            }
            // Height left for scrolling is the screen height minus 42dp. On a 1920px screen at
            // density 3, that is 1920 - 126 = 1794px.
            int availableHeight = DensityUtils.getScreenHeight() - DensityUtils.dp2px(42.0F);
            if (this.viewPager != null) {
                this.viewPager.setAvailableScrollHeight(availableHeight);
            }

            this.scrollLayout.setViewScrollListener(new CardListener(this));

            this.accountInfo2 = AccountManager2.instance.getAccountInfo();
            checkVcallPlayable2(true);

            // Without an account the page is closed and nothing below runs, so accountId, liveInfo
            // and the heartbeat stay unset.
            if (this.accountInfo2 == null) {
                if (hostActivity instanceof BaseActivity) {
                    ((BaseActivity) hostActivity).closePage();
                }

                return;
            }
            this.accountId = this.accountInfo2.userId;
            this.liveInfo = new PlayerOverlayController();
            this.liveInfo.videoId = this.videoInfo.vid;
            this.liveInfo.source = getEnterSource();

            this.defaultType = hostActivity.getIntent().getIntExtra("extra_stem_from", 0);
            this.startPage = hostActivity.getIntent().getIntExtra("lm_view_start_page", 0);

            if (this.videoInfo != null) {
                NotificationCenter.getInstance().cancel(0, this.videoInfo.vid);
                NotificationCenter.getInstance().cancel(7, this.videoInfo.vid);
            }

            // Without a video URL, only the stat request is sent and the method returns early.
            // Stats setup, the video info request, the heartbeat and the sessionType update are
            // all skipped.
            if (TextUtils.isEmpty(this.videoInfo.videoUrl)) {
                String vid = this.videoInfo.vid;

                if (TextUtils.isEmpty(vid)) {
                    finishActivity();
                } else {
                    LiveVideoPlayerActivity activity = (LiveVideoPlayerActivity) getActivity();

                    // The id is resolved through the presenter only when sliding forward from
                    // source "1" or "9"; the same rule is repeated below for the URL case.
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
            // This is computed before the request so the listener gets the live info state at the
            // time of sending.
            boolean isHangupForInfo = !isLiveInfoValid(this.videoInfo);
            String vid = this.videoInfo.vid;
            LiveVideoPlayerActivity activity = (LiveVideoPlayerActivity) getActivity();
            if (this.homePresenter != null && activity != null && activity.isSlidingForward()
                    && (TextUtils.equals(activity.videoFrom, "1") || TextUtils.equals(activity.videoFrom, "9"))) {
                vid = this.homePresenter.resolveVideoId(vid);
            }

            int statType = this.videoInfo.statType;
            this.isBackgrounded = false;
            NetVideoStatUtils.requestVideoStat(vid, statType, new SearchLoadMoreListener(this, vid, isHangupForInfo, false), getEnterSource());
            if (!TextUtils.isEmpty(this.videoInfo.videoUrl)) {
                // Delayed start runs only when the chat view has not been shown and the live info
                // is not valid.
                if (!this.chatViewShown && !isLiveInfoValid(this.videoInfo)) {
                    delayStartPlayerAndChatRoom(false);
                }
            }
            if (this.imStateMachine != null) {
                this.imStateMachine.videoType = getVideoType();
                getRoomType();
            }

            // Stats start only when a playable source exists and stats are present; otherwise the
            // video info is fetched over HTTP with its result handled on uiHandler.
            if (hasPlayableSource() && this.bufferingStats != null) {
                this.bufferingStats.start(null);
            } else {
                String vid2 = this.videoInfo.vid;
                Handler handler = this.uiHandler;
                YCallbackMetaInfo apiLoadCb = new YCallbackMetaInfo(handler);
                VideoInfoCallback parseCb = new VideoInfoCallback(this);
                ResponseDispatcher apiRequest = new ResponseDispatcher(apiLoadCb, parseCb);
                VideoInfoRequest request = new VideoInfoRequest(vid2, apiRequest);
                HttpManager.getInstance().send(request);
            }
            this.videoInfoResult = null;
            this.enterTime = 0L;
            this.enterTime = System.currentTimeMillis();
            // The heartbeat request is built only once per fragment, so a later initPage keeps the
            // first vid and stream. mediaStats is null when there is no player holder yet, for
            // example with delayed init or the vcall player.
            if (this.heartbeatRequest == null) {
                // The signed key is taken over the plain concatenation of account id and vid.
                String akKey = getSignedKey(this.accountId + this.videoInfo.vid);
                int versionCode = ProcessUtils.versionCode;

                String userId = TextUtils.isEmpty(this.accountId) ? "" : this.accountId;
                String vid3 = this.videoInfo.vid;
                String streamId = getStreamId();

                String hostIp = TaskExecutor.getInstance().resolveHost(getHostFromUrl(getStreamId()));
                KewlPlayerVideoHolder player = this.playerHolder;
                PlayerStats mediaStats = (player != null) ? player.getStats() : null;
                this.heartbeatRequest = new HeartbeatRequest("4.5.30", userId, vid3, streamId, hostIp, mediaStats, akKey);
            }

            reportStatus(401);
        }

        // Both branches end here unless an early return happened. The host must be a
        // LiveVideoPlayerActivity; page index 0 gives sessionType 1.
        this.sessionType = ((LiveVideoPlayerActivity) hostActivity).currentPage + 1;
    }

    @Override
    public void onFollowStateChanged(String uid, boolean isFollow) {
        if (this.chatFragment != null) {
            this.chatFragment.updateFollowState(uid, isFollow);
        }
    }

    /**
     * Live streams use the vcall player; other videos use a KewlPlayerVideoHolder taken from the
     * cache or newly created, with its path set for liveType 0.
     */
    public void initPlayerHolder(boolean attach) {
        resetPlayerState();
        DebugFlags.log("CMVideoPlayerFragment", "initPlayerHolder   isUseVcallPlayer：  " + this.isLiveStream);
        if (this.isLiveStream) {
            initVcallPlayer(this.videoInfo);
            // The player switches to landscape mode whenever the vcall player is not portrait.
            switchPlayerMode(!this.vcallPlayer.isPortrait());
        } else {
            releasePlayer();
            String playeHolderName = hostActivity.getIntent().getStringExtra("extra_player_video_holder_" + this.videoInfo.vid);
            // When the intent has no holder key, playerHolder is not reassigned here.
            if (playeHolderName != null) {
                // A cached holder is taken out of the static map so it is reused at most once. If
                // the key is present but the map has no entry, playerHolder becomes null and a new
                // holder is created below.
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

            // Player callbacks are bound only when the caller asks for attach.
            if (attach) {
                bindPlayerCallbacks();
            }

            if (this.videoInfo != null && !TextUtils.isEmpty(this.videoInfo.videoUrl)) {
                if (this.videoInfo.liveType == 0) {
                    String videoUrl = this.videoInfo.videoUrl;
                    // Only URLs with the calvatra: scheme get "&uid=" plus the current uid appended;
                    // other URLs are used as given.
                    if (videoUrl.startsWith("calvatra:")) {
                        videoUrl = videoUrl + "&uid=" + AccountManager2.instance.getCurrentUid();
                    }
                    // The path is set only when it differs, so a reused holder with the same
                    // source is not reset.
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
     * This replaces any existing liveInfo with a new controller and starts loading the anchor's
     * info.
     */
    public final void initVideoStats() {
        this.liveInfo = new PlayerOverlayController();
        this.liveInfo.videoId = this.videoInfo.vid;
        this.liveInfo.source = getEnterSource();
        this.liveInfo.load(this.videoInfo.userId, new AnchorInfoCallback(this), 1);
    }

    @Override
    public void onRequestVcall() {
        // Vcall requests are ignored when there is no video, for replays, and while the end view
        // is showing.
        if (this.videoInfo == null || this.videoInfo.isReplay() || isEndShowing()) {
            return;
        }
        notifyVCallEvent(0, 1);
    }

    public final void initVcallPlayer(VideoDataInfo videoInfo) {
        if (videoInfo == null) {
            return;
        }
        releasePlayer2();

        // A cached player is looked up by a per-video intent key and removed from the shared
        // cache, so it is handed to only one fragment. If no entry exists, a fresh FloatingWindow
        // is created.
        String vCallPlayerKeyName = hostActivity.getIntent().getStringExtra("extra_vcallplayer_video_holder_" + videoInfo.vid);
        HashMap<String, Object> playerCache = (HashMap) FloatingWindow.playerCache;
        Object holder = playerCache.get(vCallPlayerKeyName);
        if (holder != null) {
            playerCache.remove(vCallPlayerKeyName);
        }
        this.vcallPlayer = (FloatingWindow) holder;
        boolean bool = FloatingWindow.isBeamStarted;
        AppendLogger.log(new StringBuilder("initVcallPlayer:  key:  ").append(vCallPlayerKeyName)
                .append("   mAudienceVcallPlayer:  ").append(this.vcallPlayer).append(" - "), videoInfo.streamInfo, "AudienceVcallPlayer");
        if (this.vcallPlayer == null) {
            this.vcallPlayer = new FloatingWindow(videoInfo.userId);
        }

        // The vcall container is sized to the full display before the player is given it.
        if (this.bottomPanel != null && this.bottomPanel.getLayoutParams() != null) {
            this.bottomPanel.getLayoutParams().height = DensityUtils.getDisplayHeight();
            this.bottomPanel.getLayoutParams().width = DensityUtils.getDisplayWidth();
        }

        FloatingWindow currentVCall2 = this.vcallPlayer;
        FragmentActivity fragmentActivity = getActivity();
        ViewGroup viewGroup = this.bottomPanel;
        // Activity and container must be set before the beam client is built or reconfigured,
        // because both paths read them from currentVCall.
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
            config.vid = videoInfo.vid;
            config.cameraId = DebugFlags.getCameraId();
            config.hdFlag = videoInfo.isHdStream() ? 1 : 0;

            VcallStreamClient vcallStreamInfoRequest = null;

            // Only vcallType 4 and 3 build a stream client and start a beam. Any other type leaves
            // the request null and skips the beam block below.
            int vcall_anchor = 4, vcall_account = 3;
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

                // With no beam client yet, a new one is built from the config. Otherwise the
                // existing client is reconfigured in place with this session's values and gets a
                // new worker thread, camera client and record config.
                com.obleno.recordlib.service.core.a_2 beamClient = currentVCall.beamClient;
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
                    // The worker thread is started before getLooper() is read, so the handler is
                    // bound to a running looper.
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

                    // If building the record config throws, it is retried once with r.a set to 0.
                    // A second failure is only logged, and b_3 keeps whatever value it had before
                    // this block.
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

                // A stream client is attached only when the beam client has none. An existing one
                // is kept, and the request built above is then not used here.
                if (beamClient3.y == null) {
                    beamClient3.u(vcallStreamInfoRequest, config.streamConfig);
                }

                currentVCall.anchorId = config.anchorId;
                currentVCall.startBeam();
                // This static flag is shared by every FloatingWindow and stays true after this
                // call; nothing in this method clears it.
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
                // The mode key is read only when the video has one; otherwise NINE_MODE stays the
                // default.
                if (this.videoInfo.hasBeamMode()) {
                    this.videoInfo.toString();
                    streamerMode = Beam9DimensUtils.getNineBeamMode(this.videoInfo.beamModeKey);
                }
                // Outside NINE_MODE the position is shifted by one with wrap-around at 4: 0→1,
                // 3→4, 4→0. Values above 4 pass through unchanged, so 5 stays 5. In NINE_MODE, or
                // when the video is not nine-beam, no shift happens, and a non-nine-beam video
                // always uses position 0.
                modeKey = videoInfo.beamPosition;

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

            // A locked play type is kept, and the type from the video info is applied only when
            // unlocked.
            if (!Boolean.valueOf(this.vcallPlayer.playTypeLocked)) {
                this.vcallPlayer.setPlayType(playTypeFromVideoInfo);
            }
            // Play types 6 and 0 get a background bitmap; if decoding returns null, none is set.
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
        this.isChatVisible = true;
    }
}
