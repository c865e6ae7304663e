package com.torrovex.video.chat.animation;

import android.graphics.Rect;

import com.app.animation.common.AnimationEndListener;
import com.tellevio.animation.cupid.CupidAnimationInfo;
import com.tellevio.animation.cupid.CupidListener;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.activity.ChatFraUplive;
import com.torrovex.video.chat.activity.ChatTaskRunnable;

import app.pair2.NameCount;

/**
 * What the room's gift animations ask of the room (ChatFraBase): blocked senders, sound, the nine-seat
 * positions, and the cupid gift, which the room plays in its own dialog (ChatTaskRunnable kind 2).
 */
public final class RoomGiftAnimationCallback implements GiftAnimationCallback, CupidListener {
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
}
