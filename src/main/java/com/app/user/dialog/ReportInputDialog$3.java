/*
 * Submit click for ReportInputDialog: it dismisses the dialog, hides the keyboard, and sends the
 * input to the dialog's callback with result code 1.
 */
package com.app.user.dialog;

import android.view.View;

import com.app.common.common.ResultCallback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ReportInputDialog$3 implements View.OnClickListener {
   final ReportInputDialog outer;

   public ReportInputDialog$3(ReportInputDialog dialog) {
      this.outer = dialog;
   }

   @Override
   @SensorsDataInstrumented
   public void onClick(View view) {
      this.outer.dismiss();
      ReportInputDialog.hideKeyboard(this.outer);
      ResultCallback callback = this.outer.callback;
      if(callback != null) {
         // The reported text is the editor content trimmed with String.trim; with no callback set,
         // the input is dropped.
         callback.onResult(1, this.outer.editView.getText().toString().trim());
      }

      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }
}
