/*
 * Keeps state shared across batches of image loads: a worker thread with its handler, and a round
 * mask bitmap decoded once and cached. MultiImageRequestHelper starts the thread and creates the
 * handler on first use.
 */
package com.app.animation.request;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.HandlerThread;

import com.app.common.resource.BitmapUtils;
import com.app.live.StringDecryptor;
import com.tellevio.animation.core.R$drawable;

import app.crypto.StringFogHelper;

public final class ImageLoadState {

    public final HandlerThread thread = new HandlerThread(StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    /**
     * Starts at 150 and becomes the mask's width once loadMaskBitmap decodes it.
     */
    public int maskSize = 150;
    public Bitmap maskBitmap;
    public Handler handler;

    public final Bitmap loadMaskBitmap() {
        if (maskBitmap == null) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // inScaled false keeps the mask at its pixel size instead of scaling it for screen
            // density.
            opts.inScaled = false;
            maskBitmap = BitmapUtils.decodeResource(R$drawable.icon_round_mask, opts, true);
            // A failed decode leaves maskBitmap null, so the next call tries again.
            if (maskBitmap != null) {
                maskSize = maskBitmap.getWidth();
            }
        }
        return maskBitmap;
    }

}
