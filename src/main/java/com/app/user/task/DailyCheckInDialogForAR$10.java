/*
 * Listener that reacts only to the end of an animation in the check-in dialog; start, cancel and
 * repeat fall through to the adapter's empty defaults.
 */
package com.app.user.task;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class DailyCheckInDialogForAR$10 extends AnimatorListenerAdapter {
   BaseCheckInDayDialog dialog;

   public DailyCheckInDialogForAR$10(BaseCheckInDayDialog dialog) {
   }

   public void onAnimationEnd(Animator animator) {
      super.onAnimationEnd(animator);
      String[] titles = BaseCheckInDayDialog.DAY_TITLES;
      throw null;
   }
}
