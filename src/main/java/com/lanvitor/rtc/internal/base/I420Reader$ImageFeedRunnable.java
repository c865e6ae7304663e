/*
 * Holds an atomic running flag that starts true when the runnable is built. stopRunning clears the
 * flag from any thread, and the atomic type makes the change visible to the thread that runs the
 * runnable.
 */
package com.lanvitor.rtc.internal.base;

import com.app.live.StringDecryptor;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

class I420Reader$ImageFeedRunnable implements Runnable {
    private AtomicBoolean isRunning;
    AbstractFrameReader reader;

    private I420Reader$ImageFeedRunnable(AbstractFrameReader abstractFrameReader) {
        this.isRunning = new AtomicBoolean(true);
    }

    @Override
    public void run() {
        StringDecryptor.decrypt("", "");
        Objects.toString(this.isRunning);
        StringDecryptor.decrypt("", "");
        toString();
        int state = AbstractFrameReader.DEFAULT_STATE;
        throw null;
    }

    /**
     * Only clears the flag; it neither interrupts nor joins the running thread.
     */
    public void stopRunning() {
        this.isRunning.set(false);
    }
}
