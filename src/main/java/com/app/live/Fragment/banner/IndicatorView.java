/*
 * Draws a horizontal row of page-indicator dots: one normal dot per item, plus a selected dot
 * painted on top at the current index. The view sizes itself to fit the row exactly. radius and
 * space, both 3dp by default, drive both onMeasure and onDraw. setItemCount triggers a re-measure
 * and a redraw, while setPosition only triggers a redraw.
 */
package com.app.live.Fragment.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class IndicatorView extends View {

    public int currentIndex;
    public int itemCount = 0;
    public int normalColor = Color.parseColor("#7FFFFFFF");
    public int selectedColor = Color.parseColor("#FF2BF1FE");
    public float radius;
    public float selectedRadius;
    public float space;
    public Paint normalPaint = new Paint();
    public Paint selectedPaint;

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        normalPaint.setAntiAlias(true);
        normalPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        normalPaint.setColor(normalColor);

        selectedPaint = new Paint();
        selectedPaint.setAntiAlias(true);
        selectedPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        selectedPaint.setColor(selectedColor);

        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        selectedRadius = radius;

        space = radius;
    }

    @Override
    public void onDraw(Canvas canvas) {
        for (int i = 0; i < itemCount; i++) {
            // Dot i is centred at x = space + radius + i*(space + 2*radius) and y = space +
            // radius. For example, with radius and space both 6px, the centres fall at x = 12, 30
            // and 48, with y = 12.
            canvas.drawCircle(space + radius + i * (space + radius * 2), space + radius, radius, normalPaint); // draw
                                                                                                              // normal
                                                                                                              // circle
        }
        // The selected dot is drawn after the loop so that it covers the normal dot at the same
        // index.
        canvas.drawCircle(space + radius + currentIndex * (space + radius * 2), space + radius, selectedRadius, selectedPaint); // draw
                                                                                                                               // selected
                                                                                                                               // circle
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // These values replace whatever super.onMeasure derived from the parent's specs. For
        // example, 3 items with radius 6 and space 6 give a width of 60 and a height of 24,
        // leaving one space of margin around the row.
        int heightSize = (int) (2 * (space + radius));
        int widthSize = (int) ((2 * radius + space) * itemCount + space);

        setMeasuredDimension(widthSize, heightSize); // 设置整个View的大小
    }

    public void setItemCount(int number) {
        itemCount = number;
        requestLayout();
        invalidate();
    }

    /**
     * This also resets selectedRadius, so both dot sizes stay equal. Like setSpace, it does not
     * itself request a layout or a redraw.
     */
    public void setRadius(int radius) {
        this.radius = radius;
        selectedRadius = this.radius;
    }

    public void setPosition(int index) {

        if (itemCount > 0) {

            // The index wraps, so 7 with 5 items selects dot 2. With no items the call is ignored
            // and currentIndex keeps its old value.
            currentIndex = index % itemCount;
            invalidate();
        }
    }

    public void setSpace(float space) {
        this.space = space;
    }

}
