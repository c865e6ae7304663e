/*
 * Pill-shaped download progress bar. onDraw paints a full-width track in progressColor and, when
 * progress is above zero, a white pill whose right end follows progress. setProgress stores the
 * value and requests a redraw.
 */
package com.app.sticker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.app.common.resource.ResourceManager;
import com.app.livesdk.R;

public class StickersDownloadProgressBar extends View {
    public Paint paint = null;
    public RectF rect = null;
    public float progress;
    public final int progressColor = ResourceManager.getInstance().getColor(R.color.bg_progress_sticker_download);
    public final int fillColor = Color.WHITE;

    public StickersDownloadProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        rect = new RectF();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        int radius = height / 2;
        paint.setColor(progressColor);
        // Each 180-degree arc drawn with FILL and no center closes along its diameter into a half
        // disk. The left and right caps plus the middle rect together form the pill.
        rect.set(0, 0, height, height);
        canvas.drawArc(rect, 90, 180, false, paint);
        rect.set(width - height, 0, width, height);
        canvas.drawArc(rect, 270, 180, false, paint);
        rect.set(radius, 0, width - radius, height);
        canvas.drawRect(rect, paint);

        if (Float.compare(this.progress, 0.0f) > 0) {
            // Progress scales over 0..1. For example, width 100, height 20 and progress 0.5 give
            // centerX 40, a right cap boxed at 40..60 and a middle rect at 10..50. At 1 the cap
            // reaches 80..100 and covers the track.
            int centerX = (int) ((width - height) * progress);
            paint.setColor(fillColor);
            rect.set(0, 0, height, height);
            canvas.drawArc(rect, 90, 180, false, paint);
            rect.set(centerX, 0, centerX + height, height);
            canvas.drawArc(rect, 270, 180, false, paint);
            rect.set(radius, 0, radius + centerX, height);
            canvas.drawRect(rect, paint);
        }

    }

    public void setProgress(float progress) {
        this.progress = progress;
        // postInvalidate allows this to be called from a non-UI thread.
        postInvalidate();
    }
}
