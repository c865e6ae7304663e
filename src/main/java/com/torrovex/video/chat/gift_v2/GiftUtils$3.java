/*
 * Runnable that plays the gift scale animation on a view when run, skipping a null view or one
 * with no context, since loading the animation needs a context.
 */
package com.torrovex.video.chat.gift_v2;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.app.livesdk.R$anim;

class GiftUtils$3 implements Runnable {
    final View view;

    public GiftUtils$3(final View view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (this.view != null && this.view.getContext() != null) {
            this.view.startAnimation(AnimationUtils.loadAnimation(this.view.getContext(), R$anim.gift_scale_anim));
        }
    }
}
