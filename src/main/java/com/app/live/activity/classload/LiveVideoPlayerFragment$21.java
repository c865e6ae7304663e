/*
 * Handles the result of a live-video detail query for LiveVideoPlayerFragment. On failure it hands
 * the work to the main-thread handler. On success it chooses between a load error, a switch to
 * another video, a stop with a reason, or playback. It bails out while owner.isFirstLoad is set or
 * the fragment is gone, saves reporting fields from the old owner.videoInfo, replaces it with the
 * server's vdi, and copies those fields back. It also refreshes the shared artifact cache, paid
 * dialog, pay watcher and chat state, then runs the stop checks in a fixed order.
 */
package com.app.live.activity.classload;

import android.app.Dialog;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.StringUtils2;
import com.app.live.StringDecryptor;
import com.app.live.activity.NetVideoStatUtils$IQueryVideoCallback2;
import com.app.live.activity.NetVideoStatUtils$WatchLiveInfo;
import com.app.live.pay.PaidLiveRequestManager;
import com.app.livesdk.StringDecoder;
import com.app.user.NetworkToast;
import com.app.user.account.AccountManager2;
import com.app.user.account.LocalizedConfig;
import com.app.user.dialog.PaidLiveBroadcastDialog;
import com.app.util.LevelUtils;
import com.app.util.PermissionUtil;
import com.app.vcall.AudienceVcallPlayer;
import com.torrovex.video.chat.activity.ChatMessageDispatcher;
import com.torrovex.video.chat.privatepaylive.PrivatePayLiveWatcherController;
import app.AppContext;

class LiveVideoPlayerFragment$21 implements NetVideoStatUtils$IQueryVideoCallback2 {
    /**
     * When false, the user info dialog is shown after a successful load.
     */
    final boolean hasDetail;
    /**
     * When true, a missing response shows the load failure even if the owner already has a video
     * source.
     */
    final boolean isOnlyHasVid;
    final String vid;
    final LiveVideoPlayerFragment owner;

    public LiveVideoPlayerFragment$21(final LiveVideoPlayerFragment fragment, final String vid, final boolean hasDetail, final boolean isOnlyHasVid) {
        this.owner = fragment;
        this.vid = vid;
        this.hasDetail = hasDetail;
        this.isOnlyHasVid = isOnlyHasVid;
    }

    @Override
    public void onGetVideoFailed(final Exception e) {
        // The exception is not passed on; the follow-up is a LiveVideoPlayerFragment$21$1 built
        // with this callback and given to MainThreadHandler.post.
        MainThreadHandler.post(new LiveVideoPlayerFragment$21$1(this));
    }

    @Override
    public void onGetVideoSuccess(final NetVideoStatUtils$WatchLiveInfo watchLiveInfo) {
        // The log line carries isFirstLoad, the isForbid value (empty text when watchLiveInfo is
        // null) and hasVideoSrc.
        String logTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(owner.isFirstLoad);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(watchLiveInfo != null ? (Object) Integer.valueOf(watchLiveInfo.isForbid) : "");
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
        com.ralviria.recordlib.service.util.RecordLog.logTagged(logTag, builder.append(owner.hasVideoSrc).toString());
        // Returning here before any state changes keeps a late response from touching a detached
        // or finishing fragment.
        if (owner.isFirstLoad || !owner.isActivityAlive() || !owner.isAdded() || owner.isActivityFinishing()) {
            return;
        }
        if (watchLiveInfo == null || watchLiveInfo.vdi == null) {
            // With no vdi, a source that is already playing is kept unless only a vid was known.
            // For example, isOnlyHasVid false and hasVideoSrc true returns silently; otherwise the
            // network toast and the load-failed view appear.
            if (!this.isOnlyHasVid && owner.hasVideoSrc) {
                return;
            }
            String[] messages = new String[0];
            NetworkToast.showNetworkError(LiveVideoPlayerFragment.LOG_TAG, messages);
            owner.loadFailed = true;
            owner.showLoadFailed();
            return;
        }
        // Compares the old info, still in owner.videoInfo, with the new data, so it must run
        // before the replacement below: true when the current video was online and the new one is
        // not.
        boolean visibleChange = owner.videoInfo != null && owner.videoInfo.isOnline() && !watchLiveInfo.vdi.isOnline();
        // Also needs a changed video source, a video that is not deleted, and an existing player
        // source; both flags feed the offline stop check near the end.
        boolean offlineNoSrc = owner.videoInfo != null && owner.videoInfo.isOnline() && !owner.videoInfo.getVideosrc().equals(watchLiveInfo.vdi.getVideosrc()) && !watchLiveInfo.vdi.isOnline() && !watchLiveInfo.vdi.isDelete() && owner.hasVideoSrc;
        String curC = "";
        String curD = "";
        String curRid = "";
        int curReportPosition = 0;
        int curCategory = 0;
        boolean hasCurVideo = false;
        // Saves the old reporting fields so they can be written back onto the new info after it
        // replaces the old one.
        if (owner.videoInfo != null) {
            hasCurVideo = true;
            curC = owner.videoInfo.getC();
            curD = owner.videoInfo.getD();
            curRid = owner.videoInfo.getRid();
            curReportPosition = owner.videoInfo.getReportPosition();
            curCategory = owner.videoInfo.getShowCategory();
        }
        // True only when the old info has vcall play mode -1 and an empty source, and the new
        // video is neither paid nor private; it triggers startPlayer(true) once the info is
        // replaced.
        final boolean playerVideoSrcEmpty = owner.videoInfo != null && owner.videoInfo.getVcallPlyeyMode() == -1 && StringUtils2.isEmpty(owner.videoInfo.getVideosrc()) && !watchLiveInfo.vdi.isPaidOrPrivateLive();
        boolean setupVideoSource = false;
        final String[] split = com.vk.sdk.api.model.b.A("", "", StringDecryptor.decrypt("", ""), this.vid);
        // switch to the video the server returned when it differs from the requested one
        if (split.length > 1 && !TextUtils.isEmpty(split[0]) && !TextUtils.isEmpty(watchLiveInfo.vdi.getVideoId())) {
            // On a mismatch, the videos between the two ids are removed from the refresh helper
            // and vdi goes to onNextVideoCome. setupVideoSource then makes the method return right
            // after the user info dialog, skipping the stop checks and playback.
            if (!TextUtils.equals(split[0], watchLiveInfo.vdi.getVideoId())) {
                String switchMessage = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + owner;
                com.ralviria.recordlib.service.util.RecordLog.logTagged(LiveVideoPlayerFragment.LOG_TAG, switchMessage);
                if (owner.liveRefreshHelper != null) {
                    owner.liveRefreshHelper.removeVideosBetween(split[0], watchLiveInfo.vdi.getVideoId());
                    if (owner.activity instanceof LiveVideoPlayerActivity) {
                        ((LiveVideoPlayerActivity) owner.activity).onVideoSwitched();
                    }
                }
                owner.onNextVideoCome(watchLiveInfo.vdi);
                setupVideoSource = true;
            }
        }
        // The small and video multi-source lists are decrypted with lastMessage only when
        // lastMessage is non-empty.
        if (!TextUtils.isEmpty(owner.lastMessage) && watchLiveInfo.vdi != null) {
            watchLiveInfo.vdi.decryptSmallMutliSourcesPrivate(owner.lastMessage);
            watchLiveInfo.vdi.decryptVideoMutliSourcesPrivate(owner.lastMessage);
        }
        if (watchLiveInfo.vdi != null) {
            LocalizedConfig info = watchLiveInfo.vdi.getArtifactInfo();
            // Present artifact info is copied field by field into the shared
            // AccountManager2.artifactCache under the manager's lock. For a removed room
            // (getIsRemoveRoom() == 1) the cache is left as it was. Absent info resets the cache
            // to zeros and empty strings.
            if (info != null) {
                if (watchLiveInfo.vdi.getIsRemoveRoom() != 1) {
                    AccountManager2 manager = AccountManager2.instance;
                    synchronized (manager) {
                        LocalizedConfig cache = manager.artifactCache;
                        cache.type = info.type;
                        cache.title = info.title;
                        cache.level = info.level;
                        cache.count = info.count;
                        cache.icon = info.icon;
                        cache.content = info.content;
                    }
                }
            } else {
                AccountManager2 manager = AccountManager2.instance;
                synchronized (manager) {
                    LocalizedConfig cache = manager.artifactCache;
                    cache.type = 0;
                    cache.title = "";
                    cache.level = 0;
                    cache.count = 0;
                    cache.icon = "";
                    cache.content = "";
                }
            }
        }
        boolean isNewVideo;
        // isNewVideo is false only when the old info has a non-empty source and the same video id.
        // For example, old id "a" with a source and new id "a" gives false, while an empty old
        // source gives true; the value goes to startPlayback.
        boolean videoIdEmpty = owner.videoInfo == null || watchLiveInfo.vdi == null;
        if (videoIdEmpty) {
            isNewVideo = true;
        } else {
            if (!TextUtils.isEmpty(owner.videoInfo.getVideosrc()) && TextUtils.equals(owner.videoInfo.getVideoId(), watchLiveInfo.vdi.getVideoId())) {
                isNewVideo = false;
            } else {
                isNewVideo = true;
            }
        }
        // From here owner.videoInfo holds the new data, and every later read uses it.
        owner.videoInfo = watchLiveInfo.vdi;
        // While the exit dialog is shown, playback is blocked through canPlay and nothing after
        // this runs.
        if (owner.showExitDialog()) {
            owner.canPlay = false;
            return;
        }

        owner.logVcallState();
        if (playerVideoSrcEmpty) {
            owner.startPlayer(true);
        }
        if (owner.paidLiveHelper != null && owner.videoInfo != null) {
            // A paid-live broadcast dialog that is showing gets the new title and the viewer count
            // formatted by LevelUtils.formatCount.
            Dialog paidDialog = owner.paidLiveHelper.mDanmakuDialog;
            if (paidDialog != null && paidDialog.isShowing()) {
                String dialogText = owner.videoInfo.getTitle();
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                PaidLiveBroadcastDialog broadcastDialog = owner.paidLiveHelper.mDanmakuDialog;
                int watchLivePerson = owner.videoInfo.getWatchLivePerson();
                broadcastDialog.titleTextView.setText(dialogText);
                broadcastDialog.viewedNumberTextView.setText(LevelUtils.formatCount(watchLivePerson));
            }
        }
        // For a private pay video the watcher is initialised first, then given the new info and
        // viewer count.
        if (owner.videoInfo.isPrivatePayVideo()) {
            owner.initPrivatePayWatcher(owner.videoInfo);
            PrivatePayLiveWatcherController controller = owner.privatePayWatcher;
            controller.videoInfo = owner.videoInfo;
            controller.watchLivePerson = owner.videoInfo.getWatchLivePerson();
        }
        if (owner.chatFragmentBase != null) {
            final boolean l = owner.videoInfo.isSubscribeHost();
            final boolean a1 = owner.videoInfo.isSubscribeUpgrade();
            if (owner.chatFragmentBase != null) {
                final ChatMessageDispatcher chatFragmentBase = owner.chatFragmentBase;
                // The chat dispatcher is updated only when a subscribe flag changed; the join
                // notice is re-sent only for the user's own join message after joining.
                if (chatFragmentBase.isAnchorOnline != l || chatFragmentBase.isReady != a1) {
                    chatFragmentBase.isAnchorOnline = l;
                    chatFragmentBase.isReady = a1;
                    if (chatFragmentBase.hasJoined && chatFragmentBase.joinMsg != null && chatFragmentBase.joinMsg.getIsMine()) {
                        chatFragmentBase.joinMsg.setShowSubscribePrivilege(l);
                        chatFragmentBase.joinMsg.setShowSubscribePrivilegeUpgrade(a1);
                        if (chatFragmentBase.chatView != null) {
                            chatFragmentBase.chatView.onJoinChatroomNotice(chatFragmentBase.joinMsg);
                        }
                    }
                }
            }
        }
        // Audio live and gold game videos clear the loading state here, ahead of playback.
        if (owner.videoInfo != null && (owner.videoInfo.isAudioLive() || owner.videoInfo.isGoldGameVideo())) {
            owner.updateLoadingState(false);
        }
        // Restores the saved reporting values. c and d go through the proxy with argument 2, and
        // build() runs before rid, report position and category are set.
        if (hasCurVideo) {
            owner.videoInfo.videoDataInfoProxy.access_c(curC, 2);
            owner.videoInfo.videoDataInfoProxy.access_d(curD, 2);
            owner.videoInfo.build();
            owner.videoInfo.setRid(curRid);
            owner.videoInfo.setReportPosition(curReportPosition);
            owner.videoInfo.setShowCategory(curCategory);
        }
        if (owner.chatFragment != null) {
            // The vcall state is forwarded only when online and vcallState > 0; room info is bound
            // either way.
            if (owner.videoInfo.isOnline() && owner.chatFragment != null && owner.vcallState > 0) {
                owner.chatFragment.setLiveStatus(owner.vcallState);
            }
            owner.chatFragment.bindRoomInfo(owner.videoInfo);
        }
        // Logs the vcall mode fields under AudienceVcallPlayer.logTag.
        StringBuilder vcallBuilder = new StringBuilder();
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), vcallBuilder);
        vcallBuilder.append(owner.isVcallMode);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), vcallBuilder);
        vcallBuilder.append(owner.videoInfo.getVcallPlyeyMode());
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), vcallBuilder);
        vcallBuilder.append(owner.videoInfo.getIsJoinRoomVcallPlay());
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), vcallBuilder);
        vcallBuilder.append(owner.videoInfo.getIsExitBeamVcallPlay());
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), vcallBuilder);
        com.ralviria.recordlib.service.util.RecordLog.logTagged(AudienceVcallPlayer.logTag, vcallBuilder.append(owner.videoInfo.getIsVcallPlayServer()).toString());
        // The user info dialog shows when no detail was supplied or after a video switch.
        if (!hasDetail || setupVideoSource) {
            owner.showUserInfoDialog();
        }
        if (setupVideoSource) {
            return;
        }
        // Stop checks run in this order, and the first match sets displayMode 2 and returns. They
        // pass these code pairs to notifyLiveStop: deleted (2,1), isForbid 1 (3,3), isForbid 2
        // (8,3), empty source (0,2), gone offline (0,2), blacklisted (4,4), removed room (6,15).
        if (owner.videoInfo.isDelete()) {
            owner.displayMode = 2;
            owner.notifyLiveStop(2, 1);
            return;
        }
        if (watchLiveInfo.isForbid == 1) {
            owner.displayMode = 2;
            owner.notifyLiveStop(3, 3);
            return;
        }
        if (watchLiveInfo.isForbid == 2) {
            owner.displayMode = 2;
            owner.notifyLiveStop(8, 3);
            return;
        }
        if (TextUtils.isEmpty(owner.videoInfo.getVideosrc())) {
            owner.displayMode = 2;
            owner.notifyLiveStop(0, 2);
            return;
        }
        if (offlineNoSrc || visibleChange) {
            owner.displayMode = 2;
            owner.notifyLiveStop(0, 2);
            return;
        }
        if (owner.videoInfo.getIsblack() == 1) {
            owner.displayMode = 2;
            owner.notifyLiveStop(4, 4);
            return;
        }
        if (owner.videoInfo.getIsRemoveRoom() == 1) {
            owner.displayMode = 2;
            final LocalizedConfig info2 = owner.videoInfo.getArtifactInfo();
            if (info2 != null) {
                // A removed room with artifact info uses onLiveStop with code 7, reason 15 and the
                // artifact title and content, instead of the plain notifyLiveStop.
                owner.onLiveStop(7, "", 15, info2.title, info2.content, "");
                return;
            }
            owner.notifyLiveStop(6, 15);
            return;
        }
        // Playback tracking is reset (first-frame flag, buffer count, last position), and pending
        // hide, timeout and stall tasks are cancelled before playback starts.
        owner.isChatReady = true;
        owner.loadCoverShot();
        owner.isFirstFrameShown = false;
        owner.bufferCount = 0;
        owner.lastPlayPosition = 0L;
        owner.cancelHideTask();
        owner.cancelTimeout();
        owner.clearStallTask();
        // Without an existing source, playback starts with isNewVideo; otherwise the current
        // stream is kept and only the chat fragment is rebound.
        if (!owner.hasVideoSrc) {
            owner.startPlayback(isNewVideo);
        } else if (owner.chatFragment != null) {
            owner.bindChatFragment();
        }
        // owner.isFinishing is set before the TelephonyManager listen call with 32
        // (LISTEN_CALL_STATE), so later loads skip this block; the listener is created once and
        // reused.
        if (!PermissionUtil.hasPermission(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) && !owner.isFinishing) {
            if (owner.phoneStateListener == null) {
                owner.phoneStateListener = new LiveVideoPlayerFragment.VideoPhoneStateListener(owner);
            }
            owner.isFinishing = true;
            ((TelephonyManager) AppContext.application.getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))).listen(owner.phoneStateListener, 32);
        }
        if (owner.chatFragmentBase != null && owner.videoInfo != null) {
            owner.chatFragmentBase.isFollowPending = owner.videoInfo.isOfficialChannelLive();
        }
        // For nine-beam audio, audio live and gold game rooms the scroll layout cannot be cleared.
        if ((owner.videoInfo != null && owner.videoInfo.isNineBeamAudio()) || owner.isAudioLive() || owner.isGoldGameLive()) {
            if (owner.scrollLayout != null) {
                owner.scrollLayout.setCanClear(false);
            }
        }
        // apply or request paid-live data unless a blocking dialog is already showing
        if (!owner.isVideoUnavailable()) {
            Dialog shownPaidDialog = owner.paidLiveHelper != null ? owner.paidLiveHelper.mDanmakuDialog : null;
            if (shownPaidDialog != null && shownPaidDialog.isShowing()) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            } else if (owner.dialogHelper == null || !owner.dialogHelper.isShowing()) {
                PrivatePayLiveWatcherController controller = owner.privatePayWatcher;
                if (controller == null || controller.payDialogProxy == null || !controller.payDialogProxy.isShowing()) {
                    // A cached paidFetchResult is applied and bound to the chat manager. Otherwise
                    // canPlay stays false while a PaidLiveRequestManager fetch, with
                    // LiveVideoPlayerFragment$25 as callback, runs for this video id.
                    if (owner.paidFetchResult != null) {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        owner.handlePaidLiveResult(owner.paidFetchResult);
                        if (owner.chatManager != null) {
                            owner.chatManager.bindGold(owner.paidFetchResult);
                        }
                    } else {
                        owner.canPlay = false;
                        new PaidLiveRequestManager(owner.mainHandler).fetchPaidLiveInfo(owner.videoInfo.getVideoId(), new LiveVideoPlayerFragment$25(owner));
                    }
                }
            }
        }
        // The chat fragment hears that the player is ready only when both playback and chat flags
        // are set.
        if (owner.isPlaybackReady && owner.isChatReady && owner.chatFragment != null) {
            owner.chatFragment.onPlayerReady();
        }
        owner.initStats();
    }
}
