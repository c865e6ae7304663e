/*
 * Sets the front progress layout of an AnniversaryCakeView to widthRatio of the cake view's own
 * measured width each time it runs.
 */
package com.torrovex.video.chat.view;

import android.view.View;
import android.view.ViewGroup;

public final class CakeWidthUpdater implements Runnable{
    public final AnniversaryCakeView cakeView;
    public final float widthRatio;

    public CakeWidthUpdater(AnniversaryCakeView view, float ratio){
        this.cakeView = view;
        this.widthRatio = ratio;
    }

    @Override
    public final void run() {
        int STATE = AnniversaryCakeView.DEFAULT_STATE;
        // measure child elements to get proper result
        cakeView.measure(View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST));

        // The view is measured first with the largest AT_MOST size, so its measured width is its
        // own wanted size. Example: ratio 0.25 and 403 px gives 100.75, and the int cast stores
        // 100.
        float decreaseWidth = widthRatio * cakeView.getMeasuredWidth();
        ViewGroup.LayoutParams lp = cakeView.frontProgressLayout.getLayoutParams();
        lp.width = (int) decreaseWidth;
        cakeView.frontProgressLayout.setLayoutParams(lp);
    }
}
