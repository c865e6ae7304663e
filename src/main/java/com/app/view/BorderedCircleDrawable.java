/*
 * Paints a bitmap clipped to a circle by filling the circle with a clamped bitmap shader, whose
 * matrix onBoundsChange recomputes so the bitmap covers the circle and is centred on it. draw then
 * strokes an optional ring inside the same circle. Alpha reaches both paints, the colour filter
 * only the bitmap.
 */
package com.app.view;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * A bitmap drawn as a circle filling the bounds (cropped to its centre), with a ring of the given
 * width and colour around it when the width is positive (the hive avatar of UserAvartView).
 */
public class BorderedCircleDrawable extends Drawable {
    private final Bitmap bitmap;
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int borderWidth;

    public BorderedCircleDrawable(Bitmap bitmap) {
        this(bitmap, 0, 0);
    }

    public BorderedCircleDrawable(Bitmap bitmap, int borderWidth, int borderColor) {
        this.bitmap = bitmap;
        // A negative width is treated as zero, which turns the ring off.
        this.borderWidth = Math.max(borderWidth, 0);
        if (bitmap != null) {
            bitmapPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        }
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(this.borderWidth);
        borderPaint.setColor(borderColor);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Without a usable bitmap there is no shader to position, so the matrix step is skipped.
        if (bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return;
        }
        float size = Math.min(bounds.width(), bounds.height());
        // Scales the bitmap's shorter side to the circle's diameter, then centres it; e.g. bounds
        // 100x100 and bitmap 200x400 give scale 0.5, so 100x200 shifted by (0, -50), cropping 50
        // px at the top and bottom.
        float scale = size / Math.min(bitmap.getWidth(), bitmap.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(bounds.centerX() - bitmap.getWidth() * scale / 2f, bounds.centerY() - bitmap.getHeight() * scale / 2f);
        bitmapPaint.getShader().setLocalMatrix(matrix);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        if (bitmap != null) {
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), radius, bitmapPaint);
        }
        if (borderWidth > 0) {
            // The stroke is centred on its path, so pulling the radius in by half the width keeps
            // the ring inside the bounds: radius 50 and width 4 paint from 46 to 50.
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), radius - borderWidth / 2f, borderPaint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return bitmap == null ? -1 : bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap == null ? -1 : bitmap.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        bitmapPaint.setAlpha(alpha);
        borderPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        bitmapPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
