/*
 * Listener for the create-group tip dialog: when its create button is clicked, it opens
 * AnchorSubscriptionHostActivity from the activity the dialog was shown on, which it keeps for
 * exactly that purpose.
 */
package com.app.util;

import android.app.Activity;

import com.app.anchor.subscription.activity.AnchorSubscriptionHostActivity;
import com.app.anchor.subscription.dialog.AnchorSubscriptionCreateGroupTipDialog;

class CommonInfoImpl$13$1 implements AnchorSubscriptionCreateGroupTipDialog.OnCreateGroupClickListener {

    final CommonInfoImpl$13 outer;

    final Activity activity;

    public CommonInfoImpl$13$1(CommonInfoImpl$13 this$1, Activity activity) {
        outer = this$1;
        this.activity = activity;
    }

    @Override
    public void onCreateClick() {
        AnchorSubscriptionHostActivity.start(activity);
    }
}
