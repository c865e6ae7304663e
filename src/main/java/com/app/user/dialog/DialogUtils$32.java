/*
 * Click handler for a filter menu whose rows use the nearby_selected ids. The all, male and female
 * rows each report result code 1 with the matching SelectedMenu value to the callback and close
 * the dialog. The cancel row closes the dialog without a result.
 */
package com.app.user.dialog;

import android.app.Dialog;
import android.view.View;

import com.app.common.common.ResultCallback;
import com.app.live.uicommon.R$id;
import com.app.user.SelectedMenu;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class DialogUtils$32 implements View.OnClickListener {
    final ResultCallback val$callback;
    final Dialog val$dialog;

    public DialogUtils$32(ResultCallback callback, Dialog dialog) {
        super();
        this.val$callback = callback;
        this.val$dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        // The callback runs before dismiss and must be non-null. For example, tapping the female
        // row calls onResult(1, SelectedMenu.Female) and then dismisses the dialog.
        if(id == R$id.nearby_selected_ll_all) {
            this.val$callback.onResult(1, SelectedMenu.All);
            this.val$dialog.dismiss();
        }
        else if(id == R$id.nearby_selected_ll_male) {
            this.val$callback.onResult(1, SelectedMenu.Male);
            this.val$dialog.dismiss();
        }
        else if(id == R$id.nearby_selected_ll_female) {
            this.val$callback.onResult(1, SelectedMenu.Female);
            this.val$dialog.dismiss();
        }
        else if(id == R$id.nearby_selected_ll_cancel) {
            this.val$dialog.dismiss();
        }

        // An id outside the four rows reaches this line directly, leaving the dialog open with
        // only the click tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
