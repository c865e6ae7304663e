/*
 * Runnable that runs fadeView on the guide view inside the manager's anchor view. It attaches
 * UpLiveBeamBoostManager$1$1, which removes that view from the hierarchy once the animation ends.
 */
package com.app.live.boost.uplive;

import android.view.View;

import com.app.livesdk.R$id;
import com.torrovex.video.chat.guide.NewUserSendGiftGuideManager;

class UpLiveBeamBoostManager$1 implements Runnable {
   final UpLiveBeamBoostManager this$0;

   public UpLiveBeamBoostManager$1(UpLiveBeamBoostManager manager) {
      this.this$0 = manager;
   }

   @Override
   public void run() {
      // Both anchor views must be set; if either is null, or no child has the guide id, nothing
      // happens.
      if (this.this$0.anchorView != null && this.this$0.tipAnchorView != null) {
         View guideView = this.this$0.anchorView.findViewById(R$id.guide);
         if (guideView != null) {
            NewUserSendGiftGuideManager.fadeView(guideView, false, new UpLiveBeamBoostManager$1$1(this, guideView), 200);
         }
      }

   }
}
