/*
 * Image wrapper whose measured size ignores its content: width is the width spec's size unless
 * that spec is UNSPECIFIED, which gives 0, and height is the height spec's size in any mode. Each
 * measure pass records that height in lastHeight.
 */
package com.app.follow.recyadapter.video;

import android.content.Context;
import android.util.AttributeSet;

import com.app.view.FrescoImageWarpper;

public class FullWindowFrescoImageWarper extends FrescoImageWarpper {

    public int lastHeight = 0;

    public FullWindowFrescoImageWarper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = widthMeasureSpec;
        // With a suggested size of 0, an EXACTLY 500 or AT_MOST 500 spec both give 500.
        width = getDefaultSize(0, width);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        if (lastHeight != height){
            lastHeight = height;
        }

        setMeasuredDimension(width, height);
    }
}
