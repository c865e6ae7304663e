package com.app.live.utils;

import com.app.util.ResultCallback;
import com.app.util.base.BaseResultCallback;
import com.obleno.recordlib.service.report.NetReporter;
import com.obleno.recordlib.service.report.PingConfig$GoogleTestCb;

public final class PingTestCallback implements PingConfig$GoogleTestCb {
    public final NetReporter reporter;
    public final boolean succ;
    public final ResultCallback callback;
    public final String url;
    public final long startTick;
    public final int step;
    public final int ipType;
    public final String ip;
    public final String reportUrl;
    public final int retryCount;
    public final long code;
    public final long endTick;

    public PingTestCallback(NetReporter reporter, boolean succ, BaseResultCallback callback, String url, long startTick, int step, int ipType, String ip, String reportUrl, int retryCount, long code, long endTick) {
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
        Commons$3.report(reporter,succ,(BaseResultCallback) callback,url,startTick,step,ipType,ip,reportUrl, retryCount, code, endTick,autoisuccess);
    }
}
