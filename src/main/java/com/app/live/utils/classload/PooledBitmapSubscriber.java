/*
 * Takes encoded bytes from the image pipeline and decodes them into a Bitmap. The bitmap is stored
 * in the shared memory cache ImageLoadUtils.memoryCacheLock under finalCacheKey and then reported
 * to an ImageUtils$LoadImageCallback. The cache's byte total is updated under the cache's own
 * monitor, then the cache is trimmed against a 5,242,880-byte (5 MiB) limit. Cancellation and
 * failure report a failure once, guarded by isReturn.
 */
package com.app.live.utils.classload;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.app.common.resource.BitmapUtils;
import com.app.letter.data.ContactInfo;
import com.app.live.StringDecryptor;
import com.app.live.utils.ExceptionHolder;
import com.app.view.LogUtil;
import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.memory.PooledByteBufferInputStream;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.request.ImageRequest;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

class PooledBitmapSubscriber extends BaseDataSubscriber<CloseableReference<PooledByteBuffer>> {
    boolean isReturn = false;
    final String finalCacheKey;
    final ImageUtils$LoadImageCallback listener;
    final ImageRequest imageRequest;
    public PooledBitmapSubscriber(String str, ImageUtils$LoadImageCallback callback, ImageRequest imageRequest2) {
        finalCacheKey = str;
        listener = callback;
        imageRequest = imageRequest2;
    }

    @Override
    public void onCancellation(@NotNull DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
        super.onCancellation(dataSource);
        if(listener != null && !isReturn) {
            listener.onLoadingFailed(imageRequest.getSourceUri().toString(), null, new ExceptionHolder(new NullPointerException(LogUtil.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
            isReturn = true;
        }
    }

    @Override
    public void onFailureImpl(@NotNull DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
        if(listener != null && !isReturn) {
            listener.onLoadingFailed(imageRequest.getSourceUri().toString(), null, new ExceptionHolder(new NullPointerException(LogUtil.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
            isReturn = true;
        }
    }

    @Override
    public void onNewResultImpl(@NotNull DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
        CloseableReference<PooledByteBuffer> result = dataSource.getResult();
        // A null result or buffer returns without calling the listener at all.
        if(result == null || result.get() == null) {
            return;
        }
        try {
            Bitmap bitmap = BitmapUtils.decodeStream(new PooledByteBufferInputStream(result.get()), 0, 0, null);
            if(bitmap != null) {
                ContactInfo cache = ImageLoadUtils.memoryCacheLock;
                String key = finalCacheKey;
                // A missing key is thrown inside the try, so the catch below turns it into a
                // failure report.
                if(key == null) {
                    throw new NullPointerException(LogUtil.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
                // Put the bitmap into the memory cache and keep its byte size up to date
                synchronized(cache) {
                    // Bytes are counted as height times row bytes. For example, a 100x100
                    // ARGB_8888 bitmap has 400 row bytes and adds 40,000; a replaced entry's bytes
                    // are then subtracted.
                    cache.size += bitmap.getHeight() * bitmap.getRowBytes();
                    Bitmap previous = (Bitmap) ((LinkedHashMap) cache.map).put(key, bitmap);
                    if(previous != null) {
                        cache.size -= previous.getHeight() * previous.getRowBytes();
                    }
                }
                // Trimming runs after the lock is released.
                cache.trimToSize(5242880);
                listener.onLoadingComplete(imageRequest.getSourceUri().toString(), null, bitmap);
            } else {
                String uriStr = imageRequest.getSourceUri().toString();
                // The same suffix rule as for animated loads applies: a matching URI reports
                // completion with a null bitmap, and any other URI reports failure.
                if(TextUtils.isEmpty(uriStr) || !uriStr.toLowerCase().endsWith(LogUtil.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    listener.onLoadingFailed(imageRequest.getSourceUri().toString(), null, new ExceptionHolder(new NullPointerException(LogUtil.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
                } else {
                    listener.onLoadingComplete(imageRequest.getSourceUri().toString(), null, bitmap);
                }
                isReturn = true;
            }
        } catch(Exception ex) {
            // Any exception from decoding or caching is reported as a failure and printed.
            listener.onLoadingFailed(imageRequest.getSourceUri().toString(), null, new ExceptionHolder(new NullPointerException(LogUtil.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
            ex.printStackTrace();
        } finally {
            // The pooled buffer reference is closed on every path once decoding is done.
            result.close();
        }

    }
}
