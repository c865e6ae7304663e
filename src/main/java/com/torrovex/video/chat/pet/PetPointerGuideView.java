/*
 * Shows a pointer image over a PetGuideCircle and plays a looping tap animation built from Android
 * property animators. Each cycle animates the pointer from 1.0 to 0.9 and from 0 to a -25dp offset
 * over 400 ms. It then drives a ValueAnimator from 5dp to 20dp and a short 1-to-0 animator through
 * PetPointerAnimatorListener, waits 500 ms, and brings the pointer back over 500 ms before
 * starting again. The current animators are kept in fields so cancelAnimations can stop them when
 * the view is detached or set to GONE.
 */
package com.torrovex.video.chat.pet;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.view.LowMemImageView;

public class PetPointerGuideView extends FrameLayout{
    public final LowMemImageView pointerImage;
    public final PetGuideCircle circleView;
    /**
     * Forward press phase; a new set replaces it on every cycle.
     */
    public AnimatorSet pointerAnimatorSet;
    /**
     * Return phase, created 500 ms after each press ends.
     */
    public AnimatorSet reverseAnimatorSet;
    /**
     * Short 1-to-0 animator started after the 5dp-to-20dp animator ends; only the latest one is
     * held.
     */
    public ValueAnimator bounceAnimator;

    public PetPointerGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, 0);

        LayoutInflater.from(context).inflate(R.layout.pet_pointer_guide_view, this);
        pointerImage = (LowMemImageView)findViewById(R.id.pet_pointer);
        circleView = (PetGuideCircle)findViewById(R.id.circle);

        // The loop starts as soon as the view is built, with the same -25dp offsets that every
        // later cycle uses.
        startPointerAnimation(DisplayUtils.dipToPxRounded(-25), DisplayUtils.dipToPxRounded(-25));
    }

    /**
     * Each field stays null until its first animator is created, hence the checks; cancelling
     * reaches only the instances the fields currently hold.
     */
    public final void cancelAnimations() {
        if (reverseAnimatorSet != null) {
            reverseAnimatorSet.cancel();
            reverseAnimatorSet.addListener(null);
        }
        if (pointerAnimatorSet != null) {
            pointerAnimatorSet.cancel();
            pointerAnimatorSet.addListener(null);
        }
        if (bounceAnimator != null) {
            bounceAnimator.cancel();
            bounceAnimator.addUpdateListener(null);
        }
    }

    // Presses the pointer in, then moves it back; the two steps repeat as a loop.
    public final void startPointerAnimation(float startX, float startY) {
        LowMemImageView star = pointerImage;
        // The first two animators go from 1.0 to 0.9 and the last two from 0 to the given offsets,
        // on properties named by decoded strings.
        Animator scaleX = ObjectAnimator.ofFloat(star, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new float[]{1.0f, 0.9f});
        Animator scaleY = ObjectAnimator.ofFloat(star, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new float[]{1.0f, 0.9f});
        Animator translateX = ObjectAnimator.ofFloat(star, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new float[]{0.0f, startX});
        Animator translateY = ObjectAnimator.ofFloat(star, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new float[]{0.0f, startY});

        pointerAnimatorSet = new AnimatorSet();
        scaleX.setInterpolator(new LinearInterpolator());
        scaleY.setInterpolator(new LinearInterpolator());
        translateX.setInterpolator(new LinearInterpolator());
        translateY.setInterpolator(new LinearInterpolator());
        pointerAnimatorSet.playTogether(translateX, translateY, scaleX, scaleY);
        // The 400 ms duration applies to all four child animators.
        pointerAnimatorSet.setDuration(400);
        pointerAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The delay equals the press duration, so this runs at about the time the press
                // phase finishes, but it is timed from the start callback rather than tied to the
                // end.
                postDelayed(() -> {
                    // Values run from 5dp to 20dp in whole pixels over 500 ms, and each one goes
                    // to PetPointerAnimatorListener with argument 0.
                    ValueAnimator valueAnimator = ValueAnimator.ofInt(
                            DisplayUtils.dipToPxRounded(5),
                            DisplayUtils.dipToPxRounded(20));
                    valueAnimator.setDuration(500);
                    valueAnimator.setInterpolator(new LinearInterpolator());
                    valueAnimator.addUpdateListener(new PetPointerAnimatorListener(PetPointerGuideView.this, 0));
                    valueAnimator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Stored in the field so cancelAnimations can reach it; its listener
                            // gets argument 1 and sees values from 1 down to 0 within 50 ms.
                            bounceAnimator = ValueAnimator.ofInt(1, 0);
                            bounceAnimator.setDuration(50);
                            bounceAnimator.setInterpolator(new LinearInterpolator());
                            bounceAnimator.addUpdateListener(new PetPointerAnimatorListener(PetPointerGuideView.this, 1));
                            bounceAnimator.start();
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                    valueAnimator.start();
                }, 400);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Waits 500 ms after the press ends before sending the pointer back.
                postDelayed(() -> {
                    float endX = DisplayUtils.dipToPxRounded(-25);
                    float endY = DisplayUtils.dipToPxRounded(-25);
                    Animator scaleXBack = ObjectAnimator.ofFloat(pointerImage, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new float[]{0.9f, 1.0f});
                    Animator scaleYBack = ObjectAnimator.ofFloat(pointerImage, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new float[]{0.9f, 1.0f});
                    // The return always starts from the fixed -25dp offsets rather than from
                    // startX and startY; the two match in every call made here.
                    Animator translateXBack = ObjectAnimator.ofFloat(pointerImage, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new float[]{endX, 0.0f});
                    Animator translateYBack = ObjectAnimator.ofFloat(pointerImage, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new float[]{endY, 0.0f});

                    reverseAnimatorSet = new AnimatorSet();
                    scaleXBack.setInterpolator(new LinearInterpolator());
                    scaleYBack.setInterpolator(new LinearInterpolator());
                    translateXBack.setInterpolator(new LinearInterpolator());
                    translateYBack.setInterpolator(new LinearInterpolator());
                    reverseAnimatorSet.playTogether(translateXBack, translateYBack, scaleXBack, scaleYBack);
                    reverseAnimatorSet.setDuration(500);
                    reverseAnimatorSet.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Restarting here closes the loop: a 400 ms press, a 500 ms pause and
                            // a 500 ms return make about 1.4 s per cycle, with new animator
                            // objects each time.
                            startPointerAnimation(DisplayUtils.dipToPxRounded(-25),
                                    DisplayUtils.dipToPxRounded(-25));
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                    reverseAnimatorSet.start();
                }, 500);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        pointerAnimatorSet.start();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching cancels whichever animators the fields hold.
        cancelAnimations();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        // Only GONE cancels; INVISIBLE keeps animating, and making the view visible again does not
        // restart a cancelled loop.
        if (visibility == View.GONE) {
            cancelAnimations();
        }
    }
}
