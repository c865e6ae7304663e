package com.app.live.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Sorts each scroll callback into exactly one hook (top, bottom, up or down) in that priority
 * order. By default, reaching the bottom calls the abstract onLoadMore, and the other hooks are
 * empty for subclasses to override.
 */
public abstract class OnLoadMoreListListener extends RecyclerView.OnScrollListener {
	@Override
	public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
		super.onScrollStateChanged(recyclerView, newState);
	}

	public abstract void onLoadMore();

	public void onScrolledToTop() {

	}

	/**
	 * An override that skips super also stops load-more from firing.
	 */
	public void onScrolledToBottom() {
		onLoadMore();
	}

	public void onScrolledUp() {

	}

	public void onScrolledDown() {

	}

	/**
	 * The top check runs first, so a list too short to scroll reports only reaching the top and
	 * never loads more. This runs on every scroll event, so onLoadMore can fire repeatedly while
	 * the list sits at the bottom.
	 */
	@Override
	public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
		// Scrolled to top
		if (!recyclerView.canScrollVertically(-1)) {
			onScrolledToTop();
		}
		// Scrolled to bottom
		else if (!recyclerView.canScrollVertically(1)) {
			onScrolledToBottom();
		}
		// Scrolled up
		else if (dy < 0) {
			onScrolledUp();
		}
		// Scrolled down
		else if (dy > 0) {
			onScrolledDown();
		}
	}
}
