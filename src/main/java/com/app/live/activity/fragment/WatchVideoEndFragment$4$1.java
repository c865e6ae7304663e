/*
 * Runs on the main thread after the host avatar loads. It blurs the bitmap with
 * BitmapUtils.fastBlur, passing 3, and sets the result as the top background image.
 */
package com.app.live.activity.fragment;

import android.graphics.Bitmap;

import com.app.common.resource.BitmapUtils;

class WatchVideoEndFragment$4$1 implements Runnable {
    final WatchVideoEndFragment$4 parent;
    final Bitmap bitmapObj;

    public WatchVideoEndFragment$4$1(WatchVideoEndFragment$4 watchVideoEndFragment$4, Bitmap bitmap) {
        this.parent = watchVideoEndFragment$4;
        this.bitmapObj = bitmap;
    }

    @Override
    public void run() {
        Bitmap bitmap = BitmapUtils.fastBlur(3, this.bitmapObj);
        this.parent.owner.blurTopBgImage.setImageBitmap(bitmap);
    }
}
