/*
 * Shows the create-group tip dialog on an activity taken from AppGlobals.listeners and wires the
 * dialog's create button to CommonInfoImpl$13$1.
 */
package com.app.util;

import android.app.Activity;

import com.app.anchor.subscription.dialog.AnchorSubscriptionCreateGroupTipDialog;
import com.app.notification.ActivityAct;

import java.util.List;

import app.AppGlobals;

class CommonInfoImpl$13 implements Runnable {

    final CommonInfoImpl outer;

    public CommonInfoImpl$13(CommonInfoImpl this$0) {
        outer = this$0;
    }

    @Override
    public void run() {
        List<Activity> activities = AppGlobals.listeners;

        // Nothing is shown unless the list holds at least two activities.
        if (activities != null && activities.size() > 0 && activities.size() > 1) {
            Activity activity = (Activity) android.support.v4.media.a_2.f(1, activities);
            // The dialog only appears over a live ActivityAct; any other activity, or one already
            // destroyed, makes the run do nothing.
            if (activity instanceof ActivityAct && !activity.isDestroyed()) {
                AnchorSubscriptionCreateGroupTipDialog dialog = new AnchorSubscriptionCreateGroupTipDialog(activity);
                dialog.createClickListener = new CommonInfoImpl$13$1(this, activity);
                dialog.show();
            }
        }
    }
}
