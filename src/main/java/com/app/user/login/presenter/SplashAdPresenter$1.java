/*
 * Queues a download of the splash asset at val$downloadUrl and records that URL in
 * CrashPrefs.crashStringg2. When the URL differs from the recorded one, it logs the old value and
 * runs the presenter's fallbackRunnable before queueing. The download goes to the directory that
 * SplashAdPresenter$3 deletes and reports progress to the presenter's downloadListener.
 */
package com.app.user.login.presenter;

import android.text.TextUtils;

import com.app.BloodEyeApplication;
import com.app.common.download.DownloadInfo;
import com.app.common.download.DownloadInfo$Builder;
import com.app.common.download.DownloadStateListener;
import com.app.common.download.DownloadUtil;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;

class SplashAdPresenter$1 implements Runnable {
    final /* synthetic */ SplashAdPresenter this$0;
    final /* synthetic */ String val$downloadUrl;

    public SplashAdPresenter$1(SplashAdPresenter splashAdPresenter, String str) {
        this.this$0 = splashAdPresenter;
        this.val$downloadUrl = str;
    }

    @Override // java.lang.Runnable
    public void run() {
        String string = CrashPrefs.getInstance(BloodEyeApplication.context).getString(CrashPrefs.crashStringg2, "");
        // TextUtils.equals treats two nulls as equal, so a null URL with nothing recorded skips
        // the fallback, but an empty recorded value and a null URL do not match.
        if (!TextUtils.equals(this.val$downloadUrl, string)) {
            com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + string);
            this.this$0.fallbackRunnable.run();
        }
        // The archive is downloaded to external storage, unzipped, and then the zip is deleted.
        DownloadInfo$Builder builder = new DownloadInfo$Builder(this.val$downloadUrl).delZip(true).extStorage(true).unzip(true);
        String tag = SplashAdPresenter.TAG;
        DownloadUtil downloadUtil = DownloadUtil.getInstance();
        String str = DownloadUtil.cacheType;
        downloadUtil.getClass();
        // Output directory and type both come from DownloadUtil.cacheType, and the priority is 1.
        DownloadInfo downloadInfo = builder.outputDir(DownloadUtil.getDirPath(str, true)).type(str).priority(1).build();
        DownloadUtil downloadUtil2 = DownloadUtil.getInstance();
        DownloadStateListener downloadListener = this.this$0.downloadListener;
        downloadUtil2.getClass();
        DownloadUtil.sendTaskMessage(downloadInfo, downloadListener);
        // The URL is recorded only after the task is queued, so the next run with the same URL
        // skips the fallback.
        CrashPrefs.getInstance(BloodEyeApplication.context).putStringAndRecord(CrashPrefs.crashStringg2, this.val$downloadUrl);
    }
}
