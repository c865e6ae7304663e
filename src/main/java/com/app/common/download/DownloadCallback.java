/*
 * Callback contract for a download's finished path, progress and failure.
 */
package com.app.common.download;

public interface DownloadCallback {
     void downLoadOk(String path);

     void downloadProgress(float current, float total);

     void downloadError();
}
