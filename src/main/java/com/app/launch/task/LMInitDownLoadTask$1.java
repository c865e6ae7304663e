/*
 * Turns each download statistics record into one analytics event built with
 * DualTracerImpl.createSensorsOnly. The event carries URL, type, tag, size, timestamps, derived
 * durations and the result code, and is finished with prepare.
 */
package com.app.launch.task;

import com.app.common.download.DownloadConstants;
import com.app.common.download.DownloadStatistics$Data;
import com.app.common.download.DownloadStatistics$ReportDelegate;
import com.app.util.base.DualTracerImpl;

class LMInitDownLoadTask$1 implements DownloadStatistics$ReportDelegate {
    final DownloadInitTask this$0;

    public LMInitDownLoadTask$1(DownloadInitTask owner) {
        this$0 = owner;
    }

    @Override
    public void report(DownloadStatistics$Data data) {
        // A null record is ignored and no event is built.
        if (data == null) return;
        DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(DownloadConstants.eventName);
        tracer.putString(DownloadConstants.keyUrl, data.getUrl());
        tracer.putString(DownloadConstants.keyType, data.getType());
        tracer.putString(DownloadConstants.keyTag, data.getTag());
        tracer.putStringOrEmpty(DownloadConstants.keyExtra, "");
        String sizeKey = DownloadConstants.keySize;
        tracer.putLong(data.getSize(), sizeKey);
        String startKey = DownloadConstants.keyStartTs;
        tracer.putLong(data.getStartTs(), startKey);
        String endKey = DownloadConstants.keyEndTs;
        tracer.putLong(data.getEndTs(), endKey);
        String queueKey = DownloadConstants.keyQueueTime;
        // Durations derive from post, start and end times: queue = start - post, download = end -
        // start, total = end - post; e.g. post 1000, start 1200, end 1700 gives 200, 500 and 700,
        // so queue plus download equals total.
        tracer.putLong(data.getStartTs() - data.getPostTs(), queueKey);
        String downloadKey = DownloadConstants.keyDownloadTime;
        tracer.putLong(data.getEndTs() - data.getStartTs(), downloadKey);
        String totalKey = DownloadConstants.keyTotalTime;
        tracer.putLong(data.getEndTs() - data.getPostTs(), totalKey);
        tracer.putInt(DownloadConstants.keyResult, data.getResult());
        tracer.prepare();
    }
}
