package com.app.live.activity.classload;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import app.AppGlobals;
import com.app.KeyedValueHelpers;
import com.app.common.util.DigestUtils;
import com.app.crash.CrashPrefs;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.presenter.LiveRefreshHelper;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.kewlplayer.LoadingListener;
import com.app.kewlplayer.PlayerListener;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.dialog.NoPermissionDialog;
import com.app.live.utils.LivePlayQosReporter;
import com.app.live.view.floating.FloatWindowPermissionsDialog;
import com.app.livesdk.ChatFraSdk;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.network.dns.DnsSingleton;
import com.app.security.util.AlertDialog2;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.app.user.guardin.GuardStage;
import com.app.util.PendingActionQueue;
import com.app.util.PermissionUtil;
import com.app.util.PrefsUtil;
import com.app.util.base.DualTracerImpl;
import com.app.vcall.AudienceVcallPlayer;
import com.app.vcall.VCall;
import com.app.vcall.VcallPlayer;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.torrovex.video.chat.activity.ChatFraWatchLiveBase;
import com.torrovex.video.chat.activity.ChatTagHolder;
import com.torrovex.video.chat.activity.VideoCallView;
import com.torrovex.video.chat.manager.LiveStateDispatcher;
import com.torrovex.video.chat.manager.WatchLiveEndManager;
import com.torrovex.video.chat.privatepaylive.PrivatePayLiveWatcherController;
import java.util.ArrayList;
import app.common.prefs.SettingsStore;

public class LiveVideoPlayerFragment extends BaseFra implements PlayerListener, LoadingListener,
       VideoCallView, ChatFraSdk.ChatFraCMCallBack, VCall.IVCallDelegate, ChatFraSdk.ChatRoomMsgListener,
       ChatFraSdk.ChatFraBaseCallBack, ChatFraSdk.ChatFraForYouCallback, WatchLiveEndManager.WatchLiveEndCallBack,
       AudienceVcallPlayer.IHostVideoCallback {

    public static final String LOG_TAG = (StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    public LMCommonImageView anchorCoverImage;
    public long hashSeed;
    public FloatWindowPermissionsDialog floatPermissionDialog;
    public long lastResumeTime;
    public long lastPauseTime;
    public ViewGroup coverView;
    public LivePlayQosReporter panelController;
    public ViewGroup fullscreenContainer;
    public boolean isBackgrounded;
    public PendingActionQueue contributeCallback;
    public PrivatePayLiveWatcherController privatePayWatcher;
    public LiveRefreshHelper presenter;
    public VcallPlayer vcallPlayer;
    public View closeButton;
    public int vcallState;
    public ChatFraWatchLiveBase chatFragment;
    public ChatTagHolder chatFragmentBase;
    public ChatFraSdk.ChatFraForYouCallback forYouCallback;
    public KewlPlayerVideoHolder playerHolder;
    public Runnable delayedRunnable;
    public VideoDataInfo videoInfo;
    public AlertDialog2 encryptor;
    public Runnable pendingRunnable;
    public Runnable stallTask;
    public boolean hasVcall;
    public int connectAttempts = 0;
    public ViewGroup playerContainer = null;
    public LowMemImageView coverImage = null;
    public boolean finishing = false;
    public boolean hasVideoSrc = false;
    public boolean isPaused = false;
    public long lastEventMs = 0L;
    public boolean isFirstLoad = true;
    public boolean isFirstFrameShown = false;
    public int bufferCount = 0;
    public long lastPlayPosition = 0L;
    public int errorCode = 0;
    public boolean interactionStarted = false;
    public boolean isClosing = false;
    public boolean isVcallMode = false;
    public boolean finishOnStop = false;
    public boolean isDrawerOpen = false;
    public final MultiBeamInit multiBeam = new MultiBeamInit();
    public boolean hasEnded = false;

    public final void applyLayoutWithKewlPlayer() {
        if (playerHolder == null) return;

        if (isGameLive()) {
            playerHolder.setmScreenChangedListener(new KewlPlayerVideoHolder.ScreenChangedListener() {
                public void onScreenChanged(int w, int h) {
                    if (isAdded()) {
                        if (getActivity() != null) {
                            updateVideoSize(w, h);
                            if (fullscreenContainer != null) {
                                fullscreenContainer.removeAllViews();
                            }
                            playerHolder.setParentView(fullscreenContainer);
                            if (LiveVideoPlayerFragment.this.isGameLive()) {
                                playerContainer.setBackgroundColor(-14481073);
                            }
                        }
                    }
                }
            });
            int vw = playerHolder.getmVideoWidth();
            int vh = playerHolder.getmVideoHeight();
            if (vw != 0 && vh != 0) {
                updateVideoSize(vw, vh);
                if (fullscreenContainer != null) {
                    fullscreenContainer.removeAllViews();
                }
                playerHolder.setParentView(fullscreenContainer);
                if (isGameLive()) {
                    playerContainer.setBackgroundColor(-14481073);
                }
            }
        } else if (coverView != null) {
            coverView.removeAllViews();
            coverView.setVisibility(View.VISIBLE);
            if (playerHolder != null) {
                playerHolder.setParentView(coverView);
            }
        }
    }

    public final void cancelTimeout() {
        if (mainHandler != null && pendingRunnable != null) {
            mainHandler.removeCallbacks(pendingRunnable);
            pendingRunnable = null;
        }
    }

    public final void refreshAudioOutput(boolean enabled) {
        if (isVcallMode && vcallPlayer != null) {
            VcallPlayer.log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + enabled);
            if (vcallPlayer.engine != null && vcallPlayer.engine.k != null) {
                vcallPlayer.engine.k.setCanSpeake(enabled);
            }
        } else if (playerHolder != null) {
            playerHolder.setVolume((enabled) ? 1.0F : 0.0F, (enabled) ? 1.0F : 0.0F);
        }
    }

    public final void clearStallTask() {
        if (mainHandler != null && stallTask != null) {
            mainHandler.removeCallbacks(stallTask);
            stallTask = null;
        }
        errorCode = 0;
    }

    public final void updatePauseState(boolean paused) {
        if (isPaused == paused) {
            return;
        }

        if (chatFragment != null && !chatFragment.canShowDialog()) {
            return;
        }

        if (!isFirstLoad) {
            if (!isEndScreenShowing()) {
                isPaused = paused;
                if (paused) {
                    if (!isPlayingNow()) {
                        updateLoadingState(true);
                    }
                } else {
                    updateLoadingState(false);
                    startPageTiming();
                }
                setChatPaused(!paused);
            }
        }
    }

    @Override
    public final int getRoomType() {
        if (videoInfo == null) {
            return 0;
        }
        return videoInfo.getAccompanyDays();
    }

    public final void clearDelayedWork() {
        if (mainHandler != null && delayedRunnable != null) {
            mainHandler.removeCallbacks(delayedRunnable);
            delayedRunnable = null;
        }
    }

    public final void onPlaybackStateChanged(boolean completed) {
        StringBuilder sb = new StringBuilder();
        String append = RendaBexUtils.appendBooleanToBuilder("", "", StringDecryptor.decrypt("", ""), sb, completed);
        com.ralviria.recordlib.service.util.a_2.b(LOG_TAG, append);
        if (completed) {
            playerContainer.setVisibility(View.VISIBLE);
            boolean pending = true;

            if (playerHolder != null && !isVcallMode) {
                pending = !playerHolder.getIsFirstFrame();
            } else if (vcallPlayer != null && isVcallMode) {
                pending = !vcallPlayer.isPlaying();
                if (isAudioLive() || isGoldGameLive()) {
                    if (!pending && !isFirstFrameShown) {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        scheduleVcallCheck();
                    } else if (!isFirstFrameShown) {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        if (lastPlayPosition == 0) {
                            lastPlayPosition = System.currentTimeMillis();
                        }
                        scheduleRestart();
                    }
                }
            }

            updateLoadingState(pending);
        } else {
            isFirstFrameShown = false;
            bufferCount = 0;
            lastPlayPosition = 0;
            errorCode = 0;
            clearDelayedWork();
            cancelTimeout();
            clearStallTask();
            mainHandler.post(new Runnable() {
                public void run() {
                    if (encryptor != null && encryptor.isShowing()) {
                        encryptor.dismiss();
                    }
                    if (playerContainer != null) {
                        playerContainer.setVisibility(View.INVISIBLE);
                    }
                }
            });
        }
    }

    public final void scheduleVcallCheck() {
        if (!isAudioLive()) {
            if (!isGoldGameLive()) {
                return;
            }
        }
        if (!isVcallMode) return;
        if (vcallPlayer == null) return;
        if (isFirstFrameShown) return;

        if (mainHandler != null) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isAdded()) {
                        if (!isFirstFrameShown && !isPlayingNow()) {
                            updateLoadingState(true);
                        }
                    }
                }
            }, 300L);
        }
    }

    public final void updateLoadingState(boolean show) {
        VideoDataInfo info = videoInfo;
        boolean isAudio = false;
        if (info != null) {
            if (info.isAudioLive() || videoInfo.isGoldGameVideo()) {
                isAudio = true;
            } else {
                isAudio = false;
            }
        }
        if (isAudio) {
            if (isAudioLive() || isGoldGameLive()) {
                if (isFirstFrameShown) {
                    if (!show && delayedRunnable != null) {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        return;
                    }
                } else {
                    if (vcallPlayer != null && vcallPlayer.isPlaying()) {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        scheduleVcallCheck();
                    }
                    show = true;
                }
            }
        }

        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        boolean visible = show && !hasEnded;
        isPaused = visible;
        coverImage.setVisibility(visible ? View.VISIBLE : View.GONE);
        closeButton.setVisibility(visible ? View.VISIBLE : View.GONE);

        if (visible) {
            popupHolder.postDelayed(syncCoverRunnable, 800L);
            if (isAudioLive() || isGoldGameLive()) {
                if (lastPlayPosition == 0) {
                    if (vcallPlayer != null) {
                        lastPlayPosition = System.currentTimeMillis();
                        scheduleRestart();
                    } else if (mainHandler != null) {
                        mainHandler.postDelayed(new Runnable() {
                            public void run() {
                                if (isAdded() && vcallPlayer != null && lastPlayPosition == 0) {
                                    lastPlayPosition = System.currentTimeMillis();
                                    scheduleRestart();
                                }
                            }
                        }, 500L);
                    }
                }
            }
        } else {
            popupHolder.removeCallbacks(syncCoverRunnable);
            anchorCoverImage.setVisibility(View.GONE);
            anchorCoverImage.clearAnimation();
            cancelTimeout();
            clearStallTask();
            lastPlayPosition = 0;
        }

        if (show) {
            setScrollEnabled(false);
            popupHolder.postDelayed(new Runnable() {
                public void run() {
                    if (isAdded() && chatFragment != null) {
                        chatFragment.show();
                    }
                }
            }, 1000L);
        } else {
            setScrollEnabled(true);
        }

        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        long curTime = System.currentTimeMillis();

        if (visible) {
            lastEventMs = curTime;
        } else {
            long duration = curTime - lastEventMs;
            if (videoInfo != null && videoInfo.isOnline()) {
                DualTracerImpl event = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
                event.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), videoInfo.getVideoId());
                event.putLong(duration, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                event.report();
            }
        }

        if (!visible && chatFragment != null) {
            chatFragment.clearRoomState();
        }

        if (!visible && (isAudioLive() || isGoldGameLive()) && isFirstFrameShown) {
            if (isPaused && stallTask == null) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                clearStallTask();
                if (mainHandler != null) {
                    errorCode = 0;
                    stallTask = new Runnable() {
                        public void run() {
                            if (isAdded()) {
                                scheduleRestart();
                            }
                        }
                    };
                    mainHandler.postDelayed(stallTask, 1000L);
                }
            }
        }
    }

    public final boolean showExitDialog() {
        boolean available = checkRoomVersion(videoInfo, getActivity(), false);
        if (!available) {
            NoPermissionDialog.ClickListener listener = new NoPermissionDialog.ClickListener() {
                public void onLeft() {
                    finishWithResult();
                }

                public void onRight() {
                }
            };
            NoPermissionDialog dialog = new NoPermissionDialog(activity, R.style.fullscreenDialog);
            dialog.context = activity;
            dialog.clickListener = listener;
            dialog.backgroundColor = 1711276032;
            dialog.setCanceledOnTouchOutside(true);
            dialog.requestWindowFeature(1);
            dialog.show();
            return true;
        }
        return false;
    }

    public final void handleClose(boolean exitOnly, boolean confirmExit) {
        if (isAudioLive() || isGoldGameLive()) {
            if (isVCalling()) {
                confirmExit();
                return;
            }
        }

        if (isVCalling() && !isEndScreenShowing() && chatFragment.isVcallPanelShowing()) {
            finishOnStop = true;
            chatFragment.resetState2();
            return;
        }

        SettingsStore settings = SettingsStore.getInstance();
        boolean showFollow = settings.getBoolean(SettingsStore.closeGuidePrefix + AccountManager2.instance.getUserId(), true);
        if (showFollow) {
            boolean canPause = (videoInfo == null ? true : videoInfo.isOnline()) && !isGoldGameLive();
            canPause = canPause && !isEndScreenShowing();
            canPause = canPause && !isPaused;
            if (canPause && chatFragment != null && confirmExit && !chatFragment.isRecommendShowing() && !isAudioLive()) {
                chatFragment.releaseResources();
                return;
            }
        }

        boolean hasOverlay = CrashPrefs.getInstance(AppGlobals.application.getApplicationContext()).getBooleanTrueKey(AccountManager2.instance.getUserId());
        if (hasOverlay) {
            String keyPrefix = SettingsStore.floatPermissionPrefix;
            boolean shownAlready = SettingsStore.getInstance().getBoolean(keyPrefix + AccountManager2.instance.getUserId(), false);
            if (!shownAlready) {
                if (canShowMultiBeam(false) && !hasEnded) {
                    boolean granted = PermissionUtil.hasOverlayPermission();
                    if (!granted) {
                        if (floatPermissionDialog != null) {
                            floatPermissionDialog.dismiss();
                            return;
                        }
                        PrefsUtil.putBoolean(keyPrefix + AccountManager2.instance.getUserId(), true);
                        floatPermissionDialog = new FloatWindowPermissionsDialog(activity, false);
                        floatPermissionDialog.dismissListener = new FloatWindowPermissionsDialog.DismissListener() {
                            @Override
                            public void onDismiss() {
                                floatPermissionDialog = null;
                            }
                        };
                        floatPermissionDialog.cancelListener = new FloatWindowPermissionsDialog.CancelListener() {
                            @Override
                            public void onCancel() {
                                finishWithResult();
                            }
                        };
                        floatPermissionDialog.showDialog();
                        return;
                    }
                }
            }
        }

        if (exitOnly && (!hasOverlay || !PermissionUtil.hasOverlayPermission()) && !isBackgrounded) {
            if (chatFragment != null && chatFragment.interceptExit()) {
                return;
            }
        }

        isClosing = true;
        if (activity instanceof LiveVideoPlayerActivity) {
            int index = ((LiveVideoPlayerActivity) activity).currentPageIndex;
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), index);
            activity.setResult(-1, intent);
        }

        if (!exitOnly) {
            Intent closeIntent = new Intent();
            closeIntent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
            activity.setResult(-1, closeIntent);
        }

        finishWithResult();
    }

    public final void scheduleMessageUpdate() {
        if (!popupHolder.hasMessages(1001)) {
            Message msg = new Message();
            msg.what = 1001;
            popupHolder.sendMessageDelayed(msg, 1000L);
        }
    }

    public final void initStats() {
        if (videoInfo.isOnline()) {
            if (panelController == null) {
                String uid = AccountManager2.instance.getUserId();
                String key = uid + videoInfo.getVideoId();
                String versionName = AppGlobals.commonInfo.getVersionName();
                String userId = AccountManager2.instance.getUserId();
                String videoId = videoInfo.getVideoId();
                String videoSrc = getVideoSrc();
                DnsSingleton.getInstance();
                parseHost(getVideoSrc());
                panelController = new LivePlayQosReporter(
                        versionName,
                        userId,
                        videoId,
                        videoSrc,
                        (playerHolder != null) ? playerHolder.getStats() : null,
                        TextUtils.isEmpty(key) ? "" : DigestUtils.hashString(hashSeed + key)
                );
                panelController.reportQosState(401);
            }
        }
    }

    @Override
    public final void beGuardian(GuardStage.ChargeStage via) {
        if (chatFragmentBase != null) {
            int guardType = via.getType();
            if (guardType != 2 && guardType != 3) {
                guardType = 1;
            }
            chatFragmentBase.guardType = guardType;
        }
    }

    public final void startPlayback(boolean fromFloat) {
        String resume = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        com.ralviria.recordlib.service.util.a_2.b(LOG_TAG, resume);
        bindCallbacks();
        lastResumeTime = System.currentTimeMillis();
        PendingActionQueue queue = new PendingActionQueue();
        queue.actions = new ArrayList<>();
        queue.flushed = false;
        queue.handler = mainHandler;
        contributeCallback = queue;
        popupHolder.postDelayed(new Runnable() {
            public void run() {
                if (isAdded() && !isBackgrounded) {
                    applyLayoutWithKewlPlayer();
                }
            }
        }, 450L);

        popupHolder.postDelayed(new Runnable() {
            public void run() {
                initStats();
            }
        }, 850L);

        if (!TextUtils.isEmpty(videoInfo.getVideosrc())) {
            String src = videoInfo.getVideosrc();
            if (!hasVcall && !isFirstLoad) {
                hasVcall = true;
                videoInfo.videoDataInfoProxy.access_videosource(src, 2);
                videoInfo.build();
                lastPauseTime = System.currentTimeMillis();
                playVideoSource(src, fromFloat, false);
            }
            if (chatFragment != null) {
                LiveStateDispatcher time = chatFragment.chatManager;
                if (time != null) {
                    time.liveState = 2;
                    time.dispatchLiveEvent(1);
                }
            }
        }

        if (videoInfo.isOnline()) {
            finishing = true;
        }

        if (isUnavailable()) return;

        MultiBeamInit.triggerQuery(multiBeam);
        hasVideoSrc = true;

        if (isAudioLive() || isGoldGameLive()) {
            if (isVcallMode && vcallPlayer != null) {
                if (mainHandler != null) {
                    mainHandler.postDelayed(new Runnable() {
                        public void run() {
                            if (isAdded() && vcallPlayer != null) {
                                refreshAudioOutput(true);
                            }
                        }
                    }, 300L);
                }
            }
        }
    }

    @Override
    public final void cancelDrawerTimer(boolean show) {
        if (chatFragment != null) {
            chatFragment.cancelRecommendTimer(show);
        }
    }

    @Override
    public final void closeClick(boolean confirmExit) {
        handleClose(confirmExit, true);
    }

    @Override
    public final void closeForYou() {
        if (forYouCallback != null) {
            forYouCallback.closeForYou();
        }
    }
}
