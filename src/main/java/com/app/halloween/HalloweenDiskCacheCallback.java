/*
 * Receives the result of the top-banner disk-cache check and updates the dialog's top image. A hit
 * loads the image through Fresco with a HalloweenActiveDialog$1 listener that has no end callback,
 * and a miss shows the state-specific drawable. Off the main thread, it hands the same two values
 * to HalloweenMainThreadRunnable through the dialog's handler.
 */
package com.app.halloween;

import android.os.Looper;

import com.app.live.utils.classload.ImageUtils$DiskCacheCallback;
import com.app.view.FrescoImageWarpper;

public final class HalloweenDiskCacheCallback implements ImageUtils$DiskCacheCallback {

    private final HalloweenActiveDialog dialog;
    private final int drawableId;

    public HalloweenDiskCacheCallback(HalloweenActiveDialog dialog, int drawableId) {
        this.dialog = dialog;
        this.drawableId = drawableId;
    }

    @Override
    public final void isInDiskCache(boolean isInDiskCache) {
        String diamondTag = HalloweenActiveDialog.DIAMOND_TAG;
        HalloweenActiveDialog activeDialog = this.dialog;
        // Views may only be changed on the main thread, so calls from any other thread are posted
        // instead.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            FrescoImageWarpper topImage = activeDialog.topImage;
            if (isInDiskCache) {
                //Disk图片
                topImage.loadImageWithPlaceholder(null, 0,
                        new HalloweenActiveDialog$1(activeDialog, null));
            } else {
                topImage.loadResource(drawableId);
            }
        } else {
            activeDialog.handler.post(new HalloweenMainThreadRunnable(activeDialog, drawableId, isInDiskCache));
        }
    }
}
