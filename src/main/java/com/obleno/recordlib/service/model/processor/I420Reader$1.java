/*
 * Polling loop that runs until the processor's stopped flag is set. Each newer RGBA frame is
 * copied out of the shared buffer, converted to I420 in the processor's reusable frame object and
 * handed to the frame listeners. When the preview flag is set and an image view exists, it also
 * builds a horizontally mirrored bitmap and posts its display to the callback handler. The
 * producer and this reader coordinate through hasFrame, the two timestamps and the buffer lock,
 * and the loop sleeps 5 ms between checks.
 */
package com.obleno.recordlib.service.model.processor;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.app.appmultilibrary.graphics.APPGraphics;
import com.app.common.resource.BitmapUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.ralviria.recordlib.service.util.RecordLog;

import crypto.PairDecryptor;

import java.nio.ByteBuffer;

class I420Reader$1 implements Runnable {
    final ImageSourceProcessor processor;

    public I420Reader$1(ImageSourceProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void run() {
        while (!processor.stopped.get()) {
			// A frame is taken only when it is flagged and newer than the last one read, so a
			// repeated or older timestamp is skipped even if hasFrame is set.
			if (processor.hasFrame.get() && processor.lastTimestamp > processor.readTimestamp) {
                // The read lock covers only the copy and the snapshot of timestamp and stride;
                // conversion then works on the private readBuffer after the lock is released.
                processor.bufferLock.readLock().lock();

				int limit = processor.buffer.limit();
				// The direct buffer is grown only when it is too small, so a smaller frame reuses
				// the larger allocation.
				if (processor.readBuffer == null || processor.readBuffer.capacity() < limit) {
					processor.readBuffer = ByteBuffer.allocateDirect(limit);
				}
                processor.readBuffer.clear();
                processor.buffer.rewind();
				processor.readBuffer.put(processor.buffer);
                processor.readBuffer.rewind();
				processor.hasFrame.set(false);
                processor.readTimestamp = processor.lastTimestamp;
                processor.readRowStride = processor.rowStride;

                processor.bufferLock.readLock().unlock();
                // I420 frame size: width * height * 3 / 2
                int frameSize = processor.width * processor.height * 3 / 2;
				// For 640x480 this is 640*480*3/2 = 460800 bytes: a full Y plane plus quarter-size
				// U and V planes.
				processor.frameClock.ensureCapacity(frameSize);
                processor.frameClock.length = frameSize;
                processor.frameClock.timestamp = processor.readTimestamp;
                processor.frameClock.setBitrate(processor.width);
                processor.frameClock.frameRate = processor.height;
                processor.frameClock.rotation = 0;
                APPGraphics.rgbaToI420(processor.readBuffer, processor.readRowStride, processor.width,
                        processor.height, processor.frameClock.data, false);
				try {
					// A listener's IllegalStateException is logged with the frame length and
					// swallowed, so it does not end the loop.
					processor.notifyFrameListeners(processor.frameClock);
				} catch (IllegalStateException e) {
					String tag = PairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
					StringBuilder builder = new StringBuilder();
					LiveStringUtils.appendConfigText("", "", StringDecryptor.decrypt("", ""), builder);
					RecordLog.logTagged(tag, builder.append(processor.frameClock.length).toString());
					e.printStackTrace();
				}

                if (processor.lastFrameFlag && processor.imageView != null) {
					if (processor.previewBitmap == null) {
						Bitmap.Config config = Bitmap.Config.ARGB_8888;
						// Width is rowStride/4 because each ARGB_8888 pixel takes 4 bytes, so
						// padded rows copy straight in; for example, a stride of 2816 gives 704
						// pixels. The bitmap is created only once, while it is null.
						processor.previewBitmap = BitmapUtils.createBitmap(processor.readRowStride / 4,
                            processor.height,
                            config);
					}
                    processor.previewBitmap
                            .copyPixelsFromBuffer(processor.readBuffer);
                    // Mirror the preview horizontally
                    Matrix matrix = new Matrix();
                    matrix.postScale(-1.0F, 1.0F);
                    // The mirrored copy is stored on the processor before posting, because the UI
                    // runnable reads it from there.
                    processor.scaledBitmap = BitmapUtils.resizeBitmap(
						processor.previewBitmap, processor.width, processor.height, matrix, true);

                    processor.callbackHandler.post(new I420Reader$1$1(this));
                }
            }
            try {
                // Interruptions are ignored, so only the stopped flag ends the loop.
                Thread.sleep(5);
            } catch (InterruptedException e) {
            }
        }

    }
}
