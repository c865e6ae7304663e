/*
 * Click listener that closes a RemoveChatCallDialog and then reports the click to the Sensors Data
 * auto-track helper.
 */
package app.listener;

import android.view.View;

import com.app.chatcalllist.RemoveChatCallDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final RemoveChatCallDialog dialog;
    public final int type; // 0, 1 or other

    public DismissDialogClickListener(RemoveChatCallDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Each type value, 0, 1 or any other, takes the same two steps in the same order: the
        // dialog is dismissed first, then the clicked view is passed to trackViewOnClick.
        switch (type) {
            case 0:
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            case 1:
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            default:
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
        }
    }
}
