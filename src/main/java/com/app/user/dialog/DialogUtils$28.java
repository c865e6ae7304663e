/*
 * Click handler for a two-row menu. The mark-read row reports result code 1 with a null payload to
 * the callback and closes the dialog. The cancel row only closes it. Any other id does nothing
 * beyond logging the click.
 */
package com.app.user.dialog;

import android.app.Dialog;
import android.view.View;

import com.app.common.common.ResultCallback;
import com.app.live.uicommon.R$id;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class DialogUtils$28 implements View.OnClickListener {
    final ResultCallback val$callback;
    final Dialog val$dialog;

    public DialogUtils$28(ResultCallback callback, Dialog dialog) {
        super();
        this.val$callback = callback;
        this.val$dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if(R$id.layout_mark_read == id) {
            // The callback must be non-null. It runs before dismiss, so if it throws, the dialog
            // stays open and the click is not tracked.
            this.val$callback.onResult(1, null);
            this.val$dialog.dismiss();
        }
        else if(R$id.layout_cancel == id) {
            this.val$dialog.dismiss();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
