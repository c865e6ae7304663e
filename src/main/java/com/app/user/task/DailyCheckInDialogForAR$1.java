/*
 * Android Handler for the check-in dialog whose handleMessage runs on the thread of the Looper
 * passed to the constructor, not on the creating thread.
 */
package com.app.user.task;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class DailyCheckInDialogForAR$1 extends Handler {
   BaseCheckInDayDialog dialog;

   public DailyCheckInDialogForAR$1(BaseCheckInDayDialog dialog, Looper looper) {
      super(looper);
   }

   public void handleMessage(Message message) {
      super.handleMessage(message);
      String[] titles = BaseCheckInDayDialog.DAY_TITLES;
      throw null;
   }
}
