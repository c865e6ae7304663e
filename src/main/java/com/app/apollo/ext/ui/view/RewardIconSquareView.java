/*
 * Holds a single image view created in the constructor and sizes it as the largest square that
 * fits, centred in this view.
 */
package com.app.apollo.ext.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.app.view.FrescoImageWarpper;

public class RewardIconSquareView extends ViewGroup {

    public final FrescoImageWarpper iconView;

    public RewardIconSquareView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        this.iconView = new FrescoImageWarpper(context);
        addView(iconView);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Centres each child. Example: a 300 by 200 view with a 200 px square child gives
            // offsetX 50 and offsetY 0.
            int offsetX = (getMeasuredWidth() - child.getMeasuredWidth()) / 2;
            int offsetY = (getMeasuredHeight() - child.getMeasuredHeight()) / 2;
            child.layout(offsetX, offsetY, child.getMeasuredWidth() + offsetX, child.getMeasuredHeight() + offsetY);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure sets this view's own size from the specs; the children are then forced
        // to a square whose side is the smaller of the two spec sizes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int size = widthSize > heightSize ? heightSize : widthSize;
        for (int i = 0, count = this.getChildCount(); i < count; i++) {
            final View view = this.getChildAt(i);
            view.measure(
                    MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
            );
        }
    }


}
