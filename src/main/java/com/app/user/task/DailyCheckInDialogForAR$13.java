/*
 * Result callback for the check-in dialog, receiving an integer result code and an untyped payload
 * in onResult.
 */
package com.app.user.task;

import com.app.common.common.ResultCallback;

class DailyCheckInDialogForAR$13 implements ResultCallback {
   BaseCheckInDayDialog dialog;

   public DailyCheckInDialogForAR$13(BaseCheckInDayDialog dialog) {
   }

   public void onResult(int result, Object objParam) {
      throw null;
   }
}
