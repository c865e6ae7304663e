/*
 * Holds the shared PictureDownloader, built on first use of this holder class.
 */
package com.app.show.pages.photo.camera.prepicture;

class DownloadPictureUrl$DownloadUtilHolder {
    static final PictureDownloader instance = new PictureDownloader();

    private DownloadPictureUrl$DownloadUtilHolder() {
    }
}
