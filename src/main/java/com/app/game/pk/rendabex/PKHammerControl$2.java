/*
 * Runnable that ends the banner's hammer effect by clearing hammerActive and hiding effectView,
 * skipping the hide when that view is null.
 */
package com.app.game.pk.rendabex;

import android.view.View;

class PKHammerControl$2 implements Runnable {
   
   final PkHammerBanner this$0;
   
   public PKHammerControl$2(PkHammerBanner banner)
   {
      super();
      
      this$0 = banner;
   }
   
   @Override
   public void run()
   {
      
      this$0.hammerActive = false;
      if(this$0.effectView != null) {
            this$0.effectView.setVisibility(View.GONE);
      }
   }
   
}
