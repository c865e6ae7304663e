/*
 * Receives a download's outcome: the finished file path, an error, or progress paired with a
 * second scale value.
 */
package com.app.shortvideo;

public interface ShortDownLoadVidManager$DownLoadCallback {
    void downLoadOk(String str);

    void downloadError();

    void downloadProgress(float f, float f2);
}
