/*
 * Passes a request result on to the bubbles screen by posting a BubbleResultUpdater through the
 * activity's handler. Mode 0 yields updater mode 0 and any other mode yields updater mode 1, and
 * the code and payload are carried unchanged.
 */
package com.app.stranger;

import com.app.common.common.ResultCallback;

public final class ActivityResultPoster implements ResultCallback {
    public final int mode;
    public final StrangerBubblesActivity activity;

    public ActivityResultPoster(StrangerBubblesActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onResult(int i, Object obj) {
        switch (mode) {
            case 0:
                int i_r = StrangerBubblesActivity.PAGE_START;
                activity.handler.post(new BubbleResultUpdater(activity, i, obj, 0));
                break;
            default:
                int i_r2 = StrangerBubblesActivity.PAGE_START;
                activity.handler.post(new BubbleResultUpdater(activity, i, obj, 1));
                break;
        }
    }
}
