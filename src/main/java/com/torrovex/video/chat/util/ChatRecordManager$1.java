/*
 * Download listener that forwards each state change to the observer given at construction and
 * skips it when that observer is null, so callers may pass no observer.
 */
package com.torrovex.video.chat.util;

import com.app.common.download.DownloadStateListener;
import com.app.common.download.DownloadTask;

class ChatRecordManager$1 implements DownloadStateListener {
    final ChatRecordManager recordManager;
    final DownloadStateListener observer;

    public ChatRecordManager$1(ChatRecordManager recordManager, DownloadStateListener observer) {
        this.recordManager = recordManager;
        this.observer = observer;
    }

    @Override
    public void onDownloadStateChanged(DownloadTask task) {
        // The observer is read into a local before the null check and the call.
        DownloadStateListener listener = this.observer;
        if (listener != null) {
            listener.onDownloadStateChanged(task);
        }

    }
}
