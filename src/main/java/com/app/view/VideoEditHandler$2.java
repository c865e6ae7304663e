/*
 * Runnable that, when it runs, hands the owner's selectedBitmap to its long-click listener, but
 * only if the owner is still marked pressed and a listener is set; both are read at run time.
 */
package com.app.view;

import com.obleno.recordlib.service.model.base.WrapBitmap;

class VideoEditHandler$2 implements Runnable {
   final BitmapTouchHandler owner;

   public VideoEditHandler$2(BitmapTouchHandler owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      BitmapTouchHandler handler = this.owner;
      if(handler.pressed) {
         WrapBitmap bitmap = handler.selectedBitmap;
         VideoEditHandler$OnBitmapLongClickListener listener = handler.longClickListener;
         if(listener != null) {
            listener.onLongClick(bitmap);
         }
      }

   }
}
