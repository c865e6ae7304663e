package com.app.live.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.telephony.PhoneStateListener;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentTransaction;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.live.activity.fragment.DirectionalViewPager;
import com.app.live.activity.fragment.LiveVideoPlayerActivity;
import com.app.live.activity.fragment.WatchVideoEndFragment;
import com.app.live.utils.CommonsSDK;
import com.app.livesdk.ChatFraSdk;
import com.app.security.util.SecurityHelper;
import com.app.user.account.AccountInfo;
import com.app.user.account.BasicUserInfo;
import com.app.user.fra.BaseFra;
import com.app.util.UserUtils;
import com.app.util.VideoUtil;
import com.app.view.CircleRotateLoadingView;
import com.app.view.LowMemImageView;
import com.app.view.ScrollFrameLayout;
import com.cmcm.live.R;
import com.torrovex.video.chat.activity.IMStateMachine;
import com.torrovex.video.chat.activity.ChatEventListener;
import fragmenthelper.DefaultPlayerFactory;
import fragmenthelper.EndDialogCallback;
import fragmenthelper.CardClickListener;
import fragmenthelper.ShowEndRunnable;

import network.NetworkMonitor;
import liveroom.VcallController;

import paidcard.PaidLiveCardView;
import paidcard.ImageLoadCallback;

import enddialog.EndDialog;

import stats.IdleTimer;
import stats.RetryScheduler;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import helpers.StringBuilderUtil;
import helpers.StringUtils;
import resources.ResourceHelper;
import level.TextFormatter;
import appcontext.AppContext;
import playercallback.BufferingCallback;
import playercallback.LoadingCallback;
import playercallback.PlaybackCallback;
import playercallback.PlayerFactory;
import report.LiveRoomHelper;
import logging.DebugFlags;
import prefs.PreferenceHelper;
import liveroom.ModuleProvider;
import floating.FloatingListener;
import floating.FloatingWindow;
import hostcache.TaskExecutor;
import screen.DensityUtils;
import config.ConfigUtils;
import paidlive.PaidLiveController;
import paidlive.PaidLiveEvent;
import paidlive.PopupDismissListener;
import popup.PopupPresenter;
import popup.PopupStyle;
import voice.VoicePlayer;

/**
 *
 * 主页直播列表-观看直播页面
 *
 */
public class LiveVideoPlayerFragment extends BaseFra implements LoadingCallback,
        PlaybackCallback,
        ChatFraSdk.ChatActionListener,
        FloatingListener,
        ChatFraSdk.ChatStateListener,
        VideoUtil.CommandListener,
        ChatFraSdk.ChatMessageListener,
        BufferingCallback,
        ChatFraSdk.ChatUiListener,
        IdleTimer.TimeoutListener,
        ChatEventListener {

    public int mode = 0;

    public static PlayerFactory defaultPlayerFactory = new DefaultPlayerFactory(0);
    public ViewGroup playerContainer;
    public KewlPlayerVideoHolder playerHolder;
    public LowMemImageView coverImage = null;
    public CircleRotateLoadingView loadingView;
    public ViewGroup overlayContainer = null;
    public FrameLayout endContainer;
    public long lastLoadTimestamp = 0L;
    public WatchVideoEndFragment watchEndFragment;
    public BaseFra attachedFragment;
    public ViewGroup bottomPanel2;
    public PaidLiveController paidLiveController;
    public EndDialog endDialog;
    public int chatStatus;
    public String chatMessage = "";
    public boolean allowPlay = true;
    public boolean isDismissed = true;
    public boolean endShown = false;
    public boolean closeGuideShown = false;
    public View closeButton;
    public ScrollFrameLayout scrollLayout;
    public DirectionalViewPager viewPager = null;
    public String currentQuality = "";
    public int orientationMode;
    public long delayStart = 0L;
    public long lastBufferTime;
    public int bufferCount;
    public boolean isSeekPending;
    public SecurityHelper securityHelper;
    public VcallController vcallController;
    public boolean isPaused;
    public boolean isReleased;
    public long enterTime;
    public ViewGroup videoLayout;
    public PhoneStateListener phoneStateListener = null;

    public FloatingWindow vcallPlayer;
    public long firstLoadTime;
    public long activityCreatedTime;
    public boolean isFirstLoad = true;
    public boolean canScroll;
    public long elapsedStart;
    public boolean isFirstCreate = true;
    public boolean isLiveStream = false;
    public ViewGroup videoContainer;
    public VideoDataInfo videoInfo;
    public AccountInfo accountInfo;
    public RetryScheduler bufferingStats;

    public ChatFraSdk chatFragment;
    public IMStateMachine imStateMachine;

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

    @Override
    public void reportPlaySuccess() {
        // This applies only to the player holder path, not to the vcall player. A replay gets its
        // view attached once playback succeeds.
        if(!isLiveStream){
            if(isReplayVideo()){
                attachPlayerView();
            }
            if(playerHolder != null && isLiveInfoValid(videoInfo)){
                playerHolder.setLooping(true);
            }
        }

        messageHandler.sendMessage(messageHandler.obtainMessage(301));
        // Cancel the pending play check so it cannot fire after playback has already succeeded.
        uiHandler.removeCallbacks(playCheckTask);
        delayStart = 0;
        getStreamId();

        long eventid = 140002;
        System.currentTimeMillis();
        // Both timings use wall-clock millis: load time is counted from activity creation, and
        // elapsedStart from lastPlayTime.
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

            // Pausing is enabled only for non-live videos.
            if (!videoInfo.isLive() && this.playerHolder != null) {
                this.playerHolder.canPause();
            }
        }
    }


    public long lastPlayTime;

    /**
     * Precedence is the selected quality URL, then the video's playUrl, then "". The second step
     * can still return null if playUrl is unset.
     */
    public final String getStreamId() {
        if(!TextUtils.isEmpty(currentQuality)){
            return currentQuality;
        }else if(videoInfo != null){
            return videoInfo.playUrl;
        }else {
            return "";
        }
    }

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
     * Only the NullPointerException from a null URL is caught, and it yields "". getHost may still
     * return null for a URL without a host, so callers must null-check the result.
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
        LiveVideoPlayerActivity activity = (LiveVideoPlayerActivity) getActivity();
        if (activity == null) {
            return;
        }

        activity.isPageSwitchable();
        Log.getStackTraceString(new Throwable());
        // A request to disable scrolling always goes through. A request to enable it goes through
        // only when the activity allows page switching.
        if (activity.isPageSwitchable() || !canScroll) {
            if (chatFragment != null) {
                // Returning here skips the chatStatus check below as well, so nothing changes
                // until the chat is initialized.
                if(!chatFragment.isInitialized()){
                    return;
                }
                if(!chatFragment.canSlide()){
                    canScroll = false;
                }
            }
            // The remembered flag is left alone while a child is playing, but the pager below is
            // still updated.
            if (!isChildPlaying()) {
                this.canScroll = canScroll;
            }
            if (viewPager != null) {
                viewPager.setIsCanScroll(canScroll);
            }
        }
        // Status 2 is applied last, so it overrides any enable request made above.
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

    public int defaultType = 0;

    /**
     * 按视频宽高比调整播放区域
     * @param width 视频宽度
     * @param height 视频高度
     */

    public final void resizeVideoView(int width, int height) {
        // Precondition: width must be non-zero. With width 0 the float division gives Infinity (or
        // NaN when height is also 0) instead of throwing. Example: on a 1080x2340 screen, a
        // 1280x720 video gives rate 0.5625 and height 607. topMargin is (2340 - 607.5) / 4 = 433,
        // minus 15dp, so the video sits above centre.
        float rate = height * 1.0f / width;
        int paddingTop = DensityUtils.getScreenHeight();//屏幕高度

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) playerContainer.getLayoutParams();
        layoutParams.height = (int) (DensityUtils.getScreenWidth() * rate);
        layoutParams.width = DensityUtils.getScreenWidth();
        layoutParams.topMargin = (int) ((paddingTop - DensityUtils.getScreenWidth() * rate) / 4.0f) - DensityUtils.dp2px(15.0f);
        layoutParams.leftMargin = 0;
        // orientationMode becomes the video's bottom edge inside the container (height plus
        // topMargin). syncChatSize also passes it to the chat as the video bottom, but only while
        // it is positive.
        orientationMode = layoutParams.height + layoutParams.topMargin;
        if (videoInfo.isLive()) {
            if (chatFragment != null && orientationMode > 0) {
                chatFragment.setVideoBottom(orientationMode);
            }
        }
        playerContainer.setLayoutParams(layoutParams);
    }

    public int getVideoType() {
        int type = videoInfo != null ? videoInfo.videoType : 0;
        return type > 0 ? type : defaultType;
    }

    public final void registerPlayerCallbacks() {
        // A vcall stream gets loading and play listeners only. The holder callbacks, including
        // buffering, are not registered on this path.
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

    public final void attachPlayerView() {
        if (isReplayVideo()) {
            // For replays the player view is attached once the video size is known, so the
            // container can be sized first.
            playerHolder.setmScreenChangedListener(new IMediaPlayer.OnVideoSizeChangedListener() {
                @Override
                public void onVideoSizeChanged(IMediaPlayer player, int width, int height, int sarNum, int sarDen) {
                    onVideoSizeReady(width, height);
                    if (playerContainer != null) {
                        // Clear the container so it holds only the player view before the holder
                        // re-parents into it.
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

    public void setVoiceEnabled(boolean enable) {
        // A vcall stream is muted through the recorder's voice player, and the holder volume is
        // left untouched.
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
            // Both channels are set together, either to full volume or to silence.
            playerHolder.setVolume(enable ? 1.0f : 0.0f,!enable ? 0.0f : 1.0f);
        }
    }

    public String getAnchorFace() {
        // The account's face wins over the video's userFace. If neither is set, the result is
        // null.
        BasicUserInfo user = accountInfo;
        if (user != null && !TextUtils.isEmpty(user.face)) {
            return accountInfo.face;
        } else if (videoInfo != null && !TextUtils.isEmpty(videoInfo.userFace)) {
            return videoInfo.userFace;
        }
        return null;
    }

    public void setVideoData(VideoDataInfo videoInfo) {
        this.videoInfo = videoInfo;
        // A null video clears the field but leaves the stored last-watched id unchanged. The id is
        // written through both the editor and cacheValue.
        if (videoInfo != null) {
            PreferenceHelper helper = PreferenceHelper.getInstance(AppContext.context);
            String videoId = videoInfo.videoId;
            helper.editor.putString("watch_live_last_vid", videoId);
            helper.cacheValue("watch_live_last_vid", videoId);
        }
    }

    public final void handleCoverResult(Object info) {

        if (showRestrictedDialog()) {
            allowPlay = false;
            return;
        }

        // info must be a PaidLiveEvent.Payload, otherwise this cast throws. chatStatus is stored
        // before the branches below, and updateScrollState reads it.
        PaidLiveEvent.Payload playInfo = (PaidLiveEvent.Payload) info;
        String coverInfo = playInfo.playToken;
        chatStatus = playInfo.payType;

        if (chatStatus == 2) {
            if (getActivity() != null) {
                // Secure mode is set for status 2 whether or not a token arrived.
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);// 防止截屏
            }
            // The token paths dereference videoInfo, so it must be non-null when a token is
            // present.
            if (!TextUtils.isEmpty(coverInfo)) {
                if (viewPager != null) {
                    viewPager.setIsCanScroll(false);
                }
                chatMessage = coverInfo;
                videoInfo.setToken(coverInfo);
                videoInfo.setPlayToken(coverInfo);
                coverInfo = ModuleProvider.buildPlayUrl(videoInfo.playUrl,
                        coverInfo);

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

                // The end dialog is created once and reused on later calls.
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
                coverInfo = ModuleProvider.buildPlayUrl(videoInfo.playUrl,
                        coverInfo);
                if (!TextUtils.isEmpty(coverInfo)) {
                    startPlayback(coverInfo);
                    sendContribution();
                }
            } else {
                // These early returns happen before allowPlay is cleared, so play stays allowed
                // while the end view is showing or the fragment is dismissed.
                if (endShown) {
                    return;
                }
                if (isDismissed) {
                    return;
                }

                allowPlay = false;
                // The controller and its popup presenter are built only once. Later calls reuse
                // them and only rebuild the card.
                if (paidLiveController == null) {
                    bottomPanel2.setVisibility(View.VISIBLE);
                    PaidLiveController pp = new PaidLiveController(uiHandler, getActivity());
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
                // From here on a missing video leaves the bottom panel visible with no card.
                if (video == null)
                    return;
                String coverUrl = video.coverUrl;
                // The cover falls back to the account's big face. The avatar prefers face and
                // falls back to bigFace.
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
                // The avatar is set directly by URI, while the cover is loaded asynchronously into
                // the card through the callback.
                CommonsSDK.loadBitmap(coverImageUrl, new ImageLoadCallback(cardView));
                controller.cardView.show();
            }
        }
    }

    public final void setLoading(boolean status) {
        Log.getStackTraceString(new Throwable());
        DebugFlags.log("CMVideoPlayerFragment", "showLoading bShow + " + status + " isShowFragWatchEnd == " + isEndShowing());
        // A call that repeats the current state does nothing.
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

        // The flag is recorded only after all guards pass, so skipped calls leave the previous
        // state in place.
        closeGuideShown = status;
        if (!status || isNonPlayable()) {
            // The first buffer time is stamped only once: later calls see a positive value and
            // skip.
            if (bufferingStats.firstBufferTime <= 0L) {
                bufferingStats.firstBufferTime = System.currentTimeMillis();
                System.currentTimeMillis();
                bufferingStats.lastBufferTime = System.currentTimeMillis();
            }
        }

        if (closeGuideShown) {
            if (!isPlayerReadyToResume()) {
                updateLoadingUi(true);
            }
        } else {
            updateLoadingUi(false);
            dismissLoadingState();
        }
        // Chat touch is disabled while loading is shown.
        setChatEnabled(!status);
    }

    public void dismissChildFragment() {
        // Nothing is done once the fragment is detached or the host activity is finishing or
        // destroyed.
        if (isFragmentDetached() || hostActivity.isFinishing() || hostActivity.isDestroyed()) {
            return;
        }
        setChatEnabled(true);
        if (attachedFragment != null) {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.remove(attachedFragment);
            // commitAllowingStateLoss lets the removal go ahead even after state has been saved.
            fragmentTransaction.commitAllowingStateLoss();
            attachedFragment = null;
            endContainer.setVisibility(View.GONE);
        }
    }

    public final void updatePlayInfoVisibility(boolean show) {
        DebugFlags.log("CMVideoPlayerFragment", "showPlayInfo show: " + show);

        if (show) {
            overlayContainer.setVisibility(View.VISIBLE);
            boolean showLoading = show;
            // On show, loading stays visible until the active player reports its first frame.
            if (playerHolder != null && !isLiveStream) {
                showLoading = !playerHolder.getIsFirstFrame();

            } else if (vcallPlayer != null && isLiveStream) {
                showLoading = !vcallPlayer.isFirstFrameRendered();
            }
            updateLoadingUi(showLoading);
        } else {
            // Hiding is deferred to the UI handler, so the fragment is checked again when the task
            // runs.
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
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

    public final void startPlayback(String playUrl) {
        // Order matters: check vcall, then prepare the holder, then load the URL.
        checkVcallPlayable();
        initPlayerHolder(true);
        loadVideoSource(playUrl, true, true);
    }

    public final void showSdQualityTip() {

        // Both thresholds come from config and default to 3 buffers and 5 seconds. Example: a
        // buffer start at elapsedRealtime 10000 and now 15500 gives 5500 ms, which reaches 5000.
        boolean countReached = bufferCount >= ConfigUtils.getInt("audience_quality_hd",
                "buffer_count", 3);
        // lastBufferTime is compared with elapsedRealtime, so it must be recorded on that clock,
        // not on currentTimeMillis.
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

        // The tip is offered only when the current quality index is 0 and an SD URL exists.
        if (getQualityIndex() != 0) {
            return;
        }
        // show tips
        if (isFragmentAlive()) {
            if (chatFragment != null && chatFragment.canShowTip()) {
                chatFragment.showTip(ResourceHelper
                        .getInstance().getString(R.string.audience_quality_sd_net_tip));
                // While this flag is true, this method shows no further tips.
                isSeekPending = true;
            }
        }
    }

    public final void setCoverBitmap(Bitmap bitmap) {
        // Recycled or zero-sized bitmaps are ignored, and the current cover is kept.
        if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
            coverImage.setImageBitmap(bitmap);
        }
    }

    public final void updateLoadingUi(boolean showLoading) {
        if (isNonPlayable()) { // 不能播放时，界面不需要显示loading,和背景图下的小图标
            showLoading = false;
        }
        // The stored flag reflects the value after the non-playable override, not the caller's
        // argument.
        closeGuideShown = showLoading;
        Log.getStackTraceString(new Throwable());
        boolean showViews = showLoading && !endShown;
        if (showViews) {
            // The loading check runs 800 ms later. Hiding cancels it and hides the spinner at
            // once.
            messageHandler.postDelayed(loadingCheckTask, 800L);
        } else {
            messageHandler.removeCallbacks(loadingCheckTask);
            loadingView.setVisibility(View.GONE);
        }
        coverImage.setVisibility(showViews ? View.VISIBLE : View.GONE);
        closeButton.setVisibility(showViews ? View.VISIBLE : View.GONE);
        if (showLoading) {
            // Page scrolling is disabled for as long as loading is shown.
            updateScrollState(false);
            // Each show posts a new end check 1000 ms later.
            messageHandler.postDelayed(new ShowEndRunnable(this), 1000L);
        } else {
            updateScrollState(true);
        }
        if (showLoading) {
            lastLoadTimestamp = System.currentTimeMillis();
        } else {
            // For live videos the time since loading was last shown is reported as the loading
            // length.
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

}
