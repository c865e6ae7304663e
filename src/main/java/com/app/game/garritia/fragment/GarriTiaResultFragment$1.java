/*
 * Spaces the items of a three-column grid so that the outer edges and the gaps between columns are
 * equal. The first column gets the full offset on its outer side and half on the inner side, the
 * last column mirrors that, and the middle column gets half on each side. Under a right-to-left
 * locale the sides are swapped, and every item gets the full offset above it.
 */
package com.app.game.garritia.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;
import com.app.util.LanguageUtil;

class GarriTiaResultFragment$1 extends RecyclerView.ItemDecoration {
    /**
     * The fragment argument is ignored; the spacing depends only on position, density and locale.
     */
    public GarriTiaResultFragment$1(GarriTiaResultFragment fragment) {
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildLayoutPosition(view);
        int offset = DisplayUtils.dipToPxRounded(10.0f);
        // The column comes from position modulo 3, which matches only a span count of 3 with one
        // cell per item. With 3 px per dp, the offset is 30 and the half is 15, so each inner gap
        // is 15 + 15 = 30, the same as each edge. Integer halving of an odd offset such as 25
        // gives 12, so those gaps come out one pixel narrower.
        switch (position % 3) {
            case 0:
                if (LanguageUtil.isRtlLocale()) {
                    outRect.left = offset / 2;
                    outRect.right = offset;
                } else {
                    outRect.left = offset;
                    outRect.right = offset / 2;
                }
                outRect.top = offset;
                return;
            case 2:
                if (LanguageUtil.isRtlLocale()) {
                    outRect.left = offset;
                    outRect.right = offset / 2;
                } else {
                    outRect.left = offset / 2;
                    outRect.right = offset;
                }
                outRect.top = offset;
                return;
            default:
                outRect.right = offset / 2;
                outRect.left = offset / 2;
                outRect.top = offset;
                return;
        }
    }
}
