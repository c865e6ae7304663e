/*
 * Spaces the single-span cells of a grid RecyclerView: each gets a 12dp bottom gap, and the 4dp
 * column gap is split in halves between neighbours, with none at column 0's left or at the right
 * of columns 2 and up.
 */
package com.app.user.account;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;

public class UploadPhotoItemOffsetDecoration extends RecyclerView.ItemDecoration {

    public static final int VERTICAL_GAP = DisplayUtils.dipToPxRounded(12);
    public static final int HORIZONTAL_GAP = DisplayUtils.dipToPxRounded(4);

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (!(layoutParams instanceof GridLayoutManager.LayoutParams)) {
            return;
        }
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) layoutParams;
        if (lp.getSpanSize() != 1) {
            return;
        }
        switch (lp.getSpanIndex()) {
            case 0:
                outRect.left = 0;
                // Example: where 4dp is 8px each half is 4px, so column 0's right and column 1's
                // left add up to the full 8px; an odd gap such as 9px loses one pixel to integer
                // division.
                outRect.right = HORIZONTAL_GAP / 2;
                outRect.bottom = VERTICAL_GAP;
                break;
            case 1:
                outRect.left = HORIZONTAL_GAP / 2;
                outRect.right = HORIZONTAL_GAP / 2;
                outRect.bottom = VERTICAL_GAP;
                break;
            default:
                outRect.left = HORIZONTAL_GAP / 2;
                outRect.right = 0;
                outRect.bottom = VERTICAL_GAP;
                break;
        }
    }
}
