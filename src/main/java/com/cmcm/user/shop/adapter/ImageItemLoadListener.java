package com.cmcm.user.shop.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.app.live.utils.Commons;

/**
 * Puts the shop page image into its row once loaded, unless the recycled row now shows another image
 * (the row's item no longer names this url).
 */
final class ImageItemLoadListener implements Commons.OnImageLoadListener {
    final ImageItem item;
    final ImageView imageView;

    ImageItemLoadListener(ImageItem item, ImageView imageView) {
        this.item = item;
        this.imageView = imageView;
    }

    @Override
    public final void onLoaded(String url, Bitmap bitmap) {
        if (bitmap != null && imageView != null && url != null && url.equals(item.imageUrl)) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
