package com.app.live.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.live.activity.fragment.LiveVideoPlayerActivity;
import com.app.livesdk.ChatFraSdk;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.app.util.VideoUtil;
import com.app.vcall.VCall$StopReason;
import com.app.view.LowMemImageView;
import com.cmcm.live.R;
import com.obleno.recordlib.service.core.StreamSession;
import com.obleno.recordlib.service.model.base.Processor;
import com.torrovex.video.chat.activity.IMStateMachine;
import com.torrovex.video.chat.activity.VideoChatHost;
import com.torrovex.video.chat.request.result.ContributeInfoResult;
import g5.PlayerCallback;
import g5.PlayerInfoListener;
import g5.PlayerStateListener;
import g5.PlayerStats;
import h1.HashUtils;
import h30.TrackerManager;
import k00.DebugFlags;
import li.VcallController;
import n9.PlayStats;
import ni.FloatingWindow;
import ni.FloatingWindowListener;
import oe.ConfigStore;
import pe.PlayerOverlayController;
import pq.Logger;
import q7.RestrictedDialog;
import qw.PraiseEvent;
import t0.HttpCallback;
import t7.VisibilityChecker;
import tt.IdleTimer;
import tt.RetryScheduler;
import w9.FloatingWindowManager;
import y9.ConfigUtils;
import yq.MediaStream;
import yq.StreamStats;
import com.app.security.util.SecurityDialog;
import d1.ResourceHelper;

public class LiveVideoPlayerFragment extends BaseFra
        implements PlayerCallback, PlayerStateListener, VideoChatHost, ChatFraSdk.ChatCallback,
        FloatingWindowListener, ChatFraSdk.ChatStateListener, VideoUtil.CommandListener,
        ChatFraSdk.ChatEventListener, PlayerInfoListener, ChatFraSdk.ChatListener, IdleTimer.Listener {
    public int mode = 0;
    public ViewGroup overlayContainer = null;
    public LowMemImageView coverImage = null;
    public boolean clickActionReported = false;
    public boolean closeGuideShown = false;
    public boolean isDismissed = true;
    public int chatLevel = 1;
    public long elapsedStart = 0L;
    public boolean autoPlay = true;
    public QualitySwitchTask hideRunnableHolder = new QualitySwitchTask();
    public boolean isPaused2 = false;
    public int sessionType = 0;
    public int playerState;
    public String lastStreamId = "0";
    public long delayStart;
    public boolean hasPendingError = false;
    public boolean exitRequested = false;
    public boolean isLiveStream = false;
    public boolean finishOnStop = false;
    public String currentQuality = "";
    public PhoneStateListener phoneStateListener = null;
    public int callState = 0;
    public RetryScheduler bufferingStats;
    public PlayerOverlayController liveInfo;
    public boolean audienceReady;
    public long lastChatTime;
    public IMStateMachine imStateMachine;
    public KewlPlayerVideoHolder playerHolder;
    public ChatFraSdk chatFragment;
    public AccountInfo accountInfo;
    public VideoDataInfo videoInfo;
    public ViewGroup bottomPanel;
    public VcallController bottomPanel2;
    public SecurityDialog alertDialog;
    public SecurityDialog closeDialog;
    public boolean hasVideoSurface;
    public PlayStats.Info playStatInfo;
    public ChatFraSdk.ChatListener chatListener;
    public FloatingWindow vcallPlayer;

    public final void initChatFragment() {
        chatFragment.bindVideoInfo(videoInfo);

        String hostId = null;
        boolean isAnchor = false;

        // The host id prefers videoInfo's anchor, while isAnchor and the nick name below prefer
        // accountInfo. The two sources are checked in opposite order.
        if (videoInfo != null) {
            hostId = videoInfo.anchorId;
        } else if (accountInfo != null) {
            hostId = accountInfo.userId;
        }

        String hostName = this.getAnchorName();
        // videoInfo is dereferenced here without a check, so this method needs a non-null
        // videoInfo, and chatFragment must also be set.
        String roomId = this.videoInfo.roomId;

        if (accountInfo != null) {
            isAnchor = accountInfo.isAnchor();
        } else if (videoInfo != null) {
            isAnchor = videoInfo.isHost;
        }

        boolean isLive = this.videoInfo.isLive();
        String uid = AccountManager2.session.getUserId();
        boolean isHost = TextUtils.equals(this.videoInfo.hostId, uid);

        chatFragment.setHostInfo(hostId, hostName, roomId, isAnchor, isLive, this.videoInfo.hostId, isHost,
                this.videoInfo.sourceType, this.videoInfo.extraFlag);

        String name = null;
        if (accountInfo != null) {
            name = accountInfo.nickName;
        } else if (videoInfo != null) {
            name = videoInfo.nickName;
        }

        chatFragment.setHostName(name);
        this.chatFragment.setRoomFlag(this.videoInfo.pageType == 1);
        this.chatFragment.refreshChat();
        // The user level is passed on only when the account has a non-empty room code.
        if (accountInfo != null && !TextUtils.isEmpty(accountInfo.roomCode)) {
            chatFragment.setUserLevel(accountInfo.userLevel);
        }
        chatFragment.initChatUi();
    }

    @Override
    public int getPlayerState() {
        // Reports 0 while no state machine exists.
        return imStateMachine != null ? imStateMachine.state : 0;
    }

    public void releasePlayer() {
        if (vcallPlayer != null) {
            if (isPlayerReady() && vcallPlayer.session != null) {
                FloatingWindowManager manager = FloatingWindowManager.getInstance();
                MediaStream stream = vcallPlayer.session.stream;
                DebugFlags.log(manager.tag, "putSDK: " + stream);
                // Only one stream is kept in the manager's cache. A second release while one is
                // cached leaves the new stream to the normal stop below. The cached stream's
                // sampler and callbacks are cut, and the manager frees it 3000 ms later unless it
                // is reused first.
                if (stream != null && manager.cachedStream == null) {
                    manager.cachedStream = stream;
                    Processor processor = stream.asAudioSampler();
                    if (processor != null) {
                        processor.stop();
                    }
                    manager.cachedStream.setVideoInfoCallBack(null);
                    manager.cachedStream.setInfoListener(null);
                    manager.handler.postDelayed(manager.releaseRunnable, 3000L);
                }
            }
            FloatingWindow window = vcallPlayer;
            boolean playerReady = isPlayerReady();
            FloatingWindow.log("releasePlayer : " + window.status + "   " + Log.getStackTraceString(new Throwable()));
            // Status 0 means the window has no running session, so the stop and stats steps are
            // skipped. The field reset after this block still always runs.
            if (window.status != 0) {
                StreamSession session = window.session;
                if (session != null) {
                    MediaStream stream = session.stream;
                    if (stream != null) {
                        stream.stopSoundMonitor();
                    }
                }
                window.callback = null;
                if (window.session != null && window.session.getStats() != null) {
                    // Duration is wall time since the window started. countIncreased is true only
                    // when the count grew past its starting value, e.g. 12 over 10.
                    window.session.getStats().duration = System.currentTimeMillis() - window.startTime;
                    if (window.stats != null) {
                        StreamStats streamStats = window.session.getStats();
                        PlayerStats stats = window.stats;
                        streamStats.countIncreased = stats.currentCount > stats.initialCount;
                    }
                }
                if (window.session != null) {
                    window.session.setCallback(null);
                    window.session.stop(VCall$StopReason.USER_QUIT, playerReady);
                    window.session = null;
                }
            }
            window.hostView = null;
            window.playerView = null;
            window.surfaceView = null;
            window.callback = null;
            window.listener = null;
            window.extraData = null;
            window.retryCount = 0;
            // These values return the window to its idle state. Width and height of -1 mean no
            // video size is known yet.
            window.status = 0;
            FloatingWindow.active = false;
            window.released = true;
            window.playing = false;
            window.videoHeight = -1;
            window.videoWidth = -1;
        }
    }

    public final void reportPlayStats(boolean flag, int streamType) {
        PlayerStats stats = playerHolder != null && !isLiveStream ? playerHolder.getStats() : null;
        // Live streams take stats from the floating window, and other streams from the player
        // holder. Stats stay null when neither source applies.
        if (vcallPlayer != null && isLiveStream) {
            stats = vcallPlayer.stats;
        }

        if (bufferingStats != null) {
            bufferingStats.stats = stats;
            bufferingStats.record(callState, hasPendingError, isLiveStream, flag, streamType);
        }
    }

    public final void removeChatFragment() {
        if (chatFragment != null && isFragmentAttached()) {
            // detachFlag is set before the removal is committed. Nulling the field afterwards
            // makes later calls do nothing.
            chatFragment.detachFlag = true;
            // State loss is allowed so removal still works after the activity has saved its state.
            getChildFragmentManager().beginTransaction().remove(chatFragment).commitAllowingStateLoss();
            chatFragment = null;
            DebugFlags.log("CMVideoPlayerFragment", "removeChatFragment:    CMPlayFra:  " + this);
        }
    }

    public final void showQuitConfirmDialog() {
        if ((isPremiereVideo() || isTrailerVideo()) && isChildPlaying()) {
            // A confirmation already on screen blocks a second one. Yes, No and dismiss all clear
            // the field.
            if (closeDialog != null) return;

            SecurityDialog.SecurityDialogBuilder builder = new SecurityDialog.SecurityDialogBuilder(activity);
            String message = ResourceHelper.getInstance().getString(R.string.watch_stop_confirm_msg);
            // A premiere with an active chat uses the end-tips message instead of the generic stop
            // prompt.
            if (isPremiereVideo() && chatFragment != null && chatFragment.isChatActive()) {
                message = ResourceHelper.getInstance().getString(R.string.audio_webgame_audience_end_tips);
            }
            builder.content.message = message;
            builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    closeDialog = null;
                    if (isPremiereVideo() && chatFragment != null) {
                        // Only a premiere leaves the chat room before finishing, and this happens
                        // only when the chat fragment still exists.
                        chatFragment.leaveRoom();
                    }
                    finishActivity();
                }
            });
            builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    closeDialog = null;
                }
            });
            closeDialog = builder.create();
            closeDialog.onDismissListener = new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    closeDialog = null;
                }
            };
            closeDialog.setCanceledOnTouchOutside(true);
            closeDialog.show();
        } else {
            finishActivity();
        }
    }

    public void showHangupDialog() {
        // Only one hangup dialog exists at a time. Every exit path, including dismiss, clears the
        // field so the next request can show it again.
        if (alertDialog != null) return;

        SecurityDialog.SecurityDialogBuilder builder = new SecurityDialog.SecurityDialogBuilder(activity);
        int messageResId = R.string.vcall_hangup_confirm;
        if (videoInfo != null) {
            // Message priority is a co-broadcast on a live video first, then a premiere with
            // active chat, then any co-broadcast, and otherwise the default hangup text.
            if (videoInfo.isCoBroadcast() && isLiveVideo()) {
                messageResId = R.string.nine_beam_audio_quit_tip;

            } else if (isPremiereVideo() && chatFragment != null && chatFragment.isChatActive()) {
                messageResId = R.string.audio_webgame_audience_end_tips;

            } else if (videoInfo.isCoBroadcast()) {
                messageResId = R.string.co_broadcast_finish_by_self;
            }
        }
        builder.setMessage(messageResId);
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LiveVideoPlayerFragment.this.alertDialog = null;
                if (chatFragment != null && chatFragment.isCallRunning() ) {
                    stopVcallChat();
                }
            }
        });
        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                alertDialog = null;
                // Clearing finishOnStop means declining the hangup does not close the screen later
                // when the call stops.
                finishOnStop = false;
            }
        });
        alertDialog = builder.create();
        alertDialog.onDismissListener = new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                alertDialog = null;
            }
        };
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
    }

    public final void reportWatchStart() {
        // Quality falls back to 0 when no play stats have been collected.
        int streamQuality = playStatInfo != null ? playStatInfo.quality : 0;
        if (videoInfo == null) {
            return;
        }
        if (videoInfo.isLive()) {
            // The first byte is 1 for a start and 2 for an end, and the second is 1 for live and 2
            // for a call. Other video types send nothing.
            ConfigUtils.reportWatch((byte) 1, (byte) 1, streamQuality, (byte) 0, videoInfo.roomId, (byte) 0, videoInfo.hostId);
        } else if (videoInfo.isVcall()) {
            ConfigUtils.reportWatch((byte) 1, (byte) 2, streamQuality, (byte) 0, videoInfo.roomId, (byte) 0, videoInfo.hostId);
        }
    }

    public final boolean showRestrictedDialog() {
        // Returns true when the restricted dialog was shown, so the caller should stop opening the
        // video.
        if (!checkVersionSupported(videoInfo, getActivity(), false)) {
            RestrictedDialog dialog = new RestrictedDialog(activity, new RestrictedDialog.Callback() {
            }, 1711276032);
            dialog.setCanceledOnTouchOutside(true);
            // no title bar
            dialog.requestWindowFeature(1);
            // The window feature must be requested before show(), so this order has to stay.
            dialog.show();
            return true;
        }
        return false;
    }

    public final void reportWatchEnd(byte streamErrorType) {
        int streamQuality = playStatInfo != null ? playStatInfo.quality : 0;
        if (videoInfo == null) {
            return;
        }
        if (videoInfo.isLive()) {
            ConfigUtils.reportWatch((byte) 2, (byte) 1, streamQuality, streamErrorType, videoInfo.roomId, (byte) 2, videoInfo.hostId);
        } else if (videoInfo.isVcall()) {
            ConfigUtils.reportWatch((byte) 2, (byte) 2, streamQuality, streamErrorType, videoInfo.roomId, (byte) 2, videoInfo.hostId);
        }
    }

    public final void sendContribution() {
        if (videoInfo == null || !videoInfo.isLive()) {
            return;
        }
        // The stats object is filled and started only once, on the first call where it has no
        // videoInfo yet. Later calls only refetch contribution info.
        if (bufferingStats != null && bufferingStats.videoInfo == null) {
            bufferingStats.videoInfo = videoInfo;
            // streamMode 1 is recorded as quality 2, and every other mode as 1.
            bufferingStats.streamQuality = (byte) (videoInfo.streamMode == 1 ? 2 : 1);
            bufferingStats.nodeId = videoInfo.nodeId;
            int videoKind = videoInfo.videoKind;
            int playType = 2;
            // The mapping from videoKind to playType is 1→1, 2→2, 8→6, 10→10, 11→13, and any other
            // value→1.
            if (!videoInfo.isLive() && bufferingStats.videoInfo.isVcall()) {
                playType = 12;
            } else if (videoKind == 1) {
                playType = 1;
            } else if (videoKind == 8) {
                playType = 6;
            } else if (videoKind == 10) {
                playType = 10;
            } else if (videoKind == 11) {
                playType = 13;
            } else if (videoKind != 2) {
                playType = 1;
            }
            bufferingStats.playType = (byte) playType;
            bufferingStats.start();
        }
        NetVideoStatUtils.getContributeInfo(
                videoInfo.hostId, AccountManager2.session.getUserId(), videoInfo.roomId, videoInfo.subType,
                new HttpCallback() {
                    @Override
                    public void onResult(int result, Object data) {
                        Logger.error("kewl-LogNoTag", "NetVideoStat:Contribute uid: " + AccountManager2.session.getUserId() + " hostid: " + videoInfo.hostId + " result: " + result);
                        if (result == 1) {
                            String value = (String) data;
                            // An empty body with result 1 posts no chat event, but it still falls
                            // through to the zero-valued report.
                            if (!TextUtils.isEmpty(value)) {
                                ContributeInfoResult contributeInfoResult = ContributeInfoResult.parse(value);
                                if (contributeInfoResult != null && contributeInfoResult.isSuccess()) {
                                    if (chatFragment != null) {
                                        chatFragment.setRewardPrivilege(contributeInfoResult.data.rewardPrivilege);
                                        chatFragment.setHotValue(contributeInfoResult.data.hotValue);
                                    }
                                    PraiseEvent praiseEvent = new PraiseEvent();
                                    praiseEvent.praise = contributeInfoResult.data.praise;
                                    TrackerManager.getInstance().track(praiseEvent);
                                    LiveVideoPlayerFragment.postChatEvent(LiveVideoPlayerFragment.this, contributeInfoResult);
                                    if (bufferingStats != null) {
                                        bufferingStats.reportResult(
                                                sessionType,
                                                playerState,
                                                getRoomType(),
                                                getVideoType(),
                                                lastStreamId,
                                                contributeInfoResult.data.guardType,
                                                contributeInfoResult.data.fanLevel
                                        );
                                    }
                                    // Returning here keeps the zero-valued guard and fan report
                                    // below from running after a successful report.
                                    return;
                                } else {
                                    ContributeInfoResult errorResult = new ContributeInfoResult();
                                    errorResult.setError();
                                    LiveVideoPlayerFragment.postChatEvent(LiveVideoPlayerFragment.this, errorResult);
                                }
                            }
                        } else {
                            ContributeInfoResult errorResult = new ContributeInfoResult();
                            errorResult.setError();
                            LiveVideoPlayerFragment.postChatEvent(LiveVideoPlayerFragment.this, errorResult);
                        }
                        // Failed requests and empty bodies report a guard type and fan level of 0.
                        if (bufferingStats != null) {
                            bufferingStats.reportResult(sessionType, playerState, getRoomType(), getVideoType(), lastStreamId, 0, 0);
                        }
                    }
                },
                getCallbackKey()
        );
    }

    @Override
    public void onChatStateChanged() {
        if (chatListener != null) {
            chatListener.onChatStateChanged();
        }
    }

    public void handleCloseRequest(boolean flag1) {
        if ((isPremiereVideo() || isTrailerVideo()) && isChildPlaying()) {
            showQuitConfirmDialog();
        } else {
            // When a call is running, the call is hidden instead of finishing now. finishOnStop
            // marks that the screen should close once the call ends.
            if (isChildPlaying() && !isEndShowing() && chatFragment.isCallRunning())  {
                finishOnStop = true;
                chatFragment.hideCall();
            } else {
                ConfigStore configStore = ConfigStore.getInstance();
                boolean isCloseGuide = configStore.getBoolean("config_live_close_guide" + AccountManager2.session.getUserId(), true);
                boolean isLive = videoInfo == null ? true : videoInfo.isLive();
                // The close guide is shown at most once per screen. The config key is per user and
                // defaults to true, and a missing videoInfo counts as live.
                if (isCloseGuide && isLive && !isTrailerVideo() && !isEndShowing() && !this.closeGuideShown) {
                    if (chatFragment != null && !chatFragment.isChatReady() && !isPremiereVideo()) {
                        chatFragment.showCloseGuide();
                        return;
                    }
                }
                exitRequested = true;
                if (activity instanceof LiveVideoPlayerActivity) {
                    int newPosition = ((LiveVideoPlayerActivity) activity).newPosition;
                    Intent data = new Intent();
                    data.putExtra("param_currentpage", newPosition);
                    activity.setResult(Activity.RESULT_OK, data);
                }
                // setResult keeps only the last value, so this intent replaces the page-position
                // result set just above.
                if (!flag1) {
                    Intent data = new Intent();
                    data.putExtra("delect_last_data", true);
                    activity.setResult(Activity.RESULT_OK, data);
                }
                finishActivity();
            }
        }
    }


    public void reportClickAction(int action) {
        if (this.clickActionReported) {
            return;
        }
        PlayerStats stats = null;
        if (this.playerHolder != null && !isLiveStream) {
            stats = this.playerHolder.getStats();
        }
        if (isLiveStream && vcallPlayer != null) {
            stats = vcallPlayer.stats;
        }
        int duration = 0;
        if (stats != null && stats.startTime > 0) {
            // The elapsed milliseconds are cast to int before dividing, giving whole seconds. For
            // example, 90500 ms gives 90.
            duration = (int) (System.currentTimeMillis() - stats.startTime) / 1000;
        }
        if (videoInfo != null) {
            // The flag is set only when videoInfo exists, so a call without it does not use up the
            // single report. Any action not listed below still sets the flag and reports nothing.
            clickActionReported = true;
            int pageType = isChildPlaying() ? 2 : 1;
            int playerType = isLiveStream ? 2 : 1;
            String roomId = videoInfo.roomId;
            int videoKind = videoInfo.videoKind;
            int currentMode = mode;
            int index = videoInfo.index;
            // Action 0 reports group 1. Actions 1–9 report group 2 with the same sub-code. Actions
            // 10–12 report group 3 with codes 1–3, 13 reports group 4 code 1, 14 reports group 3
            // code 12, and 15 and 16 both report group 2 code 10.
            switch (action) {
                case 0:
                    VisibilityChecker.report(pageType, roomId, duration, videoKind, 0, 1, 0, currentMode, index, "", playerType, 4);
                    break;
                case 1:
                    VisibilityChecker.report(pageType, roomId, duration, videoKind, 0, 2, 1, currentMode, index, "", playerType, 4);
                    break;
                case 2:
                    VisibilityChecker.report(pageType, roomId, duration, videoKind, 0, 2, 2, currentMode, index, "", playerType, 4);
                    break;
                case 3:
                    VisibilityChecker.report(pageType, roomId, duration, videoKind, 0, 2, 3, currentMode, index, "", playerType, 4);
                    break;
                case 4:
                    VisibilityChecker.report(pageType, roomId, duration, videoKind, 0, 2, 4, currentMode, index, "", playerType, 4);
                    break;
                case 5:
                    VisibilityChecker.report(pageType, roomId, duration, videoKind, 0, 2, 5, currentMode, index, "", playerType, 4);
                    break;
                case 6:
                    VisibilityChecker.report(pageType, roomId, duration, videoKind, 0, 2, 6, currentMode, index, "", playerType, 4);
                    break;
                case 7:
                    VisibilityChecker.report(pageType, roomId, duration, videoKind, 0, 2, 7, currentMode, index, "", playerType, 4);
                    break;
                case 8:
                    VisibilityChecker.report(pageType, roomId, duration, videoKind, 0, 2, 8, currentMode, index, "", playerType, 4);
                    break;
                case 9:
                    VisibilityChecker.report(pageType, roomId, duration, videoKind, 0, 2, 9, currentMode, index, "", playerType, 4);
                    break;
                case 10:
                    VisibilityChecker.report(pageType, roomId, duration, videoKind, 0, 3, 1, currentMode, index, "", playerType, 4);
                    break;
                case 11:
                    VisibilityChecker.report(pageType, roomId, duration, videoKind, 0, 3, 2, currentMode, index, "", playerType, 4);
                    break;
                case 12:
                    VisibilityChecker.report(pageType, roomId, duration, videoKind, 0, 3, 3, currentMode, index, "", playerType, 4);
                    break;
                case 13:
                    VisibilityChecker.report(pageType, roomId, duration, videoKind, 0, 4, 1, currentMode, index, "", playerType, 4);
                    break;
                case 14:
                    VisibilityChecker.report(pageType, roomId, duration, videoKind, 0, 3, 12, currentMode, index, "", playerType, 4);
                    break;
                case 15:
                case 16:
                    VisibilityChecker.report(pageType, roomId, duration, videoKind, 0, 2, 10, currentMode, index, "", playerType, 4);
                    break;
                default:
                    break;
            }
        }
    }

    public final String getSignedKey(String payload) {
        // An empty payload returns "" without hashing. Otherwise the hash input is lastChatTime in
        // decimal followed by the payload, e.g. 1700 and "ab" become "1700ab".
        return TextUtils.isEmpty(payload) ? "" : HashUtils.hash(lastChatTime + payload);
    }

    public final void startPlayback() {
        // The start time is set only on the first call, so replays keep the original start.
        if (elapsedStart == 0L) {
            elapsedStart = System.currentTimeMillis();
        }
        // Any pending play check is cancelled first, so only one check is queued per start.
        handler.removeCallbacks(playCheckTask);
        setLoading(true);

        if (playerHolder != null) {
            playerHolder.startPlay(true, hideRunnableHolder);
        }
    }
}
