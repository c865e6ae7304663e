/*
 * Only closes the logout notice; no callback is held, so nobody learns of this tap. Its negative
 * and positive buttons are the ones that answer 2 and 1.
 */
package com.app.user.dialog;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/** The logout notice's close button: closes the dialog. */
class DialogUtils$80 implements View.OnClickListener {
    final Dialog dialog;

    public DialogUtils$80(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.dialog.dismiss();
        // Records the click for analytics after the dismiss.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
