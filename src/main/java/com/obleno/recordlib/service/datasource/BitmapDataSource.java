/*
 * Turns a still Bitmap into video frames on a timer. setBitmap stores the bitmap and bumps
 * writeCount. The task is posted on TimerHandler after 50 ms, once per getFrameType call; it
 * copies the bitmap's pixels into one of two rotating VideoFrame2 buffers picked by nextFrame and
 * hands the frame to dispatchFrame. stop cancels a pending run and clears started but keeps the
 * task. start cancels the run, drops the task, bitmap and frames, and resets listenerSet and
 * recorder; after that setBitmap only logs and getFrameType posts nothing.
 */
package com.obleno.recordlib.service.datasource;

import android.graphics.Bitmap;

import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.ralviria.recordlib.service.util.RecordLog;
import com.obleno.recordlib.service.recoder.TimerHandler;
import com.obleno.recordlib.service.util.DebugLog;
import app.crypto6.StringFogDecryptor;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

public final class BitmapDataSource extends DataSource2 {
    /**
     * Slot in frames that nextFrame handed out last; it starts at 0, so the first frame uses slot
     * 1.
     */
    public volatile int index = 0;
    /**
     * Each post runs this once and it never reposts itself, so frames come only as often as
     * getFrameType posts it; start sets it to null.
     */
    public volatile Runnable task = new Runnable() {
        @Override
        public void run() {
            final BitmapDataSource dataSource = BitmapDataSource.this;
            // Snapshot taken before the bitmap is read; if setBitmap runs in between, the count
            // differs at the check below and this run sends nothing rather than a frame from a
            // replaced bitmap.
            final int lastWriteCount = dataSource.writeCount.get();
            try {
                final int width = dataSource.getWidth();
                final int height = dataSource.getHeight();
                final Bitmap _bmp = dataSource.bitmap;
                if (_bmp != null)  {
                    // A recycled bitmap has no pixels to copy, so the run logs and sends nothing.
                    if (_bmp.isRecycled()) {
                        DebugLog.logError("");
                    } else if (lastWriteCount == dataSource.writeCount.get()) {
                        final VideoFrame2 frame = nextFrame(dataSource);
                        // Reuse the frame's buffer when it already fits the bitmap's pixels
                        final int byteCount = _bmp.getByteCount();
                        byte[] array = frame.data;
                        if (array == null || array.length != byteCount) {
                            array = new byte[byteCount];
                            frame.data = array;
                        }
                        // copyPixelsToBuffer needs getByteCount bytes, e.g. 921600 for a 360x640
                        // ARGB_8888 bitmap (360*640*4), which is why the array is sized from it.
                        _bmp.copyPixelsToBuffer(ByteBuffer.wrap(array));
                        // The width goes into the frame's height field and the height into stride,
                        // the same placement CameraPreviewForwarder uses.
                        frame.height = width;
                        frame.stride = height;
                        frame.timestamp = System.nanoTime();
                        dataSource.dispatchFrame(frame);
                    }
                }
            } catch (Exception error) {
                DebugLog.logError(String.valueOf(error));
            }
        }
    };
    /**
     * Volatile so the task sees the latest bitmap from setBitmap even when they run on different
     * threads.
     */
    public volatile Bitmap bitmap;
    /**
     * Two-slot ring of reusable frames, filled lazily by nextFrame and emptied by start.
     */
    public final VideoFrame2 frames[] = new VideoFrame2[2];

    public final VideoFrame2 spareFrames[] = new VideoFrame2[2];
    /**
     * Incremented by every setBitmap call, valid or not; the task uses it to spot a change during
     * a run.
     */
    public final AtomicInteger writeCount = new AtomicInteger(0);
    public final String logTag;

    public BitmapDataSource() {
        super(2);
        // The tag ends with this instance's identity hash so log lines from separate sources can
        // be told apart.
        StringBuilder sb = new StringBuilder();
        sb.append(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        sb.append(System.identityHashCode(this));
        logTag = FaceCameraHelper.appendAndGet("", "", StringDecryptor.decrypt("", ""), sb);
        RecordLog.logInfo(android.support.v4.media.a_2.u(logTag)
                .append(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""))).toString());
    }

    /**
     * Advances index and wraps at frames.length, so slots go 1, 0, 1, 0; e.g. index 1 becomes 2
     * and is reset to 0. A slot is created once with size 180 and then reused, so a frame's
     * contents are overwritten two calls later.
     */
    public static VideoFrame2 nextFrame(final BitmapDataSource dataSource) {
        ++dataSource.index;
        if (dataSource.index >= dataSource.frames.length) {
            dataSource.index = 0;
        }
        VideoFrame2 frame = dataSource.frames[dataSource.index];
        if (frame == null) {
            frame = VideoFrame2.create();
            frame.size = 180;
            dataSource.frames[dataSource.index] = frame;
        } else {
            frame.timestamp = System.nanoTime();
            frame.index = frame.index;
        }
        return frame;
    }

    @Override
    public final void finalize() throws Throwable {
        StringBuilder sb = new StringBuilder();
        sb.append(logTag);
        LiveStringUtils.append("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(System.identityHashCode(task));
        LiveStringUtils.append("", "", StringDecryptor.decrypt("", ""), sb);
        RecordLog.logInfo(sb.append(System.identityHashCode(bitmap))
                .append(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""))).toString());
        super.finalize();
    }

    @Override
    public final int getWidth() {
        final Bitmap bmp = this.bitmap;
        // Without a usable bitmap the size falls back to 360 wide here and 640 high in getHeight,
        // so callers never get 0.
        int width = 360;
        if (bmp != null && bmp.isRecycled() == false) {
            width = bmp.getWidth();
        }
        return width;
    }

    @Override
    public final int getHeight() {
        final Bitmap bmp = this.bitmap;
        int height = 640;
        if (bmp != null && bmp.isRecycled() == false) {
            height = bmp.getHeight();
        }
        return height;
    }

    @Override
    public final int getFrameType() {
        boolean canceled = false;
        Runnable localTask = this.task;
        if (localTask != null) {
            TimerHandler.getInstance().cancel(localTask);
            TimerHandler.getInstance().postDelayed(localTask, 50L);
            canceled = true;
        }
        RecordLog.logInfo(new StringBuilder(logTag)
                .append(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")))
                .append(canceled)
                .append(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")))
                .toString());
        started.set(true);
        return 0;
    }

    @Override
    public final void start() {
        boolean canceled = false;
        Runnable localTask = this.task;
        if (localTask != null) {
            TimerHandler.getInstance().cancel(localTask);
            canceled = true;
        }
        // With the task null, later getFrameType calls post nothing and setBitmap returns early.
        this.task = null;
        bitmap = null;

        Arrays.fill(this.frames, null);
        Arrays.fill(this.spareFrames, null);
        RecordLog.logInfo(new StringBuilder(logTag)
                .append(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")))
                .append(canceled)
                .append(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")))
                .toString());
        listenerSet.set(false);
        recorder = null;
    }

    @Override
    public final void stop() {
        boolean canceled = false;
        Runnable localTask = this.task;
        if (localTask != null) {
            TimerHandler.getInstance().cancel(localTask);
            canceled = true;
        }
        RecordLog.logInfo(new StringBuilder(logTag)
                .append(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")))
                .append(canceled)
                .append(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")))
                .toString());
        started.set(false);
        return;
    }

    /**
     * Needs a live task, so calls after start only log. A null or recycled bitmap clears the
     * stored one, making getWidth and getHeight fall back to 360x640, while the width and height
     * fields keep the last valid size.
     */
    public final void setBitmap(final Bitmap bmp) {
        if (task == null) {
            DebugLog.logError(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            return;
        }
        boolean invalid = false;
        if (bmp == null) {
            invalid = true;
        } else if (bmp.isRecycled()) {
            invalid = true;
        }
        if (invalid == false) {
            this.width = bmp.getWidth();
            this.height = bmp.getHeight();
            this.bitmap = bmp;
            DebugLog.logDebug(String.format(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                    Integer.valueOf(bmp.getWidth()), Integer.valueOf(bmp.getHeight())));
        } else {
            if (bmp == null) {
                DebugLog.logError(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
            } else if (bmp.isRecycled()) {
                DebugLog.logError(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
            }
            bitmap = null;
        }
        // Incremented for valid and invalid bitmaps alike, so a run in progress skips either
        // change.
        writeCount.incrementAndGet();
        StringBuilder sb = new StringBuilder();
        sb.append(logTag);
        LiveStringUtils.append("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(System.identityHashCode(bitmap));
        LiveStringUtils.append("", "", StringDecryptor.decrypt("", ""), sb);
        // Read once into a local so the logged width and height come from the same bitmap even if
        // another thread changes the field.
        final Bitmap localBmp = bitmap;
        if (localBmp != null) {
            LiveStringUtils.append("", "", StringDecryptor.decrypt("", ""), sb);
            sb.append(localBmp.getWidth());
            LiveStringUtils.append("", "", StringDecryptor.decrypt("", ""), sb);
            sb.append(localBmp.getHeight());
            LiveStringUtils.append("", "", StringDecryptor.decrypt("", ""), sb);
        }
        RecordLog.logInfo(sb.toString());
        return;
    }
}
