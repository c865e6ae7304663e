/*
 * Sets spacing for items in a GridLayoutManager list. Items with span size 1 get 24dp above and
 * 4dp below. On the sides they get 16dp at the outer edge of the first and last columns and half
 * of 6dp on the inner edges. The sides are mirrored when the locale is right-to-left. Other layout
 * managers, a one-item list and items spanning several columns all get no offsets.
 */
package com.app.user.anchorpage;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;
import com.app.util.LanguageUtil;

public class PersonalItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        // A single item gets no spacing; getAdapter() must be non-null here.
        if (parent.getAdapter().getItemCount() == 1) {
            return;
        }
        GridLayoutManager.LayoutParams mLayoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        if (mLayoutParams.getSpanSize() == 1) {
            outRect.top = DisplayUtils.dipToPxRounded(24);
            outRect.bottom = DisplayUtils.dipToPxRounded(4);
            int spanIndex = mLayoutParams.getSpanIndex();
            // Outer edge gets 16dp and the inner edge half of 6dp, so two neighbouring halves add
            // up to a 6dp column gap; RTL swaps the sides.
            if (spanIndex == 0) {
                if (LanguageUtil.isRtlLocale()) {
                    outRect.left = DisplayUtils.dipToPxRounded(6) / 2;
                    outRect.right = DisplayUtils.dipToPxRounded(16);
                } else {
                    outRect.left = DisplayUtils.dipToPxRounded(16);
                    outRect.right = DisplayUtils.dipToPxRounded(6) / 2;
                }
            } else if (spanIndex == 1) {
                if (LanguageUtil.isRtlLocale()) {
                    // The middle column gets half of 6dp on both sides in either direction.
                    outRect.left = DisplayUtils.dipToPxRounded(6) / 2;
                    outRect.right = DisplayUtils.dipToPxRounded(6) / 2;
                } else {
                    outRect.left = DisplayUtils.dipToPxRounded(6) / 2;
                    outRect.right = DisplayUtils.dipToPxRounded(6) / 2;
                }
            } else {
                // Every span index above 1 lands here as the last column, which fits a
                // three-column grid.
                if (LanguageUtil.isRtlLocale()) {
                    outRect.left = DisplayUtils.dipToPxRounded(16);
                    outRect.right = DisplayUtils.dipToPxRounded(6) / 2;
                } else {
                    outRect.left = DisplayUtils.dipToPxRounded(6) / 2;
                    outRect.right = DisplayUtils.dipToPxRounded(16);
                }
            }
        }
    }
}
