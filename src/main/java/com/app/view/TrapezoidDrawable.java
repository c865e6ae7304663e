package com.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * One half of the slanted label of a live card's watcher count (VideoWatchNumView): a trapezoid
 * filled with a left-to-right gradient of shaderColors. The first half slants its right edge; a
 * half with trapezoidLeft slants its left edge, so the two halves fit together.
 */
public class TrapezoidDrawable extends View {
    public final int[] shaderColors = {0x99000000, 0x99000000};
    public boolean trapezoidLeft;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public TrapezoidDrawable(Context context) {
        super(context);
    }

    public TrapezoidDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TrapezoidDrawable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Takes the two gradient colours (start, end). */
    public void setShaderColor(int[] colors) {
        if (colors != null && colors.length >= 2) {
            shaderColors[0] = colors[0];
            shaderColors[1] = colors[1];
        }
        invalidate();
    }

    /** Builds the outline again for the current size and slant side. */
    public void updateShape() {
        float w = getWidth();
        float h = getHeight();
        float slant = Math.min(h / 2f, w);
        path.reset();
        if (w <= 0 || h <= 0) {
            return;
        }
        if (trapezoidLeft) {
            path.moveTo(slant, 0);
            path.lineTo(w, 0);
            path.lineTo(w, h);
            path.lineTo(0, h);
        } else {
            path.moveTo(0, 0);
            path.lineTo(w, 0);
            path.lineTo(w - slant, h);
            path.lineTo(0, h);
        }
        path.close();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShape();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (path.isEmpty()) {
            updateShape();
        }
        paint.setShader(new LinearGradient(0, 0, getWidth(), 0, shaderColors[0], shaderColors[1], Shader.TileMode.CLAMP));
        canvas.drawPath(path, paint);
    }
}
