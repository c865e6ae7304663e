package com.app.live.activity.classload;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.BitmapUtils;
import com.app.game.pk.rendabex.RendaBexInviteManager;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.presenter.LiveRefreshHelper;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.kewlplayer.LoadingListener;
import com.app.kewlplayer.PlayerListener;
import com.app.live.activity.VideoDataInfo;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.live.utils.cloudconfig.CloudConfigValues;
import com.app.livesdk.ChatFraSdk;
import com.app.livesdk.R$drawable;
import com.app.livesdk.StringDecoder;
import com.app.security.util.AlertDialog2;
import com.app.show.pages.photo.camera.face.CameraRenderController;
import com.app.user.account.AccountInfo;
import com.app.user.fra.BaseFra;
import com.app.util.AppConfig;
import com.app.util.DecimalBuilder;
import com.app.vcall.AudienceVcallPlayer$IHostVideoCallback;
import com.app.vcall.AudienceVcallPlayer$InitPlayConfig;
import com.app.vcall.VCall$IVCallDelegate;
import com.app.vcall.VCall$StopReason;
import com.app.vcall.VcallSession;
import com.app.vcall.dimensutils.Beam9DimensUtils$NineBeamMode;
import com.app.vcall.dimensutils.NineBeamModeHelper;
import com.app.view.ServerFrescoImage;
import com.obleno.recordlib.service.core.KsyRecordClientConfig$Builder;
import com.obleno.recordlib.service.exception.KsyRecordException;
import com.torrovex.video.chat.activity.ChatFraWatchLiveBase;
import com.torrovex.video.chat.activity.ChatTagHolder;
import com.torrovex.video.chat.activity.VideoCallView;
import com.torrovex.video.chat.manager.WatchLiveEndManager$WatchLiveEndCallBack;
import face.FaceDetectFactory;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LiveVideoPlayerFragment extends BaseFra implements PlayerListener, LoadingListener, VideoCallView,
        ChatFraSdk.ChatFraCMCallBack, VCall$IVCallDelegate, ChatFraSdk.ChatRoomMsgListener,
        ChatFraSdk.ChatFraBaseCallBack, ChatFraSdk.ChatFraForYouCallback, WatchLiveEndManager$WatchLiveEndCallBack,
        AudienceVcallPlayer$IHostVideoCallback {

    public KewlPlayerVideoHolder playerHolder;

    public ViewGroup coverView;

    public ChatFraWatchLiveBase chatFragment;

    public LiveRefreshHelper presenter;

    public boolean isChatReady = false;

    public VcallSession vcallPlayer;

    public ChatTagHolder chatFragmentBase;

    public ServerFrescoImage avatarImage;

    public VideoDataInfo videoInfo;

    public boolean isPaused = false;

    public boolean isFirstLoad = true;

    public boolean canPlay = true;

    public boolean isDrawerOpen = false;

    public boolean canScroll = true;

    public ChatFraSdk.ChatFraForYouCallback forYouCallback;

    public static final String LOG_TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public int kcoin;

    public AlertDialog2 encryptor;

    public boolean isVcallMode = false;

    public ViewGroup vcallContainer;

    public int vcallState;
    public boolean exitBeamBlocked = false;
    public int callState = 0;
    public boolean isFloatingWindow = false;

    public AccountInfo accountInfo2;

    public Bundle savedBundle = null;

    public boolean isClosing = false;

    public boolean finishOnStop = false;

    public final MultiBeamInit multiBeam = new MultiBeamInit();

    public boolean hasEnded = false;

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
        pausePlayback2();

        String intentValue = activity.getIntent().getStringExtra(AnchorSubJsonUtils.appendKeyAndValue("", "", StringDecryptor.decrypt("", ""), new StringBuilder(), vid));
        HashMap sessions = VcallSession.sessions;
        boolean hasSession;
        if ((this.vcallPlayer = (VcallSession) sessions.remove(intentValue)) == null) {
            this.vcallPlayer = new VcallSession(killedSessionStreamID);
            hasSession = false;
        } else {
            hasSession = true;
        }
        // release every other cached session
        for (Map.Entry entry : (Set<Map.Entry>) sessions.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof VcallSession) {
                ((VcallSession) value).release(false);
            }
        }
        sessions.clear();
        com.ralviria.recordlib.service.util.a_2.b(VcallSession.logTag, RendaBexUtils.appendBooleanWithKey("", "", StringDecryptor.decrypt("", ""), new StringBuilder(), hasSession));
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
        if (!hasSession) {
            this.vcallPlayer.startVcall(sdkType, roomType, isVcallPlayJKDeCode, isPVT, tcRoomId, isVcallPlayServer, hostId, hostStreamId, videoSrc);
        }
        VcallSession session = this.vcallPlayer;
        if (session == null || isClosing) {
            return;
        }
        session.state = 1;
        if (session.activity == null) {
            PlayerListener listener = session.listener;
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
                                faceDetect = FaceDetectFactory.instance.createTRTCFaceDetect(session.activity);
                            } else {
                                faceDetect = FaceDetectFactory.instance.createFaceDetect(session.activity, false);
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
                com.obleno.recordlib.service.core.c_2 engine = session.engine;
                Handler sessionHandler = session.handler;
                if (engine == null) {
                    session.engine = new com.obleno.recordlib.service.core.c_2(session.activity, 3, 2, sessionHandler, faceDetectEnabled, faceDetect);
                } else {
                    engine.p((FragmentActivity) session.activity, sessionHandler, faceDetectEnabled, faceDetect);
                }
                KsyRecordClientConfig$Builder configBuilder = new KsyRecordClientConfig$Builder();
                configBuilder.setVideoProfile(4);
                configBuilder.setVideoBitRate(800000);
                configBuilder.setVideoFrameRate(15);
                configBuilder.setVideoKeyframeInterval(2);
                configBuilder.setAudioBitRate(32000);
                configBuilder.setCameraType(1);
                configBuilder.setMediaCodecEnabled(true);
                configBuilder.setRotateByCodec(false);
                com.obleno.recordlib.service.core.d_2 recordConfig = null;
                try {
                    recordConfig = configBuilder.build();
                    recordConfig.g = 480;
                    recordConfig.h = 640;
                } catch (Exception e) {
                    e.printStackTrace();
                    // retry with the other camera
                    configBuilder.setCameraType(0);
                    try {
                        recordConfig = configBuilder.build();
                        recordConfig.g = 480;
                        recordConfig.h = 640;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                com.obleno.recordlib.service.core.c_2 recordClient = session.engine;
                recordClient.Y = initPlayConfig.hostId;
                recordClient.i(initPlayConfig.liveFilterType, true);
                if (recordConfig == null) {
                    PlayerListener listener = session.listener;
                    if (listener != null) {
                        listener.onPlayerError(-1000, 0);
                    }
                } else {
                    session.engine.Z(session);
                    session.engine.T(recordConfig);
                    try {
                        com.obleno.recordlib.service.core.c_2 client = session.engine;
                        client.U(client.E0);
                        session.stopped = false;
                        session.attachView(session.container);
                        session.engine.m0(false);
                        session.hostId = initPlayConfig.hostId;
                        session.startPlay();
                        VcallSession.started = true;
                    } catch (KsyRecordException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        if (this.vcallPlayer == null) {
            return;
        }
        this.vcallPlayer.isCompatibleModelPK = goldGameVideo || nineBeamAudio;
        this.vcallPlayer.playStream(hostStreamId);
        String sessionTag = VcallSession.logTag;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        boolean z = isAudioLive() || isGoldGameLive();
        boolean z2 = this.vcallPlayer != null;
        Handler handler = mainHandler;
        if (z && z2 && handler != null) {
            handler.post(new LiveVideoPlayerFragment$13(this));
            mainHandler.postDelayed(new LiveVideoPlayerFragment$14(this), 200L);
        }
        if (this.videoInfo.isNineVideo()) {
            Beam9DimensUtils$NineBeamMode mode = this.videoInfo.getIsJoinRoomVcallPlay()
                    ? NineBeamModeHelper.modeFromKey(this.videoInfo.getTqavtype()) : Beam9DimensUtils$NineBeamMode.NINE_MODE;
            int layoutIndex = NineBeamModeHelper.layoutIndex;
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
        if (roomType == 6 || roomType == 0) {
            Bitmap pkBg = BitmapUtils.decodeResource(R$drawable.rendabex_bg, null, true);
            if (pkBg != null) {
                this.vcallPlayer.pushLocalBitmap(pkBg);
            }
        }
        if (this.coverView != null) {
            this.coverView.setVisibility(8);
        }
        this.isDrawerOpen = true;
    }

    /** 退出虚拟通话
     * @param stopReason int
     */
    public final void quitVcall(int stopReason) {
        com.ralviria.recordlib.service.util.a_2.b(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AnchorSubJsonUtils.appendIntWithKey(stopReason, "", "", StringDecryptor.decrypt("", ""), new StringBuilder()));
        if (this.videoInfo != null && this.videoInfo.isNineVideo()) {
            return;
        }
        if (!isAdded() || isActivityFinishing() || activity.isFinishing() || !isActivityAlive() || this.hasEnded || this.isFirstLoad) {
            return;
        }
        if (this.chatFragment != null && this.chatFragment.isLive() && stopReason != VcallSession.ERROR_GENERIC) {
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
        com.ralviria.recordlib.service.util.a_2.b(log, logBuilder.toString());
        this.isVcallMode = false;
        this.isDrawerOpen = true;
        this.exitBeamBlocked = true;
        this.callState = stopReason;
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
        if (this.avatarImage != null) {
            if (z) {
                this.avatarImage.setVisibility(View.VISIBLE);
            }
            this.avatarImage.loadImageWithPlaceholder(str, R$drawable.game_play_default_icon, null);
        }
    }

    @Override
    public final void setKcoin(int i) {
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
        if (!canScroll) {
            return;
        }
        boolean shouldFetchFromServer = true;
        if (!this.isFirstLoad) {
            String cacheKey = this.activity.getIntent().getStringExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (!TextUtils.isEmpty(cacheKey)) {
                System.currentTimeMillis();
                DecimalBuilder cache = DecimalBuilder.getInstance();
                Object cached;
                synchronized (cache) {
                    cached = ((HashMap) cache.bitmapCache).containsKey(cacheKey) ? ((HashMap) cache.bitmapCache).remove(cacheKey) : null;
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
}
