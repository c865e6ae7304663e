/*
 * Click handler for a recall dialog whose mode picks the action. Mode 0 notifies the dialog's
 * recallListener when one is set and then dismisses, while any other mode only dismisses.
 */
package com.app.letter.view.ui;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class LetterRevertMessageClickListener implements View.OnClickListener {

    public final LetterRevertMessageDialog dialog;
    public final int mode;

    public LetterRevertMessageClickListener(LetterRevertMessageDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (mode!=0) {
            this.dialog.dismiss();
        } else {
            if (this.dialog.recallListener != null) {
                // The listener is called before dismiss, so it runs while the dialog is still
                // showing.
                this.dialog.recallListener.onRecallClick();
            }
            this.dialog.dismiss();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
