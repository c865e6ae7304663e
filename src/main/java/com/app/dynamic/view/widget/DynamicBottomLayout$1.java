/*
 * Touch listener tied to a DynamicBottomLayout that acts only on a press-down; every other touch
 * action returns false, so the event is left unconsumed.
 */
package com.app.dynamic.view.widget;

import android.view.MotionEvent;
import android.view.View;

class DynamicBottomLayout$1 implements View.OnTouchListener {
   DynamicBottomLayout layout;

   public DynamicBottomLayout$1(DynamicBottomLayout layout) {
   }

   @Override
   public boolean onTouch(View view, MotionEvent event) {
      if(event.getAction() == MotionEvent.ACTION_DOWN) {
         throw null;
      }

      return false;
   }
}
