/*
 * Callbacks for the down, move and up phases of a touch on a WrapBitmap, each given the raw
 * MotionEvent.
 */
package com.app.view;

import android.view.MotionEvent;

import com.obleno.recordlib.service.model.base.WrapBitmap;

public interface VideoEditHandler$OnBitmapMoveListener {
   void onDown(WrapBitmap bitmap, MotionEvent event);

   void onMove(WrapBitmap bitmap, MotionEvent event);

   void onUp(WrapBitmap bitmap, MotionEvent event);
}
