/*
 * Animator listener that detaches a guide view after its animation. When the animation ends, it
 * removes the view from its parent, but only if the view is non-null and its parent is a
 * ViewGroup; any other parent leaves the view attached.
 */
package com.app.live.boost.uplive;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import android.animation.AnimatorListenerAdapter;

class UpLiveBeamBoostManager$1$1 extends AnimatorListenerAdapter {
   final UpLiveBeamBoostManager$1 this$1;
   final View val$view;

   public UpLiveBeamBoostManager$1$1(UpLiveBeamBoostManager$1 outer, View view) {
      this.this$1 = outer;
      this.val$view = view;
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      if (this.val$view != null) {
         ViewParent parent = this.val$view.getParent();
         if (parent instanceof ViewGroup) {
            ((ViewGroup)parent).removeView(this.val$view);
         }
      }

   }
}
