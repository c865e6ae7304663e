package com.cmcm.cmlive.activity;

import com.cm.common.common.AsyncActionCallback;
import com.cmcm.user.HomePageFra;
import com.app.user.recommend.presenter.BO.ContactListBO;

/**
 * Shows the follow bubble over the home page when follow-bubble data arrives with errorCode 1:
 * the home page builds the bubble and shows it as a popup (HomePageFra.showFollowBubble).
 */
final class FollowBubbleCallback implements AsyncActionCallback {
    final VideoListActivity activity;

    FollowBubbleCallback(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int errorCode, final Object arg) {
        if (errorCode == 1 && arg instanceof ContactListBO) {
            activity.handler.post(new Runnable() {
                @Override
                public final void run() {
                    // No bubble without a home fragment; the fragment checks the rest (alive,
                    // empty list, follow page current).
                    HomePageFra homePageFra = activity.homePageFra;
                    if (homePageFra == null) return;
                    homePageFra.showFollowBubble((ContactListBO) arg);
                }
            });
        }
    }
}
