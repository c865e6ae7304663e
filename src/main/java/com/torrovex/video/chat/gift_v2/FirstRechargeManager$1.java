/*
 * Image-load callback that runs once the gift image arrives. It stores the bitmap in the
 * controller's pool if the pool has none yet, wires that pool into the player and its emitter,
 * puts the player's centre at the start point and feeds it frames. A failed load does nothing.
 */
package com.torrovex.video.chat.gift_v2;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.livesdk.StringDecoder;

class FirstRechargeManager$1 implements ImageUtils$LoadImageCallback {
    final OneGoldController outer;
    final com.torrovex.video.chat.gift_v2.onegold.OneGoldPlayer controller;
    final int startX;
    final int startY;

    public FirstRechargeManager$1(final OneGoldController outer, final com.torrovex.video.chat.gift_v2.onegold.OneGoldPlayer controller, final int startX, final int startY) {
        this.outer = outer;
        this.controller = controller;
        this.startX = startX;
        this.startY = startY;
    }

    @Override
    public void onLoadingComplete(final String imageUri, final View view, final Bitmap bitmap) {
        // The bitmap is added only while pickRandomBitmap returns null, and only if it is non-null
        // and not recycled; the add runs under the bitmaps list lock because other code
        // synchronizes on the same list.
        if (this.outer.counter.pickRandomBitmap() == null) {
            final com.torrovex.video.chat.gift_v2.onegold.BitmapPool2 counter = this.outer.counter;
            if (bitmap != null && !bitmap.isRecycled()) {
                synchronized (counter.bitmaps) {
                    counter.bitmaps.add(bitmap);
                }
            }
        }
        this.controller.listener = this.outer.counter;
        final com.torrovex.video.chat.gift_v2.onegold.GiftFloatEmitter engine = this.controller.engine;
        if (engine != null) {
            engine.bitmapPool = this.outer.counter;
            StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
            System.identityHashCode(this.outer.counter);
            StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
            int initialValue = com.torrovex.video.chat.gift_v2.onegold.OneGoldConstants.initial;
            TextUtils.isEmpty(null);
        }
        this.controller.center.x = (float) this.startX;
        this.controller.center.y = (float) this.startY;
        // A comboCount that is a multiple of ten, zero included, feeds 20 frames and any other
        // count feeds 1; for example 7 gives 1 and 30 gives 20.
        if (this.outer.comboCount % 10 == 0) {
            this.controller.feedFrames(20);
        }
        else {
            this.controller.feedFrames(1);
        }
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, ExceptionHolder failReason) {

    }
}
