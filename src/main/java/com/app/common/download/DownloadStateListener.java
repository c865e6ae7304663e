/*
 * Single callback that receives the DownloadTask itself; a task holds one in its listener field.
 */
package com.app.common.download;

/**
 * 监听下载状态
 */
public interface DownloadStateListener {

    void onDownloadStateChanged(DownloadTask task);

}
