/*
 * Produces the next video frame from a BitmapDataSource's bitmap and passes it to dispatchFrame.
 * It reuses a ring of spare VideoFrame2 slots. The source's write counter, cleared on each run,
 * decides whether to move to the next slot and refresh it with the current bitmap and time. When
 * the bitmap is null or recycled, or the current slot exists but nothing was written, it logs and
 * takes BitmapDataSource.nextFrame instead.
 */
package com.obleno.recordlib.service.datasource;

import android.graphics.Bitmap;

import crypto.PairDecryptor;

import com.app.live.StringDecryptor;
import com.obleno.recordlib.service.util.DebugLog;

class BitmapDataSource$1 implements Runnable {

    final BitmapDataSource dataSource;

    public BitmapDataSource$1(BitmapDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void run() {
        VideoFrame2 frame;
        Bitmap bitmap = this.dataSource.bitmap;
        if (bitmap != null && !bitmap.isRecycled()) {
            BitmapDataSource source = this.dataSource;
            // getAndSet(0) reads and clears the counter in one atomic step, so a write counted
            // during this run is kept for the next run.
            boolean written = source.writeCount.getAndSet(0) > 0;
            // advance to the next spare frame only when the bitmap was written since the last run
            if (written && ++source.index >= source.spareFrames.length) {
                // For example, with three spare frames, index 2 plus a write becomes 3 and wraps
                // here to 0.
                source.index = 0;
            }
            // An empty slot is filled even when nothing was written, so a run that finds the slot
            // empty always yields a frame.
            if (source.spareFrames[source.index] == null) {
                VideoFrame2[] spareFrames = source.spareFrames;
                int index = source.index;
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                VideoFrame2 created = new VideoFrame2();
                created.format = 4;
                created.index = created.index;
                created.timestamp = System.nanoTime();
                created.bitmap = bitmap;
                created.height = width;
                created.stride = height;
                created.size = 180;
                spareFrames[index] = created;
                frame = source.spareFrames[source.index];
            } else {
                long nanoTime = System.nanoTime();
                // An existing slot with no new write yields null here, and the fallback below
                // supplies the frame.
                if (!written) {
                    frame = null;
                } else {
                    source.spareFrames[source.index].timestamp = nanoTime;
                    source.spareFrames[source.index].bitmap = bitmap;
                    source.spareFrames[source.index].height = bitmap.getWidth();
                    source.spareFrames[source.index].stride = bitmap.getHeight();
                    source.spareFrames[source.index].size = 180;
                    frame = source.spareFrames[source.index];
                }
            }
            if (frame == null) {
                DebugLog.log(PairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // Fallback used when no spare frame was chosen.
                frame = BitmapDataSource.nextFrame(this.dataSource);
            }
        } else {
            String prefix;
            String cipherText;
            String cipherKey;
            if (bitmap == null) {
                prefix = StringDecryptor.decrypt("", "");
                cipherText = "";
                cipherKey = "";
            } else {
                prefix = StringDecryptor.decrypt("", "");
                cipherText = "";
                cipherKey = "";
            }
            String reason = PairDecryptor.decryptPair(prefix, StringDecryptor.decrypt(cipherText, cipherKey));
            DebugLog.logError(String.format(PairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), reason));
            // A missing or recycled bitmap always goes through nextFrame.
            frame = BitmapDataSource.nextFrame(this.dataSource);
        }
        // dispatchFrame drops the frame unless the source has been started.
        this.dataSource.dispatchFrame(frame);
    }
}
