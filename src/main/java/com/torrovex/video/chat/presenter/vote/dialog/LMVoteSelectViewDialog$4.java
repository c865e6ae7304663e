/*
 * Cancel button of the report confirmation alert: it only dismisses that alert, leaving the vote
 * dialog open and sending no report, then logs the click through the analytics tracker.
 */
package com.torrovex.video.chat.presenter.vote.dialog;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LMVoteSelectViewDialog$4 implements DialogInterface.OnClickListener {
    final LMVoteSelectViewDialog dialog;

    public LMVoteSelectViewDialog$4(LMVoteSelectViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }
}
