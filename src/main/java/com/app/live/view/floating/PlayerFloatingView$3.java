/*
 * Image-load callback for the head image: a loaded bitmap is blurred, kept in the owner's
 * cachedBitmap so later updates can reuse it, and shown; a failed load hides the head image.
 */
package com.app.live.view.floating;

import android.graphics.Bitmap;
import android.view.View;

import com.app.common.resource.BitmapUtils;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.live.utils.ExceptionHolder;

class PlayerFloatingView$3 implements ImageUtils$LoadImageCallback {
    final PlayerFloatingView this$0;

    public PlayerFloatingView$3(PlayerFloatingView this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // Null or recycled bitmaps are ignored, and the head image is left as it was.
        if (loadedImage != null && !loadedImage.isRecycled()) {
            // The blurred result is stored even when it is null; the check below keeps it off
            // screen in that case.
            this.this$0.cachedBitmap = BitmapUtils.blurThumbnail(5, loadedImage);

            // 显示模糊图片
            if (this.this$0.cachedBitmap != null && !this.this$0.cachedBitmap.isRecycled()) {
                this.this$0.headImage.setImageBitmap(this.this$0.cachedBitmap);
                this.this$0.headImage.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, ExceptionHolder failReason) {
        this.this$0.headImage.setVisibility(View.GONE);
    }
}
