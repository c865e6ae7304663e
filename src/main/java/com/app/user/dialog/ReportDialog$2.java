package com.app.user.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/** The "other" button of the report dialog: closes it and asks for the reason as text, which goes to the same callback. */
class ReportDialog$2 implements View.OnClickListener {
   final ReportDialog outer;

   public ReportDialog$2(ReportDialog dialog) {
      this.outer = dialog;
   }

   @Override
   @SensorsDataInstrumented
   public void onClick(View view) {
      this.outer.dismiss();
      ReportInputDialog inputDialog = new ReportInputDialog(this.outer.context, 0);
      inputDialog.context = this.outer.context;
      inputDialog.callback = this.outer.callback;
      this.outer.inputDialog = inputDialog;
      inputDialog.show();
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }
}
