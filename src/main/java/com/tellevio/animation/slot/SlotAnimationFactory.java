/*
 * Creates SlotAnimation tasks for GiftSlotInfo resources and reports animation type 0. Every task
 * shares the one playAdapter held in the field, which must be assigned before create is called.
 */
package com.tellevio.animation.slot;

import com.app.animation.bravator.BravaTorDownloadListener;
import com.app.animation.AnimationClient;
import com.app.animation.AnimationState;
import com.app.animation.IAnimationPlayAdapter;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.AnimationTask;
import com.tellevio.animation.slot.player.LMSlotAnimationPlayAdapter;

public final class SlotAnimationFactory extends IAnimationPlayAdapter.Factory {
    /**
     * If this is left null, create still succeeds, but the task's play fails when it reads
     * adapter.slotManager.
     */
    public LMSlotAnimationPlayAdapter playAdapter;

    @Override // com.app.animation.IAnimationPlayAdapter.Factory
    public final AnimationTask create(AnimationClient animationClient, AnimationInfo2 animationInfo2) {
        // Any resource that is not a GiftSlotInfo throws ClassCastException here.
        GiftSlotInfo giftSlotInfo = (GiftSlotInfo) animationInfo2;
        LMSlotAnimationPlayAdapter lMSlotAnimationPlayAdapter = this.playAdapter;
        SlotAnimation slotAnimation = new SlotAnimation(animationClient, lMSlotAnimationPlayAdapter, giftSlotInfo);
        // Each new task starts in the EMPTY state.
        slotAnimation.state = BravaTorDownloadListener.EMPTY;
        return slotAnimation;
    }

    @Override // com.app.animation.IAnimationPlayAdapter.Factory
    public final IAnimationPlayAdapter getAnimationPlayer() {
        return this.playAdapter;
    }

    @Override // com.app.animation.IAnimationPlayAdapter.Factory
    public final int getAnimationType() {
        return 0;
    }
}
