/*
 * Negative-button handler of the quota dialog: it dismisses the dialog, clears
 * GroupFra.quotaDialog so a later click can build a new one, and reports the click to analytics.
 */
package com.app.user.fra;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class GroupFra$10 implements DialogInterface.OnClickListener {
    final GroupFra this$0;

    public GroupFra$10(GroupFra fra) {
        this$0 = fra;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(DialogInterface dialog, int which) {
        this$0.quotaDialog.dismiss();
        this$0.quotaDialog = null;
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }
}
