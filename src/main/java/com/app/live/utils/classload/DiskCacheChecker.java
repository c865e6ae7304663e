/*
 * Asks an ImagePipeline whether the URI built from uriStr is in the disk cache, and passes the
 * answer as a boolean to an ImageUtils$DiskCacheCallback. The subscriber runs on the UI-thread
 * immediate executor, so the callback is delivered on the main thread. A result or a failure
 * produces a call, but cancellation produces none.
 */
package com.app.live.utils.classload;

import androidx.annotation.NonNull;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.datasource.DataSource;
import com.facebook.datasource.DataSubscriber;
import com.facebook.imagepipeline.core.ImagePipeline;

class DiskCacheChecker implements Runnable {
    final ImageUtils$DiskCacheCallback callback;
    final ImagePipeline imagePipeline;
    final String uriStr;
    public DiskCacheChecker(ImagePipeline pipeline, String str, ImageUtils$DiskCacheCallback diskCacheCallback) {
        imagePipeline = pipeline;
        uriStr = str;
        callback = diskCacheCallback;
    }

    @Override
    public void run() {
        imagePipeline.isInDiskCache(ImageLoadUtils.buildUri(uriStr)).subscribe(new DataSubscriber<Boolean>() {
            @Override
            public void onProgressUpdate(DataSource<Boolean> dataSource) {
            }

            @Override
            public void onCancellation(DataSource<Boolean> dataSource) {
            }

            @Override
            public void onNewResult(@NonNull DataSource<Boolean> dataSource) {
                // Only a finished source whose result is true counts as cached; a null, false or
                // unfinished result reports false.
                if(dataSource != null && dataSource.isFinished()) {
                    Boolean bool = dataSource.getResult();
                    if(bool != null && bool) {
                        callback.isInDiskCache(true);
                        return;
                    }
                }
                callback.isInDiskCache(false);
            }

            @Override
            public void onFailure(DataSource<Boolean> dataSource) {
                callback.isInDiskCache(false);
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }
}
