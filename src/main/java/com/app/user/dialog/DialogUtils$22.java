/*
 * Click listener that closes the dialog and then forwards the same clicked view to an optional
 * unfollow listener before logging the click.
 */
package com.app.user.dialog;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class DialogUtils$22 implements View.OnClickListener {
    final Dialog val$dialog;
    final View.OnClickListener val$unFollowCallback;

    public DialogUtils$22(Dialog dialog, View.OnClickListener unFollowCallback) {
        super();
        this.val$dialog = dialog;
        this.val$unFollowCallback = unFollowCallback;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The dialog must be non-null. It is dismissed before the forwarded listener runs, and
        // that listener receives the original view unchanged.
        this.val$dialog.dismiss();
        if(this.val$unFollowCallback != null) {
            this.val$unFollowCallback.onClick(view);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
