/*
 * Receives every unity pack download state change passed on by DownLoadUnityPackListener, null
 * tasks included.
 */
package com.app.show.pages.photo.camera.face;

import com.app.common.download.DownloadTask;

public interface StickerManager$onUnityPackResDownloadCallBack {
        void onDownloadStateChanged(DownloadTask task);
    }
