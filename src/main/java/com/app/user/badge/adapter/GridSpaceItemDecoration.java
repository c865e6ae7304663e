/*
 * Adds spacing around grid cells. Horizontal gaps are split evenly across columns, the first row
 * gets its own top spacing and the last row its own bottom spacing. Row and column come from the
 * adapter position alone, so each item counts as one cell.
 */
package com.app.user.badge.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    public int spanCount;
    public int spacing;
    public int firstRowTopSpacing;
    public int rowSpacing;
    public int lastRowBottomSpacing;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        double itemCount = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
        int totalRows = (int) Math.ceil(itemCount/(spanCount*1.0));
        int row = position / spanCount; //Item row index

        int column = position % spanCount; // item column
        // Each cell gives up spacing*(spanCount-1)/spanCount in total. With 3 columns and spacing
        // 30, the columns get left/right of 0/20, 10/10 and 20/0.
        int left = column * spacing / spanCount;
        int right = (spacing - (column + 1) * spacing / spanCount);
        outRect.left = left;
        outRect.right = right;

        if (row == 0) {
            outRect.top = firstRowTopSpacing;
        } else {
            outRect.top = rowSpacing;
        }
        // Example: 7 items in 3 columns make 3 rows, so position 6 (row 2) gets the last-row
        // bottom spacing.
        if (row == (totalRows - 1)) {
            outRect.bottom = lastRowBottomSpacing;
        }


    }
}
