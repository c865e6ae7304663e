/*
 * Translates a download task's state changes into calls on an optional
 * BgmPresenter$OnBgmDownloadListener. The task is tested against four states in a fixed order and
 * only the first match is reported. A null listener turns every branch into a no-op, and a task
 * that matches none of the states produces no call.
 */
package com.app.shortvideo.presenter;

import com.app.common.download.DownloadStateListener;
import com.app.common.download.DownloadTask;

class BgmPresenter$2 implements DownloadStateListener {
    final BgmPresenter presenter;
    final BgmPresenter$OnBgmDownloadListener listener;

    public BgmPresenter$2(BgmPresenter bgmPresenter, BgmPresenter$OnBgmDownloadListener onBgmDownloadListener) {
        this.presenter = bgmPresenter;
        this.listener = onBgmDownloadListener;
    }

    @Override
    public void onDownloadStateChanged(DownloadTask downloadTask) {
        StringBuilder stringBuilder;
        if (downloadTask.isWaiting()) {
            if (this.listener != null) {
                this.listener.onDownloadSuccess();
            }
        } else if (downloadTask.isCompleted()) {
            if (this.listener != null) {
                stringBuilder = new StringBuilder();
                // The task's flags value is turned into text and passed as the error message.
                stringBuilder.append(downloadTask.flags);
                stringBuilder.append("");
                this.listener.onDownloadError(stringBuilder.toString());
            }
        } else if (downloadTask.status == 2) {
            if (this.listener != null) {
                this.listener.onDownloadProgress(downloadTask.getProgress());
            }
        } else if (downloadTask.status == 1 && this.listener != null) {
            this.listener.onDownloadStarted();
        }
    }
}
