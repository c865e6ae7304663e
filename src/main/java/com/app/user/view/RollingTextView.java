/*
 * A text view that shows an integer and can count toward a new value over 1.5 s. startValue is
 * where the next animation begins and targetValue is the last requested value. When an animation
 * ends or is cancelled, the target is copied into startValue and shown. Attach, detach and
 * visibility changes all cancel the animation, so the text jumps to the target.
 */
package com.app.user.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.app.live.StringDecryptor;
import com.app.livesdk.SdkStringDecoder;
import com.component.view.textview.LMTextView;

public class RollingTextView extends LMTextView {
    public int number;
    public int startValue;
    public int targetValue;
    public long duration;

    public ObjectAnimator animator;

    public RollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getNumber() {
        return number;
    }

    /**
     * Shows the value at once without touching startValue or targetValue, so the next animation
     * still starts from startValue.
     */
    public void setNumber(int number) {
        this.number = number;
        setAppText("" + number);
    }

    public void setTextNumWithAnim(int target) {
        // Repeated requests for the same target are ignored; a new view starts with target 0, so a
        // request for 0 is ignored too.
        if (target == targetValue) {
            return;
        }
        // Cancelling runs onAnimationCancel while targetValue still holds the old target. For
        // example, a 0 to 100 run interrupted by 250 shows 100 and then animates from 100 to 250.
        if (animator != null) {
            animator.cancel();
        }
        targetValue = target;
        duration = 1500L;
        animator = ObjectAnimator.ofInt(this, SdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), startValue, targetValue);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                startValue = targetValue;
                setAppText("" + targetValue);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                startValue = targetValue;
                setAppText("" + targetValue);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (animator != null) {
            animator.cancel();
        }
    }
}
