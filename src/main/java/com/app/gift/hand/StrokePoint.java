/*
 * A 2D point that keeps its own PointF copy of the given coordinates, plus the key of its owning
 * stroke.
 */
package com.app.gift.hand;

import android.graphics.PointF;

public final class StrokePoint {
    public String strokeKey;
    public final PointF position = new PointF();

    public StrokePoint(PointF pt) {
        this.position.x = pt.x;
        this.position.y = pt.y;
    }

    public StrokePoint(float x, float y) {
        this.position.x = x;
        this.position.y = y;
    }
}
