/*
 * Frame listener on a loaded hammer animation. When a frame shows the animation is unusable, it
 * marks the hammer inactive and drops all pending callbacks and messages on the banner's handler.
 */
package com.app.game.pk.rendabex;

import android.graphics.drawable.Drawable;

import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.fresco.animation.drawable.BaseAnimationListener;

class PKHammerControl$3$1 extends BaseAnimationListener {
   
   final PKHammerControl$3 parent;
   
   final AnimatedDrawable2 frameDrawable;
   
   public PKHammerControl$3$1(PKHammerControl$3 parent, AnimatedDrawable2 frameDrawable)
   {
      super();
      
      this.parent = parent;
      this.frameDrawable = frameDrawable;
   }
   
   @Override
   public void onAnimationFrame(Drawable drawable,
         int frameIndex) {
      
      // A null frame drawable, or a frame count of zero or less, is treated as an empty or ended
      // animation.
      if(drawable == null) {
            parent.this$0.hammerActive = false;
            parent.this$0.handler.removeCallbacksAndMessages(null);
      }
      else if(frameDrawable.getFrameCount() <= 0) {
            parent.this$0.hammerActive = false;
            parent.this$0.handler.removeCallbacksAndMessages(null);
      }
   }
   
}
