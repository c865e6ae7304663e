/*
 * Handles the share-screen dialog's confirm button. It clears the host control's self status and
 * share-screen flag, asks the listener to change the layout, dismisses the dialog and records the
 * click.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ShareScreenConfirmClickListener implements View.OnClickListener {
    public final NineVcallHostControl control;
    public final NineVcallBaseControl$OnShareScreenDialogListener listener;

    public ShareScreenConfirmClickListener(NineVcallHostControl control, NineVcallBaseControl$OnShareScreenDialogListener listener) {
        this.control = control;
        this.listener = listener;
    }

    public final void onClick(View v) {
        // Both flags are cleared before onChangeLayout runs, so anything the callback reads from
        // the control already sees sharing turned off.
        this.control.updateSelfStatus(false);
        this.control.isShareScreen = false;
        if (this.listener != null) {
            this.listener.onChangeLayout();
        }

        if (this.control.shareScreenDialog != null) {
            this.control.shareScreenDialog.dismiss();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
