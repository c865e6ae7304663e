/*
 * Worker thread that drains the shared PictureDownloader's urlQueue one URL at a time and
 * downloads each picture not already in the image disk cache. Each pass takes the queue head under
 * the downloader's lock and skips empty URLs and cached files. Otherwise it starts
 * PictureDownloader.downloadPicture and parks until that download's callback unparks it. When it
 * finds the queue empty, it calls its own callback with true and ends. Other threads should add
 * URLs under the same lock, since this thread reads the queue only while holding it.
 */
package com.app.show.pages.photo.camera.prepicture;

import android.text.TextUtils;
import android.webkit.ValueCallback;

import app.crypto6.StringFogDecryptor;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.live.utils.classload.ImageLoadUtils;

import java.io.File;
import java.util.LinkedList;
import java.util.concurrent.locks.LockSupport;

class DownloadPictureUrl$DownloadTaskThread extends Thread {
    private static final String NAME = StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    final PictureDownloader downloader;
    /**
     * Called once with true when the queue runs dry; if it is null, the thread just ends.
     */
    private ValueCallback<Boolean> mCallback;

    /**
     * The third argument is not used; this constructor only forwards to the private one.
     */
    public DownloadPictureUrl$DownloadTaskThread(PictureDownloader downloader, ValueCallback valueCallback, DownloadPictureUrl$1 ignored) {
        this(downloader, valueCallback);
    }

    private DownloadPictureUrl$DownloadTaskThread(PictureDownloader downloader, ValueCallback valueCallback) {
        super();
        this.downloader = downloader;
        setName(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        this.mCallback = valueCallback;
    }

    @Override
    public void run() {
        super.run();
        StringFogDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        while (true) {
            // The lock and the queue belong to the holder's shared instance, not to
            // this.downloader, so every worker thread drains the same queue.
            Object lock = DownloadPictureUrl$DownloadUtilHolder.instance.lock;
            synchronized (lock) {
                LinkedList queue = DownloadPictureUrl$DownloadUtilHolder.instance.urlQueue;
                // The empty check and the poll happen under one hold of the lock, so no other
                // holder of the lock can change the queue between them.
                if (queue.size() == 0) {
                    StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    ValueCallback<Boolean> callback = this.mCallback;
                    if (callback != null) {
                        // Reports true even if some downloads failed, because the result of each
                        // download is not kept.
                        callback.onReceiveValue(true);
                    }
                    return;
                }
                // poll removes the head; the cast assumes the queue holds only Strings.
                String url = (String) queue.poll();
                // Null or empty entries are dropped. continue leaves the synchronized block and
                // goes straight to the next entry without parking.
                if (TextUtils.isEmpty(url)) {
                    StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    continue;
                }
                // A URL whose cached file already exists is removed from the queue without a
                // download; a null cache file counts as not cached.
                File diskCacheFile = ImageLoadUtils.getDiskCacheFile(url);
                if (diskCacheFile != null && diskCacheFile.exists()) {
                    StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    continue;
                }
                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // The download starts while the lock is still held. The lock is released before
                // parking, so other threads can add URLs in the meantime.
                PictureDownloader.downloadPicture(this.downloader, url, new ValueCallback<Boolean>() {
                    @Override
                    public void onReceiveValue(Boolean result) {
                        StringFogDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "", LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
                        // Ignores the Boolean. If this runs before the worker reaches park,
                        // LockSupport keeps the permit and the later park returns at once, so a
                        // fast callback cannot leave the thread waiting.
                        LockSupport.unpark(DownloadPictureUrl$DownloadTaskThread.this);
                    }
                });
            }
            // wait until the running download reports back
            LockSupport.park(this);
        }
    }
}
