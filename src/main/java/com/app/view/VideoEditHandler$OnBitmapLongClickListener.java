/*
 * Callback that receives the WrapBitmap that was long-pressed.
 */
package com.app.view;

import com.obleno.recordlib.service.model.base.WrapBitmap;

public interface VideoEditHandler$OnBitmapLongClickListener {
   void onLongClick(WrapBitmap bitmap);
}
