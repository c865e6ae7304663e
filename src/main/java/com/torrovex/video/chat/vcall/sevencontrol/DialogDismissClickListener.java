/*
 * Click handler for the share-screen dialog's cancel and close buttons. Whichever mode it was
 * built with, it dismisses the host control's shareScreenDialog if one is set, then reports the
 * click to the analytics tracker.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int mode; // 0 = cancel, 1 = close
    public final NineVcallHostControl control;

    public DialogDismissClickListener(NineVcallHostControl control, int mode) {
        this.mode = mode;
        this.control = control;
    }

    /**
     * Both branches do the same thing. If shareScreenDialog is null, the click does nothing beyond
     * the tracking call.
     */
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                if (this.control.shareScreenDialog != null) {
                    this.control.shareScreenDialog.dismiss();
                }
                break;
            default:
                if (this.control.shareScreenDialog != null) {
                    this.control.shareScreenDialog.dismiss();
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
