/*
 * Accelerating interpolator that only keeps a controller reference; with no overrides, its curve
 * is the default AccelerateInterpolator one.
 */
package com.torrovex.video.chat.gift_v2.combo;

import android.view.animation.AccelerateInterpolator;

class ComboManagerV2$2 extends AccelerateInterpolator {
  final ComboController controller;

  public ComboManagerV2$2(ComboController controller1) {
    super();
    this.controller = controller1;
  }
}
