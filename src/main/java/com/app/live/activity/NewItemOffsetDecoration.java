/*
 * Spaces single-span grid items in three columns. Span 0 and every span above 1 are edge columns,
 * with the full offset outside and half toward the neighbour. Span 1 gets half on both sides. Left
 * and right swap in RTL locales. Every such item gets topOffset on top. Items with other span
 * sizes or non-grid params keep outRect as passed in.
 */
package com.app.live.activity;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;
import com.app.util.LanguageUtil;

public class NewItemOffsetDecoration extends RecyclerView.ItemDecoration {

    public static final int itemOffset = DisplayUtils.dipToPxRounded(5.0F);
    /**
     * The constructor sets this to the same value as itemOffset.
     */
    public final int topOffset;

    public NewItemOffsetDecoration() {
        this.topOffset =  itemOffset;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp instanceof GridLayoutManager.LayoutParams) {
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) lp;
            if (layoutParams.getSpanSize() == 1) {
                int span = layoutParams.getSpanIndex();
                // For example, with itemOffset 15 px in LTR, spans 0, 1 and 2 get left/right
                // offsets of 15/7, 7/7 and 7/15, so each gap between neighbours is 14 px.
                if (span == 0) {
                    if (LanguageUtil.isRtlLocale()) {
                        outRect.left = itemOffset / 2;
                        outRect.right = itemOffset;
                        outRect.top = topOffset;
                    } else {
                        outRect.left = itemOffset;
                        outRect.right = itemOffset / 2;
                        outRect.top = topOffset;
                    }
                } else if (span == 1) {
                    if (LanguageUtil.isRtlLocale()) {
                        outRect.left = itemOffset / 2;
                        outRect.right = itemOffset / 2;
                        outRect.top = topOffset;
                    } else {
                        outRect.left = itemOffset / 2;
                        outRect.right = itemOffset / 2;
                        outRect.top = topOffset;
                    }
                } else {
                    if (LanguageUtil.isRtlLocale()) {
                        outRect.left = itemOffset;
                        outRect.right = itemOffset / 2;
                        outRect.top = topOffset;
                    } else {
                        outRect.left = itemOffset / 2;
                        outRect.right = itemOffset;
                        outRect.top = topOffset;
                    }
                }
            }
        }
    }
}
