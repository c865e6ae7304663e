/*
 * Holds one download request: its resource url and the listener told of its outcome.
 */
package com.app.animation.download;

public final class DownloadInfo {

    public DownloadListener listener;

    public String resourceUrl;

}
