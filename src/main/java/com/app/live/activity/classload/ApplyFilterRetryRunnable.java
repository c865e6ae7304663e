/*
 * Runnable that starts the owning fragment's filter application by calling its static retry method
 * with a count of zero.
 */
package com.app.live.activity.classload;

class ApplyFilterRetryRunnable implements Runnable {
    private final LiveVideoPlayerFragment owner;

    public ApplyFilterRetryRunnable(LiveVideoPlayerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        LiveVideoPlayerFragment.applyFilterWithRetry(owner, 0);
    }
}
