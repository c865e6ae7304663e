/*
 * Animation update listener that moves a view along a path by copying each animated PointF into
 * the view's x and y.
 */
package com.app.user.task;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;

class SignInResultDialog$2 implements ValueAnimator.AnimatorUpdateListener {
   AbstractDialogListener dialog;
   final View view;

   public SignInResultDialog$2(AbstractDialogListener dialog, View view) {
      this.view = view;
   }

   public void onAnimationUpdate(ValueAnimator animator) {
      // The animator must produce PointF values, for example through a custom TypeEvaluator; any
      // other value type makes this cast throw ClassCastException.
      PointF point = (PointF)animator.getAnimatedValue();
      // With a null view, every frame has no effect.
      if (this.view != null) {
         this.view.setX(point.x);
         this.view.setY(point.y);
      }

   }
}
