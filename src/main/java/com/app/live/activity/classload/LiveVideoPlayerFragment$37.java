/*
 * Callback for the anchor cover image load: both outcomes schedule the message update, and a
 * failure first puts the launcher icon into the cover view.
 */
package com.app.live.activity.classload;

import android.graphics.Bitmap;
import android.view.View;

import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.live.utils.ExceptionHolder;
import com.app.livesdk.R$mipmap;

class LiveVideoPlayerFragment$37 implements ImageUtils$LoadImageCallback {
   final LiveVideoPlayerFragment outerFragment;

   public LiveVideoPlayerFragment$37(LiveVideoPlayerFragment fragment) {
      this.outerFragment = fragment;
   }

   @Override
   public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
      LiveVideoPlayerFragment fragment = this.outerFragment;
      String tag = LiveVideoPlayerFragment.LOG_TAG;
      fragment.scheduleMessageUpdate();
   }

   @Override
   public void onLoadingFailed(String imageUri, View view, ExceptionHolder failReason) {
      // The launcher icon fills the cover so the view is not left empty after a failed load.
      this.outerFragment.anchorCoverImage.setImageResource(R$mipmap.ic_launcher);
      this.outerFragment.scheduleMessageUpdate();
   }
}
