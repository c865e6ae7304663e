/*
 * Captures fixed-size RGBA frames through an ImageReader and keeps the newest frame's pixels in a
 * shared direct buffer for a separate worker thread to read. onStart creates the reader, a looper
 * thread whose handler receives the onImageAvailable callbacks, and a worker thread that runs
 * frameReader. onStop undoes this: it quits the looper, joins the worker for up to one second and
 * closes the reader under the buffer write lock. A frame is copied only when its timestamp is
 * newer than the last stored one. The callback also counts received, dropped and failed frames,
 * and posts events when no image arrives or too many frames are dropped.
 */
package com.obleno.recordlib.service.model.processor;

import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Process;
import android.view.Surface;

import app.AppGlobals;
import crypto.StringPairDecryptor;
import app.media.frame.VideoFrame2;
import com.app.common.util.LooperThread;
import com.app.common.util.PriorityThread;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.view.BaseImageView;
import com.ralviria.recordlib.service.util.RecordLog;
import com.obleno.recordlib.service.model.base.FrameData;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The processor is its own ImageReader listener, so frames enter only through the reader's
 * surface.
 */
public class ImageSourceProcessor extends BaseProcessor implements VideoOutput, ImageReader.OnImageAvailableListener {
    public static final String TAG = StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * stopped is set in onStop before running is cleared, and both are reset in onStart; running
     * gates all work in onImageAvailable.
     */
    public final AtomicBoolean stopped = new AtomicBoolean(false);
    public final AtomicBoolean running = new AtomicBoolean(false);
    public final int width;
    public final int height;
    public ImageReader imageReader;
    public LooperThread handlerThread;
    public Handler handler;
    /**
     * The callback and onStop share the write lock: the callback takes it while copying into
     * buffer and updating rowStride and lastTimestamp, and onStop takes it while closing the
     * reader and setting released.
     */
    public final ReentrantReadWriteLock bufferLock = new ReentrantReadWriteLock();
    /**
     * A direct buffer reused across frames; it is reallocated only when a frame is larger than its
     * capacity, so it grows and never shrinks.
     */
    public ByteBuffer buffer = null;
    public int rowStride = 0;
    public long lastTimestamp = 0;
    public PriorityThread workerThread;
    public Handler callbackHandler;
    public BaseImageView imageView;
    /** Whether each frame read is also shown in imageView (the audience call preview; I420Reader$1 reads it). */
    public boolean lastFrameFlag;

    public Bitmap previewBitmap, scaledBitmap;

    public final AtomicBoolean hasFrame = new AtomicBoolean(false);
    public final VideoFrame2 frameClock = new VideoFrame2();
    /**
     * frameCounter counts images acquired, elapsedFrames counts callbacks while running,
     * errorCount counts acquire exceptions and droppedFrames counts callbacks that got no image;
     * onStart resets all four.
     */
    public long frameCounter = 0L;
    public long elapsedFrames = 0L;
    public long errorCount = 0L;
    public long droppedFrames = 0L;
    public boolean loggedStart = false;
    public boolean loggedDrop = false;
    public boolean released = false;
    public boolean endOfStream = false;

    public ImageSourceProcessor(int width, int height) {
        super(5);
        this.width = width;
        this.height = height;
        String tag = StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        LiveStringUtils.appendIntText(width, "", "", StringDecryptor.decrypt("", ""), builder);
        RecordLog.i(tag, builder.append(StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(height).toString());
    }

    /**
     * Input from other processors is ignored; this processor's frames come from the surface that
     * getSurface returns.
     */
    @Override
    public final void processFrame(FrameData frame) {
        // nop
    }

    @Override
    public final void setTimestamp(long timestampNs) {
    }

    @Override
    public final Surface getSurface() {
        // Null before onStart and after onStop, because the reader only exists between those
        // calls.
        return imageReader != null ? imageReader.getSurface() : null;
    }

    @Override
    public final int getWidth() {
        return width;
    }

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final void onImageAvailable(ImageReader reader) {
        if (running.get()) {
            // The health checks run only on every 100th callback, and the count is taken before
            // the increment, so checks happen at 0, 100, 200 and so on.
            if (elapsedFrames % 100 == 0) {
                // This fires at most once per start. Since checks come every 100 callbacks, the
                // earliest case is at 200 callbacks with no acquired image, which posts event 100.
                if (frameCounter == 0 && elapsedFrames >= 200 && !loggedStart) {
                    loggedStart = true;
                    AppGlobals.postEvent(100, 0, StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
                // Example: with 1000 callbacks and 301 drops, 301 > (long)(1000 * 0.3) = 300, so
                // event 101 is posted once with percent 301 * 100 / 1000 = 30.
                if (elapsedFrames >= 1000 && !loggedDrop && droppedFrames > (long) (elapsedFrames * 0.3)) {
                    loggedDrop = true;
                    int percent = (int) (droppedFrames * 100 / elapsedFrames);
                    StringBuilder builder = new StringBuilder("");
                    builder.append(percent);
                    LiveStringUtils.appendConfigTextFS("", "", StringDecryptor.decrypt("", ""), builder);
                    builder.append(droppedFrames);
                    LiveStringUtils.appendConfigTextFS("", "", StringDecryptor.decrypt("", ""), builder);
                    AppGlobals.postEvent(101, percent, builder.append(elapsedFrames).toString());
                }
            }
            this.elapsedFrames++;

            if (this.imageReader != null && running.get()) {
                Image image = null;
                try {
                    // acquireLatestImage returns the newest queued image and discards older ones,
                    // so a slow callback skips frames instead of falling behind.
                    image = this.imageReader.acquireLatestImage();
                    if (image == null) {//img==null说明当前帧被丢弃，丢帧数+1
                        droppedFrames++;
                    }
                } catch (RuntimeException ex) {
                    // Only the 1st, 101st and so on exception is logged. After errorCount passes
                    // 100, every further failure notifies the info listener with the running
                    // count.
                    if (errorCount % 100 == 0) {
                        RecordLog.i(TAG, StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + ex.toString());
                    }
                    errorCount++;
                    if (errorCount > 100) {
                        if (this.mInfoListener != null) {
                            mInfoListener.onProcessorError((int) errorCount, "");
                        }
                    }
                    StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    image = null;
                }
                if (image != null) {
                    try {
                        // released is checked here first so the later reads from the image are
                        // skipped when onStop has run. frameCounter is not incremented on this
                        // path.
                        if (released) {//不能释放之后再下面会异常
                            image.close();
                            return;
                        }
                        final long timestamp = image.getTimestamp();
                        // Frames that are not newer than the stored one are skipped, but the image
                        // is still closed below.
                        if (timestamp > lastTimestamp) {
                            final Image.Plane[] planes = image.getPlanes();
                            // RGBA_8888 images carry a single plane; an image with any other plane
                            // count is ignored.
                            if (planes != null && planes.length == 1) {
                                Image.Plane plane = planes[0];
                                if (plane != null) {
                                    final ByteBuffer buffer = plane.getBuffer();
                                    if (buffer != null) {
                                        int n = buffer.limit();
                                        final ReentrantReadWriteLock.WriteLock writeLock = this.bufferLock.writeLock();
                                        // tryLock keeps the callback from blocking. If onStop
                                        // holds the lock, this frame is simply not copied.
                                        // released is rechecked because onStop sets it while
                                        // holding this lock.
                                        if (writeLock.tryLock() && !released) {
                                            try {
                                                if (this.buffer == null || this.buffer.capacity() < n) {
                                                    this.buffer = ByteBuffer.allocateDirect(n);
                                                }
                                                this.buffer.clear();
                                                // Rewinding the source copies its whole content
                                                // whatever its position, and rewinding the
                                                // destination puts the reader back at byte 0.
                                                buffer.rewind();
                                                this.buffer.put(buffer).rewind();
                                                lastTimestamp = timestamp;
                                                // The row stride can be larger than width * 4
                                                // because of row padding, so readers need it to find
                                                // where each row starts.
                                                rowStride = planes[0].getRowStride();
                                                hasFrame.set(true);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            writeLock.unlock();
                                        }
                                    }
                                }
                            }
                        }
                        // The image is handed back to the reader, which holds at most 3 images;
                        // without this, acquisition would stop returning images.
                        image.close();
                    } catch (RuntimeException ex) {
                        ex.printStackTrace();
                    }
                    // Counts every acquired image, including stale ones and ones whose copy was
                    // skipped.
                    frameCounter++;
                }
            }
        }
    }

    @Override
    public final void onStart() {
        RecordLog.i(TAG, StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // The reader is sized to the output and queues up to 3 RGBA images.
        imageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 3);
        StringBuilder builder = new StringBuilder();
        LiveStringUtils.appendConfigTextFS("", "", StringDecryptor.decrypt("", ""), builder);
        RecordLog.i(TAG, builder.append(imageReader).toString());
        handlerThread = new LooperThread(StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
        // Counters and one-shot flags are reset so that the thresholds in onImageAvailable apply
        // to each start separately.
        frameCounter = 0L;
        elapsedFrames = 0;
        errorCount = 0;
        droppedFrames = 0L;
        loggedStart = false;
        loggedDrop = false;
        running.set(true);
        // The listener is registered only after running is true and the counters are reset, and
        // its callbacks arrive on the looper thread created above.
        imageReader.setOnImageAvailableListener(this, handler);
        stopped.set(false);
        // The worker runs frameReader, which was built with this processor at construction.
        workerThread = new PriorityThread(frameReader, StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        workerThread.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
        workerThread.start();
        super.onStart();
    }

    @Override
    public final void onStop() {
        ReentrantReadWriteLock.WriteLock writeLock = this.bufferLock.writeLock();
        RecordLog.i(TAG, StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        stopped.set(true);
        running.set(false);
        if (handlerThread != null) {
            // Quitting the looper stops delivery of further onImageAvailable callbacks.
            handlerThread.quit();
        }
        if (workerThread != null) {
            try {
                // Waits at most one second; an interrupt is ignored, and the reference is dropped
                // in either case.
                workerThread.join(1000);
            } catch (InterruptedException ex) {
                // nop
            }
            workerThread = null;
        }
        if (this.imageReader != null) {
            try {
                // Holding the write lock means close cannot overlap a copy in progress. released
                // is set in finally, so it becomes true even if close throws.
                writeLock.lock();
                imageReader.close();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                released = true;
                writeLock.unlock();
            }
            imageReader = null;
        }
        super.onStop();
    }


    public ByteBuffer readBuffer = null;
    public int readRowStride = 0;
    public long readTimestamp = 0;


    public final Runnable frameReader = new I420Reader$1(this);
}
