package com.cmcm.user.shop.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.app.live.utils.Commons;

/** Shows a product's hot tag once its image has loaded (on the main thread, as the card asks); a failed load leaves it empty. */
class SmallProductHotTagListener implements Commons.OnImageLoadListener {
    final SmallProductItem item;
    final ImageView hotTag;

    SmallProductHotTagListener(SmallProductItem item, ImageView hotTag) {
        this.item = item;
        this.hotTag = hotTag;
    }

    @Override
    public void onLoaded(String url, Bitmap bitmap) {
        if (bitmap != null) {
            hotTag.setImageBitmap(bitmap);
        }
    }
}
