/*
 * When run, it calls applyFilterWithRetry on the fragment with the captured attempt number plus
 * one, for example 0 becomes 1.
 */
package com.app.live.activity.classload;

class LiveVideoPlayerFragment$16 implements Runnable {
    final LiveVideoPlayerFragment outer;
    /**
     * Set once per instance, so separate posts never share a counter.
     */
    final int retryCount;

    public LiveVideoPlayerFragment$16(LiveVideoPlayerFragment fragment, int i) {
        outer = fragment;
        retryCount = i;
    }

    @Override // java.lang.Runnable
    public void run() {
        LiveVideoPlayerFragment.applyFilterWithRetry(outer, retryCount + 1);
    }
}
