/*
 * Offscreen output that checks each drawn frame against its delegate. Once the frame timestamp
 * passes the next scheduled time, it reads the display into a bitmap and hands it to the delegate.
 * The first capture falls after msInterval milliseconds; later ones are spaced in fixed
 * 120,000,000-nanosecond steps.
 */
package com.obleno.recordlib.service.model.processor;

import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.obleno.recordlib.service.glrecoder.gles.WindowSurface;

import crypto.StringPairDecryptor;

public final class IntervalSnapShotter extends OffscreenSurface {
    public final OffscreenSnapShotter$SnapshotDelegate delegate;
    public long nextSnapshotNanos;
    public static final OffscreenSnapShotter$SnapshotDelegate NO_DELEGATE = null;

    static {
        new OffscreenSnapShotterPlayMode$1();
    }

    public IntervalSnapShotter(GLRecordRenderer renderer, int width, int height, long
            msInterval, OffscreenSnapShotter$SnapshotDelegate delegate) {
        super(renderer, width, height);
        this.delegate = delegate;
        // Milliseconds to nanoseconds: msInterval 500 gives 500,000,000.
        this.nextSnapshotNanos = msInterval * 1000000;
    }

    @Override
    public final void drawFrame(WindowSurface display, long timestampNanos) {
        String.format(StringPairDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "",
                StringDecryptor.decrypt("", ""), "",
                ""), StringDecryptor.decrypt("", "")),
                Long.valueOf(timestampNanos));
        // delegate must be non-null. When it declines, the schedule does not advance.
        if (!this.delegate.shouldTakeSnapshot(timestampNanos)) {
            return;
        }
        // Strictly greater, so a frame exactly at the scheduled time is not captured.
        if (timestampNanos > this.nextSnapshotNanos) {
            String.format(StringPairDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "",
                    StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", "")), Long.valueOf(this.nextSnapshotNanos),
                    Long.valueOf(timestampNanos));
            // Steps past timestampNanos in 120 ms increments, skipping missed slots. Example: next
            // at 500 ms and a frame at 750 ms step through 620 and 740 to 860 ms.
            while (this.nextSnapshotNanos <= timestampNanos) {
                this.nextSnapshotNanos += 120000000;
            }
            display.makeCurrent();
            this.delegate.snapShotTaken(display.captureBitmap(), timestampNanos);
        }
    }
}
