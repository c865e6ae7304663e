/*
 * Task that hides the controller's hint image when run; GONE also frees the view's layout space,
 * and a null view leaves nothing to hide.
 */
package com.torrovex.video.chat.gift_v2.combo;

import android.view.View;

class ComboManagerV2$1 implements Runnable {
  final ComboController controller;

  public ComboManagerV2$1(ComboController controller1) {
    this.controller = controller1;
  }

  @Override
  public void run() {
    View hintImage = this.controller.hintImage;
    if (hintImage != null) {
      hintImage.setVisibility(View.GONE);
    }
  }
}
