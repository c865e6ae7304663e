/*
 * Base state for one file download: URL, target path, observer, bytes received, result message,
 * and a volatile cancel flag that reads the same across threads.
 */
package com.cm.show.pages.photo.camera.sticker.http;

public abstract class Download {


    protected int downloadedBytes;


    protected DownloadObserver observer;


    protected String filePath;

    protected volatile boolean cancelled;

    protected String resultMessage;


    protected String url;

    public final boolean isCancelled() {
        return this.cancelled;
    }

    public static interface DownloadObserver {


        public void onStatusChanged(int status, int retCode, int size);
    }
}
