/*
 * Draws a pill-shaped track with a sliding thumb that marks which of itemNum pages is shown. The
 * track and thumb colors come from the SliderView styleable attributes, with fallbacks when they
 * are not set. onMeasure derives the thumb width and the step between positions from the view
 * width and item count and places indicatorRect there; onDraw only paints the track and that
 * rectangle. setItemNum triggers a new layout, which is how a change in count resizes and moves
 * the thumb.
 */
package com.torrovex.video.chat.filpperright.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.app.common.util.DisplayUtils;
import com.app.livesdk.R;

public class FlipperSliderIndicatorView extends View {
    public final Paint backgroundPaint;
    public final Paint itemPaint;
    public int activeIndex;
    public final RectF indicatorRect = new RectF();
    public float progressOffset;

    public int itemWidth;
    public float itemSpacing;

    public int itemNum;

    public FlipperSliderIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, 0);

        // Load styled attributes.
        final TypedArray a =
                context.obtainStyledAttributes(
                        attrs, R.styleable.SliderView, 0 /* defStyleAttr */, 0 /* defStyleRes */);

        final int backgroundColor =
                a.getColor(
                        R.styleable.SliderView_sliderBackgroundColor,
                        0x4D000000);
        a.getDimensionPixelOffset(
                R.styleable.SliderView_sliderItemWidth,
                DisplayUtils.dipToPxRounded(20f));

        final int itemColor =
                a.getColor(R.styleable.SliderView_sliderItemColor, 0xFFFFFFFF);
        a.getDimensionPixelOffset(
                R.styleable.SliderView_sliderItemMinWidth,
                DisplayUtils.dipToPxRounded(10f));
        // The TypedArray goes back to its pool here and must not be read afterwards.
        a.recycle();

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(backgroundColor);

        this.itemPaint = new Paint();
        itemPaint.setAntiAlias(true);
        itemPaint.setColor(itemColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The corner radius is half the height, so both ends of the track and thumb are round;
        // integer division drops the half pixel for odd heights.
        canvas.drawRoundRect(
                0f,
                0f,
                getMeasuredWidth(),
                getMeasuredHeight(),
                getMeasuredHeight() / 2,
                getMeasuredHeight() / 2,
                backgroundPaint);

        canvas.drawRoundRect(
                indicatorRect,
                getMeasuredHeight() / 2,
                getMeasuredHeight() / 2,
                itemPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int expectedWidth = MeasureSpec.getSize(widthMeasureSpec);
        final int expectedHeight = MeasureSpec.getSize(heightMeasureSpec);

        final ViewGroup.LayoutParams rootParams = getLayoutParams();
        int width = expectedWidth;
        int height = expectedHeight;

        // Example: width 200 and 4 items give itemWidth 50, stepWidth 150 and itemSpacing 50, so
        // the thumb starts at 0, 50, 100 or 150 and the last one ends flush at 200.
        if (itemNum > 1) {
            // at least 2 item, need calc item width
            if (rootParams.width > 0) {
                width = rootParams.width;
            }
            itemWidth = width / itemNum;
            // calc itemSpacing
            float stepWidth = width - itemWidth;
            itemSpacing = stepWidth / (itemNum - 1);
        } else {
            // With zero or one item the view measures zero wide, which hides the indicator.
            itemWidth = 0;
            itemSpacing = 0f;
            width = 0;
        }

        if (rootParams.height > 0) {
            height = rootParams.height;
        }
        // The thumb's left edge is spacing times activeIndex plus spacing times progressOffset;
        // with spacing 50, index 2 and offset 0.5 it spans 125 to 175.
        float itemSpacingAndIndexOffset = (itemSpacing + 0f) * activeIndex;
        float w = itemSpacing * progressOffset + itemSpacingAndIndexOffset;
        indicatorRect.set(
                w,
                0, w + itemWidth,
                height);

        setMeasuredDimension(width, height);
    }

    public void setItemNum(int itemNum) {
        this.itemNum = itemNum;
        // requestLayout makes onMeasure recompute itemWidth and the thumb position for the new
        // count.
        requestLayout();
    }
}
