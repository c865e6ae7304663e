/*
 * Sets the PK timer background from the loaded image, or uses the bundled pk_countdown drawable
 * when loading fails.
 */
package com.app.game.pk.rendabex;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.livesdk.R;

class RendaBexUIControl$28 implements ImageUtils$LoadImageCallback {

    final RendaBexView gameView;

    public RendaBexUIControl$28(RendaBexView gameView) {
        this.gameView = gameView;
    }

    @Override
    public void onLoadingComplete(String url, View view, Bitmap bitmap) {
        // This replaces any earlier background of pkTimeBg, including a fallback set by an earlier
        // failed load.
        this.gameView.pkTimeBg.setBackground(new BitmapDrawable(bitmap));
    }

    @Override
    public void onLoadingFailed(String url, View view, ExceptionHolder error) {
        this.gameView.pkTimeBg.setBackgroundResource(R.drawable.pk_countdown);
    }
}
