/*
 * Handles button clicks on AIDeleteConfirmDialog. Modes 0 and 1 only dismiss the dialog. Any other
 * mode dismisses it and then forwards the click to confirmListener when one is set. Each branch
 * reports the click to SensorsDataAutoTrackHelper before returning.
 */
package com.live.lmaimode.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DismissClickListener2 implements View.OnClickListener {
    public final AIDeleteConfirmDialog dialog;
    public final int mode;

    public DismissClickListener2(AIDeleteConfirmDialog aIDeleteConfirmDialog, int i) {
        this.mode = i;
        this.dialog = aIDeleteConfirmDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 1:
                this.dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                AIDeleteConfirmDialog aIDeleteConfirmDialog = this.dialog;
                // The dialog is dismissed before confirmListener runs, so the listener sees it
                // already closed; with a null listener this button acts as a plain dismiss.
                aIDeleteConfirmDialog.dismiss();
                View.OnClickListener onClickListener = aIDeleteConfirmDialog.confirmListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
