package com.app.live.activity.classload;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.common.util.StringUtils2;
import com.app.homepage.presenter.LiveRefreshHelper;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.kewlplayer.PlayerListener;
import com.app.kewlplayer.LoadingListener;
import com.app.live.StringDecryptor;
import com.app.live.activity.CloudPlayerConfig;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.fragment.DirectionalViewPager;
import com.app.live.activity.fragment.HeartBeatStat;
import com.app.live.activity.fragment.PlayerViewRoot;
import com.app.live.view.floating.PlayerFloatingManager;
import com.app.livesdk.ChatFraSdk;
import com.app.livesdk.StringDecoder;
import com.app.security.util.AlertDialog2;
import com.app.user.account.AccountManager2;
import com.app.user.dialog.AnchorFriendHelper;
import com.app.user.fra.BaseFra;
import com.app.vcall.AudienceVcallPlayer;
import com.app.vcall.VCall;
import com.app.vcall.VcallPlayController;
import com.ralviria.recordlib.service.util.RecordLog;
import com.obleno.recordlib.service.core.KsyRecordClient;
import com.torrovex.video.chat.activity.ChatFraWatchLive;
import com.torrovex.video.chat.activity.ChatFraWatchLiveBase;
import com.torrovex.video.chat.activity.VideoCallView;
import com.torrovex.video.chat.activity.ChatTagHolder;
import com.torrovex.video.chat.manager.WatchLiveEndManager;
import com.torrovex.video.chat.manager.WatchLiveSession;
import com.torrovex.video.chat.privatepaylive.PrivatePayLiveWatcherController;
import com.torrovex.video.chat.util.ChatRecordManager;
import com.live.imutil.IMDelegateHolder;
import de.greenrobot.event.EventBus;
import msg.listener.ContentDispatcher;
import app.chat.stats.IMStatsRecorder;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class LiveVideoPlayerFragment extends BaseFra implements PlayerListener, LoadingListener,
        VideoCallView, ChatFraSdk.ChatFraCMCallBack, VCall.IVCallDelegate, ChatFraSdk.ChatRoomMsgListener,
        ChatFraSdk.ChatFraBaseCallBack, ChatFraSdk.ChatFraForYouCallback, WatchLiveEndManager.WatchLiveEndCallBack,
        AudienceVcallPlayer.IHostVideoCallback {
    public static final String LOG_TAG = StringDecoder.decode(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final CloudPlayerConfig playerCallback = new CloudPlayerConfig();
    public ContentDispatcher vcallCallback;
    public KewlPlayerVideoHolder playerHolder;
    public ChatFraWatchLiveBase chatFragment;
    public WatchLiveSession chatManager;
    public boolean active;
    public DirectionalViewPager viewPager = null;
    public VideoDataInfo videoInfo;
    /**
     * 是否第一次加载。
     */
    public boolean isFirstLoad = true;
    public boolean deferEnd = false;
    public boolean canScroll;
    public HeartBeatStat playerListener;
    public PlayerViewRoot playerViewRoot = null;
    public boolean isInitialized;
    public Bundle savedState = null;
    public boolean isClosing = false;
    public boolean isVcallMode = false;
    public boolean finishOnStop = false;
    public boolean isDrawerOpen = false;
    public String currentRoomId = "";
    public boolean isPipMode;
    public int vcallState;
    public boolean hasVcall = false;
    public ViewGroup vcallContainer;
    public VcallPlayController vcallPlayer;
    public ViewGroup coverView;
    public Runnable pendingRunnable;
    public boolean exitBeamBlocked = false;
    public LiveRefreshHelper presenter;
    public PrivatePayLiveWatcherController privatePayWatcher;
    public ChatTagHolder chatFragmentBase;
    public AlertDialog2 alertDialog;
    public AnchorFriendHelper userDialog;

    @Override
    public final void onStart() {
        super.onStart();
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        this.toString();
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        Objects.toString(this.videoInfo);
        StringDecoder.decode(KeyedValueHelpers.joinDecoded("", "",
                        StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        videoInfo.getVideosrc();
        if (this.isFirstLoad) {
            return;
        }
        this.deferEnd = false;
        if (this.savedState != null) {
            int state = this.savedState.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            stopLive(state, 11);
            this.savedState = null;
        }
        if (this.chatFragmentBase != null && !EventBus.getDefault().isRegistered(this.chatFragmentBase)) {
            EventBus.getDefault().register(this.chatFragmentBase);
        }
        if (this.chatManager != null && this.chatManager.resumeTime == -1L) {
            this.chatManager.resumeTime = System.currentTimeMillis();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendDecoded("", "",
                StringDecryptor.decrypt("", ""), builder);
        RecordLog.logTagged(LOG_TAG, builder.append(isClosing).toString());
        if (this.isFirstLoad) {
            return;
        }
        if (chatManager != null) {
            chatManager.pauseTimer();
        }
        this.handleResume();
    }

    @Override
    public final void onVCallError(int code, Exception e) {
        StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.q(code, "", "",
                StringDecryptor.decrypt("", ""), builder);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(e == null ? "" : e.getMessage());
        RecordLog.logTagged(LOG_TAG,
                androidx.work.impl.workers.a_2.C("", "",
                        StringDecryptor.decrypt("", ""), builder));
    }

    @Override
    public final void onVCallHostEnd() {
        if (this.isVCalling()) {
            Dialog dialog = this.alertDialog;
            if (dialog != null && dialog.isShowing()) {
                this.alertDialog.dismiss();
                this.alertDialog = null;
            }
        }
        if (this.chatFragment != null) {
            this.chatFragment.onVCallHostEnd();
        }
    }

    @Override
    public final void onVCallStop(VCall.StopReason stopReason) {
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendDecoded("", "",
                StringDecryptor.decrypt("", ""), builder);
        builder.append(stopReason == null ? "" : stopReason.name());
        RecordLog.logTagged(LOG_TAG,
                androidx.work.impl.workers.a_2.C("", "",
                        StringDecryptor.decrypt("", ""), builder));
        if (this.viewPager != null) {
            this.viewPager.setIsCanScroll(canScroll);
        }
        HeartBeatStat listener = this.playerListener;
        if (listener != null) {
            synchronized (listener) {
                listener.callback = null;
                listener.listener = null;
            }
            this.playerListener = null;
        }
        isVcallMode =
                videoInfo != null && videoInfo.getIsExitBeamVcallPlay() && (videoInfo.getisTCLine() == 4 || videoInfo.getisTCLine() == 3 || videoInfo.getisTCLine() == 1) && !exitBeamBlocked;
        if (this.vcallContainer != null && !this.isVcallMode) {
            this.vcallContainer.setVisibility(View.GONE);
        }
        if (this.coverView != null && !this.isVcallMode) {
            this.coverView.setVisibility(View.VISIBLE);
        }
        boolean drawerOpen = isDrawerOpen;
        isDrawerOpen = false;
        Activity activity = this.activity;
        if (activity == null || activity.isFinishing() || this.isActivityFinishing()) {
            return;
        }

        if (finishOnStop) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
            return;
        }

        if (!drawerOpen) {
            return;
        }
        isClosing = false;
        isInitialized = false;
        if (this.isVcallMode) {
            if (this.vcallPlayer == null) {
                startPlayer(true);
            }
            this.vcallContainer.setVisibility(View.VISIBLE);
            if (chatFragment != null && chatFragment instanceof ChatFraWatchLive) {
                ChatFraWatchLive live = (ChatFraWatchLive) chatFragment;
            }
            if (vcallPlayer != null) {
                vcallPlayer.playerListener = this;
                vcallPlayer.loadingListener = this;
                vcallPlayer.hostVideoCallback = this;
                vcallPlayer.onStreamReady();
            }
            setVisibleOverlay(false);
        } else {
            startPlayer(true);
            onPlaybackStateChanged(true);
        }
        if ((!isVcallMode || !hasVcall)) {
            startPlayback(getVideoSrc(), true, true);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ChatRecordManager.getInstance().cancelled = false;
    }

    public final void startPlayer(boolean replay) {
        this.stopPageTiming();
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendDecoded("", "",
                StringDecryptor.decrypt("", ""), builder);
        RecordLog.logTagged(LOG_TAG, builder.append(isVcallMode).toString());
        if (this.isVcallMode) {
            startVcallPlayer(videoInfo);
            onPlayerLoadingShouldShow(vcallPlayer == null || vcallPlayer.engine == null
                    || !vcallPlayer.engine.restartPending);
            final boolean needChange =
                    (this.isAudioLive() || isGoldGameLive()) && (vcallPlayer != null) && (mainHandler != null);
            if (needChange) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (viewPager != null) {
                            viewPager.setIsCanScroll(false);
                        }
                    }
                });
            }
        } else {
            this.syncVcallState();
            StringBuilder keyBuilder = new StringBuilder();
            KeyedValueHelpers.appendDecoded("", "",
                    StringDecryptor.decrypt("", ""), keyBuilder);
            String playerkey = this.activity.getIntent().getStringExtra(
                    keyBuilder.append(videoInfo.getVideoId()).toString());
            if (playerkey != null) {
                // take over a holder prepared before this fragment was opened
                ConcurrentHashMap holders = KewlPlayerVideoHolder.sharedHolders;
                Object holder = holders.get(playerkey);
                if (holder != null) {
                    holders.remove(playerkey);
                }
                playerHolder = (KewlPlayerVideoHolder) holder;
            }
            StringBuilder logBuilder = new StringBuilder();
            androidx.work.impl.workers.a_2.v("", "",
                    StringDecryptor.decrypt("", ""), logBuilder, playerkey);
            KeyedValueHelpers.appendDecoded("", "",
                    StringDecryptor.decrypt("", ""), logBuilder);
            RecordLog.logTagged(LOG_TAG, logBuilder
                    .append(this.playerHolder)
                    .append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")))
                    .append(this)
                    .toString());
            if (playerHolder == null) {
                playerHolder = new KewlPlayerVideoHolder(this.activity, playerCallback, false);
            }
            if (replay) {
                bindCallbacks();
            }
            if (videoInfo != null && !TextUtils.isEmpty(videoInfo.getVideosrc())) {

                if (videoInfo.getIspvt() == 0) {
                    String videoLink = videoInfo.getVideosrc();
                    boolean linkMatched = BeamDataUtils.startsWithResolved("", "",
                            StringDecryptor.decrypt("", ""), videoLink);
                    if (linkMatched) {
                        StringBuilder linkBuilder = new StringBuilder();
                        linkBuilder.append(videoInfo.getVideosrc());
                        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""),
                                linkBuilder);
                        videoLink = linkBuilder.append(AccountManager2.instance.getAccountId()).toString();
                    } else {
                        videoLink = videoInfo.getVideosrc();
                    }
                    Uri uri;
                    if (playerHolder.mediaPlayer == null || (uri = playerHolder.videoUri) == null ||
                            !uri.toString().equals(videoLink)) {
                        playerHolder.setVideoPath(videoLink);
                    }
                    RecordLog.logInfo(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")) + videoLink);
                }
            }
            refreshPlayerLayout();
        }
    }

    /**
     * 释放一些player相关资源
     */
    public final void releasePlayer2() {
        IMStatsRecorder recorder = IMStatsRecorder.getInstance();
        ReentrantReadWriteLock lock = recorder.lock;
        lock.writeLock().lock();
        recorder.records.clear();
        lock.writeLock().unlock();

        if (this.chatFragmentBase != null) {
            this.chatFragmentBase.release(PlayerFloatingManager.getInstance().isRunning);
        }

        if (this.chatFragmentBase != null) {
            if (EventBus.getDefault().isRegistered(this.chatFragmentBase)) {
                EventBus.getDefault().unregister(this.chatFragmentBase);
            }
        }
        this.chatFragmentBase = null;
        ContentDispatcher callback = this.vcallCallback;
        if (callback != null) {
            callback.listeners.clear();
            if (EventBus.getDefault().isRegistered(callback)) {
                EventBus.getDefault().unregister(callback);
            }
            this.vcallCallback = null;
        }

        if (PlayerFloatingManager.getInstance().isRunning) {
            if (vcallPlayer != null) {
                videoInfo.setRoomType(vcallPlayer.linkMode);
                PlayerFloatingManager.getInstance().attachVideoInfo(videoInfo);
            }
        }
    }

    @Override
    public final int playQuality() {
        if (videoInfo == null) {
            return 0;
        }

        if (TextUtils.equals(videoInfo.getVideosrc(), currentRoomId)) {
            return 0;
        } else if (TextUtils.equals(videoInfo.getSmallsource(), currentRoomId)) {
            return 1;
        } else {
            for (String url : videoInfo.getVideoMutliSources()) {
                if (TextUtils.equals(url, currentRoomId)) {
                    return 0;
                }
            }
            for (String url : videoInfo.getSmallMutliSources()) {
                if (TextUtils.equals(url, currentRoomId)) {
                    return 1;
                }
            }
        }
        return 0;
    }

    public final void initPrivatePayWatcher(VideoDataInfo videoInfo) {
        if (privatePayWatcher == null) {
            privatePayWatcher = new PrivatePayLiveWatcherController(videoInfo, PrivatePayLiveWatcherController.Scenes.ENTER_ROOM);
            privatePayWatcher.attachLifecycle(getLifecycle());
            privatePayWatcher.rootView = playerViewRoot;
            privatePayWatcher.callback = new PrivatePayLiveWatcherController.Callback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onFinished(VideoDataInfo dataInfo, boolean killProcess) {
                    if (killProcess) {
                        finishOnStop = true;
                        onStop();
                    } else if (dataInfo != null) {
                        startPlayer(true);
                        onPlaybackStateChanged(true);
                    }
                }

                @Override
                public void beforeResumeWatching() {
                    onPlayerLoadingShouldShow(true);
                }
            };
        }
    }

    public final boolean isImChatRoom() {
        if (!IMDelegateHolder.getDelegate().isChatRoomEnabled()) {
            return false;
        }
        return videoInfo != null && videoInfo.getmIMType() == 3;
    }

    public final void showUserInfoDialog() {
        this.userDialog = new AnchorFriendHelper();
        this.userDialog.source = videoInfo.getVideoId();
        this.userDialog.userId = getUniqueName();
        userDialog.queryUserInfo(videoInfo.getUserId(), new AnchorFriendHelper.UserCallback() {

            @Override
            public void onQueryFinished(Object userInfo, String err) {
            }
        }, 1);
    }

    public final void logVcallState() {
        if (videoInfo == null) {
            return;
        }
        if (videoInfo != null && videoInfo.getVcallPlyeyMode() == -1
                && StringUtils2.isEmpty(videoInfo.getVideosrc())) {
            return;
        }
        isVcallMode = shouldPlayVideo(videoInfo);
        String tag = VcallPlayController.logTag;
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendDecoded("", "",
                StringDecryptor.decrypt("", ""), builder);
        builder.append(isVcallMode);
        KeyedValueHelpers.appendDecoded("", "",
                StringDecryptor.decrypt("", ""), builder);
        builder.append(videoInfo.getVcallPlyeyMode());
        KeyedValueHelpers.appendDecoded("", "",
                StringDecryptor.decrypt("", ""), builder);
        builder.append(videoInfo.getIsJoinRoomVcallPlay());
        KeyedValueHelpers.appendDecoded("", "",
                StringDecryptor.decrypt("", ""), builder);
        builder.append(videoInfo.getIsExitBeamVcallPlay());
        KeyedValueHelpers.appendDecoded("", "",
                StringDecryptor.decrypt("", ""), builder);
        builder.append(videoInfo.getIsVcallPlayServer());
        KeyedValueHelpers.appendDecoded("", "",
                StringDecryptor.decrypt("", ""), builder);
        RecordLog.logTagged(tag, builder.append(videoInfo.getIsVcallPlayIJKDeCode()).toString());
    }

}
