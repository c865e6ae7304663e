/*
 * RecyclerView that, with a LinearLayoutManager, decides vertical scrollability from item
 * visibility instead of scroll offset: upward scrolling is allowed until position 0 is the first
 * visible item, and downward scrolling until isScrolledToEnd sees the last item with the list
 * idle. Any other layout manager falls back to RecyclerView's own check.
 */
package com.app.dynamic.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class TopicRecyclerView extends RecyclerView {

    public TopicRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public final boolean canScrollVertically(int direction) {
        if(this.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager)this.getLayoutManager();
            // A negative direction means upward; both branches also require the layout manager to
            // allow vertical scrolling at all.
            return direction < 0?(this.getLayoutManager().canScrollVertically() && layoutManager.findFirstVisibleItemPosition() != 0?true:false):(this.getLayoutManager().canScrollVertically() && !isScrolledToEnd(this)?true:false);
        } else {
            return super.canScrollVertically(direction);
        }
    }

    // True when the last item is visible and the list is idle
    public static boolean isScrolledToEnd(RecyclerView view) {
        LinearLayoutManager layoutManager = (LinearLayoutManager)view.getLayoutManager();
        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        int childCount = layoutManager.getChildCount();
        int itemCount = layoutManager.getItemCount();
        int scrollState = view.getScrollState();
        // childCount > 0 excludes an empty list, where itemCount - 1 is -1 and would match the -1
        // returned when no item is visible; scrollState 0 is the idle state.
        return childCount > 0 && lastVisiblePosition == itemCount - 1 && scrollState == 0;
    }


}
