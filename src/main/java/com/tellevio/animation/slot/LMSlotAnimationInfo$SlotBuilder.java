/*
 * Builder for GiftSlotInfo. build() needs giftInfo from the base builder and throws
 * IllegalArgumentException without it. It then copies the slot fields onto the new info, with no
 * start delay and Low priority.
 */
package com.tellevio.animation.slot;

import app.secure.CipherHelper;
import com.app.animation.AnimationPriority;
import com.app.animation.common.LMAnimationInfo$BaseBuilder;
import com.app.live.StringDecryptor;

public class LMSlotAnimationInfo$SlotBuilder
        extends LMAnimationInfo$BaseBuilder<LMSlotAnimationInfo$SlotBuilder> {
    /**
     * Defaults to 1 and becomes gift.level; the other fields default to false or 0.
     */
    private int currentHitStyle = 1;
    private boolean isOfficial;
    private boolean isAccompany;
    private int currentHit;
    private int hitEnd;
    private int slotAnimationType;

    @Override
    public GiftSlotInfo build() {
        if (giftInfo == null) {
            throw new IllegalArgumentException(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        GiftSlotInfo gift = new GiftSlotInfo(this);
        gift.startDelay = 0;
        // These assignments run after the GiftSlotInfo constructor, so they override whatever it
        // set for these fields.
        gift.priority = AnimationPriority.Low.getPriority();
        gift.isOfficial = isOfficial;
        gift.animationType = slotAnimationType;
        // currentHit becomes previousCount and hitEnd becomes currentCount, so
        // setCurrentHit(3).setHitEnd(5) gives previousCount 3 and currentCount 5.
        gift.previousCount = currentHit;
        gift.currentCount = hitEnd;
        gift.level = currentHitStyle;
        gift.isAccompany = isAccompany;
        return gift;
    }

    public LMSlotAnimationInfo$SlotBuilder setCurrentHit(int currentHit) {
        this.currentHit = currentHit;
        return this;
    }

    public LMSlotAnimationInfo$SlotBuilder setCurrentHitStyle(int currentHitStyle) {
        this.currentHitStyle = currentHitStyle;
        return this;
    }

    public LMSlotAnimationInfo$SlotBuilder setHitEnd(int hitEnd) {
        this.hitEnd = hitEnd;
        return this;
    }

    public LMSlotAnimationInfo$SlotBuilder setOfficial(boolean official) {
        this.isOfficial = official;
        return this;
    }

    public LMSlotAnimationInfo$SlotBuilder setSlotAnimationType(int slotAnimationType) {
        this.slotAnimationType = slotAnimationType;
        return this;
    }

    public LMSlotAnimationInfo$SlotBuilder setisAccompany(boolean isAccompany) {
        this.isAccompany = isAccompany;
        return this;
    }
}
