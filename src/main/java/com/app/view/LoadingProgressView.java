/*
 * Draws a circular progress indicator: a filled background disc, a full ring in a default color,
 * an arc over it whose sweep is progress as a share of max, and optional centered percentage text.
 * The constructor reads colors and sizes from the LoadingProgressView styleable attributes, falls
 * back to ResourceManager colors and dp defaults, and builds every Paint once. setProgress clamps
 * the value and invalidates, so onDraw repaints from the progress and max fields. onMeasure and
 * onLayout share viewWidth and viewHeight, which start at 50dp.
 */
package com.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.work.impl.workers.a_2;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;

public class LoadingProgressView extends View {
    public final float textSize;
    public int progress;
    public int max;
    /**
     * Three gradient stops whose first and last are the same color, so the sweep gradient shows no
     * seam where the arc meets itself at the top.
     */
    public final int[] gradientColors;
    public float viewWidth, viewHeight;
    public final float circleWidth;
    public final Paint bgPaint, circlePaint, arcPaint, textPaint;
    public final Context context;
    public final boolean showText;
    public final RectF arcBounds;
    public final SweepGradient sweepGradient;

    public LoadingProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        showText = true;
        this.progress = 0;
        this.max = 100;
        this.context = context;
        int[] circleColors = new int[3];

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoadingProgressView);
        int textColor = typedArray.getColor(R.styleable.LoadingProgressView_text_color, Color.WHITE);
        textSize = typedArray.getDimension(R.styleable.LoadingProgressView_text_size, DisplayUtils.dipToPxRounded(12f));

        // The circle_color_start attribute goes into circleEnd and circle_color_end into
        // circleMiddle. The array below puts circleEnd in the middle stop and circleMiddle at both
        // ends.
        int circleEnd = typedArray.getColor(R.styleable.LoadingProgressView_circle_color_start, ResourceManager.getInstance().getColor(R.color.progress_view_circle_start_color));
        int circleMiddle = typedArray.getColor(R.styleable.LoadingProgressView_circle_color_end, ResourceManager.getInstance().getColor(R.color.progress_view_circle_end_color));

        circleColors[0] = circleMiddle;
        circleColors[1] = circleEnd;
        circleColors[2] = circleMiddle;
        int bgColor = typedArray.getColor(R.styleable.LoadingProgressView_bg_color, ResourceManager.getInstance().getColor(R.color.progress_view_bg_color));
        circleWidth = typedArray.getDimension(R.styleable.LoadingProgressView_circleWidth, DisplayUtils.dipToPxRounded(2f));
        int circleDefaultColor = typedArray.getColor(R.styleable.LoadingProgressView_circle_color_default, ResourceManager.getInstance().getColor(R.color.progress_view_circle_default_color));
        typedArray.recycle();
        viewWidth = DisplayUtils.dipToPxRounded(50f);
        viewHeight = DisplayUtils.dipToPxRounded(50f);
        gradientColors = circleColors;
        arcBounds = new RectF();

        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(bgColor);
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeCap(Paint.Cap.ROUND);
        circlePaint.setStrokeWidth(circleWidth);
        circlePaint.setColor(circleDefaultColor);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        arcPaint = new Paint();
        arcPaint.reset();
        arcPaint.clearShadowLayer();
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(circleWidth);
        // The gradient center and the arc bounds below are taken from the 50dp default size that
        // viewWidth and viewHeight hold at this point.
        sweepGradient = new SweepGradient(viewWidth / 2, viewHeight / 2, gradientColors, null);
        Matrix m = new Matrix();
        // A SweepGradient starts at the 3 o'clock direction. Rotating it by -90 degrees around the
        // center moves its start to 12 o'clock, where drawArc in onDraw also begins.
        m.setRotate(-90, viewWidth / 2, viewHeight / 2);
        sweepGradient.setLocalMatrix(m);
        arcPaint.setShader(sweepGradient);
        // Insetting by the stroke width puts the arc on the same radius as the ring. With a width
        // of 150 and circleWidth 6, the bounds run from 6 to 144, so the radius is 69, which
        // equals 150 / 2 - 6.
        arcBounds.set(circleWidth, circleWidth, viewWidth - circleWidth, viewHeight - circleWidth);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth / 2, bgPaint);
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth / 2 - circleWidth, circlePaint);
        // Integer arithmetic: progress 25 of max 100 gives 360 * 25 / 100 = 90 degrees, a quarter
        // turn clockwise from the top.
        canvas.drawArc(arcBounds, -90, 360 * progress / max, false, arcPaint);

        if (showText) {
            // Truncated integer percentage: progress 1 of max 3 gives 100 / 3 = 33.
            StringBuilder builder = new StringBuilder().append(Integer.toString(progress * 100 / max));
            String percent = a_2.C("", "", StringDecryptor.decrypt("", ""), builder);
            float textWidth = textPaint.measureText(percent);
            // Texts of two and three characters are shifted left by a third and by 1 / 2.5 of
            // their width, and any other length by half. For a text 30 px wide, that is 10, 12 or
            // 15 px left of center. The baseline sits textSize / 3 below the center so the glyphs
            // land near the vertical middle.
            if (percent.length() == 2) {
                canvas.drawText(percent, viewWidth / 2 - (textWidth / 3), viewHeight / 2 + (textSize / 3), textPaint);
            } else if (percent.length() == 3) {
                canvas.drawText(percent, viewWidth / 2 - (textWidth / 2.5f), viewHeight / 2 + (textSize / 3), textPaint);
            } else {
                canvas.drawText(percent, viewWidth / 2 - (textWidth / 2), viewHeight / 2 + (textSize / 3), textPaint);
            }
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        // With AT_MOST in either direction, the view takes viewWidth by viewHeight. That is 50dp
        // before the first layout and the last measured size after it. Otherwise both spec sizes
        // are used as given.
        if (widthSpecMode == MeasureSpec.AT_MOST || heightSpecMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension((int) viewWidth, (int) viewHeight);
        } else {
            setMeasuredDimension(widthSpecSize, heightSpecSize);
        }
    }

    public void setMax(int max) {
        this.max = max;
    }

    /**
     * Clamps to the range 0 to max, so 150 with max 100 stores 100 and -5 stores 0, then
     * invalidates to schedule onDraw.
     */
    public void setProgress(int progress) {
        if (progress < 0) {
            progress = 0;
        } else if (progress > max) {
            progress = max;
        }
        this.progress = progress;
        invalidate();
    }
}
