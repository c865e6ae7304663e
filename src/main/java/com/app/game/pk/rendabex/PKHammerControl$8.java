/*
 * Animation listener that acts when the given view's animation ends. It hides the view and fetches
 * the banner's Vibrator if none is cached. It then passes three values to RendaBexUtils with a
 * DualTracerImpl, the last through putStringAndCommit. Finally it vibrates for two seconds if the
 * device has a vibrator.
 */
package com.app.game.pk.rendabex;

import android.os.Vibrator;
import android.view.View;
import android.view.animation.Animation;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.util.base.DualTracerImpl;

class PKHammerControl$8 implements Animation.AnimationListener {
   
   final View view;
   final PkHammerBanner this$0;
   
   public PKHammerControl$8(PkHammerBanner banner, View view)
   {
       super();
       this$0 = banner;
       this.view = view;
   }
   
   @Override
   public void onAnimationEnd(Animation animation)
   {
      
      // The view is hidden before the writes and the vibration.
      view.setVisibility(View.GONE);
      // The Vibrator is looked up from the application context only when the banner has none, then
      // kept on the banner for later ends.
      if(this$0.vibrator == null) {
            this$0.vibrator = (Vibrator)AnchorSubJsonUtils.getSystemServiceByKey(view.getContext().getApplicationContext(),  "", "", StringDecryptor.decrypt("", ""));
      }
      DualTracerImpl dualtracer = com.vk.sdk.api.model.b.c( "", "", StringDecryptor.decrypt("", ""));
      String key = StringDecoder.decode( StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""));
      RendaBexUtils.putStringValue(  "", "", StringDecryptor.decrypt("", ""), dualtracer, key);
      key = StringDecoder.decode( StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""));
      RendaBexUtils.putStringValue(  "", "",  StringDecryptor.decrypt("", ""), dualtracer, key);
      key = StringDecoder.decode( StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
      RendaBexUtils.putStringAndCommit(  "", "",  StringDecryptor.decrypt("", ""), dualtracer, key);
      // A lookup that left null, or a device without a vibrator, skips this; vibrate takes
      // milliseconds, so 2000L is two seconds.
      if(this$0.vibrator != null) {
         if(this$0.vibrator.hasVibrator()) {
               this$0.vibrator.vibrate(2000L);
         }
      }
   }
   
   /**
    * Only the end of the animation matters; repeat and start do nothing.
    */
   @Override
   public void onAnimationRepeat(Animation animation)
   {
      
   }
   
   @Override
   public void onAnimationStart(Animation animation)
   {
      
   }
   
}
