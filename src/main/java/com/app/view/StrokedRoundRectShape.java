/*
 * A Shape that fills a rounded rectangle over its bounds with fillColor and then outlines it with
 * strokeColor when strokeWidth is positive. Because strokeWidth is final and 0, draw returns after
 * the fill pass. The paint passed in is not used; the shape's own fillPaint is used instead.
 */
package com.app.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.shapes.Shape;

public final class StrokedRoundRectShape extends Shape {
    public final int cornerRadius;
    public final int fillColor;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the rounded corners.
     */
    public final Paint fillPaint = new Paint(1);
    public final int strokeColor;
    public final int strokeWidth = 0;

    public StrokedRoundRectShape(int strokeColor, int fillColor, int cornerRadius) {
        super();
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final void draw(Canvas canvas, Paint paint) {
        float width = getWidth();
        float height = getHeight();

        canvas.drawARGB(0, 0, 0, 0);

        // Bounds narrower or shorter than the stroke are skipped, so the inset rectangle can never
        // be inverted.
        if (width < this.strokeWidth || height < this.strokeWidth) {
            return;
        }

        Paint paint2 = this.fillPaint;
        paint2.setStyle(Paint.Style.FILL);
        paint2.setColor(fillColor);

        // The inset keeps a stroke centered on the edge inside the bounds. For example, a width of
        // 4 gives a rectangle from 2 to width minus 2.
        float halfStrokeWidth = this.strokeWidth * 1.0f / 2.0f;
        float left = halfStrokeWidth;
        float top = halfStrokeWidth;
        float right = width - halfStrokeWidth;
        float bottom = height - halfStrokeWidth;

        RectF rectF = new RectF(left, top, right, bottom);
        canvas.drawRoundRect(rectF, this.cornerRadius, this.cornerRadius, paint2);
        if (this.strokeWidth <= 0) {
            return;
        }
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setColor(strokeColor);
        paint2.setStrokeWidth(this.strokeWidth);
        canvas.drawRoundRect(rectF, this.cornerRadius, this.cornerRadius, paint2);
    }
}
