package com.app.live.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal list whose items shrink with their distance from the middle, as the game picker of the prepare page
 * shows them; getScrollDistance tells how far to scroll to bring an item to the middle.
 */
public class ScaleLayoutManager extends LinearLayoutManager {

    /** The context and the space between two items, in pixels. */
    public static final class Builder {
        public final Context context;
        public final int itemSpace;
        public float minScale = 0.8f;

        public Builder(Context context, int itemSpace) {
            this.context = context;
            this.itemSpace = itemSpace;
        }
    }

    private final int itemSpace;
    private final float minScale;

    public ScaleLayoutManager(Builder builder) {
        super(builder.context, HORIZONTAL, false);
        this.itemSpace = builder.itemSpace;
        this.minScale = builder.minScale;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        scaleChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return scrolled;
    }

    private void scaleChildren() {
        float middle = getWidth() / 2f;
        if (middle <= 0f) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            float childMiddle = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            float ratio = Math.min(1f, Math.abs(middle - childMiddle) / middle);
            float scale = 1f - (1f - minScale) * ratio;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }

    /** Pixels to scroll so that the item at the position sits in the middle (negative: to the left). */
    public int getScrollDistance(int position) {
        View target = findViewByPosition(position);
        if (target != null) {
            return (getDecoratedLeft(target) + getDecoratedRight(target)) / 2 - getWidth() / 2;
        }
        View first = getChildCount() > 0 ? getChildAt(0) : null;
        if (first == null) {
            return 0;
        }
        int itemWidth = getDecoratedMeasuredWidth(first) + itemSpace;
        int firstMiddle = (getDecoratedLeft(first) + getDecoratedRight(first)) / 2;
        return firstMiddle + (position - getPosition(first)) * itemWidth - getWidth() / 2;
    }
}
