/*
 * Handles clicks in AIUploadConfirmDialog. Mode 0 only dismisses it, and any other mode dismisses
 * it and then passes the click to clickListener when that is set. Each branch tracks the click
 * with SensorsDataAutoTrackHelper.
 */
package com.live.lmaimode.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class UploadConfirmClickListener implements View.OnClickListener {
    public final AIUploadConfirmDialog dialog;
    public final int mode;

    public UploadConfirmClickListener(AIUploadConfirmDialog aIUploadConfirmDialog, int i) {
        this.mode = i;
        this.dialog = aIUploadConfirmDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AIUploadConfirmDialog aIUploadConfirmDialog = this.dialog;
                aIUploadConfirmDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                AIUploadConfirmDialog aIUploadConfirmDialog2 = this.dialog;
                // The dialog is closed before the callback runs, so clickListener works with it
                // already dismissed.
                aIUploadConfirmDialog2.dismiss();
                View.OnClickListener onClickListener = aIUploadConfirmDialog2.clickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
