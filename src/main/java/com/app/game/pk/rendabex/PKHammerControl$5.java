/*
 * Runnable that, when run, removes the one tips view it holds from the banner's tipsContainer.
 */
package com.app.game.pk.rendabex;

import android.view.View;

class PKHammerControl$5 implements Runnable {
   
   final PkHammerBanner this$0;
   
   final View tipsView;

   public PKHammerControl$5(PkHammerBanner banner, View view)
   {
      super();
      this$0 = banner;
      tipsView = view;
   }
   
   @Override
   public void run()
   {
      
      this$0.tipsContainer.removeView(tipsView);
   }
   
}
