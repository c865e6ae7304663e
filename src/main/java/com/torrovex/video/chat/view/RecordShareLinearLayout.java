/*
 * A share row that sits inside a FrameLayout-type parent. In onMeasure it centers itself when it
 * fits the offered width and aligns to the start when it is wider. In onSizeChanged, when its
 * parent is a HorizontalScrollView narrower than the row, it scrolls that parent so the row's
 * middle is in view.
 */
package com.torrovex.video.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class RecordShareLinearLayout extends LinearLayout {

    public RecordShareLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int parentViewWidth = MeasureSpec.getSize(widthMeasureSpec);
        int gravity;
        // Example: a 900 px row in a 720 px spec gets NO_GRAVITY, so it starts at the edge and can
        // scroll. A 500 px row gets CENTER_HORIZONTAL.
        if (getMeasuredWidth() > parentViewWidth) {
            gravity = Gravity.NO_GRAVITY;
        } else {
            gravity = Gravity.CENTER_HORIZONTAL;
        }

        if (getLayoutParams() instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) getLayoutParams()).gravity = gravity;
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (getParent() != null && getParent() instanceof HorizontalScrollView) {
            HorizontalScrollView parent = (HorizontalScrollView) getParent();
            // Example: a 900 px row in a 720 px scroll view scrolls to x = (900 - 720) / 2 = 90,
            // which leaves 90 px hidden on each side.
            if (parent.getMeasuredWidth() < RecordShareLinearLayout.this.getMeasuredWidth()) {
                parent.scrollTo((RecordShareLinearLayout.this.getMeasuredWidth() - parent.getMeasuredWidth()) / 2, 0);
            }
        }
    }
}
