/*
 * Draws a rounded track with two progress fills, both measured from the left edge against one
 * shared maximum. The constructor copies colors and progress values from layout attributes into
 * fields and paints. onDraw turns the three numbers into rectangle widths on every draw. Each
 * setter stores its value and calls invalidate so the next draw uses it.
 */
package com.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.app.live.StringDecryptor;
import com.app.livecommon.R;

import strings.StringMerger;

public class SecondProgressView extends View {

    /**
     * Fallback colors for when the layout leaves tpv_background, tpv_first_color or
     * tpv_second_color unset; they are parsed once, when the class loads.
     */
    public static final int DEFAULT_BACKGROUND_COLOR = Color.parseColor(StringMerger.merge(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    public static final int DEFAULT_FIRST_COLOR = Color.parseColor(StringMerger.merge(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    public static final int DEFAULT_SECOND_COLOR = Color.parseColor(StringMerger.merge(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

    /**
     * Each paint mirrors its color field, and the color setters update both together.
     */
    public final Paint backgroundPaint;
    public final Paint firstPaint;
    public final Paint secondPaint;

    public @ColorInt int backgroundColor;
    public @ColorInt int firstColor;
    public @ColorInt int secondColor;
    /**
     * Denominator for both fills: first and second progress are each a fraction of this value, not
     * of each other.
     */
    public int maxProgress;
    public int firstProgress;
    public int secondProgress;

    public SecondProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, 0);
        // The TypedArray must be recycled after the last read below, so every attribute is copied
        // into a field first.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.SecondProgressView,
                0, 0);

        backgroundColor = attributes.getColor(R.styleable.SecondProgressView_tpv_background,
                DEFAULT_BACKGROUND_COLOR);
        firstColor = attributes.getColor(R.styleable.SecondProgressView_tpv_first_color,
                DEFAULT_FIRST_COLOR);
        secondColor = attributes.getColor(R.styleable.SecondProgressView_tpv_second_color,
                DEFAULT_SECOND_COLOR);
        // With no attributes the scale runs from 0 to 100 and both fills are empty.
        maxProgress = attributes.getInt(R.styleable.SecondProgressView_tpv_max_progress,
                100);
        firstProgress = attributes.getInt(R.styleable.SecondProgressView_tpv_first_progress,
                0);
        secondProgress = attributes.getInt(R.styleable.SecondProgressView_tpv_second_progress,
                0);

        attributes.recycle();

        // The paints are created after the reads so they start with the attribute colors;
        // anti-aliasing smooths the rounded ends.
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(backgroundColor);

        firstPaint = new Paint();
        firstPaint.setAntiAlias(true);
        firstPaint.setColor(firstColor);

        secondPaint = new Paint();
        secondPaint.setAntiAlias(true);
        secondPaint.setColor(secondColor);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int measuredWidth = getWidth();
        int measuredHeight = getHeight();
        // A corner radius of half the height makes the ends fully round; this is integer division,
        // so a height of 21 gives radius 10.
        int angle = measuredHeight / 2;
        RectF bound = new RectF(0f, 0f, measuredWidth, measuredHeight);
        canvas.drawRoundRect(bound, angle, angle, backgroundPaint);

        // Fill width is the progress fraction of the view width: progress 30 of max 100 on a
        // 200-pixel view puts the right edge at 60.
        float firstRight = firstProgress / (float)maxProgress * measuredWidth;
        RectF firstBound = new RectF(0f, 0f, firstRight, measuredHeight);
        canvas.drawRoundRect(firstBound, angle, angle, firstPaint);

        // Drawn after the first fill, so it covers the first wherever they overlap; the first fill
        // shows only past the second's right edge.
        float secondRight = secondProgress / (float)maxProgress * measuredWidth;
        RectF secondBound = new RectF(0f, 0f, secondRight, measuredHeight);
        canvas.drawRoundRect(secondBound, angle, angle, secondPaint);
    }

    /**
     * Overrides View.setBackgroundColor without calling super, so it recolours only the track
     * paint and leaves the view's own background alone.
     */
    @Override
    public void setBackgroundColor(@ColorInt int backgroundColor) {
        this.backgroundColor = backgroundColor;
        backgroundPaint.setColor(backgroundColor);
        invalidate();
    }

    public void setFirstColor(@ColorInt int firstColor) {
        this.firstColor = firstColor;
        firstPaint.setColor(firstColor);
        invalidate();
    }

    public void setSecondColor(@ColorInt int secondColor) {
        this.secondColor = secondColor;
        secondPaint.setColor(secondColor);
        invalidate();
    }

    /**
     * These progress setters only store the value and redraw; nothing is clamped, so callers must
     * keep progress within 0 to max.
     */
    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setFirstProgress(int firstProgress) {
        this.firstProgress = firstProgress;
        invalidate();
    }

    public void setSecondProgress(int secondProgress) {
        this.secondProgress = secondProgress;
        invalidate();
    }

}
