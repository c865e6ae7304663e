/*
 * Spaces the cells of an upload photo grid. Only span-size-1 items get offsets, and each of them
 * gets a 12 dp bottom gap. The 4 dp horizontal gap is split in half between neighbouring columns.
 */
package com.app.live.activity.dialog;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;

public class UploadPhotoItemOffsetDecoration extends RecyclerView.ItemDecoration {

    public static final int horizontalSpacing = DisplayUtils.dipToPxRounded(4);
    public static final int bottomSpacing = DisplayUtils.dipToPxRounded(12);

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof GridLayoutManager.LayoutParams)) {
            return;
        }
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) params;
        if (lp.getSpanSize() != 1) {
            return;
        }
        int pos = lp.getSpanIndex();
        // Span 0 has no left inset and any span index above 1 has no right inset, so the outer
        // edges stay flush. With 8 px spacing, each inner gap is 4 + 4 px, and integer halving
        // drops an odd pixel.
        if (pos == 0) {
            outRect.left = 0;
            outRect.right = horizontalSpacing / 2;
            outRect.bottom = bottomSpacing;
        } else if (pos == 1) {
            outRect.left = horizontalSpacing / 2;
            outRect.right = horizontalSpacing / 2;
            outRect.bottom = bottomSpacing;
        } else {
            outRect.left = horizontalSpacing / 2;
            outRect.right = 0;
            outRect.bottom = bottomSpacing;
        }
    }
}
