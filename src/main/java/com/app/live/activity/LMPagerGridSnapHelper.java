/*
 * Makes a paging grid RecyclerView settle on page boundaries. attachToRecyclerView stores the
 * view, and onFling and createSnapScroller depend on it. A fast fling goes from onFling to
 * snapFromFling, which asks findTargetSnapPosition for the first position of the next or previous
 * page and smooth-scrolls there with an LMPagerGridSmoothScroller. When scrolling goes idle, the
 * SnapHelper base class calls findSnapView to pick the view at the current page's first position,
 * then calculateDistanceToFinalSnap to ask LMPagerGridLayoutManager how far to move.
 */
package com.app.live.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public class LMPagerGridSnapHelper extends SnapHelper {
    /**
     * Stays null until attachToRecyclerView runs, and onFling reads it without a check, so the
     * helper must be attached before any fling arrives.
     */
    public RecyclerView recyclerView;

    @Override
    public final int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int actualPosition = layoutManager.getPosition(targetView);
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // For any other layout manager the result stays {0, 0}, which tells SnapHelper that no
        // snap movement is needed.
        int[] out = new int[2];
        if (layoutManager instanceof LMPagerGridLayoutManager) {
            out = ((LMPagerGridLayoutManager) layoutManager).calculateSnapOffset(actualPosition);
        }
        return out;
    }

    @Override
    public final LinearSmoothScroller createSnapScroller(RecyclerView.LayoutManager layoutManager) {
        // Returning null here makes snapFromFling report false, so RecyclerView falls back to its
        // ordinary fling.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }
        return new LMPagerGridSmoothScroller(recyclerView);
    }

    @Override
    public final View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LMPagerGridLayoutManager) {
            LMPagerGridLayoutManager mgr = (LMPagerGridLayoutManager) layoutManager;
            // A focused child takes priority over the computed page start.
            if (mgr.getFocusedChild() != null) {
                return mgr.getFocusedChild();
            } else if (mgr.getChildCount() <= 0) {
                return null;
            }
            // First position of the current page
            int actualPos = mgr.getCurrentPageIndex() * mgr.onePageSize;
            // For example, page index 2 with onePageSize 6 gives position 12, and the loop looks
            // among the attached children for the one bound to adapter position 12.
            for (int i = 0; i < mgr.getChildCount(); i++) {
                int position = mgr.getPosition(mgr.getChildAt(i));
                if (position == actualPos) {
                    return mgr.getChildAt(i);
                }
            }
            // If that position has no attached view yet, the first attached child is used as the
            // snap target.
            return mgr.getChildAt(0);
        }
        return null;
    }

    @Override
    public final int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        // -1 equals RecyclerView.NO_POSITION, so a slow fling or a non-pager layout manager makes
        // snapFromFling give up.
        int targetPosition = -1;
        if (layoutManager != null && layoutManager instanceof LMPagerGridLayoutManager) {
            LMPagerGridLayoutManager pagerGridLayoutManager = (LMPagerGridLayoutManager) layoutManager;
            // Only one axis is used, and horizontal is checked first. Positive velocity moves to
            // the next page and negative velocity to the previous one.
            if (layoutManager.canScrollHorizontally()) {
                if (velocityX > LiveConstants.TIMEOUT_MS) {
                    targetPosition = pagerGridLayoutManager.getNextPageFirstPosition();
                } else if (velocityX < -LiveConstants.TIMEOUT_MS) {
                    targetPosition = pagerGridLayoutManager.getPreviousPageFirstPosition();
                }
            } else if (layoutManager.canScrollVertically()) {
                if (velocityY > LiveConstants.TIMEOUT_MS) {
                    targetPosition = pagerGridLayoutManager.getNextPageFirstPosition();
                } else if (velocityY < -LiveConstants.TIMEOUT_MS) {
                    targetPosition = pagerGridLayoutManager.getPreviousPageFirstPosition();
                }
            }
        }
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        return targetPosition;
    }

    @Override
    public final void attachToRecyclerView(RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public final boolean onFling(int velocityX, int velocityY) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return false;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            return false;
        }

        boolean snapped = false;
        int minFlingVelocity = LiveConstants.TIMEOUT_MS;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // A fling counts if either axis goes beyond the threshold. Returning false lets
        // RecyclerView run its normal fling.
        if ((Math.abs(velocityY) > minFlingVelocity || Math.abs(velocityX) > minFlingVelocity)) {
            if (snapFromFling(layoutManager, velocityX, velocityY))
                snapped = true;
        }
        return snapped;
    }

    public final boolean snapFromFling(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return false;
        }

        LinearSmoothScroller smoothScroller = createSnapScroller(layoutManager);
        if (smoothScroller == null) {
            return false;
        }

        int targetPosition = findTargetSnapPosition(layoutManager, velocityX, velocityY);
        if (targetPosition == RecyclerView.NO_POSITION) {
            return false;
        }

        // The target must be set before startSmoothScroll, because the scroller reads it when it
        // starts.
        smoothScroller.setTargetPosition(targetPosition);
        layoutManager.startSmoothScroll(smoothScroller);
        return true;
    }
}
