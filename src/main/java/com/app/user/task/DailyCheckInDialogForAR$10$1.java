/*
 * Animation-end listener created inside the DailyCheckInDialogForAR$10 listener; it keeps that
 * enclosing listener in a final field for use when an animation ends.
 */
package com.app.user.task;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class DailyCheckInDialogForAR$10$1 extends AnimatorListenerAdapter {
   final DailyCheckInDialogForAR$10 listener;

   public DailyCheckInDialogForAR$10$1(DailyCheckInDialogForAR$10 listener) {
      this.listener = listener;
   }

   public void onAnimationEnd(Animator animator) {
      super.onAnimationEnd(animator);
      String[] titles = BaseCheckInDayDialog.DAY_TITLES;
      throw null;
   }
}
