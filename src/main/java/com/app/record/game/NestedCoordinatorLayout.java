/*
 * A CoordinatorLayout that is also a nested-scrolling child, so scrolls it gets from inner views
 * can continue into an outer nested-scrolling parent. Each child-side method delegates to the
 * NestedScrollingChildHelper made in the constructor, and each parent-side callback first lets
 * CoordinatorLayout handle the event, then forwards only touch scrolls (type 0) upward, adding
 * what the outer parent consumed.
 */
package com.app.record.game;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.NestedScrollingChildHelper;

public class NestedCoordinatorLayout extends CoordinatorLayout {
	public final NestedScrollingChildHelper nestedScrollHelper;
	/**
	 * Offset array handed to the outer dispatchNestedScroll; its contents are not read here.
	 */
	public final int[] consumedScrollBuffer = new int[2];

	/**
	 * Receives what the outer parent consumed during pre-scroll; reused across calls instead of
	 * allocating each time.
	 */
	public final int[] scrollOffsetBuffer = new int[2];

	public NestedCoordinatorLayout(Context ctx, AttributeSet attrs) {
		super(ctx, attrs, 0);
		this.nestedScrollHelper = new NestedScrollingChildHelper(this);
		// Enabled at construction so the helper can reach an outer parent from the first scroll.
		setNestedScrollingEnabled(true);
	}

	@Override
	public final boolean isNestedScrollingEnabled() {
		return this.nestedScrollHelper.isNestedScrollingEnabled();
	}

	@Override
	public final boolean startNestedScroll(int axes) {
		return this.nestedScrollHelper.startNestedScroll(axes);
	}

	@Override
	public final boolean hasNestedScrollingParent() {
		return nestedScrollHelper.hasNestedScrollingParent();
	}

	@Override
	public final boolean dispatchNestedPreScroll(int dxConsumed, int dyConsumed,
												 int[] consumed, int[] offsetInWindow) {
		return nestedScrollHelper.dispatchNestedPreScroll(dxConsumed, dyConsumed, consumed, offsetInWindow);
	}

	@Override
	public void setNestedScrollingEnabled(boolean z) {
		this.nestedScrollHelper.setNestedScrollingEnabled(z);
	}

	@Override
	public final boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
		return this.nestedScrollHelper.dispatchNestedFling(velocityX, velocityY, consumed);
	}

	@Override
	public final boolean dispatchNestedPreFling(float velocityX, float velocityY) {
		return this.nestedScrollHelper.dispatchNestedPreFling(velocityX, velocityY);
	}


	@Override
	public final void stopNestedScroll() {
		this.nestedScrollHelper.stopNestedScroll();
	}

	@Override
	public final boolean dispatchNestedScroll(int dxConsumed, int dyConsumed,
											  int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
		return nestedScrollHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
	}

	@Override
	public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
		super.onNestedPreScroll(target, dx, dy, consumed, type);

		if (type != 0) return;

		// Only what this layout and its behaviors left unconsumed is offered upward, e.g. dy 30
		// with 10 consumed offers 20, and if the parent takes all 20, consumed[1] ends at 30.
		int dx2 = dx - consumed[0];
		int dy2 = dy - consumed[1];

		if (this.nestedScrollHelper.dispatchNestedPreScroll(dx2, dy2, this.scrollOffsetBuffer, null)) {
			consumed[0] += this.scrollOffsetBuffer[0];
			consumed[1] += this.scrollOffsetBuffer[1];
		}
	}

	@Override
	public void onNestedScroll(View target, int dxConsumed, int dyConsumed,
							   int dxUnconsumed, int dyUnconsumed, int type) {
		super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
		if (type != 0) return;

		// Passes both consumed and unconsumed distances unchanged, so the outer parent can scroll
		// by what remains.
		dispatchNestedScroll(
				dxConsumed,
				dyConsumed, dxUnconsumed,
				dyUnconsumed,
				this.consumedScrollBuffer
		);
	}

	@Override
	public void onNestedScrollAccepted(View child, View target, int axes, int type) {
		super.onNestedScrollAccepted(child, target, axes, type);

		if (type != 0) return;

		// Masking with 2 keeps only the vertical axis flag, e.g. axes 3 becomes 2 and axes 1
		// becomes 0.
		startNestedScroll(axes & 2);
	}

	@Override
	public void onStopNestedScroll(View target, int type) {
		super.onStopNestedScroll(target, type);
		if (type != 0) return;
		// Ends the outer scroll started in onNestedScrollAccepted, again for touch scrolls only,
		// so starts and stops stay paired.
		stopNestedScroll();
	}
}
