/*
 * A runnable posted by LiveVideoPlayerFragment$21. It shows a network error and the load-failed
 * state when only a vid is known or the fragment has no video source. Separately, it tells the
 * fragment to stop the live for gold game videos.
 */
package com.app.live.activity.classload;

import com.app.user.NetworkToast;

class LiveVideoPlayerFragment$21$1 implements Runnable {
    final LiveVideoPlayerFragment$21 parent;

    public LiveVideoPlayerFragment$21$1(LiveVideoPlayerFragment$21 parent2) {
        parent = parent2;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (parent.isOnlyHasVid || !parent.owner.hasVideoSrc) {
            LiveVideoPlayerFragment fragment = parent.owner;
            NetworkToast.showNetworkError(LiveVideoPlayerFragment.LOG_TAG, new String[0]);
            fragment.loadFailed = true;
            fragment.showLoadFailed();
        }
        // This check runs whether or not the failure branch above ran.
        if (parent.owner.videoInfo != null && parent.owner.videoInfo.isGoldGameVideo()) {
            parent.owner.notifyLiveStop(1, 1);
        }
    }
}
