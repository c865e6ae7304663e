/*
 * Callbacks the slot code uses to ask the room about user positions, call mode, nine-beam mode and
 * host status, and to report stickers, data and gift clicks.
 */
package com.tellevio.animation.slot;

import android.graphics.Rect;

import app.pair2.NameCount;

public interface GiftSlotCallback {
    void showSticker(NameCount appointGift);

    void postALGData(int type);

    Rect getNineUserPositionByUid(String uid, boolean isPKSelf);

    boolean isNormalVcall(String uid);

    boolean isNineBeam();

    boolean isLiveHost();

    void onGiftClicked(String giftId, String userId, String nickName, boolean nickNameClick);
}
