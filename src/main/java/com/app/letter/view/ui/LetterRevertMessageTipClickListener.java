/*
 * Click handler for a tip dialog that dismisses it on a click whatever the stored mode is, then
 * passes the view to the analytics helper.
 */
package com.app.letter.view.ui;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class LetterRevertMessageTipClickListener implements View.OnClickListener {

    public final LetterRevertMessageTipDialog dialog;
    public final int mode;

    public LetterRevertMessageTipClickListener(LetterRevertMessageTipDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (mode!=0) {
            this.dialog.dismiss();
        } else {
            this.dialog.dismiss();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
