/*
 * Applies the same handling to a comment row's like icon. A failed load shows the normal heart,
 * and an animated result gets the like subpackage's listener, built around this object.
 */
package com.app.follow.card;

import android.graphics.drawable.Animatable;

import com.app.view.ServerFrescoImage;
import com.app.follow.card.like.LikeAnimationListener;
import com.cmcm.live.R;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;

public class LikeImageListener extends BaseControllerListener {
    public final ServerFrescoImage image;

    /**
     * Only the image is kept, and the provider argument is not stored.
     */
    public LikeImageListener(CommentProvider this0, ServerFrescoImage image2) {
        this.image = image2;
    }

    @Override
    public void onFailure(String str, Throwable th) {
        super.onFailure(str, th);
        this.image.setImageResource(R.drawable.likes_heart_normal);
    }

    @Override
    public void onFinalImageSet(String str, Object obj, Animatable animatable) {
        // Null or non-AnimatedDrawable2 results pass through without an animation listener.
        if (animatable instanceof AnimatedDrawable2) {
            ((AnimatedDrawable2) animatable).setAnimationListener(new LikeAnimationListener(this));
        }
    }
}
