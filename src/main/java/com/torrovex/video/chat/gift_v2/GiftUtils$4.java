/*
 * Runnable that loads the given animation resource for a view and starts it, skipping a null view
 * or one with no context.
 */
package com.torrovex.video.chat.gift_v2;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class GiftUtils$4 implements Runnable {
    final View view;
    final int animId;

    public GiftUtils$4(final View view, final int animId) {
        this.view = view;
        this.animId = animId;
    }

    @Override
    public void run() {
        if (this.view != null && this.view.getContext() != null) {
            final Animation loadAnimation = AnimationUtils.loadAnimation(this.view.getContext(), this.animId);
            // A repeat count of 1 makes the animation run twice in total: once, then one repeat.
            loadAnimation.setRepeatCount(1);
            this.view.startAnimation(loadAnimation);
        }
    }
}
