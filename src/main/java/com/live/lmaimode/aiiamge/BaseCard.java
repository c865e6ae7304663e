/*
 * Download stage of the image pipeline. enqueue adds an AIModeImage to a concurrent queue and
 * sends message 2, whose handler runs processNext on the second thread's looper. processNext takes
 * one image, loads each of its URLs through ImageLoadUtils and gives a copy of the image to
 * per-URL callbacks. Those callbacks finish the set and send message 2 again, so sets download one
 * at a time. bitmapList is reused from one set to the next, and running gates every message the
 * card sends itself.
 */
package com.live.lmaimode.aiiamge;

import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Pair;

import com.app.common.util.ThreadHandlers;
import com.app.live.utils.classload.ImageLoadUtils;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class BaseCard {
    public final ConcurrentLinkedQueue pendingQueue = new ConcurrentLinkedQueue();
    public final Object lock = new Object();
    public final Handler handler;
    public final ArrayList bitmapList;
    public final AtomicBoolean running;
    public AIModeImageDownloadUtil$AIModeImageDownlaodListener listener;

    public BaseCard() {
        this.handler = new AIModeImageDownloadUtil$AIModeImageHandler(this, ThreadHandlers.getSecondHandler().getLooper());
        this.bitmapList = new ArrayList();
        this.running = new AtomicBoolean(true);
    }

    /**
     * Static so the handler can call it with its card. In the shown code the only caller is the
     * handler, and bitmapList is cleared and refilled outside the lock.
     */
    public static void processNext(BaseCard card) {
        AIModeImage image;
        synchronized (card.lock) {
            // Holding the lock makes the size check and the poll a single step relative to
            // enqueue.
            if (card.pendingQueue.size() <= 0) {
                return;
            }

            image = (AIModeImage) card.pendingQueue.poll();
        }

        if (null == image) {
            return;
        }

        ArrayList pairs = card.bitmapList;
        pairs.clear();
        // State 1 is set on the queued object, and the copy made below carries it over.
        image.state = 1;
        int count = image.count;
        if (count > 0) {
            ArrayList urls = image.urls;
            if (null != urls && !urls.isEmpty()) {
                // Example: count 3 with five URLs gives downloadCount 5, so all five URLs are
                // loaded and the set completes after five callbacks.
                int downloadCount = Math.max(count, urls.size());
                for (int i = 0; i < downloadCount; i++) {
                    String url = (String) urls.get(i);
                    Integer position = i;
                    pairs.add(new Pair(position, url));
                }

                // The callbacks complete this copy rather than the queued object, though its lists
                // are the same shared references.
                AIModeImage copy = new AIModeImage(image.count, image.id, image.urls);
                copy.bitmaps = image.bitmaps;
                copy.state = image.state;
                copy.currentBitmap = image.currentBitmap;
                copy.currentIndex = image.currentIndex;
                // One slot per URL; callbacks fill slots by position, so bitmap order matches URL
                // order whatever order the loads finish in.
                Bitmap[] bitmaps = new Bitmap[pairs.size()];
                AtomicInteger counter = new AtomicInteger();
                for (int i = 0; i < pairs.size(); i++) {
                    ImageLoadUtils.loadImage((String) ((Pair) pairs.get(i)).second, -1, -1,
                            new AIModeImageDownloadUtil$1(card, bitmaps, i, counter, downloadCount, copy));
                }
                // No message is sent here; the last callback sends it when the set finishes, which
                // keeps downloads serial.
                return;
            }
        }

        // A set with count 0 or no URLs is skipped, and the next queued set is requested right
        // away.
        if (card.running.get()) {
            card.handler.sendEmptyMessage(2);
        }
    }

    public final void enqueue(AIModeImage image) {
        // Adding under the lock keeps this ordered against the check-and-poll in processNext.
        synchronized (this.lock) {
            this.pendingQueue.add(image);
        }

        if (this.running.get()) {
            this.handler.sendEmptyMessage(2);
        }
    }
}
