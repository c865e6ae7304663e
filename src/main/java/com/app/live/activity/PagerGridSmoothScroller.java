/*
 * A smooth scroller for the paged grid. It sets its speed from a shared milliseconds-per-inch
 * value. Once the target view is laid out, it scrolls by the page snap offset that
 * PagerGridLayoutManager reports for that view's adapter position, in place of the usual edge
 * alignment.
 */
package com.app.live.activity;

import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import base.app.live.scroll.ScrollConfig;

public class PagerGridSmoothScroller extends LinearSmoothScroller {
    public RecyclerView recyclerView;

    public PagerGridSmoothScroller(@NonNull RecyclerView recyclerView) {
        super(recyclerView.getContext());
        this.recyclerView = recyclerView;
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // This gives milliseconds per pixel: the per-inch time divided by the screen's dots per
        // inch.
        return ScrollConfig.millisPerInch / displayMetrics.densityDpi;
    }

    @Override
    public void onTargetFound(View targetView, RecyclerView.State state, Action action) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        if (layoutManager instanceof PagerGridLayoutManager) {
            int position = recyclerView.getChildAdapterPosition(targetView);
            int[] offset = ((PagerGridLayoutManager) layoutManager).getSnapOffset(position);
            int dx = offset[0];
            int dy = offset[1];
            String dxLog = "dx = " + dx;
            String dyLog = "dy = " + dy;
            // The duration follows the larger axis distance. For example, dx -540 with dy 0 gives
            // 540 pixels. A zero offset gives zero time, and in that case the action is left
            // unchanged.
            final int distance = Math.max(Math.abs(dx), Math.abs(dy));
            final int time = calculateTimeForScrolling(distance);
            if (time > 0) {
                action.update(dx, dy, time, mDecelerateInterpolator);
            }
        }
    }

}
