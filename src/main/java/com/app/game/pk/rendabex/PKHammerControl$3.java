/*
 * Image-load listener for a PkHammerBanner's hammer animation. A failed load clears hammerActive
 * and the handler's pending work. A final image that is an AnimatedDrawable2 gets a
 * PKHammerControl$3$1 frame listener; any other kind only clears hammerActive.
 */
package com.app.game.pk.rendabex;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;

class PKHammerControl$3 extends BaseControllerListener {
   
   final PkHammerBanner this$0;
   
   public PKHammerControl$3(PkHammerBanner banner)
   {
      super();
      
      this$0 = banner;
   }
   
   @Override
   public void onFailure(String id, Throwable throwable)
   {
      
      super.onFailure(id, throwable);
      this$0.hammerActive = false;
      this$0.handler.removeCallbacksAndMessages(null);
   }
   
   @Override
   public void onFinalImageSet(String id, Object imageInfoObject, Animatable anim)
   {
      
      if(!(anim instanceof AnimatedDrawable2)) {
         this$0.hammerActive = false;
         // Unlike onFailure, this path leaves the handler's pending callbacks in place.
         return;
      }
      else
      {
         AnimatedDrawable2 animatedDrawable2 = (AnimatedDrawable2)anim;
         animatedDrawable2.setAnimationListener(new PKHammerControl$3$1(this, animatedDrawable2));
         return;
      }
   }
   
}
