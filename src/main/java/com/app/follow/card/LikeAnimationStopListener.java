/*
 * Once the animated like drawable stops, sets the static selected heart on the image held by the
 * owning LikeAnimationListener, leaving the liked state shown.
 */
package com.app.follow.card;

import com.cmcm.live.R;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.fresco.animation.drawable.BaseAnimationListener;

public class LikeAnimationStopListener extends BaseAnimationListener {
    public final LikeAnimationListener listener;

    public LikeAnimationStopListener(LikeAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationStop(android.graphics.drawable.Drawable drawable) {
        this.listener.image.setImageResource(R.drawable.likes_heart_select);
    }
}
