package com.app.user.account.activity;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class EditAttribActivity$25 implements DialogInterface.OnClickListener {
    final EditAttribActivity outer;

    public EditAttribActivity$25(EditAttribActivity editAttribActivity) {
        this.outer = editAttribActivity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(DialogInterface dialog, int which) {
        // EditAttribActivity$26 clears the same field on dismiss, so either path leaves it null.
        this.outer.forbidDialog = null;
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }
}
