/*
 * Draws a spinner of twelve rounded spokes whose opacity rises around the circle, and turns it by
 * stepping an integer animator through twelve positions. The animator's listener writes the
 * current step into a shared field and invalidates, and onDraw reads that field to rotate the
 * whole wheel in 30-degree jumps. Attaching or becoming visible starts the animator; detaching or
 * hiding cancels and drops it, so the next start builds a fresh one.
 */
package com.app.user.guardin.page;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.app.common.util.DisplayUtils;

public class LoadingView extends View {
    /**
     * Current position from 0 to 11, written by the update listener; each step turns the drawing
     * 30 degrees further, so 11 gives 330.
     */
    public int step;
    public int size;
    public int color;
    public final Paint paint;
    /**
     * Null whenever the spinner is stopped; startAnimation uses that to choose between building a
     * new animator and restarting the existing one.
     */
    public ValueAnimator animator;

    public final ValueAnimator.AnimatorUpdateListener updateListener
            = new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    step = (int) animation.getAnimatedValue();
                    invalidate();
                }
            };

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.step = 0;
        this.size = DisplayUtils.dipToPxRounded(32.0F);
        this.color = 0xFF333333;
        paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public final void startAnimation() {
        if(animator == null) {
            // One cycle of twelve values over 600 ms gives about 50 ms per step with the linear
            // interpolator, repeating until cancelled.
            animator = ValueAnimator.ofInt(0, 11);
            animator.addUpdateListener(updateListener);
            animator.setDuration(600);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setRepeatCount(animator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.start();
        }
        else {
            // Skips start on a running animator, which would jump the spinner back to step 0.
            if(!animator.isStarted()) {
                animator.start();
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(animator != null) {
            animator.removeUpdateListener(updateListener);
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs, so the view is always size by size.
        setMeasuredDimension(size, size);
    }

    public void setSize(int size) {
        this.size = size;
        requestLayout();
    }

    public void setColor(int color) {
        this.color = color;
        this.paint.setColor(color);
        invalidate();
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if(visibility == VISIBLE) {
            startAnimation();
        }
        else {
            // Any visibility other than VISIBLE, INVISIBLE included, stops and discards the
            // animator just as detaching does.
            if(animator != null) {
                animator.removeUpdateListener(updateListener);
                animator.removeAllUpdateListeners();
                animator.cancel();
                animator = null;
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The layer holds the rotations and translations below, and restoreToCount undoes them all
        // at once.
        int sc = canvas.saveLayer(0, 0, getWidth(), getHeight(), null,
                Canvas.ALL_SAVE_FLAG);
        int degree = step * 30;
        // For size 96 the spokes are 8 px thick and 16 px long.
        final int strokeWidth = size / 12;
        final int stubHeight = size / 6;
        paint.setStrokeWidth(strokeWidth);
        canvas.rotate(degree, size / 2, size / 2);
        canvas.translate(size / 2, size / 2);
        // 12 spokes around the center, each one more opaque than the previous
        for(int i = 0; i < 12; i++) {
            // Each pass adds 30 degrees, so twelve passes cover the full circle.
            canvas.rotate(30);
            // Alpha climbs from 21 for the first spoke to 255 for the twelfth.
            paint.setAlpha((int)((i + 1) * 255 / 12.0f));
            // Moves out to the rim, inset by half the stroke so the round cap is not clipped,
            // draws the spoke inward, then returns to the center for the next rotation.
            canvas.translate(0, -size / 2 + strokeWidth / 2);
            canvas.drawLine(0, 0, 0, stubHeight, paint);
            canvas.translate(0, size / 2 - strokeWidth / 2);
        }
        canvas.restoreToCount(sc);
    }
}
