/*
 * A frame layout that records its bounds on its first layout pass and then places its first child
 * at those stored bounds on every pass.
 */
package com.app.shortvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FullScreenLayout extends FrameLayout {
    public boolean firstLayout = true;
    public int left;
    public int top;
    public int right;
    public int bottom;

    public int getB() {
        return this.bottom;
    }

    public int getL() {
        return this.left;
    }

    public int getR() {
        return this.right;
    }

    public int getT() {
        return this.top;
    }

    // The child keeps the bounds captured on the first layout pass.
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // firstLayout is cleared after the first pass, so bounds given on later passes are
        // ignored.
        if (firstLayout) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            firstLayout = false;
        }
        // Assumes at least one child; getChildAt(0) returns null when there is none.
        this.getChildAt(0)
                .layout(this.left, this.top, this.right, this.bottom);
    }

    public FullScreenLayout(
            Context context,
            AttributeSet attrs
    ) {
        super(context, attrs);

    }
}
