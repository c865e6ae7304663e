/*
 * Posted task that puts a sticker cell into status 4 and shows the download task's progress on it.
 */
package com.app.live.activity;

import com.app.common.download.DownloadTask;
import com.app.sticker.view.StickersItemView2;

class UpLiveActivity$53 implements Runnable {
    final StickersItemView2 itemView;
    final UpLiveActivity activity;
    final DownloadTask downloadTask;

    public UpLiveActivity$53(UpLiveActivity uplivingactivity, StickersItemView2 stickersItemView2, DownloadTask downloadTask) {
        this.activity = uplivingactivity;
        this.itemView = stickersItemView2;
        this.downloadTask = downloadTask;
    }

    public void run() {
        this.itemView.setStatus((byte) 4);
        // The percent is scaled to a fraction; the `1.0f` forces float math, so 45 gives 0.45
        // instead of truncating to 0.
        this.itemView.setDownloadProgress(downloadTask.getProgress() * 1.0f / 100.0f);
    }
}
