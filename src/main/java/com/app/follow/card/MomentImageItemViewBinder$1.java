/*
 * Span sizes for the picture grid, fitting six spans per row. One picture takes 6, two or four
 * take 3 each, and three take 2. Any other count gives positions 0 to 2 a span of 2 and the rest
 * 3, so five pictures form a row of three above a row of two.
 */
package com.app.follow.card;

import androidx.recyclerview.widget.GridLayoutManager;

class MomentImageItemViewBinder$1 extends GridLayoutManager.SpanSizeLookup {

    final MomentImageItemViewBinder binder;
    final int finalPicCount;

    public MomentImageItemViewBinder$1(MomentImageItemViewBinder binder, int finalPicCount) {
        this.binder = binder;
        this.finalPicCount = finalPicCount;
    }

    @Override
    public int getSpanSize(int position) {
        float lineWidth = MomentSizes.lineWidth;
        switch (this.finalPicCount) {
            case 1:
                return 6;
            case 2:
                return 3;
            case 3:
                return 2;
            case 4:
                return 3;
            default:
                if (position == 0 || position == 1 || position == 2) {
                    return 2;
                }
                return 3;
        }
    }
}
