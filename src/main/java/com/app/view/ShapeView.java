/*
 * Draws a rounded-rectangle fill and a rounded outline inside the view, both using one corner
 * radius. onSizeChanged builds the two paths from the view size, onDraw only replays them, and
 * each setter rebuilds the path its value affects. Until the first size change both bounds are
 * null, so nothing is drawn and the setters just store values for onSizeChanged to use.
 */
package com.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.livecommon.R;

public class ShapeView extends View {

    public final Path fillPath;
    public final Paint fillPaint;

    public final Path strokePath;
    public final Paint strokePaint;

    /**
     * Null until onSizeChanged runs; onDraw and the setters treat null as "not laid out yet".
     */
    public RectF clipBounds;
    public RectF strokeBounds;
    public float roundRadius;
    public float strokeWidth;

    public ShapeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, 0);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ShapeView, 0, 0);

        roundRadius = attributes.getDimension(R.styleable.ShapeView_shape_roundRadius, 0f);

        // Both colors default to transparent, so without attributes the view draws nothing
        // visible.
        @ColorInt int solidColor = attributes.getColor(R.styleable.ShapeView_shape_solidColor, Color.TRANSPARENT);
        @ColorInt int strokeColor = attributes.getColor(R.styleable.ShapeView_shape_strokeColor, Color.TRANSPARENT);
        strokeWidth = attributes.getDimension(R.styleable.ShapeView_shape_strokeWidth, 0f);

        attributes.recycle();

        fillPath = new Path();
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(solidColor);

        strokePath = new Path();
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        // STROKE style makes this paint outline the path instead of filling it.
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(strokeColor);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (null != clipBounds) {
            canvas.drawPath(fillPath, fillPaint);
        }
        if (null != strokeBounds) {
            canvas.drawPath(strokePath, strokePaint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);

        if (null == clipBounds) {
            clipBounds = new RectF();
        }
        if (null == strokeBounds) {
            strokeBounds = new RectF();
        }
        // The fill covers the whole view.
        clipBounds.set(0f, 0f, w, h);
        fillPath.reset();
        fillPath.addRoundRect(clipBounds, roundRadius, roundRadius, Path.Direction.CW);

        // A stroke is centred on its path, so insetting by half the width keeps the whole stroke
        // inside the view: width 4 on a 100-pixel view gives bounds from 2 to 98.
        strokeBounds.set(strokeWidth / 2f, strokeWidth / 2f, w - strokeWidth / 2f, h - strokeWidth / 2f);
        strokePath.reset();
        strokePath.addRoundRect(strokeBounds, roundRadius, roundRadius, Path.Direction.CW);
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        if (null != clipBounds) {
            fillPath.reset();
            fillPath.addRoundRect(clipBounds, this.roundRadius, this.roundRadius, Path.Direction.CW);
        }
        // The stroke inset is recomputed from clipBounds because both paths must take the new
        // radius.
        if (null != clipBounds && null != strokeBounds) {
            strokeBounds.set(clipBounds.left + strokeWidth / 2f, clipBounds.top + strokeWidth / 2f, clipBounds.right - strokeWidth / 2f, clipBounds.bottom - strokeWidth / 2f);
            strokePath.reset();
            strokePath.addRoundRect(strokeBounds, this.roundRadius, this.roundRadius, Path.Direction.CW);
        }
        invalidate();
    }

    /**
     * Only the paint changes; the fill path stays as it is.
     */
    public void setSolid(@ColorInt int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    public final void setStroke(float strokeWidth, @ColorInt int color) {
        this.strokeWidth = strokeWidth;
        strokePaint.setColor(color);
        strokePaint.setStrokeWidth(this.strokeWidth);
        // Only the stroke path depends on the width, so the fill path is left unchanged.
        if (null != clipBounds && null != strokeBounds) {
            strokeBounds.set(clipBounds.left + this.strokeWidth / 2f, clipBounds.top + this.strokeWidth / 2f, clipBounds.right - this.strokeWidth / 2f, clipBounds.bottom - this.strokeWidth / 2f);
            strokePath.reset();
            strokePath.addRoundRect(strokeBounds, roundRadius, roundRadius, Path.Direction.CW);
        }
        invalidate();
    }

}
