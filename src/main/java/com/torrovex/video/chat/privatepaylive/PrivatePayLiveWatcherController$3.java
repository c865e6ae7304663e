/*
 * Image-load callback that fills the controller's cover view. A loaded bitmap is shown blurred and
 * downscaled. A failed load, or a bitmap too small to downscale, falls back to the default video
 * shot drawable. Neither path does anything once the controller is marked destroyed.
 */
package com.torrovex.video.chat.privatepaylive;

import android.graphics.Bitmap;
import android.view.View;

import com.app.common.resource.BitmapUtils;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.livesdk.R$drawable;

class PrivatePayLiveWatcherController$3 implements ImageUtils$LoadImageCallback {
    final /* synthetic */ PrivatePayLiveWatcherController watcherController;

    public PrivatePayLiveWatcherController$3(PrivatePayLiveWatcherController watcherController) {
        this.watcherController = watcherController;
    }

    @Override
    public void onLoadingComplete(String str, View view, Bitmap bitmap) {
        // Rejects null, recycled or zero-sized bitmaps; in those cases the cover keeps whatever it
        // showed before.
        if (!this.watcherController.isDestroyed && bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
            Bitmap blurDownscaled,defaultBitmap;
            // Requires both quarter sizes to be positive: a 3x100 bitmap gives 3/4 == 0, so it
            // gets the default drawable instead of the blur.
            if (bitmap.getWidth() / 4 > 0 && bitmap.getHeight() / 4 > 0) {
                blurDownscaled = BitmapUtils.blurDownscaled(2, bitmap);
                // A null blur result leaves the cover unchanged.
                if (blurDownscaled != null) {
                    this.watcherController.coverImageView.setImageBitmap(blurDownscaled);
                }
            } else {
                defaultBitmap = BitmapUtils.decodeResource(R$drawable.video_shot_default, null, true);
                if (defaultBitmap != null) {
                    this.watcherController.coverImageView.setImageBitmap(defaultBitmap);
                }
            }
        }
    }

    @Override
    public void onLoadingFailed(String str, View view, ExceptionHolder exceptionHolder) {
        if (!this.watcherController.isDestroyed) {
            Bitmap decodeResource=BitmapUtils.decodeResource(R$drawable.video_shot_default, null, true);
            if (decodeResource != null) {
                this.watcherController.coverImageView.setImageBitmap(decodeResource);
            }
        }
    }
}
