/*
 * Snaps a RecyclerView driven by PagerGridLayoutManager to whole pages. Settling after a drag uses
 * findSnapView and calculateDistanceToFinalSnap, and both delegate to the layout manager. A fast
 * fling goes through onFling, which picks the next or previous page's first position from the
 * velocity and scrolls there with a PagerGridSmoothScroller. With any other layout manager, these
 * methods return no snap view, a zero offset, or no target.
 */
package com.app.live.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import base.helper.text.builder.StringBuilders;

public class PagerGridSnapHelper extends SnapHelper {
    public RecyclerView recyclerView;

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);
        // The field is stored after super, and createSnapScroller and onFling read it. The helper
        // must be attached before any fling reaches it.
        this.recyclerView = recyclerView;
    }

    @Override
    @Nullable
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int pos = layoutManager.getPosition(targetView);
        StringBuilders.concat("findTargetSnapPosition, pos = ", pos);
        // The offset starts as {0, 0}, which is what other layout managers receive, meaning no
        // further movement.
        int[] offset =  new int[2];
        if (layoutManager instanceof PagerGridLayoutManager) {
            offset = ((PagerGridLayoutManager) layoutManager).getSnapOffset(pos);
        }
        return offset;
    }

    @Override
    public LinearSmoothScroller createSnapScroller(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            // A null scroller makes onFling return false.
            return null;
        }
        return new PagerGridSmoothScroller(recyclerView);
    }

    @Override
    @Nullable
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof PagerGridLayoutManager) {
            return ((PagerGridLayoutManager)layoutManager).findSnapView();
        }
        return null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        StringBuilders.concatTwo("findTargetSnapPosition, velocityX = ", velocityX, ", velocityY", velocityY);
        int target = RecyclerView.NO_POSITION;
        // Horizontal scrolling is checked first. The velocity on the scrolling axis must exceed
        // 1000 px/s in magnitude. For example, velocityX 1500 picks the next page's first
        // position, -1500 picks the previous page's, and 800 leaves NO_POSITION.
        if (layoutManager != null && layoutManager instanceof PagerGridLayoutManager) {
            PagerGridLayoutManager gridLayoutManager = (PagerGridLayoutManager) layoutManager;
            if (gridLayoutManager.canScrollHorizontally()) {
                if (velocityX > 1000) {
                    target = gridLayoutManager.findNextPageFirstPos();
                } else if (velocityX < -1000) {
                    target = gridLayoutManager.findPrePageFirstPos();
                }
            } else if (gridLayoutManager.canScrollVertically()) {
                if (velocityY > 1000) {
                    target = gridLayoutManager.findNextPageFirstPos();
                } else if (velocityY < -1000) {
                    target = gridLayoutManager.findPrePageFirstPos();
                }
            }
        }
        StringBuilders.concat("findTargetSnapPosition, target = ", target);
        return target;
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        boolean flung;
        int targetPos;
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        // Returning true consumes the fling, while false lets the RecyclerView fling normally.
        flung = false;
        if (layoutManager == null) {
            return false;
        }
        if (this.recyclerView.getAdapter() == null) {
            return false;
        }
        new StringBuilder().append("minFlingVelocity = ").append(1000).toString();
        // Either axis can pass this check, but findTargetSnapPosition looks only at the scrolling
        // axis. For example, velocityX 200 with velocityY 1200 on a horizontal grid yields
        // NO_POSITION, so onFling returns false.
        if (Math.abs(velocityY) > 1000 || Math.abs(velocityX) > 1000) {
            RecyclerView.SmoothScroller smoothScroller;
            boolean canScroll;
            if (layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider
                    && (smoothScroller = this.createSnapScroller(layoutManager)) != null
                    && (targetPos = this.findTargetSnapPosition(layoutManager, velocityX, velocityY)) != RecyclerView.NO_POSITION) {
                smoothScroller.setTargetPosition(targetPos);
                layoutManager.startSmoothScroll(smoothScroller);
                canScroll = true;
            } else {
                canScroll = false;
            }
            if (canScroll) {
                flung = true;
            }
        }
        return flung;
    }

}
