/*
 * Turns a bitmap-load completion into a File for the loaded image and hands it to an
 * ImageUtils$LoadDiskFileCallback. A file URI is resolved directly to its path. Any other URI is
 * looked up by the request's encoded cache key in the main disk cache, retrying while the entry is
 * absent. Both results and failures are posted to the main thread, and the view argument is
 * dropped on the way.
 */
package com.app.live.utils.classload;

import android.graphics.Bitmap;
import android.view.View;

import com.app.common.run.MainThreadHandler;
import com.app.live.StringDecryptor;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.LimitValue;
import com.app.view.LogUtil;
import com.facebook.binaryresource.BinaryResource;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.core.DiskCachesStore;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.request.ImageRequest;

import java.io.File;

class DiskFileLoader implements ImageUtils$LoadImageCallback {
    final ImageUtils$LoadDiskFileCallback listener;
    final ImageRequest imageRequest;

    public DiskFileLoader(ImageUtils$LoadDiskFileCallback callback, ImageRequest imageRequest2) {
        listener = callback;
        imageRequest = imageRequest2;
    }

    @Override
    public void onLoadingComplete(String uriStr, View imageView, Bitmap bitmap) {
        if(listener == null) {
            return;
        }
        File cachedFile = null;
        // For a file URI, the prefix is stripped to get a path, which is accepted only if it names
        // an existing regular file.
        if(uriStr.startsWith(ImageUtils$FrescoScheme.FILE.getScheme())) {
            File file = new File(uriStr.replace(ImageUtils$FrescoScheme.FILE.getUriPrefix(), ""));
            if(file.exists() && file.isFile()) {
                cachedFile = file;
            }
        } else {
            // The file may not be in the disk cache yet, so poll a few times with growing delays
            int retry = 0;
            do {
                LimitValue limitValue = ImageLoadUtils.screenSize;
                CacheKey cacheKey = DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(imageRequest, null);
                BinaryResource resource = ImagePipelineFactory.getInstance().getDiskCachesStoreSupplier().get().getMainFileCache().getResource(cacheKey);
                // The cached entry is assumed to be file-backed, so its resource is cast to get
                // the underlying File.
                cachedFile = resource != null ? ((FileBinaryResource) resource).getFile() : null;
                if(cachedFile != null) {
                    break;
                }
                try {
                    // The delay grows by 100 ms per attempt: 200, 300, 400, 500, 600 and 700 ms.
                    // That makes six lookups and up to 2.7 s of waiting before the file is left
                    // null.
                    Thread.sleep(((long)(retry * 100)) + 200);
                } catch(InterruptedException e) {
                    // An interrupt is printed and the polling continues.
                    e.printStackTrace();
                }
                retry++;
            } while(retry <= 5);
        }
        final File finalCacheFile = cachedFile;
        // A null file at this point becomes a failure report rather than a completion.
        MainThreadHandler.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if(finalCacheFile != null) {
                    listener.onLoadingComplete(uriStr, bitmap, finalCacheFile);
                } else {
                    listener.onLoadingFailed(uriStr, new ExceptionHolder(new NullPointerException(LogUtil.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
                }
            }
        });
    }

    @Override
    public void onLoadingFailed(String uriStr, View imageView, ExceptionHolder failReason) {
        MainThreadHandler.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if(listener != null) {
                    listener.onLoadingFailed(uriStr, failReason);
                }
            }
        });
    }
}
