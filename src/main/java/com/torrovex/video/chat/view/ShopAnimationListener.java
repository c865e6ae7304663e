/*
 * An animation listener that keeps a phase counter and acts only when an animation ends; start and
 * repeat do nothing. The shared instance comes from a holder class.
 */
package com.torrovex.video.chat.view;

import android.view.animation.Animation;

public final class ShopAnimationListener implements Animation.AnimationListener {

    public LiveFamShopAnimation$FamShopCallBcak callback;

    public int phase;

    public static ShopAnimationListener getInstance() {
        return LiveFamShopAnimation$InstanceHolder.getInstance();
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        int i = this.phase;
        if (i == 1) {
            this.callback.AnimationEnd(true);
            throw null;
        }
        if (i == 2) {
            throw null;
        }
        if (i == 3) {
            this.callback.AnimationEnd(false);
            throw null;
        }
        if (i == 4) {
            throw null;
        }
        // For a phase outside 1–4, the counter steps by one and wraps back to 1 once it passes 4.
        // The field starts at 0, so the first such end moves it to 1.
        this.phase++;
        if (this.phase > 4) {
            this.phase = 1;
        }
    }
}
