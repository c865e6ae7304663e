/*
 * Runnable posted on the anchor view that shows the home page's popup window above that anchor,
 * using measured sizes, then closes it four seconds later through the main handler.
 */
package com.cmcm.user;

import android.view.View;

import com.cmcm.live.utils.DimenUtils;
import com.app.user.recommend.view.view.FollowBubbleView;

public final class HomePageFra$11 implements Runnable {

	final HomePageFra homePage;
	final View       anchorView;
	final FollowBubbleView bubbleView;

	public HomePageFra$11(HomePageFra fra, View anchor, FollowBubbleView bubble) {
		super();
		this.homePage = fra;
		this.anchorView = anchor;
		this.bubbleView = bubble;
	}

	@Override
	public final void run() {
		if (!this.homePage.isActivityAlive()) {
			return;
		}

		int anchorWidth = this.anchorView.getMeasuredWidth();
		int anchorHeight = this.anchorView.getMeasuredHeight();
		int bubbleWidth = this.bubbleView.getMeasuredWidth();
		int bubbleHeight = this.bubbleView.getMeasuredHeight();
		int overlap = DimenUtils.dpToPx(8f);
		// center the bubble horizontally above the anchor
		int xOffset = -(bubbleWidth / 2 - anchorWidth / 2);
		// Example: bubble 200x100, anchor 40x40 and overlap 24 px give x -80 and y -116, which
		// lifts the popup above the anchor so it covers 24 px of the anchor.
		int yOffset = -(bubbleHeight + anchorHeight - overlap);
		if (this.homePage.popupWindow != null && HomePageFra.isViewAttached(this.anchorView)) {
			this.homePage.popupWindow.showAsDropDown(this.anchorView, xOffset, yOffset);
		}

		this.homePage.sMainHandler.postDelayed(new Runnable() {
			@Override
			public final void run() {
				HomePageFra$11.this.homePage.dismissPopup();
			}
		}, 4000L);
	}
}
