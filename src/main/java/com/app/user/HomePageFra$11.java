/*
 * Positions the popup from measured sizes, so the anchor and bubble must already be measured when
 * this runs. The timed dismissal is posted to mainHandler as HomePageFra$11$1.
 */
package com.app.user;

import android.view.View;

import com.app.common.util.DisplayUtils;
import com.app.user.recommend.view.view.FollowBubbleView;

/**
 * Shows the follow bubble popup above its anchor and dismisses it after five seconds.
 */
class HomePageFra$11 implements Runnable {

    final HomePageFra homePageFra;
    final View anchorView;
    final FollowBubbleView contentView;

    public HomePageFra$11(HomePageFra this$0, View anchor, FollowBubbleView view) {
        homePageFra = this$0;
        anchorView = anchor;
        contentView = view;
    }

    @Override
    public void run() {
        if (!homePageFra.isActivityAlive()) {
            return;
        }
        int anchorWidth = anchorView.getMeasuredWidth();
        int anchorHeight = anchorView.getMeasuredHeight();

        int contentWidth = contentView.getMeasuredWidth();
        int contentHeight = contentView.getMeasuredHeight();

        int gap = DisplayUtils.dipToPxRounded(8.0f);
        // Centres the bubble on the anchor and lifts it above the anchor, which showAsDropDown
        // would otherwise place it below. Example: anchor 100×40, bubble 200×60, gap 24 px gives
        // offsetX = -(100-50) = -50 and offsetY = -(40+60-24) = -76.
        int offsetX = -((contentWidth / 2) - (anchorWidth / 2));
        int offsetY = -(anchorHeight + contentHeight - gap);

        // Shows nothing while the anchor has no window token. The dismissal is scheduled either
        // way.
        if (homePageFra.followBubblePopup != null && anchorView != null
                && anchorView.getWindowToken() != null) {
            homePageFra.followBubblePopup.showAsDropDown(anchorView, offsetX, offsetY);
        }
        homePageFra.mainHandler.postDelayed(new HomePageFra$11$1(this), 5000L);
    }
}
