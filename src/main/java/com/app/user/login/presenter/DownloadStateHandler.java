/*
 * Copies a download task's state into a boolean CrashPrefs flag under suffixText: false for status
 * 2 and true while the task is waiting. On completion it only writes a debug log under
 * SplashAdPresenter's tag.
 */
package com.app.user.login.presenter;

import com.app.BloodEyeApplication;
import com.app.common.download.DownloadStateListener;
import com.app.common.download.DownloadTask;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.ralviria.recordlib.service.util.ModuleLog;

public final class DownloadStateHandler implements DownloadStateListener {
    @Override
    public final void onDownloadStateChanged(DownloadTask downloadTask) {
        int status = downloadTask.status;
        // Status 2 is tested first, so it wins over isWaiting, and any other state writes nothing.
        if (status == 2) {
            CrashPrefs.getInstance(BloodEyeApplication.context).putBooleanAndRecord(CrashPrefs.suffixText, false);
        } else if (downloadTask.isWaiting()) {
            CrashPrefs.getInstance(BloodEyeApplication.context).putBooleanAndRecord(CrashPrefs.suffixText, true);
        } else if (downloadTask.isCompleted()) {
            ModuleLog.debug(SplashAdPresenter.TAG, StringDecryptor.decrypt("", "") + downloadTask);
        }
    }
}
