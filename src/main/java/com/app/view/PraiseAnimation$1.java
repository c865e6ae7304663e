/*
 * Animates one floating praise view through three time-based phases driven by a ValueAnimator
 * whose animated value runs in milliseconds-like units: a rise from 0 to 1000, a drift from 1000
 * to 2600, and a fade above 2600. Positions captured on the first frame of each phase are stored
 * on the shared PraiseAnimator (this$0), and a field still at zero means "not yet captured". The
 * drift starts from riseEndY, and the fade starts from driftEndX and driftEndY, so the phases must
 * run in order on one PraiseAnimator. This listener never resets those fields. The target view's
 * tag must be a Boolean; a true tag brings the view to front and draws it at double opacity.
 */
package com.app.view;

import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.view.View;

import com.app.crash.CrashUtil;

class PraiseAnimation$1 implements ValueAnimator.AnimatorUpdateListener {
    final PraiseAnimator this$0;
    final View val$target;
    final int val$color;

    public PraiseAnimation$1(PraiseAnimator praiseAnimator, View view, int i) {
        this.this$0 = praiseAnimator;
        this.val$target = view;
        this.val$color = i;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = (Float) valueAnimator.getAnimatedValue();
        new IntEvaluator();
        // The unboxing needs a non-null Boolean tag, or this line throws.
        if (((Boolean) this.val$target.getTag()).booleanValue()) {
            this.val$target.bringToFront();
        }
        // A value of exactly 1000 or 2600 matches no phase, so the view keeps its previous frame
        // there.
        if (floatValue >= 0.0f && floatValue < 1000.0f) {
            // Rise phase: scale in and move up from the start position
            PraiseAnimator animator = this.this$0;
            View view = this.val$target;
            int color = this.val$color;
            // Progress runs from 0 to 2 over this phase; for example, a value of 300 gives 0.6 and
            // the scale 0.6, while 800 gives 1.6, which is clamped to 1.2.
            float progress = floatValue / 500.0f;
            double scale = progress;
            if (scale < 0.1) {
                view.setScaleX(0.1f);
                view.setScaleY(0.1f);
            } else if (scale > 0.1 && scale < 1.2) {
                view.setScaleX(progress);
                view.setScaleY(progress);
            } else {
                view.setScaleX(1.2f);
                view.setScaleY(1.2f);
            }
            if (((Boolean) view.getTag()).booleanValue()) {
                view.setAlpha(0.8f);
            } else {
                view.setAlpha(0.4f);
            }
            // Only color 9 drifts sideways. The offset is about -80 px, so the view has moved
            // about 40 px left at progress 1 and about 80 px left near the phase end.
            if (color == 9) {
                if (animator.startX == 0) {
                    int x = (int) view.getX();
                    animator.startX = x;
                    animator.offsetX = (int) (x + -80.0f) - x;
                }
                float startX = animator.startX;
                view.setX(animator.offsetX * progress / 2.0f + startX);
            }
            // Example with y = 700: riseEndY is 600 and riseStepY is 50, so by progress 2 the view
            // has risen 100 px to about riseEndY, where the drift phase takes over.
            if (animator.startY == 0) {
                int y = (int) view.getY();
                animator.startY = y;
                animator.riseEndY = y * 6 / 7;
                animator.riseStepY = y / 7 / 2;
            }
            view.setY(animator.startY - progress * animator.riseStepY);
        }
        if (floatValue > 1000.0f && floatValue < 2600.0f) {
            // Drift phase: move towards a randomly chosen point
            PraiseAnimator animator = this.this$0;
            View view = this.val$target;
            if (animator.driftStartX == 0) {
                animator.driftStartX = (int) view.getX();
                animator.driftStartY = animator.riseEndY;
                float shift = CrashUtil.randomInt(65) + 45;
                // An even shift moves the drift right and an odd shift moves it left, so the
                // direction is random as well as the distance.
                animator.driftEndX = (int) (shift % 2.0f == 0.0f ? animator.driftStartX + shift : animator.driftStartX - shift);
                // The drift ends at about 4/7 of the rise end, raised by a random extra amount
                // (smaller y is higher on screen).
                int endY = animator.driftEndY = animator.driftStartY * 4 / 7 - CrashUtil.randomInt(41);
                animator.driftDeltaX = animator.driftEndX - animator.driftStartX;
                animator.driftDeltaY = endY - animator.driftStartY;
            }
            if (floatValue < 1600.0f) {
                // This shrinks linearly from 1.2 at 1000, matching the rise phase's final scale,
                // to 1.0 at 1600.
                float scale = (float) ((1600.0f - floatValue) * 0.0003333333333333334 + 1.0);
                view.setScaleX(scale);
                view.setScaleY(scale);
            } else {
                view.setScaleX(1.0f);
                view.setScaleY(1.0f);
            }
            if (((Boolean) view.getTag()).booleanValue()) {
                view.setAlpha(0.8f);
            } else {
                view.setAlpha(0.4f);
            }
            // Progress is 0 at 1000 and 1 at 2600, so the position interpolates linearly from the
            // drift start to the drift end.
            float progress = (floatValue - 1000.0f) / 1600.0f;
            float startY = animator.driftStartY;
            view.setY(animator.driftDeltaY * progress + startY);
            float startX = animator.driftStartX;
            view.setX(animator.driftDeltaX * progress + startX);
        }
        if (floatValue > 2600.0f) {
            // Fade phase: keep moving while fading out
            PraiseAnimator animator = this.this$0;
            View view = this.val$target;
            if (animator.fadeDeltaX == 0) {
                int deltaX = CrashUtil.randomInt(61) + 60;
                animator.fadeDeltaX = deltaX;
                // An odd random value flips the sideways fade movement to the left.
                animator.fadeDeltaX = deltaX % 2 != 0 ? deltaX * -1 : deltaX;
                int minRise = animator.driftEndY / 7;
                animator.fadeDeltaY = CrashUtil.randomInt(61) + minRise;
            }
            // Progress reaches 1 at 3000, where the alpha below reaches zero.
            float progress = (floatValue - 2600.0f) / 400.0f;
            float endX = animator.driftEndX;
            view.setX(animator.fadeDeltaX * progress + endX);
            view.setY(animator.driftEndY - animator.fadeDeltaY * progress);
            if (((Boolean) view.getTag()).booleanValue()) {
                view.setAlpha(0.8f - progress * 0.8f);
            } else {
                view.setAlpha(0.4f - progress * 0.4f);
            }
        }
    }
}
