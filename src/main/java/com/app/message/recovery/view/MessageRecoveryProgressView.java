/*
 * Draws a horizontal pill-shaped progress bar: a grey rounded track that fills the view and, over
 * it, a purple gradient fill whose width is the progress fraction of the track width.
 * onSizeChanged sizes the track, setProgress derives the fill rectangle and its gradient from that
 * track and requests a redraw, and onDraw paints both.
 */
package com.app.message.recovery.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class MessageRecoveryProgressView extends View {
    public final RectF backgroundRect = new RectF();
    public final RectF progressRect = new RectF();
    public final Paint progressPaint = new Paint();
    public final Paint backgroundPaint = new Paint();

    /**
     * A fraction from 0 to 1 after clamping in setProgress; a resize does not reapply it.
     */
    public float progress;

    public MessageRecoveryProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, 0);

        progressPaint.setAntiAlias(true);

        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(0xffb3b3b3);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A corner radius of half the height makes the ends semicircles; getHeight() / 2 is
        // integer division, so a 25 px height gives radius 12.
        canvas.drawRoundRect(backgroundRect, getHeight() / 2, getHeight() / 2, backgroundPaint);
        canvas.drawRoundRect(progressRect, getHeight() / 2, getHeight() / 2, progressPaint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Only the track is resized here, and progressRect keeps its old width until setProgress
        // runs again; a call before the first sizing gives a zero-width fill.
        backgroundRect.set(0, 0, w, h);
    }

    public void setProgress(float progress) {
        // Clamps the input, so -0.2 becomes 0 and 1.5 becomes 1.
        if (progress < 0)
            progress = 0;
        if (progress > 1)
            progress = 1;
        this.progress = progress;

        // With a 200 px wide track and progress 0.25, the fill spans 0 to 50.
        progressRect.set(0, 0, backgroundRect.width() * progress, backgroundRect.height());

        // The gradient spans exactly the fill width, so both colours show end to end however short
        // the fill is; it is rebuilt on every call.
        LinearGradient gradient = new LinearGradient(progressRect.left, progressRect.height() / 2, progressRect.right, progressRect.height() / 2,
                new int[]{0xff9d1dff, 0xffda74ff}, null, Shader.TileMode.REPEAT);
        progressPaint.setShader(gradient);

        this.invalidate();
    }
}
