/*
 * Handles a Fresco load on a like icon. A failed load falls back to the normal heart drawable. An
 * animated result gets an animation listener that is built around this object, so that listener
 * can reach the same image.
 */
package com.app.follow.card;

import android.graphics.drawable.Animatable;

import com.app.dynamic.view.utils.ItemBinder;
import com.app.view.ServerFrescoImage;
import com.cmcm.live.R;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;

public class LikeAnimationListener extends BaseControllerListener {

    /**
     * Shared by both callbacks so each one acts on the view this request loads into.
     */
    public final ServerFrescoImage image;

    /** From a moment row binder (MomentItemBinder, DynamicProvider, DynamicVideoProvider): their like icon. */
    public LikeAnimationListener(ItemBinder binder, ServerFrescoImage image) {
        this.image = image;
    }

    public LikeAnimationListener(DynamicTopView topView, ServerFrescoImage image) {
        this.image = image;
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
        super.onFailure(id, throwable);
        // This runs after the base handling, so the static heart replaces whatever the failed
        // request left showing.
        image.setImageResource(R.drawable.likes_heart_normal);
    }

    @Override
    public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        // The instanceof check is false for a null animatable and for other Animatable types, so
        // static images get no listener.
        if (animatable instanceof AnimatedDrawable2) {
            ((AnimatedDrawable2) animatable).setAnimationListener(new AnimationStopListener(this));
        }
    }

}
