/*
 * Once the animated like drawable stops, the image view held by the given LikeImageListener is set
 * to the static selected heart, so it stays on that heart.
 */
package com.app.follow.card.like;

import com.app.follow.card.LikeImageListener;
import com.cmcm.live.R;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.fresco.animation.drawable.BaseAnimationListener;

/**
 * When the like animation stops, the selected heart is left as the resting image.
 */
public class LikeAnimationListener extends BaseAnimationListener {
    public final LikeImageListener likeImageListener;

    public LikeAnimationListener(LikeImageListener likeImageListener2) {
        this.likeImageListener = likeImageListener2;
    }

    @Override
    public void onAnimationStop(android.graphics.drawable.Drawable animatedDrawable2) {
        // setImageResource replaces the animated drawable in the view, so the view no longer holds
        // the stopped animation.
        this.likeImageListener.image.setImageResource(R.drawable.likes_heart_select);
    }
}
