/*
 * Animation listener for the check-in dialog that handles both the start and the end of an
 * animation, leaving cancel and repeat to the adapter's empty defaults.
 */
package com.app.user.task;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class DailyCheckInDialogForAR$11 extends AnimatorListenerAdapter {
   BaseCheckInDayDialog dialog;

   public DailyCheckInDialogForAR$11(BaseCheckInDayDialog dialog) {
   }

   public void onAnimationEnd(Animator animator) {
      super.onAnimationEnd(animator);
      String[] titles = BaseCheckInDayDialog.DAY_TITLES;
      throw null;
   }

   /**
    * Runs when the animation begins, before the end callback of that same run.
    */
   public void onAnimationStart(Animator animator) {
      super.onAnimationStart(animator);
      String[] titles = BaseCheckInDayDialog.DAY_TITLES;
      throw null;
   }
}
