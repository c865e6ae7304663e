/*
 * Builds the activity's view pager and then its live fragment, in that order.
 */
package com.cmcm.cmlive.activity;

final class PostLayoutRunnable implements Runnable {
    final VideoListActivity activity;

    PostLayoutRunnable(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.initViewPager();
        activity.initLiveFragment();
    }
}
