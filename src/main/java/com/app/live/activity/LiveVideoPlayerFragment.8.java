package com.app.live.activity;
import android.app.Dialog;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.common.http.HttpManager;
import com.app.common.http.HttpMsg;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.live.activity.fragment.DirectionalViewPager;
import com.app.live.activity.fragment.LiveVideoPlayerActivity;
import com.app.live.activity.fragment.WatchReplayEndFragment;
import com.app.live.activity.fragment.WatchVideoEndFragment;
import com.app.livesdk.ChatFraSdk;
import com.app.security.util.SecurityDialog;
import com.app.user.account.AccountInfo;
import com.app.user.fra.BaseFra;
import com.app.util.BugReportUtil;
import com.app.util.VideoUtil;
import com.app.view.CircleRotateLoadingView;
import com.cmcm.live.R;
import com.im.imlogic.IMNetworkHelper;
import com.torrovex.video.chat.activity.ChatActivityListener;
import com.torrovex.video.chat.activity.IMStateMachine;
import com.torrovex.video.chat.stats.IMStats;
import com.live.imutil.IMManager;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;
import app.AppContext;
import appconfig.ConfigStore;
import configutil.ConfigUtils;
import debug.DebugFlags;
import display.DensityUtils;
import enddialog.LiveEndDialog;
import floatwindow.FloatingHeartbeatListener;
import floatwindow.FloatingWindowManager;
import heartbeat.IdleTimer;
import heartbeat.RetryScheduler;
import livecore.DefaultPlayerFactory;
import livecore.VcallMessage;
import liveroom.LiveRoomSession;
import logging.Logger;
import loop.HandlerLoop;
import paidlive.PaidLiveController;
import playback.PlaybackRegistry;
import playback.PlaybackService;
import player.PlayerErrorListener;
import player.PlayerFactory;
import player.PlayerListener;
import player.PlayerStateListener;
import poll.PollTask;
import prefs.PreferenceHelper;
import room.EnterRoomTask;
import room.RoomInfoRequest;
import schedule.DelayedTaskManager;
import text.StringBuilderUtil;
import textutil.TextChecks;
import tracking.TrackerManager;
import vcallplay.FloatingWindow;
import vcallplay.VcallPlayListener;

public class LiveVideoPlayerFragment extends BaseFra
        implements PlayerListener, PlayerErrorListener, ChatActivityListener, ChatFraSdk.ChatStateListener, VcallPlayListener,
        ChatFraSdk.ChatEventListener, VideoUtil.CommandListener, ChatFraSdk.ChatViewListener,
        PlayerStateListener, ChatFraSdk.HostCallback, IdleTimer.Listener {

    /**
     * Shared by every instance of this fragment.
     */
    public static PlayerFactory defaultPlayerFactory = new DefaultPlayerFactory(0);
    public CircleRotateLoadingView loadingView;
    public WatchVideoEndFragment watchEndFragment;
    public FrameLayout endContainer;
    public PaidLiveController paidLiveController;
    public BaseFra attachedFragment;
    public long lastUrlTimeMillis;
    public TextView debugInfoView;
    public FloatingWindow vcallPlayer;
    public SecurityDialog closeDialog;
    public IdleTimer heartbeatTask;
    public long activityCreatedTime;
    public boolean isFirstLoad;
    public SecurityDialog alertDialog;
    public RetryScheduler retryScheduler;
    public ChatFraSdk.HostCallback hostCallback;
    public LiveEndDialog endDialog;
    public boolean restartPending;
    public long enterRoomTime;
    public int endCode;
    public ChatFraSdk chatFragment;
    public ViewGroup chatContainer;
    public IMStateMachine imStateMachine;
    public HandlerLoop imHandlerLoop;
    public ViewGroup bottomPanel;
    public KewlPlayerVideoHolder playerHolder;
    public VideoDataInfo videoInfo;
    public AccountInfo accountInfo;
    public AccountInfo hostAccountInfo;
    public long delayStart;
    public DirectionalViewPager viewPager = null;
    public ViewGroup overlayContainer = null;
    public int defaultType = 0;
    public boolean chatInitialized = false;
    public boolean goldGameActive = false;
    public boolean chatViewShown = false;
    public boolean closeGuideShown = false;
    public long lastLoadTimestamp = 0L;
    /**
     * Starts true so guards treat the page as dismissed until startPlayer runs.
     */
    public boolean isDismissed = true;
    public long lastBufferTime = 0L;
    public String chatMessage = "";
    public int chatLevel = 1;
    /**
     * 0 means no retry window has started.
     */
    public long retryStartTime = 0L;
    public boolean autoPlay = true;
    public boolean playbackStarted = false;
    public boolean deferEnd = false;
    public ViewGroup endRoot = null;
    public Bundle pendingArgs = null;
    public boolean exitRequested = false;
    public boolean isLiveStream = false;
    public boolean isChatVisible = false;
    public PlayRetryState progressTracker = new PlayRetryState();
    public boolean endShown = false;
    public boolean isChatStarted = false;

    /**
     * Stopping runs on every call, but the stats report and release run only once per load:
     * isFirstLoad is set here and cleared again only by startPlayer.
     */
    public void releasePlayer() {
        if (this.playerHolder != null && !this.isLiveStream) {
            this.playerHolder.setmScreenChangedListener(null);
            this.playerHolder.stop();
        }

        if (!this.isFirstLoad) {
            this.isFirstLoad = true;
            if (this.playerHolder != null && !this.isLiveStream) {
                if (this.playerHolder.getStats() != null) {
                    // exitRequested picks which end event is reported, so it must be set before
                    // this runs on a user-initiated close.
                    if (this.exitRequested) {
                        this.playerHolder.getStats().reportUserExit();
                    } else {
                        this.playerHolder.getStats().reportPlayEnd();
                    }
                }

                this.playerHolder.release();
            }

            if (this.isLiveStream && this.vcallPlayer != null && this.vcallPlayer.stats != null) {
                if (this.exitRequested) {
                    this.vcallPlayer.stats.reportUserExit();
                } else {
                    this.vcallPlayer.stats.reportPlayEnd();
                }
            }

            if (this.paidLiveController != null && this.paidLiveController.dialog != null) {
                this.paidLiveController.dialog.dismiss();
            }

        }
    }

    public boolean isPopupShowing() {
        return this.paidLiveController != null && this.paidLiveController.isShowing();
    }

    public void reportPlayError(int error, int extra, int from, boolean needReconnect) {
        try {
            // IM state is 0 with no state machine, 1 when connected and 2 when not.
            int imState = this.imStateMachine != null ? IMManager.getInstance().isConnected() ? 1 : 2 : 0;

            StringBuilder builder = (new StringBuilder()).append("vid=");
            String value;
            if (this.videoInfo != null) {
                value = this.videoInfo.videoId;
            } else {
                value = "";
            }

            // live_time is whole seconds since lastUrlTimeMillis, e.g. 90500ms gives 90.
            builder = builder.append(value).append(", error=").append(error).append(", extra=").append(extra).append(", from=").append(from).append(", live_time=").append((System.currentTimeMillis() - this.lastUrlTimeMillis) / 1000L).append(", need_reconnect=").append(needReconnect).append(", im=").append(imState).append(", url=");
            if (this.videoInfo != null) {
                value = this.videoInfo.playUrl;
            } else {
                value = "";
            }

            BugReportUtil.reportBug(2024, 0, builder.append(value).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // No vcall event is sent while the end page is showing; error -10021 sends event 13, any
        // other error 12.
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
        // An end dialog already on screen is dismissed before any end handling.
        Dialog shownEndDialog = this.endDialog;
        if (shownEndDialog != null && shownEndDialog.isShowing()) {
            this.endDialog.dismiss();
        }

        Logger.e("kewl-LogNoTag", StringBuilderUtil.create("switchToEndState: isVcalling: ").append(this.isChildPlaying()).append(" endCode: ").append(endReason).toString());

        // With vcall play active, a non-child player and any code but 4, playback restarts instead
        // of showing the end page.
        if (this.isVcallPlayActive(this.videoInfo) && !this.isChildPlaying() && message.code != 4) {
            this.playVideo(this.videoInfo);
        } else if (!this.isDismissed && !this.isPageClosing()) {
            // Scroll height is the screen minus 42dp, e.g. a 1920px screen at density 3 gives 1920
            // - 126 = 1794px.
            int availableHeight = DensityUtils.getScreenHeight() - DensityUtils.dpToPx(42.0F);
            if (this.viewPager != null) {
                this.viewPager.setAvailableScrollHeight(availableHeight);
            }

            this.endCode = message.code;
            // Removing the heartbeat and reporting status 403 happen only on the first end;
            // endShown then stays true and also blocks isRetryAllowed.
            if (!this.endShown) {
                this.handler.removeCallbacks(this.heartbeatTask2);
                this.reportStatus(403);
            }

            this.endShown = true;
            LiveVideoPlayerActivity activity = (LiveVideoPlayerActivity) this.getActivity();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                // 1 is the portrait orientation constant, so the end page always shows in
                // portrait.
                activity.setRequestedOrientation(1);
                // In deferred mode only the end code is kept in pendingArgs; nothing is torn down
                // and no end page is built yet.
                if (this.deferEnd) {
                    this.pendingArgs = new Bundle();
                    this.pendingArgs.putInt("error", this.endCode);
                } else {
                    if (this.heartbeatTask != null) {
                        this.heartbeatTask.stop();
                        this.heartbeatTask = null;
                    }

                    this.goldGameActive = true;
                    this.chatInitialized = false;
                    if (this.closeDialog != null) {
                        this.closeDialog.cancel();
                        this.closeDialog = null;
                    }

                    // Player release runs before resetPlayer and before the end fragment is added,
                    // so playback stats are reported against the finished stream.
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

                    // 128 is the keep-screen-on window flag; the screen may sleep once the stream
                    // has ended.
                    this.getActivity().getWindow().clearFlags(128);
                    FrameLayout endLayout = (FrameLayout) this.endRoot.findViewById(R.id.frag_watch_end);
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) endLayout.getLayoutParams();
                    endLayout.setVisibility(View.VISIBLE);
                    if (this.videoInfo.isChatRoom()) {
                        boolean chatShown = this.videoInfo.isChatRoom() && this.chatFragment != null && this.chatFragment.isChatPanelShown();
                        // The end panel is cut to 327dp only when the chat panel is showing and
                        // the end code is not 8.
                        if (this.endCode != 8 && chatShown) {
                            layoutParams.height = DensityUtils.dpToPx(327.0F);
                        }
                    }

                    int chatCount = 0;
                    if (this.chatFragment != null) {
                        chatCount = this.chatFragment.getChatCount();
                    }

                    boolean reportFlow;
                    // End code 3 is the only case that reports play stats with the flow flag off.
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
                        // Scrolling comes back after 500ms only with no attached fragment, and
                        // videoInfo is read again at run time because startPlayer may have
                        // replaced it.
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
        // Only a configured value of 1 turns this on; a missing value reads as 0.
        return ConfigUtils.getInt(ConfigStore.getInstance().values, "config_video_info_switch", 0) == 1;
    }

    /**
     * A null video is ignored; otherwise every per-load flag is reset before initPage so nothing
     * from the previous video leaks into the new one.
     */
    public void startPlayer(VideoDataInfo videoDataInfo) {
        if (videoDataInfo != null) {
            DebugFlags.log("CMVideoPlayerFragment", StringBuilderUtil.create("triggerStartPlayer\uff1a ").append(videoDataInfo.videoId).toString());
            videoInfo = videoDataInfo;
            isDismissed = false;
            playbackStarted = false;
            closeGuideShown = false;
            lastLoadTimestamp = 0L;
            lastBufferTime = 0L;
            // Clearing isFirstLoad re-arms the one-time reporting in releasePlayer.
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

        // A retryStartTime of 0 means no retry window has started, so retrying is always allowed.
        if (this.retryStartTime == 0L) {
            return true;
        }

        // Live streams use the stored timeout, 15000ms by default; a retry begun 16s ago on a live
        // stream is refused, while a replay gets 60000ms.
        long timeout = Long.valueOf(PreferenceHelper.getInstance(AppContext.context).getLong("check_allRetryTimeout", 15000L));
        VideoDataInfo videoInfo = this.videoInfo;
        long limit = videoInfo != null && !videoInfo.isLive() ? 60000L : timeout;
        return System.currentTimeMillis() - this.retryStartTime <= limit;
    }

    /**
     * Tears down this fragment's IM state machine and handler loop, then hands the idle timer,
     * poll and enter-room tasks to FloatingWindowManager when the player is ready.
     */
    public final void setupIMSession() {
        IMStats.getInstance().reset();
        if (imStateMachine != null) {
            // Release runs before unregistering and before the reference is dropped, since both
            // need the live instance.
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

    /**
     * Marks the retry as finished and applies a pending room-info result only for a live,
     * undismissed video with a chat fragment and a set slot.
     */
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
                // A pending quality of -1 means no override; it is cleared after use so it applies
                // only once.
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
            // Vcall needs IM to be available and a room mode of 3.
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

        // The player is released before the bottom panel is shown, so the vcall does not share the
        // screen with the old stream.
        this.releasePlayer();
        this.bottomPanel.setVisibility(View.VISIBLE);
        this.isChatVisible = true;
        // isChatStarted mirrors isLiveStream at the time the vcall starts.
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

        // With no vcall play mode and an empty play URL, isLiveStream is left as it was.
        if (currentVideo != null && currentVideo.vcallPlayMode == -1 && TextChecks.isEmpty(currentVideo.playUrl)) {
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
        /**
         * A weak reference keeps the telephony callback from holding the fragment after it is
         * gone.
         */
        public WeakReference<LiveVideoPlayerFragment> fragmentRef;

        public PhoneCallListener(LiveVideoPlayerFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            LiveVideoPlayerFragment fragment = this.fragmentRef.get();
            if (fragment != null) {
                // Voice comes back on idle (0) and is muted while off-hook (2); ringing (1) leaves
                // it unchanged.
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

        /**
         * Room info is requested only for a live, undismissed video that is not a replay; the
         * request carries the fragment's request tag.
         */
        public static void sendPlayRequest(PlayRetryState state) {
            Objects.toString(state.outerFragment());
            LiveVideoPlayerFragment fragment = state.outerFragment();
            String videoId = fragment.videoInfo.videoId;
            if (!fragment.isReplayVideo()) {
                LiveVideoPlayerFragment outer = state.outerFragment();
                if (!outer.isDismissed && outer.videoInfo.isLive()) {
                    HttpMsg msg = new RoomInfoRequest(state.outerFragment().videoInfo.videoId, DensityUtils.getWidthPixels(), DensityUtils.getHeightPixels(), new RoomInfoCallback(state));
                    msg.tag = state.outerFragment().getRequestTag();
                    HttpManager.getInstance().send(msg);
                }
            }

        }

        /**
         * -1 in pendingSlot and pendingQuality means nothing is pending.
         */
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

        /**
         * Returns the URL after current, wrapping to the first; an unknown current also gives the
         * first, and a null list keeps current. For [a, b, c], c gives a.
         */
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

                // An empty list would fail here, so callers pass only lists with at least one
                // entry.
                return urls.get(0);
            }
        }

        @Override
        public void run() {
            LiveVideoPlayerFragment fragment = LiveVideoPlayerFragment.this;
            PlayerFactory playerFactory = LiveVideoPlayerFragment.defaultPlayerFactory;
            String streamId = fragment.getStreamId();
            if (LiveVideoPlayerFragment.this.videoInfo != null) {
                // Quality index 0 rotates through playUrls, index 1 through secondaryPlayUrls; any
                // other index keeps the current stream.
                if (LiveVideoPlayerFragment.this.videoInfo.playUrls.size() >= 1 && LiveVideoPlayerFragment.this.getQualityIndex() == 0) {
                    streamId = nextInList(streamId, LiveVideoPlayerFragment.this.videoInfo.playUrls);
                }

                if (LiveVideoPlayerFragment.this.videoInfo.secondaryPlayUrls.size() >= 1 && LiveVideoPlayerFragment.this.getQualityIndex() == 1) {
                    streamId = nextInList(streamId, LiveVideoPlayerFragment.this.videoInfo.secondaryPlayUrls);
                }
            }

            // The stream is not reloaded once the fragment is destroyed, the activity is finishing
            // or the video is dismissed.
            if (!LiveVideoPlayerFragment.this.isFragmentDestroyed() && !LiveVideoPlayerFragment.this.hostActivity.isFinishing()
                    && !LiveVideoPlayerFragment.this.isDismissed) {
                LiveVideoPlayerFragment.this.loadVideoSource(streamId, true, true);
            }

        }
    }

}
