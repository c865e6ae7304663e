/*
 * Mutable record of one image set: its id, expected frame count, source URLs, downloaded bitmaps,
 * a numeric state and a rotation cursor (currentIndex with currentBitmap). Across the pipeline the
 * state moves from 1 (download started) to 3 (downloaded), then 4 (being shown) and 5 (shown to
 * the end).
 */
package com.live.lmaimode.aiiamge;

import android.graphics.Bitmap;

import java.util.ArrayList;

public final class AIModeImage {
    public ArrayList urls;
    public final String id;
    public int count;
    public ArrayList bitmaps;
    public int state;
    public Bitmap currentBitmap;
    public int currentIndex;

    /**
     * The initial values for urls and count are replaced at once by the arguments, and the urls
     * list is stored by reference rather than copied.
     */
    public AIModeImage(int count, String id, ArrayList urls) {
        this.urls = new ArrayList();
        this.count = 0;
        this.bitmaps = new ArrayList();
        this.currentIndex = 0;
        this.urls = urls;
        this.id = id;
        this.count = count;
        this.state = 0;
    }

    /**
     * Shallow copy: the urls and bitmaps lists and currentBitmap are shared with the source, so
     * changing either list's contents affects both objects.
     */
    @Override
    public final Object clone() {
        ArrayList urls = this.urls;
        AIModeImage copy = new AIModeImage(this.count, this.id, urls);
        copy.bitmaps = this.bitmaps;
        copy.state = this.state;
        copy.currentBitmap = this.currentBitmap;
        copy.currentIndex = this.currentIndex;
        return copy;
    }
}
