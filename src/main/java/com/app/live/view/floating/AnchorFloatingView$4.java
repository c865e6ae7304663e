/*
 * Handles the result of an image load for the floating view: a loaded bitmap is passed through
 * BitmapUtils.blurThumbnail, stored in the owner's headBitmap and shown in headImage, and a failed
 * load hides headImage. It writes straight into the owner's public fields.
 */
package com.app.live.view.floating;

import android.graphics.Bitmap;
import android.view.View;

import com.app.common.resource.BitmapUtils;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;

class AnchorFloatingView$4 implements ImageUtils$LoadImageCallback {
    final AnchorFloatingView owner;

    public AnchorFloatingView$4(AnchorFloatingView anchorFloatingView) {
        this.owner = anchorFloatingView;
    }

    @Override
    public void onLoadingComplete(String str, View view, Bitmap bitmap) {
        // A null or recycled bitmap is ignored, so headBitmap and the head image stay as they
        // were.
        if (bitmap != null && !bitmap.isRecycled()) {
            this.owner.headBitmap = BitmapUtils.blurThumbnail(5, bitmap);
            // headBitmap has already been overwritten, even with null, but the image is only shown
            // when the processed bitmap is usable.
            if (this.owner.headBitmap != null && !this.owner.headBitmap.isRecycled()) {
                this.owner.headImage.setImageBitmap(this.owner.headBitmap);
                this.owner.headImage.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onLoadingFailed(String str, View view, ExceptionHolder exceptionHolder) {
        // On failure the head image is set to GONE, so it takes no space.
        this.owner.headImage.setVisibility(View.GONE);
    }
}
