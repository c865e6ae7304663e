/*
 * Centres each visible child in the container and stores the container's size after layout as a
 * fixed width and height. onMeasure sizes only the first child, from its layout params when both
 * are positive. The Runnable in this package reads the stored size through the getters and writes
 * it into the SurfaceView's layout params, sending it back through onMeasure.
 */
package com.obleno.recordlib.service.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import app.crypto6.StringFogDecryptor;

public class CameraSurfaceContainerView extends ViewGroup {
    /**
     * Zero until onLayout records a size.
     */
    public int fixWidth;
    public int fixHeight;
    
    public CameraSurfaceContainerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.fixWidth = 0;
        this.fixHeight = 0;
        return;
    }
    
    public int getFixHeight()
    {
        return this.fixHeight;
    }
    
    public int getFixWidth()
    {
        return this.fixWidth;
    }
    
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        int childCount = this.getChildCount();
        int index = 0;
        while (index < childCount) {
            View child = this.getChildAt(index);
            if (child.getVisibility() != View.GONE) {
                child.getLayoutParams();
                int measuredWidth = child.getMeasuredWidth();
                int measuredHeight = child.getMeasuredHeight();
                int width = this.getWidth();
                int height = this.getHeight();
                // Example: width 1080 and child 1200 give left -60, right 1140, so an oversized
                // child overflows evenly.
                int childLeft = ((width - measuredWidth) / 2);
                int childTop = ((height - measuredHeight) / 2);
                // centre the child inside this container
                child.layout(childLeft, childTop, ((measuredWidth + width) / 2), ((height + measuredHeight) / 2));
                StringFogDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "", LiveStringUtils.callWithLoginCheck("", "", LiveStringUtils.callWithLoginCheck("", "", LiveStringUtils.callWithLoginCheck("", "", LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), "", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
            }
            index++;
        }
        // Width is recorded once; a zero reading is retried on the next layout.
        if (this.fixWidth == 0) {
            this.fixWidth = this.getWidth();
        }
        // Height follows every change, so a resize from 1920 to 1600 reports 1600 while the width
        // stays fixed.
        if ((this.fixHeight == 0) || (this.fixHeight != this.getHeight())) {
            this.fixHeight = this.getHeight();
        }
        return;
    }
    
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View.MeasureSpec.getMode(widthMeasureSpec);
        View.MeasureSpec.getSize(widthMeasureSpec);
        // Only child 0 is measured; other children keep their last measured size when centred.
        if (this.getChildCount() > 0) {
            View child = this.getChildAt(0);
            ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            // Positive sizes, such as the stored ones the Runnable writes, make the child exactly
            // that size; MATCH_PARENT and WRAP_CONTENT are negative.
            if (layoutParams.width > 0 && layoutParams.height > 0) {
                child.measure(View.MeasureSpec.makeMeasureSpec(layoutParams.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(layoutParams.height, View.MeasureSpec.EXACTLY));
            } else {
                child.measure(View.MeasureSpec.makeMeasureSpec(widthMeasureSpec, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(heightMeasureSpec, View.MeasureSpec.EXACTLY));
            }
        }
        return;
    }
}
