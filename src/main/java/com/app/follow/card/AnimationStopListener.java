/*
 * Listens to a Fresco animated drawable and, once it stops, sets the image view held by the owning
 * LikeAnimationListener to the selected-heart drawable, so a static liked heart replaces the
 * finished animation.
 */
package com.app.follow.card;

import com.cmcm.live.R;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.fresco.animation.drawable.BaseAnimationListener;

public class AnimationStopListener extends BaseAnimationListener {
    public final LikeAnimationListener listener;

    public AnimationStopListener(LikeAnimationListener animationListener) {
        this.listener = animationListener;
    }

    @Override
    public void onAnimationStop(android.graphics.drawable.Drawable drawable2) {
        listener.image.setImageResource(R.drawable.likes_heart_select);
    }
}
