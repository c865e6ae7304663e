/*
 * Periodic QoS report step on the main handler. It turns the handler's accumulated sample sums
 * into a QosReportData snapshot and updates the room's running histograms, extremes and totals. It
 * then passes the snapshot to a reused QosAddRun on the second thread and schedules reportRunnable
 * again after 2000 ms.
 */
package com.obleno.recordlib.livesdk;

import android.text.TextUtils;

import com.app.common.util.ThreadHandlers;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.ralviria.recordlib.service.util.RecordLog;
import com.app.livesdk.StringDecoder;
import app.view.geometry.QosReportData;

class QosReportRunnable implements Runnable {
    final LiveSDKReportHandler handler;

    public QosReportRunnable(LiveSDKReportHandler liveSDKReportHandler) {
        this.handler = liveSDKReportHandler;
    }

    @Override
    public void run() {
        // Pending copies of reportRunnable are removed first, so the repost at the end leaves
        // exactly one scheduled.
        this.handler.mainHandler.removeCallbacks(this.handler.reportRunnable);
        // With no room id the method returns before reposting, so the periodic report stops until
        // reportRunnable is posted again.
        if (TextUtils.isEmpty(this.handler.totalStats.roomId)) {
            return;
        }
        String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        LiveStringUtils.appendConfigText("", "", StringDecryptor.decrypt("", ""), builder);
        // Logs (1 + span) / 2, where span is lastSampleTime minus lastFlushTime. lastFlushTime
        // then moves up to lastSampleTime, so the next log measures from this point.
        RecordLog.logTagged(tag, builder.append((1 + (this.handler.lastSampleTime - this.handler.lastFlushTime)) / 2).append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(this).toString());
        this.handler.lastFlushTime = this.handler.lastSampleTime;
        QosReportData qosReportData = new QosReportData();
        // fairCount is scaled from a 0..255 range: 0..30 for droppedFrames and 0..10000 for
        // maxQualityScore. For example, fairCount 51 gives 51*30/255 = 6 and 51*10000/255 = 2000.
        qosReportData.droppedFrames = (this.handler.fairCount * 30) / 255;
        long fairCount = (this.handler.fairCount * 10000) / 255;
        qosReportData.maxQualityScore = fairCount;
        double d = this.handler.sumScore;
        // outputScore is twice sumScore, truncated, while scoreSum is sumScore truncated. For
        // example, sumScore 10.7 gives outputScore 21 and scoreSum 10.
        qosReportData.outputScore = (int) (d * 2.0);
        double d2 = this.handler.sumScore;
        qosReportData.scoreSum = (int) d2;
        double d3 = this.handler.sumRatio;
        qosReportData.ratioSum = (long) d3;
        double d4 = this.handler.sumQuality;
        qosReportData.qualitySum = (int) d4;
        // The byte figures are the sums times 2*1024/8, which is 256. For example, sumQuality 3.5
        // gives 896 outputBytes, and sumRatio is scaled the same way into audioBytes.
        qosReportData.outputBytes = (int) (d4 * 2.0 * 1024.0 / 8.0);
        qosReportData.audioBytes = (int) (d3 * 2.0 * 1024.0 / 8.0);
        qosReportData.inputBytes = qosReportData.outputBytes;
        qosReportData.inputScore = qosReportData.outputScore;
        qosReportData.sampleCount = this.handler.sampleCount;
        qosReportData.errorCount = this.handler.errorCount;
        if (this.handler.totalStats != null) {
            qosReportData.commonValue = this.handler.totalStats.roomId;
        }
        int i = this.handler.goodCount;
        int i2 = this.handler.minValue;
        int i3 = this.handler.maxValue;
        if (this.handler.totalStats != null) {
            // count this sample into the ratio and score histograms
            if (qosReportData.maxQualityScore >= 0 && qosReportData.maxQualityScore <= 0.01d) {
                this.handler.totalStats.ratioBucket0++;
            } else if (qosReportData.maxQualityScore > 0.01d && qosReportData.maxQualityScore <= 0.05d) {
                this.handler.totalStats.ratioBucket1++;
            } else if (qosReportData.maxQualityScore > 0.05d && qosReportData.maxQualityScore <= 0.1d) {
                this.handler.totalStats.ratioBucket2++;
            } else if (qosReportData.maxQualityScore > 0.1d) {
                this.handler.totalStats.ratioBucket3++;
            }
            // Score buckets cover (0,6], (6,12], (12,18] and (18,24], with everything above 24 in
            // the last. For example, scoreSum 10 lands in scoreBucket1. A scoreSum of 0 or less is
            // not counted.
            if (qosReportData.scoreSum > 0 && qosReportData.scoreSum <= 6) {
                this.handler.totalStats.scoreBucket0++;
            } else if (qosReportData.scoreSum > 6 && qosReportData.scoreSum <= 12) {
                this.handler.totalStats.scoreBucket1++;
            } else if (qosReportData.scoreSum > 12 && qosReportData.scoreSum <= 18) {
                this.handler.totalStats.scoreBucket2++;
            } else if (qosReportData.scoreSum > 18 && qosReportData.scoreSum <= 24) {
                this.handler.totalStats.scoreBucket3++;
            } else if (qosReportData.scoreSum > 24) {
                this.handler.totalStats.scoreBucket4++;
            }
            // A minimum of 0 means no value has been stored yet, so the next sample always
            // replaces it.
            if (qosReportData.qualitySum > this.handler.totalStats.maxQuality) {
                this.handler.totalStats.maxQuality = qosReportData.qualitySum;
            }
            if (this.handler.totalStats.minQuality == 0 || this.handler.totalStats.minQuality > qosReportData.outputBytes) {
                this.handler.totalStats.minQuality = qosReportData.qualitySum;
            }
            if (qosReportData.ratioSum > this.handler.totalStats.maxRatio) {
                this.handler.totalStats.maxRatio = qosReportData.ratioSum;
            }
            if (this.handler.totalStats.minRatio == 0 || this.handler.totalStats.minRatio > qosReportData.audioBytes) {
                this.handler.totalStats.minRatio = qosReportData.ratioSum;
            }
            this.handler.totalStats.goodCount = i;
            // qualityText joins the handler's minValue and maxValue around a separator string.
            this.handler.totalStats.qualityText = i2 + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + i3;
            StringBuilder sessionBuilder = new StringBuilder("");
            sessionBuilder.append(qosReportData.sampleCount);
            LiveStringUtils.appendConfigText("", "", StringDecryptor.decrypt("", ""), sessionBuilder);
            this.handler.totalStats.sessionText = sessionBuilder.append(qosReportData.errorCount).toString();
            // Running totals of quality and ratio, plus a sample count, accumulate across reports.
            // A later average can divide the totals by totalSamples.
            long j = this.handler.totalStats.totalRatio;
            long j2 = this.handler.totalStats.totalQuality;
            this.handler.totalStats.totalQuality = j2 + qosReportData.qualitySum;
            this.handler.totalStats.totalRatio = j + qosReportData.ratioSum;
            this.handler.totalStats.totalSamples++;
        }
        // A single QosAddRun is created once and then reused. Later reports only swap its data, so
        // the same object keeps its lastAddTime across reports.
        if (this.handler.pendingQosAdd == null) {
            this.handler.pendingQosAdd = new QosAddRun(this.handler, qosReportData);
        } else {
            this.handler.pendingQosAdd.setData(qosReportData);
        }
        ThreadHandlers.postToSecond(this.handler.pendingQosAdd);
        // Reschedules this report in 2 seconds, which keeps the loop running while the room id
        // stays set.
        this.handler.mainHandler.postDelayed(this.handler.reportRunnable, 2000L);
    }
}
