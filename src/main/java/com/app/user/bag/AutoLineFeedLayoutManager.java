/*
 * Custom RecyclerView layout manager that places items in rows, moving to the next row when an
 * item does not fit the available width. Each layout pass scraps all attached views, then fetches,
 * measures and positions every adapter item in order. It tracks the running right edge, the
 * current row top and the tallest item in the row. Item widths and heights include their margins,
 * and positioning uses decorated bounds so item decorations are honored.
 */
package com.app.user.bag;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class AutoLineFeedLayoutManager extends RecyclerView.LayoutManager {
    public AutoLineFeedLayoutManager() {
        // Auto-measure lets the RecyclerView run this layout during its own measure pass and size
        // itself to the children.
        setAutoMeasureEnabled(true);
    }

    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Items default to wrap_content in both directions, so each keeps its measured size
        // instead of stretching across a row.
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    // Lays children out left to right, wrapping to a new row once the width is exceeded.
    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int lineTop = 0;
        int newTop;
        // All current children are scrapped first, so each pass rebuilds the whole layout from
        // position 0 and the recycler can reuse the views.
        detachAndScrapAttachedViews(recycler);
        int lineRight = 0;
        int lineHeight = 0;
        for (int position = 0; position < getItemCount(); position++) {
            View viewForPosition = recycler.getViewForPosition(position);
            RecyclerView.LayoutParams layoutParams =
                (RecyclerView.LayoutParams) viewForPosition.getLayoutParams();
            addView(viewForPosition);
            // Zero used space means each child is measured against the full width, however much of
            // the row is already taken.
            measureChildWithMargins(viewForPosition, 0, 0);
            int decoratedMeasuredWidth =
                getDecoratedMeasuredWidth(viewForPosition)
                    + layoutParams.leftMargin
                    + layoutParams.rightMargin;
            int decoratedMeasuredHeight =
                getDecoratedMeasuredHeight(viewForPosition)
                    + layoutParams.topMargin
                    + layoutParams.bottomMargin;
            // lineRight is the row's right edge once this item is appended. With width 300 and
            // items 120 wide, the first two give 120 and 240 and fit; the third gives 360 and does
            // not, so it starts a new row.
            lineRight += decoratedMeasuredWidth;
            if (lineRight <= getWidth()) {
                layoutDecorated(
                    viewForPosition,
                    (lineRight - decoratedMeasuredWidth) + layoutParams.leftMargin,
                    lineTop + layoutParams.topMargin,
                    lineRight - layoutParams.rightMargin,
                    (lineTop + decoratedMeasuredHeight) - layoutParams.bottomMargin);
                // Row height is the tallest item so far, so the next row starts below the tallest
                // item rather than below the last one.
                lineHeight = Math.max(lineHeight, decoratedMeasuredHeight);
            } else {
                // If nothing on the current row has set a height yet, as when the very first item
                // is wider than the view, the break advances by this item's own height instead of
                // by zero.
                if (lineHeight == 0) {
                    lineHeight = decoratedMeasuredHeight;
                }
                // The wrapped item goes to the left edge of a new row, one row height below the
                // current top.
                int nextTop = lineTop + lineHeight;
                layoutDecorated(
                    viewForPosition,
                    layoutParams.leftMargin,
                    nextTop + layoutParams.topMargin,
                    decoratedMeasuredWidth - layoutParams.rightMargin,
                    (nextTop + decoratedMeasuredHeight) - layoutParams.bottomMargin);
                lineHeight = decoratedMeasuredHeight;
                newTop = nextTop;
                // The new row starts with this item, so its width becomes the running right edge;
                // in the example above lineRight becomes 120.
                lineRight = decoratedMeasuredWidth;
                lineTop = newTop;
            }
        }
    }
}
