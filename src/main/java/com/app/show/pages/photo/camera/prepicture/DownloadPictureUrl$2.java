/*
 * Runnable that hands a Boolean, fixed at construction, to a ValueCallback. The result is
 * delivered on whichever thread executes run.
 */
package com.app.show.pages.photo.camera.prepicture;

import android.webkit.ValueCallback;

class DownloadPictureUrl$2 implements Runnable {
    final PictureDownloader downloader;
    final ValueCallback callback;
    final boolean result;

    public DownloadPictureUrl$2(PictureDownloader downloader, ValueCallback callback, boolean result) {
        this.downloader = downloader;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        this.callback.onReceiveValue(this.result);
    }
}
