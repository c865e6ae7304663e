/*
 * Runs a loop on its own thread while the reader's running2 flag is set. It blocks on takeFirst of
 * the reader's frame queue, delivers each frame, and returns the frame to the pool whether or not
 * delivery succeeded. An interrupt only breaks the blocking wait so the loop can recheck running2,
 * which lets a shutdown clear the flag and then interrupt the thread.
 */
package com.lanvitor.rtc.internal.base;

import com.app.live.StringDecryptor;
import org.webrtc.Logging;

/** The frame thread of I420FrameReader: hands each queued frame on to the reader's listeners. */
class I420Reader2$1 extends Thread {
    final I420FrameReader this$0;

    public I420Reader2$1(I420FrameReader i420Reader2, String name) {
        super(name);
        this.this$0 = i420Reader2;
    }

    @Override
    public void run() {
        Logging.d(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "") + Thread.currentThread().getName() + StringDecryptor.decrypt("", ""));
        while (this.this$0.running2) {
            I420FrameReader reader = this.this$0;
            try {
                // Blocks until a frame is queued; an InterruptedException skips to the next check
                // of running2 without taking a frame.
                I420Reader2$PooledI420Frame frame = (I420Reader2$PooledI420Frame) reader.frameQueue.takeFirst();
                try {
                    reader.deliverFrame(frame);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    I420FrameReader.log(StringDecryptor.decrypt("", "") + frame.size()
                            + StringDecryptor.decrypt("", "") + reader);
                } finally {
                    // The frame goes back to the pool after every attempt, so listeners must not
                    // keep a reference to it after deliverFrame returns.
                    frame.recycle();
                }
            } catch (InterruptedException e) {
            }
        }
        Logging.d(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "") + Thread.currentThread().getName() + StringDecryptor.decrypt("", ""));
    }
}
