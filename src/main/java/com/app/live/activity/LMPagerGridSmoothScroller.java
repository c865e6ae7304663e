/*
 * Smooth scroller that keeps moving an LMPagerGridLayoutManager list until the target's page start
 * lines up with the view's start, not only until the target shows.
 */
package com.app.live.activity;

import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/** Scrolls an LMPagerGridLayoutManager list to the start of the target's page. */
public class LMPagerGridSmoothScroller extends LinearSmoothScroller {
    /** Milliseconds a page scroll takes per inch of distance. */
    public static final float MILLIS_PER_INCH = 60f;

    public final RecyclerView recyclerView;

    public LMPagerGridSmoothScroller(RecyclerView recyclerView) {
        super(recyclerView.getContext());
        this.recyclerView = recyclerView;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel: at 480 dpi this is 60 / 480 = 0.125, so a 1080-pixel page takes
        // about 135 ms.
        return MILLIS_PER_INCH / displayMetrics.densityDpi;
    }

    @Override
    protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LMPagerGridLayoutManager)) {
            return;
        }
        int position = recyclerView.getChildAdapterPosition(targetView);
        // The offset is measured from the current scroll position; a page already in place gives
        // time 0 and the action is left unchanged.
        int[] offset = ((LMPagerGridLayoutManager) layoutManager).calculateSnapOffset(position);
        int dx = offset[0];
        int dy = offset[1];
        int time = calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy)));
        if (time > 0) {
            action.update(dx, dy, time, mDecelerateInterpolator);
        }
    }
}
