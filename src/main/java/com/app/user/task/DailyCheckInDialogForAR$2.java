/*
 * Touch listener that consumes every touch event; returning true keeps the view's own touch and
 * click handling from running.
 */
package com.app.user.task;

import android.view.MotionEvent;
import android.view.View;

class DailyCheckInDialogForAR$2 implements View.OnTouchListener {
   BaseCheckInDayDialog dialog;

   public DailyCheckInDialogForAR$2(BaseCheckInDayDialog dialog) {
   }

   public boolean onTouch(View view, MotionEvent event) {
      return true;
   }
}
