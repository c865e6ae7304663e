/*
 * One-shot layout listener that decides whether CallManager may start a video once its FrameLayout
 * container has been laid out. It runs the doPlay action if the container has a real size or if
 * both fallback dimensions are positive; otherwise it clears the manager's loading flag under the
 * lock.
 */
package com.misatec.manager;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.work.impl.workers.a_2;

import com.app.live.StringDecryptor;

import app.crypto9.StringCrypto;

class VideoAutoPlayManager$2 implements ViewTreeObserver.OnGlobalLayoutListener {
   final Runnable val$doPlay;
   final int val$useFallbackW;
   final int val$useFallbackH;
   final FrameLayout val$container;
   final CallManager this$0;

   public VideoAutoPlayManager$2(CallManager manager, FrameLayout container, Runnable doPlay, int useFallbackW, int useFallbackH) {
      this.this$0 = manager;
      this.val$container = container;
      this.val$doPlay = doPlay;
      this.val$useFallbackW = useFallbackW;
      this.val$useFallbackH = useFallbackH;
   }

   @Override
   public void onGlobalLayout() {
      // Removed first, because a global layout listener otherwise fires on every later layout pass
      // and could run doPlay again.
      this.val$container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      int width = this.val$container.getWidth();
      int height = this.val$container.getHeight();
      StringCrypto.decryptString(a_2.g("", "", a_2.g("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
      // A zero size on either axis means the container has no usable space yet.
      if (width > 0 && height > 0) {
         this.val$doPlay.run();
      } else if (this.val$useFallbackW > 0 && this.val$useFallbackH > 0) {
         // The fallback sizes are only tested for being positive, not passed on; a 0 by 0
         // container with fallbacks 720 and 1280 still runs doPlay.
         StringCrypto.decryptString(a_2.g("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
         this.val$doPlay.run();
      } else {
         StringCrypto.decryptString(a_2.g("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
         // With loading false, the delayed check in VideoAutoPlayManager$1, which takes the same
         // lock, will not start playback.
         synchronized(this.this$0.lock) {
            this.this$0.loading = false;
         }
      }

   }
}
