/*
 * Holds bitmaps in a list and returns a random one, or null when the list is empty.
 */
package com.torrovex.video.chat.gift_v2.onegold;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Random;

/**
 * A simple bitmap pool implementation.
 */
public final class BitmapPool2 {

    public final ArrayList<Bitmap> bitmaps = new ArrayList<Bitmap>();

    public final Bitmap pickRandomBitmap() {
        Bitmap chosen = null;
        synchronized (bitmaps) {
            if (!bitmaps.isEmpty()) {
                int size = bitmaps.size();
                // A new Random is seeded from the millisecond clock on each call, so calls in the
                // same millisecond on an unchanged list return the same bitmap.
                Random random = new Random(System.currentTimeMillis());
                int idx = random.nextInt(size);
                chosen = bitmaps.get(idx);
            }
        }
        return chosen;
    }
}
