/*
 * Image-load callback that hands the outcome for the captured key to GiftAnimator.onImageLoaded,
 * with the loaded bitmap on success.
 */
package com.torrovex.cmvideo.chat;

import android.graphics.Bitmap;
import android.view.View;

import com.cmcm.live.utils.Commons;
import com.cmcm.live.utils.FailReason;

final class GiftAnimator$27 implements Commons.LoadImageCallback {
    final GiftAnimator this$0;
    final String val$key;
    final int val$slot;

    GiftAnimator$27(GiftAnimator this$0, String str, int i) {
        this.this$0 = this$0;
        this.val$key = str;
        this.val$slot = i;
    }

    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        GiftAnimator.onImageLoaded(this.this$0, this.val$key, loadedImage);
    }

    @Override
    public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // A failed load still reaches onImageLoaded, with a null bitmap, so the caller hears about
        // both outcomes.
        GiftAnimator.onImageLoaded(this.this$0, this.val$key, null);
    }
}
