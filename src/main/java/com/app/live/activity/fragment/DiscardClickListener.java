/*
 * On click, removes the progress bar's cached view if it has one, dismisses and clears the
 * fragment's deleteSegmentDialog, reports action 100, and passes the click to the analytics
 * helper.
 */
package com.app.live.activity.fragment;

import android.content.DialogInterface;

import com.app.shortvideo.view.ui.RecProgressBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class DiscardClickListener implements DialogInterface.OnClickListener {
    final BaseVidUIFra fragment;

    public DiscardClickListener(BaseVidUIFra fra) {
        fragment = fra;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(DialogInterface dialogInterface, int i) {
        RecProgressBar bar = fragment.progressBar;
        if (bar.cachedView != null) {
            bar.removeView(bar.cachedView);
            bar.cachedView = null;
        }
        // Assumes deleteSegmentDialog is still set. The field is cleared here and also by
        // DiscardDismissListener.
        fragment.deleteSegmentDialog.dismiss();
        fragment.deleteSegmentDialog = null;
        fragment.reportAction(100);
        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
    }
}
