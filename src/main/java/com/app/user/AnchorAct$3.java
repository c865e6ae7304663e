/*
 * Touch listener that returns true for every event, so it consumes all touches on the view it is
 * attached to.
 */
package com.app.user;

import android.view.MotionEvent;
import android.view.View;

class AnchorAct$3 implements View.OnTouchListener {
   final AnchorAct anchor;

   public AnchorAct$3(AnchorAct anchor) {
      this.anchor = anchor;
   }

   @Override
   public boolean onTouch(View view, MotionEvent event) {
      return true;
   }
}
