package com.cmcm.user.shop;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.app.live.utils.Commons;

/** Puts an image the shop loaded into its view while the shop is open. */
final class ImageLoadListener implements Commons.OnImageLoadListener {
    final ShopFragment fragment;
    final ImageView view;

    ImageLoadListener(ShopFragment fragment, ImageView view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onLoaded(String url, Bitmap bitmap) {
        if (bitmap != null && view != null && fragment.isActive) {
            view.setImageBitmap(bitmap);
        }
    }
}
