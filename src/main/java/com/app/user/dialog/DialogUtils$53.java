/*
 * Routes clicks on a selection dialog to the callback. The three option rows each report code 1
 * with list entry 0, 1 or 2. The "none" row reports code 1 with an empty string, and the update
 * row reports code 2 with an empty string. The select_dismiss view only closes the dialog. Every
 * matched branch closes the dialog after any report.
 */
package com.app.user.dialog;

import android.app.Dialog;
import android.view.View;

import com.app.common.common.ResultCallback;
import com.app.live.uicommon.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

class DialogUtils$53 implements View.OnClickListener {
    final ResultCallback callback;
    /**
     * Option rows read indexes 0 to 2, so the list needs at least three entries or get throws
     * IndexOutOfBoundsException.
     */
    final List list;
    final Dialog dialog;

    public DialogUtils$53(ResultCallback callback, List list, Dialog dialog) {
        this.callback = callback;
        this.list = list;
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Resource ids of a library module are not constants, so no switch here
        int id = view.getId();
        if (id == R.id.layout_select_one) {
            this.callback.onResult(1, this.list.get(0));
            this.dialog.dismiss();
        } else if (id == R.id.layout_select_second) {
            this.callback.onResult(1, this.list.get(1));
            this.dialog.dismiss();
        } else if (id == R.id.layout_select_third) {
            this.callback.onResult(1, this.list.get(2));
            this.dialog.dismiss();
        } else if (id == R.id.layout_select_none) {
            this.callback.onResult(1, "");
            this.dialog.dismiss();
        } else if (id == R.id.layout_select_update) {
            this.callback.onResult(2, "");
            this.dialog.dismiss();
        } else if (id == R.id.select_dismiss) {
            this.dialog.dismiss();
        }

        // Runs for every click, including an id that matches no branch, where nothing else
        // happens.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
