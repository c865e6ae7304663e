/*
 * Holds the state of the periodic report loop: the LocationApi to query, the delay between rounds
 * and the ReportRunnable that reposts itself.
 */
package com.app.loc;

import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;

public final class LocationReporter {
    public final LocationApi locationApi;
    public final long reportIntervalMillis;
    public static final int DEFAULT_STATUS = 0;
    public boolean reportStarted = false;

    /**
     * ReportRunnable reads this as the status it reports, and it starts at -1.
     */
    public int lastStatus = -1;
    public final Runnable reportRunnable;


    public LocationReporter(LocationApiImpl locationApi) {
        this.reportRunnable = new ReportRunnable(this);
        this.locationApi = locationApi;
        this.reportIntervalMillis = 10 * 60 * 1000;
    }
    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }
}
