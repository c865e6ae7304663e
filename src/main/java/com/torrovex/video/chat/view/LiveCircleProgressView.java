/*
 * Draws one circular progress arc that starts at the top and sweeps clockwise in proportion to
 * progress over maxProgress. onMeasure forces a square whose side, minus the stroke width, is
 * saved in measuredSize for draw to use. The setters redraw when a value changes, and the
 * stroke-width setter requests a new layout.
 */
package com.torrovex.video.chat.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.app.KeyedValueHelpers;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;

public class LiveCircleProgressView extends View {

    public final Paint paint;
    public float progress = 0;
    public float maxProgress = 100;
    public int strokeWidth = DisplayUtils.dipToPxRounded(2.0F);
    public int progressColor = KeyedValueHelpers.parseColor("", "", StringDecryptor.decrypt("", ""));
    public int measuredSize;

    public LiveCircleProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(progressColor);
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        // For example, progress 25 of max 100 gives 90 degrees. maxProgress must be non-zero, and
        // progress is not clamped to the range 0 to max.
        final float progressAngle = progress / maxProgress * 360f;
        // Insetting the oval by half the stroke keeps the whole stroke inside the measured square,
        // so its edges are not cut off.
        canvas.drawArc(strokeWidth / 2f, strokeWidth / 2f, measuredSize - strokeWidth / 2f,
                measuredSize - strokeWidth / 2f,
                -90, progressAngle, false, paint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        final int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        int width, height;
        // One exact dimension is enough: the side is the smaller spec size minus the stroke, so 48
        // by 60 with a 4 px stroke gives 44. Otherwise the side falls back to 20 dp minus the
        // stroke.
        if (widthSpecMode == MeasureSpec.EXACTLY || heightSpecMode == MeasureSpec.EXACTLY) {
            width = height = Math.min(widthSpecSize, heightSpecSize) - strokeWidth;
        } else {
            width = height = DisplayUtils.dipToPxRounded(20.0F) - strokeWidth;
        }
        measuredSize = width;
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        paint.setColor(progressColor);
        invalidate();
    }

    public void setProgressMax(float max) {
        this.maxProgress = max;
        invalidate();
    }

    /**
     * The stroke width changes the measured side, so this requests a new layout rather than only a
     * redraw.
     */
    public void setProgressWidth(int width) {
        this.strokeWidth = width;
        paint.setStrokeWidth(strokeWidth);
        requestLayout();
    }


}
