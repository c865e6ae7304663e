/*
 * Click listener for another view in the check-in dialog; the Sensors Data annotation marks
 * onClick for the analytics SDK's click tracking.
 */
package com.app.user.task;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class DailyCheckInDialogForAR$5 implements View.OnClickListener {
   BaseCheckInDayDialog dialog;

   public DailyCheckInDialogForAR$5(BaseCheckInDayDialog dialog) {
   }

   @SensorsDataInstrumented
   public void onClick(View view) {
      throw null;
   }
}
