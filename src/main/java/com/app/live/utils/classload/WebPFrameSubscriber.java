/*
 * Decodes a single frame of an animated WebP from the pipeline's encoded bytes and reports it as a
 * Bitmap to an ImageUtils$LoadImageBitmapCallback. The frame is chosen by its index from the
 * start, else by its index from the end, else by a default index. Empty data, or all three indexes
 * out of range, ends in onLoadingFailed with the stored URL. Cancellation and data-source failure
 * report failure too.
 */
package com.app.live.utils.classload;

import android.graphics.Bitmap;

import com.app.live.StringDecryptor;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.LimitValue;
import com.app.view.LogUtil;
import com.facebook.animated.webp.WebPFrame;
import com.facebook.animated.webp.WebPImage;
import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;

class WebPFrameSubscriber extends BaseDataSubscriber<CloseableReference<PooledByteBuffer>> {
    /**
     * Frame index counted from the first frame; it is used when it lies in 0..frameCount-1.
     */
    final int headFrameIndex;
    /**
     * Frame index counted back from the last frame, where 0 means the last frame.
     */
    final int tailFrameIndex;
    /**
     * Fallback index, used only when neither of the other two is in range.
     */
    final int defaultFrameIndex;
    final ImageUtils$LoadImageBitmapCallback callback;
    final String url;

    public WebPFrameSubscriber(int headFrameIndex2, int tailFrameIndex2, int defaultFrameIndex2, ImageUtils$LoadImageBitmapCallback loadImageListener, String uriStr) {
        headFrameIndex = headFrameIndex2;
        tailFrameIndex = tailFrameIndex2;
        defaultFrameIndex = defaultFrameIndex2;
        callback = loadImageListener;
        url = uriStr;
    }

    @Override
    public void onCancellation(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
        if(callback != null) {
            callback.onLoadingFailed(url, new ExceptionHolder(new RuntimeException(LogUtil.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
        }
    }

    @Override
    public void onFailureImpl(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
        if(callback != null) {
            callback.onLoadingFailed(url, new ExceptionHolder(new RuntimeException(LogUtil.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
        }
    }

    @Override
    public void onNewResultImpl(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
        Bitmap bitmap = null;
        CloseableReference<PooledByteBuffer> result = dataSource.getResult();
        if(result != null && result.get() != null) {
            PooledByteBuffer buffer = result.get();
            // The WebP image is read straight from the buffer's native memory address and size; a
            // zero address or an empty buffer skips decoding.
            long nativePtr = buffer.getNativePtr();
            int size = buffer.size();
            int headFrame = headFrameIndex;
            int tailFrame = tailFrameIndex;
            int defalutFrame = defaultFrameIndex;
            LimitValue limitValue = ImageLoadUtils.screenSize;
            if(0 != nativePtr && size > 0) {
                WebPImage image = WebPImage.createFromNativeMemory(nativePtr, size, null);
                int frameCount = image.getFrameCount();
                if(frameCount > 0) {
                    // Pick the head frame, else the frame counted from the tail, else the default frame
                    if(headFrame < 0 || headFrame >= frameCount) {
                        if(tailFrame >= 0 && tailFrame < frameCount) {
                            // With 10 frames, tailFrameIndex 0 selects frame 9 and tailFrameIndex
                            // 3 selects frame 6.
                            headFrame = frameCount - tailFrame - 1;
                        } else {
                            if(defalutFrame < 0 || defalutFrame >= frameCount) {
                                // -1 marks that no index is valid, so the range check below leaves
                                // bitmap null and a failure is reported.
                                headFrame = -1;
                            } else {
                                headFrame = defalutFrame;
                            }
                        }
                    }
                    if(headFrame >= 0 && headFrame < frameCount) {
                        WebPFrame webPFrame = image.getFrame(headFrame);
                        int imageHeight = image.getHeight();
                        // The bitmap covers the image's full canvas size, and the chosen frame is
                        // rendered into it at that size.
                        bitmap = Bitmap.createBitmap(image.getWidth(), imageHeight, Bitmap.Config.ARGB_8888);
                        webPFrame.renderFrame(bitmap.getWidth(), imageHeight, bitmap);
                    }
                }
            }
            // The data source is closed once decoding has been attempted on a non-empty result.
            dataSource.close();
        }
        // Each new result ends in one callback: completion when a frame was rendered, failure
        // otherwise.
        if(callback != null) {
            if(bitmap != null) {
                callback.onLoadingComplete(url, bitmap);
            } else {
                callback.onLoadingFailed(url, new ExceptionHolder(new RuntimeException(LogUtil.combine(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")))));
            }
        }
    }

    @Override
    public void onProgressUpdate(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
    }
}
