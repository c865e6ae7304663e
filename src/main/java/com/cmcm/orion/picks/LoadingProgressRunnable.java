package com.cmcm.orion.picks;

/**
 * Posted 500 ms after the loading screen opens, when the first run to 80 is over: the bar goes on
 * toward 94.
 */
final class LoadingProgressRunnable implements Runnable {
    private final PicksLoadingActivity activity;

    LoadingProgressRunnable(PicksLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PicksLoadingActivity.access$6700(activity);
    }
}
