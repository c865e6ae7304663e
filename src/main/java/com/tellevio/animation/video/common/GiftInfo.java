/*
 * Gift data attached to an animation, read by the common gift processor to choose image labels.
 * getReceiverIds builds a fresh list of receiver ids from receiveUids on each call.
 */
package com.tellevio.animation.video.common;

import android.text.TextUtils;

import com.app.animation.common.AnimationData;
import com.app.immsg.msg.SendToAllUserGiftContent;
import com.app.live.utils.CommonsSDK$GiftType;

import java.util.ArrayList;
import java.util.List;

public final class GiftInfo extends AnimationData {
    public int giftRewardAmount;
    public String namingUid;
    public int gold;
    /**
     * This is -1 after the no-argument constructor; the int constructor leaves it at 0 until it is
     * assigned.
     */
    public int originPrice;
    public List<SendToAllUserGiftContent.ReceiverUsers> receiveUids;
    public boolean isNaming;
    public int gradeCount;
    /** How many of the gift the message sends (GiftInfo$Builder.setGiftCount). */
    public int giftCount;
    public String familyIcon;
    public int[] gradeCounts;
    public int price;
    public CommonsSDK$GiftType giftType;
    public String resourceUrl;
    public String flyIcon;
    public int parentId;

    public boolean isFirstSendGift;
    public String flyWebP;
    public int giftStyleType;

    public GiftInfo() {
        namingUid = "";
        originPrice = -1;
    }

    // Leaves namingUid and originPrice unset; the caller assigns them.
    public GiftInfo(int ignored) {
    }

    public final ArrayList getReceiverIds() {
        ArrayList arrayList = new ArrayList();
        List<SendToAllUserGiftContent.ReceiverUsers> receiveUids = this.receiveUids;
        if (receiveUids != null && receiveUids.size() > 0) {
            for (SendToAllUserGiftContent.ReceiverUsers receiverUsers : receiveUids) {
                // Keeps only non-null entries with a non-empty rid and status 1. For example,
                // entries (a, 1), (b, 0) and (empty, 1) give [a]. A null or empty list gives an
                // empty list, never null.
                if (receiverUsers != null && !TextUtils.isEmpty(receiverUsers.getRid()) && receiverUsers.getStatus() == 1) {
                    arrayList.add(receiverUsers.getRid());
                }
            }
        }
        return arrayList;
    }
}
