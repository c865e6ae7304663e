/*
 * Posted task that puts a filter cell into status 4 and sets its progress from the download task.
 * The view, the task and the activity are fixed when the task is built.
 */
package com.app.live.activity;

import com.app.KeyedValueHelpers;
import com.app.common.download.DownloadTask;
import com.app.filter.view.FilterItemView;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class UpLiveActivity$56 implements Runnable {
    final FilterItemView filterItemView;
    final UpLiveActivity activity;
    final DownloadTask downloadTask;

    public UpLiveActivity$56(UpLiveActivity uplivingactivity, DownloadTask downloadTask, FilterItemView filterItemView) {
        this.activity = uplivingactivity;
        this.downloadTask = downloadTask;
        this.filterItemView = filterItemView;
    }

    public void run() {
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        downloadTask.getProgress();
        String str = downloadTask.tag;
        this.filterItemView.setStatus((byte) 4);
        // `getProgress()` is read as a percent and scaled to a fraction; for example 80 becomes
        // 0.8f, and the float multiply keeps it from truncating to 0.
        this.filterItemView.setProgress(downloadTask.getProgress() * 1.0f / 100.0f);
    }
}
