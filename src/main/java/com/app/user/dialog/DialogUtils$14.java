/*
 * Click listener that disconnects the live SDK's linkv client, reports result code 10 to the
 * callback, closes the dialog if it is still on screen, and then logs the click.
 */
package com.app.user.dialog;

import android.app.Dialog;
import android.view.View;

import com.app.common.common.ResultCallback;
import com.app.livesdk.LiveSdkManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class DialogUtils$14 implements View.OnClickListener {
    final ResultCallback val$callback;
    final Dialog val$dialog;

    public DialogUtils$14(ResultCallback callback, Dialog dialog) {
        super();
        this.val$callback = callback;
        this.val$dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The disconnect is requested before the callback runs, so the callback is reached only
        // after it. Both the client and the callback must be non-null.
        LiveSdkManager.getInstance().linkvClient.disconnect();
        this.val$callback.onResult(10, null);
        // The dialog is dismissed only while it is showing, which covers the case where the
        // callback has already closed it.
        if(this.val$dialog.isShowing()) {
            this.val$dialog.dismiss();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
