/*
 * Relays status changes from the mask view to the manager's listener. First it sets the static
 * showing flag: false when the status equals one fixed string, true for any other value.
 */
package com.torrovex.video.chat.guide;

import com.app.StringMatcher;
import com.app.live.StringDecryptor;

class NewHostGuideManager$1 implements NewHostGuideMaskView.GuideStatusListener {
   final NewHostGuideManager manager;

   public NewHostGuideManager$1(NewHostGuideManager manager) {
      this.manager = manager;
   }

   @Override
   public void guideStatusListener(String status) {
      if (StringMatcher.matches("", "", StringDecryptor.decrypt("", ""), status)) {
         NewHostGuideManager.showing = false;
      } else {
         NewHostGuideManager.showing = true;
      }

      if (this.manager.getGuideListener() != null) {
         this.manager.getGuideListener().guideStatusListener(status);
      }

   }
}
