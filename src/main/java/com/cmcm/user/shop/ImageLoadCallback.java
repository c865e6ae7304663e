package com.cmcm.user.shop;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.app.live.utils.Commons;

/** Puts a loaded product image into its pager page while the product page is open. */
final class ImageLoadCallback implements Commons.OnImageLoadListener {
    final ProductImageFragment fragment;
    final ImageView imageView;

    ImageLoadCallback(ProductImageFragment fragment, ImageView imageView) {
        this.fragment = fragment;
        this.imageView = imageView;
    }

    @Override
    public final void onLoaded(String url, Bitmap bitmap) {
        if (bitmap != null && imageView != null && fragment.visible) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
