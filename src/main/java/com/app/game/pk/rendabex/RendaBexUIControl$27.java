/*
 * Adapts an image load to the background callback so that the callback is called on both outcomes.
 * A loaded bitmap is passed through, and a failed load passes the bundled rendabex_bg drawable
 * instead.
 */
package com.app.game.pk.rendabex;

import android.graphics.Bitmap;
import android.view.View;

import com.app.common.resource.BitmapUtils;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.livesdk.R;

class RendaBexUIControl$27 implements ImageUtils$LoadImageCallback {

    final RendaBexView gameView;
    final RendaBexUIControl$IPKBackgroundLoadCallback val$callback;

    public RendaBexUIControl$27(RendaBexView gameView, RendaBexUIControl$IPKBackgroundLoadCallback callback) {
        this.gameView = gameView;
        this.val$callback = callback;
    }

    @Override
    public void onLoadingComplete(String url, View view, Bitmap bitmap) {
        // The loader's bitmap is forwarded as is, with no null check here.
        this.val$callback.onLoadBitmap(bitmap);
    }

    @Override
    public void onLoadingFailed(String url, View view, ExceptionHolder error) {
        // The fallback is decoded from app resources with no options and a true flag, and its
        // meaning is defined by BitmapUtils.
        Bitmap fallback = BitmapUtils.decodeResource(R.drawable.rendabex_bg, null, true);
        this.val$callback.onLoadBitmap(fallback);
    }
}
