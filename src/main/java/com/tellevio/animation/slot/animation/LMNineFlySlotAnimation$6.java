/*
 * End listener for the exit set in playDisappear. Once the panel has faded and slid out, it
 * empties the slot container, resets the slot through resetSlot, writes a log entry and clears
 * exitAnimator.
 */
package com.tellevio.animation.slot.animation;

import android.animation.AnimatorListenerAdapter;

import com.app.animation.AnimationLog;

import app.secure.CipherHelper;

class LMNineFlySlotAnimation$6 extends AnimatorListenerAdapter {
    final LMNineFlySlotAnimation this$0;

    public LMNineFlySlotAnimation$6(com.tellevio.animation.slot.animation.LMNineFlySlotAnimation this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public void onAnimationEnd(android.animation.Animator animation) {
        super.onAnimationEnd(animation);
        // This repeats the clean-up that playDisappear does directly when the gift layout is
        // already gone and the slot is disappearing.
        this.this$0.slotState.container.removeAllViews();
        this.this$0.resetSlot(this.this$0.slotState);
        AnimationLog.info(CipherHelper.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), CipherHelper.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), false);
        this.this$0.exitAnimator = null;
    }
}
