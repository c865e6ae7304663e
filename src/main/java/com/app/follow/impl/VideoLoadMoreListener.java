package com.app.follow.impl;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.follow.bean.DynamicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The scroll listener of a moments list: when the list comes to rest it moves the video playback to
 * the first fully shown item (pausing the one that played), reports what is shown, and asks for the
 * next page once the last item is shown.
 */
public abstract class VideoLoadMoreListener extends RecyclerView.OnScrollListener {
    public final Context context;
    public int playingPosition = -1;

    public VideoLoadMoreListener(Context context) {
        this.context = context;
    }

    public abstract void onLoadMore();

    public abstract void pauseVideo(int position);

    public abstract void playVideo(int position);

    public abstract void reportData(int position);

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        int[] range = visibleRange(recyclerView);
        if (range == null) {
            return;
        }
        int target = range[2] >= 0 ? range[2] : range[0];
        if (target != playingPosition) {
            if (playingPosition >= 0) {
                pauseVideo(playingPosition);
            }
            playingPosition = target;
            playVideo(target);
        }
        reportData(target);
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null && range[1] >= adapter.getItemCount() - 1) {
            onLoadMore();
        }
    }

    /** The moments of list that are on screen: the items at the shown positions of the list view. */
    public static List<DynamicBean> getLiveInScreen(RecyclerView recyclerView, List list) {
        List<DynamicBean> shown = new ArrayList<>();
        if (recyclerView == null || list == null) {
            return shown;
        }
        int[] range = visibleRange(recyclerView);
        if (range == null) {
            return shown;
        }
        for (int i = Math.max(range[0], 0); i <= range[1] && i < list.size(); i++) {
            Object item = list.get(i);
            if (item instanceof DynamicBean) {
                shown.add((DynamicBean) item);
            }
        }
        return shown;
    }

    /** {first visible, last visible, first completely visible} positions, or null without a known layout. */
    static int[] visibleRange(RecyclerView recyclerView) {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            LinearLayoutManager linear = (LinearLayoutManager) lm;
            return new int[]{linear.findFirstVisibleItemPosition(), linear.findLastVisibleItemPosition(),
                    linear.findFirstCompletelyVisibleItemPosition()};
        }
        if (lm instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager grid = (StaggeredGridLayoutManager) lm;
            int first = Integer.MAX_VALUE;
            int last = -1;
            int firstFull = Integer.MAX_VALUE;
            for (int p : grid.findFirstVisibleItemPositions(null)) {
                first = Math.min(first, p);
            }
            for (int p : grid.findLastVisibleItemPositions(null)) {
                last = Math.max(last, p);
            }
            for (int p : grid.findFirstCompletelyVisibleItemPositions(null)) {
                firstFull = Math.min(firstFull, p);
            }
            return new int[]{first == Integer.MAX_VALUE ? -1 : first, last,
                    firstFull == Integer.MAX_VALUE ? -1 : firstFull};
        }
        return null;
    }
}
