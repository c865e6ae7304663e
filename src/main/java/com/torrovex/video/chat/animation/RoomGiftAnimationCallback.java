package com.torrovex.video.chat.animation;

import android.graphics.Rect;

import com.app.animation.common.AnimationEndListener;
import com.app.animation.common.AnimationInfo;
import com.app.live.activity.VideoDataInfo;
import com.app.util.AppConfig;
import com.tellevio.animation.cupid.CupidAnimationInfo;
import com.tellevio.animation.cupid.CupidListener;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.activity.ChatFraUplive;
import com.torrovex.video.chat.activity.ChatTaskRunnable;

import app.live.anchor.LiveAnchorInfoProvider;
import app.pair2.NameCount;

/**
 * What the room's gift animations ask of the room (ChatFraBase): blocked senders, sound, the nine-seat
 * positions, the cupid gift, which the room plays in its own dialog (ChatTaskRunnable kind 2), and what
 * the message handlers ask of the room (host side, the call, the host's user info).
 */
public final class RoomGiftAnimationCallback implements GiftAnimationCallback, CupidListener, LiveAnchorInfoProvider {
    public final ChatFraBase fra;

    public RoomGiftAnimationCallback(ChatFraBase fra) {
        this.fra = fra;
    }

    @Override
    public boolean isUidBlocked(String uid) {
        return fra.isBlocked(uid);
    }

    @Override
    public boolean canShowGiftSound() {
        return fra.canShowGiftSound();
    }

    @Override
    public boolean isBeamMode() {
        return fra.isBeamMode();
    }

    @Override
    public Rect getNineUserPositionByUid(String uid, boolean legendary) {
        return fra.getNineUserPositionByUid(uid, legendary);
    }

    @Override
    public boolean isNineBeam() {
        return fra.isNineBeam();
    }

    @Override
    public void setAnimationListener(NameCount listener) {
        if (fra instanceof ChatFraUplive) {
            ((ChatFraUplive) fra).setAnimationListener(listener);
        }
    }

    /** A tap on a playing gift opens the room's gift panel (judgement: the gift can be sent back from it). */
    @Override
    public void onGiftClicked(String senderid, String gifturl, String changedPackage, boolean giftId) {
        if (fra.isActivityAlive()) {
            fra.showGiftPanel();
        }
    }

    @Override
    public void playCupid(CupidAnimationInfo animationInfo, AnimationEndListener playCallback) {
        fra.mainHandler.post(new ChatTaskRunnable(fra, 2, playCallback, animationInfo));
    }

    @Override
    public boolean isAnchor() {
        return fra.isAnchor();
    }

    /** The room's call solution (4 and 8 are the one-guest calls, as HostVcallHintManager.setup reads them). */
    @Override
    public int onGetVcallType() {
        return fra.getSolutionId();
    }

    /** Whether the user sits on a seat of the room's call. */
    @Override
    public boolean isNormalVcall(String callerId) {
        return fra.isUidInVcall(callerId);
    }

    @Override
    public boolean isNewAvatarLive() {
        VideoDataInfo info = fra.videoInfo != null ? fra.videoInfo : fra.videoDataInfo;
        return info != null && info.isAvatarLive();
    }

    /** The host, whom the join animations show as the receiver. */
    @Override
    public AnimationInfo getAnchorInfo() {
        VideoDataInfo info = fra.videoInfo != null ? fra.videoInfo : fra.videoDataInfo;
        AnimationInfo anchor = new AnimationInfo();
        anchor.uid = info != null ? info.getUserId() : fra.getHostUid();
        if (info != null) {
            anchor.name = info.getUname();
            anchor.logo = info.getUface();
        }
        return anchor;
    }

    /** Unity gifts play where the device runs the Unity player (AvatarManager sends it nothing otherwise). */
    @Override
    public boolean isCanShowUnityGift() {
        return AppConfig.isDeviceSupported();
    }
}
