/*
 * Fresco controller listener that waits for the final image of a load. If that image is an
 * AnimatedDrawable2, it attaches an animation listener that stops the animation on its last frame
 * and then calls the optional GifPlayListener. Every other controller and animation event is
 * ignored, so still images and failed loads never trigger the callback.
 */
package com.app.halloween;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.fresco.animation.drawable.AnimationListener;

class HalloweenActiveDialog$1 implements ControllerListener {

    final HalloweenActiveDialog dialog;
    /**
     * May be null, as for the top banner; then the animation is only stopped at its end and
     * nothing is notified.
     */
    final HalloweenActiveDialog.GifPlayListener listener;

    public HalloweenActiveDialog$1(HalloweenActiveDialog dialog, HalloweenActiveDialog.GifPlayListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onSubmit(String id, Object callerContext) {

    }

    @Override
    public void onFinalImageSet(String id, @Nullable Object imageInfo, @Nullable Animatable animatable) {
        // Only animated drawables get the frame listener; a static image or a null animatable
        // leaves nothing to watch.
        if (animatable instanceof AnimatedDrawable2) {
            AnimatedDrawable2 animatedDrawable2 = (AnimatedDrawable2) animatable;
            // Captured once so each frame callback can compare against the last index without
            // asking the drawable again.
            final int frameCount = animatedDrawable2.getFrameCount();
            //此处设置一个动画监听，监听动画播放情况
            animatedDrawable2.setAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationStart(Drawable drawable) {

                }

                @Override
                public void onAnimationStop(Drawable drawable) {

                }

                @Override
                public void onAnimationReset(Drawable drawable) {

                }

                @Override
                public void onAnimationRepeat(Drawable drawable) {

                }

                @Override
                public void onAnimationFrame(Drawable drawable, int frameNumber) {
                    // Frame numbers count from zero, so with 24 frames the stop happens at frame
                    // 23, and >= also covers a number past the end. With a frame count of 0 the
                    // threshold is -1, so the first frame stops it.
                    if (frameNumber >= frameCount - 1 && drawable instanceof AnimatedDrawable2) {
                        //如果当前帧是最后一帧，执行停止动画
                        ((AnimatedDrawable2) drawable).stop();
                        //并执行回调方法
                        if (listener != null) {
                            listener.onEnd();
                        }
                    }
                }

                @Override
                public void onAnimationLoaded() {

                }
            });
        }
    }

    @Override
    public void onIntermediateImageSet(String id, @Nullable Object imageInfo) {

    }

    @Override
    public void onIntermediateImageFailed(String id, Throwable throwable) {

    }

    @Override
    public void onFailure(String id, Throwable throwable) {

    }

    @Override
    public void onRelease(String id) {

    }
}
