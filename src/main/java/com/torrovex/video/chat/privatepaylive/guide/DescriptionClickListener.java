/*
 * Click handler for the description dialog's buttons. The action code picks the branch, and every
 * branch dismisses the dialog and then reports the click to Sensors analytics.
 */
package com.torrovex.video.chat.privatepaylive.guide;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DescriptionClickListener implements View.OnClickListener {
    public final int action;
    public final PrivatePayLiveDescriptionDialog dialog;

    public DescriptionClickListener(PrivatePayLiveDescriptionDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        PrivatePayLiveDescriptionDialog dialog = this.dialog;
        switch (this.action) {
            // Action 0 only closes the dialog and never calls the dialog's callback.
            case 0: {
                String tag = PrivatePayLiveDescriptionDialog.TAG;
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            default: {
                String tag = PrivatePayLiveDescriptionDialog.TAG;
                dialog.dismiss();
                // Any other action code closes the dialog first and then notifies the callback
                // with onOk, but only if a callback is set. A null callback is skipped.
                if (dialog.callback != null) {
                    dialog.callback.onOk();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
        }
    }
}
