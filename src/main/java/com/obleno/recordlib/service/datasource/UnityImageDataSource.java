/*
 * Captures frames that a Unity player renders into an ImageReader surface and feeds them to the
 * recording pipeline. setListener creates an RGBA reader sized from the camera config, and
 * getFrameType points the Unity player at the reader's surface and resumes it. Each new image
 * arrives through onImageAvailable on the handler's thread; it is copied into a packed direct
 * buffer and dispatched through the shared frameInfo. stop detaches Unity from the surface, and
 * start calls stop, waits for any callback in progress and then closes the reader. The running
 * flag, the pendingCount monitor, lastTimestamp and buffer are shared between the caller's thread
 * and the handler thread.
 */
package com.obleno.recordlib.service.datasource;

import android.graphics.PixelFormat;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import com.app.appmultilibrary.graphics.APPYuvHelper;
import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.ralviria.recordlib.service.util.RecordLog;
import com.obleno.recordlib.service.glrecoder.GlRenderHandler;
import com.unity3d.player.UnityPlayer;

import app.crypto6.StringFogDecryptor;
import app.unity.UnityPlayerManager;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class UnityImageDataSource extends DataSource2 implements ImageReader.OnImageAvailableListener
{
    /**
     * Set by getFrameType and cleared by stop and start; while false, image callbacks return
     * without copying or dispatching anything.
     */
    public final AtomicBoolean running = new AtomicBoolean(false);

    /**
     * A single frame descriptor reused for every dispatched frame, so its fields are only valid
     * until the next frame is copied.
     */
    public final VideoFrame2 frameInfo;

    /**
     * Packed RGBA copy of the latest image; it is reallocated only when a frame needs more room,
     * so dispatched frames share this one buffer.
     */
    public volatile ByteBuffer buffer;

    public volatile ImageReader imageReader;

    /**
     * Timestamp of the last successfully copied image; copyImage rejects any image that is not
     * strictly newer.
     */
    public volatile long lastTimestamp = 0L;

    public final String tag;

    /**
     * Thread on which the ImageReader delivers onImageAvailable, and so the thread that copies and
     * dispatches frames.
     */
    public final Handler handler;

    /**
     * Non-null only after getFrameType has attached a valid surface; stop uses it to undo that
     * attachment.
     */
    public volatile UnityPlayer unityPlayer;

    /**
     * Counts callbacks in progress and is also the monitor that serializes onImageAvailable
     * against the shutdown in start.
     */
    public final AtomicInteger pendingCount = new AtomicInteger(0);

    /**
     * The GlRenderHandler is stored as the reader's callback handler. The tag ends with this
     * instance's identity hash, so log lines from separate instances can be told apart.
     */
    public UnityImageDataSource(GlRenderHandler glRenderHandler)
    {
        super(3);
        this.handler = glRenderHandler;
        this.frameInfo = new VideoFrame2();
        final StringBuilder strBuilder = new StringBuilder()
                .append(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""),
                        StringDecryptor.decode("", "")))
                .append(System.identityHashCode(this));
        this.tag = FaceCameraHelper.appendDecodedAndBuild("", "",
                StringDecryptor.decode("", ""), strBuilder);
    }

    /**
     * Logs the requested size, then creates the reader once. It chooses the capture size and
     * stores it in the inherited width and height before delegating to the superclass.
     */
    @Override
    public final void setListener(CameraConfig config)
    {
        final StringBuilder strBuilder = new StringBuilder();
        LiveStringUtils.appendDecoded("", "", StringDecryptor.decode("", ""), strBuilder);
        strBuilder.append(config.width);
        LiveStringUtils.appendDecoded("", "", StringDecryptor.decode("", ""), strBuilder);
        strBuilder.append(config.height);
        strBuilder.append(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""),
                StringDecryptor.decode("", "")));

        log(strBuilder.toString());
        // A reader that already exists is kept as it is, even if the config size changed; only
        // start nulls it out.
        if (imageReader == null)
        {
            int width = config.width;
            int height = config.height;
            // A positive size with either side above 1920 is replaced by a fixed 1080x1920, so
            // 2560x1440 becomes 1080x1920 while 1280x720 is kept. A zero or negative side gives
            // 720x1280.
            if (width > 0 && height > 0)
            {
                if (width > 1920 || height > 1920)
                {
                    width = 1080;
                    height = 1920;
                }
            }
            else
            {
                width = 720;
                height = 1280;
            }
            this.width = width;
            this.height = height;
            // RGBA_8888 matches the only format copyImage accepts; up to 3 images can be held at
            // once.
            this.imageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 3);
            this.imageReader.setOnImageAvailableListener(this, this.handler);
        }
        // The size is stored before this call, so the superclass sees the clamped values rather
        // than the raw config.
        super.setListener(config);
    }

    /**
     * Despite its name, this method tears the source down. It detaches Unity, stops accepting
     * frames, waits for an active callback and closes the reader.
     */
    @Override
    public final void start()
    {
        stop();

        // Cleared unconditionally, even if stop's compare-and-set found it already false, so later
        // callbacks bail out early.
        running.set(false);
        //等待结束
        if (imageReader != null)
        {
            // Waiting is capped at 3000 ms measured on the elapsed-realtime clock; on timeout the
            // loop logs and closes the reader anyway.
            final long limitTime = SystemClock.elapsedRealtime() + 3000L;
            // Taking the same monitor that onImageAvailable holds during processing means any copy
            // in progress finishes before the reader is closed. The wait releases the monitor in
            // 50 ms slices and wakes on the callback's notifyAll.
            synchronized (pendingCount)
            {
                while (pendingCount.get() > 0)
                {
                    try
                    {
                        pendingCount.wait(50L);
                    }
                    catch (InterruptedException e)
                    {
                        // An interrupt just retries the wait and skips the deadline check for that
                        // pass.
                        continue;
                    }

                    final long currentTime = SystemClock.elapsedRealtime();
                    if (currentTime > limitTime)
                    {
                        log(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""),
                                StringDecryptor.decode("", "")));
                        break;
                    }
                }
            }
            // The reader is closed only after the monitor is released, and a null reader makes the
            // next setListener build a new one.
            imageReader.close();
            imageReader = null;
        }
        listenerSet.set(false);
        recorder = null;
    }

    /**
     * Despite its name, this method starts capture and always returns 0. It marks the source
     * running, then hands the reader's surface to the Unity player when the surface is valid.
     */
    @Override
    public final int getFrameType()
    {
        // Compare-and-set makes repeated calls set started only on the first transition from
        // stopped to running.
        if (running.compareAndSet(false, true))
        {
            started.set(true);
        }
        final StringBuilder strBuilder = new StringBuilder();
        LiveStringUtils.appendDecodedAt(0, "", "", StringDecryptor.decode("", ""), strBuilder);
        log(strBuilder.append(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""),
                StringDecryptor.decode("", ""))).toString());

        final ImageReader reader = imageReader;
        Surface surface = reader != null ? reader.getSurface() : null;

        log(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""))
                + System.identityHashCode(surface)
                + StringFogDecryptor.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")));
        // Without a reader or a valid surface, nothing is attached and unityPlayer stays null, so
        // stop will skip the Unity teardown.
        if (surface != null && surface.isValid())
        {
            final UnityPlayer unityPlayer = UnityPlayerManager.getInstance().player;

            log(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")));
            boolean displayChanged = false;
            try
            {
                // Each Unity call has its own try block, so a failure is logged and the following
                // steps still run.
                displayChanged = unityPlayer.displayChanged(0, surface);
                log(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""))
                        + displayChanged
                        + StringFogDecryptor.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")));
            }
            catch (Exception e)
            {
                log(KeyedValueHelpers.printStackAndNewBuilder(e)
                        .append(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""),
                                StringDecryptor.decode("", "")))
                        .append(e.getMessage()).toString());
            }

            log(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")));
            try
            {
                unityPlayer.resume();
                log(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")));
            }
            catch (Exception e)
            {
                log(KeyedValueHelpers.printStackAndNewBuilder(e)
                        .append(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""),
                                StringDecryptor.decode("", "")))
                        .append(displayChanged)
                        .append(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""),
                                StringDecryptor.decode("", "")))
                        .append(e.getMessage()).toString());
            }

            log(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")));
            UnityPlayerManager.getInstance().onWindowFocusChanged(true);

            log(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")));

            // Stored only after attachment, so stop can pause this player and detach its surface.
            this.unityPlayer = unityPlayer;

            log(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")));
        }
        return 0;
    }

    @Override
    public final void finalize() throws Throwable
    {
        super.finalize();
    }

    /**
     * Undoes getFrameType in reverse order: pause, drop window focus, detach the surface, then
     * forget the player.
     */
    @Override
    public final void stop()
    {
        log(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")));

        if (unityPlayer != null)
        {
            log(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")));
            try
            {
                unityPlayer.pause();
                log(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")));
            }
            catch (Exception e)
            {
                log(KeyedValueHelpers.printStackAndNewBuilder(e)
                        .append(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""),
                                StringDecryptor.decode("", "")))
                        .append(e.getMessage()).toString());
            }

            log(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")));
            UnityPlayerManager.getInstance().onWindowFocusChanged(false);
            log(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")));

            log(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")));
            boolean displayChanged = false;
            try
            {
                // Passing a null surface to displayChanged detaches Unity from the reader's
                // surface before the reader may be closed.
                displayChanged = unityPlayer.displayChanged(0, null);
                log(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""))
                        + displayChanged
                        + StringFogDecryptor.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")));
            }
            catch (Exception e)
            {
                log(KeyedValueHelpers.printStackAndNewBuilder(e)
                        .append(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""),
                                StringDecryptor.decode("", "")))
                        .append(e.getMessage()).toString());
            }

            unityPlayer = null;
        }

        // Clears started only if this call moved the source from running to stopped.
        if (running.compareAndSet(true, false))
        {
            started.set(false);
        }
        final StringBuilder strBuilder = new StringBuilder();
        LiveStringUtils.appendDecodedAt(0, "", "", StringDecryptor.decode("", ""), strBuilder);
        log(strBuilder.append(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""),
                StringDecryptor.decode("", ""))).toString());
    }

    /**
     * Null-tolerant; close failures are logged and swallowed so callers always proceed.
     */
    public final void closeImage(Image image)
    {
        if (image == null)
        {
            return;
        }

        try
        {
            image.close();
        }
        catch (Exception e)
        {
            log(KeyedValueHelpers.printStackAndNewBuilder(e)
                    .append(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""),
                            StringDecryptor.decode("", "")))
                    .append(e.getMessage()).toString());
        }
    }

    /**
     * Copies one RGBA image into buffer and returns 0 on success. Checks before the copy return
     * -10 to -15, and copy failures return -21, -22, -23 or -25 (for example, a stride of 0 gives
     * -3, which becomes -23).
     */
    public final int copyImage(Image image)
    {
        final long timestamp = image.getTimestamp();
        // Duplicate or out-of-order images are dropped with -10; since lastTimestamp only moves on
        // success, a failed copy does not block the same timestamp later.
        if (timestamp <= lastTimestamp)
        {
            return -10;
        }
        final Image.Plane[] planes = image.getPlanes();
        if (planes == null)
        {
            return -11;
        }
        if (planes.length <= 0)
        {
            return -12;
        }
        // An RGBA_8888 image keeps all its pixels in the first plane.
        final Image.Plane plane = planes[0];

        if (plane == null)
        {
            return -13;
        }

        final ByteBuffer pixBuffer = plane.getBuffer();
        if (pixBuffer == null)
        {
            return -14;
        }

        final int format = image.getFormat();
        // Only the format requested in setListener is accepted; anything else returns -15.
        if (PixelFormat.RGBA_8888 != format)
        {
            return -15;
        }

        final int height = image.getHeight();

        final int width = image.getWidth();

        final int stride = plane.getRowStride();

        frameInfo.index = frameInfo.index;
        frameInfo.format = 2;
        frameInfo.timestamp = lastTimestamp;
        frameInfo.size = 0;
        frameInfo.height = width;
        frameInfo.stride = height;
        frameInfo.width = format;

        int result;
        if (pixBuffer == null)
        {
            result = -1;
        }
        else if (width > 0 && height > 0)
        {
            if (stride <= 0)
            {
                result = -3;
            }
            else
            {
                // RGBA: 4 bytes per pixel, rows packed without padding
                final int rowBytes = width * 4;
                // The source row stride may include padding, but the destination is tightly
                // packed. For 1080x1920, rows are 4320 bytes and size is 8,294,400 bytes, whatever
                // the source stride is.
                final int size = rowBytes * height;
                // The buffer grows but never shrinks, so a smaller later frame reuses the larger
                // buffer.
                if (buffer == null || buffer.capacity() < size)
                {
                    buffer = ByteBuffer.allocateDirect(size);
                }
                // Copies height rows of rowBytes each, reading with the source stride and writing
                // with rowBytes; a nonzero return is reported as -5, which becomes -25.
                if (APPYuvHelper.copyBufferToBuffer(pixBuffer, 0, stride, buffer, 0, rowBytes, rowBytes, height, true) != 0)
                {
                    result = -5;
                }
                else
                {
                    result = 0;
                }
            }
        }
        else
        {
            result = -2;
        }
        // Shifts copy-stage codes by 20 so they cannot collide with the -10 to -15 precondition
        // codes.
        if (result != 0)
        {
            return result - 20;
        }
        // Timestamp and buffer are published only after a successful copy.
        lastTimestamp = timestamp;
        frameInfo.buffer = buffer;
        return 0;
    }

    /**
     * Acquires the newest queued image, copies it if the source is running, and always closes what
     * it acquired. It returns 0, -1 to -3 for acquire or state problems, or copyImage's code
     * shifted by 100 (for example, -10 becomes -110, and an exception becomes -104).
     */
    public final int processLatestImage(ImageReader ir)
    {
        Image image;
        try
        {
            // acquireLatestImage skips older queued images, so frames that arrive faster than they
            // are processed are dropped, not queued.
            image = ir.acquireLatestImage();
        }
        catch (RuntimeException e)
        {
            e.printStackTrace();
            return -1;
        }

        if (image == null)
        {
            return -2;
        }

        // Rechecked after acquiring, and the image is closed so its reader slot is freed.
        if (!running.get())
        {
            closeImage(image);
            return -3;
        }

        int result;
        try
        {
            result = copyImage(image);
        }
        catch (Exception e)
        {
            log(KeyedValueHelpers.printStackAndNewBuilder(e)
                    .append(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""),
                            StringDecryptor.decode("", "")))
                    .append(e.getMessage()).toString());
            result = -4;
        }

        // Closing is fine here because the pixels have already been copied into buffer; without it
        // the reader's 3 slots would fill and acquisition would fail.
        closeImage(image);

        return result != 0 ? result - 100 : 0;
    }

    /**
     * Prefixes every message with the tag and the identity hash of the current reader, so lines
     * from a replaced reader can be told apart.
     */
    public final void log(String message)
    {
        final StringBuilder strBuilder = new StringBuilder();
        strBuilder.append(tag);
        LiveStringUtils.appendDecoded("", "", StringDecryptor.decode("", ""), strBuilder);
        strBuilder.append(System.identityHashCode(imageReader));
        strBuilder.append(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""),
                StringDecryptor.decode("", "")));
        strBuilder.append(message);

        RecordLog.logInfo(strBuilder.toString());
    }

    /**
     * Runs on the handler thread for each new image. Processing happens under the pendingCount
     * monitor, and dispatch happens only after the monitor is released, so the downstream consumer
     * never blocks start.
     */
    @Override
    public final void onImageAvailable(ImageReader ir)
    {
        if (ir == null)
        {
            return;
        }

        int result = -1;

        synchronized (pendingCount)
        {
            // The running check sits inside the monitor, so once start holds it, no new processing
            // begins. An early return leaves the image queued in the reader.
            if (!running.get())
            {
                return;
            }
            try
            {
                pendingCount.incrementAndGet();
                result = processLatestImage(ir);
            }
            catch (Exception e)
            {
                e.printStackTrace();
                log(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""))
                        + e.getMessage());
            }
            finally
            {
                // The decrement sits in finally so an exception cannot leave the count raised and
                // stall start until its 3000 ms timeout.
                pendingCount.decrementAndGet();
            }
            // Wakes a start call waiting on this monitor.
            pendingCount.notifyAll();
        }
        if (result == 0)
        {
            // Dispatching a frame on the main looper is treated as an error and throws instead.
            if (Looper.getMainLooper() == Looper.myLooper())
            {
                throw new RuntimeException(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""),
                        StringDecryptor.decode("", "")));
            }
            // Passes the shared frameInfo, whose buffer the next successful copy will overwrite.
            dispatchFrame(frameInfo);
        }
    }
}
