/*
 * Takes RGBA images from an ImageReader surface, converts each into a pooled I420 frame with
 * YuvHelper, and queues it in a bounded deque that a separate thread reads. start() creates that
 * worker thread, a HandlerThread whose looper delivers onImageAvailable, and the ImageReader.
 * release() tears these down on the same monitor that the image callback holds. setSize releases
 * and restarts with new dimensions. Counters for images, frames, drops, null images and errors are
 * logged every 5000 images.
 */
package com.lanvitor.rtc.internal.base;

import android.graphics.PixelFormat;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import org.webrtc.Logging;
import org.webrtc.YuvHelper;
import com.lanvitor.rtc.internal.utils.RtcLog;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicInteger;

public final class I420FrameReader extends FrameProcessor implements FrameSource, ImageReader.OnImageAvailableListener {

    public static final String TAG = StringDecryptor.decrypt("", "");
    /**
     * These are volatile because other threads read them; setSize changes them only between
     * release and start, so the ImageReader always matches them.
     */
    public volatile int width;
    public volatile int height;

    public ImageReader imageReader;
    public Handler handler;
    public HandlerThread handlerThread;

    /**
     * Capacity 3 is set in the constructor. offerLast fails instead of blocking when the deque is
     * full, so the callback thread never waits on the consumer.
     */
    public final LinkedBlockingDeque<VideoFrame2> frameQueue;
    /**
     * Cleared first in release, so image callbacks that arrive during teardown return without
     * touching resources.
     */
    public volatile boolean running2;

    public Thread frameThread;

    /**
     * These counters are changed only inside the synchronized onImageAvailable.
     */
    public long frameCount = 0, nullImageCount = 0, droppedCount = 0, imageCount = 0, errorCount = 0, matchedCount = 0;

    /**
     * Numbers the thread names. The first start names the frame thread 1 and the handler thread 2.
     * The next start names them 2 and 3.
     */
    public final AtomicInteger threadSeq = new AtomicInteger(1);

    public I420FrameReader(int width, int height) {
        this.width = width;
        this.height = height;

        StringBuilder builder = new StringBuilder();
        builder.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendLabeled("", "", builder, this.width);
        log(builder.append(this.height).append(StringDecryptor.decrypt("", "")).append(I420FrameReader.this)
                .toString());

        frameQueue = new LinkedBlockingDeque<>(3);
    }

    public static void log(String log) {
        RtcLog.print(TAG, log);
    }

    @Override
    public final void setSize(int width, int height) {
        StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.x("", "", builder, width);
        androidx.work.impl.workers.a_2.x("", "", builder, height);
        builder.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendLabeled("", "", builder, this.width);
        log(builder.append(this.height).toString());
        // The old reader, sized to the old dimensions, is closed before the new size is stored.
        // The next start builds a reader of the new size, so callers must fetch getSurface again.
        release();
        this.width = width;
        this.height = height;
        start();
    }

    @Override
    public final synchronized void start() {
        log(StringDecryptor.decrypt("", ""));
        // Set before the reader exists so the first image callback is not discarded.
        running2 = true;

        frameThread = new I420Reader2$1(I420FrameReader.this, StringDecryptor.decrypt("", "") + threadSeq.get());
        frameThread.start();
        threadSeq.incrementAndGet();

        // The thread is started before getLooper is called, because getLooper returns a looper
        // only for a running thread.
        handlerThread = new HandlerThread(StringDecryptor.decrypt("", "") + threadSeq.get());
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());

        // Holds at most 3 images at once; each acquired image is closed in onImageAvailable so the
        // reader can keep producing.
        imageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 3);
        // Callbacks run on handlerThread, not on the caller of start.
        imageReader.setOnImageAvailableListener(I420FrameReader.this, handler);

        log(StringDecryptor.decrypt("", ""));
        super.start();
    }

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final Surface getSurface() {
        // A local copy is taken because release may null the field concurrently. Returns null
        // before start or after release.
        ImageReader reader = imageReader;
        return reader != null ? reader.getSurface() : null;
    }

    @Override
    public final int getWidth() {
        return width;
    }

    @Override
    public final void stop() {
        log(StringDecryptor.decrypt("", ""));
        release();
        log(StringDecryptor.decrypt("", ""));
        super.stop();
    }

    public final synchronized void release() {
        Logging.d(TAG, StringDecryptor.decrypt("", ""));
        running2 = false;

        if (null != imageReader) {
            try {
                // Close failures are logged instead of rethrown, so the rest of the teardown still
                // runs.
                imageReader.close();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                log(StringDecryptor.decrypt("", "") + e.getMessage());
            }
            imageReader = null;
        }

        if (null != handler) {
            // A null token removes every pending callback before the looper quits.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        if (null != handlerThread) {
            handlerThread.quitSafely();
            handlerThread = null;
        }

        // Queued frames are discarded before the worker is interrupted.
        frameQueue.clear();

        if (null != frameThread) {
            try {
                frameThread.interrupt();
                // Waits at most one second; the reference is dropped even if the thread is still
                // alive.
                frameThread.join(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            frameThread = null;
        }

        // The pool is cleared only after the worker has been interrupted and joined.
        I420Reader2$PooledI420Frame.clear();

        Logging.d(TAG, StringDecryptor.decrypt("", ""));
    }

    @Override
    public final void onImageAvailable(ImageReader reader) {
        // Holds the same monitor as start and release, so a callback never runs in the middle of a
        // restart.
        synchronized (I420FrameReader.this) {
            if (!running2) {
                return;
            }
            imageCount++;
            // Callbacks from a reader that setSize or release already replaced are logged in the
            // else branch and skipped.
            if (reader != null && reader == imageReader) {
                matchedCount++;
                if (imageCount % 5000 == 0) {
                    log(StringDecryptor.decrypt("", "") + reader
                            + StringDecryptor.decrypt("", "") + imageCount
                            + StringDecryptor.decrypt("", "") + frameCount
                            + StringDecryptor.decrypt("", "") + droppedCount
                            + StringDecryptor.decrypt("", "") + matchedCount
                            + StringDecryptor.decrypt("", "") + nullImageCount
                            + StringDecryptor.decrypt("", "") + errorCount
                            + StringDecryptor.decrypt("", "") + imageReader);
                }
                Image image = null;
                try {
                    // Returns the newest image and discards older queued ones, so under load
                    // intermediate frames are skipped. A RuntimeException, for example when too
                    // many images are held, is counted as an error.
                    image = reader.acquireLatestImage();
                    if (image == null) {
                        nullImageCount++;
                    }
                } catch (RuntimeException e) {
                    errorCount++;
                    if (errorCount % 5000 == 0) {
                        log(StringDecryptor.decrypt("", "") + e.toString());
                    }
                }
                if (image != null) {
                    try {
                        Image.Plane[] planes = image.getPlanes();
                        // RGBA_8888 has exactly one plane; any other layout is skipped.
                        Image.Plane rgba = planes != null && planes.length == 1 ? planes[0] : null;
                        if (rgba != null) {
                            ByteBuffer rgbaBuffer = rgba.getBuffer();
                            // a plane without a buffer is not counted as a handled frame
                            if (rgbaBuffer == null) {
                                // The return still runs the finally block, so the image is closed.
                                return;
                            }
                            VideoFrame2 frame = I420Reader2$PooledI420Frame.obtain(width, height);
                            frame.rotationDegrees(0)
                                    .timeStamp(image.getTimestamp());
                            // The row stride is passed because rows can be padded: at width 720 a
                            // row needs 2880 bytes, but the stride may be larger. The Buffer cast
                            // calls Buffer.rewind so the consumer reads from position 0.
                            YuvHelper.RGBAToI420(frame.data(), rgbaBuffer, planes[0].getRowStride(), width, height);
                            ((Buffer) frame.data()).rewind();

                            // When 3 frames are already waiting, the new frame is counted as
                            // dropped.
                            if (!frameQueue.offerLast(frame)) {
                                droppedCount++;
                            }
                        }
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                        log(StringDecryptor.decrypt("", "") + e.getMessage() + StringDecryptor.decrypt("", "")
                                + reader + StringDecryptor.decrypt("", "") + imageReader);
                    } finally {
                        // Closing returns the image to the reader; without it, acquisition fails
                        // once 3 images are held.
                        image.close();
                    }
                    // Counts every non-null image, including those skipped for plane count or
                    // failed conversion, but not the null-buffer return.
                    frameCount++;
                }
            } else {
                log(StringDecryptor.decrypt("", "") + reader + StringDecryptor.decrypt("", "") + imageReader);
            }
        }
    }

    /**
     * Intentionally empty: this reader only produces frames and takes no input frames.
     */
    @Override
    public final void handleFrame(BaseFrame frame) {
    }

}
