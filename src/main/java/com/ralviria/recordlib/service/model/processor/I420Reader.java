/*
 * Receives RGBA_8888 images from an ImageReader surface, converts them to I420 frames and passes
 * those frames to the frame listeners. The reader callback runs on a dedicated handler thread. It
 * copies each newer image into a shared staging buffer under the write lock of mRGBALock. A
 * separate feed thread polls that buffer, copies it under the read lock, converts the copy and
 * notifies the listeners. onStart must run before getSurface returns a surface. onStop clears the
 * flags, quits the handler thread, waits up to one second for the feed thread and closes the
 * reader under the write lock.
 */
package com.ralviria.recordlib.service.model.processor;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;
import android.widget.ImageView;

import base.app.util.context.AppContextHolder;
import base.app.util.thread.NamedCheckThread;
import base.app.util.thread.NamedHandlerThread;

import com.ralviria.recordlib.service.glrecoder.CameraEncoder2;
import com.ralviria.recordlib.service.model.base.Frame;
import com.ralviria.recordlib.service.model.frame.I420Frame;
import com.ralviria.recordlib.service.util.KewlLiveLogger;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Use [ImageReader] to get RGBA frame
 * Convert RGBA frame to I420 frame
 * Post the I420 frame to its listeners
 */
@TargetApi(19)
public class I420Reader extends BaseProcessor implements SurfaceProcessor, ImageReader.OnImageAvailableListener {
    public static final String TAG = "I420Reader_publish";

    /**
     * Frame size from the constructor, used for the reader size, the I420 buffer size, the
     * conversion and the preview crop.
     */
    public int mWidth;
    public int mHeight;
    public ImageReader mReader;
    public HandlerThread mImageSaveThread;
    public Handler mHandler;
    /**
     * Set by onStop to end the feed loop, while mReaderOK tells the image callback whether to
     * process images at all.
     */
    public AtomicBoolean mFeedStop = new AtomicBoolean(false);
    public Thread mImageFeedThread;
    public AtomicBoolean mReaderOK = new AtomicBoolean(false);
    /**
     * The callback takes the write lock with tryLock to fill mRGBABuffer, the feed thread holds
     * the read lock while copying from it, and onStop holds the write lock to close the reader.
     */
    public ReentrantReadWriteLock mRGBALock = new ReentrantReadWriteLock();
    /**
     * Staging buffer written only by the callback; it is reallocated only when an image is larger
     * than its capacity.
     */
    public ByteBuffer mRGBABuffer = null;
    public int mRGBARowStride = 0;
    /**
     * Timestamp of the last staged image; images whose timestamp is not strictly greater are not
     * copied.
     */
    public long mRGBATimestamp = 0;
    /**
     * Raised by the callback after staging and cleared by the feed thread once it has taken its
     * copy.
     */
    public AtomicBoolean mRGBAUpdated = new AtomicBoolean(false);
    /**
     * Feed thread's own copy of the staged RGBA, read by the conversion and the preview so the
     * staging buffer can be refilled meanwhile.
     */
    public ByteBuffer mRGBACopy  = null;
    public int mRGBACopyRowStride = 0;
    public long mRGBACopyTimestamp = 0;
    /**
     * Single I420 frame reused for every conversion; listeners receive the same object each time.
     */
    public I420Frame mI420Frame = new I420Frame();
    /**
     * Diagnostic counters, reset in onStart and logged every 100 callbacks; imageCount counts
     * acquired images, including skipped ones.
     */
    public long imageCount = 0;
    public long imageSkipCount = 0;
    public long imageCallbackCount = 0;
    public long imageReaderNonNullCount = 0;
    public long imageExceptionCount = 0;
    public long imageNullCount = 0;
    /**
     * These flags make each diagnostic report fire at most once per start.
     */
    public boolean imageReaderNoDataBugReported = false;
    public boolean imageReaderTooManyNullsBugReported = false;
    /**
     * Set under the write lock when the reader closes, so a callback that later wins the lock
     * skips the copy.
     */
    public boolean isReaderClosed = false;
    public ImageView mLocalView;
    public boolean mPreviewMode = false;
    public Bitmap mTmpBmp;
    public Bitmap mOutputBmp;
    public Handler mBaseHandler;

    @Override
    public void processFrame(Frame frame) {

    }

    public I420Reader(int width, int height) {
        super(5);

        mWidth = width;
        mHeight = height;
        KewlLiveLogger.log(TAG, "I420Reader  width:" + width + " height:" + height);
    }

    @Override
    public Surface getSurface() {
        return mReader != null ? mReader.getSurface() : null;
    }

    @Override
    public int getWidth() {
        return mWidth;
    }

    @Override
    public int getHeight() {
        return mHeight;
    }

    @Override
    public void onSurfaceUpdated(long timeNs) {

    }

    @Override
    public void onSurfaceFailed() {

    }

    @Override
    public void onStart() {
        KewlLiveLogger.log(TAG, "I420Reader.onStart");
        // At most three images are held at once; the callback's acquireLatestImage drops older
        // queued ones.
        mReader = ImageReader.newInstance(
                mWidth, mHeight,
                PixelFormat.RGBA_8888,
                3
        );
        KewlLiveLogger.log(TAG, "I420Reader.onStart: mReader=" + mReader);
        mImageSaveThread = new NamedHandlerThread("I420Reader.imageSaver");
        mImageSaveThread.start();
        // Callbacks are delivered on this handler thread, so processOutput and its counters run
        // there.
        mHandler = new Handler(mImageSaveThread.getLooper());
        imageCount = 0;
        imageSkipCount = 0;
        imageCallbackCount = 0;
        imageReaderNonNullCount = 0;
        imageExceptionCount = 0;
        imageNullCount = 0;
        imageReaderNoDataBugReported = false;
        imageReaderTooManyNullsBugReported = false;
        isReaderClosed = false;
        // The flag is raised before the listener is registered, so the first callback is not
        // ignored.
        mReaderOK.set(true);
        mReader.setOnImageAvailableListener(this, mHandler);
        mFeedStop.set(false);
        mImageFeedThread = new NamedCheckThread(mImageFeedRunnable, "I420Reader.ImageFeed");
        ((NamedCheckThread)mImageFeedThread).setMode(0);
        mImageFeedThread.start();

        super.onStart();
    }

    @Override
    public void onStop() {
        KewlLiveLogger.log(TAG, "I420Reader.onStop");
        // The flags are cleared first so the feed loop ends and late callbacks return without
        // touching the reader.
        mFeedStop.set(true);
        mReaderOK.set(false);
        if (null != mImageSaveThread) {
            mImageSaveThread.quit();
        }
        if (null != mImageFeedThread) {
            try {
                // The wait is bounded at one second; the reference is dropped even if the thread
                // is still running.
                mImageFeedThread.join(1000);
            } catch (InterruptedException ignored) {
            }
            mImageFeedThread = null;
        }
        if (null != mReader) {
            try {
                // Taking the write lock waits for a feed copy in progress, and while it is held
                // the callback's tryLock fails and the image is skipped.
                mRGBALock.writeLock().lock();
                mReader.close();
                isReaderClosed = true;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } finally {
                mRGBALock.writeLock().unlock();
            }
            mReader = null;
        }
        super.onStop();
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        if (mReaderOK.get()) {
            processOutput(reader);
        }
    }

    public void processOutput(ImageReader reader) {

        // Checked before the increment, so logging happens at counts 0, 100, 200 and so on.
        if (imageCallbackCount % 100 == 0) {
            KewlLiveLogger.log(TAG, "I420Reader imageCallback from " + reader + ", count=" + imageCallbackCount + ", imageCount=" + imageCount + ", skip=" + imageSkipCount +
                    ", reader_not_null=" + imageReaderNonNullCount + ", image_null=" + imageNullCount + ", image_except=" + imageExceptionCount + ", mReader=" + mReader);
            // If no image has been acquired after 200 or more callbacks, a single report is sent.
            if (imageCount == 0 && imageCallbackCount >= 200) {
                if (!imageReaderNoDataBugReported) {
                    imageReaderNoDataBugReported = true;
                    AppContextHolder.report(100, 0, "ImageReader");
                }
            }
            // Example: with 1000 callbacks and 301 null images, 301 > 300 holds and ratio =
            // 301*100/1000 = 30 is reported.
            if (imageCallbackCount >= 1000 && !imageReaderTooManyNullsBugReported && imageNullCount > imageCallbackCount * 0.3) {
                imageReaderTooManyNullsBugReported = true;
                int ratio = (int)(imageNullCount * 100 / imageCallbackCount);
                AppContextHolder.report(101, ratio, ratio + "," + imageNullCount + "," + imageCallbackCount);
            }
        }

        imageCallbackCount++;

        Image image = null;
        // Images come from the field mReader, not from the callback argument, so nothing is
        // acquired once onStop has nulled it.
        if (null != mReader && mReaderOK.get()) {
            imageReaderNonNullCount++;
            try {
                // Returns the newest image and discards older ones; null when none is ready.
                image = mReader.acquireLatestImage();
                if (null == image) imageNullCount++;
            } catch (RuntimeException e) {
                if (imageExceptionCount % 100 == 0) {
                    KewlLiveLogger.log(TAG, "I420Reader acquireLatestImage exception: " + e.toString());
                }
                imageExceptionCount ++;
                // Once the count passes 100, every further exception notifies the info listener
                // with the running count.
                if (imageExceptionCount > 100 && null != mInfoListener) {
                    mInfoListener.onProcessorError((int)imageExceptionCount, "");
                }
            }
            if (null != image) {
                try {
                    long timestamp = image.getTimestamp();
                    if (timestamp > mRGBATimestamp) {
                        Image.Plane[] planes = image.getPlanes();
                        // RGBA_8888 images carry one interleaved plane; anything else is closed
                        // without copying.
                        if(null != planes && planes.length == 1 && null != planes[0]){
                            ByteBuffer buf = planes[0].getBuffer();
                            if (null != buf) {
                                int bufLen = buf.limit();
                                // tryLock keeps the callback from waiting on the feed thread; the
                                // image is dropped and counted as skipped instead.
                                if (!mRGBALock.writeLock().tryLock()) {
                                    imageSkipCount += 1;
                                } else if (isReaderClosed) {
                                    imageSkipCount += 1;
                                    mRGBALock.writeLock().unlock();
                                } else {
                                    try {
                                        // The buffer only grows, so a smaller image reuses the
                                        // existing capacity.
                                        if(null == mRGBABuffer || mRGBABuffer.capacity() < bufLen) {
                                            mRGBABuffer  = ByteBuffer.allocateDirect(bufLen);
                                        }
                                        mRGBABuffer.clear();
                                        // Rewind source buffer for copying from
                                        buf.rewind();
                                        mRGBABuffer.put(buf); // RGBA from 'buf'
                                        // Rewind 'copy' after copying
                                        mRGBABuffer.rewind();
                                        // Set timestamp
                                        mRGBATimestamp = timestamp;
                                        // Set row stride of RGBA, just in case
                                        mRGBARowStride = planes[0].getRowStride();
                                        // Set the "Updated" flag
                                        mRGBAUpdated.set(true);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // The unlock follows the catch, so the lock is released even
                                    // when the copy throws.
                                    mRGBALock.writeLock().unlock();
                                }
                            }
                        }
                    }
                    // IMPORTANT: Release the image as early as possible
                    // Image held here will block receiving Image from ImageReader
                    image.close();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                imageCount++;
            }
        }
    }

    /**
     * The feed thread checks every 5 ms for a newer staged image, copies it, converts it to I420,
     * notifies listeners and, in preview mode, updates the view.
     */
    public Runnable mImageFeedRunnable = new Runnable() {
        @Override
        public void run() {
            long count = 0;
            // This local shadows the field and counts only frames converted on this thread, for
            // the periodic log.
            long imageCount = 0;

            KewlLiveLogger.log(TAG, "I420Reader feeding thread start.");

            while (!mFeedStop.get()) {

                if (count % 1000 == 0) {
                    KewlLiveLogger.log(TAG, "I420Reader feeding loop=" + count + ", count=" + imageCount);
                }
                count++;

                if (mRGBAUpdated.get()) {
                    // Comparing timestamps keeps the same staged image from being converted twice.
                    if (mRGBATimestamp > mRGBACopyTimestamp) {
                        imageCount++;
                        // The read lock makes the callback's tryLock fail, so the staging buffer
                        // is not rewritten mid-copy.
                        mRGBALock.readLock().lock();
                        // Make sure that enough buffer is allocated
                        int bufLen = mRGBABuffer.limit();
                        if (null == mRGBACopy || mRGBACopy.capacity() < bufLen) {
                            mRGBACopy  = ByteBuffer.allocateDirect(bufLen);
                        }
                        mRGBACopy.clear();
                        // Rewind source buffer for copying from
                        mRGBABuffer.rewind();
                        mRGBACopy.put(mRGBABuffer);
                        // Rewind 'copy' after copying
                        mRGBACopy.rewind();
                        // Reset the "Updated" flag
                        mRGBAUpdated.set(false);
                        // Copy timestamp and row-stride
                        mRGBACopyTimestamp = mRGBATimestamp;
                        mRGBACopyRowStride = mRGBARowStride;
                        // Done with copying
                        mRGBALock.readLock().unlock();
                        // Realloc and set descriptive information of I420
                        int i420DataSize = mWidth * mHeight * 3 / 2;
                        mI420Frame.realloc(i420DataSize);
                        mI420Frame.dataSize(i420DataSize);
                        mI420Frame.timeStamp(mRGBACopyTimestamp);
                        mI420Frame.width(mWidth);
                        mI420Frame.height(mHeight);
                        mI420Frame.rotationDegrees(0);
                        // Convert RGBA into I420
                        rgba2I420();
                        // Dispatch the converted frame "i420" to listeners
                        try {
                            // An IllegalStateException from a listener is logged and the loop goes
                            // on with the next image.
                            notifyFrameListeners(mI420Frame);
                        }catch (IllegalStateException e){
                            KewlLiveLogger.log(TAG,"notifyFrameListeners error "+mI420Frame.dataSize());
                           e.printStackTrace();

                        }

                        if (mPreviewMode && null != mLocalView) {
                            if (null == mTmpBmp) {
                                // The bitmap width comes from the row stride at 4 bytes per pixel,
                                // e.g. stride 2688 gives 672, so padded rows fit
                                // copyPixelsFromBuffer; it is created once and kept.
                                mTmpBmp = Bitmap.createBitmap(mRGBACopyRowStride / 4, mHeight, Bitmap.Config.ARGB_8888);
                            }
                            mTmpBmp.copyPixelsFromBuffer(mRGBACopy);
                            Matrix matrix = new Matrix();
                            matrix.postScale(-1f, 1f);
                            // Crops the padded bitmap back to mWidth x mHeight and mirrors it
                            // horizontally through postScale(-1, 1).
                            mOutputBmp = Bitmap.createBitmap(mTmpBmp, 0, 0, mWidth, mHeight, matrix,true);
                            // The posted runnable reads mOutputBmp when it runs, so it shows
                            // whichever bitmap was assigned last; mBaseHandler must be set
                            // whenever preview mode has a view.
                            mBaseHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (null != mLocalView) {
                                        mLocalView.setImageBitmap(mOutputBmp);
                                    }
                                }
                            });
                        }

                    }
                }

                // Thread.sleep
                try {
                    // The 5 ms sleep paces the polling; an interruption is ignored, so only
                    // mFeedStop ends the loop.
                    Thread.sleep(5);
                } catch (InterruptedException ignored) {
                }

            }// while

            KewlLiveLogger.log(TAG, "I420Reader feeding thread stopped.");

        }// run(=feeding)
    };// Runnable mImageFeedRunnable


    /**
     * Converts with fill set to false.
     */
    public void rgba2I420() {
        rgba2I420(false);
    }

    public void rgba2I420(boolean fill) {

        // Converts the feed copy, using its row stride, into the data of the reused I420 frame;
        // fill is passed through unchanged.
        CameraEncoder2.rgba2I420(
                mRGBACopy,
                mRGBACopyRowStride,
                mWidth,
                mHeight,
                mI420Frame.data(),
                fill
        );

    }

    /**
     * Handler that receives the preview-update runnables from the feed thread.
     */
    public void setBaseHandler(Handler baseHandler) {
        mBaseHandler = baseHandler;
    }

    public void setLocalView(ImageView localView) {
        mLocalView = localView;
    }

    public void setPreviewMode(boolean previewMode) {
        mPreviewMode = previewMode;
    }
}
