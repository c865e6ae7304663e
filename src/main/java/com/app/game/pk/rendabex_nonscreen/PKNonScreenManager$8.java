/*
 * Animator listener that reacts to the animation's end by posting PKNonScreenManager$8$1 to the
 * manager's handler, instead of running that work inside the callback.
 */
package com.app.game.pk.rendabex_nonscreen;

import android.animation.Animator;

import android.animation.AnimatorListenerAdapter;

class PKNonScreenManager$8 extends AnimatorListenerAdapter {
    final PKNonScreenManager this$0;

    public PKNonScreenManager$8(PKNonScreenManager manager) {
        super();
        this$0 = manager;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this$0.handler.post(new PKNonScreenManager$8$1(this));
    }
}
