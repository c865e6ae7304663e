/*
 * Callbacks for one request's start, failure, finish and progress.
 */
package com.app.animation.download;

/**
 * 文件下载监听器
 */
public interface DownloadListener {

    /**
     * Shared instance whose methods do nothing, for callers wanting no notifications.
     */
    public static final DownloadListener NO_OP_LISTENER = new OnDownloadListener$1();

    void onDownloadStart(DownloadInfo info);

    void onDownloadFail(DownloadInfo info);

    void onDownloadFinish(DownloadInfo info);

    void onProgress(DownloadInfo info);
}
