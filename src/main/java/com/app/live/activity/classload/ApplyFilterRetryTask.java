/*
 * Runnable that hands the owning fragment to its static filter retry method, starting the count at
 * zero each run.
 */
package com.app.live.activity.classload;

class ApplyFilterRetryTask implements Runnable {
    private final LiveVideoPlayerFragment owner;

    public ApplyFilterRetryTask(LiveVideoPlayerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        LiveVideoPlayerFragment.applyFilterWithRetry(owner, 0);
    }
}
