package com.torrovex.push.push.base;

import com.torrovex.push.http.Download;
import com.torrovex.push.http.HttpUpload;
import com.torrovex.push.push.CMPushLog;

/** Hears the end of a push action report upload (a shown or opened push); its result is only logged. */
final class ActionReportObserver implements Download.DownloadObserver {
    private final PushRegister register;

    ActionReportObserver(PushRegister register) {
        this.register = register;
    }

    @Override
    public void onEvent(int event, int rc, Object param) {
        if (event == HttpUpload.DOWNLOAD_END) {
            CMPushLog.getInstance();
            CMPushLog.push();
        }
    }
}
