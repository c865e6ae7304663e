package com.torrovex.push.push.base;

import com.torrovex.push.http.Download;
import com.torrovex.push.http.HttpUpload;
import com.torrovex.push.push.CMPushLog;

/**
 * Hears the end of a registration report upload: when the push server took it, the register keeps
 * the registration as reported (applyRegisterState); otherwise it marks it as not reported
 * (setRegistrationState), so the next start reports again.
 */
final class RegReportObserver implements Download.DownloadObserver {
    private final PushRegister register;

    RegReportObserver(PushRegister register) {
        this.register = register;
    }

    @Override
    public void onEvent(int event, int rc, Object param) {
        if (event != HttpUpload.DOWNLOAD_END) {
            return;
        }
        CMPushLog.getInstance();
        CMPushLog.push();
        if (rc == HttpUpload.DOWNLOAD_OK) {
            register.applyRegisterState(register.reportType);
        } else {
            register.setRegistrationState(register.reportType);
        }
    }
}
