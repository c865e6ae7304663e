/*
 * Draws a row of indicator dots over the bottom-right of a RecyclerView, one per adapter item,
 * then draws the dot at the first visible item's position again with a second paint to mark it as
 * current. Item offsets leave no bottom space, so the dots overlay the items rather than getting
 * room of their own. Drawing stops early when there is no adapter, fewer than two items, a layout
 * manager that is not linear, or no laid-out first visible item.
 */
package com.app.homepage.view.card;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DotsIndicatorDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        // Zeroing the bottom offset adds no space under items, so the dots are painted over the
        // content.
        rect.bottom = 0;
    }

    @Override
    public final void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        final int dotsHeight = 0;
        final int dotsSize = 0;
        final int dotsRadius = dotsSize / 2;

        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }


        int itemCount = adapter.getItemCount();
        int painterCount = Math.max(0, itemCount - 1);
        // With zero or one item there is nothing to page between, so no dots are drawn at all.
        if (itemCount < 2) {
            return;
        }

        int itemWidth = 32;
        float itemx = dotsHeight + 0 + itemWidth;
        

        // startX steps in from the right edge by itemx (0 + 0 + 32 = 32 px) and then adds the
        // radius. startY sits 24 px above the bottom edge.
        final float startX = parent.getWidth() - itemx + dotsRadius;
        final float startY = parent.getHeight() - 24;
        final float dotsDiameter = dotsSize;

        // Draw all the dots
        Paint normalPaint = new Paint();
        Paint selectedPaint = new Paint();
        float posX = startX;
        // Dots are spaced one diameter apart, starting at startX. The selected dot below uses the
        // same spacing, so dot i sits at startX + i * dotsDiameter.
        for (int i = 0; i < itemCount; i++) {
            c.drawCircle(posX, startY, dotsRadius, normalPaint);
            posX += dotsDiameter;
        }

        int currentPosition;
        // GridLayoutManager extends LinearLayoutManager, so either branch reads the first visible
        // position. Any other layout manager leaves only the plain dots.
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            currentPosition = ((GridLayoutManager)parent.getLayoutManager()).findFirstVisibleItemPosition();
        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            currentPosition = ((LinearLayoutManager)parent.getLayoutManager()).findFirstVisibleItemPosition();
        } else {
            return;
        }

        // -1 is RecyclerView.NO_POSITION, meaning no item is laid out yet.
        if (currentPosition == -1) {
            return;
        }

        // The selected dot is drawn only when the view for that position is currently attached.
        View v = parent.getLayoutManager().findViewByPosition(currentPosition);
        if (v == null) {
            return;
        }

        // Draw the selected dot
        c.drawCircle(startX + (currentPosition * dotsDiameter), startY, dotsRadius, selectedPaint);
    }
}
