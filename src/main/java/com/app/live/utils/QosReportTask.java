/*
 * Carries one pull-stream quality sample as twenty final values. When run, it writes them all into
 * a single new tracer event and reports that event. The values are fixed when the task is built;
 * run only reads them, so a delayed run still reports what was known when the sample was made.
 * Every event key and the event name are resolved anew on each run.
 */
package com.app.live.utils;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.util.base.DualTracerImpl;

/**
 * One pull-stream quality report that FeedbackUtils.postReport posts (half a second later when the pull failed): the
 * figures go out as one tracer event, under keys the code hides.
 */
final class QosReportTask implements Runnable {
    /**
     * All fields are final and set only in the constructor, so they cannot change between posting
     * the task and running it.
     */
    public final String tag;
    public final boolean success;
    public final String log;
    public final long flvDownloadSpeed;
    public final long tsPullLapseTime;
    public final long resTimeLength;
    public final long firstFrameTimeLength;
    public final long bufferLength;
    public final int tryCount;
    public final int totalTs;
    public final int errType;
    public final long startTime;
    public final long endTime;
    public final int millisecond;
    public final int flvPullType;
    public final String status;
    public final String outNetworkType;
    public final int networkCode;
    public final long startTimeLength;
    public final long flvFileSize;

    /**
     * Stores each argument exactly as given, with no checks. A null tag, log, status or network
     * type is passed on unchanged to putString when the task runs.
     */
    QosReportTask(String tag, boolean success, String log, long flvDownloadSpeed, long tsPullLapseTime, long resTimeLength, long firstFrameTimeLength, long bufferLength, int tryCount, int totalTs, int errType, long startTime, long endTime, int millisecond, int flvPullType, String status, String outNetworkType, int networkCode, long startTimeLength, long flvFileSize) {
        this.tag = tag;
        this.success = success;
        this.log = log;
        this.flvDownloadSpeed = flvDownloadSpeed;
        this.tsPullLapseTime = tsPullLapseTime;
        this.resTimeLength = resTimeLength;
        this.firstFrameTimeLength = firstFrameTimeLength;
        this.bufferLength = bufferLength;
        this.tryCount = tryCount;
        this.totalTs = totalTs;
        this.errType = errType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.millisecond = millisecond;
        this.flvPullType = flvPullType;
        this.status = status;
        this.outNetworkType = outNetworkType;
        this.networkCode = networkCode;
        this.startTimeLength = startTimeLength;
        this.flvFileSize = flvFileSize;
    }

    @Override
    public void run() {
        // Uses DualTracerImpl.create. The watch-page reporter instead uses createSensorsOnly, so
        // these two kinds of event are not built the same way.
        DualTracerImpl tracer = DualTracerImpl.create(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tracer.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.tag);
        // The boolean is sent as an int: 1 when the pull succeeded, 0 when it failed.
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.success ? 1 : 0);
        tracer.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.log);
        // putLong takes the value first and the key second, while putInt and putString take the
        // key first. A field added here must follow the order its method expects, or the key and
        // value swap places.
        tracer.putLong(this.flvDownloadSpeed, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tracer.putLong(this.tsPullLapseTime, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tracer.putLong(this.resTimeLength, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tracer.putLong(this.firstFrameTimeLength, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tracer.putLong(this.bufferLength, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.tryCount);
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.totalTs);
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.errType);
        tracer.putLong(this.startTime, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tracer.putLong(this.endTime, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.millisecond);
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.flvPullType);
        tracer.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.status);
        tracer.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.outNetworkType);
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.networkCode);
        tracer.putLong(this.startTimeLength, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tracer.putLong(this.flvFileSize, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // Nothing guards against running twice, so running the same task twice sends two identical
        // events.
        tracer.report();
    }
}
