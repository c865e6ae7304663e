/*
 * Runnable used on the load-failure path that sets the blurred default avatar as the background
 * and the unblurred default avatar as the head image, posted through the call layout.
 */
package com.torrovex.video.chat.activity;

import android.graphics.Bitmap;

class ChatFraGoldGameWatchLive$20$1$2 implements Runnable {
    final ChatFraGoldGameWatchLive$20$1 this$2;
    final Bitmap val$bmpBlur;
    final Bitmap val$bmpCapture;

    public ChatFraGoldGameWatchLive$20$1$2(ChatFraGoldGameWatchLive$20$1 outer, Bitmap blurBitmap, Bitmap originalBitmap) {
        this$2 = outer;
        val$bmpBlur = blurBitmap;
        val$bmpCapture = originalBitmap;
    }

    @Override
    public void run() {
        this$2.this$1.val$bg.setImageBitmap(val$bmpBlur);
        this$2.this$1.val$headImg.setImageBitmap(val$bmpCapture);
    }
}
