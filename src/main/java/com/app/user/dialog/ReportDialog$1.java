package com.app.user.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/** The cancel button of the report dialog: closes it without a report. */
class ReportDialog$1 implements View.OnClickListener {
   final ReportDialog outer;

   public ReportDialog$1(ReportDialog dialog) {
      this.outer = dialog;
   }

   @Override
   @SensorsDataInstrumented
   public void onClick(View view) {
      this.outer.dismiss();
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }
}
