/*
 * Logs sticker download progress under StickerManager's class name. A waiting task produces a
 * debug line with its tag, and a completed task produces a line with its tag and its flags. Null
 * tasks and all other states produce nothing.
 */
package com.app.show.pages.photo.camera.face;

import com.app.beam.data.BeamDataUtils;
import com.app.common.download.DownloadStateListener;
import com.app.common.download.DownloadTask;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;

class StickerDownloadStateListener implements DownloadStateListener {

    public StickerDownloadStateListener(StickerManager manager) {
        this.manager = manager;
    }

    @Override
    public void onDownloadStateChanged(DownloadTask task) {
        if (task == null) {
            return;
        }
        // Waiting is tested before completed, so a task that reports both is logged only as
        // waiting.
        if (task.isWaiting()) {
            com.ralviria.recordlib.service.util.ModuleLog.debug(StickerManager.CLASS_NAME,
                    LiveStringUtils.buildDecrypted("", "", StringDecryptor.decrypt("", ""), new StringBuilder(), task.tag));
        } else if (task.isCompleted()) {
            StringBuilder builder = new StringBuilder();
            LiveStringUtils.appendDecryptedWith("", "", StringDecryptor.decrypt("", ""), builder, task.tag);
            LiveStringUtils.appendDecrypted("", "", StringDecryptor.decrypt("", ""), builder);
            BeamDataUtils.appendAndLog(builder, StickerManager.CLASS_NAME, task.flags);
        }
    }

    final StickerManager manager;
}
