/*
 * Builds a DownloadInfo carrying the resource url, rejecting a url that is null or empty.
 */
package com.app.animation.download;

import android.text.TextUtils;

import com.app.live.StringDecryptor;

import app.crypto.StringFogHelper;

public class DownloadInfo$Builder {

    private String resourceUrl;
    private int tryCount;

    public DownloadInfo$Builder setResourceUrl(String url) {
        resourceUrl = url;
        return this;
    }

    public DownloadInfo$Builder setTryCount(int count) {
        tryCount = count;
        return this;
    }

    public final DownloadInfo build() {
        // TextUtils.isEmpty treats null and "" alike, so both throw IllegalArgumentException here.
        if (TextUtils.isEmpty(resourceUrl)) {
            throw new IllegalArgumentException(StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        final DownloadInfo info = new DownloadInfo();
        // Only the url is copied; listener stays null until startDownload sets it.
        info.resourceUrl = resourceUrl;
        return info;
    }
}
