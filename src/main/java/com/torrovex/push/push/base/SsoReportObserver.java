package com.torrovex.push.push.base;

import com.torrovex.push.http.Download;
import com.torrovex.push.http.HttpUpload;
import com.torrovex.push.push.CMPushLog;

/**
 * Hears the end of an SSO token report upload: when the push server took it, the register saves the
 * open id and token it reported (cleared again for an unregister report).
 */
final class SsoReportObserver implements Download.DownloadObserver {
    private final PushRegister register;

    SsoReportObserver(PushRegister register) {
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
            register.saveSsoToken(register.reportType, register.openId, register.ssoToken);
        }
    }
}
