/*
 * Listens for download state changes of the splash asset and logs each task once it is no longer
 * waiting and reports itself finished.
 */
package com.app.user.login.presenter;

import com.app.common.download.DownloadStateListener;
import com.app.common.download.DownloadTask;
import com.app.live.StringDecryptor;

class SplashAdPresenter$2 implements DownloadStateListener {
    final /* synthetic */ SplashAdPresenter this$0;

    public SplashAdPresenter$2(SplashAdPresenter splashAdPresenter) {
        this.this$0 = splashAdPresenter;
    }

    @Override // com.app.common.download.DownloadStateListener
    public void onDownloadStateChanged(DownloadTask downloadTask) {
        // Log tasks that finished without success
        if (!downloadTask.isWaiting() && downloadTask.isFinished()) {
            // Only logs the task's string form; the task is not retried or removed here.
            com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + downloadTask.toString());
        }
    }
}
