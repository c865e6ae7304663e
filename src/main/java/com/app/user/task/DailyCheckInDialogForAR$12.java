/*
 * Countdown listener for the check-in dialog that acts only when the timer finishes.
 */
package com.app.user.task;

import com.app.util.MyCountDownTimer;

class DailyCheckInDialogForAR$12 implements MyCountDownTimer.CountDownLitener {
   BaseCheckInDayDialog dialog;

   public DailyCheckInDialogForAR$12(BaseCheckInDayDialog dialog) {
   }

   public void onFinish() {
      String[] titles = BaseCheckInDayDialog.DAY_TITLES;
      throw null;
   }

   /**
    * Ticks are ignored, so nothing changes while the countdown runs.
    */
   public void onTick(long millisUntilFinished) {
   }
}
