package com.app.live.activity.classload;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.app.TextJoiner;
import com.app.anchor.subscription.bean.LogTextBuilder;
import com.app.common.resource.ResourceManager;
import com.app.common.sp.MmkvPreferences;
import com.app.common.util.DisplayUtils;
import com.app.homepage.presenter.LiveRefreshHelper;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.kewlplayer.LoadingListener;
import com.app.kewlplayer.PlaybackTimer;
import com.app.kewlplayer.PlayerListener;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveHttpRequests;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.fragment.DirectionalViewPager;
import com.app.live.activity.fragment.LiveStatReporter;
import com.app.live.view.floating.PlayerFloatingManager;
import com.app.livesdk.ChatFraSdk;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.security.util.AlertDialog2;
import com.app.security.util.MyAlertDialog;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.app.vcall.AudienceVcallPlayer;
import com.app.vcall.VCall;
import com.app.vcall.VcallPlayerHolder;
import com.google.gson.Gson;
import com.obleno.recordlib.livesdk.BaseLiveSDK;
import com.torrovex.video.chat.activity.ChatFraWatchLiveBase;
import com.torrovex.video.chat.activity.ChatMessageDispatcher;
import com.torrovex.video.chat.activity.VideoCallView;
import com.torrovex.video.chat.manager.WatchLiveEndManager;
import com.torrovex.video.chat.manager.WatchLiveSession;
import java.util.List;

public class LiveVideoPlayerFragment extends BaseFra
        implements PlayerListener, LoadingListener, VideoCallView, ChatFraSdk.ChatFraCMCallBack, VCall.IVCallDelegate,
        ChatFraSdk.ChatRoomMsgListener, ChatFraSdk.ChatFraBaseCallBack, ChatFraSdk.ChatFraForYouCallback,
        WatchLiveEndManager.WatchLiveEndCallBack, AudienceVcallPlayer.IHostVideoCallback {
    public static final String LOG_TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public ChatFraWatchLiveBase chatFragment;
    public VideoDataInfo videoInfo;
    public int connectAttempts = 0;
    public DirectionalViewPager viewPager = null;
    public boolean canScroll;
    public LiveRefreshHelper presenter;
    public boolean hasLoaded = false;
    public AccountInfo accountInfo2;

    public boolean isClosing = false;
    public boolean isChatReady = false;
    public boolean isPaused = false;
    public boolean isBackgrounded;
    public KewlPlayerVideoHolder playerHolder;
    public int displayMode = 1;
    public long bufferStartTime = 0L;
    public final ReconnectRunnable reconnectRunnable = new ReconnectRunnable(0);

    public int lastWidth = -1;
    public int lastHeight = -1;
    public boolean interactionStarted = false;
    public int vcallState;
    public boolean isVcallMode = false;
    public VcallPlayerHolder vcallPlayer;
    public AlertDialog2 loadingDialog;
    public AlertDialog2 encryptor;
    public boolean finishOnStop = false;

    public ChatMessageDispatcher chatFragmentBase;
    public WatchLiveSession chatManager;
    public final MultiBeamInit multiBeam = new MultiBeamInit();
    public int enterSource = 0;
    public int lockScrollMode;
    public ViewGroup fullscreenContainer;

    public final void updateVideoSize(int videoWidth, int videoHeight) {
        if (!isGameLive()) {
            return;
        }

        if (lastWidth != videoWidth || lastHeight != videoHeight) {
            this.lastWidth = videoWidth;
            this.lastHeight = videoHeight;
            this.isBackgrounded = videoWidth >= videoHeight;

            String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringBuilder builder = new StringBuilder();
            androidx.work.impl.workers.a_2.q(videoWidth, "", "", StringDecryptor.decrypt("", ""), builder);
            com.ralviria.recordlib.service.util.b.e(tag,
                    LogTextBuilder.appendIntAndBuild(videoHeight, "", "", StringDecryptor.decrypt("", ""), builder));
            if (this.isBackgrounded) {
                layoutVideoArea(videoWidth, videoHeight);
                if (this.videoInfo.isOnline() && this.chatFragment != null) {
                    this.chatFragment.setChatInputEnabled(this.isBackgrounded);
                    this.chatFragment.onBackPressedInLive();
                }
            } else {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) this.fullscreenContainer.getLayoutParams();
                lp.height = -1;
                lp.width = -1;
                lp.topMargin = 0;
                lp.leftMargin = 0;
                this.fullscreenContainer.setLayoutParams(lp);
            }

        }
    }

    public final void finishWithResult() {
        isClosing = true;
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }

    public final void bindChatFragment() {
        this.chatFragment.bindRoomInfo(this.videoInfo);
        String uname = videoInfo != null ? this.videoInfo.getUname() : (this.accountInfo2 != null ? this.accountInfo2.nickname : null);
        String face = (this.accountInfo2 != null && !TextUtils.isEmpty(this.accountInfo2.face)) ? this.accountInfo2.face : ((this.videoInfo == null || TextUtils.isEmpty(this.videoInfo.getUface()) ? null : this.videoInfo.getUface()));
        String videoId = this.videoInfo.getVideoId();
        boolean online = this.videoInfo.isOnline();
        String userId = this.videoInfo.getUserId();
        int userVerifyType = this.videoInfo.getUser_verify_type();
        this.videoInfo.getBadgeUrl();
        this.chatFragment.setLiveParams(uname, face, videoId, online, userId, false, userVerifyType, this.videoInfo.getLiveBpType());
        this.chatFragment.extraText = this.accountInfo2 != null ? this.accountInfo2.countryCode : (this.videoInfo != null ? this.videoInfo.getmCountryCode() : null);
        this.chatFragment.setTaskTreasureBoxShow(videoInfo.getCoin_task() == 1);
        this.chatFragment.refreshTaskTreasureBox();
        if (this.accountInfo2 != null && !TextUtils.isEmpty(this.accountInfo2.honorTitle)) {
            this.chatFragment.postToMainHandler(this.accountInfo2.honorBadge);
        }
        this.chatFragment.refreshLiveUi();
    }

    public final void syncVcallState() {
        if (this.vcallPlayer != null) {
            if (PlayerFloatingManager.getInstance().isRunning && this.vcallPlayer.engine != null) {
                PlayerFloatingManager.getInstance().setLiveSdk((BaseLiveSDK) this.vcallPlayer.engine.liveSdk);
            }

            this.vcallPlayer.stopVcall(PlayerFloatingManager.getInstance().isRunning);
        }
    }

    public final void removeChatFragment() {
        if (this.chatFragment != null && isActivityAlive()) {
            this.chatFragment.isGiftShowing = true;
            getChildFragmentManager().beginTransaction().remove(this.chatFragment).commitAllowingStateLoss();
            this.chatFragment = null;
            String msg = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + this;
            com.ralviria.recordlib.service.util.a_2.b(LOG_TAG, msg);
        }
    }

    public final void reportStats(int closeType, boolean isForce) {
        PlaybackTimer e = null;
        if (this.playerHolder != null && !this.isVcallMode) {
            e = this.playerHolder.getStats();
        }

        if (this.vcallPlayer != null && this.isVcallMode) {
            e = this.vcallPlayer.timer;
        }

        if (this.chatManager != null) {
            this.chatManager.playerStats = e;
            this.chatManager.reportLeave(this.enterSource, closeType, this.interactionStarted, this.isVcallMode, isForce);
        }

    }

    @Override
    public final int getVideoMode() {
        return this.videoInfo == null ? 0 : this.videoInfo.getAccompanyStatus();
    }

    public final void reportVideoInfo() {
        if (this.videoInfo == null || !this.videoInfo.isOnline()) {
            return;
        }
        WatchLiveSession session = this.chatManager;
        if (session != null) {
            VideoDataInfo info = this.videoInfo;
            if (session.videoInfo == null) {
                session.videoInfo = info;
                int ispvt = info.getIspvt();
                int liveType = 2;
                session.privacyType = (byte) (ispvt == 1 ? 2 : 1);
                session.videoInfo.getAddr();
                int vtype = session.videoInfo.getVtype();
                int liveBpType = session.videoInfo.getLiveBpType();
                boolean online = session.videoInfo.isOnline();
                boolean replay = session.videoInfo.isReplay();
                // Map the video type to the live type code used in reports
                if (!online && replay) {
                    liveType = 12;
                } else if (vtype != 1) {
                    if (vtype == 2) {
                        if (liveBpType == 5) {
                            liveType = 14;
                        }
                    } else if (vtype == 8) {
                        liveType = 6;
                    } else {
                        liveType = 10;
                        if (vtype != 10) {
                            if (vtype == 11) {
                                liveType = 13;
                            } else {
                                liveType = 1;
                            }
                        }
                    }
                } else if (liveBpType == 7) {
                    liveType = 32;
                } else {
                    liveType = 1;
                }
                session.liveType = (byte) liveType;
                session.videoSource = TextUtils.isEmpty(session.videoInfo.getVideoSource()) ? "" : session.videoInfo.getVideoSource();
                session.studioGameName = !TextUtils.isEmpty(session.videoInfo.getStudioGameName()) ? session.videoInfo.getStudioGameName() : "";
                session.initSession();
            }
            String source = getReportSource();
            this.chatManager.sendWatchRequest(this.resolveCategory(), this.resolveCategoryForRoom(), source);
        }
        String userId = this.videoInfo.getUserId();
        String uid = AccountManager2.instance.getUid();
        String videoId = this.videoInfo.getVideoId();
        int programmeId = this.videoInfo.getProgramme_id();
        EnterRoomReportCallback callback = new EnterRoomReportCallback(this);
        LiveHttpRequests.sendTaggedRequest(userId, programmeId, uid, videoId, getReportSource(), callback);
    }

    public final void reportActionEvent(int action) {
        if (!this.hasLoaded) {
            PlaybackTimer e = null;
            if (this.playerHolder != null && !this.isVcallMode) {
                e = this.playerHolder.getStats();
            }

            if (this.isVcallMode && this.vcallPlayer != null) {
                e = this.vcallPlayer.timer;
            }

            int startWallTime;
            if (e == null || e.startWallTime <= 0L) {
                startWallTime = 0;
            } else {
                startWallTime = (int) (System.currentTimeMillis() - e.startWallTime) / 1000;
            }

            if (this.videoInfo != null) {
                this.hasLoaded = true;
                int role = this.isVCalling() ? 2 : 1;
                int participantStatus = this.isVcallMode ? 2 : 1;
                String videoId = this.videoInfo.getVideoId();
                int vtype = this.videoInfo.getVtype();
                int connectionNum = this.connectAttempts;
                int saveStatus = this.videoInfo.getStatus();
                switch(action) {
                case 0:
                    LiveStatReporter.reportDetailedStat(role, startWallTime, vtype, 0, 1, 0, connectionNum, saveStatus, participantStatus, 4, videoId, "");
                    return;
                case 1:
                    LiveStatReporter.reportDetailedStat(role, startWallTime, vtype, 0, 2, 1, connectionNum, saveStatus, participantStatus, 4, videoId, "");
                    return;
                case 2:
                    LiveStatReporter.reportDetailedStat(role, startWallTime, vtype, 0, 2, 2, connectionNum, saveStatus, participantStatus, 4, videoId, "");
                    return;
                case 3:
                    LiveStatReporter.reportDetailedStat(role, startWallTime, vtype, 0, 2, 3, connectionNum, saveStatus, participantStatus, 4, videoId, "");
                    return;
                case 4:
                    LiveStatReporter.reportDetailedStat(role, startWallTime, vtype, 0, 2, 4, connectionNum, saveStatus, participantStatus, 4, videoId, "");
                    return;
                case 5:
                    LiveStatReporter.reportDetailedStat(role, startWallTime, vtype, 0, 2, 5, connectionNum, saveStatus, participantStatus, 4, videoId, "");
                    return;
                case 6:
                    LiveStatReporter.reportDetailedStat(role, startWallTime, vtype, 0, 2, 6, connectionNum, saveStatus, participantStatus, 4, videoId, "");
                    return;
                case 7:
                    LiveStatReporter.reportDetailedStat(role, startWallTime, vtype, 0, 2, 7, connectionNum, saveStatus, participantStatus, 4, videoId, "");
                    return;
                case 8:
                    LiveStatReporter.reportDetailedStat(role, startWallTime, vtype, 0, 2, 8, connectionNum, saveStatus, participantStatus, 4, videoId, "");
                    return;
                case 9:
                    LiveStatReporter.reportDetailedStat(role, startWallTime, vtype, 0, 2, 9, connectionNum, saveStatus, participantStatus, 4, videoId, "");
                    return;
                case 10:
                    LiveStatReporter.reportDetailedStat(role, startWallTime, vtype, 0, 3, 1, connectionNum, saveStatus, participantStatus, 4, videoId, "");
                    return;
                case 11:
                    LiveStatReporter.reportDetailedStat(role, startWallTime, vtype, 0, 3, 2, connectionNum, saveStatus, participantStatus, 4, videoId, "");
                    return;
                case 12:
                    LiveStatReporter.reportDetailedStat(role, startWallTime, vtype, 0, 3, 3, connectionNum, saveStatus, participantStatus, 4, videoId, "");
                    return;
                case 13:
                    LiveStatReporter.reportDetailedStat(role, startWallTime, vtype, 0, 4, 1, connectionNum, saveStatus, participantStatus, 4, videoId, "");
                    return;
                case 14:
                    LiveStatReporter.reportDetailedStat(role, startWallTime, vtype, 0, 3, 12, connectionNum, saveStatus, participantStatus, 4, videoId, "");
                    return;
                case 15:
                case 16:
                    LiveStatReporter.reportDetailedStat(role, startWallTime, vtype, 0, 2, 10, connectionNum, saveStatus, participantStatus, 4, videoId, "");
                default:
                    return;
                }
            }
        }

    }

    public final void pausePlayback() {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        if (this.bufferStartTime == 0L) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

            this.bufferStartTime = System.currentTimeMillis();
        }

        this.mainHandler.removeCallbacks(this.checkPlayingRunnable);
        this.setVisibleOverlay(true);
        if (this.playerHolder != null) {
            this.playerHolder.stopAndRelease(this.reconnectRunnable);
        }

    }

    public final void setScrollEnabled(boolean isTypingMode) {
        LiveVideoPlayerActivity act = (LiveVideoPlayerActivity) this.getHostActivity();
        if (act == null) {
            return;
        }
        StringDecoder.decode(TextJoiner.join("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));

        // Paging is possible when the activity is not in orientation 0 and its player is not in a video call
        boolean pagingActive = act.orientation != 0
                && (act.playerFragment == null || !act.playerFragment.isVCalling());
        if (pagingActive || !isTypingMode) {
            if (this.chatFragment != null) {
                if (!this.chatFragment.isDefaultEnabled()) {
                    return;
                }

                if (!this.chatFragment.isNotGoldGameLive()) {
                    isTypingMode = false;
                }
            }

            if (!this.isVCalling()) {
                this.canScroll = isTypingMode;
            }

            if (this.viewPager != null) {
                this.viewPager.setIsCanScroll(isTypingMode);
            }
        }

        if (this.lockScrollMode == 2) {
            if (!this.isVCalling()) {
                this.canScroll = false;
            }

            if (this.viewPager != null) {
                this.viewPager.setIsCanScroll(false);
            }
        }
    }

    @Override
    public final boolean isBlocked(String userId) {
        return this.chatFragment != null && this.chatFragment.isBlockedUser(userId);
    }

    public final void restoreEffectList(com.obleno.recordlib.service.core.c_2 recordKit) {
        try {
            if (recordKit != null && recordKit.o() != null) {
                MmkvPreferences pref = MmkvPreferences.getDefault();
                String uid = AccountManager2.instance.getUid();
                List list = null;
                String jsonStr;
                if (!TextUtils.isEmpty(uid)) {
                    String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + uid;
                    jsonStr = pref.mmkv.decodeString(key, null);
                } else {
                    jsonStr = null;
                }

                try {
                    list = (List) (new Gson()).fromJson(jsonStr, new EffectListTypeToken(this).getType());
                } catch (Exception ignored) {
                }

                if (list != null && !list.isEmpty()) {
                    recordKit.o().setEffectList(list);
                }
            }
        } catch (Exception ignored) {
        }

    }

    public final void layoutVideoArea(int videoWidth, int videoHeight) {
        float aspectRatio = videoHeight * 1.0F / videoWidth;
        int screenH = DisplayUtils.computeScreenHeight();
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) this.fullscreenContainer.getLayoutParams();
        lp.height = (int) (DisplayUtils.getOverrideWidth() * aspectRatio);
        lp.width = DisplayUtils.getOverrideWidth();
        int topMargin = lp.topMargin = (int) android.support.v4.media.a_2.A(DisplayUtils.getOverrideWidth(), aspectRatio, screenH,
                4.0F) - DisplayUtils.dipToPxRounded(15.0F);
        lp.leftMargin = 0;
        this.vcallState = lp.height + topMargin;
        if (this.videoInfo.isOnline() && this.chatFragment != null && this.vcallState > 0) {
            this.chatFragment.setLiveStatus(this.vcallState);
        }

        this.fullscreenContainer.setLayoutParams(lp);
    }

    @Override
    public final void notifyCallStart(int hostUid, String callerId, String reportedUid,
                                      String roomId, boolean isaudience, int castLen) {
        if (this.chatFragment != null && this.chatFragment.checkVcallCondition(callerId,
                hostUid, roomId, isaudience, castLen)) {
            MultiBeamInit.triggerQuery(this.multiBeam);
        }
    }

    public final void confirmExit() {
        if ((this.isAudioLive() || this.isGoldGameLive()) && this.isVCalling()) {
            if (this.loadingDialog == null) {
                MyAlertDialog.Builder builder = new MyAlertDialog.Builder(this.activity);
                String text = ResourceManager.getInstance().getString(R.string.watch_stop_confirm_msg);
                if (this.isAudioLive() && this.chatFragment != null && this.chatFragment.isWebGameActive()) {
                    text = ResourceManager.getInstance().getString(R.string.audio_webgame_audience_end_tips);
                }

                builder.setMessage(text);
                builder.setPositiveButton(R.string.yes, new ExitConfirmPositiveListener(this));
                builder.setNegativeButton(R.string.no, new ExitConfirmNegativeListener(this));
                (this.loadingDialog = builder.create()).setOnDismissListener(new ExitConfirmDismissListener(this));
                this.loadingDialog.setCanceledOnTouchOutside(true);
                this.loadingDialog.show();
            }
        } else {
            this.finishWithResult();
        }

    }

    public final void bindCallbacks() {
        if (this.isVcallMode && this.vcallPlayer != null) {
            this.vcallPlayer.playerListener = this;
            this.vcallPlayer.loadingListener = this;
            this.vcallPlayer.hostVideoCallback = this;
            if (this.isAudioLive() || this.isGoldGameLive()) {
                Handler handler = this.mainHandler;
                if (handler != null) {
                    handler.post(new VcallCallbackRunnable(this));
                }
            }
        } else if (this.playerHolder != null) {
            this.playerHolder.setLoadingCallback(this);
            this.playerHolder.setCallback(this);
        }

    }

    public final void showHangupDialog() {
        if (this.encryptor == null) {
            MyAlertDialog.Builder builder = new MyAlertDialog.Builder(this.activity);
            int text;
            if (this.videoInfo == null) {
                text = R.string.vcall_hangup_confirm;
            } else {
                if (this.videoInfo.isNineVideo() && this.videoInfo != null
                        && this.videoInfo.isNineBeamAudio()) {
                    text = R.string.nine_beam_audio_quit_tip;
                } else if (this.isAudioLive() && this.chatFragment != null
                        && this.chatFragment.isWebGameActive()) {
                    text = R.string.audio_webgame_audience_end_tips;
                } else {
                    text = this.videoInfo.isNineVideo() ? R.string.co_broadcast_finish_by_self : R.string.vcall_hangup_confirm;
                }
            }

            builder.setMessage(text);
            builder.setPositiveButton(R.string.yes, new HangupConfirmPositiveListener(this));
            builder.setNegativeButton(R.string.no, new HangupConfirmNegativeListener(this));
            (this.encryptor = builder.create()).setOnDismissListener(new HangupConfirmDismissListener(this));
            this.encryptor.setCanceledOnTouchOutside(true);
            this.encryptor.show();
        }

    }
}
