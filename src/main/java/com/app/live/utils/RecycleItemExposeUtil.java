/*
 * Reports each adapter position once, when its item is fully on screen in a RecyclerView.
 * checkExposure gets the visible position range from the layout manager and measures how much of
 * each item's view is showing. It marks the position in exposedFlags and then calls
 * showListener.onShow, and it skips positions already marked. Scroll callbacks run the check while
 * dragging and on reaching idle, DataObserver reruns it after adapter changes, and the detach
 * listener in RecycleItemExposeUtil$1 clears a flag so the position can be reported again.
 * exposedFlags must be assigned before any check runs.
 */
package com.app.live.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class RecycleItemExposeUtil extends RecyclerView.OnScrollListener {
    public interface OnShowListener {
        void onShow(int position);
    }

    public final RecyclerView recyclerView;
    public final RecyclerView.Adapter adapter;
    public final OnShowListener showListener;
    /**
     * Percent of an item's width or height that must be on screen; at 100, an item clipped on any
     * side is never reported.
     */
    public final int minVisiblePercent = 100;
    /**
     * When true, onScrolled does no check during a fling's settling phase, so only what is on
     * screen once scrolling goes idle gets checked.
     */
    public final boolean skipSettleExpose = true;
    /**
     * Read by the detach listener in RecycleItemExposeUtil$1 to decide whether a detached
     * position's flag is cleared.
     */
    public final boolean resetOnDetach = true;

    /**
     * Last state seen by onScrollStateChanged; onScrolled receives no state, so it relies on this
     * copy.
     */
    public int scrollState = RecyclerView.SCROLL_STATE_IDLE;

    public RecycleItemExposeUtil(RecyclerView recyclerView, OnShowListener showListener) {
        this.recyclerView = recyclerView;
        this.showListener = showListener;
        // The adapter is read only once, here; if none is attached yet it stays null, and
        // DataObserver.onChanged then does nothing.
        this.adapter = recyclerView.getAdapter();
    }

    /**
     * Keeps its own per-position boolean array in step with adapter changes and reruns
     * checkExposure after each change; the array stays null until the first onChanged, so range
     * callbacks before that are ignored.
     */
    public class DataObserver extends RecyclerView.AdapterDataObserver {
        private boolean[] flag;

        @Override
        public void onChanged() {
            if (adapter == null) return;
            // A full data change resets every position to unflagged, with the array sized to the
            // new item count.
            flag = new boolean[adapter.getItemCount()];
            checkExposure();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            if (flag == null) return;
            for (int i = positionStart; i < positionStart + itemCount; i++) {
                flag[i] = false;
            }
            checkExposure();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            if (flag == null) return;
            // Opens a gap of unflagged slots: with 5 flags and 2 items inserted at 1, the new
            // array has 7 slots, old index 0 stays at 0, old indices 1..4 move to 3..6, and slots
            // 1 and 2 are false.
            boolean[] new_flag = new boolean[flag.length + itemCount];
            System.arraycopy(flag, 0, new_flag, 0, positionStart);
            System.arraycopy(flag, positionStart, new_flag, positionStart + itemCount, flag.length - positionStart);
            flag = new_flag;
            checkExposure();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            if (flag == null || flag.length == 0) return;
            // Closes the gap: with 5 flags and 2 items removed at 1, index 0 is kept and old
            // indices 3..4 move to 1..2.
            boolean[] new_flag = new boolean[flag.length - itemCount];
            System.arraycopy(flag, 0, new_flag, 0, positionStart);
            System.arraycopy(flag, positionStart + itemCount, new_flag, positionStart, flag.length - positionStart - itemCount);
            flag = new_flag;
            checkExposure();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            if (flag == null) return;
            if (fromPosition == toPosition) return;
            // Walks from fromPosition toward toPosition, swapping each slot with the one before
            // it, which carries the moved flag along; from 1 to 3, the swaps (1,2) and (2,3) put
            // old flag 1 at index 3 and shift old 2 and 3 down to 1 and 2.
            for (int i = fromPosition, last = i; toPosition > fromPosition ? i <= toPosition : i >= toPosition; last = i, i += Integer.signum(toPosition - fromPosition)) {
                boolean temp = flag[last];
                flag[last] = flag[i];
                flag[i] = temp;
            }
            checkExposure();
        }
    }

    /**
     * One entry per adapter position, true once onShow has fired for it; checkExposure and the
     * detach listener both index it directly by layout position.
     */
    public boolean[] exposedFlags = null;

    public final void checkExposure() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) return;
        // If the layout manager is none of the handled types, the range stays 0..0, so only
        // position 0 is examined.
        int[] itemRange = new int[]{0, 0};
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            itemRange[0] = linearLayoutManager.findFirstVisibleItemPosition();
            itemRange[1] = linearLayoutManager.findLastVisibleItemPosition();
        } else if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            itemRange[0] = gridLayoutManager.findFirstVisibleItemPosition();
            itemRange[1] = gridLayoutManager.findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int[] firstVisibleItem = new int[staggeredGridLayoutManager.getSpanCount()];
            int[] lastVisibleItem = new int[staggeredGridLayoutManager.getSpanCount()];
            staggeredGridLayoutManager.findFirstVisibleItemPositions(firstVisibleItem);
            staggeredGridLayoutManager.findLastVisibleItemPositions(lastVisibleItem);
            // Spans are merged into one range from the smallest first position to the largest last
            // position: first {4,3} and last {9,10} give 3..10.
            int firstMin = firstVisibleItem[0], lastMax = lastVisibleItem[0];
            for (int i = 1, n = firstVisibleItem.length; i < n; i++) {
                if (firstMin > firstVisibleItem[i]) firstMin = firstVisibleItem[i];
                if (lastMax < lastVisibleItem[i]) lastMax = lastVisibleItem[i];
            }
            itemRange = new int[]{firstMin, lastMax};
        }
        for (int i = itemRange[0]; i <= itemRange[1]; i++) {
            // Positions outside the array are skipped, including the -1 that a layout manager
            // returns when it finds no visible item.
            if (i < 0 || i >= exposedFlags.length) continue;
            if (exposedFlags[i]) continue; // already exposed
            View view = layoutManager.findViewByPosition(i);
            if (view == null) continue;
            Rect rect = new Rect();
            if (!view.getLocalVisibleRect(rect)) continue; // not visible on screen
            double cHeight = view.getHeight(), cWidth = view.getWidth();
            double visibleRate = 0;
            // getLocalVisibleRect gives the shown part in the view's own coordinates, so a nonzero
            // left means the left side is cut off: a width of 200 with left 50 gives 150/200 =
            // 0.75, which is 75 and below the threshold.
            if (rect.left != 0) {
                visibleRate = cWidth - rect.left;
                visibleRate /= cWidth;
            } else if (rect.right == cWidth) {
                visibleRate = 1; // left == 0 && right == width: fully visible in the horizontal direction.
                // The item is whole horizontally, so vertical clipping decides: a nonzero top
                // means the top is cut off, and a bottom short of the height means the bottom is,
                // so bottom 240 of height 300 gives 0.8.
                if (rect.top != 0) {
                    visibleRate = (cHeight - rect.top) / cHeight;
                } else if (rect.bottom != cHeight) {
                    visibleRate = rect.bottom / cHeight;
                }
            } else {
                // Left is 0 but right falls short of the width, so the right side is cut off:
                // right 120 of width 200 gives 0.6.
                visibleRate = rect.right / cWidth;
            }
            if (visibleRate * 100 < minVisiblePercent) continue; // not visible enough yet
            // The flag is set before the callback, so a position is reported at most once until
            // its flag is cleared.
            exposedFlags[i] = true;
            showListener.onShow(i);
        }
    }

    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        scrollState = newState;
        // Reaching idle always runs a check, which covers any movement skipped while settling.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            checkExposure();
        }
    }

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Drag-driven scrolling checks on every scroll step, settling checks only when
        // skipSettleExpose is false, and idle is handled in onScrollStateChanged.
        if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
            checkExposure();
        } else if (skipSettleExpose || scrollState != RecyclerView.SCROLL_STATE_SETTLING) {
        } else {
            checkExposure();
        }
    }
}
