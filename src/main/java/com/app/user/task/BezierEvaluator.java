/*
 * Computes each animation frame's point on a quadratic Bezier curve, taking PointF start and end
 * values and the fixed control point.
 */
package com.app.user.task;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

// Quadratic Bezier curve from start to end around the control point
public final class BezierEvaluator implements TypeEvaluator {
    public final PointF controlPoint;

    public BezierEvaluator(PointF controlPoint) {
        this.controlPoint = controlPoint;
    }

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        PointF start = (PointF) startValue;
        PointF end = (PointF) endValue;
        PointF pos = new PointF();
        // At fraction 0.5, u is 0.5, so the point is 0.25 start + 0.5 control + 0.25 end;
        // fractions 0 and 1 give start and end exactly.
        float u = 1.0f - fraction;
        pos.x = u * u * start.x + 2 * fraction * u * controlPoint.x + fraction * fraction * end.x;
        pos.y = u * u * start.y + 2 * fraction * u * controlPoint.y + fraction * fraction * end.y;
        return pos;
    }
}
