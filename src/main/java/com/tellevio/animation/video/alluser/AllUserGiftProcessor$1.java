/*
 * Slot listener that relays a finished slot animation back to the end listener of the processor
 * that created it.
 */
package com.tellevio.animation.video.alluser;

import androidx.annotation.NonNull;

class AllUserGiftProcessor$1 implements com.tellevio.animation.slot.player.SlotAnimationInfo {

    /**
     * The processor's listener is read at each callback, so a listener set or cleared after
     * construction is honoured.
     */
    final AllUserGiftProcessor processor;

    public AllUserGiftProcessor$1(AllUserGiftProcessor animationRequestHolder) {
        this.processor = animationRequestHolder;
    }

    @Override
    public final void onAnimationEnd(@NonNull com.app.animation.common.AnimationInfo2 animationInfo, @NonNull com.app.animation.common.AnimationResult animationResult) {
        com.app.animation.common.AnimationEndListener animationEndListener = this.processor.listener;
        if (animationEndListener != null) {
            // Reports the processor's stored info, not the info the slot animation passed in;
            // nothing is sent while the processor has no listener.
            animationEndListener.onAnimationEnd(this.processor.info, animationResult);
        }
    }

    @Override
    public final void onAnimationStart(@NonNull com.app.animation.common.AnimationInfo2 animationInfo, @NonNull com.app.animation.common.AnimationResult animationResult) {
    }
}
