/*
 * Stores the loaded top bitmap on the game view and redraws the guard contribution layout through
 * showGiftGuard. A failed load clears the top bitmap without redrawing.
 */
package com.app.game.pk.rendabex;

import android.graphics.Bitmap;
import android.view.View;

import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;

class RendaBexUIControl$23 implements ImageUtils$LoadImageCallback {

    final RendaBexView gameView;

    public RendaBexUIControl$23(RendaBexView gameView) {
        this.gameView = gameView;
    }

    @Override
    public void onLoadingComplete(String url, View view, Bitmap bitmap) {
        // The mid and bottom images load through their own callbacks, so showGiftGuard runs once
        // per completed load and may find the other bitmaps still null.
        this.gameView.topBitmap = bitmap;
        RendaBexView.showGiftGuard(this.gameView, this.gameView.guardContributionLayout);
    }

    @Override
    public void onLoadingFailed(String url, View view, ExceptionHolder error) {
        this.gameView.topBitmap = null;
    }
}
