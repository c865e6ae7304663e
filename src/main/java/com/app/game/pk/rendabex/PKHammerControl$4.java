/*
 * Runnable that makes the given AnimatedLinearLayout visible and then runs its animateOut with the
 * banner's titleView. Visibility is set first so the animation plays on a shown view.
 */
package com.app.game.pk.rendabex;

import android.view.View;

import com.app.game.pk.rendabex.ui.AnimatedLinearLayout;

class PKHammerControl$4 implements Runnable {
   
   final AnimatedLinearLayout animatedLinearLayout;
   final PkHammerBanner this$0;
   
   public PKHammerControl$4(PkHammerBanner banner, AnimatedLinearLayout animatedLinearLayout)
   {
      this.this$0 = banner;
      
      this.animatedLinearLayout = animatedLinearLayout;
   }
   
   @Override
   public void run()
   {
      
      animatedLinearLayout.setVisibility(View.VISIBLE);
      animatedLinearLayout.animateOut(this$0.titleView);
   }
   
}
