package com.tellevio.animation.slot;

import android.graphics.Rect;
import android.text.TextUtils;

import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.LMAnimationInfo$BaseBuilder;
import com.app.live.StringDecryptor;
import com.tellevio.animation.video.common.GiftInfo;

import app.secure.CipherHelper;

/**
 * 礼物槽位信息
 */
public final class GiftSlotInfo extends AnimationInfo2 {
    public boolean isAccompany;
    public boolean isOfficial;
    public long startDelay;
    public int level;
    public Rect slotRect;
    public int previousCount;
    public int currentCount;
    public boolean isSlotUsed;
    public int animationType;
    /**
     * How the gift was sent: 1 keeps each send on a slot of its own (SlotAnimation merges no hit into the slot on
     * screen). The panel's send mode (LiveGiftState.type, ExtBean$Builder.setFrom) reaches no room message, so a slot
     * built from one keeps 0 and merges.
     */
    public int sendMode;
    /** The sends this slot stands for: one, plus those of queued slots of the same gift folded into it. */
    public int count = 1;

    public GiftSlotInfo() {
    }

    public GiftSlotInfo(LMAnimationInfo$BaseBuilder builder) {
        super(builder);
    }

    @Override
    public String getReceiverId() {
        return receiver == null ? "" : receiver.uid;
    }

    @Override
    public String getSenderId() {
        return sender == null ? "" : sender.uid;
    }

    @Override
    public GiftInfo getData() {
        return animationData instanceof GiftInfo ? (GiftInfo) animationData : new GiftInfo();
    }

    /**
     * 获取礼物名称
     */
    public String getGiftName() {
        if (animationData == null) {
            return "";
        }
        return animationData.giftName;
    }

    /**
     * 获取连击数
     */
    public int getComboCount() {
        if (animationData == null) {
            return 0;
        }
        return getData().gradeCount;
    }

    /**
     * 是否自己送出
     */
    public boolean isSelfGift() {
        return TextUtils.equals(messageType, CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
    }
}
