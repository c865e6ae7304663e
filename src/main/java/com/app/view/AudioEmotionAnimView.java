/*
 * Plays an animated image from a URL once through Fresco and reports its start and end to a
 * listener supplied by the caller. playAnimation stores the listener and builds an auto-playing
 * controller. When the final image arrives as an AnimatedDrawable2, the callback swaps in a
 * backend that reports a loop count of one and attaches frame callbacks. Those callbacks read the
 * listener from the field when they fire, so a later playAnimation call redirects callbacks still
 * pending from an earlier image.
 */
package com.app.view;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.fresco.animation.backend.AnimationBackend;
import com.facebook.fresco.animation.backend.AnimationBackendDelegate;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.fresco.animation.drawable.AnimationListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;

public class AudioEmotionAnimView extends SimpleDraweeView {

    public AudioEmotionAnimListener listener;


    public AudioEmotionAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The listener may be null, and each callback checks for that. An image that does not decode
     * to an AnimatedDrawable2 gets no animation listener, so neither start nor end is reported for
     * it.
     */
    public final void playAnimation(String bgUrl, AudioEmotionAnimListener listener) {

        this.listener = listener;
        ControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                if (animatable instanceof AnimatedDrawable2) {
                    AnimatedDrawable2 animatedDrawable2 = (AnimatedDrawable2) animatable;
                    // This is the frame count, not a loop count, and it is used to find the last
                    // frame index: with 24 frames, end fires at frame 23.
                    int loopNum = animatedDrawable2.getFrameCount();
                    // play the animation only once
                    animatedDrawable2.setAnimationBackend(new LoopCountModifyingBackend(animatedDrawable2.getAnimationBackend(), 1));
                    animatedDrawable2.setAnimationListener(new AnimationListener() {
                        @Override
                        public void onAnimationFrame(Drawable drawable, int i) {
                            // End is reported here on the final frame and again from
                            // onAnimationStop, so a listener can receive onAnimationEnd more than
                            // once for one playback.
                            if (i == loopNum - 1) {

                                if (AudioEmotionAnimView.this.listener != null) {
                                    AudioEmotionAnimView.this.listener.onAnimationEnd();
                                }
                            }
                        }

                        @Override
                        public void onAnimationLoaded() {

                        }

                        @Override
                        public void onAnimationReset(Drawable drawable) {

                        }

                        @Override
                        public void onAnimationRepeat(Drawable drawable) {

                        }

                        @Override
                        public void onAnimationStart(Drawable drawable) {
                            if (AudioEmotionAnimView.this.listener != null) {
                                AudioEmotionAnimView.this.listener.onAnimationStart();
                            }

                        }

                        @Override
                        public void onAnimationStop(Drawable drawable) {
                            if (AudioEmotionAnimView.this.listener != null) {
                                AudioEmotionAnimView.this.listener.onAnimationEnd();
                            }
                        }
                    });

                }

            }
        };

        // parseUriOrNull returns null for a null string instead of throwing.
        Uri uri = UriUtil.parseUriOrNull(bgUrl);
        ImageRequest request = ImageRequestHelper.buildRequest(uri, false, null).build();
        DraweeController controller
                = Fresco.newDraweeControllerBuilder()
                .setAutoPlayAnimations(true)
                .setImageRequest(request)
                .setControllerListener(controllerListener)
                .build();
        setController(controller);
    }


    /**
     * Passes every backend call through to the wrapped backend except getLoopCount, which returns
     * the fixed count given to the constructor.
     */
    public static class LoopCountModifyingBackend extends AnimationBackendDelegate {

        private int mLoopCount;

        public LoopCountModifyingBackend(AnimationBackend animationBackend, int loopCount) {
            super(animationBackend);
            mLoopCount = loopCount;
        }

        @Override
        public int getLoopCount() {
            return mLoopCount;
        }
    }

    public interface AudioEmotionAnimListener {

        void onAnimationStart();

        void onAnimationEnd();

    }



}
