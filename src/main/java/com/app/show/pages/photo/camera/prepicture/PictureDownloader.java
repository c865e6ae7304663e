/*
 * Checks whether the image for a URL is already in Fresco's main disk cache and reports the answer
 * to a ValueCallback as a Boolean, always on the main thread. If the image is missing, it sends an
 * HTTP download message that targets the cache file path. The cache path is found by reaching into
 * Fresco's disk storage through reflection. enqueueUrls adds non-empty URLs to a shared queue
 * under a lock, and starts a DownloadPictureUrl$DownloadTaskThread built with this instance when
 * none is alive.
 */
package com.app.show.pages.photo.camera.prepicture;

import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.ValueCallback;

import com.app.common.http.HttpClient;
import com.app.common.run.MainThreadHandler;
import com.app.http.check.CheckConstants;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.live.utils.classload.ImageLoadUtils;
import app.crypto6.StringFogDecryptor;
import com.facebook.cache.common.CacheKeyUtil;
import com.facebook.cache.disk.DefaultDiskStorage;
import com.facebook.cache.disk.DiskStorageCache;
import com.facebook.cache.disk.DynamicDefaultDiskStorage;
import com.facebook.cache.disk.FileCache;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.core.DiskCachesStore;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class PictureDownloader {
    public static final int INITIAL_STATE = 0;
    /**
     * Worker thread for the queue; enqueueUrls replaces it only when it is null or no longer
     * alive.
     */
    public DownloadPictureUrl$DownloadTaskThread downloadThread;
    /**
     * Guards urlQueue and downloadThread inside enqueueUrls.
     */
    public final Object lock = new Object();
    public final LinkedList urlQueue = new LinkedList();

    /**
     * Reports false for an empty URL, a missing image pipeline, a cache key that does not map to
     * exactly one resource id, or a path that could not be resolved. Reports true as soon as the
     * cached file exists. Otherwise it hands the download to HttpClient, which receives the
     * callback.
     */
    public static void downloadPicture(PictureDownloader pictureDownloader, String url, ValueCallback valueCallback) {
        String fileUrl;
        Uri uri;
        ImageRequest imageRequest;
        if (TextUtils.isEmpty(url)) {
            pictureDownloader.notifyResult(valueCallback, false);
        } else {
            // The converted URL is used when it is non-empty, and the original URL otherwise, so
            // both lead to a valid Uri.
            fileUrl = CheckConstants.convertUrl(url);
            if (TextUtils.isEmpty(fileUrl)) {
                uri = ImageLoadUtils.buildUri(url);
            } else {
                uri = ImageLoadUtils.buildUri(fileUrl);
            }
            imageRequest = ImageRequestBuilder.newBuilderWithSource(uri).build();
            if (Fresco.getImagePipeline() == null) {
                pictureDownloader.notifyResult(valueCallback, false);
            } else {
                // The path lookup below takes a single resource id, so a key with zero or several
                // ids is treated as a failure.
                List resourceIds = CacheKeyUtil.getResourceIds(DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(imageRequest, null));
                if (resourceIds == null || resourceIds.size() != 1) {
                    pictureDownloader.notifyResult(valueCallback, false);
                } else {
                    // fileUrl is reused: it first holds the resource id, then the resolved file
                    // path.
                    fileUrl = (String) resourceIds.get(0);
                    File file = null;
                    try {
                        FileCache mainFileCache = ImagePipelineFactory.getInstance().getDiskCachesStoreSupplier().get().getMainFileCache();
                        Field declaredField;
                        Object obj;
                        Method declaredMethod;
                        Object objectCache;
                        Method method;
                        // Resolve the cached file path through Fresco's non-public disk storage members
                        if (mainFileCache instanceof DiskStorageCache) {
                            DiskStorageCache cache = (DiskStorageCache) mainFileCache;
                            declaredField = DiskStorageCache.class.getDeclaredField(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            declaredField.setAccessible(true);
                            obj = (DynamicDefaultDiskStorage) declaredField.get(cache);
                            declaredMethod = DynamicDefaultDiskStorage.class.getDeclaredMethod(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new Class[0]);
                            declaredMethod.setAccessible(true);
                            objectCache = (DefaultDiskStorage) declaredMethod.invoke(obj, new Object[0]);
                            // The third lookup maps the resource id to a path string, which
                            // replaces fileUrl.
                            method = DefaultDiskStorage.class.getDeclaredMethod(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new Class[]{String.class});
                            method.setAccessible(true);
                            fileUrl = (String) method.invoke(objectCache, new Object[]{fileUrl});
                            if (fileUrl == null) {
                                pictureDownloader.notifyResult(valueCallback, false);
                            }
                            file = new File(fileUrl);
                        }
                        // The image is already on disk, so no download is needed and the method
                        // returns here.
                        if (file.exists()) {
                            pictureDownloader.notifyResult(valueCallback, true);
                            return;
                        }
                    } catch (Exception e) {
                    }
                    // A reflection failure before the File is built leaves file null, which is
                    // reported as false.
                    if (file == null) {
                        pictureDownloader.notifyResult(valueCallback, false);
                    } else {
                        // The message carries the full URI string, the cache file to write and the
                        // callback to notify.
                        HttpClient.getInstance().send(new DownloadPictureUrl$DownloadImageMsg(pictureDownloader, uri.toString(), file, valueCallback));
                    }
                }
            }
        }
    }

    static {
        StringFogDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    }

    public static PictureDownloader getInstance() {
        return DownloadPictureUrl$DownloadUtilHolder.instance;
    }

    /**
     * A null or empty list does nothing and empty strings are skipped. The lock is taken once per
     * URL, and duplicates are not filtered.
     */
    public final void enqueueUrls(List list) {
        if (list != null && list.size() != 0) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                if (!TextUtils.isEmpty(str)) {
                    synchronized (this.lock) {
                        this.urlQueue.offer(str);
                        StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        // While a worker is alive, further calls only add to the queue.
                        if (this.downloadThread == null || !this.downloadThread.isAlive()) {
                            this.downloadThread = new DownloadPictureUrl$DownloadTaskThread(this, new DownloadPictureUrl$1(this), null);
                            this.downloadThread.start();
                        }
                    }
                }
            }
        }
    }

    /**
     * Calls the callback directly on the main thread and posts it there otherwise. The callback
     * must be non-null.
     */
    public final void notifyResult(ValueCallback valueCallback, boolean success) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            valueCallback.onReceiveValue(Boolean.valueOf(success));
            return;
        }
        MainThreadHandler.post(new DownloadPictureUrl$2(this, valueCallback, success));
    }
}
