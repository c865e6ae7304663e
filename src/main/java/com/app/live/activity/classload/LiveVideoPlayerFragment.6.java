package com.app.live.activity.classload;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubGearInfo;
import com.app.common.util.DisplayUtils;
import com.app.homepage.presenter.LiveRefreshHelper;
import com.app.immsg.msg.GroupAudioOperMsgContent;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.kewlplayer.LoadingListener;
import com.app.kewlplayer.PlayerListener;
import com.app.kewlplayer.PlayerStats;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveItemInfo;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.dialog.PrivateLivePasswordDialog;
import com.app.live.activity.fragment.DirectionalViewPager;
import com.app.live.activity.fragment.WatchReplayEndFragment;
import com.app.live.activity.fragment.WatchVideoEndFragment;
import com.app.live.pay.PaidLiveDanmakuController;
import com.app.live.pay.PaidLiveDecoder;
import com.app.live.pay.PaidLiveFetchRequest$Result;
import com.app.live.utils.LivePlayQosReporter;
import com.app.livesdk.ChatFraSdk;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$style;
import com.app.livesdk.StringDecoder;
import com.app.security.util.AlertDialog2;
import com.app.security.util.ManagedDialog;
import com.app.user.account.AccountInfo;
import com.app.user.dialog.PaidLiveBroadcastDialog;
import com.app.user.fra.BaseFra;
import com.app.util.BugReportUtil;
import com.app.vcall.AudienceVcallPlayer$IHostVideoCallback;
import com.app.vcall.VCall$IVCallDelegate;
import com.app.vcall.VcallPlayer;
import com.app.view.FrescoImageWarpper;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.ScrollFrameLayout;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.activity.ChatFraWatchLiveBase;
import com.torrovex.video.chat.activity.ChatMessageDispatcher;
import com.torrovex.video.chat.activity.VideoCallView;
import com.torrovex.video.chat.manager.WatchLiveEndManager$WatchLiveEndCallBack;
import com.torrovex.video.chat.manager.WatchLiveEndNotifier;
import com.torrovex.video.chat.privatepaylive.PrivatePayLiveWatcherController;
import com.torrovex.video.chat.util.DelayManager;
import com.live.imutil.IMDelegateHolder;

import gift.PayGift;

public class LiveVideoPlayerFragment extends BaseFra implements PlayerListener, LoadingListener, VideoCallView, ChatFraSdk.ChatFraCMCallBack,
        VCall$IVCallDelegate,
        ChatFraSdk.ChatRoomMsgListener,
        ChatFraSdk.ChatFraBaseCallBack,
        ChatFraSdk.ChatFraForYouCallback,
        WatchLiveEndManager$WatchLiveEndCallBack,
        AudienceVcallPlayer$IHostVideoCallback {
    public int lastQualityIndex;
    public PrivateLivePasswordDialog dialogHelper;
    public WatchVideoEndFragment watchVideoEndFragment;
    public FrameLayout childContainer;
    public BaseFra childFragment;
    public long enterTime;
    public ScrollFrameLayout scrollLayout;
    public LivePlayQosReporter panelController;
    public AlertDialog2 loadingDialog;
    public ViewGroup chatContainer;
    public boolean isInitialized;
    public PaidLiveDanmakuController paidLiveHelper;
    public PrivatePayLiveWatcherController privatePayWatcher;
    public int vcallState;
    public LiveRefreshHelper presenter;
    public VcallPlayer vcallPlayer;
    public int stateCode;
    public WatchLiveEndNotifier autoPlayTimer;
    public ChatFraWatchLiveBase chatFragment;
    public ChatMessageDispatcher chatFragmentBase;
    public KewlPlayerVideoHolder playerHolder;
    public VideoDataInfo videoInfo;
    public AlertDialog2 encryptor;
    public AccountInfo accountInfo2;
    public boolean interactionStarted;
    public DirectionalViewPager viewPager = null;
    public LowMemImageView coverImage = null;
    public int defaultCategory = 0;
    public boolean finishing = false;
    public boolean inBackground = false;
    public boolean isFirstLoad = true;
    public String lastMessage = "";
    public int displayMode = 1;
    public boolean deferEnd = false;
    public boolean canPlay = true;
    public ViewGroup rootView = null;
    public boolean finishOnStop = false;
    public Bundle savedState = null;
    public boolean isClosing = false;
    public boolean isVcallMode = false;
    public boolean hasVcall = false;
    public final MultiBeamInit multiBeam = new MultiBeamInit();
    public boolean hasEnded = false;

    public final void handlePaidLiveResult(Object object) {
        if (showExitDialog()) {
            canPlay = false;
            return;
        }
        PaidLiveFetchRequest$Result result = (PaidLiveFetchRequest$Result) object;
        String mPassword = result.mPassword;
        int mVideoType = result.mVideoType;
        lastQualityIndex = mVideoType;
        if (mVideoType == 1 && result.mLivebptype == 7) {
            if (hasEnded) {
                return;
            }
            if (isFirstLoad) {
                return;
            }
            if (getActivity_2() != null) {
                // FLAG_SECURE: keep paid content out of screenshots and recordings
                getActivity_2().getWindow().setFlags(8192, 8192);
            }
            if (!TextUtils.isEmpty(mPassword)) {
                lastMessage = mPassword;
                this.videoInfo.decryptVideoMutliSourcesPrivate(mPassword);
                this.videoInfo.decryptSmallMutliSourcesPrivate(mPassword);
                String videoSrc = PaidLiveDecoder.decryptAndInflate(this.videoInfo.getVideosrc(), mPassword);
                if (!TextUtils.isEmpty(videoSrc)) {
                    canPlay = true;
                    playDecryptedSource(videoSrc);
                    reportVideoInfo();
                }
                return;
            }
            canPlay = false;
            PayGift mGift = result.mGift;
            AnchorSubGearInfo mSubGearInfo = result.mSubGearInfo;
            int mPayLiveFreeCount = result.mPayLiveFreeCount;
            boolean isSubscribe = result.isSubscribe;
            initPrivatePayWatcher(this.videoInfo);
            this.privatePayWatcher.showPayPanel(getChildFragmentManager(), mGift, false, null, mSubGearInfo, mPayLiveFreeCount, isSubscribe);
        } else if (mVideoType == 2) {
            if (getActivity_2() != null) {
                // FLAG_SECURE: keep paid content out of screenshots and recordings
                getActivity_2().getWindow().setFlags(8192, 8192);
            }
            if (!TextUtils.isEmpty(mPassword)) {
                DirectionalViewPager pager = viewPager;
                if (pager != null) {
                    pager.setIsCanScroll(false);
                }
                lastMessage = mPassword;
                this.videoInfo.decryptVideoMutliSourcesPrivate(mPassword);
                this.videoInfo.decryptSmallMutliSourcesPrivate(mPassword);
                String videoSrc = PaidLiveDecoder.decryptAndInflate(this.videoInfo.getVideosrc(), mPassword);
                if (!TextUtils.isEmpty(videoSrc)) {
                    playDecryptedSource(videoSrc);
                    reportVideoInfo();
                }
                return;
            }
            canPlay = false;
            ScrollFrameLayout layout = scrollLayout;
            if (layout != null) {
                layout.slideTo(true);
            }
            setLoadingVisible(false);
            if (dialogHelper == null) {
                FragmentActivity fragmentActivity = getActivity_2();
                LiveVideoPlayerFragment$27 clickListener = new LiveVideoPlayerFragment$27(this);
                int fullscreenDialog = R$style.fullscreenDialog;
                PrivateLivePasswordDialog passwordDialog = new PrivateLivePasswordDialog(fragmentActivity, fullscreenDialog);
                passwordDialog.clickListener = clickListener;
                passwordDialog.context = fragmentActivity;
                dialogHelper = passwordDialog;
            }
            dialogHelper.show();
        } else {
            if (!TextUtils.isEmpty(mPassword)) {
                lastMessage = mPassword;
                chatContainer.setVisibility(8);
                this.videoInfo.decryptVideoMutliSourcesPrivate(mPassword);
                this.videoInfo.decryptSmallMutliSourcesPrivate(mPassword);
                String videoSrc = PaidLiveDecoder.decryptAndInflate(this.videoInfo.getVideosrc(), mPassword);
                if (!TextUtils.isEmpty(videoSrc)) {
                    playDecryptedSource(videoSrc);
                    reportVideoInfo();
                }
                return;
            }
            if (hasEnded) {
                return;
            }
            if (isFirstLoad) {
                return;
            }
            canPlay = false;
            StringDecoder.decode(KeyedValueHelpers.concat("", "",
                    StringDecryptor.decrypt("", ""),
                    "",
                    ""), StringDecryptor.decrypt("", ""));
            PaidLiveDanmakuController existingHelper = paidLiveHelper;
            String userName = null;
            if (existingHelper == null) {
                chatContainer.setVisibility(0);
                Handler handler = mainHandler;
                FragmentActivity fragmentActivity = getActivity_2();
                PaidLiveDanmakuController newHelper = new PaidLiveDanmakuController();
                newHelper.payCallback = null;
                newHelper.handler = handler;
                newHelper.activity = fragmentActivity;
                paidLiveHelper = newHelper;
                newHelper.initDanmakuView(chatContainer);
            }
            ScrollFrameLayout layout = scrollLayout;
            if (layout != null) {
                layout.slideTo(true);
            }
            setLoadingVisible(false);
            chatContainer.setVisibility(0);
            PaidLiveDanmakuController helper = paidLiveHelper;
            VideoDataInfo info = this.videoInfo;
            AccountInfo account = this.accountInfo2;
            String mDescription = result.mDescription;
            int mGold = result.mGold;
            LiveVideoPlayerFragment$28 payListener = new LiveVideoPlayerFragment$28(this);
            if (info == null) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
            } else {
                String captureUrl = info.getCaptureUrl();
                String coverUrl = TextUtils.isEmpty(captureUrl) && account != null ? account.faceUrl : captureUrl;
                if (account != null) {
                    userName = account.nickname;
                    if (TextUtils.isEmpty(userName)) {
                        userName = account.faceUrl;
                    }
                }
                Activity dialogActivity = helper.activity;
                PaidLiveBroadcastDialog dialog = new PaidLiveBroadcastDialog(dialogActivity);
                dialog.startTime = 0L;
                dialog.requestWindowFeature(1);
                dialog.setContentView(R$layout.paid_live_broadcast_dialog);
                dialog.setCanceledOnTouchOutside(false);
                dialog.getWindow().setBackgroundDrawableResource(R$drawable.transparent_drawable);
                dialog.activity = dialogActivity;
                dialog.payButton = (LMTextView) dialog.findViewById(R$id.tv_paid_live_pay);
                dialog.viewedNumberText = (LMTextView) dialog.findViewById(R$id.tv_paid_live_viewed_number);
                dialog.durationText = (LMTextView) dialog.findViewById(R$id.tv_paid_live_duration);
                dialog.titleText = (LMTextView) dialog.findViewById(R$id.tv_paid_live_title);
                dialog.descriptionText = (LMTextView) dialog.findViewById(R$id.tv_paid_live_description);
                dialog.goldenCountText = (LMTextView) dialog.findViewById(R$id.tv_paid_live_golden_count);
                dialog.avatarBackground = (FrescoImageWarpper) dialog.findViewById(R$id.iv_paid_live_avatar_bg);
                dialog.avatarImage = (FrescoImageWarpper) dialog.findViewById(R$id.iv_paid_live_avatar);
                dialog.closeButton = (LMCommonImageView) dialog.findViewById(R$id.iv_paid_live_close);
                dialog.durationDescription1 = (LMTextView) dialog.findViewById(R$id.tv_paid_live_duration_description1);
                dialog.durationDescription2 = (LMTextView) dialog.findViewById(R$id.tv_paid_live_duration_description2);
                dialog.fixText = (LMTextView) dialog.findViewById(R$id.tv_paid_live_fix_text);
                dialog.closeButton.setOnClickListener(dialog);
                dialog.payButton.setOnClickListener(dialog);
                dialog.setOnKeyListener(dialog);
                helper.dialog = dialog;
                dialog.listener = payListener;
                String title = info.getTitle();
                String durationText = PaidLiveDanmakuController.buildDurationText(info);
                int watchLivePerson = info.getWatchLivePerson();
                helper.dialog.bind(title, mDescription, mGold, watchLivePerson, durationText, userName, coverUrl, info.isOnline());
                helper.dialog.show();
            }
        }
    }

    public final void stopPlayback() {
        KewlPlayerVideoHolder holder = this.playerHolder;
        if (holder != null && !isVcallMode) {
            holder.setmScreenChangedListener(null);
            this.playerHolder.releaseResources();
        }
        if (isInitialized) {
            return;
        }
        isInitialized = true;
        KewlPlayerVideoHolder statsHolder = this.playerHolder;
        if (statsHolder != null && !isVcallMode) {
            if (statsHolder.getStats() != null) {
                if (isClosing) {
                    this.playerHolder.getStats().pause();
                } else {
                    this.playerHolder.getStats().resume();
                }
            }
            this.playerHolder.collectStats();
        }
        if (isVcallMode) {
            VcallPlayer player = this.vcallPlayer;
            if (player != null) {
                PlayerStats stats = player.timer;
                if (stats != null) {
                    if (isClosing) {
                        stats.pause();
                    } else {
                        stats.resume();
                    }
                }
            }
        }
        PaidLiveDanmakuController helper = paidLiveHelper;
        if (helper != null) {
            ManagedDialog dialog = helper.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public final void handleGroupAudioOper(GroupAudioOperMsgContent content) {
        ChatFraWatchLiveBase chatFraWatchLiveBase = this.chatFragment;
        if (chatFraWatchLiveBase != null) {
            chatFraWatchLiveBase.onGroupAudioOper(content);
        }
    }

    public final void removeChildFragment() {
        if (!isActivityFinishing() && !activity.isFinishing() && !activity.isDestroyed()) {
            setChatPaused(true);
            if (childFragment != null) {
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.remove(childFragment);
                fragmentTransaction.commitAllowingStateLoss();
                childFragment = null;
                childContainer.setVisibility(8);
            }
        }
    }

    public final void reportPlayError(int errorType, int errorCode, int extraCode, boolean flag) {
        try {
            int connectionState = chatFragmentBase != null ? IMDelegateHolder.getDelegate().isConnected() ? 1 : 2 : 0;
            StringBuilder stringBuilder = new StringBuilder()
                    .append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            VideoDataInfo info = this.videoInfo;
            StringBuilder report = stringBuilder.append(info != null ? info.getVideoId() : "")
                    .append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))).append(errorType)
                    .append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))).append(errorCode)
                    .append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))).append(extraCode)
                    .append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))).append((System.currentTimeMillis() - enterTime) / 1000L)
                    .append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))).append(flag)
                    .append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))).append(connectionState)
                    .append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            VideoDataInfo currentInfo = this.videoInfo;
            BugReportUtil.reportBug(2024, 0, report.append(currentInfo != null ? currentInfo.getVideosrc() : "").toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!isEndScreenShowing()) {
            stopLive(1, errorType == VcallPlayer.ERROR_GENERIC ? 13 : 12);
        }
    }

    public final void playDecryptedSource(String videoSrc) {
        resetPlayerState();
        startPlayer(true);
        multiBeam.notifyUiInitialized();
        startPlayback(videoSrc, true, true);
    }

    public final void showVideoEnd(LiveItemInfo liveItemInfo, int endReason, String message) {
        Dialog passwordDialog = dialogHelper;
        if (passwordDialog != null && passwordDialog.isShowing()) {
            dialogHelper.dismiss();
        }
        PrivatePayLiveWatcherController watcher = this.privatePayWatcher;
        if (watcher != null) {
            watcher.dismissPayPanel();
        }
        com.ralviria.recordlib.service.util.a_2.a(StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("", "")) + isVCalling()
                + StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + endReason);
        VideoDataInfo info = this.videoInfo;
        boolean isOfficialLive = info != null ? info.isOfficialChannelLive() : false;
        int statusCode = liveItemInfo.statusCode;
        if (isOfficialLive && !isVCalling() && statusCode != 4) {
            onNextVideoCome(this.videoInfo);
            return;
        }
        if (!isFirstLoad && isAdded() && !isActivityFinishing()) {
            int scrollHeight = DisplayUtils.computeScreenHeight() - DisplayUtils.dipToPxRounded(42.0F);
            DirectionalViewPager pager = viewPager;
            if (pager != null) {
                pager.setAvailableScrollHeight(scrollHeight);
            }
            if (!hasEnded) {
                LivePlayQosReporter reporter = panelController;
                if (reporter != null) {
                    reporter.reportQosState(403);
                }
            }
            boolean enabled = true;
            hasEnded = true;
            LiveVideoPlayerActivity playerActivity = (LiveVideoPlayerActivity) getActivity_2();
            if (playerActivity != null && !playerActivity.isFinishing() && !playerActivity.isDestroyed()) {
                playerActivity.setRequestedOrientation(1);
                if (deferEnd) {
                    (savedState = new Bundle())
                            .putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), statusCode);
                    return;
                }
                WatchLiveEndNotifier notifier = this.autoPlayTimer;
                if (notifier != null) {
                    notifier.running = false;
                    notifier.handler.removeCallbacksAndMessages(null);
                    this.autoPlayTimer = null;
                }
                inBackground = true;
                finishing = false;
                Dialog loading = loadingDialog;
                if (loading != null) {
                    loading.cancel();
                    loadingDialog = null;
                }
                stopPlayback();
                setChatPaused(false);
                syncVcallState();
                VideoDataInfo currentInfo = this.videoInfo;
                VideoDataInfo activityInfo;
                WatchVideoEndFragment fragment;
                if (currentInfo != null && !currentInfo.isOnline() && (activityInfo = playerActivity.currentVideoInfo) != null && !activityInfo.isOnline() && defaultCategory == 2) {
                    fragment = new WatchReplayEndFragment();
                } else {
                    fragment = new WatchVideoEndFragment();
                }
                watchVideoEndFragment = fragment;
                int category = resolveCategory();
                int mode = this.displayMode;
                fragment.playState = category;
                fragment.trackRank = mode;
                WatchVideoEndFragment endFragment = watchVideoEndFragment;
                endFragment.endMessage = message;
                ChatFraBase chatBase = this.chatFragment;
                int pendingCount = chatBase != null ? chatBase.getPendingCount() : 0;
                VideoDataInfo endInfo = this.videoInfo;
                AccountInfo account = this.accountInfo2;
                endFragment.endType = statusCode;
                endFragment.pendingCount = pendingCount;
                endFragment.videoInfo = endInfo;
                endFragment.currentUser = account;
                WatchVideoEndFragment blockedFragment = watchVideoEndFragment;
                if (blockedFragment != null && statusCode == 7) {
                    blockedFragment.blockUserName = liveItemInfo.displayName;
                    blockedFragment.blockRoomName = liveItemInfo.iconUrl;
                }
                // Let the screen turn off again (FLAG_KEEP_SCREEN_ON)
                getActivity_2().getWindow().clearFlags(128);
                View root = this.rootView;
                int fragWatchEnd = R$id.frag_watch_end;
                View endContainer = (FrameLayout) root.findViewById(fragWatchEnd);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) endContainer.getLayoutParams();
                endContainer.setVisibility(0);
                if (this.videoInfo.isGoldGameVideo()) {
                    ChatFraBase gameChat;
                    int audioGameShown;
                    if (this.videoInfo.isGoldGameVideo() && (gameChat = this.chatFragment) != null && gameChat.isAudioGameShown()) {
                        audioGameShown = 1;
                    } else {
                        audioGameShown = 0;
                    }
                    if (statusCode != 8 && audioGameShown != 0) {
                        layoutParams.height = DisplayUtils.dipToPxRounded(327.0F);
                    }
                }
                ChatFraSdk chatSdk = this.chatFragment;
                applyEndState(chatSdk != null ? chatSdk.getCurrentIndex() : 0, statusCode == 3 ? false : enabled);
                getChildFragmentManager().beginTransaction().replace(fragWatchEnd, watchVideoEndFragment).commitAllowingStateLoss();
                setLoadingVisible(false);
                ChatFraSdk endChat = this.chatFragment;
                if (endChat != null && this.videoInfo != null) {
                    endChat.onLiveEnd();
                }
                if (!this.videoInfo.isGoldGameVideo()) {
                    removeChatFragment();
                }
                releasePlayer();
                DelayManager delayManager = DelayManager.getInstance();
                Runnable pendingTask = delayManager.pendingTask;
                if (pendingTask != null) {
                    delayManager.handler.removeCallbacks(pendingTask);
                }
                setScrollEnabled(false);
                if (childFragment == null) {
                    mainHandler.postDelayed(new LiveVideoPlayerFragment$46(this), 500L);
                }
                playerActivity.closeForYou();
            }
        }
    }

    public final void setCoverBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
            coverImage.setImageBitmap(bitmap);
        }
    }
}
