/*
 * Click listener that only closes its dialog, accepting a null dialog, and then logs the click to
 * analytics.
 */
package com.app.user.dialog;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class DialogUtils$16 implements View.OnClickListener {
    final Dialog val$dialog;

    public DialogUtils$16(Dialog dialog) {
        super();
        this.val$dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // With a null dialog, nothing happens here, but the click below is still tracked.
        if(this.val$dialog != null) {
            this.val$dialog.dismiss();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
