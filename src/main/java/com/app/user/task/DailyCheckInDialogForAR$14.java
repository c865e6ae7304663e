/*
 * Dismiss listener for the check-in dialog, called by Android once the dialog has been dismissed,
 * whatever caused the dismissal.
 */
package com.app.user.task;

import android.content.DialogInterface;

class DailyCheckInDialogForAR$14 implements DialogInterface.OnDismissListener {
   BaseCheckInDayDialog dialog;

   public DailyCheckInDialogForAR$14(BaseCheckInDayDialog dialog) {
   }

   public void onDismiss(DialogInterface dialogInterface) {
      String[] titles = BaseCheckInDayDialog.DAY_TITLES;
      throw null;
   }
}
