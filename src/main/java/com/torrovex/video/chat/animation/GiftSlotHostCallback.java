package com.torrovex.video.chat.animation;

import android.graphics.Rect;

import com.tellevio.animation.slot.GiftSlotCallback;

import app.live.anchor.LiveAnchorInfoProvider;
import app.pair2.NameCount;

/**
 * What the gift slots ask of the room, answered by the room's host callbacks that LMAnimationVersionAdapter holds
 * (GiftAnimationCallback: seat positions, nine-seat mode, the face sticker queue, a tap on a gift; the room's
 * LiveAnchorInfoProvider: host side and call seats).
 */
public final class GiftSlotHostCallback implements GiftSlotCallback {
    public final GiftAnimationCallback callback;
    public final LiveAnchorInfoProvider room;

    public GiftSlotHostCallback(GiftAnimationCallback callback, LiveAnchorInfoProvider room) {
        this.callback = callback;
        this.room = room;
    }

    @Override
    public void showSticker(NameCount appointGift) {
        callback.setAnimationListener(appointGift);
    }

    @Override
    public void postALGData(int type) {
        callback.postALGData(type);
    }

    @Override
    public Rect getNineUserPositionByUid(String uid, boolean isPKSelf) {
        return callback.getNineUserPositionByUid(uid, isPKSelf);
    }

    @Override
    public boolean isNormalVcall(String uid) {
        return room.isNormalVcall(uid);
    }

    @Override
    public boolean isNineBeam() {
        return callback.isNineBeam();
    }

    @Override
    public boolean isLiveHost() {
        return room.isAnchor();
    }

    @Override
    public void onGiftClicked(String giftId, String userId, String nickName, boolean nickNameClick) {
        callback.onGiftClicked(giftId, userId, nickName, nickNameClick);
    }
}
