/*
 * Animator listener that passes an animation's end straight to the listener held by the
 * send-to-all gift bean; a null bean or listener there throws NullPointerException.
 */
package com.tellevio.animation.slot;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class SendToAllUserAnimation$1 extends AnimatorListenerAdapter {

    final SlotFlyAnimator outer;
    final IGiftSlotExecute$SendToAllUserGiftBean allDefGiftBean;


    public SendToAllUserAnimation$1(SlotFlyAnimator slotflyanimator, IGiftSlotExecute$SendToAllUserGiftBean allDefGiftBean) {
        super();
        outer = slotflyanimator;
        this.allDefGiftBean = allDefGiftBean;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        allDefGiftBean.listener.onAnimationEnd(animator);
    }
}
