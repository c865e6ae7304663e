/*
 * Captures the values of one ping test, together with its reporter and tracer, so that when the
 * test result arrives through onResult they can all be passed on in a single call to
 * Commons$3.report. Every field is final and set once by the constructor, so each instance carries
 * the data for exactly one result.
 */
package com.app.live.utils;

import com.app.util.base.DualTracerImpl;
import com.obleno.recordlib.service.report.HttpPingItem;
import com.obleno.recordlib.service.report.PingConfig$GoogleTestCb;

public final class PingTestCallback implements PingConfig$GoogleTestCb {
    public final HttpPingItem reporter;
    public final boolean succ;
    public final DualTracerImpl callback;
    public final String url;
    public final long startTick;
    public final int step;
    public final int ipType;
    public final String ip;
    public final String reportUrl;
    public final int retryCount;
    public final long code;
    public final long endTick;

    public PingTestCallback(HttpPingItem reporter, boolean succ, DualTracerImpl callback, String url, long startTick, int step, int ipType, String ip, String reportUrl, int retryCount, long code, long endTick) {
        this.reporter = reporter;
        this.succ = succ;
        this.callback = callback;
        this.url = url;
        this.startTick = startTick;
        this.step = step;
        this.ipType = ipType;
        this.ip = ip;
        this.reportUrl = reportUrl;
        this.retryCount = retryCount;
        this.code = code;
        this.endTick = endTick;
    }

    @Override
    public final void onResult(boolean autoisuccess) {
        // The captured values are passed in constructor order, and the result flag goes last
        // because it is the only value not known when this callback was built.
        Commons$3.report(reporter,succ,callback,url,startTick,step,ipType,ip,reportUrl, retryCount, code, endTick,autoisuccess);
    }
}
