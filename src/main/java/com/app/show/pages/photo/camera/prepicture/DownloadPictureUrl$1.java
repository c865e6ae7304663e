/*
 * ValueCallback that clears the downloader's downloadThread field when called. It ignores the
 * Boolean, so success and failure are handled the same way.
 */
package com.app.show.pages.photo.camera.prepicture;

import android.webkit.ValueCallback;

class DownloadPictureUrl$1 implements ValueCallback<Boolean> {
    final PictureDownloader downloader;

    @Override
    public void onReceiveValue(Boolean result) {
        downloader.downloadThread = null;
    }

    public DownloadPictureUrl$1(PictureDownloader downloader) {
        this.downloader = downloader;
    }
}
