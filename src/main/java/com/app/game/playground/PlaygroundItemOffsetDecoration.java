/*
 * Spaces out items in a staggered grid: each such item gets ITEM_SPACING above and below, and
 * items that don't span the full width also get it left and right. Views with other layout params
 * get no offset.
 */
package com.app.game.playground;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.common.util.DisplayUtils;

public class PlaygroundItemOffsetDecoration extends RecyclerView.ItemDecoration {
    /**
     * Computed once when the class loads, from 4.5 dp.
     */
    public static final int ITEM_SPACING = DisplayUtils.dipToPxRounded(4.5f);

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null || !(layoutParams instanceof StaggeredGridLayoutManager.LayoutParams)) {
            return;
        }
        outRect.top = ITEM_SPACING;
        outRect.bottom = ITEM_SPACING;
        StaggeredGridLayoutManager.LayoutParams layoutParams2 = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
        // Full-span items keep zero side insets, while neighbouring columns each add ITEM_SPACING,
        // so the gap between two columns is twice ITEM_SPACING.
        if (layoutParams2.isFullSpan()) {
            return;
        }
        outRect.left = ITEM_SPACING;
        outRect.right = ITEM_SPACING;
    }
}
