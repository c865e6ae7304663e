package com.torrovex.push.push.base;

import com.torrovex.push.http.Download;
import com.torrovex.push.http.HttpUpload;
import com.torrovex.push.push.CMPushLog;

/** The observer of reports that need nothing done with their answer: the end is only logged. */
final class DefaultReportObserver implements Download.DownloadObserver {
    private final PushRegister register;

    DefaultReportObserver(PushRegister register) {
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
