/*
 * Unchecked exception that keeps a reference to the PictureDownloader it concerns. Its message is
 * built at run time by StringFogDecryptor.decryptPair.
 */
package com.app.show.pages.photo.camera.prepicture;

import app.crypto6.StringFogDecryptor;
import com.app.live.StringDecryptor;

public class DownloadPictureUrl$FrescoUpgradeCheckException extends RuntimeException {
    final PictureDownloader downloader;

    public DownloadPictureUrl$FrescoUpgradeCheckException(PictureDownloader pictureDownloader) {
        super(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        this.downloader = pictureDownloader;
    }
}
