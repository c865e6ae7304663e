/*
 * Closes the logout notice on a tap and answers an optional callback with the confirm code;
 * analytics records the click last, on every tap.
 */
package com.app.user.dialog;

import android.app.Dialog;
import android.view.View;

import com.app.common.common.ResultCallback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/** The logout notice's positive button: closes the dialog and answers 1 (1 confirms, 2 declines). */
class DialogUtils$82 implements View.OnClickListener {
    final Dialog dialog;
    final ResultCallback callback;

    public DialogUtils$82(Dialog dialog, ResultCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Dismissing first leaves the callback to act on a closing dialog.
        this.dialog.dismiss();
        // With a null callback the confirm goes unreported.
        if (this.callback != null) {
            this.callback.onResult(1, null);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
