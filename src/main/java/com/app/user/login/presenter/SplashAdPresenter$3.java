/*
 * Deletes the whole cache-type download directory, the same path SplashAdPresenter$1 downloads
 * into, so any unzipped splash files there are removed.
 */
package com.app.user.login.presenter;

import com.app.common.download.DownloadUtil;
import com.app.common.webview.WebViewUtil;

import java.io.File;

class SplashAdPresenter$3 implements Runnable {
    final /* synthetic */ SplashAdPresenter this$0;

    public SplashAdPresenter$3(SplashAdPresenter splashAdPresenter) {
        this.this$0 = splashAdPresenter;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            String tag = SplashAdPresenter.TAG;
            DownloadUtil downloadUtil = DownloadUtil.getInstance();
            String str = DownloadUtil.cacheType;
            downloadUtil.getClass();
            WebViewUtil.deleteFile(new File(DownloadUtil.getDirPath(str, true)));
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
