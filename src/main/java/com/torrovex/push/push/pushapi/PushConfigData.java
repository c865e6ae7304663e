package com.torrovex.push.push.pushapi;

import android.text.TextUtils;

/**
 * The settings push registration starts with (IPushService.start): the sender id the device
 * registers under, the app flag sent with reports, and the addresses the registration, action and
 * SSO token reports are uploaded to.
 */
public class PushConfigData {
    public String appId;
    public String appFlag;
    public String regReportUrl;
    public String actionReportUrl;
    public String ssoReportUrl;

    /** A config can start registration only with a sender id and the address registrations go to. */
    public boolean isValid() {
        return !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(regReportUrl);
    }
}
