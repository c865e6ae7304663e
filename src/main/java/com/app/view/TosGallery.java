/*
 * Places adapter item views in a strip along one axis around a selection slot and moves them by
 * touch. The shared state is selectedPosition plus offset. moveBy changes both, stepping the
 * selection each time offset passes half an item, and layoutItems rebuilds every child from them
 * on each call. A drag feeds finger movement into moveBy. A release calls settle, which starts the
 * Scroller, and computeScroll feeds its progress back into moveBy frame by frame. Only when the
 * motion ends does notifySettled tell the listener, and only if the position differs from the last
 * one told.
 */
package com.app.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Adapter;
import android.widget.Scroller;

/**
 * A gallery of adapter items that scrolls along one axis (HORIZONTAL or VERTICAL) and keeps one item
 * selected: the item in the slot at the gallery's centre (or at its start, without setSlotInCenter).
 * A drag moves the items, a release lets them run on and settle on the nearest item, which then becomes
 * the selection that the OnItemSelectedListener hears of. With setScrollCycle the items repeat endlessly.
 * Each laid-out child carries its child index as its tag; items keep the view made for their position.
 */
public class TosGallery extends TosAdapterView<Adapter> {

    /**
     * isVertical tests for VERTICAL alone, so any other orientation value lays out horizontally.
     */
    public static final int HORIZONTAL = 1;
    public static final int VERTICAL = 2;

    /** Layout parameters of a gallery item: its size across and along the gallery. */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    public Adapter adapter;
    public int orientation = HORIZONTAL;
    public int gravity = Gravity.CENTER;
    /**
     * Applied by layoutItems to every child except the selected one, which always gets full
     * opacity.
     */
    public float unselectedAlpha = 1.0f;
    /**
     * When false, the slot sits at the start edge: padding plus half an item.
     */
    public boolean slotInCenter;
    /**
     * When set, positions wrap modulo the item count in both layoutItems and moveBy, so there is
     * no first or last item to stop at.
     */
    public boolean scrollCycle;
    /** Adapter position of the selected item, or -1. */
    public int selectedPosition = -1;
    /** The position the listener was last told of. */
    public int notifiedPosition = -1;
    /** How far the selected item stands from its slot along the axis, in pixels. */
    public float offset;
    /** Size of one item along the axis, in pixels. */
    public int itemSize;
    /**
     * Child index of the selected item's view in the current layout, or -1. Every layoutItems call
     * resets it before adding children.
     */
    public int selectedChildIndex = -1;
    /**
     * Views cached by adapter position. They are cleared on a new adapter or a data change so
     * views built for old data are not shown again.
     */
    public final SparseArray<View> itemViews = new SparseArray<>();
    /**
     * Runs the settle motion in pixels starting from 0. lastScrollerPos holds the last value it
     * reported, so each frame applies only the difference.
     */
    public final Scroller scroller;
    public int lastScrollerPos;
    public VelocityTracker velocityTracker;
    /**
     * lastTouch is the axis coordinate of the previous touch event and gives each move its delta.
     * downTouch is where the gesture began and is measured against touchSlop.
     */
    public float lastTouch;
    public float downTouch;
    public final int touchSlop;
    public final int maxFlingVelocity;

    /**
     * Keeps the selection inside the new item count before relaying out. For example, selected 7
     * with the count dropping to 5 gives 4. A count of 0 gives -1. Nothing selected with a count
     * of 3 gives 0.
     */
    public final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            itemViews.clear();
            int count = adapter == null ? 0 : adapter.getCount();
            if (selectedPosition >= count) {
                selectedPosition = count - 1;
            } else if (selectedPosition < 0 && count > 0) {
                selectedPosition = 0;
            }
            layoutItems();
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            // Handled the same as a change: caches dropped, selection clamped, children rebuilt.
            onChanged();
        }
    };

    public TosGallery(Context context) {
        this(context, null);
    }

    public TosGallery(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TosGallery(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    @Override
    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter adapter) {
        // The old adapter stops relaying changes here, so its updates no longer touch this
        // gallery.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataObserver);
        }
        this.adapter = adapter;
        itemViews.clear();
        offset = 0;
        // Stops any running settle, which would otherwise keep feeding moveBy positions that
        // belong to the old data.
        scroller.forceFinished(true);
        selectedPosition = adapter != null && adapter.getCount() > 0 ? 0 : -1;
        // Marks the initial selection as already told, so the listener hears nothing until the
        // selection moves to another position.
        notifiedPosition = selectedPosition;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        layoutItems();
        requestLayout();
    }

    /** Selects the item at this adapter position and puts it in its slot. */
    public void setSelectedIndex(int index) {
        // The index is clamped, so 12 with 10 items selects 9 and -3 selects 0. Unlike a drag, the
        // listener is told at once, but only if the position differs from the last one told.
        int count = adapter == null ? 0 : adapter.getCount();
        if (count == 0) {
            return;
        }
        scroller.forceFinished(true);
        selectedPosition = Math.max(0, Math.min(index, count - 1));
        offset = 0;
        layoutItems();
        if (notifiedPosition != selectedPosition) {
            notifiedPosition = selectedPosition;
            fireOnSelected();
        }
    }

    @Override
    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    @Override
    public View getSelectedView() {
        // Before the first layout pass there are no children, so it lays out now to have a
        // selected view to return.
        if (getChildCount() == 0) {
            layoutItems();
        }
        return selectedChildIndex >= 0 ? getChildAt(selectedChildIndex) : null;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        requestLayout();
    }

    public void setGravity(int gravity) {
        if (this.gravity != gravity) {
            this.gravity = gravity;
            requestLayout();
        }
    }

    public void setSlotInCenter(boolean slotInCenter) {
        this.slotInCenter = slotInCenter;
        requestLayout();
    }

    public void setScrollCycle(boolean scrollCycle) {
        this.scrollCycle = scrollCycle;
        requestLayout();
    }

    public void setUnselectedAlpha(float alpha) {
        this.unselectedAlpha = alpha;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setAlpha(i == selectedChildIndex ? 1.0f : alpha);
        }
    }

    public boolean isVertical() {
        return orientation == VERTICAL;
    }

    /** Where the selected item's slot is centred along the axis. */
    public int getCenterOfGallery() {
        if (isVertical()) {
            int inner = getHeight() - getPaddingTop() - getPaddingBottom();
            return slotInCenter ? getPaddingTop() + inner / 2 : getPaddingTop() + itemSize / 2;
        }
        int inner = getWidth() - getPaddingLeft() - getPaddingRight();
        return slotInCenter ? getPaddingLeft() + inner / 2 : getPaddingLeft() + itemSize / 2;
    }

    /** Called whenever another item moves into the selected slot. */
    public void onSelectionChanged() {
        // Sent on every step of a drag as items pass the slot, while the listener waits for the
        // motion to settle.
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
    }

    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Items fill the gallery across its axis and take their own size along it.
        return isVertical() ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int axisSpec = isVertical() ? heightMeasureSpec : widthMeasureSpec;
        // Without an exact size along the axis, the gallery asks for five items plus padding. For
        // example, itemSize 80 with 10 px padding on each side wants 420; under AT_MOST 300 it
        // gets 300, and under UNSPECIFIED it gets 420.
        if (MeasureSpec.getMode(axisSpec) != MeasureSpec.EXACTLY) {
            // Unbounded along the axis: show five items
            if (itemSize == 0) {
                // itemSize is only known after layoutItems has measured the selected item.
                layoutItems();
            }
            int wanted = itemSize * 5 + (isVertical() ? getPaddingTop() + getPaddingBottom()
                    : getPaddingLeft() + getPaddingRight());
            int bound = isVertical() ? height : width;
            int size = MeasureSpec.getMode(axisSpec) == MeasureSpec.AT_MOST ? Math.min(wanted, bound) : wanted;
            if (isVertical()) {
                height = size;
            } else {
                width = size;
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The given bounds are ignored. Children are rebuilt from selectedPosition, offset and the
        // current size.
        layoutItems();
    }

    /** The view of an adapter position: made once and kept, a second one when it already shows. */
    public View itemView(int position, boolean[] used) {
        // A View can have only one parent. In a cycle the same position can appear twice in one
        // pass (count 3: k = -2 and k = 1), so the second copy is asked from the adapter again,
        // with no view to reuse, and is not cached.
        View view = itemViews.get(position);
        if (view == null) {
            view = adapter.getView(position, null, this);
            itemViews.put(position, view);
        } else if (used[position]) {
            view = adapter.getView(position, null, this);
        }
        used[position] = true;
        return view;
    }

    public void measureItem(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (lp == null) {
            lp = generateDefaultLayoutParams();
        }
        int across = isVertical() ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
        int acrossLp = isVertical() ? lp.width : lp.height;
        int alongLp = isVertical() ? lp.height : lp.width;
        int acrossSpec;
        // Before the gallery has a size across the axis, items measure unconstrained.
        if (across <= 0) {
            acrossSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        } else if (acrossLp >= 0) {
            acrossSpec = MeasureSpec.makeMeasureSpec(acrossLp, MeasureSpec.EXACTLY);
        } else if (acrossLp == LayoutParams.MATCH_PARENT) {
            acrossSpec = MeasureSpec.makeMeasureSpec(across, MeasureSpec.EXACTLY);
        } else {
            acrossSpec = MeasureSpec.makeMeasureSpec(across, MeasureSpec.AT_MOST);
        }
        // Along the axis an item takes its fixed size, or else its natural size.
        int alongSpec = alongLp >= 0 ? MeasureSpec.makeMeasureSpec(alongLp, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (isVertical()) {
            child.measure(acrossSpec, alongSpec);
        } else {
            child.measure(alongSpec, acrossSpec);
        }
    }

    /** Puts the selected item in its slot, shifted by offset, and the items before and after it beside it. */
    public void layoutItems() {
        // Every call discards all children and places them again. removeAllViewsInLayout does this
        // without asking for another layout pass.
        removeAllViewsInLayout();
        selectedChildIndex = -1;
        int count = adapter == null ? 0 : adapter.getCount();
        if (count == 0 || selectedPosition < 0) {
            invalidate();
            return;
        }
        // Tracks which positions already have a view in this pass, so itemView can tell a repeat.
        boolean[] used = new boolean[count];
        View selected = itemView(selectedPosition, used);
        measureItem(selected);
        // Every item is placed at a stride of the selected item's size, whatever its own size. The
        // minimum of 1 keeps the divisions below and in moveBy away from zero.
        itemSize = Math.max(1, isVertical() ? selected.getMeasuredHeight() : selected.getMeasuredWidth());
        int length = isVertical() ? getHeight() : getWidth();
        // The number of items to place on each side of the selected one. With length 400,
        // slotInCenter on and itemSize 80, this is 200 / 80 + 2 = 4, so k runs from -4 to 4.
        // Without slotInCenter it is 400 / 80 + 2 = 7.
        int side = length <= 0 ? 1 : (slotInCenter ? length / 2 : length) / itemSize + 2;
        // The leading edge of the selected item. With centre 200, itemSize 80 and offset 15.6, it
        // is 200 - 40 + 16 = 176.
        int slotStart = getCenterOfGallery() - itemSize / 2 + Math.round(offset);
        for (int k = -side; k <= side; k++) {
            int position = selectedPosition + k;
            if (scrollCycle) {
                // Java's % keeps the sign, hence the double modulo. For -1 with count 5: (-1 + 5)
                // % 5 = 4.
                position = ((position % count) + count) % count;
            } else if (position < 0 || position >= count) {
                continue;
            }
            // In a cycle, offsets of count or more would return a whole turn away. Skipping them
            // keeps at most 2·count − 1 children; count 3 gives k from -2 to 2.
            if (k != 0 && scrollCycle && Math.abs(k) >= count) {
                continue;
            }
            View child = k == 0 ? selected : itemView(position, used);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp == null) {
                lp = generateDefaultLayoutParams();
            }
            // The tag is the child's index in this layout.
            int index = getChildCount();
            child.setTag(index);
            addViewInLayout(child, index, lp, true);
            // The selected view was already measured to find itemSize.
            if (k != 0) {
                measureItem(child);
            } else {
                selectedChildIndex = index;
            }
            child.setAlpha(k == 0 ? 1.0f : unselectedAlpha);
            // Items sit one itemSize apart from the slot. With slotStart 176 and itemSize 80, k =
            // -1 lands at 96.
            int along = slotStart + k * itemSize;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (isVertical()) {
                int left = crossStart(w, getWidth(), getPaddingLeft(), getPaddingRight(),
                        gravity & Gravity.HORIZONTAL_GRAVITY_MASK, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT);
                child.layout(left, along, left + w, along + h);
            } else {
                int top = crossStart(h, getHeight(), getPaddingTop(), getPaddingBottom(),
                        gravity & Gravity.VERTICAL_GRAVITY_MASK, Gravity.CENTER_VERTICAL, Gravity.BOTTOM);
                child.layout(along, top, along + w, top + h);
            }
        }
        invalidate();
    }

    /**
     * Start position across the axis for one gravity. With size 50, total 100 and padding 10/10,
     * centre gives 10 + (80 - 50) / 2 = 25 and end gives 100 - 10 - 50 = 40. Any other gravity
     * gives padStart.
     */
    public static int crossStart(int size, int total, int padStart, int padEnd, int gravity, int center, int end) {
        if (gravity == center) {
            return padStart + (total - padStart - padEnd - size) / 2;
        }
        if (gravity == end) {
            return total - padEnd - size;
        }
        return padStart;
    }

    /** Moves the items by delta pixels along the axis; the item passing the slot becomes the selection. */
    public void moveBy(float delta) {
        // A positive delta shifts items toward the end, so earlier positions enter the slot. With
        // itemSize 80 (half 40), offset 30 and delta +25, offset reaches 55. It then steps the
        // selection back by one and leaves offset at -25.
        int count = adapter == null ? 0 : adapter.getCount();
        if (count == 0 || itemSize == 0) {
            offset = 0;
            return;
        }
        offset += delta;
        boolean changed = false;
        float half = itemSize / 2f;
        while (offset > half) {
            // Without a cycle, dragging past the first item is held at half an item.
            if (!scrollCycle && selectedPosition == 0) {
                offset = half;
                break;
            }
            // Adding count keeps the result nonnegative, so 0 steps to count - 1 in a cycle.
            selectedPosition = (selectedPosition - 1 + count) % count;
            offset -= itemSize;
            changed = true;
        }
        while (offset < -half) {
            if (!scrollCycle && selectedPosition == count - 1) {
                offset = -half;
                break;
            }
            selectedPosition = (selectedPosition + 1) % count;
            offset += itemSize;
            changed = true;
        }
        // Children are rebuilt on every move, not shifted.
        layoutItems();
        if (changed) {
            onSelectionChanged();
        }
    }

    /** Lets the items run on with the release velocity, then settle with an item in the slot. */
    public void settle(float velocity) {
        int count = adapter == null ? 0 : adapter.getCount();
        if (count == 0 || itemSize == 0) {
            return;
        }
        // How many more items the release velocity covers in 0.2 s. For example, 1200 px/s with
        // itemSize 80 gives 240 / 80 = 3. A positive value steps toward earlier positions, as in
        // moveBy.
        int extra = Math.round(velocity * 0.2f / itemSize);
        if (!scrollCycle) {
            // Without a cycle the run stays within the items. Selected 2 of 10 allows between -7
            // and 2, so extra 3 becomes 2.
            extra = Math.max(selectedPosition - (count - 1), Math.min(extra, selectedPosition));
        }
        // Pixels to scroll so the target item lands exactly in the slot. With extra 2, itemSize 80
        // and offset 15, the result is 145. moveBy then takes offset to 160, steps back twice and
        // ends at 0.
        int distance = Math.round(extra * itemSize - offset);
        // Already aligned, so it snaps and notifies at once without starting the Scroller.
        if (distance == 0) {
            offset = 0;
            layoutItems();
            notifySettled();
            return;
        }
        // The Scroller starts from 0, so frame deltas must be measured from 0.
        lastScrollerPos = 0;
        // For example, extra 3 gives 370 ms. From extra 14 on, the duration is held at 800 ms.
        int duration = Math.min(250 + 40 * Math.abs(extra), 800);
        if (isVertical()) {
            scroller.startScroll(0, 0, 0, distance, duration);
        } else {
            scroller.startScroll(0, 0, distance, 0, duration);
        }
        postInvalidateOnAnimation();
    }

    /**
     * Tells the listener once for each distinct settled position. Drags that return to the told
     * position stay silent.
     */
    public void notifySettled() {
        if (notifiedPosition != selectedPosition) {
            notifiedPosition = selectedPosition;
            fireOnSelected();
        }
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset reports false once the motion is done.
        if (scroller.isFinished() || !scroller.computeScrollOffset()) {
            return;
        }
        int position = isVertical() ? scroller.getCurrY() : scroller.getCurrX();
        // Applies only the distance moved since the previous frame.
        moveBy(position - lastScrollerPos);
        lastScrollerPos = position;
        if (scroller.isFinished()) {
            // Drops the sub-pixel remainder left from rounding the settle distance.
            offset = 0;
            layoutItems();
            notifySettled();
        } else {
            postInvalidateOnAnimation();
        }
    }

    public float axisOf(MotionEvent event) {
        return isVertical() ? event.getY() : event.getX();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downTouch = lastTouch = axisOf(event);
                return !scroller.isFinished();
            case MotionEvent.ACTION_MOVE:
                return Math.abs(axisOf(event) - downTouch) > touchSlop;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns false, so a disabled or empty gallery does not take the gesture.
        if (!isEnabled() || adapter == null || adapter.getCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            // Obtained for each gesture and recycled at its end, on up or cancel.
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a running settle so the finger carries on from the current offset. Parents
                // are then asked not to intercept the rest of the gesture.
                scroller.forceFinished(true);
                downTouch = lastTouch = axisOf(event);
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE: {
                float now = axisOf(event);
                // Each move applies its delta from the previous event, not from the touch-down
                // point.
                moveBy(now - lastTouch);
                lastTouch = now;
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // The unit of 1000 gives pixels per second, capped at the platform's maximum fling
                // speed.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocity = isVertical() ? velocityTracker.getYVelocity() : velocityTracker.getXVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // A cancelled gesture settles with no run-on, simply to the nearest item.
                settle(event.getActionMasked() == MotionEvent.ACTION_UP ? velocity : 0);
                return true;
            }
            default:
                return true;
        }
    }
}
