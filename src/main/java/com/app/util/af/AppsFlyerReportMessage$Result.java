package com.app.util.af;

public class AppsFlyerReportMessage$Result {
    /**
     * End user has been reported
     */
    public boolean isReported;
}
