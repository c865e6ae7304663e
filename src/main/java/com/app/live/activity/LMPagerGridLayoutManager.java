/*
 * Lays items out in pages of rows by columns that follow each other along one axis, and scrolls
 * them by pixel offsets. onLayoutChildren must run first: it derives the page size, cell size and
 * scroll limits that frameOf, fill and the scroll methods read. Each scroll clamps the offset,
 * lays out again the views of the shown window through fill, and reports the page whose larger
 * part shows. The snap and smooth-scroll helpers use calculateSnapOffset to measure the distance
 * to a page start, and pageListener hears a count or a selection only when it differs from the
 * last one reported.
 */
package com.app.live.activity;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the items out in pages of rows x columns (onePageSize items a page) that follow each other
 * horizontally (orientation HORIZONTAL) or vertically; LMPagerGridSnapHelper snaps the scroll to whole
 * pages and pageListener hears the page count and the page shown.
 */
public class LMPagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    /**
     * onPageSizeChanged receives the number of pages, not the number of items on a page.
     */
    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }

    public int orientation = HORIZONTAL;
    public int rows = 1;
    public int columns = 1;
    /**
     * Overwritten on each layout with rows * columns, at least 1, so a value set before layout
     * does not last.
     */
    public int onePageSize = 1;
    /** Scroll offsets of the content, in pixels. */
    public int offsetX;
    public int offsetY;
    /**
     * Cell size: the usable width or height divided by columns or rows and rounded down, so up to
     * columns - 1 pixels at the edge stay empty.
     */
    public int itemWidth;
    public int itemHeight;
    /** Room of a page that one item does not use (measured into the item views). */
    public int widthUsed;
    public int heightUsed;
    public boolean allowContinuousScroll = true;
    /** Whether the selected page changes while the list still scrolls, or only when it stops. */
    public boolean changeSelectInScrolling = true;
    /**
     * The last values told to pageListener; they start at -1 so the first layout reports even a
     * count or index of 0.
     */
    public int lastPageCount = -1;
    public int lastPageIndex = -1;
    public PageListener pageListener;
    /** Frame of each laid out position, in content coordinates. */
    public SparseArray<Rect> itemFrames = new SparseArray<>();
    public RecyclerView recyclerView;
    /**
     * The largest offset: (pages - 1) page lengths along the paging axis and 0 on the other,
     * recomputed on each layout.
     */
    private int maxScrollX;
    private int maxScrollY;
    /**
     * The latest state from onScrollStateChanged; setPageIndex reads it to hold selections back
     * during a scroll.
     */
    private int scrollState = RecyclerView.SCROLL_STATE_IDLE;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    private int usableWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int usableHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    public final int getTotalPageCount() {
        int count = getItemCount();
        if (count <= 0 || onePageSize <= 0) {
            return 0;
        }
        // Ceiling division: 10 items at 4 a page give (10 + 3) / 4 = 3 pages.
        return (count + onePageSize - 1) / onePageSize;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no items, every view goes back to the recycler and the listener hears 0 pages and
        // page 0, even in a pre-layout pass.
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            setPageCount(0);
            setPageIndex(0, false);
            return;
        }
        if (state.isPreLayout()) {
            return;
        }
        // Example: a usable width of 1000 and 3 columns give itemWidth 333 and widthUsed 667, so
        // measureChildWithMargins leaves each child only its 333-pixel cell.
        onePageSize = Math.max(1, rows * columns);
        itemWidth = usableWidth() / Math.max(1, columns);
        itemHeight = usableHeight() / Math.max(1, rows);
        widthUsed = usableWidth() - itemWidth;
        heightUsed = usableHeight() - itemHeight;
        // Frames depend on the sizes just computed, so the cache is dropped and frameOf rebuilds
        // it as positions are asked for.
        itemFrames.clear();
        int pages = getTotalPageCount();
        if (orientation == HORIZONTAL) {
            // Pages sit one usable width apart: 3 pages of width 1000 give maxScrollX 2000.
            maxScrollX = Math.max(0, (pages - 1) * usableWidth());
            maxScrollY = 0;
        } else {
            maxScrollX = 0;
            maxScrollY = Math.max(0, (pages - 1) * usableHeight());
        }
        // Keeps the offset in range after items are removed or the view shrinks: an offset of 2000
        // with a new maximum of 1000 becomes 1000.
        offsetX = Math.min(Math.max(offsetX, 0), maxScrollX);
        offsetY = Math.min(Math.max(offsetY, 0), maxScrollY);
        setPageCount(pages);
        // Passed as not scrolling, so a layout updates the selection even while
        // changeSelectInScrolling is false.
        setPageIndex(getCurrentPageIndex(), false);
        fill(recycler);
    }

    /**
     * Example with 2 rows by 3 columns, horizontal, width 1000: position 9 is page 1, index 3, row
     * 1, column 0, so its frame starts at x = 1000, y = itemHeight.
     */
    private Rect frameOf(int position) {
        Rect frame = itemFrames.get(position);
        if (frame == null) {
            int page = position / onePageSize;
            int index = position % onePageSize;
            int row = index / columns;
            int column = index % columns;
            int x = column * itemWidth;
            int y = row * itemHeight;
            if (orientation == HORIZONTAL) {
                x += page * usableWidth();
            } else {
                y += page * usableHeight();
            }
            frame = new Rect(x, y, x + itemWidth, y + itemHeight);
            itemFrames.put(position, frame);
        }
        return frame;
    }

    /** Lays out again the items whose frames the visible area (the scroll offsets) shows. */
    private void fill(RecyclerView.Recycler recycler) {
        // Every attached view is scrapped first; any view not added again below is recycled after
        // the layout pass.
        detachAndScrapAttachedViews(recycler);
        Rect visible = new Rect(offsetX, offsetY, offsetX + usableWidth(), offsetY + usableHeight());
        // Only the previous, current and next pages are checked: with 6 items a page and page 2
        // shown, that is positions 6 to 23, cut at the item count.
        int first = Math.max(0, (getCurrentPageIndex() - 1) * onePageSize);
        int last = Math.min(getItemCount(), (getCurrentPageIndex() + 2) * onePageSize);
        for (int position = first; position < last; position++) {
            Rect frame = frameOf(position);
            if (!Rect.intersects(visible, frame)) {
                continue;
            }
            View child = recycler.getViewForPosition(position);
            addView(child);
            measureChildWithMargins(child, widthUsed, heightUsed);
            // A frame at x 1000 with offsetX 800 and left padding 16 is laid at 216.
            int left = frame.left - offsetX + getPaddingLeft();
            int top = frame.top - offsetY + getPaddingTop();
            layoutDecoratedWithMargins(child, left, top, left + itemWidth, top + itemHeight);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Returns the distance actually moved, which RecyclerView compares with dx to detect the
        // edge: offsetX 1900, max 2000 and dx 300 give target 2000 and a return of 100.
        int target = Math.min(Math.max(offsetX + dx, 0), maxScrollX);
        int moved = target - offsetX;
        offsetX = target;
        fill(recycler);
        setPageIndex(getCurrentPageIndex(), true);
        return moved;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.min(Math.max(offsetY + dy, 0), maxScrollY);
        int moved = target - offsetY;
        offsetY = target;
        fill(recycler);
        setPageIndex(getCurrentPageIndex(), true);
        return moved;
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Stored before the idle check so setPageIndex sees the new state; at idle it delivers any
        // selection held back during the scroll.
        scrollState = state;
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            setPageIndex(getCurrentPageIndex(), false);
        }
    }

    /** The page whose larger part is shown. */
    public final int getCurrentPageIndex() {
        int page;
        if (orientation == HORIZONTAL) {
            int width = usableWidth();
            // Adding half a page rounds to the nearest page: width 1000 and offsetX 1499 give 1,
            // while 1500 gives 2.
            page = width > 0 ? (offsetX + width / 2) / width : 0;
        } else {
            int height = usableHeight();
            page = height > 0 ? (offsetY + height / 2) / height : 0;
        }
        int pages = getTotalPageCount();
        return pages == 0 ? 0 : Math.min(page, pages - 1);
    }

    /** How far the content must move to show the page of the position from its start. */
    public final int[] calculateSnapOffset(int position) {
        // Only the paging axis gets a value. Example: 6 items a page, so position 7 is page 1; at
        // offsetX 400 and width 1000 the result is {600, 0}, and a negative value means scrolling
        // back.
        int page = onePageSize > 0 ? position / onePageSize : 0;
        int[] offset = new int[2];
        if (orientation == HORIZONTAL) {
            offset[0] = page * usableWidth() - offsetX;
        } else {
            offset[1] = page * usableHeight() - offsetY;
        }
        return offset;
    }

    public final int getNextPageFirstPosition() {
        int pages = getTotalPageCount();
        // Held at the last page: with 3 pages and page 2 shown, it returns page 2's first position
        // again.
        int page = Math.min(getCurrentPageIndex() + 1, Math.max(pages - 1, 0));
        return page * onePageSize;
    }

    public final int getPreviousPageFirstPosition() {
        return Math.max(getCurrentPageIndex() - 1, 0) * onePageSize;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        int[] offset = calculateSnapOffset(targetPosition);
        // Gives only the sign of the snap offset as a direction; a position already at its page
        // start gives (0, 0).
        return new PointF(Integer.signum(offset[0]), Integer.signum(offset[1]));
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        int[] offset = calculateSnapOffset(position);
        // Jumps straight to the page start; the layout that follows clamps the offset and fills
        // the views.
        offsetX += offset[0];
        offsetY += offset[1];
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView view, RecyclerView.State state, int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        // The scroller aims at the page start of the target, not at the item itself.
        LMPagerGridSmoothScroller scroller = new LMPagerGridSmoothScroller(view);
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    private void setPageCount(int pageCount) {
        // Negative counts and repeats of the last count are not reported.
        if (pageCount < 0 || pageCount == lastPageCount) {
            return;
        }
        lastPageCount = pageCount;
        if (pageListener != null) {
            pageListener.onPageSizeChanged(pageCount);
        }
    }

    private void setPageIndex(int pageIndex, boolean scrolling) {
        if (pageIndex == lastPageIndex) {
            return;
        }
        // During a drag or fling with changeSelectInScrolling off, the index is not stored either,
        // so the idle call still reports it.
        if (scrolling && scrollState != RecyclerView.SCROLL_STATE_IDLE && !changeSelectInScrolling) {
            return;
        }
        lastPageIndex = pageIndex;
        if (pageListener != null) {
            pageListener.onPageSelect(pageIndex);
        }
    }
}
