/*
 * Animation listener for the sign-in result dialog that hides the animated view and notifies the
 * dialog through onDialogEvent when the animation ends or is cancelled.
 */
package com.app.user.task;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class SignInResultDialog$3 extends AnimatorListenerAdapter {
   AbstractDialogListener dialog;
   final View view;

   public SignInResultDialog$3(AbstractDialogListener dialog, View view) {
      this.view = view;
      this.dialog = dialog;
   }

   /**
    * Android calls onAnimationEnd after onAnimationCancel when an animator is cancelled, so a
    * cancel reaches both handlers and onDialogEvent runs twice.
    */
   public void onAnimationCancel(Animator animator) {
      super.onAnimationCancel(animator);
      // With a null view, the view is not hidden and the dialog is not notified.
      if (this.view != null) {
         this.view.setVisibility(View.GONE);
         this.dialog.onDialogEvent();
      }

   }

   public void onAnimationEnd(Animator animator) {
      super.onAnimationEnd(animator);
      if (this.view != null) {
         this.view.setVisibility(View.GONE);
         this.dialog.onDialogEvent();
      }

   }
}
