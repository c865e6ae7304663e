/*
 * Click listener for a further view in the check-in dialog that reads the day titles on click; the
 * Sensors Data annotation marks it for analytics tracking.
 */
package com.app.user.task;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class DailyCheckInDialogForAR$8 implements View.OnClickListener {
   BaseCheckInDayDialog dialog;

   public DailyCheckInDialogForAR$8(BaseCheckInDayDialog dialog) {
   }

   @SensorsDataInstrumented
   public void onClick(View view) {
      String[] titles = BaseCheckInDayDialog.DAY_TITLES;
      throw null;
   }
}
