package com.torrovex.video.chat.gift_v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The gift panel's top part above the tabs and the gift pager (the union target bar, the interaction gift list and
 * the banner). In landscape GiftPanelDialogListener.onResetLayoutParams gives it {@link #maxHeight}: the screen's
 * height less the pager, the bottom board, the tab strip and a small gap, so that the panel fits the screen.
 */
public class GiftTopPanelLayout extends LinearLayout {

    /** The highest this part may grow, in pixels; 0 or less leaves its height free. */
    public int maxHeight;

    public GiftTopPanelLayout(Context context) {
        super(context);
    }

    public GiftTopPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            int size = View.MeasureSpec.getSize(heightMeasureSpec);
            int mode = View.MeasureSpec.getMode(heightMeasureSpec);
            if (mode == View.MeasureSpec.UNSPECIFIED || size > maxHeight) {
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
