/*
 * Contract for a renderer that adds or removes WrapBitmap items and then redraws them.
 */
package com.app.view;

import com.obleno.recordlib.service.model.base.WrapBitmap;

public interface VideoEditHandler$BitmapRenderer {
   void addBitmap(WrapBitmap bitmap);

   void removeBitmap(WrapBitmap bitmap);

   void renderBitmap();
}
