/*
 * Receives screen images from an ImageReader, drops frames to hold a target frame interval,
 * rebases image timestamps and converts each kept image into a pooled frame handed to a listener.
 * Images are processed in onImageAvailable only while running is set. lastTimestamp, baseTimestamp
 * and frameCount carry the rate-limiting state from one image to the next, and ptsOffset is fixed
 * by the first image. The frame buffer is cleared as soon as the listener returns, so a listener
 * must finish with the frame before returning.
 */
package com.component.oxen.capture;

import android.content.Context;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.os.Handler;
import android.os.HandlerThread;

import com.component.oxen.config.OxenConfig;
import com.component.oxen.utils.OxenUtils;

import app.threadlog.ThreadLogger;
import app.media.frame2.PooledFrame;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

public final class VideoCapture implements ImageReader.OnImageAvailableListener {

    /**
     * Checked on each callback; while false, images are not acquired.
     */
    public final AtomicBoolean running = new AtomicBoolean(false);
    public Handler handler;
    public HandlerThread handlerThread;
    public PooledFrame frame;
    public OxenConfig config;
    public Context context;
    public MediaProjection mediaProjection;
    public VirtualDisplay virtualDisplay;
    public ImageReader imageReader;
    public IOxenCapture$OnCaptureFrameListener listener;

    /**
     * Seconds of the last kept image; 0 until the first one is kept.
     */
    public double lastTimestamp = 0d;
    /**
     * Seconds at the start of the current rate window, which restarts after about a second.
     */
    public double baseTimestamp = 0d;
    /**
     * Images kept since the window start, compared with the number of elapsed interval slots.
     */
    public int frameCount = 0;
    //  时间戳临时差异值
    public long ptsOffset = 0l;
    public long startTimestamp = 0l;
    // 允许编码的帧间隔时长，单位毫秒
    public float frameIntervalMs = 0f;

    /**
     * Each override only defers to the superclass.
     */
    public final MediaProjection.Callback projectionCallback = new MediaProjection.Callback() {
        @Override
        public void onStop() {
            super.onStop();
        }

        @Override
        public void onCapturedContentResize(int width, int height) {
            super.onCapturedContentResize(width, height);
        }

        @Override
        public void onCapturedContentVisibilityChanged(boolean isVisible) {
            super.onCapturedContentVisibilityChanged(isVisible);
        }
    };

    @Override
    public final void onImageAvailable(ImageReader reader) {
        if (!running.get())
            return;

        // Jumps to the newest image, discarding older queued ones.
        final Image image = reader.acquireLatestImage();
        if (image == null)
            return;
        ThreadLogger.logCurrentThread();
        //当前的时间戳
        long currentTimeStamp = image.getTimestamp();//纳秒 10^-9秒
        // Fixed by the first image so that its pts equals startTimestamp; later images keep their
        // distance from it.
        if (ptsOffset ==0){
            ptsOffset =currentTimeStamp-startTimestamp;
            ThreadLogger.logFormatted("onImageAvailable  image Capture currentTimeStamp %d,offset %d, startTimeStamp %d",
                    currentTimeStamp,ptsOffset,startTimestamp);
        }

        boolean needEncode = true;
        final double cts = currentTimeStamp / 1e9d; //秒
        if (cts <= 0) {
            // 关掉不合法帧
            needEncode = false;
        } else if (lastTimestamp > 0) {
            // 检查帧时间戳有效性，时间戳必须递增
            final double diff = (cts - lastTimestamp) * 1000;
            if (diff < 0.0f) {
                // 帧时间戳回退
                // 关掉时间戳回退帧
                needEncode = false;
            } else {
                int interval = -1;
                double ts = 0d;
                // 代表起始帧之时间戳
                if (baseTimestamp <= 0d) {
                    // The second kept image opens the first window and is never dropped.
                    baseTimestamp = cts;
                } else {
                    ts = (cts - baseTimestamp) * 1000;
                    // 根据间隔时间计算帧间隔次数，若不大于累加帧数次数，则跌落
                    interval = (int) (ts / frameIntervalMs) + 1;
                }

                // interval is the 1-based count of frameIntervalMs slots elapsed since the window
                // start, and an image is kept only if fewer images than that were kept. At 33.3 ms
                // with frameCount 2, an image 40 ms in gives (int) 1.2 + 1 = 2 and is dropped,
                // while one 70 ms in gives 3 and is kept. With frameIntervalMs at 0 and ts above
                // 0, the division is infinite, the cast saturates at Integer.MAX_VALUE and + 1
                // wraps negative, so nothing is dropped.
                if (interval > 0) {
                    // 跌帧逻辑
                    if (interval <= frameCount) {
                        needEncode = false;// 关掉小于帧间隔次数的帧
                    } else if (ts >= 1000.0f) { // 跌帧策略
                        // After a second, the window restarts at this image; frameCount becomes 0
                        // here and 1 once the image is kept below.
                        baseTimestamp = cts;
                        frameCount = 0;
                    }
                }
            }
        }
        if(!needEncode){
            // Every path closes the image, returning its buffer to the reader, which holds only a
            // limited number of images.
            image.close();
            return;
        }
        ThreadLogger.logFormatted("OxenVideoCapture _mEncodeZoneFrameCount %d",frameCount);
        lastTimestamp = cts;
        frameCount++;
        final PooledFrame frame = this.frame;
        if (frame != null && frame.buffer != null && config != null) {
            ThreadLogger.logFormatted("onImageAvailable  image Capture pts %d", currentTimeStamp-ptsOffset);
            final long startTime = System.currentTimeMillis();
            // Rebased, then converted from nanoseconds to microseconds.
            frame.timestamp = (currentTimeStamp-ptsOffset) / 1000;
            final ByteBuffer buffer = frame.buffer;
            // If conversion fails, the listener is not called and the buffer is left as written.
            if (OxenUtils.convertImage(image, buffer, config.width, config.height, config.codecSupportFormat)) {
                ThreadLogger.logFormatted("onImageAvailable  image filter  %d", frame.timestamp);
                ThreadLogger.logFormatted("onImageAvailable  image convert  time  %d",System.currentTimeMillis()-startTime);

                if (listener != null)
                    listener.onCaptureFrame(frame, config);

                if (frame != null) {
                    // Clears the buffer and timestamp so the same pooled frame can be reused for
                    // the next image.
                    if (buffer != null) {
                        ((Buffer) buffer).clear();
                    }
                    frame.timestamp = 0;
                }
            }
        }

        image.close();
    }
}
