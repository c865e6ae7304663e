/*
 * Callback that receives the background bitmap, either the loaded image or the fallback.
 */
package com.app.game.pk.rendabex;

import android.graphics.Bitmap;

public interface RendaBexUIControl$IPKBackgroundLoadCallback {

    void onLoadBitmap(Bitmap bitmap);
}
