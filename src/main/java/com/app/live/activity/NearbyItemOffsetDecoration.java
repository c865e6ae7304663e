/*
 * Adds spacing around single-span grid items. Every such item gets a top offset of itemOffset. Its
 * outer side gets the full offset, and the side facing its neighbour gets half, with left and
 * right swapped in RTL locales. Span index 0 is one edge column and every other index is handled
 * as the opposite edge, which suits a two-column grid. Items with a span size other than 1, or
 * without grid layout params, keep outRect as passed in.
 */
package com.app.live.activity;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;
import com.app.util.LanguageUtil;

public class NearbyItemOffsetDecoration extends RecyclerView.ItemDecoration {

    /**
     * The value is computed once, when the class loads. If 5dp is 15 px, the half offset is 7 by
     * integer division, so two neighbours are 14 px apart while the outer edges get 15 px.
     */
    public static final int itemOffset = DisplayUtils.dipToPxRounded(5.0F);

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp instanceof GridLayoutManager.LayoutParams) {
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) lp;
            if (layoutParams.getSpanSize() == 1) {
                int span = layoutParams.getSpanIndex();
                // In LTR, span 0 is the leftmost column, so its full offset goes on the left; RTL
                // mirrors this.
                if (span == 0) {
                    if (LanguageUtil.isRtlLocale()) {
                        outRect.left = itemOffset / 2;
                        outRect.right = itemOffset;
                        outRect.top = itemOffset;
                    } else {
                        outRect.left = itemOffset;
                        outRect.right = itemOffset / 2;
                        outRect.top = itemOffset;
                    }
                } else {
                    if (LanguageUtil.isRtlLocale()) {
                        outRect.left = itemOffset;
                        outRect.right = itemOffset / 2;
                        outRect.top = itemOffset;
                    } else {
                        outRect.left = itemOffset / 2;
                        outRect.right = itemOffset;
                        outRect.top = itemOffset;
                    }
                }
            }
        }
    }
}
