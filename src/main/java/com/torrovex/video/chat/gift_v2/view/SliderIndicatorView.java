/*
 * Draws a rounded track with a highlighted slot for the selected item. onMeasure derives the track
 * width, slot width, spacing and selected rectangle from the item count, onDraw paints the track
 * and then that rectangle, and selectItem moves the rectangle without another measure.
 */
package com.torrovex.video.chat.gift_v2.view;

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
import com.app.livesdk.R$styleable;

public class SliderIndicatorView extends View {

    public final Paint backgroundPaint;
    public final Paint selectedPaint;
    public final int defaultItemWidth;
    public final int minItemWidth;
    public int itemWidth;
    public int itemCount;
    public float itemSpacing;
    public final RectF selectedRect = new RectF();
    public int selectedIndex;
    public float selectedOffset;
    
    public SliderIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, 0);
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R$styleable.SliderView, 0, 0);
        int backgroundColor = ta.getColor(R$styleable.SliderView_sliderBackgroundColor, 0x1affffff);
        defaultItemWidth = ta.getDimensionPixelOffset(R$styleable.SliderView_sliderItemWidth, DisplayUtils.dipToPxRounded(20.0F));
        int selectColor = ta.getColor(R$styleable.SliderView_sliderItemColor, 0x80ffffff);
        minItemWidth = ta.getDimensionPixelOffset(R$styleable.SliderView_sliderItemMinWidth, DisplayUtils.dipToPxRounded(10.0F));
        ta.recycle();
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(backgroundColor);

        selectedPaint = new Paint();
        selectedPaint.setAntiAlias(true);
        selectedPaint.setColor(selectColor);
    }

    public void setItemNum(int itemNum){
        this.itemCount = itemNum;
        requestLayout();
    }

    public final void selectItem(int index){
        // Out-of-range indices are ignored; the rectangle takes the last measured height, which is
        // 0 before the first measure.
        if(index >= 0 && index <= itemCount - 1){
            selectedIndex = index;
            selectedOffset = 0;
            float startX = selectedIndex * itemSpacing + selectedOffset * itemSpacing;
            selectedRect.set(startX, 0, startX + itemWidth,getMeasuredHeight());
            invalidate();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A corner radius of half the height, by integer division, gives the track and the slot
        // round ends.
        canvas.drawRoundRect(0,0,getMeasuredWidth(),
                getMeasuredHeight(),
                getMeasuredHeight() / 2,
                getMeasuredHeight() / 2,
                backgroundPaint);
        canvas.drawRoundRect(selectedRect,
                getMeasuredHeight() / 2,
                getMeasuredHeight() / 2,
                selectedPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
        int newWidth = itemWidth = defaultItemWidth;
        // Layout params must be set, as they are once the view has a parent; a positive explicit
        // width or height in them replaces the spec size.
        ViewGroup.LayoutParams params = getLayoutParams();
        if(itemCount < 2){
            // fewer than two items: the indicator takes no width
            newWidth = 0;
            itemWidth = 0;
            itemSpacing = 0F;
        }else{
            if(params.width > 0){
                parentWidth = params.width;
            }
            // Example with a 20px default: 3 items need 60px, which fits a 100px parent, so slots
            // stay 20px wide. Five items in a 60px parent need 100px, so each slot shrinks to 60 /
            // 5 = 12px and the track takes the full 60px.
            newWidth *= itemCount;
            if(newWidth > parentWidth){
                itemWidth = parentWidth / itemCount;
                // Raising a slot to the minimum can make slots overlap: with a 15px minimum, five
                // slots step by only (60 - 15) / 4 = 11.25px.
                if(itemWidth < minItemWidth){
                    itemWidth = minItemWidth;
                }
                newWidth = parentWidth;
            }
            // The step between slot starts puts the last slot's right edge on the track's right
            // edge, e.g. (60 - 20) / 2 = 20 for three 20px slots; itemCount is at least 2 here, so
            // the divisor is never zero.
            itemSpacing = (float) (newWidth - itemWidth) / (itemCount - 1);
        }
        int height = params.height > 0 ? params.height : parentHeight;
        float startX = selectedIndex * itemSpacing + selectedOffset * itemSpacing;
        selectedRect.set(startX, 0, startX + itemWidth,height);
        setMeasuredDimension(newWidth,height);
    }
    
}
