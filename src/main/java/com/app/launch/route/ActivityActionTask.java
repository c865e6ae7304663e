/*
 * Runnable that carries out one deferred step on an activity: action 0 finishes it, and any other
 * value opens BlacklistActivity from it.
 */
package com.app.launch.route;

import android.app.Activity;

import com.app.letter.view.activity.BlacklistActivity;
import com.app.live.activity.classload.BaseActivity;

public final class ActivityActionTask implements Runnable {
    public final int actionType;
    public final Activity activity;

    public ActivityActionTask(Activity activity, int i) {
        this.actionType = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        switch (actionType) {
            case 0:
                activity.finish();
                return;
            default:
                if (activity != null) {
                    // The intent is built by BaseActivity.createIntent with a zero flag byte and
                    // is started from the same activity.
                    activity.startActivity(BaseActivity.createIntent(activity, BlacklistActivity.class, (byte) 0));
                }
                return;
        }
    }
}
