package com.app.live.activity.classload;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.AppContextHolder;
import com.app.AppStringUtil;
import com.app.album.ConsumeClickListener;
import com.app.anchor.subscription.bean.SubscriptionUtil;
import com.app.common.resource.ResourceManager;
import com.app.common.util.StringUtils2;
import com.app.crash.CrashPrefs;
import com.app.crash.firebasecrash.FireBaseCrashUtil;
import com.app.game.pk.rendabex.PkTraceUtil;
import com.app.homepage.presenter.LiveRefreshHelper;
import com.app.immsg.msg.DanmakuMsgContent;
import com.app.immsg.msg.JoinChatroomMsgContent;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.kewlplayer.LoadingListener;
import com.app.kewlplayer.PlaybackTimer;
import com.app.kewlplayer.PlayerListener;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveItemInfo;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.fragment.PlayerViewRoot;
import com.app.live.pay.PaidLiveHelper;
import com.app.live.view.floating.PlayerFloatingManager;
import com.app.livesdk.ChatFraSdk;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.network.dns.DnsSingleton;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.LocalizedConfig;
import com.app.user.dialog.AnchorFriendHelper;
import com.app.user.fra.BaseFra;
import com.app.util.base.DualTracerImpl;
import com.app.vcall.AudienceVcallPlayer;
import com.app.vcall.VCall;
import com.app.vcall.VcallPlayer;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.ScrollFrameLayout;
import com.torrovex.video.chat.DanmakuController;
import com.torrovex.video.chat.activity.ChatFraWatchLiveBase;
import com.torrovex.video.chat.activity.ChatMessageDispatcher;
import com.torrovex.video.chat.activity.VideoCallView;
import com.torrovex.video.chat.manager.PlaybackStatsManager;
import com.torrovex.video.chat.manager.WatchLiveEndManager;
import com.torrovex.video.chat.privatepaylive.PrivatePayLiveWatcherController;
import com.live.imutil.IMDelegateHolder;

public class LiveVideoPlayerFragment extends BaseFra implements PlayerListener, LoadingListener, VideoCallView, ChatFraSdk.ChatFraCMCallBack, VCall.IVCallDelegate, ChatFraSdk.ChatRoomMsgListener, ChatFraSdk.ChatFraBaseCallBack, ChatFraSdk.ChatFraForYouCallback, WatchLiveEndManager.WatchLiveEndCallBack, AudienceVcallPlayer.IHostVideoCallback {
    public static final String LOG_TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public LMCommonImageView anchorCoverImage;
    public long enterTimestamp;
    public AnchorFriendHelper userDialog;
    public long lastResumeTime;
    public ScrollFrameLayout scrollLayout;
    public ViewGroup chatContainer;
    public PaidLiveHelper paidLiveHelper;
    public PrivatePayLiveWatcherController privatePayWatcher;
    public boolean isSwitchingQuality;
    public int reconnectCount;
    public LiveRefreshHelper presenter;
    public VcallPlayer vcallPlayer;
    public View closeButton;
    public ChatFraWatchLiveBase chatFragment;
    public PlaybackStatsManager chatManager;
    public ChatMessageDispatcher chatFragmentBase;
    public KewlPlayerVideoHolder playerHolder;
    public VideoDataInfo videoInfo;
    public String sourceTag;
    public AccountInfo accountInfo2;
    public int connectAttempts = 0;
    public LowMemImageView coverImage = null;
    public boolean inBackground = false;
    public boolean isPlaybackReady = false;
    public boolean isFirstLoad = true;
    public boolean loadingReported = false;
    public int loadingCount = 0;
    public long loadingStartTime = 0L;
    public int retryCount = 0;
    public ViewGroup rootView = null;
    public PlayerViewRoot playerViewRoot = null;
    public boolean interactionStarted = false;
    public Bundle savedState = null;
    public boolean isClosing = false;
    public boolean isVcallMode = false;
    public boolean finishOnStop = false;

    @Override
    public final void onCome(JoinChatroomMsgContent joinChatroomMsgContent) {
        if (chatContainer != null && paidLiveHelper != null) {
            VideoDataInfo videoInfo = this.videoInfo;
            if (videoInfo != null && videoInfo.getIspvt() == 1) {
                Dialog dialog = paidLiveHelper.userDialog;
                boolean z = dialog != null ? dialog.isShowing() : false;
                if (z && this.videoInfo.isOnline()) {
                    PaidLiveHelper helper = paidLiveHelper;
                    if (joinChatroomMsgContent != null && helper.container != null && helper.danmakuController != null) {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        String text = ResourceManager.getInstance().getString(R.string.guest_join);
                        DanmakuMsgContent danmakuMsgContent = new DanmakuMsgContent(text, joinChatroomMsgContent.getUid(), joinChatroomMsgContent.getName(),
                                joinChatroomMsgContent.getLogo(), 0, 2);
                        danmakuMsgContent.getCommonData().setNameTailLightBean(joinChatroomMsgContent.getNameTailLightBean());
                        helper.danmakuController.addMessage(danmakuMsgContent);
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
        if (getActivity() != null) {
            getActivity().getWindow().clearFlags(8192);
        }
        LiveVideoPlayerFragment$6 listener = new LiveVideoPlayerFragment$6(this);
        LiveRefreshHelper helper = new LiveRefreshHelper();
        helper.listener = listener;
        presenter = helper;
        FireBaseCrashUtil.reportLoadedLibraries(FireBaseCrashUtil.customKeyNames);
        FireBaseCrashUtil.reportLoadedLibraries(FireBaseCrashUtil.storageKeyNames);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        if (rootView == null) {
            rootView = (ViewGroup) layoutInflater.inflate(R.layout.activity_player, viewGroup, false);
            rootView.addOnLayoutChangeListener(new LiveVideoPlayerFragment$7(this));
            this.coverImage = (LowMemImageView) this.rootView.findViewById(R.id.img_watch_loading_preview);
            this.coverImage.setOnClickListener(new ConsumeClickListener(2));
            this.playerViewRoot = (PlayerViewRoot) this.rootView.findViewById(R.id.play_view_root_container);
            this.anchorCoverImage = (LMCommonImageView) this.rootView.findViewById(R.id.img_user_head);
            this.closeButton = this.rootView.findViewById(R.id.img_close);
            this.closeButton.setOnClickListener(new LiveVideoPlayerFragment$8(this));
            initPlayerView();
        }
        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        StringBuilder builder = new StringBuilder();
        AppStringUtil.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
        String message = builder.append(isFirstLoad).toString();
        com.ralviria.recordlib.service.util.a_2.b(LOG_TAG, message);
        LowMemImageView cover = coverImage;
        if (cover != null) {
            cover.setImageDrawable(null);
        }
        if (isFirstLoad) {
            return;
        }
        ChatFraWatchLiveBase chatFragment = this.chatFragment;
        if (chatFragment != null) {
            chatFragment.playerFragment = null;
        }
        destroyPlayer();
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
        PaidLiveHelper helper = paidLiveHelper;
        if (helper != null) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            DanmakuController controller = helper.danmakuController;
            if (controller != null) {
                Handler handler = controller.handler;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                helper.danmakuController = null;
            }
            paidLiveHelper = null;
        }
        if (videoInfo != null) {
            View cover = coverImage;
            if (cover != null && enterTimestamp > 0L) {
                String coverState = cover.getVisibility() == 0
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
            if (i2 == 7 && !TextUtils.isEmpty(str)) {
                try {
                    connectAttempts = Integer.parseInt(str);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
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
            com.ralviria.recordlib.service.util.a_2.b(LOG_TAG, message);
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
        if (isClosing && isVcallMode) {
            VcallPlayer vcallPlayer = this.vcallPlayer;
            if (vcallPlayer != null) {
                PlaybackTimer playbackTimer = vcallPlayer.timer;
                PlaybackStatsManager chatManager = this.chatManager;
                if (chatManager != null) {
                    chatManager.playbackTimer = playbackTimer;
                }
                boolean enabled = CrashPrefs.getInstance(AppContextHolder.context.getApplicationContext()).isEnabled(AccountManager2.instance.getUserId());
                boolean z = false;
                if (enabled && canShowMultiBeam(false)) {
                    z = true;
                }
                if (z) {
                    PlayerFloatingManager.getInstance().statsManager = this.chatManager;
                }
                PlayerFloatingManager.getInstance().startFloatWindow = z;
                syncVcallState();
            }
        }
    }

    @Override
    public final void onPlayerEnd() {
        VideoDataInfo videoInfo = this.videoInfo;
        if (videoInfo != null && !videoInfo.isOnline() && !isEndScreenShowing()) {
            stopLive(0, 1);
        }
    }

    @Override
    public final void onPlayerError(int i, int i2) {
        StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.q(i, "", "", StringDecryptor.decrypt("", ""), builder);
        String message = SubscriptionUtil.appendAndBuild(i2, "", "", StringDecryptor.decrypt("", ""), builder);
        com.ralviria.recordlib.service.util.a_2.b(LOG_TAG, message);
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
            if (i != VcallPlayer.ERROR_GENERIC && i != VcallPlayer.ERROR_ROOM_DISCONNECT && i != VcallPlayer.ERROR_STREAM) {
                int startError = VcallPlayer.ERROR_START;
                if (i == startError) {
                    ChatFraSdk chatFraSdk = this.chatFragment;
                    if (chatFraSdk != null) {
                        if (!chatFraSdk.isVcallActive) {
                            quitVcall(startError);
                        }
                        return;
                    }
                }
                reportPlayError(i, i2, 1, isHeartbeatTimedOut());
                return;
            }
            quitVcall(i);
            return;
        }
        if (i == -110 && !isEndScreenShowing() && isHeartbeatTimedOut() && this.chatFragmentBase != null && IMDelegateHolder.getDelegate().isConnected()) {
            pausePlayback();
        } else if (i == -10000 && isHeartbeatTimedOut()) {
            pausePlayback();
        } else {
            reportPlayError(i, i2, 1, isHeartbeatTimedOut());
        }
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
            tracer.putString(errorKey, SubscriptionUtil.appendAndBuild(i2, "", "", StringDecryptor.decrypt("", ""), errorBuilder));
            tracer.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.videoInfo.getVideoId());
            tracer.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), parseHost(getVideoSrc()));
            String ipKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // The resolved IP is not looked up; the field is always sent empty
            DnsSingleton.getInstance();
            parseHost(getVideoSrc());
            tracer.putString(ipKey, null);
            tracer.send();
        }
    }
}
