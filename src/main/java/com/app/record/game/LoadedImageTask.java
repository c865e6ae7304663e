/*
 * Runs on a handler after a successful load: it passes the result to the optional listener, then
 * applies it to the owning view only if it still fits that view.
 */
package com.app.record.game;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

public class LoadedImageTask implements Runnable {
    public final ImageLoadCallback callback;
    public final String url;
    public final View view;
    public final Bitmap bitmap;

    public LoadedImageTask(ImageLoadCallback callback, String url, View view, Bitmap bitmap) {
        this.callback = callback;
        this.url = url;
        this.view = view;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        if (callback.listener != null) {
            callback.listener.onImageLoaded(url, view, bitmap);
        }
        // A result for an older URL, or one that arrives while the view is hidden, is left
        // unapplied so it can't replace the current image.
        if (TextUtils.equals(callback.owner.imageUrl, url) && callback.owner.getVisibility() == View.VISIBLE) {
            if (bitmap != null) {
                callback.owner.setImageBitmap(bitmap);
            } else {
                callback.owner.setImageResource(callback.placeholderRes); //设置为填充图片
            }
        }
    }
}
