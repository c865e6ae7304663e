package com.app.live.activity.classload;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.beam.data.BeamDataUtils;
import com.app.common.util.ScreenUtil;
import com.app.crash.CrashPrefs;
import com.app.homepage.presenter.LiveRefreshHelper;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.kewlplayer.LoadingListener;
import com.app.kewlplayer.PlayerListener;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.fragment.WatchVideoEndFragment;
import com.app.live.StringDecryptor;
import com.app.live.utils.LivePlayQosReporter;
import com.app.livesdk.ChatFraSdk;
import com.app.livesdk.R$id;
import com.app.livesdk.StringDecoder;
import com.app.security.util.AlertDialog2;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.app.util.UaReportDispatcher;
import com.app.util.AppConfig;
import com.app.util.PendingActionQueue;
import com.app.vcall.AudienceVcallPlayer$IHostVideoCallback;
import com.app.vcall.VCall$IVCallCallback;
import com.app.vcall.VCall$IVCallDelegate;
import com.app.vcall.VCallPlayer;
import com.app.view.ScrollFrameLayout;
import com.im.imlogic.IMNetworkHelper;
import com.torrovex.video.chat.activity.ChatFraWatchLiveBase;
import com.torrovex.video.chat.activity.VideoCallView;
import com.torrovex.video.chat.activity.ChatTagHolder;
import com.torrovex.video.chat.manager.WatchLiveEndManager$WatchLiveEndCallBack;
import com.torrovex.video.chat.manager.WatchLiveEndNotifier;
import com.torrovex.video.chat.util.ChatRecordManager;

public class LiveVideoPlayerFragment extends BaseFra implements PlayerListener, LoadingListener, VideoCallView, ChatFraSdk.ChatFraCMCallBack, VCall$IVCallDelegate, ChatFraSdk.ChatRoomMsgListener, ChatFraSdk.ChatFraBaseCallBack, ChatFraSdk.ChatFraForYouCallback, WatchLiveEndManager$WatchLiveEndCallBack, AudienceVcallPlayer$IHostVideoCallback {
    public WatchVideoEndFragment watchVideoEndFragment;
    public com.app.live.activity.fragment.HeartBeatStat playerListener;
    public View studioGameView;
    public com.app.user.dialog.AnchorFriendHelper userDialog;
    public ScrollFrameLayout scrollLayout;
    public LivePlayQosReporter panelController;
    public ViewGroup vcallContainer;
    public boolean isTransitioning;
    public AlertDialog2 loadingDialog;
    public PendingActionQueue contributeCallback;
    public boolean isFinishing;
    public boolean active;
    public LiveRefreshHelper presenter;
    public VCallPlayer vcallPlayer;
    public View bottomView;
    public int playerViewBottom;
    public WatchLiveEndNotifier autoPlayTimer;
    public ChatFraWatchLiveBase chatFragment;
    public ChatTagHolder chatFragmentBase;
    public KewlPlayerVideoHolder playerHolder;
    public Runnable delayedRunnable;
    public boolean userVisible;
    public VideoDataInfo videoInfo;
    public AlertDialog2 secondaryDialog;
    public Runnable pendingRunnable;
    public ViewGroup playerContainer = null;
    public int defaultCategory = 0;
    public boolean finishing = false;
    public boolean inBackground = false;
    public boolean autoPlay = true;
    public final ReconnectRunnable reconnectRunnable = new ReconnectRunnable(0);
    public int lastWidth = -1;
    public int lastHeight = -1;
    public boolean interactionStarted = false;
    public boolean isClosing = false;
    public boolean isVcallMode = false;
    public final MultiBeamInit multiBeam = new MultiBeamInit();
    public String currentRoomId = "";
    public boolean hasEnded = false;
    public PhoneStateListener phoneStateListener = null;
    public final Runnable reportRunnable = new Runnable() {
        @Override
        public void run() {
            UaReportDispatcher.dispatchReport(1, UaReportDispatcher.eventKey, null, null);
        }
    };

    public final void releasePlayer() {
        int index = 0;
        if (this.chatFragment != null) {
            index = this.chatFragment.getCurrentIndex();
        }
        if (!this.hasEnded && this.panelController != null) {
            this.panelController.reportQosState(403);
        }
        this.multiBeam.restore();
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
            ((LiveVideoPlayerActivity)activity).wasInBackground = true;
        }

        if (this.userDialog != null) {
            this.userDialog = null;
        }

        this.setChatPaused(false);
        if (this.autoPlayTimer != null) {
            this.autoPlayTimer.isActive = false;
            this.autoPlayTimer.handler.removeCallbacksAndMessages(null);
            this.autoPlayTimer = null;
        }

        this.mainHandler.removeCallbacks(this.reportRunnable);
        this.popupHolder.removeCallbacksAndMessages(null);
        if (this.contributeCallback != null) {
            this.contributeCallback.pendingActions.clear();
            this.contributeCallback = null;
        }

        if (this.playerHolder != null) {
            this.playerHolder.setCallback(null);
        }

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


    public final void startVCall(boolean videoEnabled, boolean audioEnabled, VCall$IVCallCallback vCallCallback) {

        this.playerListener = new com.app.live.activity.fragment.HeartBeatStat();
        if (this.isVcallMode && this.vcallPlayer != null) {
            this.vcallPlayer.configureStream(vCallCallback, true, videoEnabled, audioEnabled, this.playerListener.firstStatsListener);
            (new Handler(Looper.getMainLooper())).postDelayed(new Runnable() {
                public void run() {
                }
            }, 100L);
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
                (new Handler(Looper.getMainLooper())).postDelayed(new Runnable() {
                    public void run() {
                    }
                }, 100L);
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

        if (!TextUtils.isEmpty(this.currentRoomId)) {
            return this.currentRoomId;
        }

        return this.videoInfo != null ? this.videoInfo.getVideosrc() : "";
    }


    public final void setChatPaused(boolean paused) {

        if (this.chatFragment != null) {
            this.chatFragment.setSpeakerOn(paused);
        }

    }


    public final void scheduleRestart() {

        this.cancelTimeoutTask();
        if (this.mainHandler != null) {
            this.pendingRunnable = new Runnable() {
                public void run() {
                    if (LiveVideoPlayerFragment.this.videoInfo != null) {
                        if (LiveVideoPlayerFragment.this.isVcallMode) {
                            VCallPlayer player = LiveVideoPlayerFragment.this.vcallPlayer;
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


    public final int getShowCategory() {
        LiveVideoPlayerActivity activity = (LiveVideoPlayerActivity) this.getHostActivity();
        if (activity != null) {
            int fromType = activity.fromType;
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
            return this.chatFragmentBase.rewardPrivilege;
        }
        return "";
    }


    @Override
    public final IMNetworkHelper.IMNetworkInfo getNetWorkInfo() {
        return null;
    }


    @Override
    public final int getPlayerShowHeight() {
        return ScreenUtil.getScreenHeight();
    }


    @Override
    public final int getPlayerShowWidth() {
        return ScreenUtil.getScreenWidth();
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


    public final int getShowSubCategory() {
        LiveVideoPlayerActivity activity = (LiveVideoPlayerActivity) this.getHostActivity();
        if (activity != null) {
            int category = this.defaultCategory;
            if (category == 214) {
                return activity.subCategory;
            }
            if (category == 114) {
                return activity.subCategory;
            }
            if (category == 114) {
                return activity.subCategory;
            }
            if (category == 2) {
                int subCategory = activity.subCategory;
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


    public final void startPlayback(String streamUrl, boolean forceMediaController, boolean overrideRemote) {

        if (this.videoInfo != null && this.videoInfo.getIspvt() != 0 && !overrideRemote) {
            return;
        }

        StringDecoder.decode(com.app.KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        this.currentRoomId = streamUrl;
        scheduleCheck: {
            if (!this.isVcallMode) {
                KewlPlayerVideoHolder playerHolder = this.playerHolder;
                if (playerHolder == null || playerHolder.isPlaying()) {
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    break scheduleCheck;
                }
            }

            if (!this.videoInfo.isAudioLive() && !this.videoInfo.isGoldGameVideo()) {
                if (this.isVcallMode) {
                    VCallPlayer vcallPlayer = this.vcallPlayer;
                    if (vcallPlayer == null || vcallPlayer.isPlaying()) {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        break scheduleCheck;
                    }
                }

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
                this.playerHolder.srtUserId = userId;
                if (forceMediaController) {
                    KewlPlayerVideoHolder playerHolder = this.playerHolder;
                    Uri playerUrl;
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
                        this.refreshPlayerLayout();
                        this.showControllerOverlay(true);
                        com.ralviria.recordlib.service.util.a_2.a(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + playUrl);
                    }
                }

                this.playerHolder.useChasing = this.videoInfo != null && this.videoInfo.isOnline();
                if (this.playerHolder != null && this.videoInfo != null && !this.videoInfo.isOnline() && this.chatFragment != null) {
                    this.playerHolder.setMediaController(this.chatFragment);
                }
            }
        }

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
        String k = AppConfig.keyHeaderName;
        return (this.watchVideoEndFragment != null && this.watchVideoEndFragment.getVisible() || this.chatFragment != null && this.chatFragment.canShowRecommend() && this.scrollLayout != null && !this.scrollLayout.isClearing);
    }


    public final boolean isVCalling() {
        return this.chatFragment != null && this.chatFragment.isAdded() && this.chatFragment.isVCalling();
    }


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
}
