/*
 * Click handler whose mode picks the action. Modes 0 and 1 only dismiss the dialog, while any
 * other mode first hands the clicked view to the dialog's clickListener, when one is set, and then
 * dismisses.
 */
package com.app.letter.view.ui;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ReSendMsgClickListener implements View.OnClickListener {

    public final ReSendMsgDialog dialog;
    public final int mode;

    public ReSendMsgClickListener(ReSendMsgDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (mode==1) {
            this.dialog.dismiss();
        }else if (mode!=0){
            if (this.dialog.clickListener != null) {
                // The clicked view itself is forwarded, so the dialog's listener receives the same
                // view and id.
                this.dialog.clickListener.onClick(view);
            }
            this.dialog.dismiss();
        }else {
            this.dialog.dismiss();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
