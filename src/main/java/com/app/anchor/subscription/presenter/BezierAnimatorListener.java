/*
 * Moves a floating view along a quadratic Bezier curve from start, bending toward control and
 * ending at end, as a ValueAnimator runs. It also turns the view over the last 60% of the run and
 * fades it over the last 20%. The animated value is cast straight to Float, so the animator must
 * produce floats.
 */
package com.app.anchor.subscription.presenter;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.widget.LinearLayout;

public final class BezierAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final PointF start;
    public final PointF control;
    public final PointF end;
    public final LinearLayout floatView;

    public BezierAnimatorListener(PointF start, PointF control, PointF end, LinearLayout floatView) {
        this.start = start;
        this.control = control;
        this.end = end;
        this.floatView = floatView;
    }

    @Override
    // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        // position on a quadratic Bezier curve, then rotate and fade out near the end
        float timeFraction = ((Float) animation.getAnimatedValue()).floatValue();
        // Each axis uses B(t) = (1-t)^2*start + 2(1-t)t*control + t^2*end; for example, t = 0.5
        // gives weights 0.25, 0.5 and 0.25.
        float squaredStart = (1.0f - timeFraction) * (1.0f - timeFraction);
        float xComponent = this.start.x * squaredStart;
        float xControl = (1.0f - timeFraction) * 2.0f * timeFraction;
        float pointX = (this.control.x * xControl) + xComponent;
        float xEnd = timeFraction * timeFraction;
        float interpolatedX = (xEnd * this.end.x) + pointX;
        float squaredStart2 = (1.0f - timeFraction) * (1.0f - timeFraction);
        float yComponent = this.start.y * squaredStart2;
        float yControl = (1.0f - timeFraction) * 2.0f * timeFraction;
        float pointY = (this.control.y * yControl) + yComponent;
        float interpolatedY = pointY + (xEnd * this.end.y);
        this.floatView.setX(interpolatedX);
        this.floatView.setY(interpolatedY);
        if (timeFraction > 0.4f) {
            // Rotation ramps from 0 at t = 0.4 to 180 degrees at t = 1; for example, t = 0.7 gives
            // (0.3/0.6)*180 = 90 degrees.
            float rotationProgress = (((timeFraction - 0.4f) / 0.6f) * 1.0f) + 0.0f;
            this.floatView.setRotation(rotationProgress * 180.0f);
        }
        if (timeFraction > 0.8f) {
            // Alpha falls from 1 just after t = 0.8 toward 0 at t = 1; for example, t = 0.9 gives
            // progress of about 0.5 and alpha of about 0.5.
            float alphaProgress = (((timeFraction - 0.8f) / 0.19999999f) * 1.0f) + 0.0f;
            this.floatView.setAlpha(1.0f - alphaProgress);
        }
    }
}
