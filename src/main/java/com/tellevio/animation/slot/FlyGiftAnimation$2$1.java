/*
 * Fresco animation listener that ends the webp playback started by FlyGiftAnimation$1. On stop, or
 * on the last frame, it detaches and hides the webp view if its tag still equals this url, and in
 * both cases it clears isCanceled so a later end of the first animation can load again.
 */
package com.tellevio.animation.slot;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.fresco.animation.drawable.BaseAnimationListener;

class FlyGiftAnimation$2$1 extends BaseAnimationListener {
    final FlyGiftAnimation$2 listener;
    final AnimatedDrawable2 animatedDrawable;

    public FlyGiftAnimation$2$1(FlyGiftAnimation$2 listener, AnimatedDrawable2 animatedDrawable) {
        this.listener = listener;
        this.animatedDrawable = animatedDrawable;
    }

    private void animationEnd() {
        View webpView = listener.animation.webpView;
        if (webpView.getTag() instanceof String && ((String) webpView.getTag()).equals(listener.url)) {
            listener.animation.webpView.setController(null);
            listener.animation.webpView.setVisibility(View.GONE);
        }
        listener.animation.isCanceled.set(false);
    }

    @Override
    public void onAnimationStop(Drawable drawable) {
        animationEnd();
    }

    @Override
    public void onAnimationFrame(Drawable drawable, int frameNumber) {
        // With 10 frames, reaching frame 9 runs the cleanup; if onAnimationStop also arrives,
        // animationEnd runs again with the same effect.
        int lastFrame = animatedDrawable.getFrameCount() - 1;
        if (lastFrame == frameNumber) {
            // 未收到onAnimationStop回调时，最后一帧结束时手动回收
            animationEnd();
        }
    }
}
