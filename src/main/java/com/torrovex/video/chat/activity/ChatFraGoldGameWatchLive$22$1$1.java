/*
 * Runnable posted to the call layout that sets the blurred bitmap on the account head background
 * view and the original bitmap on the head image view.
 */
package com.torrovex.video.chat.activity;

import android.graphics.Bitmap;

class ChatFraGoldGameWatchLive$22$1$1 implements Runnable {
  final ChatFraGoldGameWatchLive$22$1 this$2;
  final Bitmap val$bitmap;
  final Bitmap val$bitmapObj;

  public ChatFraGoldGameWatchLive$22$1$1(ChatFraGoldGameWatchLive$22$1 outer, Bitmap blurBitmap, Bitmap originalBitmap) {
    this$2 = outer;
    val$bitmap = blurBitmap;
    val$bitmapObj = originalBitmap;
  }

  @Override
  public void run() {
    this$2.this$1.val$mHeadImgBg.setImageBitmap(val$bitmap);
    this$2.this$1.val$mHeadImg.setImageBitmap(val$bitmapObj);
  }
}
