/*
 * Callback that receives the WrapBitmap that was tapped.
 */
package com.app.view;

import com.obleno.recordlib.service.model.base.WrapBitmap;

public interface VideoEditHandler$OnBitmapClickListener {
   void onClick(WrapBitmap bitmap);
}
