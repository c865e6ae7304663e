package com.torrovex.video.chat.activity;

import android.text.TextUtils;
import com.app.immsg.msg.InteractEndMsgContent;
import com.app.immsg.msg.InteractEndUserMsgContent;
import com.app.immsg.msg.InteractEntryMsgContent;
import com.app.immsg.msg.InteractMsgContent;
import com.app.immsg.msg.InteractPreviewMsgContent;
import com.app.immsg.msg.InteractSevenApplyMsgContent;
import com.torrovex.video.chat.vcall.host.HostVCallHintManage;
import com.torrovex.video.chat.vcall.host.HostVcallHintManager;
import com.torrovex.video.chat.vcall.host.VCallUser;
import com.torrovex.video.chat.vcall.host.VcallUserInfo;
import msg.listener.MessageListener;
import app.live.chat.RoomMessage;

import java.util.ArrayList;

public final class ChatMessageDispatcher implements MessageListener {

    public int fanLevel;
    public ChatView chatView;
    public String userId;
    public String roomId2;
    public String hostUserId;
    public RoomMessage joinEffect;
    public RoomMessage delayTask;
    public int hideEffect;
    public int interactMode;
    public int interactIndex;
    public int interactState;

    public final void onInteractEnd(InteractEndMsgContent content) {
        if (content == null)
            return;

        if (content.getIsMine()) {
            dispatchMessage(content, roomId2);
        } else {
            if (chatView != null && chatView.isLandscapeMode()) {
                chatView.onLoadingFinished();
            }
        }
    }

    public final void onInteractEndUser(InteractEndUserMsgContent content) {
        if (content == null)
            return;

        if (content.getIsMine()) {
            dispatchMessage(content, roomId2);
        }
    }

    public final void onInteractEntry(InteractEntryMsgContent content) {
        if (content != null) {
            if (content.getIsMine()) {
                dispatchMessage(content, roomId2);
            } else if (chatView != null && chatView.isInteractionActive()) {
                HostVcallHintManager hintManager = chatView.getVcallHostController();
                if (!hintManager.enabled || hintManager.vcallController == null)
                    return;
                com.app.livesdk.LiveLog.d(com.app.StringUtil.join("", "",
                        com.app.live.StringDecryptor.decrypt("", ""),
                        "", ""),
                        com.app.live.StringDecryptor.decrypt("", ""));
                content.getNickName();
                com.app.livesdk.LiveLog.d(com.app.live.StringDecryptor.decrypt("", ""),
                        com.app.live.StringDecryptor.decrypt("", ""));
                content.getUid();
                com.app.livesdk.LiveLog.d(com.app.live.StringDecryptor.decrypt("", ""),
                        com.app.live.StringDecryptor.decrypt("", ""));
                content.getFaceUrl();
                VcallUserInfo userInfo = new VcallUserInfo(0);
                userInfo.userId = "";
                userInfo.nickname = "";
                userInfo.statusCode = text.TextDefaults.get(com.app.live.StringDecryptor.decrypt("", ""),
                        com.app.live.StringDecryptor.decrypt("", ""));
                userInfo.timestamp = text.TextDefaults.get(com.app.live.StringDecryptor.decrypt("", ""),
                        com.app.live.StringDecryptor.decrypt("", ""));
                userInfo.micMuted = false;
                userInfo.speakerOn = false;
                userInfo.cameraOpen = true;
                userInfo.handUp = false;
                userInfo.quality = 2;
                userInfo.status = VCallUser.UserStatus.IS_CLOSED;
                userInfo.lastActive = 0;
                userInfo.history = new ArrayList<>();

                userInfo.userId = content.getUid();
                userInfo.nickname = content.getNickName();
                userInfo.avatarUrl = content.getFaceUrl();
                userInfo.country = text.TextDefaults.get(com.app.live.StringDecryptor.decrypt("", ""),
                        com.app.live.StringDecryptor.decrypt("", ""));
                userInfo.statusCode = content.getVerifyType() + "";
                userInfo.timestamp = content.getContribution() + "";
                userInfo.sessionId = android.support.v4.media.a_2.n(new StringBuilder(), content.getCommonData().mUserLevel, "");
                userInfo.token = content.getCurrentExp() + "";
                userInfo.handUp = true;

                userInfo.tailLight = content.getNameTailLightBean();

                if (content.getMsgType() == 0) {
                    if (hintManager.vcallController.addApplyUser(userInfo)) {
                        HostVCallHintManage.HostVcallCallback callback = hintManager.callback;
                        if (callback != null) {
                            callback.onNormalVcallSetApplyData(true, false, userInfo.userId, userInfo.avatarUrl);
                            hintManager.pendingFlag = true;
                        }
                    }
                } else if (content.getMsgType() == 1) {
                    if (hintManager.vcallController.updateApplyUser(userInfo)) {
                        HostVCallHintManage.HostVcallCallback callback = hintManager.callback;
                        if (callback != null) {
                            callback.onNormalVcallSetApplyData(false, false, userInfo.userId, userInfo.avatarUrl);
                            hintManager.pendingFlag = false;
                        }
                    }
                }
            }
        }
    }

    public final void onInteractMsg(InteractMsgContent content) {
        if (content == null)
            return;

        if (content.getIsMine()) {
            dispatchMessage(content, roomId2);
        } else {
            String hostId = content.getHostUserId();
            String guestId = content.getGuestUserId();
            if (!TextUtils.isEmpty(guestId) && guestId.equals(userId)
                    && !TextUtils.isEmpty(hostId) && hostId.equals(hostUserId)) {
                if (chatView != null && chatView.isLandscapeMode()) {
                    chatView.onLiveInfoUpdated(content.isHostCancelled(), 0, 1,
                            content.getRoomId(), content.getRoomType(), hostId, content.getHostNickName(), content.getHostHeadURL(),
                            (int) content.getCommonData().mUserLevel, 0L, -1,content.getSpeechBorder());
                }
            } else if (!TextUtils.isEmpty(guestId) && TextUtils.equals(hostId, userId)
                    && !TextUtils.isEmpty(hostId) && hostId.equals(hostUserId)) {
                if (chatView != null && chatView.isInteractionActive()) {
                    HostVcallHintManager hintManager = chatView.getVcallHostController();
                    boolean guestAgreed = content.isGuestAgreed();
                    boolean guestRefused = content.isGuestRefused();
                    // The guest turned down the host's invitation.
                    if (!guestAgreed && guestRefused) {
                        hintManager.showHint(HostVCallHintManage.HostVCallHintType.SQ_HOST_APPLY_AUDIENCE_DISACCEPT);
                    }
                }
            }
        }
    }

    public final void onInteractPreview(InteractPreviewMsgContent content) {
        if (content == null) {
            return;
        }

        if (content.getIsMine()) {
            dispatchMessage(content, roomId2);
        } else {
            String uid = content.getUid();
            if (TextUtils.equals(userId, uid)) {
                if (chatView != null) {
                    chatView.onInteractPreview(content);
                }
            }
        }
    }

    public final void onSevenApply(InteractSevenApplyMsgContent content) {
        if (content == null)
            return;

        com.app.livesdk.LiveLog.d(com.app.StringUtil.join("", "",
                com.app.live.StringDecryptor.decrypt("", ""),
                "", ""),
                com.app.live.StringDecryptor.decrypt("", ""));
        content.getIndex();

        if (content.getIsMine()) {
            dispatchMessage(content, roomId2);
        } else {
            String hostId = content.getHostUserId();
            String guestId = content.getGuestUserId();
            if (!TextUtils.isEmpty(guestId) && guestId.equals(userId)
                    && !TextUtils.isEmpty(hostId) && hostId.equals(hostUserId)) {
                String previewing = content.getisPreviewing();
                boolean isSettingUrl = com.app.StringUtil.matches("", "",
                        com.app.live.StringDecryptor.decrypt("", ""), previewing);
                if (chatView != null && chatView.isLandscapeMode()) {
                    chatView.onMutedChanged(isSettingUrl);
                    chatView.onLiveInfoUpdated(content.isHostCancelled(), content.getIndex(), content.getSolutionId(),
                            content.getRoomId(), content.getRoomType(), hostId, content.getHostNickName(), content.getHostHeadURL(),
                        (int) content.getCommonData().mUserLevel, content.getVcallStartTS(), content.getCameraOpen(),content.getSpeechBorder());
                }
            }

        }

    }

}
